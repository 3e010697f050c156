/*
 * Covers the weighing record list. The week's 36 records load in pages of 30, and pulling up
 * fetches the remaining 6. The count header reads 次数:36. Choosing 二分场 over EventBus replaces the
 * list and the header with that farm's 9 records. Two short tests check that a start after the end
 * is refused and that the start picker opens on the date already shown.
 */
package com.soldenex.buchouthings.ui.shortcut;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.ScalesWeightRecord;
import com.soldenex.buchouthings.ui.toc.ReportsAndTocTestBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.LocalDate;

public class WeighingRecordActivityTest extends ReportsAndTocTestBase {

    @Test
    public void recordsOfTheWeekPageByPageThenOfTheChosenFarm() {
        WeighingRecordActivity activity = openFromGrid("过磅记录", WeighingRecordActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Only the first page of 30 is listed, while the header already reports all 36 records.
        waitUntil(() -> items(rv).size() == 30);
        assertEquals("次数:36", text(activity, R.id.tv1));
        // Each row shows its head count as 头数: followed by the number and 头.
        assertEquals("头数:" + ((ScalesWeightRecord) items(rv).get(0)).getNumber() + "头",
                text(row(rv, 0), R.id.tv_toushu));

        pullUp(activity.findViewById(R.id.refresh));
        // The second page adds the remaining 6 rows, making 36.
        waitUntil(() -> items(rv).size() == 36);

        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("102", "二分场"));
        // The farm change replaces the list and does not add to it, so it falls to 9 rows and the
        // header follows.
        waitUntil(() -> items(rv).size() == 9);
        assertEquals("次数:9", text(activity, R.id.tv1));
        for (Object record : items(rv)) {
            assertEquals("二分场", ((ScalesWeightRecord) record).getDeptName());
        }
    }

    @Test
    public void aStartAfterTheEndIsRefused() {
        WeighingRecordActivity activity = openFromGrid("过磅记录", WeighingRecordActivity.class);
        click(activity.findViewById(R.id.tv_startdata));
        // A start of tomorrow lies after today's end, so it is refused with a toast.
        pickDate(LocalDate.now().plusDays(1));
        assertEquals("开始日期请早于结束日期", latestToast());
    }

    @Test
    public void theStartPickerOpensOnTheShownStart() {
        WeighingRecordActivity activity = openFromGrid("过磅记录", WeighingRecordActivity.class);
        String start = text(activity, R.id.tv_startdata);
        click(activity.findViewById(R.id.tv_startdata));
        // pick is called with no date, so the picker is confirmed as it opened. An unchanged start
        // text shows that it opened on the start already shown.
        pick();
        assertEquals(start, text(activity, R.id.tv_startdata));
    }
}
