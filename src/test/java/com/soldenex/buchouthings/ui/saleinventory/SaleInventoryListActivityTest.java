/*
 * Exercises the sale capture-inventory list opened from the grid. Picking a camera in its popup
 * narrows the records to that camera, submit starts SaleInventoryTakeActivity with the camera's
 * serial, and a capture there opens the detail screen for the same camera. A second test slows
 * every HTTP call so that choosing the same farm twice through EventBus overlaps, and checks that
 * the rows are listed once and that destroying the screen unregisters it. field reads a private
 * member by reflection, and recordName casts a list item to its record type.
 */
package com.soldenex.buchouthings.ui.saleinventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.AiDevice;
import com.soldenex.buchouthings.model.HttpResultSaleInvetoryBean;
import com.soldenex.buchouthings.ui.camerainventory.InventoryTestBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import okhttp3.OkHttpClient;

public class SaleInventoryListActivityTest extends InventoryTestBase {

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not at its superclasses, so the
        // named field must be declared on that exact class or NoSuchFieldException is thrown.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static String recordName(Object item) {
        return ((HttpResultSaleInvetoryBean.DataDTO.RecordDTO) item).getRecordName();
    }

    @Test
    public void pickingACameraShowsItsRecordsAndCapturesFromItsLiveView() throws Exception {
        SaleInventoryListActivity list = openFromGrid("销售抓拍盘点", SaleInventoryListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recy_show);
        waitUntil(() -> items(rv).size() == 4);

        // the camera picker (VideoInventoryPopup): the farm's online AI cameras by department
        list.findViewById(R.id.tv_video_name).performClick();
        // The popup field is set only once the click is handled, and its rv only after inflation,
        // so both are polled rather than read at once.
        waitUntil(() -> field(list, "mPopupShow") != null && ((View) field(list, "mPopupShow")).findViewById(R.id.rv) != null);
        RecyclerView depts = ((View) field(list, "mPopupShow")).findViewById(R.id.rv);
        waitUntil(() -> items(depts).size() > 0);
        // Each department row holds its own nested grid of cameras; the first camera of the first
        // department is the one chosen.
        RecyclerView cameras = row(depts, 0).findViewById(R.id.gv_item);
        AiDevice first = (AiDevice) items(cameras).get(0);
        row(cameras, 0).performClick();
        assertEquals(first.getDeviceName(), ((TextView) list.findViewById(R.id.tv_video_name)).getText().toString());
        // today's one record of that camera
        waitUntil(() -> items(rv).size() == 1 && "销售批次1".equals(recordName(items(rv).get(0))));

        list.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent take = shadowOf(list).getNextStartedActivity();
        assertEquals(SaleInventoryTakeActivity.class.getName(), take.getComponent().getClassName());
        assertEquals(first.getDeviceUuid(), take.getStringExtra(SaleInventoryTakeActivity.VIDEO_DEVICE_SERIAL));

        // the live view starts once its surface is there; 抓拍 uploads the frame and opens its count
        SaleInventoryTakeActivity live = start(SaleInventoryTakeActivity.class, take);
        SurfaceView surface = live.findViewById(R.id.realplay_id_surface_v);
        // Robolectric creates no real surface, so each registered SurfaceHolder callback is told
        // surfaceCreated by hand, which is what starts the live view.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(surface.getHolder());
        }
        // The play status reading 开启 marks the live view as running, which the capture button
        // needs before it uploads a frame.
        waitUntil(() -> "开启".equals(text(live, R.id.realplay_id_play_status)));
        click(live.findViewById(R.id.btn_submit));
        SaleInventoryDetailActivity detail = startNext(live, SaleInventoryDetailActivity.class);
        assertEquals(first.getDeviceName(), text(detail, R.id.tv_device_name));
    }

    @Test
    public void aFarmChosenTwiceListsItsRecordOnceAndTheClosedScreenHearsNoMore() {
        ActivityController<SaleInventoryListActivity> screen =
                Robolectric.buildActivity(SaleInventoryListActivity.class, gridIntent("销售抓拍盘点")).setup();
        RecyclerView rv = screen.get().findViewById(R.id.recy_show);
        waitUntil(() -> items(rv).size() == 4);
        // on a slow network 二分场 is chosen again before the first answer came
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // The interceptor parks each call for 300 ms before proceeding, so the second farm event
        // arrives while the first answer is still pending; the original client is kept to be
        // restored afterwards so later tests are not slowed.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(300));
            return chain.proceed(chain.request());
        }).build());
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("102", "二分场"));
        // Idling between the posts lets the first event be handled and its request sent before the
        // second one is posted.
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("102", "二分场"));
        waitForAnswers();
        OkGo.getInstance().setOkHttpClient(client);
        // Two answers arrive for the same farm, yet the list holds one row, so answers do not
        // append to rows left by an earlier one.
        assertEquals(1, items(rv).size());
        assertEquals("销售批次4", recordName(items(rv).get(0)));
        // Running pause, stop and destroy in order drives the screen through its full teardown,
        // after which it must no longer receive EventBus events.
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(screen.get()));
    }
}
