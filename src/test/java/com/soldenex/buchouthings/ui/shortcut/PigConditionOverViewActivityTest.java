/*
 * Covers the pig condition overview screen and its per-route detail screen. The summary counts
 * pens in tv_lanwei with the suffix 个 and lists records beneath. Choosing a farm over EventBus
 * changes both the pen count and the records. The first record's route then opens a detail list,
 * which the start and end pickers narrow. A farm whose answer has pens but no inspections shows
 * its pens and an empty record list.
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

public class PigConditionOverViewActivityTest extends ReportsAndTocTestBase {

    @Test
    public void summaryOfTheChosenFarmThenOnePensRecordsOfTheChosenDays() {
        PigConditionOverViewActivity activity = openFromGrid("猪况总览", PigConditionOverViewActivity.class);
        RecyclerView records = activity.findViewById(R.id.rv_content);
        waitUntil(() -> items(records).size() == 15);
        // The first farm reports 18 pens against 15 records.
        assertEquals("18个", text(activity, R.id.tv_lanwei));

        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("102", "二分场"));
        waitUntil(() -> items(records).size() == 5);
        // For 二分场 the pen count is 6, and the top strip below holds the same six entries.
        assertEquals("6个", text(activity, R.id.tv_lanwei));
        assertEquals(6, items(activity.findViewById(R.id.rv_top)).size());
        // This route is kept so that each record on the detail screen can be checked against it.
        String route = ((PigConditionRecordBean) items(records).get(0)).getRouteCode();

        row(records, 0).performClick();
        PigConditionOverViewInfoActivity info = startNext(activity, PigConditionOverViewInfoActivity.class);
        RecyclerView rv = info.findViewById(R.id.rv);
        // With the default range the route has seven records.
        waitUntil(() -> items(rv).size() == 7);
        for (Object record : items(rv)) {
            assertEquals(route, ((PigConditionRecordBean) record).getRouteCode());
        }
        click(info.findViewById(R.id.tv_startdata));
        pickDate(LocalDate.now().minusDays(2));
        // A start two days back narrows them to three.
        waitUntil(() -> items(rv).size() == 3);

        click(info.findViewById(R.id.tv_enddata));
        // An end three days back falls before that start, so it is refused with a toast and the
        // three rows stay.
        pickDate(LocalDate.now().minusDays(3));
        assertEquals("开始日期请早于结束日期", latestToast());
        assertEquals(3, items(rv).size());
    }

    @Test
    public void aFarmWithoutInspectionsShowsItsPensAndNoRecords() {
        PigConditionOverViewActivity activity = openFromGrid("猪况总览", PigConditionOverViewActivity.class);
        RecyclerView records = activity.findViewById(R.id.rv_content);
        waitUntil(() -> items(records).size() == 15);

        // its answer carries the pens but no inspection list
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("202", "保育舍"));
        // The wait is on the pen count, since the empty record list alone would not show that this
        // farm's answer has arrived.
        waitUntil(() -> "2个".equals(text(activity, R.id.tv_lanwei)));
        assertEquals(2, items(activity.findViewById(R.id.rv_top)).size());
        assertEquals(0, items(records).size());
    }
}
