/*
 * Tests the upload preview and the detail screen that counts its photo, both in the continuous
 * 猪群盘点(连拍) mode and with a marked area kept from the previous pen. The first test follows a photo
 * from the preview upload to the detail, where saving starts the camera again and raises
 * MainConfig.takePhotoNumber. The second sets MainConfig.paramSignCoordinate itself and checks
 * that only the AI's marks inside that area are counted and saved. Both rely on static MainConfig
 * state that lives on between screens, so the tests read or set it directly.
 */
package com.soldenex.buchouthings.ui.camerainventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.model.HttpResultInventoryCameraBean.DataBean.DetailInfoBean;
import com.soldenex.buchouthings.weight.crop.BitmapPoint;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

public class CameraInventoryPhotoActivityTest extends InventoryTestBase {

    @Test
    public void aPhotoIsUploadedCountedAndSavedThenTheNextIsTaken() {
        CameraInventoryListActivity list = openFromGrid("猪群盘点(连拍)", CameraInventoryListActivity.class);
        list.findViewById(R.id.btn_submit).performClick();
        // The camera intent from the list is taken out here, so the later peek on the preview sees
        // the preview's own intent.
        shadowOf(list).getNextStartedActivity();
        // The camera screen hands its photo to the upload preview (CameraInventoryTakePhotoActivity.takePhoto).
        Intent preview = new Intent(list, CameraInventoryPhotoActivity.class)
                .putExtra(CameraInventoryPhotoActivity.FILE_PATH, photoFile());
        CameraInventoryPhotoActivity photo = start(CameraInventoryPhotoActivity.class, preview);
        photo.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> shadowOf(photo).peekNextStartedActivity() != null);
        Intent next = shadowOf(photo).getNextStartedActivity();
        assertEquals(CameraInventoryDetailActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra(CameraInventoryPhotoActivity.IMG_URL);
        // The detail receives the uploaded image's public URL and its name, and the URL must end
        // with that name.
        assertTrue(url, url.endsWith(next.getStringExtra(CameraInventoryPhotoActivity.IMG_NAME)));

        // the counted photo is fetched in the background: here at once, as the answer comes
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        CameraInventoryDetailActivity detail = start(CameraInventoryDetailActivity.class, next);
        // A new record starts with the current department 示范集团 and proposes pen 1.
        assertEquals("示范集团", ((TextView) detail.findViewById(R.id.et_bumenmingcheng)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.et_lanshemingcheng)).getText().toString());
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_pandianshuliang)).getText().length() > 0);
        RxJavaPlugins.reset();
        // it is the photo uploaded (signImg, by its public address), 64 pixels wide
        Drawable shown = ((ImageView) detail.findViewById(R.id.img_crop)).getDrawable();
        assertEquals(64, ((BitmapDrawable) shown).getBitmap().getWidth());
        detail.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // 继续拍照: the record is kept and the camera opens for the next pen.
        assertEquals(CameraInventoryTakePhotoActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // In continuous mode, saving the first photo moves takePhotoNumber on to 2.
        assertEquals(2, MainConfig.takePhotoNumber);

        detail.findViewById(R.id.btn_show_big_photo).performClick();
        Intent show = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoShowActivity.class.getName(), show.getComponent().getClassName());
        // The big-photo screen is only started, which checks that it opens on this intent without
        // failing.
        start(PhotoShowActivity.class, show);
    }

    @Test
    public void aNewPhotoIsCountedInTheAreaKeptFromTheLastPen() {
        // Logs in without starting the main screen, because the detail is opened directly.
        loginAsAdmin();
        // the area marked on the last pen's photo is kept for the next one: here the left half of the counted picture (8 × 8)
        MainConfig.paramSignCoordinate = new ArrayList<>(Arrays.asList(new BitmapPoint("0", "0"), new BitmapPoint("4", "0"),
                new BitmapPoint("4", "8"), new BitmapPoint("0", "8")));
        // a photo on which the AI finds 3 pigs (seed aiCount), 2 of them in that half
        Intent add = new Intent(RuntimeEnvironment.getApplication(), CameraInventoryDetailActivity.class)
                .putExtra("TYPE", "TYPE_ADD").putExtra(CameraInventoryPhotoActivity.FILE_PATH, photoFile())
                .putExtra(CameraInventoryPhotoActivity.IMG_URL, "http://oss.example/capture/ai_demo.jpg")
                .putExtra(CameraInventoryPhotoActivity.IMG_NAME, "ai_demo.jpg");
        // The intent is built the way the preview builds one, TYPE_ADD with the file, URL and
        // name, so the detail counts ai_demo.jpg inside the kept area.
        CameraInventoryDetailActivity detail = start(CameraInventoryDetailActivity.class, add);
        // as soon as the user can touch the screen
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // Both counts show 2, the AI's marks inside the left half, not the 3 it finds on the whole
        // photo, and the confirmed count starts equal to the counted one.
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_pandianshuliang)).getText().toString());
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_querenshuliang)).getText().toString());
        ((TextView) detail.findViewById(R.id.et_lanshemingcheng)).setText("9");
        detail.findViewById(R.id.btn_submit).performClick();
        waitUntil(detail::isFinishing);

        CameraInventoryListActivity list = openFromGrid("猪群盘点", CameraInventoryListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recy);
        // The newest record is at index 0.
        waitUntil(() -> !items(rv).isEmpty());
        DetailInfoBean saved = (DetailInfoBean) items(rv).get(0);
        // The saved record keeps the typed pen name and 2 for both counts, so the area filter
        // reaches what is saved on the server and not just the screen.
        assertEquals("9", saved.getFenceName());
        assertEquals("2", saved.getInventoryNumber());
        assertEquals("2", saved.getNumber());
    }
}
