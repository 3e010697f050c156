/*
 * Exercises the device ledger screens against a local test backend: searching the list by name,
 * and opening a device by its row or by a scanned code. The device info screen shows its details
 * and QR code, and each of its three record tabs opens a record's details. Further tests cover
 * answers that come late, come as empty bodies or fail, which covers switching tabs before an
 * answer, asking again for a page that failed, and overlapping loads that must still list each
 * device once. The shared field lastOpened carries the record activity that openRecord last
 * started, for checks made after it returns.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestandingbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.client.android.Intents;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.ui.devicemanager.BigQrcodeActivity;
import com.soldenex.buchouthings.ui.devicemanager.MyCaptureActivity;
import com.soldenex.buchouthings.ui.devicemanager.DeviceManagerTestBase;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class DeviceStandingBookActivityTest extends DeviceManagerTestBase {

    @Test
    public void ledgerSearchesByNameAndOpensTheDevice() {
        DeviceStandingBookActivity book = openFromHub("设备台账", DeviceStandingBookActivity.class);
        RecyclerView rv = book.findViewById(R.id.rv);
        // The unfiltered list has twelve rows before searching, so the later count of two shows
        // the name filter took effect.
        waitUntil(() -> items(rv).size() == 12);
        ((EditText) book.findViewById(R.id.edittext_search)).setText("料线");
        click(book, R.id.tv_search);
        waitUntil(() -> items(rv).size() == 2);
        assertEquals("自动料线A", ((DeviceStandingBook) items(rv).get(0)).getEquipmentName());
        clickRow(rv, 0);
        Intent info = nextStarted();
        assertEquals(DeviceStandingBookInfoActivity.class.getName(), info.getComponent().getClassName());
        // The row passes the device's id as a string extra, here 4 for the first match.
        assertEquals("4", info.getStringExtra("id"));
    }

    @Test
    public void scanningACodeOpensItsDeviceAndAnUnknownCodeSaysSo() {
        DeviceStandingBookActivity book = openFromHub("设备台账", DeviceStandingBookActivity.class);
        // Camera permission is granted before tapping the scan icon, so the tap starts the capture
        // activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(book, R.id.image_search);
        Intent scan = nextStarted();
        assertEquals(MyCaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertNotNull(start(MyCaptureActivity.class, scan).findViewById(R.id.zxing_barcode_scanner));
        // The scan result is delivered as if the capture activity had returned it; the code is
        // then looked up through the backend, hence the wait for a started activity.
        shadowOf(book).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "SB-0003"));
        waitUntil(() -> shadowOf(book).peekNextStartedActivity() != null);
        assertEquals("3", nextStarted().getStringExtra("id"));
        // A code the backend does not know ends in the not-found toast.
        shadowOf(book).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "XX-404"));
        waitUntil(() -> "没有查到该设备".equals(latestToast()));
    }

    @Test
    public void deviceInfoShowsItsDetailsQrCodeAndHistoryTabs() {
        // The info screen is started directly with the same id extra a ledger row builds, after
        // logging in as the admin user.
        loginAsAdmin();
        // The intent the ledger row builds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceStandingBookInfoActivity.class).putExtra("id", "4");
        DeviceStandingBookInfoActivity info = start(DeviceStandingBookInfoActivity.class, intent);
        View details = page(info, 0);
        waitUntil(() -> "自动料线A".equals(text(details, R.id.tv_name)));
        RecyclerView children = details.findViewById(R.id.rv_xiajishebei);
        assertEquals("4号风机", ((DeviceStandingBook) items(children).get(0)).getEquipmentName());
        // Tapping the small QR image passes the device code to the large QR screen, which draws it
        // as a bitmap.
        click(details, R.id.img_erweima);
        Intent big = nextStarted();
        assertEquals("SB-0004", big.getStringExtra("code"));
        ImageView qr = start(BigQrcodeActivity.class, big).findViewById(R.id.img_qrcode_big);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);

        // 保养记录 → record details
        assertEquals("张三", openRecord(info, 1, DeviceStandingBookUpkeepDetailsActivity.class, R.id.tv_baoyangren));
        // 巡检记录
        assertEquals("张三", openRecord(info, 2, DeviceStandingBookInspectionDetailsActivity.class, R.id.tv_xunjianren));
        // 维修记录, with its consumables
        assertEquals("设备主管", openRecord(info, 3, DeviceStandingBookRepairDetailsActivity.class, R.id.tv_weixiuren));
        // lastOpened is the repair details activity that the last openRecord call started.
        RecyclerView consumables = lastOpened.findViewById(R.id.recy_haocaimingxi_detail);
        assertEquals(2, items(consumables).size());
    }

    @Test
    public void leavingTheDetailsTabBeforeItsAnswerCameIsSafe() {
        loginAsAdmin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceStandingBookInfoActivity.class).putExtra("id", "4");
        DeviceStandingBookInfoActivity info = start(DeviceStandingBookInfoActivity.class, intent);
        ViewPager pager = info.findViewById(R.id.viewpager);
        // Moving to tab 3 first lets the first details request finish; the switches below then
        // leave tab 0 while its second request is still unanswered.
        pager.setCurrentItem(3, false);
        waitForAnswers();
        // back to 基本信息 (its view made again, its request sent) and away before the answer
        pager.setCurrentItem(0, false);
        pager.setCurrentItem(3, false);
        waitForAnswers();
        pager.setCurrentItem(0, false);
        // The view is fetched from the adapter after the last switch, because the page's view was
        // made again and the one from before is no longer shown.
        View details = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0).getView();
        waitUntil(() -> "自动料线A".equals(text(details, R.id.tv_name)));
    }

    @Test
    public void theDeviceTabsAndRecordDetailsStayOpenWhenTheServerAnswersAnEmptyBody() throws Exception {
        loginAsAdmin();
        // While this server runs, answers come back with empty bodies; it is stopped in finally so
        // later tests reach the normal backend.
        HttpServer empty = emptyServer();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceStandingBookInfoActivity.class).putExtra("id", "4");
            DeviceStandingBookInfoActivity info = start(DeviceStandingBookInfoActivity.class, intent);
            RecyclerView inspections = page(info, 2).findViewById(R.id.rv);
            RecyclerView repairs = page(info, 3).findViewById(R.id.rv);
            waitForAnswers();
            // Both lists stay empty and the screen stays up after the empty answers.
            assertTrue(items(inspections).isEmpty() && items(repairs).isEmpty());
            // Each entry pairs a record details activity with the view that shows the record's
            // person, checked for empty text after its empty answer.
            Object[][] details = {{DeviceStandingBookInspectionDetailsActivity.class, R.id.tv_xunjianren},
                    {DeviceStandingBookUpkeepDetailsActivity.class, R.id.tv_baoyangren},
                    {DeviceStandingBookRepairDetailsActivity.class, R.id.tv_weixiuren}};
            for (Object[] detail : details) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) detail[0];
                Activity shown = start(type, new Intent(RuntimeEnvironment.getApplication(), type)
                        .putExtra("id", "2").putExtra("equipmentId", "4"));
                waitForAnswers();
                assertEquals("", text(shown, (Integer) detail[1]));
            }
        } finally {
            empty.stop(0);
        }
    }

    @Test
    public void aRecordPageThatFailedToLoadIsAskedForAgain() {
        // bodiesSentTo records the body of each request sent to this path, so the page number of
        // the last one can be checked.
        List<String> asked = bodiesSentTo("/selectServiceList"); // the pages the repair tab asks for
        loginAsAdmin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceStandingBookInfoActivity.class).putExtra("id", "4");
        View repairs = page(start(DeviceStandingBookInfoActivity.class, intent), 3);
        waitUntil(() -> items(repairs.findViewById(R.id.rv)).size() > 0);
        waitForAnswers();
        // A pull-up that fails is followed by another pull-up; the next request must again ask for
        // page 2, not move past it.
        pullUpAgainAfterAFailedPull(repairs.findViewById(R.id.refresh));
        waitForAnswers();
        assertTrue(asked.toString(), asked.get(asked.size() - 1).contains("\"pageNum\":2"));
    }

    @Test
    public void aFailedPageIsAskedForAgainAndACodeScannedAfterMorePagesOpensItsDevice() {
        List<String> asked = bodiesSentTo("/selectEquipmentByApp");
        DeviceStandingBookActivity book = openFromHub("设备台账", DeviceStandingBookActivity.class);
        // Waiting for twelve rows makes sure the first load is done before pulling up.
        waitUntil(() -> items(book.findViewById(R.id.rv)).size() == 12);
        pullUpAgainAfterAFailedPull(book.findViewById(R.id.refresh));
        waitForAnswers();
        assertTrue(asked.toString(), asked.get(asked.size() - 1).contains("\"pageNum\":2"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(book, R.id.image_search);
        // A scan made after the extra page still opens device 3 without any wait.
        shadowOf(book).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "SB-0003"));
        assertEquals("3", nextStarted().getStringExtra("id"));
    }

    @Test
    public void aSearchThatFailedOrCameEmptyLeavesAListThatScrollsAndTwoLoadsAtOnceListEachDeviceOnce() throws Exception {
        DeviceStandingBookActivity book = openFromHub("设备台账", DeviceStandingBookActivity.class);
        RecyclerView rv = book.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() == 12);
        row(rv, 11); // laid out, scrolled to the end
        // The backend address comes from this system property, so port 1 makes the next search
        // fail with the connection-error toast.
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:1"); // no server there
        click(book, R.id.tv_search);
        waitUntil(() -> "连接出错".equals(latestToast()));
        rv.scrollBy(0, -1000); // scrolled back up before any answer
        // With the empty-body server running, a second search and a scan both get empty answers.
        HttpServer empty = emptyServer();
        try {
            click(book, R.id.tv_search);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            click(book, R.id.image_search);
            shadowOf(book).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "SB-0003"));
            waitForAnswers();
        } finally {
            empty.stop(0);
        }
        // The test backend's port is restored before the screen is started again, so the reloads
        // below get full answers.
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        // back on the screen twice before the first answer came
        new Instrumentation().callActivityOnStart(book);
        // The second onStart call starts a load that overlaps the first.
        new Instrumentation().callActivityOnStart(book);
        waitForAnswers();
        // Twelve rows after two overlapping loads means neither added the first page twice.
        assertEquals(12, items(rv).size());
    }

    /**
     * Set by openRecord to the record activity it started, so a test can look at more of its views
     * afterwards.
     */
    private Activity lastOpened;

    /** Selects the tab, waits for its list and opens its first record; answers the shown text of that view. */
    private <T extends Activity> String openRecord(Activity info, int tab, Class<T> type, int viewId) {
        // The tab's page is looked up by index, and its list must have rows before the first can
        // be clicked.
        RecyclerView rv = page(info, tab).findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() > 0);
        clickRow(rv, 0);
        // The intent the row click started is run as the given activity type.
        T record = start(type, nextStarted());
        lastOpened = record;
        // Waits until the view's text is filled, since the record details arrive from the backend
        // after the activity starts.
        waitUntil(() -> !text(record, viewId).isEmpty());
        return text(record, viewId);
    }
}
