/*
 * Exercises the 3D tower list opened from 快捷功能: row display and search, the tower edit popup, the
 * radar edit popup with its templates and scan, and the intents that the row buttons start. open
 * waits for all five towers, and each test works on a bound row or on the popup found through
 * dialogView. Each edit is checked in two steps: the popup first refuses a bad value with a toast,
 * and after a valid save the list reloads and its first item carries the new values.
 */
package com.soldenex.buchouthings.ui.liaota;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.LiaoTa3DBean;
import com.soldenex.buchouthings.ui.shortcut.FeedTowerRecordActivity;

import org.junit.Test;

public class LiaoTa3DListActivityTest extends FeedTowerTestBase {

    private static LiaoTa3DListActivity open() {
        LiaoTa3DListActivity activity = openFromGrid("3D料塔数据", LiaoTa3DListActivity.class);
        RecyclerView rv = activity.findViewById(R.id.recy);
        // Five towers is the full unfiltered list; the tests rely on row 0 being 1号料塔 and row 2
        // being a 竖方仓.
        waitUntil(() -> items(rv).size() == 5);
        return activity;
    }

    private static LiaoTa3DBean.DataDTO first(RecyclerView rv) {
        // Reads the data item rather than the bound view, so values can be checked after a reload
        // without laying the row out again.
        return (LiaoTa3DBean.DataDTO) items(rv).get(0);
    }

    @Test
    public void searchFiltersTheTowersAndTheStockTableOpens() {
        LiaoTa3DListActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.recy);
        View row = boundRow(rv, 0);
        assertEquals("一分场保育舍-1号料塔", text(row, R.id.tv_name));
        assertEquals("雷达在线", text(row, R.id.tv_zaixianlixian));
        assertEquals("重量：6.52吨", text(row, R.id.tv_wuliaozhongliang));

        ((EditText) activity.findViewById(R.id.edittext_search)).setText("育肥");
        // Searching "育肥" leaves two of the five towers.
        activity.findViewById(R.id.tv_search).performClick();
        waitUntil(() -> items(rv).size() == 2);

        // a group organisation's stock table: all depts
        activity.findViewById(R.id.tv_right).performClick();
        // Only the class of the started intent is checked here, not its extras.
        assertEquals(FeedTowerRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void towerEditChecksItsFieldsAndSavesTheTower() {
        RecyclerView rv = open().findViewById(R.id.recy);
        boundRow(rv, 0).findViewById(R.id.img_edit).performClick();
        View popup = dialogView();
        EditText density = popup.findViewById(R.id.et_liaotarongliang);
        // Clearing the density has to block the save with its toast before anything is sent.
        density.setText("");
        popup.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入物料容重", latestToast());

        density.setText("0.75");
        ((EditText) popup.findViewById(R.id.et_liaotaweizhi)).setText("保育舍北侧");
        popup.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> "设置成功".equals(latestToast()));
        // The size check alone would already pass before the reload, so the new address is what
        // shows the list was refreshed.
        waitUntil(() -> items(rv).size() == 5 && "保育舍北侧".equals(first(rv).getAddress()));
        // The density comes back as the string "0.75", the form this bean stores it in.
        assertEquals("0.75", first(rv).getBulkDensity());
    }

    @Test
    public void aVerticalSquareTowerShowsTheWidthAndLengthItMustGive() {
        RecyclerView rv = open().findViewById(R.id.recy);
        // Row 2 is a 竖方仓, so its popup shows width and length rows; an empty width then stops the
        // save.
        boundRow(rv, 2).findViewById(R.id.img_edit).performClick();
        View popup = dialogView();
        assertEquals("竖方仓", text(popup, R.id.tv_liaotaleixing));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ll_liaocangkuandu).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ll_liaocangchangdu).getVisibility());
        ((EditText) popup.findViewById(R.id.et_liaocangkuandu)).setText("");
        popup.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入料仓宽度", latestToast());
    }

    @Test
    public void radarEditChecksTheAnglesTakesATemplateAndStartsAScan() {
        RecyclerView rv = open().findViewById(R.id.recy);
        boundRow(rv, 0).findViewById(R.id.img_leida).performClick();
        View popup = dialogView();
        EditText angle1 = popup.findViewById(R.id.et_angle1);
        // angle1 is filled with 20 once the radar settings arrive; waiting first keeps that load
        // from overwriting the 70 typed next.
        waitUntil(() -> "20".equals(angle1.getText().toString()));
        // 70 breaks the rule in the toast that the middle angle must be greater than the upper
        // one.
        angle1.setText("70");
        popup.findViewById(R.id.btn_submit).performClick();
        assertEquals("中部角度须大于上部角度", latestToast());

        View model = popup.findViewById(R.id.tv_model);
        // the template list opens once the templates arrived
        waitUntil(model::hasOnClickListeners);
        model.performClick();
        clickText(dialogView(), "方形料仓");
        // Choosing "方形料仓" fills in the template's angles, which turns angle1 from 70 into 15.
        assertEquals("15", angle1.getText().toString());
        popup.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> "设置成功".equals(latestToast()));

        boundRow(rv, 0).findViewById(R.id.img_leida).performClick();
        EditText again = dialogView().findViewById(R.id.et_angle1);
        // Reopening the radar popup shows 15 again, which proves the template values were saved
        // rather than only shown.
        waitUntil(() -> "15".equals(again.getText().toString()));
        // The scan is requested only after the confirm dialog, and the list then reloads with
        // scanStatus "1" for the first tower.
        dialogView().findViewById(R.id.btn_lijisaomiao).performClick();
        confirm();
        waitUntil(() -> "扫描中...".equals(latestToast()));
        waitUntil(() -> items(rv).size() == 5 && "1".equals(first(rv).getScanStatus()));
    }

    @Test
    public void batchInputAndTowerInfoOpenForTheChosenTower() {
        LiaoTa3DListActivity activity = open();
        View row = boundRow(activity.findViewById(R.id.recy), 0);
        row.findViewById(R.id.btn_luru).performClick();
        Intent input = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiaoTa3DLeidaPiciluruActivity.class.getName(), input.getComponent().getClassName());
        // The 录入 button passes the tower's uuid "3d0001" and its material "玉米" to the batch input
        // screen.
        assertEquals("3d0001", input.getStringExtra("deviceUuid"));
        assertEquals("玉米", input.getStringExtra("inName"));

        row.findViewById(R.id.ll_chart_intent).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(Liaota3DInfoActivity.class.getName(), info.getComponent().getClassName());
        // The chart area passes the short device name "1号料塔", not the full row title shown in
        // tv_name.
        assertEquals("1号料塔", info.getStringExtra("deviceName"));
    }
}
