/*
 * Shows the people picker popup over the fault-report screen, searches it, and checks that adding
 * a row posts the chosen person on the default EventBus. This test's subscriber stores that
 * person.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicerepairs;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DeviceChoosePeopleMessageEvent;
import com.soldenex.buchouthings.model.People;
import com.soldenex.buchouthings.ui.devicemanager.DeviceManagerTestBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;

public class DeviceChoosePeoplePopupTest extends DeviceManagerTestBase {

    /**
     * Set by onEvent when the popup posts; it stays null until a person is added.
     */
    private People chosen;

    @Subscribe
    public void onEvent(DeviceChoosePeopleMessageEvent event) {
        chosen = event.getBean();
    }

    @Test
    public void searchesPeopleAndHandsBackTheChosenOne() {
        // Shown as the plan and redeploy screens show it.
        DeviceRepairsAddAcitivity host = openFromHub("故障上报", DeviceRepairsAddAcitivity.class);
        // Registration must come before the popup posts, or the event is never delivered to
        // onEvent.
        EventBus.getDefault().register(this);
        new XPopup.Builder(host).asCustom(new DeviceChoosePeoplePopup(host, true)).show();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView rv = popup.findViewById(R.id.rv);
        // Five people load at first; searching 一分场 leaves three, and the second of those is 王五.
        waitUntil(() -> items(rv).size() == 5);
        ((EditText) popup.findViewById(R.id.edittext_search)).setText("一分场");
        popup.findViewById(R.id.tv_search).performClick();
        waitUntil(() -> items(rv).size() == 3);
        clickChild(rv, 1, R.id.tv_add);
        assertEquals("王五", chosen.getNickName());
    }
}
