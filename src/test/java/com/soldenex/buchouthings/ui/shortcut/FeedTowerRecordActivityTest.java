/*
 * Tests the feed tower stock tables: the group table by department, the tower table of one
 * department, and the self-service variant reached from MainToCActivity. table waits for the
 * TableFixHeaders the screen adds into ll_content and returns its adapter, and choose waits for
 * the material list, loaded by a request separate from the table's, before picking a material in
 * its dialog. As the assertions read the cells, row -1 holds column headers and column -1 holds
 * the row names. The last test edits a tower's material in the 3D list and follows the change
 * through both tables.
 */
package com.soldenex.buchouthings.ui.shortcut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.MainToCActivity;
import com.soldenex.buchouthings.ui.liaota.LiaoTa3DListActivity;
import com.soldenex.buchouthings.ui.liaota.Liaota3DInfoActivity;
import com.soldenex.buchouthings.ui.liaota.FeedTowerTestBase;
import com.soldenex.buchouthings.weight.tablefixheaders.TableFixHeaders;
import com.soldenex.buchouthings.weight.tablefixheaders.adapters.SampleTableAdapter;

import org.junit.Test;

public class FeedTowerRecordActivityTest extends FeedTowerTestBase {

    /** The stock table the screen shows (once its list arrived). */
    private static SampleTableAdapter table(Activity activity) {
        LinearLayout content = activity.findViewById(R.id.ll_content);
        // The table view is added only when its list arrives and gets its adapter after that, so
        // both are polled.
        waitUntil(() -> content.getChildCount() > 0 && ((TableFixHeaders) content.getChildAt(0)).getAdapter() != null);
        return ((TableFixHeaders) content.getChildAt(0)).getAdapter();
    }

    /** Chooses a material in the screen's material list. */
    private static void choose(Activity activity, String material) {
        // the list of materials comes in a request of its own, beside the table's
        waitUntil(() -> (activity instanceof FeedTowerRecordActivity ? ((FeedTowerRecordActivity) activity).deviceList
                : ((FeedTowerLiaoTaRecordActivity) activity).deviceList).contains(material));
        // The dialog is opened only once the screen's own deviceList holds the material, since
        // each screen class keeps its own list and the dialog shows what is loaded.
        click(activity.findViewById(R.id.ll_wuliaoleixing));
        clickText(dialogView(), material);
    }

    @Test
    public void groupStockTableByDeptFiltersByMaterialAndOpensADept() {
        // the admin's group organisation (sys_tissue_0) gets the table of all depts
        FeedTowerRecordActivity activity = openFromGrid("库存一览表", FeedTowerRecordActivity.class);
        SampleTableAdapter table = table(activity);
        // Three department rows plus a 合计 total row at index 3.
        waitUntil(() -> table.getRowCount() == 4);
        assertEquals("玉米（吨）", table.getCellString(-1, 0));
        assertEquals("一分场保育舍", table.getCellString(0, -1));
        assertEquals("6.52", table.getCellString(0, 0));
        assertEquals("合计", table.getCellString(3, -1));

        choose(activity, "育肥料");
        waitUntil(() -> table.getRowCount() == 2);
        assertEquals("一分场育肥舍", table.getCellString(0, -1));

        // getView with null convertView and parent builds the first data cell, and its click
        // starts the tower table of department 104.
        table.getView(0, 0, null, null).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("104", intent.getStringExtra("deptId"));
        FeedTowerLiaoTaRecordActivity dept = start(FeedTowerLiaoTaRecordActivity.class, intent);
        // The title is the department name followed by 库存表.
        assertEquals("一分场育肥舍库存表", dept.getTitle().toString());
        SampleTableAdapter towers = table(dept);
        waitUntil(() -> towers.getRowCount() == 2);
        assertEquals("育肥1号塔", towers.getCellString(0, -1));
    }

    @Test
    public void selfServiceStockTableShowsTheFarmsTowersOnly() {
        MainToCActivity main = loginToC();
        click(main.findViewById(R.id.ll_tab4));
        RecyclerView grid = main.findViewById(R.id.rv_report);
        // The report grid's items are the tile titles as strings, so indexOf finds the tile's row.
        clickRow(grid, items(grid).indexOf("库存一览表"));
        SampleTableAdapter table = table(start(FeedTowerLiaoTaRecordActivity.class, nextStarted()));
        waitUntil(() -> table.getRowCount() == 2);
        assertEquals("李四1号塔", table.getCellString(0, -1));
    }

    @Test
    public void towerStockTableFiltersByMaterialAndOpensATower() {
        FeedTowerRecordActivity group = openFromGrid("库存一览表", FeedTowerRecordActivity.class);
        SampleTableAdapter depts = table(group);
        waitUntil(() -> depts.getRowCount() == 4);
        depts.getView(0, 0, null, null).performClick();
        FeedTowerLiaoTaRecordActivity activity = startNext(group, FeedTowerLiaoTaRecordActivity.class);
        SampleTableAdapter table = table(activity);
        waitUntil(() -> table.getRowCount() == 2);
        // In the tower table column 1 is the remaining weight, and column 0 holds the material.
        assertEquals("剩余重量(吨)", table.getCellString(-1, 1));
        assertEquals("1号料塔", table.getCellString(0, -1));
        assertEquals("玉米", table.getCellString(0, 0));

        choose(activity, "豆粕");
        waitUntil(() -> table.getRowCount() == 1);
        assertEquals("2号料塔", table.getCellString(0, -1));

        table.getView(0, 0, null, null).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Liaota3DInfoActivity.class.getName(), intent.getComponent().getClassName());
        // A tower cell opens the 3D info screen for that tower, keyed by its deviceUuid.
        assertEquals("3d0002", intent.getStringExtra("deviceUuid"));
    }

    @Test
    public void aTowersNewMaterialShowsInTheGroupTableAndItsOldOneListsNoTower() {
        LiaoTa3DListActivity list = openFromGrid("3D料塔数据", LiaoTa3DListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recy);
        waitUntil(() -> items(rv).size() == 5);
        // 二分场主塔 (4.20 t) now holds 玉米
        boundRow(rv, 4).findViewById(R.id.img_edit).performClick();
        View popup = dialogView();
        ((EditText) popup.findViewById(R.id.et_wuliaozhonglei)).setText("玉米");
        popup.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> "设置成功".equals(latestToast()));

        list.findViewById(R.id.tv_right).performClick();
        FeedTowerRecordActivity group = startNext(list, FeedTowerRecordActivity.class);
        SampleTableAdapter table = table(group);
        waitUntil(() -> table.getRowCount() == 4);
        assertEquals("二分场", table.getCellString(2, -1));
        // The tower's 4.20 t shows as 4.2 under the first material column, and column 1 of that
        // row reads 0.
        assertEquals("4.2", table.getCellString(2, 0));
        assertEquals("0", table.getCellString(2, 1));

        // 二分场's towers hold no 豆粕 now: its table under 豆粕 lists none
        table.getView(2, 0, null, null).performClick();
        FeedTowerLiaoTaRecordActivity dept = startNext(group, FeedTowerLiaoTaRecordActivity.class);
        SampleTableAdapter towers = table(dept);
        // The department table shows one tower row before filtering and none once 豆粕 is chosen.
        waitUntil(() -> towers.getRowCount() == 1);
        choose(dept, "豆粕");
        waitUntil(() -> towers.getRowCount() == 0);
    }
}
