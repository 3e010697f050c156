/*
 * Drives the older phone count screens by starting each one directly with the extras a caller
 * would set, after logging in as admin. The three older detail screens must load a chosen record,
 * keep showing it when the server refuses to delete a record that is already gone, and leave no
 * spinner when reopened on it. The inline photo screen must keep a photo offline so the inline
 * list finds it, and the photo preview must upload and hand a TYPE_ADD intent to the older detail.
 */
package com.soldenex.buchouthings.ui.camerainventoryphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.db.PhotoCache;
import com.soldenex.buchouthings.ui.camerainventory.InventoryTestBase;
import com.soldenex.buchouthings.ui.camerainventoryphonenew.CameraInventoryPhoneDetailNew3Activity;
import com.soldenex.buchouthings.ui.camerainventoryphonenew.CameraInventoryPhoneDetailNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The older copies of the phone count screens, which nothing starts any more, still work when started directly. */
public class OlderPhoneScreensTest extends InventoryTestBase {


    /**
     * setClass changes the given Intent itself and returns it, so the same extras object can be
     * passed for several screen types and each call only swaps the component before starting.
     */
    private static <T extends Activity> T open(Class<T> type, Intent extras) {
        return start(type, extras.setClass(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void olderDetailsShowTheChosenRecord() {
        loginAsAdmin();
        // TYPE_UPDATE with C_PARAM_ID asks each screen for an existing record. The test expects
        // record 2 to read pen 2 and department 一分场育肥舍.
        Intent second = new Intent().putExtra("TYPE", "TYPE_UPDATE").putExtra("C_PARAM_ID", "2");
        Activity[] details = {open(CameraInventoryPhoneDetailActivity.class, second),
                open(CameraInventoryPhoneDetailNewActivity.class, second),
                open(CameraInventoryPhoneDetailNew3Activity.class, second)};
        // Each screen loads asynchronously, so its pen field is awaited before the department is
        // compared.
        for (Activity detail : details) {
            waitUntil(() -> "2".equals(text(detail, R.id.et_lanshemingcheng)));
            assertEquals("一分场育肥舍", text(detail, R.id.et_bumenmingcheng));
        }
    }

    @Test
    public void olderDetailsDoNotShowAFailedDeleteAsDone() {
        loginAsAdmin();
        // Record 15 is expected to load with pen 1 on all three screens before anything is
        // deleted.
        Intent record = new Intent().putExtra("TYPE", "TYPE_UPDATE").putExtra("C_PARAM_ID", "15");
        Activity[] details = {open(CameraInventoryPhoneDetailActivity.class, record),
                open(CameraInventoryPhoneDetailNewActivity.class, record),
                open(CameraInventoryPhoneDetailNew3Activity.class, record)};
        for (Activity detail : details) {
            waitUntil(() -> "1".equals(text(detail, R.id.et_lanshemingcheng)));
        }
        // deleted from another screen first, the record is gone: the server refuses the delete, the screen stays
        Activity other = open(CameraInventoryPhoneDetailActivity.class, record);
        waitUntil(() -> "1".equals(text(other, R.id.et_lanshemingcheng)));
        // This fourth screen deletes the record and finishes, so the three screens opened earlier
        // now hold a record the server no longer has.
        delete(other);
        waitUntil(other::isFinishing);
        // Each screen's own delete must end with the 数据不存在 toast while the screen stays open. The
        // simple class name labels which screen failed in the assertion message.
        for (Activity detail : details) {
            delete(detail);
            // The toast is read only after the pending calls have been answered.
            waitForAnswers();
            assertEquals("数据不存在", latestToast());
            assertFalse(detail.getClass().getSimpleName(), detail.isFinishing());
        }
        // opened again, the gone record leaves no spinner
        for (Activity detail : details) {
            // detail.getClass() reopens the same screen type with the same record extras. The load
            // then finds nothing, yet no ProgressDialog may stay showing.
            open(detail.getClass(), record);
            waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        }
    }

    /**
     * Taps delete and confirms with the positive button of the latest alert dialog. No other alert
     * may open between the tap and the confirm, or the wrong dialog is pressed.
     */
    private static void delete(Activity detail) {
        detail.findViewById(R.id.tv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theOlderOfflineListFindsAPhotoKeptOffline() {
        loginAsAdmin();
        // The photo path goes in under FILE_PATH. The pen name 6, typed before submitting, is what
        // the offline list must show afterwards.
        CameraInventoryPhonePhotoInlineActivity photo = open(CameraInventoryPhonePhotoInlineActivity.class,
                new Intent().putExtra("FILE_PATH", photoFile()));
        ((TextView) photo.findViewById(R.id.et_lanshemingcheng)).setText("6");
        photo.findViewById(R.id.btn_submit).performClick();

        // The list is expected to hold exactly one item, a PhotoCache carrying the pen name typed
        // above.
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
        // Submitting is expected to start the older detail with TYPE_ADD, an image URL and an
        // image name. The URL's last path segment must equal that name.
        click(photo, R.id.btn_submit);
        Intent next = nextStarted();
        assertEquals(CameraInventoryPhoneDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TYPE_ADD", next.getStringExtra("TYPE"));
        String url = next.getStringExtra(CameraInventoryPhonePhotoActivity.IMG_URL);
        assertTrue(url, url.endsWith("/" + next.getStringExtra(CameraInventoryPhonePhotoActivity.IMG_NAME)));
        // The detail is started from that very intent, which shows the upload's result is enough
        // for it. The count field fills once the answer arrives.
        CameraInventoryPhoneDetailActivity detail = start(CameraInventoryPhoneDetailActivity.class, next);
        waitUntil(() -> text(detail, R.id.tv_pandianshuliang).length() > 0);
    }
}
