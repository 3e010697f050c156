/*
 * Exercises fault reports from filing to review against the test backend. A report is checked
 * field by field and filed, a reviewer approves it with a post and a finish date, and an existing
 * report is edited. Error paths are covered too: a backwards date range, a record the server
 * lacks, an empty server answer and an unreachable backend. Lists are read through tab, which
 * takes the recy list of a tab page, and the detail screen's post list is read by reflection
 * through postNames. Screens are started from the hub, or directly with the intents and bundles
 * their callers build.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicerepairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4PhotoAdd;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.PictureInfo;
import com.soldenex.buchouthings.ui.devicemanager.DeviceManagerTestBase;
import com.soldenex.buchouthings.utils.AliOSSUtil;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

public class DeviceRepairsTest extends DeviceManagerTestBase {

    @Test
    public void faultReportChecksItsFieldsAndIsFiledForReview() throws Exception {
        DeviceRepairsAddAcitivity add = openFromHub("故障上报", DeviceRepairsAddAcitivity.class);
        // Each press of btn_add reports the first missing field in order: device, subject, then
        // description, and it passes once a photo is present.
        click(add, R.id.btn_add);
        assertEquals("请选择设备名称", latestToast());
        // The device picker popup: choose 1号水帘.
        click(add, R.id.tv_shebeimingcheng);
        RecyclerView devices = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        waitUntil(() -> items(devices).size() > 2);
        // Adding the third row of the device popup fills in 1号水帘; idling the main looper lets the
        // popup's result reach the text view before it is read.
        clickChild(devices, 2, R.id.tv_add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1号水帘", text(add, R.id.tv_shebeimingcheng));
        click(add, R.id.btn_add);
        assertEquals("请选择报修主题", latestToast());
        click(add, R.id.et_baoxiuzhuti);
        // The first subject in the picker is enough to pass the subject check.
        pick(0);
        click(add, R.id.btn_add);
        assertEquals("请输入故障说明", latestToast());
        ((EditText) add.findViewById(R.id.et_guzhangshuoming)).setText("水帘布破损");
        // One photo, as the gallery picker adds it before the add button.
        File photo = File.createTempFile("fault", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        PictureInfo info = new PictureInfo();
        info.setPath(photo.getPath());
        Adapter4PhotoAdd photos = (Adapter4PhotoAdd) ((RecyclerView) add.findViewById(R.id.recy_photo)).getAdapter();
        photos.getData().add(0, info);
        click(add, R.id.btn_add);
        waitUntil(() -> "提交成功".equals(latestToast()));
        assertTrue(add.isFinishing());

        // The 设备故障申请 screen lists it under 待审核.
        DeviceRepairsApprovalActivity approval = openFromHub("设备故障申请", DeviceRepairsApprovalActivity.class);
        // Tab 1 of the approval screen is 待审核; the new report is found by its description, and its
        // row shows 管理员 as the reporter.
        RecyclerView waiting = tab(approval, 1);
        waitUntil(() -> descriptions(waiting).contains("水帘布破损"));
        assertEquals("管理员", text(boundRow(waiting, descriptions(waiting).indexOf("水帘布破损")), R.id.tv_baoxiuren));
    }

    @Test
    public void reviewerApprovesAReportWithPostAndDate() {
        DeviceRepairsApprovalActivity approval = openFromHub("设备故障申请", DeviceRepairsApprovalActivity.class);
        RecyclerView waiting = tab(approval, 1);
        waitUntil(() -> items(waiting).size() > 0);
        for (Object o : items(waiting)) {
            // Every row on that tab has check status "30".
            assertEquals("30", ((DeviceStandingBook) o).getCheckDstatus());
        }
        // The bubble on the second tab header shows the number of waiting rows once both have
        // loaded.
        waitUntil(() -> text(approval, R.id.tv_bubble2).equals(String.valueOf(items(waiting).size())));
        DeviceStandingBook report = (DeviceStandingBook) items(waiting).get(0);
        clickChild(waiting, 0, R.id.ll_device_mainantence);
        DeviceRepairsApprovalDetailActivity detail = start(DeviceRepairsApprovalDetailActivity.class, nextStarted());
        waitUntil(() -> report.getEquipmentName().equals(text(detail, R.id.tv_shebeimingcheng)));
        ((RadioButton) detail.findViewById(R.id.rbtn_bohui)).setChecked(true);
        click(detail, R.id.btn_add);
        assertEquals("请输入审核意见", latestToast());
        ((RadioButton) detail.findViewById(R.id.rbtn_tongyi)).setChecked(true);
        click(detail, R.id.btn_add);
        assertEquals("请选择维修岗位", latestToast());
        // the picker offers the posts the screen loaded in a request of its own
        waitUntil(() -> !postNames(detail).isEmpty());
        // The first post offered is chosen, which is why the post list has to be non-empty first.
        click(detail, R.id.tv_weixiuren);
        pick(0);
        click(detail, R.id.btn_add);
        assertEquals("请选择完成日期", latestToast());
        click(detail, R.id.tv_wanchengriqi);
        // A finish date three days ahead is accepted.
        pickDate(LocalDate.now().plusDays(3));
        click(detail, R.id.btn_add);
        waitUntil(() -> "提交成功".equals(latestToast()));

        // The 已完成 tab now holds it; the read-only details (opened by the upkeep/inspection popups) show it approved.
        RecyclerView done = tab(openFromHub("设备故障申请", DeviceRepairsApprovalActivity.class), 3);
        waitUntil(() -> descriptions(done).contains(report.getFaultDescription()));
        // Tab 3 is 已完成; the approved report there records 管理员 as reviewer, and the read-only
        // details opened by repairId show the same description.
        assertEquals("管理员", ((DeviceStandingBook) items(done).get(descriptions(done).indexOf(report.getFaultDescription()))).getCheckBy());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceRepairsDetailsAcitivity.class)
                .putExtra("repairId", report.getRepairId());
        DeviceRepairsDetailsAcitivity details = start(DeviceRepairsDetailsAcitivity.class, intent);
        waitUntil(() -> report.getFaultDescription().equals(text(details, R.id.et_guzhangshuoming)));
    }

    @Test
    public void editingAReportKeepsItsPhotosAndSavesTheNewText() {
        loginAsAdmin();
        // The intent the upkeep/inspection popups build for a report still under review.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceRepairsAddAcitivity.class)
                .putExtra("repairId", "2").putExtra("C_PARAM_PAGETYPE", "C_PARAM_PAGETYPE_MODIFY");
        // Opening with repairId and the modify page type loads the stored report; the saved
        // description is read back by opening the same intent again.
        DeviceRepairsAddAcitivity edit = start(DeviceRepairsAddAcitivity.class, intent);
        waitUntil(() -> "自动料线A".equals(text(edit, R.id.tv_shebeimingcheng)));
        ((EditText) edit.findViewById(R.id.et_guzhangshuoming)).setText("料线绞龙卡住，电机过热");
        click(edit, R.id.btn_add);
        waitUntil(() -> "提交成功".equals(latestToast()));
        DeviceRepairsAddAcitivity again = start(DeviceRepairsAddAcitivity.class, intent);
        waitUntil(() -> "料线绞龙卡住，电机过热".equals(text(again, R.id.et_guzhangshuoming)));
    }

    @Test
    public void aPhotoWhosePathMentionsHttpIsUploaded() throws Exception {
        loginAsAdmin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceRepairsAddAcitivity.class)
                .putExtra("repairId", "2").putExtra("C_PARAM_PAGETYPE", "C_PARAM_PAGETYPE_MODIFY");
        DeviceRepairsAddAcitivity edit = start(DeviceRepairsAddAcitivity.class, intent);
        waitUntil(() -> "自动料线A".equals(text(edit, R.id.tv_shebeimingcheng)));
        // a picture saved from a web page
        File photo = File.createTempFile("http_download", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        PictureInfo info = new PictureInfo();
        info.setPath(photo.getPath());
        ((Adapter4PhotoAdd) ((RecyclerView) edit.findViewById(R.id.recy_photo)).getAdapter()).getData().add(0, info);
        // The new photo's file name contains "http", yet saving must upload it: the reloaded
        // report shows three photo entries, and the one at index 1 carries the OSS image prefix.
        click(edit, R.id.btn_add);
        waitUntil(() -> "提交成功".equals(latestToast()));
        DeviceRepairsAddAcitivity again = start(DeviceRepairsAddAcitivity.class, intent);
        RecyclerView shown = again.findViewById(R.id.recy_photo);
        waitUntil(() -> items(shown).size() == 3);
        String stored = ((PictureInfo) items(shown).get(1)).getPath();
        assertTrue(stored, stored.startsWith(AliOSSUtil.OSS_IMAGE_URL));
    }

    @Test
    public void anEndDateBeforeTheStartIsRefused() {
        DeviceRepairsApprovalActivity approval = openFromHub("设备故障申请", DeviceRepairsApprovalActivity.class);
        click(approval, R.id.tv_enddata);
        // An end date ten days back falls before the shown start date, so it is refused with a
        // toast.
        pickDate(LocalDate.now().minusDays(10));
        assertEquals("开始日期请早于结束日期", latestToast());
    }

    @Test
    public void aReportTheServerNoLongerHasIsNotSubmitted() {
        loginAsAdmin();
        Bundle data = new Bundle();
        // State "40" with an id the server lacks makes loading toast 数据不存在, and a later submit
        // does not finish the screen.
        data.putString("C_PARAM_STATE", "40");
        data.putString("C_PARAM_ID", "999");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceRepairsApprovalDetailActivity.class)
                .putExtra("C_PARAM_DATA", data);
        DeviceRepairsApprovalDetailActivity detail = start(DeviceRepairsApprovalDetailActivity.class, intent);
        waitUntil(() -> "数据不存在".equals(latestToast()));
        click(detail, R.id.btn_add);
        assertFalse(detail.isFinishing());
    }

    @Test
    public void reportDetailsStayOpenWhenTheServerAnswersAnEmptyBody() throws Exception {
        loginAsAdmin();
        // Between emptyServer and stop(0) the server answers with an empty body; the screen must
        // neither fill its post list nor finish.
        HttpServer empty = emptyServer();
        try {
            Bundle data = new Bundle();
            data.putString("C_PARAM_STATE", "30");
            data.putString("C_PARAM_ID", "1");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceRepairsApprovalDetailActivity.class)
                    .putExtra("C_PARAM_DATA", data);
            DeviceRepairsApprovalDetailActivity detail = start(DeviceRepairsApprovalDetailActivity.class, intent);
            waitForAnswers();
            assertTrue(postNames(detail).isEmpty());
            assertFalse(detail.isFinishing());
        } finally {
            empty.stop(0);
        }
    }

    @Test
    public void theEndPickerOpensOnTheShownEndDate() {
        DeviceRepairsApprovalActivity approval = openFromHub("设备故障申请", DeviceRepairsApprovalActivity.class);
        click(approval, R.id.tv_enddata);
        // pick() with no argument accepts the date the picker opens on, and the end field still
        // reads today plus seven days, so the picker starts from the shown end date.
        pick();
        assertEquals(LocalDate.now().plusDays(7).toString(), text(approval, R.id.tv_enddata));
    }

    @Test
    public void aFailedRefreshEndsSoTheListCanBePulledAgain() {
        DeviceRepairsApprovalActivity approval = openFromHub("设备故障申请", DeviceRepairsApprovalActivity.class);
        RecyclerView waiting = tab(approval, 1);
        SmartRefreshLayout refresh = page(approval, 1).findViewById(R.id.refresh);
        waitForAnswers();
        // the backend cannot be reached
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:1");
        assertTrue(refresh.autoRefresh());
        waitUntil(() -> "连接出错".equals(latestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        // The property is restored to the live backend's port before the retry.
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        // The second autoRefresh is asserted true, which here shows that the failed refresh had
        // ended and a new one started.
        assertTrue(refresh.autoRefresh());
        waitUntil(() -> items(waiting).size() > 0);
    }

    /**
     * Returns the recy list on the tab page at position, or null if that page has none.
     */
    static RecyclerView tab(Activity host, int position) {
        return page(host, position).findViewById(R.id.recy);
    }

    private static List<?> postNames(DeviceRepairsApprovalDetailActivity detail) throws Exception {
        // Reads the private mPostListStr field by reflection; renaming that field makes this throw
        // NoSuchFieldException.
        java.lang.reflect.Field names = DeviceRepairsApprovalDetailActivity.class.getDeclaredField("mPostListStr");
        names.setAccessible(true);
        return (List<?>) names.get(detail);
    }

    /**
     * Collects each row's fault description in list order, so indexOf on the result gives the row
     * index.
     */
    private static List<String> descriptions(RecyclerView rv) {
        List<String> out = new java.util.ArrayList<>();
        for (Object o : items(rv)) {
            out.add(((DeviceStandingBook) o).getFaultDescription());
        }
        return out;
    }
}
