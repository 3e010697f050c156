/*
 * Opens a repair order marked for safe work from the maintenance list and checks that its detail
 * screen shows a safety notice. The notice's confirm button is ignored until a countdown has run.
 * The main looper's clock is advanced by hand, so the countdown finishes without real waiting.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.DeviceMaintenanceActivity;
import com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.DeviceMaintenanceDetailAcitivity;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.InspectionUpkeepTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** 设备维修 → a repair order that needs safe work: the safety notice closes only after its countdown. */
public class SafeOperationPopupTest extends InspectionUpkeepTestBase {

    @Test
    public void safetyNoticeClosesOnlyAfterTheCountdown() {
        DeviceMaintenanceActivity list = openFromHub("设备维修", DeviceMaintenanceActivity.class);
        RecyclerView rv = tabList(list, 0);
        waitUntil(() -> !items(rv).isEmpty());
        // Keeps the index of the last row whose safe-work flag is 是; row stays -1 when no row
        // matches.
        int row = -1;
        for (int i = 0; i < items(rv).size(); i++) {
            if ("是".equals(((DeviceStandingBook) items(rv).get(i)).getSafeWork())) {
                row = i;
            }
        }
        clickChild(rv, row, R.id.ll_device_mainantence);
        start(DeviceMaintenanceDetailAcitivity.class, shadowOf(list).getNextStartedActivity());
        Dialog notice = null;
        // The notice is taken as the last shown dialog that holds tv_info, so other dialogs on
        // screen don't interfere.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.tv_info) != null) {
                notice = d;
            }
        }
        assertEquals("断电挂牌后作业，佩戴绝缘手套", ((TextView) notice.findViewById(R.id.tv_info)).getText().toString());
        click(notice.findViewById(R.id.btn_confirm));
        // A confirm before the countdown ends leaves the notice open.
        assertTrue(notice.isShowing());
        // Advancing the paused main looper by 11 seconds runs the countdown's delayed callbacks,
        // and after that a confirm closes the notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        click(notice.findViewById(R.id.btn_confirm));
        assertFalse(notice.isShowing());
    }
}
