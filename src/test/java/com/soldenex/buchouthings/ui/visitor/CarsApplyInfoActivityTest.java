/*
 * Opens the detail of appointment "1" with the C_PARAM_ID extra, as a list row does, and waits for
 * 待审核. It then refuses the appointment: an empty reason is turned down with a toast. Once 证件不全 is
 * entered, the status becomes 已拒绝 and the reason shows in the review field.
 */
package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The detail of a vehicle appointment, started as the 车辆预约入场 list's row starts it, and its refusal. */
public class CarsApplyInfoActivityTest extends AppTestBase {

    @Test
    public void aRefusalNeedsItsReasonAndThenShowsIt() {
        loginAsAdmin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarsApplyInfoActivity.class);
        intent.putExtra("C_PARAM_ID", "1");
        CarsApplyInfoActivity activity = start(CarsApplyInfoActivity.class, intent);
        waitUntil(() -> "待审核".equals(text(activity, R.id.tv_dstatu)));
        assertEquals("豫A12345", text(activity, R.id.tv_carnum));

        activity.findViewById(R.id.tv_refused).performClick();
        // The refusal popup appears after the click, so the test waits until it shows before
        // finding its views.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.tv_ok).performClick();
        // The popup stays open after this toast, so the same dialog takes the reason next.
        assertEquals("请输入拒绝说明", latestToast());
        ((EditText) popup.findViewById(R.id.et_content)).setText("证件不全");
        popup.findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> "已拒绝".equals(text(activity, R.id.tv_dstatu)));
        assertEquals("证件不全", text(activity, R.id.tv_review_info));
        assertEquals("已拒绝", latestToast());
    }
}
