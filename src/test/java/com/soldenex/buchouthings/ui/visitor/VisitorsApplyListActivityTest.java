/*
 * Tests the visitor application list, opened over the main screen after an admin login. It checks
 * filtering today's applications by status, the checks made by the batch approve and refuse
 * buttons, and sharing the application page. Rows are read from the list adapter's data. The
 * status and review tests first wait for today's two applications; the share test doesn't need any
 * rows.
 */
package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DoorPersonFaceBean;
import com.soldenex.buchouthings.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDate;

import java.util.List;

/** 访客申请: today's applications (the default day) by status, and what the batch review accepts. */
public class VisitorsApplyListActivityTest extends AppTestBase {

    private static VisitorsApplyListActivity open() {
        start(MainActivity.class, loginAsAdmin());
        return start(VisitorsApplyListActivity.class, null);
    }

    @SuppressWarnings("unchecked")
    private static List<DoorPersonFaceBean> rows(VisitorsApplyListActivity activity) {
        // Throws a ClassCastException if the recy_apply list holds an adapter other than a
        // BaseQuickAdapter.
        return ((BaseQuickAdapter<DoorPersonFaceBean, ?>) ((RecyclerView) activity.findViewById(R.id.recy_apply))
                .getAdapter()).getData();
    }

    @Test
    public void todaysApplicationsByStatus() {
        VisitorsApplyListActivity activity = open();
        List<DoorPersonFaceBean> rows = rows(activity);
        waitUntil(() -> rows.size() == 2);
        // The tv_no status filter leaves one application, the one from 张伟(访).
        activity.findViewById(R.id.tv_no).performClick();
        waitUntil(() -> rows.size() == 1);
        assertEquals("张伟(访)", rows.get(0).getPersonName());
    }

    @Test
    public void reviewingNeedsCheckedPendingApplications() {
        VisitorsApplyListActivity activity = open();
        waitUntil(() -> rows(activity).size() == 2);
        // Refusing with nothing checked is refused with a toast before any selection is looked at.
        activity.findViewById(R.id.tv_refused).performClick();
        assertEquals("请选择访客记录", latestToast());
        ((CheckBox) activity.findViewById(R.id.cb_all)).setChecked(true);
        // Even with every row checked, agreeing is refused: the toast asks for applications that
        // are in the pending state.
        activity.findViewById(R.id.tv_agree).performClick();
        assertEquals("请选择待审核状态的申请记录", latestToast());
    }

    @Test
    public void theApplyPageIsSharedAsQrCodeOrWebLink() {
        VisitorsApplyListActivity activity = open();
        // no share app is installed here: the QR code goes nowhere, the link is only logged; the popup closes
        for (int choice : new int[]{R.id.ll_erweima, R.id.ll_html}) {
            // The share popup is opened again on each pass, because choosing an option closes it.
            click(activity, R.id.tv_apply);
            Dialog popup = ShadowDialog.getLatestDialog();
            click(popup.findViewById(choice));
            assertFalse(popup.isShowing());
        }
        // The expected link carries tomorrow's date, which LocalDate prints as yyyy-MM-dd, and
        // department 100.
        String link = "visitor.example/aiotVisitor/index.html#/?deptId=100&youxiaoDate=" + LocalDate.now().plusDays(1);
        // The link is looked for in the log under the share library's tag, since no share screen
        // is started.
        assertTrue(ShadowLog.getLogsForTag("UMShare").stream().anyMatch(l -> l.msg.contains(link)));
    }
}
