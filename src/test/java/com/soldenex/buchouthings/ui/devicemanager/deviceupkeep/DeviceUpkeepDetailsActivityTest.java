/*
 * Tests a single upkeep work order's details screen, opened from the work-order list, with a form
 * tab and a devices tab. It covers starting the upkeep, the popup that records a device's result,
 * saving a draft, and opening a device by scanned code. It also covers popups that must stay open
 * when their device does not load or the server answers an empty body. openOrder finds the order
 * by id in a given tab, and text reads a view from a given tab of the details.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.ui.devicemanager.DeviceManagerTestBase;
import com.sun.net.httpserver.HttpServer;

import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 设备保养 → a work order's details: form tab, devices tab, the upkeep popups. */
public class DeviceUpkeepDetailsActivityTest extends InspectionUpkeepTestBase {

    /**
     * Opens the work-order list, waits for the tab's rows and opens the row whose record id
     * matches.
     */
    private static DeviceUpkeepDetailsActivity openOrder(int tabIndex, String id) {
        DeviceUpkeepActivity list = openFromHub("设备保养", DeviceUpkeepActivity.class);
        RecyclerView rv = tabList(list, tabIndex);
        waitUntil(() -> !items(rv).isEmpty());
        return open(list, rv, r -> id.equals(((DeviceUpkeepRecord) r).getKeepRecordId()), DeviceUpkeepDetailsActivity.class);
    }

    /**
     * Reads the text of a TextView found in the given tab of the details activity.
     */
    private static String text(Activity a, int tab, int id) {
        return ((TextView) inTab(a, tab, id)).getText().toString();
    }

    @Test
    public void detailShowsTheOrderAndItsDevicesAndStartsUpkeep() {
        DeviceUpkeepDetailsActivity details = openOrder(0, "2");
        // Order 2 from tab 0 is still waiting for upkeep and has two devices.
        waitUntil(() -> "待保养".equals(text(details, 0, R.id.tv_status)) && items(inTab(details, 1, R.id.rv)).size() == 2);
        assertEquals("管理员", text(details, 0, R.id.tv_faqiren));
        // 保养人看不到审核的同意/驳回
        assertFalse(inTab(details, 0, R.id.tv_tongyi).isShown() || inTab(details, 1, R.id.tv_tongyi).isShown());
        assertEquals("自动料线A", ((DeviceStandingBook) items(inTab(details, 1, R.id.rv)).get(0)).getEquipmentName());
        // Starting the upkeep sets the status to in progress after the server answers.
        click(inTab(details, 0, R.id.tv_kaishibaoyang));
        waitUntil(() -> "保养中".equals(text(details, 0, R.id.tv_status)));
        assertEquals("提交成功", latestToast());
    }

    @Test
    public void upkeepPopupAsksTheFaultCountThenRecordsTheDevice() {
        DeviceUpkeepDetailsActivity details = openOrder(1, "5");
        RecyclerView devices = inTab(details, 1, R.id.rv);
        waitUntil(() -> items(devices).size() == 1);
        tap(details, devices, 0);
        waitUntil(() -> "水帘".equals(((TextView) dialogView().findViewById(R.id.tv_name)).getText().toString()));
        ((RadioButton) dialogView().findViewById(R.id.rb_xunjianjieguo_2)).setChecked(true);
        // With the second result option checked, confirming without a count is refused.
        click(dialogView().findViewById(R.id.btn_confirm));
        assertEquals("请输入故障数量", latestToast());
        ((EditText) dialogView().findViewById(R.id.et_faultnum)).setText("1");
        click(dialogView().findViewById(R.id.btn_confirm));
        // The device's result becomes 2 after the list reloads.
        waitUntil(() -> items(devices).size() == 1 && "2".equals(((DeviceStandingBook) items(devices).get(0)).getResult()));
        // Submitting the record needs a photo; saving it as a draft does not.
        click(inTab(details, 0, R.id.tv_tijiaobaoyangjilu));
        waitUntil(() -> "请选择照片/视频".equals(latestToast()));
        ((EditText) inTab(details, 0, R.id.et_baoyangshuoming_edit)).setText("已更换水帘");
        // Saving a draft finishes the screen; reopening order 5 shows the saved note in the form.
        click(inTab(details, 0, R.id.tv_zancunbaoyangjilu));
        waitUntil(details::isFinishing);
        DeviceUpkeepDetailsActivity again = openOrder(1, "5");
        waitUntil(() -> "已更换水帘".equals(((EditText) inTab(again, 0, R.id.et_baoyangshuoming_edit)).getText().toString()));
    }

