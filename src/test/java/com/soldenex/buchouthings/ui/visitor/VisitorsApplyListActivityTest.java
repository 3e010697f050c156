package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DoorPersonFaceBean;
import com.soldenex.buchouthings.ui.MainActivity;

import org.junit.Test;

import java.util.List;

/** 访客申请: today's applications (the default day) by status, and what the batch review accepts. */
public class VisitorsApplyListActivityTest extends AppTestBase {

    private static VisitorsApplyListActivity open() {
        start(MainActivity.class, loginAsAdmin());
        return start(VisitorsApplyListActivity.class, null);
    }

    @SuppressWarnings("unchecked")
    private static List<DoorPersonFaceBean> rows(VisitorsApplyListActivity activity) {
        return ((BaseQuickAdapter<DoorPersonFaceBean, ?>) ((RecyclerView) activity.findViewById(R.id.recy_apply))
                .getAdapter()).getData();
    }

    @Test
    public void todaysApplicationsByStatus() {
        VisitorsApplyListActivity activity = open();
        List<DoorPersonFaceBean> rows = rows(activity);
        waitUntil(() -> rows.size() == 2);
        activity.findViewById(R.id.tv_no).performClick();
        waitUntil(() -> rows.size() == 1);
        assertEquals("张伟(访)", rows.get(0).getPersonName());
    }

    @Test
    public void reviewingNeedsCheckedPendingApplications() {
        VisitorsApplyListActivity activity = open();
        waitUntil(() -> rows(activity).size() == 2);
        activity.findViewById(R.id.tv_refused).performClick();
        assertEquals("请选择访客记录", latestToast());
        ((CheckBox) activity.findViewById(R.id.cb_all)).setChecked(true);
        activity.findViewById(R.id.tv_agree).performClick();
        assertEquals("请选择待审核状态的申请记录", latestToast());
    }
}
