package com.soldenex.buchouthings.ui.saleinventory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.AiDevice;
import com.soldenex.buchouthings.model.HttpResultSaleInvetoryBean;
import com.soldenex.buchouthings.ui.camerainventory.InventoryTestBase;

import org.junit.Test;

import java.lang.reflect.Field;

public class SaleInventoryListActivityTest extends InventoryTestBase {

    private static Object field(Object target, String name) throws Exception {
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
        waitUntil(() -> field(list, "mPopupShow") != null && ((View) field(list, "mPopupShow")).findViewById(R.id.rv) != null);
        RecyclerView depts = ((View) field(list, "mPopupShow")).findViewById(R.id.rv);
        waitUntil(() -> items(depts).size() > 0);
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
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(surface.getHolder());
        }
        waitUntil(() -> "开启".equals(text(live, R.id.realplay_id_play_status)));
        click(live.findViewById(R.id.btn_submit));
        SaleInventoryDetailActivity detail = startNext(live, SaleInventoryDetailActivity.class);
        assertEquals(first.getDeviceName(), text(detail, R.id.tv_device_name));
    }
}
