/*
 * Tests the device manager hub that openHub opens. One test checks the permitted tiles with their
 * count bubbles, another switches the company in the organisation popup and checks it is stored in
 * shared preferences. The last opens the overdue-upkeep message list, opens an unread message,
 * which starts its upkeep record, and restarts the list with the same intent to see that message
 * marked read.
 */
package com.soldenex.buchouthings.ui.shortcut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceManager;
import com.soldenex.buchouthings.model.DeviceMsg;
import com.soldenex.buchouthings.ui.devicemanager.OverdueListActivity;
import com.soldenex.buchouthings.ui.devicemanager.DeviceManagerTestBase;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.DeviceUpkeepDetailsActivity;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class DeviceManagerActivityTest extends DeviceManagerTestBase {

    @Test
    public void hubShowsThePermittedTilesWithTheirCounts() {
        DeviceManagerActivity hub = openHub();
        RecyclerView daiban = hub.findViewById(R.id.rv_daiban);
        // Index 2 of the to-do tiles is the repair tile, whose bubble shows 2.
        DeviceManager repair = (DeviceManager) items(daiban).get(2);
        assertEquals("设备维修", repair.getTitle());
        assertEquals("2", text(boundRow(daiban, 2), R.id.tv_bubble));
        // A tile with no count hides its bubble as GONE instead of showing 0.
        assertEquals(View.GONE, boundRow(hub.findViewById(R.id.rv_gengduo), 0).findViewById(R.id.tv_bubble).getVisibility());
        assertEquals(5, items(hub.findViewById(R.id.rv_daishenpishixiang)).size());
        assertEquals("3", text(hub, R.id.tv_shebeibaoyangyuqi));
    }

    @Test
    public void switchingTheCompanyStoresIt() {
        DeviceManagerActivity hub = openHub();
        assertEquals("一分场", text(hub, R.id.tv_right));
        click(hub, R.id.tv_right);
        // Idling lets the popup dialog show, so getLatestDialog returns it and not an earlier one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        clickRow(popup.findViewById(R.id.rv_organizer), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("二分场", text(hub, R.id.tv_right));
        // The choice is persisted as company id 102, not only shown in tv_right.
        assertEquals("102", UserSharedprefenceUtil.GetInstance(hub).getCompanyId());
    }

    @Test
    public void overdueUpkeepListMarksAMessageReadAndOpensItsRecord() {
        DeviceManagerActivity hub = openHub();
        click(hub, R.id.ll_shebeibaoyangyuqi);
        OverdueListActivity overdue = start(OverdueListActivity.class, nextStarted());
        RecyclerView rv = overdue.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() == 3);
        List<DeviceMsg> msgs = items(rv);
        for (DeviceMsg m : msgs) {
            // Every message in this list carries the same tztype, BYJL.
            assertEquals("BYJL", m.getTztype());
        }
        DeviceMsg last = msgs.get(2);
        // The last message starts unread with status 0; opening it should turn it to 1 on the next
        // load.
        assertEquals("0", last.getStatus());
        clickRow(rv, 2);
        assertEquals(DeviceUpkeepDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The next list shows it read.
        OverdueListActivity again = start(OverdueListActivity.class, overdue.getIntent());
        RecyclerView rv2 = again.findViewById(R.id.rv);
        waitUntil(() -> items(rv2).size() == 3 && "1".equals(((DeviceMsg) items(rv2).get(2)).getStatus()));
    }
}
