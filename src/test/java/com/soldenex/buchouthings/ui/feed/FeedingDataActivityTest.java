/*
 * Checks the 饲喂数据 dept summary, its name search, and the dispensing records screen a row opens. It
 * also covers the refresh, paging and failure paths. Failures come from pointing the backend
 * property at a port with no listener; each such test sets it back so that later requests reach
 * the test backend again.
 */
package com.soldenex.buchouthings.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.FoodInfoBean;
import com.soldenex.buchouthings.ui.liaota.FeedTowerTestBase;

import org.junit.Test;

import java.time.LocalDate;

public class FeedingDataActivityTest extends FeedTowerTestBase {

    /**
     * Opens from the grid cell and waits for the three dept rows of the first load.
     */
    private static FeedingDataActivity open() {
        FeedingDataActivity activity = openFromGrid("饲喂数据", FeedingDataActivity.class);
        RecyclerView rv = activity.findViewById(R.id.recy_feeding);
        waitUntil(() -> items(rv).size() == 3);
        return activity;
    }

    @Test
    public void summaryListsTheDeptsFeedersAndSearchesByName() {
        FeedingDataActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.recy_feeding);
        View first = boundRow(rv, 0);
        assertEquals("一分场保育舍", text(first, R.id.tv_info));
        // The first row shows its dept's feeder count and dispensed amount.
        assertEquals("12", text(first, R.id.tv_shebeishu));
        assertEquals("356.5", text(first, R.id.tv_xialiaoliang));

        ((EditText) activity.findViewById(R.id.et_dongshemingcheng)).setText("育肥");
        activity.findViewById(R.id.img_search_dongshe).performClick();
        // The name filter "育肥" leaves one dept.
        waitUntil(() -> items(rv).size() == 1);
        assertEquals("一分场育肥舍", text(boundRow(rv, 0), R.id.tv_info));
    }

    @Test
    public void dispensingRecordsOfTheDeptFollowTheChosenDays() {
        FeedingDataActivity list = open();
        boundRow(list.findViewById(R.id.recy_feeding), 0).findViewById(R.id.tv_xialiaojilu).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The 下料记录 link passes the dept's id in C_PARAM_ID.
        assertEquals("103", intent.getStringExtra("C_PARAM_ID"));
        FeedingDataDetailActivity detail = start(FeedingDataDetailActivity.class, intent);
        RecyclerView rv = detail.findViewById(R.id.recy_liao);
        waitUntil(() -> items(rv).size() == 2);
        assertEquals("38.3KG", detail.tvZongliang.getText().toString());

        LocalDate today = LocalDate.now();
        pick(detail.findViewById(R.id.tv_enddata), today.minusDays(1).atStartOfDay());
        // An end date of yesterday is refused, because it falls before the start date already set.
        assertEquals("开始日期请早于结束日期", latestToast());
        pick(detail.findViewById(R.id.tv_startdata), today.minusDays(1).atStartOfDay());
        // Moving the start back to yesterday widens the range from two records to four.
        waitUntil(() -> items(rv).size() == 4);
        assertEquals("保育饲喂器02", ((FoodInfoBean.DataDTO.DataDTO2) items(rv).get(0)).getDeviceName());
        assertEquals(today + " 14:15:00", ((FoodInfoBean.DataDTO.DataDTO2) items(rv).get(0)).getXialiaoDate());
    }

    @Test
    public void aRefreshThatFailedLetsTheNextOneLoad() {
        FeedingDataActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.recy_feeding);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // no backend answers
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:1");
        // waitUntil retries autoRefresh until the layout accepts a new refresh.
        waitUntil(refresh::autoRefresh);
        waitUntil(() -> "连接出错".equals(latestToast()));
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        waitUntil(refresh::autoRefresh);
        // The second refresh loads three rows, which shows the failed refresh did not leave the
        // layout stuck.
        waitUntil(() -> items(rv).size() == 3);
    }

    @Test
    public void aDayChosenAfterLoadingMoreShowsItsFirstPage() {
        FeedingDataActivity list = open();
        boundRow(list.findViewById(R.id.recy_feeding), 0).findViewById(R.id.tv_xialiaojilu).performClick();
        FeedingDataDetailActivity detail = start(FeedingDataDetailActivity.class, shadowOf(list).getNextStartedActivity());
        RecyclerView rv = detail.findViewById(R.id.recy_liao);
        waitUntil(() -> items(rv).size() == 2);
        // the next page is empty: the two records stay
        pullUp(detail.findViewById(R.id.refresh));
        waitForAnswers();
        assertEquals(2, items(rv).size());
        pick(detail.findViewById(R.id.tv_startdata), LocalDate.now().minusDays(1).atStartOfDay());
        // Choosing a day after loading more reloads from the first page, which shows four records
        // for the wider range.
        waitUntil(() -> items(rv).size() == 4);
    }

    @Test
    public void aDayThatFailedToLoadLeavesNoneOfTheOldRowsShown() {
        FeedingDataActivity list = open();
        boundRow(list.findViewById(R.id.recy_feeding), 0).findViewById(R.id.tv_xialiaojilu).performClick();
        FeedingDataDetailActivity detail = start(FeedingDataDetailActivity.class, shadowOf(list).getNextStartedActivity());
        RecyclerView rv = detail.findViewById(R.id.recy_liao);
        // Counts the views attached to the RecyclerView rather than adapter items, to check what
        // is actually on screen.
        waitUntil(() -> rv.getChildCount() == 2);
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:1"); // no server there
        pick(detail.findViewById(R.id.tv_startdata), LocalDate.now().minusDays(1).atStartOfDay());
        waitUntil(() -> "连接出错".equals(latestToast()));
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        // After the failed load of the new day, no rows from the earlier day stay shown.
        waitUntil(() -> rv.getChildCount() == 0);
    }
}
