/*
 * Tests the upkeep records screen, whose tabs split records by review status within a date range.
 * An earlier start date adds a pending record, and an end before the start is refused. Approving
 * record 6 with an opinion finishes its details screen and moves it from pending to the last tab.
 * A last test checks that two quick date changes still list each record once.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;

import org.junit.Test;

import java.time.LocalDate;

/** 保养记录: upkeep records by review status; reviewing one. */
public class DeviceUpkeepCheckActivityTest extends InspectionUpkeepTestBase {

    /**
     * True when any row's record id equals id; rows are cast to DeviceUpkeepRecord.
     */
    private static boolean has(RecyclerView rv, String id) {
        for (Object o : items(rv)) {
            if (id.equals(((DeviceUpkeepRecord) o).getKeepRecordId())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tabsShowRecordsByReviewStatusWithinTheDatesAndApprovalMovesOne() {
        DeviceUpkeepCheckActivity activity = openFromHub("保养记录", DeviceUpkeepCheckActivity.class);
        // Tab 0 holds six records and tabs 1 to 3 two each for the default range.
        waitUntil(() -> items(tabList(activity, 0)).size() == 6 && items(tabList(activity, 1)).size() == 2
                && items(tabList(activity, 2)).size() == 2 && items(tabList(activity, 3)).size() == 2);
        click(activity, R.id.tv_startdata);
        pickDate(LocalDate.now().minusDays(30));
        waitUntil(() -> items(tabList(activity, 1)).size() == 3);
        click(activity, R.id.tv_enddata);
        // An end date forty days back falls before the start set thirty days back, so it is
        // refused.
        pickDate(LocalDate.now().minusDays(40));
        assertEquals("开始日期请早于结束日期", latestToast());
        // Rejecting needs an opinion; approving completes the record.
        RecyclerView pending = tabList(activity, 1);
        waitUntil(() -> has(pending, "6"));
        DeviceUpkeepDetailsActivity details = open(activity, pending,
                r -> "6".equals(((DeviceUpkeepRecord) r).getKeepRecordId()), DeviceUpkeepDetailsActivity.class);
        // Tab 1 of the details must list two rows before the review buttons are used.
        waitUntil(() -> items(inTab(details, 1, R.id.rv)).size() == 2);
        click(inTab(details, 0, R.id.tv_bohui));
        assertEquals("请输入审核意见", latestToast());
        ((EditText) inTab(details, 0, R.id.et_check)).setText("保养到位");
        click(inTab(details, 0, R.id.tv_tongyi));
        waitUntil(details::isFinishing);
        assertEquals("提交成功", latestToast());
        DeviceUpkeepCheckActivity again = openFromHub("保养记录", DeviceUpkeepCheckActivity.class);
        // Reopened, the last tab holds record 6 and the pending count drops from two to one.
        waitUntil(() -> has(tabList(again, 3), "6") && items(tabList(again, 1)).size() == 1);
    }

    @Test
    public void aSecondDateChangeBeforeTheFirstAnswerListsEachRecordOnce() {
        DeviceUpkeepCheckActivity activity = openFromHub("保养记录", DeviceUpkeepCheckActivity.class);
        waitUntil(() -> items(tabList(activity, 0)).size() == 6);
        pickShownDatesTwice();
        waitForAnswers();
        assertEquals(6, items(tabList(activity, 0)).size());
    }
}
