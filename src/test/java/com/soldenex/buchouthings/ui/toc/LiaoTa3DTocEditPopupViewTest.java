/*
 * Tests the tower settings popup opened from a tower row's edit icon. A shared tower's popup hides
 * submit. On the user's own tower an empty material is refused, and a new one is saved and shown
 * on the row. Changing the tower type shows or hides the size rows that type asks for, and the
 * filled-in sizes save.
 */
package com.soldenex.buchouthings.ui.toc;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.MainToCActivity;

import org.junit.Test;

public class LiaoTa3DTocEditPopupViewTest extends ReportsAndTocTestBase {

    @Test
    public void theUsersTowerSettingsAreSavedAndASharedTowerIsReadOnly() {
        MainToCActivity main = loginToC();
        RecyclerView towers = main.findViewById(R.id.recy);
        waitUntil(() -> items(towers).size() == 2);

        click(row(towers, 1).findViewById(R.id.img_edit));
        // Row 1 is the shared tower, so its popup has no submit.
        assertEquals(View.GONE, inDialog(R.id.btn_submit).getVisibility());
        click(inDialog(R.id.img_close));

        click(row(towers, 0).findViewById(R.id.img_edit));
        EditText material = inDialog(R.id.et_wuliaozhonglei);
        // The field opens with the tower's saved material.
        assertEquals("玉米", material.getText().toString());
        material.setText("");
        click(inDialog(R.id.btn_submit));
        // An empty material is refused with a toast before anything is sent.
        assertEquals("请输入物料种类", latestToast());
        material.setText("小麦");
        click(inDialog(R.id.btn_submit));
        waitUntil(() -> "设置成功".equals(latestToast()));
        // The list row shows the saved material once the list reloads.
        waitUntil(() -> "小麦".equals(text(row(towers, 0), R.id.tv_wuliaozhonglei)));
    }

    @Test
    public void aTypeChangeShowsTheRowsTheNewTypeAsksFor() {
        MainToCActivity main = loginToC();
        RecyclerView towers = main.findViewById(R.id.recy);
        waitUntil(() -> items(towers).size() == 2);
        click(row(towers, 0).findViewById(R.id.img_edit));
        click(inDialog(R.id.tv_liaotaleixing));
        clickText(dialogView(), "罐状仓");
        // 罐状仓 hides the inner height row.
        assertEquals(View.GONE, inDialog(R.id.ll_liaotaneigaodu).getVisibility());
        click(inDialog(R.id.tv_liaotaleixing));
        clickText(dialogView(), "竖方仓");
        // 竖方仓 asks for inner height, width and length, so all three rows show.
        assertEquals(View.VISIBLE, inDialog(R.id.ll_liaotaneigaodu).getVisibility());
        assertEquals(View.VISIBLE, inDialog(R.id.ll_liaocangkuandu).getVisibility());
        assertEquals(View.VISIBLE, inDialog(R.id.ll_liaocangchangdu).getVisibility());
        ((EditText) inDialog(R.id.et_liaocangkuandu)).setText("3");
        ((EditText) inDialog(R.id.et_liaocangchangdu)).setText("3");
        // Width and length are filled before submitting, so the square bin's sizes are complete.
        click(inDialog(R.id.btn_submit));
        waitUntil(() -> "设置成功".equals(latestToast()));
    }
}
