/*
 * Exercises the 预警 tab's AI and IoT warning pages, which are WarnAiIotFragment instances reached
 * through warnings and page, against the backend's answers. The lists and header counts fill
 * asynchronously, so each test waits for the week's rows with waitForItems or waitUntil before it
 * acts or asserts. The tests cover the header counts, repeated department events, the date range
 * pickers, the batch dispose drawer, the type filter and the device count link.
 */
package com.soldenex.buchouthings.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.Warn;
import com.soldenex.buchouthings.ui.iotdata.DeviceIsOnLineActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.LocalDate;

/** The 预警 tab: the week's warnings with their counts, a date range, and the batch dispose drawer. */
public class WarnTabTest extends OverviewTestBase {

    @Test
    public void aiAndIotPagesListTheWeeksWarningsWithCounts() {
        WarnAiIotFragment ai = warnings("AI预警");
        RecyclerView rv = ai.getView().findViewById(R.id.rv);
        waitForItems(rv, 6);
        // The counts may arrive after the rows, so they are awaited too: 4 unprocessed plus 2
        // processed matches the 6 rows, and each label keeps three spaces between the word and the
        // number.
        waitUntil(() -> text(ai.getView(), R.id.tv_weichuli).equals("未处理   4"));
        assertEquals("已处理   2", text(ai.getView(), R.id.tv_yichuli));
        assertEquals("离线数   2", text(ai.getView(), R.id.tv_lixian));
        // The IoT page is a sibling under the same parent fragment, so it is looked up from the AI
        // page's parent rather than started again.
        WarnAiIotFragment iot = page(ai.getParentFragment(), "物联网预警");
        RecyclerView rv2 = iot.getView().findViewById(R.id.rv);
        waitForItems(rv2, 4);
        assertEquals("育肥舍环境仪", ((Warn) items(rv2).get(0)).getDeviceName());
    }

    @Test
    public void aDepartmentChosenTwiceInARowListsEachWarningOnce() {
        WarnAiIotFragment ai = warnings("AI预警");
        RecyclerView rv = ai.getView().findViewById(R.id.rv);
        waitForItems(rv, 6);
        // Two identical department events in a row must not append the list twice: with the same
        // id 100 the list still holds 6 rows, not 12.
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("100", "示范集团"));
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("100", "示范集团"));
        // Both refreshes must finish before counting, or the check could pass before a duplicate
        // append lands.
        waitForAnswers();
        assertEquals(6, items(rv).size());
    }

    @Test
    public void dateRangeWidensTheListAndRefusesAnEndBeforeTheStart() {
        WarnAiIotFragment ai = warnings("AI预警");
        RecyclerView rv = ai.getView().findViewById(R.id.rv);
        waitForItems(rv, 6);
        // A start date 30 days back widens the range past the week and brings in one older
        // warning, so 6 rows become 7.
        LocalDate monthAgo = LocalDate.now().minusDays(30);
        click(ai.getView().findViewById(R.id.tv_startdata));
        pick(monthAgo.getYear(), monthAgo.getMonthValue(), monthAgo.getDayOfMonth());
        waitForItems(rv, 7);
        click(ai.getView().findViewById(R.id.tv_enddata));
        // Picking an end date in the year before the chosen start is refused with a toast rather
        // than reloading the list.
        pick(monthAgo.getYear() - 1);
        assertEquals("开始日期请早于结束日期", latestToast());
    }

    @Test
    public void disposeDrawerHandlesTheCheckedWarnings() {
        WarnAiIotFragment iot = warnings("物联网预警");
        RecyclerView rv = iot.getView().findViewById(R.id.rv);
        waitForItems(rv, 4);
        click(iot.getView().findViewById(R.id.tv_dispose));
        // With nothing checked, dispose is refused with a toast before any drawer opens.
        assertEquals("请至少选择一条预警", latestToast());
        ((CheckBox) row(rv, 0).findViewById(R.id.cb)).setChecked(true);
        ((CheckBox) row(rv, 1).findViewById(R.id.cb)).setChecked(true);
        click(iot.getView().findViewById(R.id.tv_dispose));
        click(inDialog("提交"));
        // The drawer also refuses to submit until a handling method is chosen through ll_dispose.
        assertEquals("请选择处理方式", latestToast());
        click(inDialog(R.id.ll_dispose));
        click(inDialog("已调整设备"));
        click(inDialog("提交"));
        waitUntil(() -> "处理成功".equals(latestToast()));
        // After the two checked rows are handled, the unprocessed count reads 1 and row 1 shows
        // 已处理 without the page being reopened.
        waitUntil(() -> text(iot.getView(), R.id.tv_weichuli).equals("未处理   1"));
        assertEquals("已处理", text(row(rv, 1), R.id.tv_state));
    }

    @Test
    public void typeFiltersListTheWarningsOfTheType() {
        WarnAiIotFragment ai = warnings("AI预警");
        RecyclerView rv = ai.getView().findViewById(R.id.rv);
        waitForItems(rv, 6);
        // The 猪况 type narrows the AI page from 6 rows to 1, and 超限 leaves 3 of the IoT page's 4.
        filter(ai, "猪况");
        waitForItems(rv, 1);
        WarnAiIotFragment iot = page(ai.getParentFragment(), "物联网预警");
        RecyclerView rv2 = iot.getView().findViewById(R.id.rv);
        filter(iot, "超限");
        waitForItems(rv2, 3);
    }

    /** Chooses this type in the main screen's filter drawer and applies it. */
    private static void filter(WarnAiIotFragment page, String type) {
        // The drawer is opened from the activity's img_filter, not from the page, and the type and
        // the apply button are then found by their text in the dialog.
        click(page.getActivity().findViewById(R.id.img_filter));
        clickText(dialogView(), type);
        clickText(dialogView(), "筛选");
    }

    @Test
    public void deviceCountsOpenTheOnlineList() {
        WarnAiIotFragment iot = warnings("物联网预警");
        // The device count link on the IoT page opens DeviceIsOnLineActivity and passes deviceType
        // iot.
        Intent next = clickToStart(iot.getView().findViewById(R.id.ll_device));
        assertEquals(DeviceIsOnLineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("iot", next.getStringExtra("deviceType"));
    }
}
