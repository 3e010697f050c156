/*
 * Tests CameraInventoryDetailActivity, the edit screen for one pig inventory record, opened either
 * from the 猪群盘点 list the way a row tap opens it or directly by record id. It checks that a saved
 * pen name comes back in the list and on reopening, that an empty pen name is refused, and that
 * deleting a record another screen already deleted leaves that screen open with the server's
 * message. The list holds 4 records for today, so each flow waits for that count before tapping.
 */
package com.soldenex.buchouthings.ui.camerainventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.HttpResultInventoryCameraBean.DataBean.DetailInfoBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class CameraInventoryDetailActivityTest extends InventoryTestBase {

    /** The 猪群盘点 list of today, and the detail of its first record opened as a tap opens it. */
    private CameraInventoryDetailActivity openFirst(CameraInventoryListActivity list) {
        RecyclerView rv = list.findViewById(R.id.recy);
        waitUntil(() -> items(rv).size() == 4);
        row(rv, 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(((DetailInfoBean) items(rv).get(0)).getId(), next.getStringExtra("C_PARAM_ID"));
        return start(CameraInventoryDetailActivity.class, next);
    }

    @Test
    public void detailShowsTheRecordAndSavingChangesIt() {
        CameraInventoryListActivity list = openFromGrid("猪群盘点", CameraInventoryListActivity.class);
        CameraInventoryDetailActivity detail = openFirst(list);
        EditText fence = detail.findViewById(R.id.et_lanshemingcheng);
        // today's newest record: pen 4 of 一分场, 9 pigs confirmed, 9 of the AI's marks inside its area
        waitUntil(() -> "4".equals(fence.getText().toString()));
        assertEquals("一分场", ((TextView) detail.findViewById(R.id.et_bumenmingcheng)).getText().toString());
        assertEquals("9", ((TextView) detail.findViewById(R.id.tv_querenshuliang)).getText().toString());

        fence.setText("8");
        detail.findViewById(R.id.btn_submit).performClick();
        // Saving closes the screen once the server accepts the change.
        waitUntil(detail::isFinishing);

        CameraInventoryListActivity again = openFromGrid("猪群盘点", CameraInventoryListActivity.class);
        RecyclerView rv = again.findViewById(R.id.recy);
        // The list is reopened and awaited until its newest record shows the new pen name 8.
        waitUntil(() -> items(rv).size() == 4 && "8".equals(((DetailInfoBean) items(rv).get(0)).getFenceName()));
        // the saved record opens again (its marked area, sent as JSON text, comes back as a list)
        EditText reopened = openFirst(again).findViewById(R.id.et_lanshemingcheng);
        waitUntil(() -> "8".equals(reopened.getText().toString()));
    }

    @Test
    public void savingWithoutAPenNameSaysSo() {
        CameraInventoryDetailActivity detail = openFirst(openFromGrid("猪群盘点", CameraInventoryListActivity.class));
        EditText fence = detail.findViewById(R.id.et_lanshemingcheng);
        // Waits for the loaded name first, or the load could overwrite the cleared field.
        waitUntil(() -> fence.getText().length() > 0);
        fence.setText("");
        detail.findViewById(R.id.btn_submit).performClick();
        // An empty pen name is refused with a toast and the screen stays open.
        assertEquals("请输入栏舍名称", latestToast());
    }

    @Test
    public void aRecordDeletedMeanwhileIsNotShownAsDeleted() {
        loginAsAdmin();
        // a record of an earlier day, open on two screens
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CameraInventoryDetailActivity.class)
                .putExtra("TYPE", "TYPE_UPDATE").putExtra("C_PARAM_ID", "13");
        // Both screens start from the same TYPE_UPDATE intent for record 13, and both must finish
        // loading pen name 1 before either one deletes.
        CameraInventoryDetailActivity first = start(CameraInventoryDetailActivity.class, open);
        CameraInventoryDetailActivity second = start(CameraInventoryDetailActivity.class, open);
        waitUntil(() -> "1".equals(text(first, R.id.et_lanshemingcheng)) && "1".equals(text(second, R.id.et_lanshemingcheng)));
        delete(first);
        waitUntil(first::isFinishing);
        assertEquals("删除成功", latestToast());

        // the server refuses the second delete: the screen stays
        delete(second);
        waitUntil(() -> "数据不存在".equals(latestToast()));
        // The second delete fails with 数据不存在, which the screen shows without finishing.
        assertFalse(second.isFinishing());
        // opened again, the gone record leaves no spinner
        start(CameraInventoryDetailActivity.class, open);
        // Every dialog shown so far is checked, so a ProgressDialog still showing from this start
        // or an earlier one keeps the wait from passing.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /**
     * Taps the delete label and confirms with the positive button of the newest alert dialog,
     * without waiting for the server's answer.
     */
    private static void delete(CameraInventoryDetailActivity detail) {
        detail.findViewById(R.id.tv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
