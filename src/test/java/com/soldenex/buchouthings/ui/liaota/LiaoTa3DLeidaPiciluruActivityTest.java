/*
 * Tests the batch input screen of the first 3D tower, reached through the 3D list's 录入 button as a
 * user reaches it. A submit with an empty row is refused with "请输入容重". Once density and weight are
 * typed, the upload goes through a confirmation dialog and the screen finishes. The history screen
 * opened from its title bar then lists the new batch on top, numbered one after the last existing
 * batch.
 */
package com.soldenex.buchouthings.ui.liaota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.TowerIn;

import org.junit.Test;

public class LiaoTa3DLeidaPiciluruActivityTest extends FeedTowerTestBase {

    /** The batch input screen of the first tower, as the 3D list's 录入 button opens it. */
    private static LiaoTa3DLeidaPiciluruActivity open() {
        LiaoTa3DListActivity list = openFromGrid("3D料塔数据", LiaoTa3DListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recy);
        waitUntil(() -> items(rv).size() == 5);
        // The list has to hold its five towers before row 0 is bound; otherwise the button would
        // not belong to the first tower.
        boundRow(rv, 0).findViewById(R.id.btn_luru).performClick();
        return start(LiaoTa3DLeidaPiciluruActivity.class, shadowOf(list).getNextStartedActivity());
    }

    private static void type(View row, int id, String text) {
        EditText field = row.findViewById(id);
        // The field gets focus before its text is set, the same order a user's typing produces.
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void batchesNeedDensityAndWeightThenAppearInTheHistory() {
        LiaoTa3DLeidaPiciluruActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // This first submit needs no laid-out rows, because it is refused before any row value is
        // read.
        click(activity.findViewById(R.id.btn_submit));
        assertEquals("请输入容重", latestToast());

        // Without a measure and layout pass the list has no child views, and getChildAt(0) would
        // return null.
        layout(rv);
        View row = rv.getChildAt(0);
        // The row's material field already holds "玉米", the same name the list row passes as
        // inName.
        assertEquals("玉米", text(row, R.id.edt_item1));
        type(row, R.id.edt_item2, "0.74");
        type(row, R.id.edt_item3, "9.5");
        click(activity.findViewById(R.id.btn_submit));
        // The upload waits on the confirmation dialog's OK button, so the success toast is only
        // awaited after confirm.
        confirm();
        waitUntil(() -> "上传成功".equals(latestToast()));
        // The activity is finishing but is still alive, so its title bar can still open the
        // history below.
        assertTrue(activity.isFinishing());

        activity.findViewById(R.id.tv_right).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        LiaoTa3DLeidaPiciluruHistoryActivity history = start(LiaoTa3DLeidaPiciluruHistoryActivity.class, intent);
        RecyclerView list = history.findViewById(R.id.rv);
        // The tower had three batches; the upload is the fourth (the stand-in keeps it as one record).
        waitUntil(() -> items(list).size() == 4);
        // Example: the last existing batch is PC20261215, so the new one becomes PC20261216 and is
        // listed first, newest on top.
        assertEquals("PC20261215", ((TowerIn) items(list).get(1)).getBatchNo());
        // numbered after the last batch
        assertEquals("PC20261216", ((TowerIn) items(list).get(0)).getBatchNo());
    }
}
