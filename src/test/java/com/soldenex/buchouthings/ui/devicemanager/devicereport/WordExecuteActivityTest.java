/*
 * Tests the work-order execution report's day picker. Today's report shows three rows headed by
 * the upkeep order type. A day after today is refused with a toast and leaves the shown date as
 * today. Two days back reloads three rows whose first total is 4, and thirty days back empties the
 * list.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicereport;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.HttpResultWorkExecute;
import com.soldenex.buchouthings.ui.devicemanager.DeviceManagerTestBase;

import org.junit.Test;

import java.time.LocalDate;

public class WordExecuteActivityTest extends DeviceManagerTestBase {

    @Test
    public void showsTheChosenDaysWorkOrdersAndRefusesAFutureDay() {
        WordExecuteActivity report = openFromHub("工单执行情况", WordExecuteActivity.class);
        RecyclerView rv = report.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() == 3);
        assertEquals("保养工单", ((HttpResultWorkExecute.DataBean) items(rv).get(0)).getTypeName());
        assertEquals(LocalDate.now().toString(), text(report, R.id.tv_startdata));

        click(report, R.id.tv_startdata);
        pickDate(LocalDate.now().plusDays(1));
        assertEquals("查询日期不能超过当前日期", latestToast());
        assertEquals(LocalDate.now().toString(), text(report, R.id.tv_startdata));

        click(report, R.id.tv_startdata);
        pickDate(LocalDate.now().minusDays(2));
        // Both the size and the total are checked, since today's three rows already meet the size
        // before the answer for the new day arrives.
        waitUntil(() -> items(rv).size() == 3 && "4".equals(((HttpResultWorkExecute.DataBean) items(rv).get(0)).getTotalNum()));
        click(report, R.id.tv_startdata);
        pickDate(LocalDate.now().minusDays(30));
        waitUntil(() -> items(rv).isEmpty());
    }
}
