/*
 * Exercises the 知识库 screens: the tabbed entry list, keyword search, the info screen for file,
 * video and audio entries, and the view counter. Each list is the RecyclerView of a pager
 * fragment; tab 0 shows all eight entries and tab 1 shows only those with classify "1". Because
 * lists load asynchronously, every test waits for the count of eight before it searches or taps.
 * Opening a file entry counts one view on the server, and the test confirms it by opening the list
 * again.
 */
package com.soldenex.buchouthings.ui.devicemanager.knowledgebase;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.KnowledgeSearchMessageEvent;
import com.soldenex.buchouthings.model.KnowledgeBase;
import com.soldenex.buchouthings.ui.devicemanager.DeviceManagerTestBase;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

public class KnowledgeBaseActivityTest extends DeviceManagerTestBase {

    /**
     * Casts the bound item at index i. Throws IndexOutOfBoundsException if i is past the loaded
     * items.
     */
    private static KnowledgeBase entry(RecyclerView rv, int i) {
        return (KnowledgeBase) items(rv).get(i);
    }

    @Test
    public void listsSearchesAndFiltersByClassify() {
        KnowledgeBaseActivity kb = openFromHub("知识库", KnowledgeBaseActivity.class);
        RecyclerView all = page(kb, 0).findViewById(R.id.rv);
        waitUntil(() -> items(all).size() == 8);
        RecyclerView training = page(kb, 1).findViewById(R.id.rv);
        // Waits for any training rows, then checks that all of them have classify "1".
        waitUntil(() -> items(training).size() > 0);
        for (Object o : items(training)) {
            assertEquals("1", ((KnowledgeBase) o).getClassify());
        }
        ((EditText) kb.findViewById(R.id.edittext_feeder_name)).setText("手册");
        click(kb, R.id.tv_search);
        // The keyword "手册" leaves two of the eight entries in the all tab.
        waitUntil(() -> items(all).size() == 2);
        assertEquals("发电机维修手册", entry(all, 0).getName());
    }

    @Test
    public void aSecondSearchBeforeTheFirstAnswerListsEachEntryOnce() {
        KnowledgeBaseActivity kb = openFromHub("知识库", KnowledgeBaseActivity.class);
        RecyclerView all = page(kb, 0).findViewById(R.id.rv);
        waitUntil(() -> items(all).size() == 8);
        // 搜索 tapped twice, the second time before the first answer came
        EventBus.getDefault().post(new KnowledgeSearchMessageEvent("手册"));
        EventBus.getDefault().post(new KnowledgeSearchMessageEvent("手册"));
        waitForAnswers();
        assertEquals(2, items(all).size());
    }

    @Test
    public void openingAFileEntryCountsTheViewAndShowsTheFile() {
        KnowledgeBaseActivity kb = openFromHub("知识库", KnowledgeBaseActivity.class);
        RecyclerView all = page(kb, 0).findViewById(R.id.rv);
        waitUntil(() -> items(all).size() == 8);
        int row = 0;
        // Linear search for the row; if the name is absent the index runs past the end and entry
        // throws.
        while (!"环控器操作手册".equals(entry(all, row).getName())) {
            row++;
        }
        clickRow(all, row);
        KnowledgeBaseInfoActivity info = start(KnowledgeBaseInfoActivity.class, nextStarted());
        assertEquals("环控器操作手册", text(info, R.id.tv_title));
        assertEquals("环控器操作手册.pdf", text(info, R.id.tv_file_name));
        click(info, R.id.tv_file_chakanwenjian);
        Intent file = nextStarted();
        // The file button passes the entry's file address in the "url" extra.
        assertEquals("https://files.example/knowledge/k4.pdf", file.getStringExtra("url"));
        FileWebActivity web = start(FileWebActivity.class, file);
        ViewGroup document = web.findViewById(R.id.rl_document);
        // The document container gets a child once the file view has been added.
        waitUntil(() -> document.getChildCount() > 0);

        // The list shows one view more.
        KnowledgeBaseActivity again = openFromHub("知识库", KnowledgeBaseActivity.class);
        RecyclerView list = page(again, 0).findViewById(R.id.rv);
        // A final copy is needed because row changes inside the loop and so cannot be captured by
        // the lambda.
        final int at = row;
        // Waits until the reloaded list shows the view count raised to "21".
        waitUntil(() -> items(list).size() == 8 && "21".equals(entry(list, at).getWatchNum()));
    }

    @Test
    public void videoAndAudioEntriesOpenAndTheirControlsRun() {
        KnowledgeBaseActivity kb = openFromHub("知识库", KnowledgeBaseActivity.class);
        RecyclerView all = page(kb, 0).findViewById(R.id.rv);
        waitUntil(() -> items(all).size() == 8);
        KnowledgeBaseInfoActivity video = openEntry(all, "料线故障排查视频");
        assertEquals(View.VISIBLE, video.findViewById(R.id.ll_video).getVisibility());
        assertEquals("料线故障排查视频", text(((StandardGSYVideoPlayer) video.findViewById(R.id.detail_player)).getTitleTextView()));

        // The platform player (Robolectric's) plays the entry's 65 s recording.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://files.example/knowledge/k3.mp3"),
                new ShadowMediaPlayer.MediaInfo(65000, 0));
        KnowledgeBaseInfoActivity audio = openEntry(all, "水帘使用说明（音频）");
        assertEquals("k3.mp3", text(audio, R.id.tv_radio_name));
        // 65000 ms shows as 01:05.
        waitUntil(() -> "01:05".equals(text(audio, R.id.music_length)));
        click(audio, R.id.play);
        assertEquals(View.VISIBLE, audio.findViewById(R.id.pause).getVisibility());
        // Moving the main looper clock by two seconds advances playback, so the current position
        // reads 00:02.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:02", text(audio, R.id.music_cur));
        click(audio, R.id.pause);
        assertEquals(View.VISIBLE, audio.findViewById(R.id.play).getVisibility());
    }

    /**
     * Finds the named entry the same way as above, taps its row and starts the info screen from
     * the intent the tap sent.
     */
    private static KnowledgeBaseInfoActivity openEntry(RecyclerView list, String name) {
        int row = 0;
        while (!name.equals(entry(list, row).getName())) {
            row++;
        }
        clickRow(list, row);
        return start(KnowledgeBaseInfoActivity.class, nextStarted());
    }
}
