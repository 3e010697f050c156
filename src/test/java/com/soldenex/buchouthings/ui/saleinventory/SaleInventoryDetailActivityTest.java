/*
 * Tests the sale-inventory confirm screen as it is opened after a frame capture. openForCapture
 * logs in as admin and starts SaleInventoryDetailActivity with the photo path, URL and name and a
 * camera AiDevice, then waits until the count text is filled, which marks the screen's load as
 * finished. One test sets the confirmed count with the add and reduce buttons, names the record,
 * submits, and then reads the newest row of the list screen. The other submits with no name and
 * checks the refusal toast.
 */
package com.soldenex.buchouthings.ui.saleinventory;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.AiDevice;
import com.soldenex.buchouthings.model.HttpResultSaleInvetoryBean;
import com.soldenex.buchouthings.ui.camerainventory.InventoryTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SaleInventoryDetailActivityTest extends InventoryTestBase {

    /** The confirm screen as SaleInventoryTakeActivity opens it after uploading a captured frame. */
    private static SaleInventoryDetailActivity openForCapture() {
        loginAsAdmin();
        // The camera travels as the VIDEO_BEAN extra, and its device name is what the screen shows
        // in tv_device_name.
        AiDevice camera = new AiDevice();
        camera.setDeviceId("3");
        camera.setDeviceUuid("C103");
        camera.setDeviceName("保育舍-东走廊");
        camera.setDeptId("103");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleInventoryDetailActivity.class)
                .putExtra(SaleInventoryDetailActivity.PHOTO_PATH, photoFile())
                .putExtra(SaleInventoryDetailActivity.PHOTO_URL, "http://oss.example/sale/capture.jpg")
                .putExtra(SaleInventoryDetailActivity.PHOTO_NAME, "capture.jpg")
                .putExtra(SaleInventoryTakeActivity.VIDEO_BEAN, camera);
        SaleInventoryDetailActivity detail = start(SaleInventoryDetailActivity.class, intent);
        // Polls until tv_pandianshuliang has any text, so callers see the screen after its load
        // answer and not its empty first layout.
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_pandianshuliang)).getText().length() > 0);
        return detail;
    }

    @Test
    public void theCountedCaptureIsConfirmedAndListed() {
        SaleInventoryDetailActivity detail = openForCapture();
        assertEquals("保育舍-东走廊", ((TextView) detail.findViewById(R.id.tv_device_name)).getText().toString());
        // no AI count: the captured picture comes back with no detection, and the user sets the count
        assertEquals("0", ((TextView) detail.findViewById(R.id.tv_pandianshuliang)).getText().toString());
        assertEquals("0", ((TextView) detail.findViewById(R.id.tv_querenshuliang)).getText().toString());
        // Worked count: from 0, twenty-three clicks on add give 23, and the one reduce below gives
        // 22, the number the stored record must carry.
        for (int i = 0; i < 23; i++) {
            detail.findViewById(R.id.img_add).performClick();
        }
        detail.findViewById(R.id.img_reduce).performClick();
        ((TextView) detail.findViewById(R.id.et_record_name)).setText("销售批次新");
        // The screen finishes itself only after the record is saved, so waiting for isFinishing
        // orders the list read after the save.
        detail.findViewById(R.id.btn_submit).performClick();
        waitUntil(detail::isFinishing);

        SaleInventoryListActivity list = openFromGrid("销售抓拍盘点", SaleInventoryListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recy_show);
        // One more row than before the submit, five here; index 0 is expected to be the record
        // just confirmed.
        waitUntil(() -> items(rv).size() == 5);
        HttpResultSaleInvetoryBean.DataDTO.RecordDTO newest = (HttpResultSaleInvetoryBean.DataDTO.RecordDTO) items(rv).get(0);
        assertEquals("销售批次新", newest.getRecordName());
        assertEquals("22", newest.getNumber());
        // The detected count stays 0 while getNumber holds the confirmed 22, so the two fields are
        // stored separately.
        assertEquals("0", newest.getInventoryNumber());
        // the camera and the picture of the new record: the one captured
        assertEquals("保育舍-东走廊", newest.getDeviceName());
        assertEquals("http://oss.example/sale/capture.jpg", newest.getSignImg());
    }

    @Test
    public void confirmingWithoutARecordNameSaysSo() {
        SaleInventoryDetailActivity detail = openForCapture();
        // et_record_name is never set here, so the name is empty and the screen refuses before any
        // request.
        detail.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入记录名称", latestToast());
    }
}
