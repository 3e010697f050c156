/*
 * Checks the New2 detail screen for phone counts in four flows. It opens today's second row and
 * deletes it, and it adds a phone photo that is uploaded, counted and saved under the pen number
 * from MainConfig.takePhotoNumber. It refuses to save without a pen name, and it stays open when
 * the server refuses to delete a record another screen already removed. Each change is confirmed
 * by reopening today's list through todaysList.
 */
package com.soldenex.buchouthings.ui.camerainventoryphonenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.model.HttpResultInventoryCameraBean.DataBean.DetailInfoBean;
import com.soldenex.buchouthings.ui.camerainventory.InventoryTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class CameraInventoryPhoneDetailNew2ActivityTest extends InventoryTestBase {

    /**
     * Opens the list fresh from the grid on each call, so its rows show the server's state after
     * the earlier steps.
     */
    private static RecyclerView todaysList() {
        CameraInventoryListPhoneNewActivity list = openFromGrid("手机盘猪", CameraInventoryListPhoneNewActivity.class);
        return list.findViewById(R.id.recy);
    }


    @Test
    public void detailShowsTheRecordAndDeleteRemovesIt() {
        RecyclerView rv = todaysList();
        waitUntil(() -> items(rv).size() == 4);
        // Row 1 is the second newest of today's four. The RecyclerView's context is the list
        // activity, whose shadow recorded the detail's start.
        row(rv, 1).performClick();
        Intent next = shadowOf((android.app.Activity) rv.getContext()).getNextStartedActivity();
        assertEquals("TYPE_UPDATE", next.getStringExtra("TYPE"));
        // The shadow only records the start, so the detail is started by hand from the captured
        // intent.
        CameraInventoryPhoneDetailNew2Activity detail = start(CameraInventoryPhoneDetailNew2Activity.class, next);
        // today's second newest: pen 3 of 二分场, 16 pigs confirmed
        waitUntil(() -> "3".equals(text(detail, R.id.et_lanshemingcheng)));
        assertEquals("二分场", text(detail, R.id.et_bumenmingcheng));
        assertEquals("16", text(detail, R.id.tv_querenshuliang));

        detail.findViewById(R.id.tv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A successful delete finishes the screen with 删除成功. A freshly opened list must then show
        // 4 - 1 = 3 rows.
        waitUntil(detail::isFinishing);
        assertEquals("删除成功", latestToast());
        RecyclerView again = todaysList();
        waitUntil(() -> items(again).size() == 3);
    }

    @Test
    public void aPhonePhotoIsUploadedCountedAndKept() {
        loginAsAdmin();
        // Set before the screen starts, so the pen field is expected to be prefilled with 7.
        MainConfig.takePhotoNumber = 7;
        // the phone camera (PictureSelector) hands its photo to the detail (CameraInventoryListPhoneNewActivity.btnSubmitClick)
        Intent add = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CameraInventoryPhoneDetailNew2Activity.class)
                .putExtra("FILE_PATH", photoFile()).putExtra("TYPE", "TYPE_ADD");
        CameraInventoryPhoneDetailNew2Activity detail = start(CameraInventoryPhoneDetailNew2Activity.class, add);
        assertEquals("7", text(detail, R.id.et_lanshemingcheng));
        // The count appears only after the photo's answer arrives. Saving before it would test a
        // form without a count.
        waitUntil(() -> text(detail, R.id.tv_pandianshuliang).length() > 0);
        // btn_chongpai saves the record here: the screen finishes, and the record must come first
        // in today's list with pen 7.
        detail.findViewById(R.id.btn_chongpai).performClick();
        waitUntil(detail::isFinishing);

        RecyclerView rv = todaysList();
        // the newest record of the day
        waitUntil(() -> items(rv).size() > 0 && "7".equals(((DetailInfoBean) items(rv).get(0)).getFenceName()));
    }

    @Test
    public void savingWithoutAPenNameSaysSo() {
        loginAsAdmin();
        Intent add = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CameraInventoryPhoneDetailNew2Activity.class)
                .putExtra("FILE_PATH", photoFile()).putExtra("TYPE", "TYPE_ADD");
        CameraInventoryPhoneDetailNew2Activity detail = start(CameraInventoryPhoneDetailNew2Activity.class, add);
        waitUntil(() -> text(detail, R.id.tv_pandianshuliang).length() > 0);
        ((TextView) detail.findViewById(R.id.et_lanshemingcheng)).setText("");
        detail.findViewById(R.id.btn_chongpai).performClick();
        // The toast is read without waiting, so the refusal must come straight from the click.
        assertEquals("请输入栏舍名称", latestToast());
    }

    @Test
    public void aRecordDeletedMeanwhileIsNotShownAsDeleted() {
        loginAsAdmin();
        // a record of an earlier day, open on two screens
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CameraInventoryPhoneDetailNew2Activity.class)
                .putExtra("TYPE", "TYPE_UPDATE").putExtra("C_PARAM_ID", "14");
        CameraInventoryPhoneDetailNew2Activity first = start(CameraInventoryPhoneDetailNew2Activity.class, open);
        CameraInventoryPhoneDetailNew2Activity second = start(CameraInventoryPhoneDetailNew2Activity.class, open);
        waitUntil(() -> "2".equals(text(first, R.id.et_lanshemingcheng)) && "2".equals(text(second, R.id.et_lanshemingcheng)));
        // The first delete succeeds and finishes its screen. The second then asks to delete a
        // record that no longer exists.
        delete(first);
        waitUntil(first::isFinishing);

        // the server refuses the second delete: the screen stays
        delete(second);
        waitUntil(() -> "数据不存在".equals(latestToast()));
        assertFalse(second.isFinishing());
        // opened again, the gone record leaves no spinner
        start(CameraInventoryPhoneDetailNew2Activity.class, open);
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /**
     * Confirms through the latest alert dialog, so it must be called right after the tap that
     * opened it.
     */
    private static void delete(CameraInventoryPhoneDetailNew2Activity detail) {
        detail.findViewById(R.id.tv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
