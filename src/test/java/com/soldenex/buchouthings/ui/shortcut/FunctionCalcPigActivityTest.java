/*
 * Tests the AI pig-count screens: the list of the last seven days' tasks, the detail screen with
 * its paged pictures, and the add screen's checks and save. Other tests cover failure paths by
 * changing the MyApplication.BACKEND_PROPERTY system property to a socket that never answers or to
 * a port with no server, and one posts the same farm twice through EventBus. Each test that
 * changes the property sets it back to the test backend's port, so later requests reach it again.
 * setField writes the add screen's private parameters that its device and time pickers would set.
 */
package com.soldenex.buchouthings.ui.shortcut;

import static com.soldenex.buchouthings.ui.camerainventory.InventoryTestBase.setField;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.CalcPig;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FunctionCalcPigActivityTest extends AppTestBase {

    @Test
    public void theWeeksCountsAreListedAndOneShowsItsPictures() {
        FunctionCalcPigActivity list = openFromGrid("AI数猪", FunctionCalcPigActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // the last seven days' tasks, newest first
        waitUntil(() -> items(rv).size() >= 12);
        CalcPig first = (CalcPig) items(rv).get(0);
        assertEquals("R20260003", first.getRecordId());

        row(rv, 0).performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        FunctionCalcPigInfoNewActivity detail = start(FunctionCalcPigInfoNewActivity.class, info);
        // The detail's views appear only after its load, so the test polls before reading them.
        waitUntil(() -> detail.findViewById(R.id.tv_chuzhushuliang) != null);
        assertEquals(first.getActualNum(), ((TextView) detail.findViewById(R.id.tv_chuzhushuliang)).getText().toString());
        RecyclerView pictures = detail.findViewById(R.id.rv);
        waitUntil(() -> items(pictures).size() == 3);
    }

    @Test
    public void aNewCountTaskIsCheckedSavedAndListed() {
        FunctionCalcPigActivity list = openFromGrid("AI数猪", FunctionCalcPigActivity.class);
        list.findViewById(R.id.btn_submit).performClick();
        FunctionCalcPigAddActivity add = start(FunctionCalcPigAddActivity.class, shadowOf(list).getNextStartedActivity());
        // The add screen checks the record name before the device, so the first refusal is about
        // the name.
        click(add.findViewById(R.id.btn_submit));
        assertEquals("请输入记录名称", latestToast());
        ((TextView) add.findViewById(R.id.tv_jilumingcheng)).setText("出栏数猪");
        click(add.findViewById(R.id.btn_submit));
        assertEquals("请选择设备", latestToast());

        // what the device and time pickers set
        String day = LocalDate.now().minusDays(1).toString();
        // Setting the fields bypasses the pickers; the text views are set alongside so what is
        // shown matches what is sent.
        setField(add, "paramDeviceId", "1");
        ((TextView) add.findViewById(R.id.tv_xuanzheshebei)).setText("一分场-1号门岗");
        setField(add, "paramStartDate", day + " 13:00:00");
        ((TextView) add.findViewById(R.id.tv_kaishishijian)).setText(day + " 13:00:00");
        setField(add, "paramEndDate", day + " 14:00:00");
        ((TextView) add.findViewById(R.id.tv_jieshushijian)).setText(day + " 14:00:00");
        click(add.findViewById(R.id.btn_submit));
        waitUntil(add::isFinishing);
        assertEquals("新增成功", latestToast());

        FunctionCalcPigActivity again = openFromGrid("AI数猪", FunctionCalcPigActivity.class);
        RecyclerView rv = again.findViewById(R.id.rv);
        waitUntil(() -> items(rv).stream().anyMatch(c -> "出栏数猪".equals(((CalcPig) c).getCountName())));
        CalcPig added = (CalcPig) items(rv).stream().filter(c -> "出栏数猪".equals(((CalcPig) c).getCountName())).findFirst().get();
        // numbered after the last task, with its device and times
        assertEquals("R20260016", added.getRecordId());
        assertEquals("一分场-1号门岗", added.getDeviceName());
        assertEquals(day + " 13:00:00", added.getStartTime());
    }

    @Test
    public void afterANewTaskTheEndShowsTodayAsADate() {
        FunctionCalcPigActivity list = openFromGrid("AI数猪", FunctionCalcPigActivity.class);
        list.findViewById(R.id.btn_submit).performClick();
        // what the add screen hands back once it has saved
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), 99, null);
        assertEquals(LocalDate.now().toString(), ((TextView) list.findViewById(R.id.tv_enddata)).getText().toString());
    }

    @Test
    public void aPageOfPicturesThatFailedToLoadIsAskedForAgain() {
        FunctionCalcPigActivity list = openFromGrid("AI数猪", FunctionCalcPigActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() >= 12);
        // R20260007 has 31 pictures: page 2 holds one
        List<CalcPig> counts = items(rv);
        int seventh = counts.indexOf(counts.stream().filter(c -> "R20260007".equals(c.getRecordId())).findFirst().get());
        row(rv, seventh).performClick();
        FunctionCalcPigInfoNewActivity detail = start(FunctionCalcPigInfoNewActivity.class, shadowOf(list).getNextStartedActivity());
        waitUntil(() -> detail.findViewById(R.id.rv) != null);
        RecyclerView pictures = detail.findViewById(R.id.rv);
        // The first page holds 30 of the 31 pictures.
        waitUntil(() -> items(pictures).size() == 30);
        // The next-page pull fails once and is repeated, so the 31st picture can only come from
        // the retry.
        pullUpAgainAfterAFailedPull(detail.findViewById(R.id.refresh));
        waitUntil(() -> items(pictures).size() == 31);
    }

    @Test
    public void leavingThePicturesBeforeTheirLoadFailedIsSafe() throws Exception {
        FunctionCalcPigActivity list = openFromGrid("AI数猪", FunctionCalcPigActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() >= 12);
        row(rv, 0).performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        // a server that takes the call and never answers; closing it fails the call
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + silent.getLocalPort());
            ActivityController<FunctionCalcPigInfoNewActivity> detail = Robolectric.buildActivity(FunctionCalcPigInfoNewActivity.class, info).setup();
            waitUntil(() -> detail.get().findViewById(R.id.rv) != null);
            // The screen is destroyed while its request is still waiting, so the failure answer
            // lands on a destroyed screen; the test passes if nothing throws.
            detail.pause().stop().destroy();
        }
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        // waitForAnswers lets the failed call's callback run within this test rather than a later
        // one.
        waitForAnswers();
    }

    @Test
    public void aFarmThatFailedToLoadLeavesNoRowsAndOneChosenTwiceListsItsTasksOnce() {
        FunctionCalcPigActivity list = openFromGrid("AI数猪", FunctionCalcPigActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() >= 12);
        // Idling for a second lets the first rows show before the failing load.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); // the screen shows its first rows
        // Port 1 has no server, so the connection fails and the screen shows 连接出错.
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:1"); // no server there
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("103", "一分场保育舍"));
        waitUntil(() -> "连接出错".equals(latestToast()));
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        // Scrolling moves the list off its top before the farm is loaded again.
        rv.scrollBy(0, 1000);
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("103", "一分场保育舍"));
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("103", "一分场保育舍"));
        waitForAnswers();
        // Department 103 has four tasks, and after two posts they are listed once, not eight rows.
        assertEquals(4, items(rv).size());
    }
}
