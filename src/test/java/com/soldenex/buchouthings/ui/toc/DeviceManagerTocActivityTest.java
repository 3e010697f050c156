/*
 * Covers device management in the self-service edition. The first test walks the organisation tree
 * to a department's devices and opens one device's info. It unbinds that device, then checks that
 * a fresh list with the same intent no longer holds it. The second adds a house and a pen in
 * organisation settings and binds a gateway to the pen. The nested tree then shows the pen with
 * one device, and deleting the house takes the pen and its gateway with it.
 */
package com.soldenex.buchouthings.ui.toc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceBean;
import com.soldenex.buchouthings.ui.MainToCActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DeviceManagerTocActivityTest extends ReportsAndTocTestBase {

    @Test
    public void devicesOfAnOrganisationThenOnesInfoThenItIsUnbound() {
        MainToCActivity main = loginToC();
        click(main.findViewById(R.id.ll_tab5));
        click(main.findViewById(R.id.linear_shebeiguanli));
        DeviceManagerTocActivity activity = startNext(main, DeviceManagerTocActivity.class);
        RecyclerView orgs = activity.findViewById(R.id.rv);
        waitUntil(() -> items(orgs).size() == 2);
        // Leading spaces mark depth, two per level: the farm has two, a house four and a pen six.
        // Each name is followed by its device count in brackets.
        assertEquals("    保育舍（0个设备)", text(row(below(orgs, 0), 1), R.id.tv_name));
        // On this row with 0 devices the share link, which opens the device list elsewhere, is
        // hidden.
        assertEquals(View.GONE, row(below(orgs, 0), 1).findViewById(R.id.tv_share).getVisibility());

        // The first house under the farm opens its device list through its share link.
        click(row(below(orgs, 0), 0).findViewById(R.id.tv_share));
        DeviceaManagerTocListActivity list = startNext(activity, DeviceaManagerTocListActivity.class);
        RecyclerView devices = list.findViewById(R.id.rv);
        waitUntil(() -> items(devices).size() == 2);
        DeviceBean chosen = (DeviceBean) items(devices).get(0);
        assertEquals(chosen.getDeviceName(), text(row(devices, 0), R.id.tv_1));

        // tv_3 on a device row opens that device's info screen.
        click(row(devices, 0).findViewById(R.id.tv_3));
        DeviceManagerTocInfoActivity info = startNext(list, DeviceManagerTocInfoActivity.class);
        waitUntil(() -> chosen.getDeviceName().equals(text(info, R.id.tv_shebeimingcheng)));
        assertEquals(chosen.getDeviceUuid(), text(info, R.id.tv_shebeiid));

        click(info.findViewById(R.id.tv_ok));
        // The positive button of the latest dialog confirms the unbind, after which the info
        // screen finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(info::isFinishing);
        // A new list started from the same intent fetches again, leaving one device that is not
        // the unbound one.
        RecyclerView again = start(DeviceaManagerTocListActivity.class, list.getIntent()).findViewById(R.id.rv);
        waitUntil(() -> items(again).size() == 1);
        assertTrue(!chosen.getDeviceName().equals(((DeviceBean) items(again).get(0)).getDeviceName()));
    }

    @Test
    public void organisationsAddedUnderAFarmNestWithTheirDeviceCountsAndGoWithTheirParent() {
        MainToCActivity main = loginToC();
        OrganizeSettingActivity settings = openOrganisations(main);
        RecyclerView tree = settings.findViewById(R.id.rv);
        addHouseAndPen(tree);
        // a gateway bound to the pen, as 添加设备 binds a typed-in device
        DeviceAddActivity add = start(DeviceAddActivity.class, new Intent(main, DeviceAddActivity.class)
                .putExtra("productId", "2").putExtra("productName", "智能网关"));
        ((EditText) add.findViewById(R.id.tv_shebeiid)).setText("GW2026100");
        // The organisation chooser must list the newly added pen before it can be picked.
        click(add.findViewById(R.id.tv_shebeisuoshuzuzhi));
        waitUntil(() -> dialogShows("二舍东栏"));
        clickText(dialogView(), "二舍东栏");
        ((EditText) add.findViewById(R.id.edt_shebeimingcheng)).setText("东栏网关");
        click(add.findViewById(R.id.tv_ok));
        // The bind is confirmed by its toast before the device screens are opened.
        waitUntil(() -> "绑定成功".equals(latestToast()));

        click(main.findViewById(R.id.ll_tab5));
        click(main.findViewById(R.id.linear_shebeiguanli));
        DeviceManagerTocActivity activity = startNext(main, DeviceManagerTocActivity.class);
        RecyclerView orgs = activity.findViewById(R.id.rv);
        waitUntil(() -> items(orgs).size() == 2);
        // The farm row now counts 3 devices, the new gateway among them.
        assertEquals("  李四的农场（3个设备)", text(row(orgs, 0), R.id.tv_name));
        assertEquals("    育肥二舍（0个设备)", text(row(below(orgs, 0), 2), R.id.tv_name));
        // The pen sits one list further down, inside the third house of the farm.
        View pen = row(below(below(orgs, 0), 2), 0);
        assertEquals("      二舍东栏（1个设备)", text(pen, R.id.tv_name));
        click(pen.findViewById(R.id.tv_share));
        DeviceaManagerTocListActivity list = startNext(activity, DeviceaManagerTocListActivity.class);
        RecyclerView devices = list.findViewById(R.id.rv);
        waitUntil(() -> items(devices).size() == 1);
        assertEquals("东栏网关", ((DeviceBean) items(devices).get(0)).getDeviceName());

        // Deleting the third house in the settings tree removes it from the device screen's nested
        // list, leaving two houses.
        delete(row(below(tree, 0), 2));
        waitUntil(() -> items(below(orgs, 0)).size() == 2);
        // The top level still holds its two rows.
        assertEquals(2, items(orgs).size());
        // the pen's gateway went with it
        RecyclerView gone = start(DeviceaManagerTocListActivity.class, list.getIntent()).findViewById(R.id.rv);
        // An empty list is also what a screen shows before its answer arrives, so pending answers
        // are awaited before the check.
        waitForAnswers();
        assertTrue(items(gone).isEmpty());
    }
}
