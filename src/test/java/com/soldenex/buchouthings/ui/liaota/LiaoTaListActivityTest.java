/*
 * Tests the meter tower list of 料塔数据 and its history chart. open waits for the four towers. The
 * first test edits the first tower's bulk density through its popup: an empty value is refused,
 * and a valid one is saved. The second test follows the row's chart link into LiaotaChartActivity,
 * where choosing a start date reloads both the record list and the line chart.
 */
package com.soldenex.buchouthings.ui.liaota;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.HttpResultLiaotaRecordBean;
import com.soldenex.buchouthings.model.LiaoTaBean;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

public class LiaoTaListActivityTest extends FeedTowerTestBase {

    private static LiaoTaListActivity open() {
        LiaoTaListActivity activity = openFromGrid("料塔数据", LiaoTaListActivity.class);
        RecyclerView rv = activity.findViewById(R.id.recy);
        waitUntil(() -> items(rv).size() == 4);
        return activity;
    }

    @Test
    public void listShowsTheMeterTowersAndTheBulkDensityEditSavesIt() {
        LiaoTaListActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.recy);
        View first = boundRow(rv, 0);
        assertEquals("保育舍料塔A", text(first, R.id.tv_name));
        assertEquals("5.6T", text(first, R.id.tv_weight));

        first.findViewById(R.id.img_edit).performClick();
        EditText density = dialogView().findViewById(R.id.et_rongliang);
        // The popup opens with the stored density 0.72 already filled in.
        assertEquals("0.72", density.getText().toString());
        density.setText("");
        dialogView().findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入容重", latestToast());

        density.setText("0.81");
        dialogView().findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> "设置成功".equals(latestToast()));
        // The reloaded bean holds the density as a number, so 0.81 is compared as a double and not
        // as text.
        waitUntil(() -> items(rv).size() == 4 && ((LiaoTaBean.DataDTO) items(rv).get(0)).getBulkDensity() == 0.81);
    }

    @Test
    public void historyChartShowsTheTowersRecordsOfTheChosenDays() {
        LiaoTaListActivity list = open();
        boundRow(list.findViewById(R.id.recy), 0).findViewById(R.id.ll_chart_intent).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("GW1001", intent.getStringExtra("gatewayNumber"));
        LiaotaChartActivity chart = start(LiaotaChartActivity.class, intent);
        RecyclerView rv = chart.findViewById(R.id.rv);
        // With the default date range, the chart screen lists three records.
        waitUntil(() -> items(rv).size() == 3);

        LocalDate today = LocalDate.now();
        pick(chart.findViewById(R.id.tv_startdata), today.plusDays(1).atStartOfDay());
        // A start date of tomorrow falls after the end date, so it is refused with a toast and the
        // records stay as they were.
        assertEquals("开始日期请早于结束日期", latestToast());

        pick(chart.findViewById(R.id.tv_startdata), today.minusDays(2).atStartOfDay());
        // Moving the start to two days ago widens the list to nine records.
        waitUntil(() -> items(rv).size() == 9);
        List<HttpResultLiaotaRecordBean.DataDTO> records = items(rv);
        // Records are ordered oldest first, so the first one is at 06:00:00 on the chosen start
        // day.
        assertEquals(today.minusDays(2) + " 06:00:00", records.get(0).getCreateDate());
        // The chart has one point per record, nine in all.
        assertEquals(9, points(chart.findViewById(R.id.mLineChar1)));
    }
}
