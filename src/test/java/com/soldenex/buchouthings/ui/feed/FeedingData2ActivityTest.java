/*
 * Checks the 饲喂数据2 summary of feeders by dept and time range, and the records screen a feeder row
 * opens.
 */
package com.soldenex.buchouthings.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.liaota.FeedTowerTestBase;

import org.junit.Test;

import java.time.LocalDate;

/**
 * Extends the feed-tower base, which provides grid opening, date picks and dept choice. Each test
 * starts from open(), with today's full range chosen.
 */
public class FeedingData2ActivityTest extends FeedTowerTestBase {

    /** The summary of today, its end turned to the day's end so that all of today's feedings count. */
    private static FeedingData2Activity open() {
        FeedingData2Activity activity = openFromGrid("饲喂数据2", FeedingData2Activity.class);
        RecyclerView rv = activity.findViewById(R.id.recy_feeding);
        waitUntil(() -> items(rv).size() == 4);
        // A pick clears the list at once and loads it again.
        pick(activity.findViewById(R.id.tv_enddata), LocalDate.now().atTime(23, 59));
        // The second wait only passes after the list has been cleared and loaded again, not on the
        // stale first load.
        waitUntil(() -> items(rv).size() == 4);
        return activity;
    }

    @Test
    public void summaryShowsTheFeedersOfTheChosenDeptAndTime() {
        FeedingData2Activity activity = open();
        RecyclerView rv = activity.findViewById(R.id.recy_feeding);
        View root = activity.getWindow().getDecorView();
        // Reads the total-feed field of the activity directly and polls until it shows 83.6 kg.
        waitUntil(() -> activity.tvSiweizongliang.getText().toString().equals("饲喂总量：83.6kg"));
        assertEquals("一分场保育舍-保育舍饲喂器1", text(boundRow(rv, 0), R.id.tv_info));

        pick(activity.findViewById(R.id.tv_startdata), LocalDate.now().plusDays(1).atStartOfDay());
        // A start date after the end date is refused with a toast.
        assertEquals("开始日期请早于结束日期", latestToast());

        chooseDept(activity, "二分场");
        // After choosing 二分场 the list narrows to that dept's one feeder.
        waitUntil(() -> items(rv).size() == 1);
        assertEquals("二分场", text(root, R.id.tv_right));
        assertEquals("二分场-二分场饲喂器1", text(boundRow(rv, 0), R.id.tv_info));
    }

    @Test
    public void aFeedersRecordsOfTheSameTimeOpenFromItsRow() {
        FeedingData2Activity list = open();
        boundRow(list.findViewById(R.id.recy_feeding), 0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The row passes the feeder's id in the C_PARAM_ID extra.
        assertEquals("FD101", intent.getStringExtra("C_PARAM_ID"));
        FeedingDataDetail2Activity detail = start(FeedingDataDetail2Activity.class, intent);
        RecyclerView rv = detail.findViewById(R.id.recy_liao);
        waitUntil(() -> items(rv).size() == 3);
        assertEquals("13.5KG", detail.tvZongliang.getText().toString());
        // The first record is stamped at midnight today, inside the range that was passed on.
        assertEquals(LocalDate.now() + " 00:00:00", text(boundRow(rv, 0), R.id.tv_item_01));
    }
}
