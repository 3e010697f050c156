package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soldenex.buchouthings.R;

import org.junit.Test;

public class VisitorsApplyListActivityTest extends P7TestBase {

    @Test
    public void listShowsTheChosenDaysApplicationsByStatus() {
        VisitorsApplyListActivity activity = openFromGrid("访客申请", VisitorsApplyListActivity.class);
        RecyclerView rv = activity.findViewById(R.id.recy_apply);
        setField(activity, "paramStartDate", "2026-12-16");
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoRefresh();
        waitUntil(() -> count(rv) == 4);
        activity.findViewById(R.id.tv_no).performClick();
        waitUntil(() -> count(rv) == 1);
    }
}
