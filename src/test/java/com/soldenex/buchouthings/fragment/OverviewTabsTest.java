/*
 * Tests the sub-tabs under the 总览 tab through the helpers of OverviewTestBase. Each test opens
 * MainActivity as admin, selects a sub-tab and waits for rows from the backend. It then filters by
 * department, either by posting an OrganizeRefreshMessageEvent on EventBus or through the search
 * field, and checks row text, toasts or the intent a tap starts. Several tests check that repeated
 * department events, paging past a list's end or moving across pager pages neither duplicate nor
 * drop rows. waitForAnswers between steps lets pending answers land before anything is asserted.
 */
package com.soldenex.buchouthings.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.AiDevice;
import com.soldenex.buchouthings.model.AiDeviceDeptBean;
import com.soldenex.buchouthings.model.BathIot;
import com.soldenex.buchouthings.ui.dragdevice.DrugDeviceRecyclerAdapter;
import com.soldenex.buchouthings.ui.iotdata.EnergyConsumptionActivity;
import com.soldenex.buchouthings.ui.iotdata.IotChartActivity;
import com.soldenex.buchouthings.video.RealPlayListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;


/** The 总览 tab's sub-tabs: each lists its records for the chosen department and opens its chart. */
public class OverviewTabsTest extends OverviewTestBase {

    @Test
    public void videoTabListsCamerasByDepartmentAndOpensTheLiveView() {
        DeviceAiFragment page = overview("视频");
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        // The whole organisation lists four departments.
        waitForItems(rv, 4);
        // Posting the event directly acts as choosing department 102, which narrows the list to
        // one group.
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("102", "二分场"));
        waitForItems(rv, 1);
        assertEquals("二分场", ((AiDeviceDeptBean) items(rv).get(0)).getDeptName());
        RecyclerView grid = row(rv, 0).findViewById(R.id.gv_item);
        // Taps the first camera in that department's nested grid; its serial is passed on as
        // VIDEO_DEVICE_SERIAL.
        Intent live = clickToStart(row(grid, 0));
        assertEquals(RealPlayListActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("C201", live.getStringExtra("VIDEO_DEVICE_SERIAL"));
    }

    @Test
    public void videoTabRefusesAnOfflineCamera() {
        DeviceAiFragment page = overview("视频");
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        waitForItems(rv, 4);
        // The first camera of the third department is offline in the backend data.
        RecyclerView grid = row(rv, 2).findViewById(R.id.gv_item);
        // A plain click is used because a toast is expected rather than a started screen.
        row(grid, 0).performClick();
        assertEquals("设备已离线，无法查看视频", latestToast());
    }

    @Test
    public void dragSortPopupSavesTheCameraOrder() {
        DeviceAiFragment page = overview("视频");
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        waitForItems(rv, 4);
        click(row(rv, 1).findViewById(R.id.img_setting));
        RecyclerView tiles = inDialog(R.id.recyclerview);
        ((DrugDeviceRecyclerAdapter) tiles.getAdapter()).onItemMove(0, 2); // the drag of the first tile to the end
        click(inDialog(R.id.btn_submit));
        // Waits until the popup has closed after its save request.
        waitUntil(() -> !inDialogShown(R.id.btn_submit));
        // Searching reloads from the backend, so the order checked is the saved one, not the
        // adapter's local order.
        click(page.getView().findViewById(R.id.tv_search));
        waitForItems(rv, 4);
        assertEquals("4,5,3", ids((AiDeviceDeptBean) items(rv).get(1)));
    }

    private static String ids(AiDeviceDeptBean dept) {
        StringBuilder sb = new StringBuilder();
        for (AiDevice d : dept.getDeviceList()) {
            sb.append(sb.length() > 0 ? "," : "").append(d.getDeviceId());
        }
        return sb.toString();
    }

