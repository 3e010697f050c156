/*
 * Checks 巡检记录, where inspection records are split into four tabs by review status. A rejection
 * needs an opinion and a cancelled review moves its record, and both moves are confirmed on a
 * newly opened screen. Two date changes made before the first answer must not list any record
 * twice.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.InspectionUpkeepTestBase;

import org.junit.Test;


/** 巡检记录: inspection records by review status; rejecting one (needs an opinion), cancelling a review. */
public class DeviceInspectionCheckActivityTest extends InspectionUpkeepTestBase {

    /**
     * Matches by record id over every item, so row order and position don't affect the result.
     */
    private static boolean has(RecyclerView rv, String id) {
        for (Object o : items(rv)) {
            if (id.equals(((DeviceInspectionRecord) o).getInspectRecordId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits for the record to be in the tab and opens its details by id. It returns only once the
     * devices tab has rows and the form tab shows a status, so later taps hit a loaded form.
     */
    private static DeviceInspectionDetailsActivity review(DeviceInspectionCheckActivity activity, int tabIndex, String id) {
        RecyclerView rv = tabList(activity, tabIndex);
        waitUntil(() -> has(rv, id));
        DeviceInspectionDetailsActivity details = open(activity, rv,
                r -> id.equals(((DeviceInspectionRecord) r).getInspectRecordId()), DeviceInspectionDetailsActivity.class);
        waitUntil(() -> !items(inTab(details, 1, R.id.rv)).isEmpty()
                && ((TextView) inTab(details, 0, R.id.tv_status)).getText().length() > 0);
        return details;
    }

    @Test
    public void tabsShowRecordsByReviewStatusAndReviewsMoveThem() {
        DeviceInspectionCheckActivity activity = openFromHub("巡检记录", DeviceInspectionCheckActivity.class);
        waitUntil(() -> items(tabList(activity, 0)).size() == 6 && items(tabList(activity, 1)).size() == 2
                && items(tabList(activity, 2)).size() == 2 && items(tabList(activity, 3)).size() == 2);
        // Record 6 from tab 1 is rejected. The first try, without an opinion, is refused.
        DeviceInspectionDetailsActivity details = review(activity, 1, "6");
        click(inTab(details, 0, R.id.tv_bohui));
        assertEquals("请输入审核意见", latestToast());
        ((EditText) inTab(details, 0, R.id.et_check)).setText("绞龙故障未处理");
        click(inTab(details, 0, R.id.tv_bohui));
        waitUntil(details::isFinishing);
        // Record 8 from tab 3 has its review cancelled.
        DeviceInspectionDetailsActivity done = review(activity, 3, "8");
        click(inTab(done, 0, R.id.tv_quxiaoshenhe));
        waitUntil(done::isFinishing);
        DeviceInspectionCheckActivity again = openFromHub("巡检记录", DeviceInspectionCheckActivity.class);
        // Afterwards record 6 must be in tab 2 and gone from tab 1, and record 8 must be back in
        // tab 1.
        waitUntil(() -> has(tabList(again, 2), "6") && has(tabList(again, 1), "8") && !has(tabList(again, 1), "6"));
    }

    @Test
    public void aSecondDateChangeBeforeTheFirstAnswerListsEachRecordOnce() {
        DeviceInspectionCheckActivity activity = openFromHub("巡检记录", DeviceInspectionCheckActivity.class);
        waitUntil(() -> items(tabList(activity, 0)).size() == 6);
        pickShownDatesTwice();
        waitForAnswers();
        // Two overlapping reloads must still leave 6 rows, not 12.
        assertEquals(6, items(tabList(activity, 0)).size());
    }
}
