/*
 * Tests the daily weighing record screen reached from the grid. Its default device and dates list
 * sixteen rows, a start date five days back narrows them to five, switching the device keeps that
 * range, and a row opens its details with the same start date. A second test checks that an end
 * date before the start is refused with a toast.
 */
package com.soldenex.buchouthings.ui.shortcut;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.HttpResultDailyWeighingRecordBean;
import com.soldenex.buchouthings.ui.toc.ReportsAndTocTestBase;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

public class DailyWeighingRecordActivityTest extends ReportsAndTocTestBase {

    @Test
    public void recordsOfTheChosenDeviceAndDatesThenTheDaysDetails() {
        DailyWeighingRecordActivity activity = openFromGrid("每日称重记录", DailyWeighingRecordActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() == 16);
        assertEquals("保育舍智能称重1号", ((TextView) activity.findViewById(R.id.tv_device)).getText().toString());

        LocalDate today = LocalDate.now();
        click(activity.findViewById(R.id.tv_startdata));
        pickDate(today.minusDays(5));
        // Moving the start to five days ago leaves five rows for the default device.
        waitUntil(() -> items(rv).size() == 5);
        click(activity.findViewById(R.id.ll_device));
        clickText(dialogView(), "育肥舍智能称重1号");
        waitUntil(() -> {
            List<HttpResultDailyWeighingRecordBean.DataDTO> list = items(rv);
            // The device switch shows in the rows when there are still five and the first one's
            // createTime begins with the chosen start day.
            return list.size() == 5 && list.get(0).getCreateTime().startsWith(today.minusDays(5).toString());
        });

        row(rv, 0).performClick();
        DailyWeighingRecordDetailsActivity details = startNext(activity, DailyWeighingRecordDetailsActivity.class);
        RecyclerView detailRv = details.findViewById(R.id.rv);
        waitUntil(() -> !items(detailRv).isEmpty());
        // tv_count shows the number of detail rows followed by 次, e.g. three rows read 3次.
        assertEquals(items(detailRv).size() + "次", text(details, R.id.tv_count));
        assertEquals(today.minusDays(5).toString(), text(details, R.id.tv_startdata));
    }

    @Test
    public void anEndDateBeforeTheStartIsRefused() {
        DailyWeighingRecordActivity activity = openFromGrid("每日称重记录", DailyWeighingRecordActivity.class);
        click(activity.findViewById(R.id.tv_enddata));
        // An end date forty days back is earlier than the start the screen uses, so it is refused
        // with the toast.
        pickDate(LocalDate.now().minusDays(40));
        assertEquals("开始日期请早于结束日期", latestToast());
    }
}
