/*
 * Follows one photo through the offline inventory path. The offline list opens the camera in
 * offline mode, the offline preview keeps the photo in the local photo cache instead of uploading
 * it, and a later tap on the cached row opens the detail in add mode, which counts and uploads it.
 * The test ends by checking that the record joins today's online list and the cache empties, so
 * each list is opened fresh after every step to see the change.
 */
package com.soldenex.buchouthings.ui.camerainventory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.HttpResultInventoryCameraBean.DataBean.DetailInfoBean;
import com.soldenex.buchouthings.model.db.PhotoCache;

import org.junit.Test;

public class CameraInventoryListInlineActivityTest extends InventoryTestBase {

    @Test
    public void aPhotoKeptOfflineIsListedAndUploadedLater() {
        CameraInventoryListInlineActivity list = openFromGrid("猪群盘点(离线)", CameraInventoryListInlineActivity.class);
        list.findViewById(R.id.btn_submit).performClick();
        Intent take = shadowOf(list).getNextStartedActivity();
        assertEquals(CameraInventoryTakePhotoActivity.class.getName(), take.getComponent().getClassName());
        // The offline list must ask the camera for TAKE_PHOTO_TYPE false, and the default of true
        // in this check makes a missing extra fail.
        assertEquals(false, take.getBooleanExtra("TAKE_PHOTO_TYPE", true));

        // The camera screen hands its photo to the offline preview (CameraInventoryTakePhotoActivity.takePhoto).
        Intent preview = new Intent(list, CameraInventoryPhotoInlineActivity.class)
                .putExtra(CameraInventoryPhotoActivity.FILE_PATH, photoFile());
        // The preview is started by hand with a test photo file, and it proposes pen 1 before
        // saving.
        CameraInventoryPhotoInlineActivity photo = start(CameraInventoryPhotoInlineActivity.class, preview);
        assertEquals("1", ((TextView) photo.findViewById(R.id.et_lanshemingcheng)).getText().toString());
        photo.findViewById(R.id.btn_submit).performClick();

        // The offline list (未上传) finds it again in the photo cache, and a tap uploads it.
        CameraInventoryListInlineActivity again = openFromGrid("猪群盘点(离线)", CameraInventoryListInlineActivity.class);
        RecyclerView rv = again.findViewById(R.id.recy);
        // Exactly one cached photo is listed, carrying the pen name the preview proposed.
        waitUntil(() -> items(rv).size() == 1);
        assertEquals("1", ((PhotoCache) items(rv).get(0)).getFenceName());
        row(rv, 0).performClick();
        waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent next = shadowOf(again).getNextStartedActivity();
        // The tap hands over the cached pen name as C_PARAM_LANSHE and opens the detail in
        // TYPE_ADD mode, the same mode an online capture uses.
        assertEquals("TYPE_ADD", next.getStringExtra("TYPE"));
        assertEquals("1", next.getStringExtra("C_PARAM_LANSHE"));

        // Its detail counts it and uploads the record; the cache drops it and the day's list shows it.
        CameraInventoryDetailActivity detail = start(CameraInventoryDetailActivity.class, next);
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_pandianshuliang)).getText().length() > 0);
        detail.findViewById(R.id.btn_submit).performClick();
        waitUntil(detail::isFinishing);
        CameraInventoryListActivity online = openFromGrid("猪群盘点", CameraInventoryListActivity.class);
        RecyclerView onlineRv = online.findViewById(R.id.recy);
        // Today's online list held 4 records, so the upload makes 5, newest first.
        waitUntil(() -> items(onlineRv).size() == 5);
        assertEquals("1", ((DetailInfoBean) items(onlineRv).get(0)).getFenceName());
        CameraInventoryListInlineActivity last = openFromGrid("猪群盘点(离线)", CameraInventoryListInlineActivity.class);
        // The uploaded entry leaves the cache, so the offline list ends empty.
        waitUntil(() -> items((RecyclerView) last.findViewById(R.id.recy)).isEmpty());
    }
}
