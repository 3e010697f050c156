/*
 * Tests the self-service main screen. The plus button leads to product choice, and both a typed-in
 * and a scanned device add are checked. The scan result is fed back to show the scanned type and a
 * locked id. Organisation and name are checked in that order, the bind finishes both add screens
 * and adds a tower, and unbinding removes it. Other tests cover the mine tab and logout, the
 * organisation drawer and where the plus button shows.
 */
package com.soldenex.buchouthings.ui.toc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.CameraScan;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceBean;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.ui.MainToCActivity;
import com.soldenex.buchouthings.ui.base.WebActivity;
import com.soldenex.buchouthings.ui.devicemanager.CustomCaptureActivity;
import com.soldenex.buchouthings.ui.loginaccount.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class MainToCActivityTest extends ReportsAndTocTestBase {

    @Test
    public void plusButtonBindsAScannedDeviceToTheChosenOrganisation() {
        MainToCActivity main = loginToC();
        click(main.findViewById(R.id.img_add));
        DeviceAddHomeActivity home = startNext(main, DeviceAddHomeActivity.class);
        RecyclerView products = home.findViewById(R.id.rv);
        // Six products are offered.
        waitUntil(() -> items(products).size() == 6);
        row(products, 1).performClick();
        // Row 1 opens a typed-in add for 智能网关, whose id field stays editable.
        DeviceAddActivity typed = startNext(home, DeviceAddActivity.class);
        assertEquals("智能网关", text(typed, R.id.tv_shebeileixing));
        assertTrue(typed.findViewById(R.id.tv_shebeiid).isEnabled());

        click(home.findViewById(R.id.ll_add_device));
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        // started for a result, it is also the newest started screen: taken off that list too, so that the
        // screen started after the scan is the next one
        assertEquals(CustomCaptureActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(CustomCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scan result goes back as if the capture screen had returned RESULT_OK. The add
        // screen that follows shows 激光料位计 and the scanned code in a disabled field.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "LWJ2026100"));
        DeviceAddActivity add = startNext(home, DeviceAddActivity.class);
        assertEquals("激光料位计", text(add, R.id.tv_shebeileixing));
        assertEquals("LWJ2026100", text(add, R.id.tv_shebeiid));
        assertFalse(add.findViewById(R.id.tv_shebeiid).isEnabled());

        click(add.findViewById(R.id.tv_ok));
        // The organisation is checked before the name, so the first refusal is about the
        // organisation.
        assertEquals("请选择所属组织", latestToast());
        click(add.findViewById(R.id.tv_shebeisuoshuzuzhi));
        waitUntil(() -> dialogShows("育肥一舍"));
        clickText(dialogView(), "育肥一舍");
        assertEquals("育肥一舍", text(add, R.id.tv_shebeisuoshuzuzhi));
        click(add.findViewById(R.id.tv_ok));
        assertEquals("请输入设备名称", latestToast());

        ((EditText) add.findViewById(R.id.edt_shebeimingcheng)).setText("一舍料塔");
        click(add.findViewById(R.id.tv_ok));
        waitUntil(() -> "绑定成功".equals(latestToast()));
        // A successful bind finishes both the add screen and the product screen.
        assertTrue(add.isFinishing() && home.isFinishing());
        RecyclerView towers = main.findViewById(R.id.recy);
        // The overview now holds three towers, the new one among them.
        waitUntil(() -> items(towers).size() == 3);

        // Department 201 with canEdit "1" opens the editable device list for that department.
        Intent list = new Intent(main, DeviceaManagerTocListActivity.class).putExtra("deptId", "201").putExtra("canEdit", "1");
        RecyclerView devices = start(DeviceaManagerTocListActivity.class, list).findViewById(R.id.rv);
        waitUntil(() -> items(devices).size() == 3);
        // The new device is listed last, at index 2.
        assertEquals("一舍料塔", ((DeviceBean) items(devices).get(2)).getDeviceName());
        // unbound, it leaves the 总览 tab
        click(row(devices, 2).findViewById(R.id.tv_3));
        DeviceManagerTocInfoActivity info = start(DeviceManagerTocInfoActivity.class, nextStarted());
        click(info.findViewById(R.id.tv_ok));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The unbind removes the tower from the overview, leaving two.
        waitUntil(() -> items(towers).size() == 2);
        start(CustomCaptureActivity.class, scan);
    }

    @Test
    public void mineTabShowsTheUserOpensThePolicyAndLogsOut() {
        MainToCActivity main = loginToC();
        click(main.findViewById(R.id.ll_tab5));
        // The mine tab shows the logged-in user's name and phone.
        assertEquals("李四", text(main, R.id.tv_username));
        assertEquals("13800000003", text(main, R.id.tv_userphone));
        click(main.findViewById(R.id.ll_yinsizhengce));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("title"));

        click(main.findViewById(R.id.btn_submit));
        // Logout asks for confirmation, then starts the login screen and finishes the main screen.
        clickText(dialogView(), "确定");
        startNext(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void organisationDrawerShowsTheChosenOrganisationsTowers() {
        MainToCActivity main = loginToC();
        RecyclerView towers = main.findViewById(R.id.recy);
        waitUntil(() -> items(towers).size() == 2);
        chooseOrganisation(main, "育肥一舍");
        assertEquals("育肥一舍", text(main, R.id.tv_organize));
        // The chosen house has no towers, so the list empties.
        waitUntil(() -> items(towers).isEmpty());
        chooseOrganisation(main, "李四的农场");
        waitUntil(() -> items(towers).size() == 2);
    }

    @Test
    public void plusButtonShowsOnlyOnTheOverviewTab() {
        MainToCActivity main = loginToC();
        // The plus button shows on the default overview tab.
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.img_add).getVisibility());
        click(main.findViewById(R.id.ll_tab4));
        assertEquals("快捷功能", text(main, R.id.tab_title));
        // On the 快捷功能 tab the plus button is hidden.
        assertEquals(android.view.View.GONE, main.findViewById(R.id.img_add).getVisibility());
    }

    /**
     * Opens the organisation drawer and clicks the first row whose department name equals the
     * given name. If no row matches, the test fails with an AssertionError naming it.
     */
    private static void chooseOrganisation(MainToCActivity main, String name) {
        click(main.findViewById(R.id.ll_organize));
        RecyclerView orgs = inDialog(R.id.rv_organizer);
        List<OrganizeBean> list = items(orgs);
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(list.get(i).getDeptName())) {
                clickRow(orgs, i);
                return;
            }
        }
        throw new AssertionError("no organisation " + name);
    }
}
