/*
 * Walks one training confirmation through 培训确认. The single waiting order, for 自动料线A, is opened and
 * its detail shows the fault cause. Marking training done must move it, so a newly opened screen
 * lists two confirmed orders and none waiting. Tab 0 holds waiting orders and tab 1 confirmed
 * ones.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceconfirm;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.ui.devicemanager.DeviceManagerTestBase;

import org.junit.Test;

public class DeviceConfirmActivityTest extends DeviceManagerTestBase {

    @Test
    public void confirmingATrainingMovesItToTheConfirmedTab() {
        DeviceConfirmActivity confirm = openFromHub("培训确认", DeviceConfirmActivity.class);
        RecyclerView waiting = page(confirm, 0).findViewById(R.id.rv);
        waitUntil(() -> items(waiting).size() == 1);
        DeviceStandingBook order = (DeviceStandingBook) items(waiting).get(0);
        assertEquals("自动料线A", order.getEquipmentName());
        // The first badge is expected to count the one waiting order.
        waitUntil(() -> "1".equals(text(confirm, R.id.tv_bubble1)));
        clickRow(waiting, 0);
        DeviceConfirmDetailsActivity details = start(DeviceConfirmDetailsActivity.class, nextStarted());
        waitUntil(() -> "线路老化".equals(text(details, R.id.tv_guzhangyuanying)));
        click(details, R.id.tv_peixunwancheng);
        waitUntil(() -> "提交成功".equals(latestToast()));

        // A new screen is opened instead of refreshing the old one, so both tabs load again from
        // the server.
        DeviceConfirmActivity again = openFromHub("培训确认", DeviceConfirmActivity.class);
        RecyclerView confirmed = page(again, 1).findViewById(R.id.rv);
        waitUntil(() -> items(confirmed).size() == 2);
        waitUntil(() -> items(page(again, 0).<RecyclerView>findViewById(R.id.rv)).isEmpty());
    }
}
