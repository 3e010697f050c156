package com.soldenex.buchouthings.ui.camerainventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.model.HttpResultInventoryCameraBean.DataBean.DetailInfoBean;

import org.junit.Test;

import java.time.LocalDate;

public class CameraInventoryListActivityTest extends P5TestBase {

    @Test
    public void listShowsTheChosenDaysRecords() {
        CameraInventoryListActivity activity = openFromGrid("猪群盘点", CameraInventoryListActivity.class);
        assertFalse(MainConfig.isTakePhotoNext);
        RecyclerView rv = activity.findViewById(R.id.recy);
        String today = LocalDate.now().toString();
        waitUntil(() -> items(rv).size() == 4);
        assertEquals(today, ((DetailInfoBean) items(rv).get(0)).getInventoryTime().substring(0, 10));

        String yesterday = LocalDate.now().minusDays(1).toString();
        setField(activity, "paramStartDate", yesterday);
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoRefresh();
        waitUntil(() -> items(rv).size() == 4
                && ((DetailInfoBean) items(rv).get(0)).getInventoryTime().startsWith(yesterday));
    }

    @Test
    public void continuousShootingTakesPhotosOnTheUsbCameraWhichIsNotThere() {
        CameraInventoryListActivity activity = openFromGrid("猪群盘点(连拍)", CameraInventoryListActivity.class);
        assertEquals(true, MainConfig.isTakePhotoNext);
        activity.findViewById(R.id.btn_submit).performClick();
        Intent take = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraInventoryTakePhotoActivity.class.getName(), take.getComponent().getClassName());
        assertEquals(true, take.getBooleanExtra("TAKE_PHOTO_TYPE", false));

        CameraInventoryTakePhotoActivity camera = start(CameraInventoryTakePhotoActivity.class, take);
        camera.findViewById(R.id.img_buttom).performClick();
        assertEquals("未连接USB摄像头", latestToast());
    }
}
