package com.soldenex.buchouthings.ui.devicemanager.knowledgebase;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.KnowledgeBase;
import com.soldenex.buchouthings.ui.devicemanager.P4TestBase;

import org.junit.Test;

public class KnowledgeBaseActivityTest extends P4TestBase {

    private static KnowledgeBase entry(RecyclerView rv, int i) {
        return (KnowledgeBase) items(rv).get(i);
    }

    @Test
    public void listsSearchesAndFiltersByClassify() {
        KnowledgeBaseActivity kb = openFromHub("知识库", KnowledgeBaseActivity.class);
        RecyclerView all = page(kb, 0).findViewById(R.id.rv);
        waitUntil(() -> items(all).size() == 8);
        RecyclerView training = page(kb, 1).findViewById(R.id.rv);
        waitUntil(() -> items(training).size() > 0);
        for (Object o : items(training)) {
            assertEquals("1", ((KnowledgeBase) o).getClassify());
        }
        ((EditText) kb.findViewById(R.id.edittext_feeder_name)).setText("手册");
        click(kb, R.id.tv_search);
        waitUntil(() -> items(all).size() == 2);
        assertEquals("发电机维修手册", entry(all, 0).getName());
    }

    @Test
    public void openingAFileEntryCountsTheViewAndShowsTheFile() {
        KnowledgeBaseActivity kb = openFromHub("知识库", KnowledgeBaseActivity.class);
        RecyclerView all = page(kb, 0).findViewById(R.id.rv);
        waitUntil(() -> items(all).size() == 8);
        int row = 0;
        while (!"环控器操作手册".equals(entry(all, row).getName())) {
            row++;
        }
        clickRow(all, row);
        KnowledgeBaseInfoActivity info = start(KnowledgeBaseInfoActivity.class, nextStarted());
        assertEquals("环控器操作手册", text(info, R.id.tv_title));
        assertEquals("环控器操作手册.pdf", text(info, R.id.tv_file_name));
        click(info, R.id.tv_file_chakanwenjian);
        Intent file = nextStarted();
        assertEquals("https://files.example/knowledge/p4_k4.pdf", file.getStringExtra("url"));
        FileWebActivity web = start(FileWebActivity.class, file);
        ViewGroup document = web.findViewById(R.id.rl_document);
        waitUntil(() -> document.getChildCount() > 0);

        // The list shows one view more.
        KnowledgeBaseActivity again = openFromHub("知识库", KnowledgeBaseActivity.class);
        RecyclerView list = page(again, 0).findViewById(R.id.rv);
        final int at = row;
        waitUntil(() -> items(list).size() == 8 && "21".equals(entry(list, at).getWatchNum()));
    }
}
