/*
 * Drives the quick-function grid on MainActivity's fourth tab under two logins and checks that the
 * tiles follow the account's permissions. The admin login must get the full grid, whose 设备管理 tile
 * launches DeviceManagerActivity, while the second login sees exactly two tiles in a fixed order.
 */
package com.soldenex.buchouthings.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.MainActivity;
import com.soldenex.buchouthings.ui.shortcut.DeviceManagerActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class ReportFragmentTest extends AppTestBase {

    @Test
    public void tilesFollowThePermissionsAndOpenTheirScreens() {
        MainActivity main = start(MainActivity.class, loginAsAdmin());
        clearStarted();
        RecyclerView grid = tiles(main);
        // The admin's tile count must stay at 37, so adding or removing a tile for this role
        // breaks this check.
        assertEquals(37, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
        // RecyclerView binds only the rows that fit its bounds, so an exact 1080 by 20000 pixel
        // layout makes every tile a child view that clickText can find by its label.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        clickText(grid, "设备管理");
        assertEquals(DeviceManagerActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MainActivity selfService = start(MainActivity.class, login("13800000003", "toc123456"));
        List<String> few = Arrays.asList("库存一览表", "3D料塔数据");
        assertEquals(few, ((BaseQuickAdapter<?, ?>) tiles(selfService).getAdapter()).getData());
    }

    /**
     * Switches to the fourth tab and checks its title, so a wrong tab fails here rather than in a
     * later lookup, then returns the report grid of the ReportFragment page found through
     * MsgFragmentTest.tab.
     */
    private static RecyclerView tiles(MainActivity main) {
        main.findViewById(R.id.ll_tab4).performClick();
        assertEquals("快捷功能", text(main.findViewById(R.id.tab_title)));
        return MsgFragmentTest.tab(main, ReportFragment.class).findViewById(R.id.rv_report);
    }
}