    private static boolean inDialogShown(int id) {
        try {
            // A lookup that fails with AssertionError counts as the view not being shown.
            return inDialog(id) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    @Test
    public void aRoundTripThroughThePagesKeepsTheVideoAndIotRows() {
        DeviceAiFragment video = overview("视频");
        waitForItems(video.getView().findViewById(R.id.rv), 4);
        String before = names(video.getView().findViewById(R.id.rv));
        View host = video.getParentFragment().getView();
        // Moving to 环控 also lets its list load before the round trip starts.
        DeviceIotFragment iot = page(host, "环控");
        waitForItems(iot.getView().findViewById(R.id.rv), 5);
        // The walk ends back on 视频, so the video page is the current page when its rows are
        // compared.
        for (String title : new String[]{"能耗", "智能淋浴", "智能环控", "料塔", "智能环控", "智能淋浴", "能耗", "环控", "视频"}) {
            page(host, title); // 相隔两页的视图被销毁，回来时重建并再取
        }
        waitForAnswers();
        assertEquals(before, names(video.getView().findViewById(R.id.rv)));
        // The 环控 list must still hold its five sensor groups after being rebuilt.
        assertEquals(5, items(iot.getView().findViewById(R.id.rv)).size());
    }

    private static String names(RecyclerView rv) {
        StringBuilder sb = new StringBuilder();
        for (Object dept : items(rv)) {
            sb.append(sb.length() > 0 ? "," : "").append(((AiDeviceDeptBean) dept).getDeptName());
        }
        return sb.toString();
    }

    @Test
    public void iotTabSearchesAndOpensTheSensorChart() {
        DeviceIotFragment page = overview("环控");
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        waitForItems(rv, 5);
        ((android.widget.EditText) page.getView().findViewById(R.id.edittext_feeder_name)).setText("育肥舍");
        page.getView().findViewById(R.id.tv_search).performClick();
        waitForItems(rv, 1);
        RecyclerView grid = row(rv, 0).findViewById(R.id.gv_item);
        // The second tile of the group is its co2 sensor, whose key is passed as recordKey.
        Intent chart = clickToStart(row(grid, 1));
        assertEquals(IotChartActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("co2", chart.getStringExtra("recordKey"));
    }

    @Test
    public void energyTabShowsTheDaysTotalsAndOpensADevice() {
        EnergyConsumptionFragment page = overview("能耗");
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        waitForItems(rv, 6);
        assertEquals("用电量：775.4Kwh", text(page.getView(), R.id.tv_yongdianliang));
        // A missing reading is shown as "-".
        assertEquals("-", text(row(rv, 3), R.id.tv_3));
        Intent chart = clickToStart(row(rv, 0));
        assertEquals(EnergyConsumptionActivity.class.getName(), chart.getComponent().getClassName());
        // The first meter's id is passed on as the chart screen's "id" extra.
        assertEquals("7001", chart.getStringExtra("id"));
    }

    @Test
    public void aDepartmentChosenTwiceInARowListsEachCameraSensorAndMeterOnce() {
        // The pager keeps neighbouring pages alive, so one event reaches all three lists.
        DeviceIotFragment iot = overview("环控"); // 视频、能耗 are its neighbours
        waitForAnswers();
        Fragment host = iot.getParentFragment();
        // The same event is posted twice in a row; each list must still end with its single-load
        // count (4, 5, 6) rather than twice as many rows.
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("100", "示范集团"));
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("100", "示范集团"));
        waitForAnswers();
        assertEquals(4, items(child(host, DeviceAiFragment.class).getView().findViewById(R.id.rv)).size());
        assertEquals(5, items(iot.getView().findViewById(R.id.rv)).size());
        assertEquals(6, items(child(host, EnergyConsumptionFragment.class).getView().findViewById(R.id.rv)).size());
    }

    @Test
    public void showerTabTakesLiveStatesFromTheWebSocket() {
        BathDataIotFragment page = overview("智能淋浴");
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        waitForItems(rv, 3);
        waitForAnswers(); // 选中该页时列表会再取一次
        BathIot first = (BathIot) items(rv).get(0);
        // Reset locally so only a later update from the socket can set 38.5.
        first.setTemperature("0");
        // Moves the looper clock ahead 10 s so scheduled heartbeat work runs.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS); // the heartbeat asks for the states again
        waitUntil(() -> "38.5".equals(first.getTemperature()));
    }

    @Test
    public void showerListKeepsItsRowsWhenPulledPastItsEnd() {
        BathDataIotFragment page = overview("智能淋浴");
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        waitForItems(rv, 3);
        waitForAnswers();
        pullUp(page.getView().findViewById(R.id.refresh)); // 第2页为空
        waitForAnswers();
        // An empty next page must not clear the three rows already shown.
        assertEquals(3, items(rv).size());
    }

    @Test
    public void aDepartmentChosenTwiceInARowListsEachControllerAndTowerOnce() {
        FeedTowerFragment towers = overview("料塔"); // 智能环控、料塔数据 are its neighbours
        waitForAnswers();
        Fragment host = towers.getParentFragment();
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("100", "示范集团"));
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("100", "示范集团"));
        waitForAnswers();
        // All three lists must hold four rows once, not eight, after the repeated event.
        assertEquals(4, items(towers.getView().findViewById(R.id.rv)).size());
        assertEquals(4, items(child(host, FeedTowerDataFragment.class).getView().findViewById(R.id.rv)).size());
        assertEquals(4, items(child(host, EnvironmentalControlIotFragment.class).getView()
                .findViewById(R.id.foot_info_water_left_recycler)).size());
    }

    private static <T extends Fragment> T child(Fragment host, Class<T> type) {
        // Searches the host's child fragment manager, which holds the pager's pages, rather than
        // the activity's.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void feedTowerTabsListTheTowers() {
        FeedTowerFragment towers = overview("料塔");
        RecyclerView rv = towers.getView().findViewById(R.id.rv);
        waitForItems(rv, 4);
        // The first tower's tv_5 shows "7.40".
        assertEquals("7.40", text(row(rv, 0), R.id.tv_5));
        FeedTowerDataFragment data = page(towers.getParentFragment(), "料塔数据");
        RecyclerView rv2 = data.getView().findViewById(R.id.rv);
        waitForItems(rv2, 4);
        // The second tower's warning column reads 料量过低.
        assertEquals("料量过低", text(row(rv2, 1), R.id.tv_yujingxinxi));
    }
}
