/*
 * Tests requests to stop using a device and their review. The stop form checks its device, date
 * and reason in that order before submitting, and a submitted request appears in the waiting tab
 * of the stop records. A reviewer must write an opinion to reject but can approve, which moves the
 * request to the reviewed tab. Two further tests check that changing dates twice before an answer
 * lists each request once, and that a page which failed to load is asked for again.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.ui.devicemanager.BigQrcodeActivity;
import com.soldenex.buchouthings.ui.devicemanager.DeviceManagerTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class DeviceStopTest extends DeviceManagerTestBase {

    /**
     * True when any row of the list carries the given stop reason; the rows are cast to
     * DeviceStandingBook.
     */
    private static boolean listed(RecyclerView rv, String reason) {
        return items(rv).stream().anyMatch(o -> reason.equals(((DeviceStandingBook) o).getStopReason()));
    }

    @Test
    public void stopRequestChecksItsFieldsAndWaitsForReview() {
        DeviceStopAcitivity stop = openFromHub("设备停用", DeviceStopAcitivity.class);
        // Submitting the empty form shows the device toast first, since the device is checked
        // before date and reason.
        click(stop, R.id.tv_tijiaotingyong);
        assertEquals("请选择设备", latestToast());
        click(stop, R.id.tv_name);
        RecyclerView devices = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        waitUntil(() -> items(devices).size() > 1);
        // Taps the add button of the second row in the device dialog, which fills name and code on
        // the form.
        clickChild(devices, 1, R.id.tv_add);
        // Runs the main looper so the choice made in the dialog is shown on the form before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2号风机", text(stop, R.id.tv_name));
        assertEquals("SB-0002", text(stop, R.id.tv_shebeibianma));
        click(stop, R.id.tv_tijiaotingyong);
        assertEquals("请选择停用日期", latestToast());
        click(stop, R.id.tv_tingyongriqi);
        // pick() confirms the date picker as it stands, which satisfies the date check.
        pick();
        click(stop, R.id.tv_tijiaotingyong);
        assertEquals("请输入停用原因", latestToast());
        ((EditText) stop.findViewById(R.id.tv_tingyongyuanyin)).setText("风机更换新型号");
        click(stop, R.id.tv_tijiaotingyong);
        waitUntil(() -> "提交成功".equals(latestToast()));
        // A successful submit finishes the form activity.
        assertTrue(stop.isFinishing());

        DeviceStopCheckRecordActivity records = openFromHub("设备停用记录", DeviceStopCheckRecordActivity.class);
        // Tab 1 lists requests waiting for review; the new one shows under the admin's name with
        // its reason.
        RecyclerView waiting = page(records, 1).findViewById(R.id.rv);
        waitUntil(() -> listed(waiting, "风机更换新型号"));
        assertTrue(items(waiting).stream().anyMatch(o -> "管理员".equals(((DeviceStandingBook) o).getStopUserName())
                && "风机更换新型号".equals(((DeviceStandingBook) o).getStopReason())));
    }

    @Test
    public void reviewerNeedsAnOpinionToRejectAndApprovesARequest() {
        DeviceStopCheckRecordActivity records = openFromHub("设备停用记录", DeviceStopCheckRecordActivity.class);
        RecyclerView waiting = page(records, 1).findViewById(R.id.rv);
        waitUntil(() -> items(waiting).size() > 0);
        DeviceStandingBook request = (DeviceStandingBook) items(waiting).get(0);
        // A waiting request carries review status 30.
        assertEquals("30", request.getCheckDstatus());
        clickRow(waiting, 0);
        DeviceStopDetailsActivity details = start(DeviceStopDetailsActivity.class, nextStarted());
        waitUntil(() -> request.getStopReason().equals(text(details, R.id.tv_tingyongyuanyin)));
        click(details, R.id.img_erweima);
        assertEquals(BigQrcodeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Rejecting with the opinion field empty is refused with a toast; approving after filling
        // it succeeds.
        click(details, R.id.tv_bohui);
        assertEquals("请输入审核意见", latestToast());
        ((EditText) details.findViewById(R.id.et_check)).setText("同意停用");
        click(details, R.id.tv_tongyi);
        waitUntil(() -> "提交成功".equals(latestToast()));

        // The records are opened again, and tab 3, which lists reviewed requests, must show this
        // one checked by the admin.
        RecyclerView done = page(openFromHub("设备停用记录", DeviceStopCheckRecordActivity.class), 3).findViewById(R.id.rv);
        waitUntil(() -> listed(done, request.getStopReason()));
        assertTrue(items(done).stream().anyMatch(o -> "管理员".equals(((DeviceStandingBook) o).getCheckBy())
                && request.getStopId().equals(((DeviceStandingBook) o).getStopId())));
    }

    @Test
    public void aSecondDateChangeBeforeTheFirstAnswerListsEachRequestOnce() {
        DeviceStopCheckRecordActivity records = openFromHub("设备停用记录", DeviceStopCheckRecordActivity.class);
        RecyclerView all = page(records, 0).findViewById(R.id.rv);
        waitUntil(() -> items(all).size() > 0);
        waitForAnswers();
        int shown = items(all).size();
        pickShownDatesTwice();
        waitForAnswers();
        // The count is the same as before the two quick date changes, so the overlapping answers
        // did not add rows twice.
        assertEquals(shown, items(all).size());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        List<String> asked = bodiesSentTo("/selectStopList"); // the pages the list asks for
        DeviceStopCheckRecordActivity records = openFromHub("设备停用记录", DeviceStopCheckRecordActivity.class);
        RecyclerView all = page(records, 0).findViewById(R.id.rv);
        waitUntil(() -> items(all).size() > 0);
        waitForAnswers();
        pullUpAgainAfterAFailedPull(page(records, 0).findViewById(R.id.refresh));
        waitForAnswers();
        // The last body sent must ask for page 2, so the page that failed was asked for again.
        assertTrue(asked.toString(), asked.get(asked.size() - 1).contains("\"pageNum\":2"));
    }
}
