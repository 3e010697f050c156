package com.soldenex.buchouthings.ui.camerainventoryphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.db.PhotoCache;
import com.soldenex.buchouthings.ui.camerainventory.P5TestBase;
import com.soldenex.buchouthings.ui.camerainventoryphonenew.CameraInventoryPhoneDetailNew3Activity;
import com.soldenex.buchouthings.ui.camerainventoryphonenew.CameraInventoryPhoneDetailNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The older copies of the phone count screens, which nothing starts any more, still work when started directly. */
public class OlderPhoneScreensTest extends P5TestBase {


    private static <T extends Activity> T open(Class<T> type, Intent extras) {
        return start(type, extras.setClass(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void olderDetailsShowTheChosenRecord() {
        loginAsAdmin();
        Intent second = new Intent().putExtra("TYPE", "TYPE_UPDATE").putExtra("C_PARAM_ID", "2");
        Activity[] details = {open(CameraInventoryPhoneDetailActivity.class, second),
                open(CameraInventoryPhoneDetailNewActivity.class, second),
                open(CameraInventoryPhoneDetailNew3Activity.class, second)};
        for (Activity detail : details) {
            waitUntil(() -> "2".equals(text(detail, R.id.et_lanshemingcheng)));
            assertEquals("一分场育肥舍", text(detail, R.id.et_bumenmingcheng));
        }
    }

    @Test
    public void theOlderOfflineListFindsAPhotoKeptOffline() {
        loginAsAdmin();
        CameraInventoryPhonePhotoInlineActivity photo = open(CameraInventoryPhonePhotoInlineActivity.class,
                new Intent().putExtra("FILE_PATH", photoFile()));
        ((TextView) photo.findViewById(R.id.et_lanshemingcheng)).setText("6");
        photo.findViewById(R.id.btn_submit).performClick();

        CameraInventoryListPhoneInlineActivity list = open(CameraInventoryListPhoneInlineActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.recy);
        waitUntil(() -> items(rv).size() == 1);
        assertEquals("6", ((PhotoCache) items(rv).get(0)).getFenceName());
    }

    @Test
    public void theOlderPhotoPreviewUploadsAndOpensTheNewRecord() {
        loginAsAdmin();
        CameraInventoryPhonePhotoActivity photo = open(CameraInventoryPhonePhotoActivity.class,
                new Intent().putExtra(CameraInventoryPhonePhotoActivity.FILE_PATH, photoFile()));
        click(photo, R.id.btn_submit);
        Intent next = nextStarted();
        assertEquals(CameraInventoryPhoneDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TYPE_ADD", next.getStringExtra("TYPE"));
        String url = next.getStringExtra(CameraInventoryPhonePhotoActivity.IMG_URL);
        assertTrue(url, url.endsWith("/" + next.getStringExtra(CameraInventoryPhonePhotoActivity.IMG_NAME)));
        CameraInventoryPhoneDetailActivity detail = start(CameraInventoryPhoneDetailActivity.class, next);
        waitUntil(() -> text(detail, R.id.tv_pandianshuliang).length() > 0);
    }
}
