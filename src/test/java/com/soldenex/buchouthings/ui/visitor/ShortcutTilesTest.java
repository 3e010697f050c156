/*
 * Checks that each visitor, vehicle and shower tile in the grid of the main screen's fourth tab
 * starts its activity. For each tile label, it creates and binds a fresh view holder at that
 * label's position in the adapter's data. It then taps the holder and compares the class the
 * started intent names with the expected one.
 */
package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.ReportAdapter;
import com.soldenex.buchouthings.ui.MainActivity;
import com.soldenex.buchouthings.ui.shortcut.BathDataRecorfActivity;
import com.soldenex.buchouthings.ui.shortcut.WashWarningActivity;

import org.junit.Test;

/** The visitor, vehicle and shower tiles of 快捷功能 open their screens (the tests of the screens build the same intent). */
public class ShortcutTilesTest extends AppTestBase {

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity main = start(MainActivity.class, loginAsAdmin());
        // Opens the tab that holds the report grid; the grid only appears after this, so the test
        // waits for it.
        main.findViewById(R.id.ll_tab4).performClick();
        waitUntil(() -> main.findViewById(R.id.rv_report) != null);
        RecyclerView grid = main.findViewById(R.id.rv_report);
        ReportAdapter tiles = (ReportAdapter) grid.getAdapter();
        // Pairs of tile label and the activity it must start; the label is both the key looked up
        // in the adapter's data and the message of a failed assertion.
        Object[][] screens = {{"入场时长统计", VisitorsRecordDurationActivity.class},
                {"在场人员统计", VisitorsRecordUserActivity.class}, {"进出次数统计", VisitorsRecordTimesActivity.class},
                {"智能淋浴记录", BathDataRecorfActivity.class}, {"洗消预警", WashWarningActivity.class},
                {"车辆洗消记录", CarsCleanListActivity.class}, {"车辆预约入场", CarsApplyListActivity.class},
                {"车辆进出记录", CarsRecordActivity.class}, {"车辆预约入场天康", CarsApplyListTiankangActivity.class},
                {"排队叫号", CarsApplyLineUpActivity.class}, {"人员进出记录", VisitorsRecordActivity.class},
                {"访客申请", VisitorsApplyListActivity.class}};
        for (Object[] screen : screens) {
            // Runs before each tap, so the intent read after the tap belongs to this tile and not
            // to an earlier one.
            clearStarted();
            BaseViewHolder tile = tiles.createViewHolder(grid, 0);
            // Binding a newly created holder at the label's position makes every tile tappable,
            // even those the grid hasn't laid out; indexOf returns -1 for a label missing from the
            // data.
            tiles.bindViewHolder(tile, tiles.getData().indexOf((String) screen[0]));
            tile.itemView.performClick();
            assertEquals((String) screen[0], ((Class<?>) screen[1]).getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
