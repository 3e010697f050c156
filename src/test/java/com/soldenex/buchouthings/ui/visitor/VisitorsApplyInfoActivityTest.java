/*
 * Opens a visitor application's detail screen by id and checks its review. One test approves a
 * pending application through the result picker; the other submits with no result chosen.
 */
package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The detail of a visitor application, started as the list's row starts it, and its review. */
public class VisitorsApplyInfoActivityTest extends AppTestBase {

    private static VisitorsApplyInfoActivity open(String id) {
        loginAsAdmin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitorsApplyInfoActivity.class);
        // The id is passed in the C_PARAM_ID extra, as the list's row passes it.
        intent.putExtra("C_PARAM_ID", id);
        VisitorsApplyInfoActivity activity = start(VisitorsApplyInfoActivity.class, intent);
        // The check section only becomes visible once the detail has loaded, so the callers can
        // act on the form as soon as this returns.
        waitUntil(() -> activity.findViewById(R.id.ll_check).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void approvingAPendingApplicationShowsItApproved() {
        VisitorsApplyInfoActivity activity = open("9");
        assertEquals("周杰(访)", text(activity, R.id.tv_name));
        activity.findViewById(R.id.ll_shenpijieguo_check).performClick();
        // the picker opens on its first choice, 同意
        pick();
        waitUntil(() -> "同意".equals(text(activity, R.id.tv_shenpijieguo_check)));
        activity.findViewById(R.id.tv_approve).performClick();
        // After the submit, the review info section shows the new status and a success toast
        // appears.
        waitUntil(() -> activity.findViewById(R.id.ll_check_info).getVisibility() == View.VISIBLE);
        assertEquals("已同意", text(activity, R.id.tv_review_status));
        assertEquals("审批成功", latestToast());
    }

    @Test
    public void submittingWithoutAResultSaysSo() {
        VisitorsApplyInfoActivity activity = open("4");
        // Submitting before any result is picked is refused at once with a toast, with no wait for
        // a request.
        activity.findViewById(R.id.tv_approve).performClick();
        assertEquals("请选择审批结果", latestToast());
    }
}
