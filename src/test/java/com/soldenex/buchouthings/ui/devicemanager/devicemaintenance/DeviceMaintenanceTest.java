/*
 * Walks repair work orders through the maintenance screens against the test backend of
 * DeviceManagerTestBase. A repairer starts an order and submits its record, and a reviewer rejects
 * or approves it. The results are read back from fresh list screens, the device ledger and the
 * training-confirm list. Tabs are reached with page(host, index), and lists are polled with
 * waitUntil because answers arrive asynchronously. Further tests check that two quick date changes
 * don't double the rows, that a failed page load asks for the same page again, and that an empty
 * server answer leaves the review screen open with an empty list.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicemaintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4PhotoAdd;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.PictureInfo;
import com.soldenex.buchouthings.model.ServiceItem;
import com.soldenex.buchouthings.ui.devicemanager.DeviceManagerTestBase;
import com.soldenex.buchouthings.ui.devicemanager.deviceconfirm.DeviceConfirmActivity;
import com.soldenex.buchouthings.ui.devicemanager.devicestandingbook.DeviceStandingBookInfoActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

public class DeviceMaintenanceTest extends DeviceManagerTestBase {

    /**
     * Tab pages use either rv or recy as their list id; rv is tried first, and otherwise the recy
     * lookup is returned, which may be null.
     */
    private static RecyclerView list(View page) {
        RecyclerView rv = page.findViewById(R.id.rv);
        return rv != null ? rv : page.findViewById(R.id.recy);
    }

    /**
     * Blocks until the list has a row, then returns the first one cast to DeviceStandingBook.
     */
    private static DeviceStandingBook first(RecyclerView rv) {
        waitUntil(() -> items(rv).size() > 0);
        return (DeviceStandingBook) items(rv).get(0);
    }

    @Test
    public void repairerStartsAWorkOrderAndSubmitsItsRecord() throws Exception {
        DeviceMaintenanceActivity orders = openFromHub("设备维修", DeviceMaintenanceActivity.class);
        RecyclerView waiting = list(page(orders, 0));
        DeviceStandingBook order = first(waiting);
        // Orders on the first tab carry check status "10"; records that await review carry "30".
        assertEquals("10", order.getCheckDstatus());
        assertEquals("饮水泵1", order.getEquipmentName());
        clickChild(waiting, 0, R.id.ll_device_mainantence);
        DeviceMaintenanceDetailAcitivity detail = start(DeviceMaintenanceDetailAcitivity.class, nextStarted());
        assertTrue(dialogText().contains("断电挂牌后作业"));

        View apply = page(detail, 0);
        waitUntil(() -> "饮水泵1".equals(text(apply, R.id.tv_shebeimingcheng)));
        click(apply, R.id.tv_kaishiweixiu);
        // Starting the repair hides the start button once the server answers, and the record tab
        // then reports 维修中.
        waitUntil(() -> apply.findViewById(R.id.tv_kaishiweixiu).getVisibility() == View.GONE);

        View record = page(detail, 1);
        waitUntil(() -> "维修中".equals(text(record, R.id.tv_status)));
        assertEquals(View.VISIBLE, record.findViewById(R.id.tv_tijiao).getVisibility());
        click(record, R.id.tv_tijiao);
        // Submit validates in a fixed order, fault reason first and then photo or video, so
        // filling the three text fields moves the toast on to the photo.
        assertEquals("请输入故障原因！", latestToast());
        ((EditText) record.findViewById(R.id.et_guzhangyuanying)).setText("叶轮磨损");
        ((EditText) record.findViewById(R.id.et_guzhangyingxiang)).setText("供水不足");
        ((EditText) record.findViewById(R.id.et_guzhangshichang)).setText("2");
        click(record, R.id.tv_tijiao);
        assertEquals("请选择照片/视频！", latestToast());
        // A small temp file is put at position 0 of the photo adapter's data, which lets submit
        // pass the photo check.
        File photo = File.createTempFile("service", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        PictureInfo info = new PictureInfo();
        info.setPath(photo.getPath());
        ((Adapter4PhotoAdd) ((RecyclerView) record.findViewById(R.id.recy_photo)).getAdapter()).getData().add(0, info);
        // One consumable, typed into the row the add button makes.
        click(record, R.id.tv_add_haocai);
        // The add button creates a consumable row, and its ServiceItem is filled in directly
        // rather than through the row's views.
        ServiceItem item = (ServiceItem) items(record.findViewById(R.id.recy_haocaimingxi)).get(0);
        item.setName("叶轮");
        item.setAmount("1");
        item.setPrice("120");
        click(record, R.id.tv_tijiao);
        waitUntil(() -> "提交成功".equals(latestToast()));
        assertTrue(detail.isFinishing());

        // Now under 待审核, with its record.
        RecyclerView review = list(page(openFromHub("设备维修", DeviceMaintenanceActivity.class), 2));
        // The review tab (index 2) of a freshly opened list holds the submitted record, matched by
        // its fault reason.
        waitUntil(() -> items(review).stream().anyMatch(o -> "叶轮磨损".equals(((DeviceStandingBook) o).getFaultReason())));
        // the device's 维修记录 tab names who repaired it and when
        Intent ledger = new Intent(RuntimeEnvironment.getApplication(), DeviceStandingBookInfoActivity.class).putExtra("id", order.getEquipmentId());
        // The ledger screen is opened by equipment id; its fourth tab lists repairs, and the first
        // row names the repairer and gives today as the finish date.
        RecyclerView repairs = list(page(start(DeviceStandingBookInfoActivity.class, ledger), 3));
        waitUntil(() -> items(repairs).size() > 0);
        assertEquals("管理员", text(boundRow(repairs, 0), R.id.tv_weixiuren));
        assertEquals(LocalDate.now().toString(), text(boundRow(repairs, 0), R.id.tv_weixiuwanchengshijian));
    }

    @Test
    public void reviewerNeedsAnOpinionToRejectAndApprovesARecord() {
        DeviceMaintenanceApprovalActivity approval = openFromHub("维修记录", DeviceMaintenanceApprovalActivity.class);
        RecyclerView waiting = list(page(approval, 1));
        DeviceStandingBook record = first(waiting);
        // The approval list's second tab holds records with check status "30".
        assertEquals("30", record.getCheckDstatus());
        clickChild(waiting, 0, R.id.ll_device_mainantence);
        DeviceMaintenanceDetailAcitivity detail = start(DeviceMaintenanceDetailAcitivity.class, nextStarted());
        View form = page(detail, 1);
        // Waiting until the detail's fault reason matches the list row makes sure the record has
        // loaded before any button is used.
        waitUntil(() -> record.getFaultReason().equals(text(form, R.id.tv_guzhangyuanying)));
        click(form, R.id.tv_bohui);
        // Rejecting needs an opinion; once one is typed, approving succeeds.
        assertEquals("请输入审核意见", latestToast());
        ((EditText) form.findViewById(R.id.et_check)).setText("维修合格");
        click(form, R.id.tv_tongyi);
        waitUntil(() -> "提交成功".equals(latestToast()));

        RecyclerView done = list(page(openFromHub("维修记录", DeviceMaintenanceApprovalActivity.class), 3));
        // The fourth tab of a fresh approval list shows the record approved by 管理员, and the record
        // also appears in the training-confirm list.
        waitUntil(() -> items(done).stream().anyMatch(o -> record.getServiceId().equals(((DeviceStandingBook) o).getServiceId())
                && "管理员".equals(((DeviceStandingBook) o).getCheckBy())));
        // and waits for its training to be confirmed
        RecyclerView toConfirm = list(page(openFromHub("培训确认", DeviceConfirmActivity.class), 0));
        waitUntil(() -> items(toConfirm).stream().anyMatch(o -> record.getServiceId().equals(((DeviceStandingBook) o).getServiceId())));
    }

    @Test
    public void reviewDetailsStartedDirectlyRejectFromTheApplyTab() {
        loginAsAdmin();
        // Nothing in the app starts this older review screen; it gets the bundle the review list builds.
        Bundle data = new Bundle();
        // State "30" with id "3" selects a record under review; repairId carries the same id.
        data.putString("C_PARAM_STATE", "30");
        data.putString("C_PARAM_ID", "3");
        data.putString("repairId", "3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceMainanceApprovalDetailActivity.class)
                .putExtra("C_PARAM_DATA", data);
        DeviceMainanceApprovalDetailActivity detail = start(DeviceMainanceApprovalDetailActivity.class, intent);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_tongyi).getVisibility());
        View apply = page(detail, 0);
        View record = page(detail, 1);
        waitUntil(() -> "1号水帘".equals(text(apply, R.id.tv_shebeimingcheng)) && "轴承磨损".equals(text(record, R.id.tv_guzhangyuanying)));
        // The apply tab's opinion and buttons act through the record tab.
        ((EditText) apply.findViewById(R.id.et_check)).setText("更换轴承后复检");
        // Rejecting from the apply tab, with the opinion typed there, submits, and the record then
        // shows on the rejected tab (index 2) of a fresh list.
        click(apply, R.id.tv_bohui);
        waitUntil(() -> "提交成功".equals(latestToast()));

        RecyclerView rejected = list(page(openFromHub("维修记录", DeviceMaintenanceApprovalActivity.class), 2));
        waitUntil(() -> items(rejected).stream().anyMatch(o -> "3".equals(((DeviceStandingBook) o).getServiceId())));
    }

    @Test
    public void aSecondDateChangeBeforeTheFirstAnswerListsEachOrderOnce() {
        DeviceMaintenanceActivity orders = openFromHub("设备维修", DeviceMaintenanceActivity.class);
        RecyclerView waiting = list(page(orders, 0));
        // The count after the first answer is the baseline. Two date changes made before the first
        // answer arrives must leave the same number of rows, not both answers appended.
        first(waiting);
        waitForAnswers();
        int shown = items(waiting).size();
        pickShownDatesTwice();
        waitForAnswers();
        assertEquals(shown, items(waiting).size());
    }

    @Test
    public void aSecondDateChangeBeforeTheFirstAnswerListsEachRecordUnderReviewOnce() {
        DeviceMaintenanceApprovalActivity approval = openFromHub("维修记录", DeviceMaintenanceApprovalActivity.class);
        RecyclerView all = list(page(approval, 0));
        first(all);
        waitForAnswers();
        int shown = items(all).size();
        pickShownDatesTwice();
        waitForAnswers();
        assertEquals(shown, items(all).size());
    }

    @Test
    public void aReviewPageThatFailedToLoadIsAskedForAgain() {
        // bodiesSentTo collects the request bodies sent to that path, so its last entry is the
        // latest page requested.
        List<String> asked = bodiesSentTo("/selectServiceRecordByDB"); // the pages the review list asks for
        DeviceMaintenanceApprovalActivity approval = openFromHub("维修记录", DeviceMaintenanceApprovalActivity.class);
        first(list(page(approval, 0)));
        waitForAnswers();
        // After the first page has loaded, a pull-up that failed is made again; the last request
        // must ask for page 2 once more.
        pullUpAgainAfterAFailedPull(page(approval, 0).findViewById(R.id.refresh));
        waitForAnswers();
        assertTrue(asked.toString(), asked.get(asked.size() - 1).contains("\"pageNum\":2"));
    }

    @Test
    public void reviewListsStayOpenWhenTheServerAnswersAnEmptyBody() throws Exception {
        loginAsAdmin();
        // While emptyServer runs, the server answers with an empty body; the finally block stops
        // it even when an assertion fails.
        HttpServer empty = emptyServer();
        try {
            DeviceMaintenanceApprovalActivity approval = start(DeviceMaintenanceApprovalActivity.class, null);
            waitForAnswers();
            // The review screen stays open, and its waiting tab shows no rows.
            assertTrue(items(list(page(approval, 1))).isEmpty());
        } finally {
            empty.stop(0);
        }
    }
}
