package com.soldenex.buchouthings.ui.shortcut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.liaota.Liaota3DInfoActivity;
import com.soldenex.buchouthings.ui.liaota.P6TestBase;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.soldenex.buchouthings.weight.tablefixheaders.TableFixHeaders;
import com.soldenex.buchouthings.weight.tablefixheaders.adapters.SampleTableAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FeedTowerRecordActivityTest extends P6TestBase {

    /** The stock table the screen shows (once its list arrived). */
    private static SampleTableAdapter table(Activity activity) {
        LinearLayout content = activity.findViewById(R.id.ll_content);
        waitUntil(() -> content.getChildCount() > 0 && ((TableFixHeaders) content.getChildAt(0)).getAdapter() != null);
        return ((TableFixHeaders) content.getChildAt(0)).getAdapter();
    }

    /** Chooses a material in the screen's material list. */
    private static void choose(Activity activity, String material) {
        // the list of materials comes in a request of its own, beside the table's
        waitUntil(() -> (activity instanceof FeedTowerRecordActivity ? ((FeedTowerRecordActivity) activity).deviceList
                : ((FeedTowerLiaoTaRecordActivity) activity).deviceList).contains(material));
        click(activity.findViewById(R.id.ll_wuliaoleixing));
        clickText(dialogView(), material);
    }

    @Test
    public void groupStockTableByDeptFiltersByMaterialAndOpensADept() {
        // A group organisation (sys_tissue_0) gets the table of all depts.
        Intent main = loginAsAdmin();
        UserSharedprefenceUtil.GetInstance(RuntimeEnvironment.getApplication()).setTissueType("sys_tissue_0");
        FeedTowerRecordActivity activity = start(FeedTowerRecordActivity.class, gridIntent(main, "库存一览表"));
        SampleTableAdapter table = table(activity);
        waitUntil(() -> table.getRowCount() == 4);
        assertEquals("玉米（吨）", table.getCellString(-1, 0));
        assertEquals("一分场保育舍", table.getCellString(0, -1));
        assertEquals("6.52", table.getCellString(0, 0));
        assertEquals("合计", table.getCellString(3, -1));

        choose(activity, "育肥料");
        waitUntil(() -> table.getRowCount() == 2);
        assertEquals("一分场育肥舍", table.getCellString(0, -1));

        table.getView(0, 1, null, null).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("104", intent.getStringExtra("deptId"));
        FeedTowerLiaoTaRecordActivity dept = start(FeedTowerLiaoTaRecordActivity.class, intent);
        assertEquals("一分场育肥舍库存表", dept.getTitle().toString());
        SampleTableAdapter towers = table(dept);
        waitUntil(() -> towers.getRowCount() == 2);
        assertEquals("育肥1号塔", towers.getCellString(0, -1));
    }

    @Test
    public void towerStockTableFiltersByMaterialAndOpensATower() {
        FeedTowerLiaoTaRecordActivity activity = openFromGrid("库存一览表", FeedTowerLiaoTaRecordActivity.class);
        assertEquals("库存一览表", activity.getTitle().toString());
        SampleTableAdapter table = table(activity);
        waitUntil(() -> table.getRowCount() == 7);
        assertEquals("剩余重量(吨)", table.getCellString(-1, 1));
        assertEquals("1号料塔", table.getCellString(0, -1));
        assertEquals("玉米", table.getCellString(0, 0));

        choose(activity, "豆粕");
        waitUntil(() -> table.getRowCount() == 2);
        assertEquals("二分场主塔", table.getCellString(1, -1));

        table.getView(1, 0, null, null).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Liaota3DInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3d0005", intent.getStringExtra("deviceUuid"));
    }
}
