/*
 * Exercises a 设备巡检 work order's details, opened from the list by id through openOrder. Tab 0 is
 * the form with status and requirements, and tab 1 lists the order's devices. Tapping a device
 * opens its popup in a dialog. The tests start an inspection, record a faulty device with its
 * fault count, keep a draft, and report a fault whose device then reads 已报修.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4PhotoAdd;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.PictureInfo;
import com.soldenex.buchouthings.ui.devicemanager.devicerepairs.DeviceRepairsAddAcitivity;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.InspectionUpkeepTestBase;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** 设备巡检 → a work order's details: form tab, devices tab, DeviceInspectionPopup. */
public class DeviceInspectionDetailsActivityTest extends InspectionUpkeepTestBase {

    /**
     * Each call opens a new list screen, so a change saved earlier is read back fresh. It waits
     * for any row in the tab before matching the id.
     */
    private static DeviceInspectionDetailsActivity openOrder(int tabIndex, String id) {
        DeviceInspectionActivity list = openFromHub("设备巡检", DeviceInspectionActivity.class);
        RecyclerView rv = tabList(list, tabIndex);
        waitUntil(() -> !items(rv).isEmpty());
        return open(list, rv, r -> id.equals(((DeviceInspectionRecord) r).getInspectRecordId()), DeviceInspectionDetailsActivity.class);
    }

    /**
     * Takes a tab index: the view is looked up inside that tab's page instead of the activity's
     * whole layout.
     */
    private static String text(Activity a, int tab, int id) {
        return ((TextView) inTab(a, tab, id)).getText().toString();
    }

    @Test
    public void detailShowsTheOrderAndItsDevicesAndStartsInspection() {
        // Order 2 in tab 0 is expected to be waiting (待巡检) with three devices. Index 2 is the
        // third device, 旧料塔绞龙.
        DeviceInspectionDetailsActivity details = openOrder(0, "2");
        waitUntil(() -> "待巡检".equals(text(details, 0, R.id.tv_status)) && items(inTab(details, 1, R.id.rv)).size() == 3);
        assertEquals("外观完好、运行无异响、参数正常", text(details, 0, R.id.tv_xunjianyaoqiu));
        assertEquals("旧料塔绞龙", ((DeviceStandingBook) items(inTab(details, 1, R.id.rv)).get(2)).getEquipmentName());
        // Pressing the start button must move the status to 巡检中 and toast 提交成功.
        click(inTab(details, 0, R.id.tv_kaishibaoyang));
        waitUntil(() -> "巡检中".equals(text(details, 0, R.id.tv_status)));
        assertEquals("提交成功", latestToast());
    }

    @Test
    public void inspectionPopupAsksTheFaultCountReportsAndRecordsTheDevice() {
        DeviceInspectionDetailsActivity details = openOrder(1, "5");
        RecyclerView devices = inTab(details, 1, R.id.rv);
        waitUntil(() -> items(devices).size() == 1);
        tap(details, devices, 0);
        waitUntil(() -> "环控器".equals(((TextView) dialogView().findViewById(R.id.tv_name)).getText().toString()));
        ((RadioButton) dialogView().findViewById(R.id.rb_xunjianjieguo_2)).setChecked(true);
        click(dialogView().findViewById(R.id.btn_confirm));
        assertEquals("请输入故障数量", latestToast());
        // The repair button must start the repair add screen in add mode. Here the intent is only
        // inspected, not started.
        click(dialogView().findViewById(R.id.tv_baoxiu));
        Intent report = shadowOf(details).getNextStartedActivity();
        assertEquals(DeviceRepairsAddAcitivity.class.getName(), report.getComponent().getClassName());
        assertEquals("C_PARAM_PAGETYPE_ADD", report.getStringExtra("C_PARAM_PAGETYPE"));
        ((EditText) dialogView().findViewById(R.id.et_faultnum)).setText("1");
        click(dialogView().findViewById(R.id.btn_confirm));
        // The confirmed result is written to the device's row as result 2.
        waitUntil(() -> items(devices).size() == 1 && "2".equals(((DeviceStandingBook) items(devices).get(0)).getResult()));
        // Submitting the record needs a photo; saving it as a draft does not.
        click(inTab(details, 0, R.id.tv_tijiaobaoyangjilu));
        waitUntil(() -> "请选择照片/视频".equals(latestToast()));
        ((EditText) inTab(details, 0, R.id.et_xunjianshuoming_edit)).setText("环控器报警已复位");
        click(inTab(details, 0, R.id.tv_zancunbaoyangjilu));
        waitUntil(details::isFinishing);
        DeviceInspectionDetailsActivity again = openOrder(1, "5");
        waitUntil(() -> "环控器报警已复位".equals(((EditText) inTab(again, 0, R.id.et_xunjianshuoming_edit)).getText().toString()));
    }

    @Test
    public void aFaultReportedFromTheDeviceIsLinkedToIt() throws Exception {
        // Order 4 in tab 1 is expected to have two devices, and the first one is reported.
        DeviceInspectionDetailsActivity details = openOrder(1, "4");
        RecyclerView devices = inTab(details, 1, R.id.rv);
        waitUntil(() -> items(devices).size() == 2);
        tap(details, devices, 0);
        click(dialogView().findViewById(R.id.tv_baoxiu));
        DeviceRepairsAddAcitivity add = start(DeviceRepairsAddAcitivity.class, shadowOf(details).getNextStartedActivity());
        click(add.findViewById(R.id.et_baoxiuzhuti));
        // The first subject choice is picked from the list that opens.
        pick(0);
        ((EditText) add.findViewById(R.id.et_guzhangshuoming)).setText("环控器报警");
        // A three-byte temp file is put at the front of the photo adapter's data, so the form has
        // a photo to submit without opening the picker.
        File photo = File.createTempFile("fault", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        PictureInfo info = new PictureInfo();
        info.setPath(photo.getPath());
        ((Adapter4PhotoAdd) ((RecyclerView) add.findViewById(R.id.recy_photo)).getAdapter()).getData().add(0, info);
        click(add.findViewById(R.id.btn_add));
        waitUntil(() -> "提交成功".equals(latestToast()));
        // the device's popup now reads 已报修
        tap(details, devices, 0);
        waitUntil(() -> "已报修".equals(((TextView) dialogView().findViewById(R.id.tv_baoxiu)).getText().toString()));
    }
}
