/*
 * Tests the newer phone count list opened from the 手机盘猪 grid cell. It lists four records of today,
 * newest first, and its submit button opens the phone camera for the next pen number. A refresh
 * against an unreachable backend must clear the rows, and a kept photo whose upload fails must
 * toast and leave no spinner. The backend address is swapped through a system property and set
 * back to the test server's port before each test ends, so later calls reach that server again.
 */
package com.soldenex.buchouthings.ui.camerainventoryphonenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.HttpResultInventoryCameraBean.DataBean.DetailInfoBean;
import com.soldenex.buchouthings.ui.camerainventory.InventoryTestBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class CameraInventoryListPhoneNewActivityTest extends InventoryTestBase {

    @Test
    public void listShowsTodaysUploadedCountsAndTheCameraOpensForTheNextPen() {
        // Permissions are granted before the screen opens, so the tap below is tested with camera
        // and storage already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the phone has a camera app
        ResolveInfo cameraApp = new ResolveInfo();
        // Registering an activity for ACTION_IMAGE_CAPTURE gives the shadow package manager a
        // match, so a capture intent can resolve to it.
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.example";
        cameraApp.activityInfo.name = "camera.example.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        CameraInventoryListPhoneNewActivity list = openFromGrid("手机盘猪", CameraInventoryListPhoneNewActivity.class);
        RecyclerView rv = list.findViewById(R.id.recy);
        // Four of today's records are expected, and the first row, the newest, is pen 4.
        waitUntil(() -> items(rv).size() == 4);
        assertEquals("4", ((DetailInfoBean) items(rv).get(0)).getFenceName());

        // PictureSelector ignores a tap within 600 ms of the clock's start (as a double tap)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewById(R.id.btn_submit).performClick();
        // the pen after the newest one, photographed with the phone camera (PictureSelector)
        assertEquals(5, MainConfig.takePhotoNumber);
        // The camera intent may be queued after the click returns, so the test waits for it before
        // taking it.
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent camera = shadowOf(list).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    }

    @Test
    public void aRefreshThatFailedLeavesNoOldRowsShown() {
        CameraInventoryListPhoneNewActivity list = openFromGrid("手机盘猪", CameraInventoryListPhoneNewActivity.class);
        RecyclerView rv = list.findViewById(R.id.recy);
        // The rows must also be laid out as child views, so the final wait really sees them
        // removed.
        waitUntil(() -> items(rv).size() == 4 && rv.getChildCount() > 0);
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:1"); // no server there
        ((SmartRefreshLayout) list.findViewById(R.id.refresh)).autoRefresh();
        // The error toast confirms the refresh failed. The property is restored at once, before
        // the rows are checked.
        waitUntil(() -> "连接出错".equals(latestToast()));
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        // rows left on screen would name records no longer in the list (a tap crashed)
        waitUntil(() -> rv.getChildCount() == 0);
    }

    @Test
    public void aKeptPhotoThatFailsToUploadSaysSo() {
        CameraInventoryListPhoneNewActivity list = openFromGrid("手机盘猪", CameraInventoryListPhoneNewActivity.class);
        // A photo submitted on the newer inline screen is kept locally instead of being shown in
        // the server's list.
        start(CameraInventoryPhonePhotoInlineNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CameraInventoryPhonePhotoInlineNewActivity.class).putExtra("FILE_PATH", photoFile()))
                .findViewById(R.id.btn_submit).performClick();
        // The option picker's first entry filters the list to the one kept photo.
        click(list, R.id.tv_option);
        pick(0); // 未上传
        RecyclerView rv = list.findViewById(R.id.recy);
        waitUntil(() -> items(rv).size() == 1);
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:1"); // no storage there
        // Tapping the kept row starts its upload against the dead address.
        clickRow(rv, 0);
        waitUntil(() -> "图片上传失败".equals(latestToast()));
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        // Once the failure toast is out, no ProgressDialog may be left showing.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }
}
