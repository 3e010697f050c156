/*
 * Tests the online 猪群盘点 list, which loads one day's records, today by default; a refresh after the
 * start date changes reloads that day. The second test walks the whole capture path from the list
 * through the camera, preview and detail screens, each started by startNext from the intent of the
 * screen before it, and checks that the saved record leads the refreshed list.
 */
package com.soldenex.buchouthings.ui.camerainventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.model.HttpResultInventoryCameraBean.DataBean.DetailInfoBean;

import org.junit.Test;

import java.time.LocalDate;

public class CameraInventoryListActivityTest extends InventoryTestBase {

    @Test
    public void listShowsTheChosenDaysRecords() {
        CameraInventoryListActivity activity = openFromGrid("猪群盘点", CameraInventoryListActivity.class);
        assertFalse(MainConfig.isTakePhotoNext);
        RecyclerView rv = activity.findViewById(R.id.recy);
        String today = LocalDate.now().toString();
        waitUntil(() -> items(rv).size() == 4);
        // The first 10 characters of a record's inventory time are its date in the same form that
        // LocalDate.toString prints.
        assertEquals(today, ((DetailInfoBean) items(rv).get(0)).getInventoryTime().substring(0, 10));

        String yesterday = LocalDate.now().minusDays(1).toString();
        // The private start date is replaced, then autoRefresh reloads, and the list again holds 4
        // records, now dated yesterday.
        setField(activity, "paramStartDate", yesterday);
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoRefresh();
        waitUntil(() -> items(rv).size() == 4
                && ((DetailInfoBean) items(rv).get(0)).getInventoryTime().startsWith(yesterday));
    }

    @Test
    public void aPhotoTakenOnTheUsbCameraIsUploadedCountedAndListed() {
        CameraInventoryListActivity list = openFromGrid("猪群盘点", CameraInventoryListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recy);
        waitUntil(() -> items(rv).size() == 4);
        click(list.findViewById(R.id.btn_submit));
        CameraInventoryTakePhotoActivity camera = startNext(list, CameraInventoryTakePhotoActivity.class);
        click(camera.findViewById(R.id.img_buttom));
        CameraInventoryPhotoActivity photo = startNext(camera, CameraInventoryPhotoActivity.class);
        click(photo.findViewById(R.id.btn_submit));
        CameraInventoryDetailActivity detail = startNext(photo, CameraInventoryDetailActivity.class);
        // The count field fills only after the counting answer arrives, so it is awaited before
        // the pen name is typed.
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_pandianshuliang)).getText().length() > 0);
        ((TextView) detail.findViewById(R.id.et_lanshemingcheng)).setText("9");
        click(detail.findViewById(R.id.btn_submit));
        waitUntil(detail::isFinishing);
        ((SmartRefreshLayout) list.findViewById(R.id.refresh)).autoRefresh();
        // After the refresh a fifth record sits at the top, carrying the pen name 9 entered on the
        // detail.
        waitUntil(() -> items(rv).size() == 5);
        assertEquals("9", ((DetailInfoBean) items(rv).get(0)).getFenceName());
    }
}
