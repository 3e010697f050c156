/*
 * Walks the pig condition inspection list and its detail screen, using helpers from the reports
 * base. The list first shows three records for the default day and two after farm 101 is chosen
 * over EventBus. It still shows two after the start date moves to yesterday, and those two must be
 * from that day. The first one then opens a detail screen whose pen name, abnormal count and six
 * top entries are checked.
 */
package com.soldenex.buchouthings.ui.shortcut;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.PigConditionRecordBean;
import com.soldenex.buchouthings.ui.toc.ReportsAndTocTestBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.LocalDate;

public class PigConditionInspectionListActivityTest extends ReportsAndTocTestBase {

    @Test
    public void inspectionsOfTheChosenDayAndFarmThenOnesPens() {
        PigConditionInspectionListActivity activity = openFromGrid("猪况巡检记录", PigConditionInspectionListActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv_content);
        waitUntil(() -> items(rv).size() == 3);

        // The event carries the department id and its name, and the list reloads for that farm.
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("101", "一分场"));
        waitUntil(() -> items(rv).size() == 2);
        String yesterday = LocalDate.now().minusDays(1).toString();
        click(activity.findViewById(R.id.ll_startdata));
        pickDate(LocalDate.now().minusDays(1));
        // Before the reload the list already holds two rows, so the wait also checks that the
        // first row's record time starts with yesterday's date.
        waitUntil(() -> items(rv).size() == 2
                && ((PigConditionRecordBean) items(rv).get(0)).getRecordTime().startsWith(yesterday));
        PigConditionRecordBean chosen = (PigConditionRecordBean) items(rv).get(0);

        row(rv, 0).performClick();
        PigConditionInspectionInfoActivity info = startNext(activity, PigConditionInspectionInfoActivity.class);
        RecyclerView pens = info.findViewById(R.id.rv_content);
        waitUntil(() -> !items(pens).isEmpty());
        assertEquals(chosen.getDeptName(), text(info, R.id.tv_juanshe));
        // The abnormal count is shown with the unit 头 appended, so a count of 3 would read 3头.
        assertEquals(chosen.getErrorCount() + "头", text(info, R.id.tv_yichangzhuzhi));
        assertEquals(6, items(info.findViewById(R.id.rv_top)).size());
    }
}