    @Test
    public void scannedCodeOpensThatDevicesUpkeepPage() {
        // Camera permission is granted first so the scan icon starts the capture activity for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        DeviceUpkeepDetailsActivity details = openOrder(0, "1");
        waitUntil(() -> items(inTab(details, 1, R.id.rv)).size() == 3);
        click(details, R.id.img_qrcode);
        Intent scan = shadowOf(details).getNextStartedActivityForResult().intent;
        shadowOf(details).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "SB-0099"));
        // A code not among the order's three devices is refused with a toast.
        assertEquals("设备不在保养范围内！", latestToast());
        shadowOf(details).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "SB-0002"));
        // A code in the order opens that device's upkeep popup.
        waitUntil(() -> "2号风机".equals(((TextView) dialogView().findViewById(R.id.tv_name)).getText().toString()));
        ((EditText) dialogView().findViewById(R.id.et_baoyangshuoming)).setText("皮带已调整");
        click(dialogView().findViewById(R.id.btn_confirm));
        // The first device done starts the order.
        waitUntil(() -> "保养中".equals(text(details, 0, R.id.tv_status)));
        // the devices' list is loaded again: the scanned device is done once it is back
        waitUntil(() -> "1".equals(((DeviceStandingBook) items(inTab(details, 1, R.id.rv)).get(1)).getDstatus()));
    }

    @Test
    public void upkeepPopupsOfADeviceThatDidNotLoadStayOpenOnTaps() {
        DeviceUpkeepDetailsActivity details = openOrder(1, "5");
        // The order's own requests are answered first, so only the popup's request is pending
        // below.
        waitForAnswers();
        // a device record the server does not have: 数据不存在, nothing loaded
        new XPopup.Builder(details).asCustom(new DeviceUpKeepNewPopup(details, "999", "20", false)).show();
        waitForAnswers();
        ((RadioButton) dialogView().findViewById(R.id.rb_xunjianjieguo_2)).setChecked(true);
        click(dialogView().findViewById(R.id.btn_confirm));
        // With nothing loaded, confirming leaves the popup showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // DeviceUpKeepPopup is checked the same way with the same id.
        new XPopup.Builder(details).asCustom(new DeviceUpKeepPopup(details, "999", "20", false)).show();
        waitForAnswers();
        click(dialogView().findViewById(R.id.btn_confirm));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void upkeepPopupStaysOpenWhenTheServerAnswersAnEmptyBody() throws Exception {
        DeviceUpkeepDetailsActivity details = openOrder(1, "5");
        RecyclerView devices = inTab(details, 1, R.id.rv);
        waitUntil(() -> items(devices).size() == 1);
        tap(details, devices, 0);
        waitUntil(() -> "水帘".equals(((TextView) dialogView().findViewById(R.id.tv_name)).getText().toString()));
        // From here the server answers with empty bodies; it is stopped in finally so later tests
        // reach the normal backend.
        HttpServer empty = DeviceManagerTestBase.emptyServer();
        try {
            click(dialogView().findViewById(R.id.btn_confirm)); // the record sent, its answer empty
            waitForAnswers();
            // The popup's confirm button is still shown after the empty answer.
            assertTrue(inDialog(R.id.btn_confirm).isShown());
            // DeviceUpKeepNewPopup for the same device is shown against the empty server as well.
            new XPopup.Builder(details).asCustom(new DeviceUpKeepNewPopup(details, ((DeviceStandingBook) items(devices).get(0)).getId(), "20", false)).show();
            waitForAnswers();
        } finally {
            empty.stop(0);
        }
    }
}
