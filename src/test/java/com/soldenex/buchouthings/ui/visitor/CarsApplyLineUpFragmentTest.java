/*
 * Exercises the buttons on a 排队叫号 page, reusing open, tab and rows from
 * CarsApplyLineUpActivityTest. A channel's button calls the next person on an idle channel and
 * clears a calling channel once confirmed. The queue buttons move a selected vehicle within the
 * queue's bounds, dial its driver and delete it. Because the lists are read as they load, each
 * step waits on them, and reopening the screen shows what the backend kept. The last test posts
 * the page's refresh event itself, as its regular refresh would, to check that a vehicle deleted
 * from another screen stops being selected.
 */
package com.soldenex.buchouthings.ui.visitor;

import static com.soldenex.buchouthings.ui.visitor.CarsApplyLineUpActivityTest.open;
import static com.soldenex.buchouthings.ui.visitor.CarsApplyLineUpActivityTest.rows;
import static com.soldenex.buchouthings.ui.visitor.CarsApplyLineUpActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.CarApplyLineUpRefreshMessageEvent;
import com.soldenex.buchouthings.model.ChannelBean;
import com.soldenex.buchouthings.model.QueueBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** 排队叫号's buttons on a queue's page: call to and clean a channel, move and delete a waiting vehicle. */
public class CarsApplyLineUpFragmentTest extends AppTestBase {

    /** Clicks the call/clean image of the channel of this position on the page. */
    private static void channelButton(View page, int position) {
        // The position is the channel list's adapter position, the same index used in rows(page,
        // R.id.rv_channel).
        click(row(page.findViewById(R.id.rv_channel), position).findViewById(R.id.img_channel_state));
    }

    /** Selects the waiting vehicle of this position on the page. */
    private static void select(View page, int position) {
        click(row(page.findViewById(R.id.rv_queue), position).findViewById(R.id.ll_item));
    }

    /**
     * Plates in queue order, so a whole queue is compared in one equals.
     */
    private static List<String> plates(List<QueueBean> queue) {
        return queue.stream().map(QueueBean::getCarNumber).collect(Collectors.toList());
    }

    @Test
    public void anIdleChannelCallsTheNext() {
        View page = tab(open(), "2");
        List<ChannelBean> channels = rows(page, R.id.rv_channel);
        // Config 2 has one channel, idle at the start, and two waiting people, with 赵敏 first.
        waitUntil(() -> channels.size() == 1 && "空闲".equals(channels.get(0).getChannelStatus()));
        List<QueueBean> queue = rows(page, R.id.rv_queue);
        waitUntil(() -> queue.size() == 2 && "赵敏".equals(queue.get(0).getName()));
        channelButton(page, 0);
        waitUntil(() -> "叫号中".equals(channels.get(0).getChannelStatus()));
        assertEquals("叫号成功", latestToast());
        // the called person has left the waiting list
        List<QueueBean> again = rows(tab(open(), "2"), R.id.rv_queue);
        waitUntil(() -> again.size() == 1 && "张伟".equals(again.get(0).getName()));
    }

    @Test
    public void aCallingChannelIsCleanedOnConfirmation() {
        View page = tab(open(), "1");
        List<ChannelBean> channels = rows(page, R.id.rv_channel);
        waitUntil(() -> channels.size() == 2 && "叫号中".equals(channels.get(1).getChannelStatus()));
        // Channel 1 of config 1 is calling, so its button asks for confirmation instead of calling
        // again.
        channelButton(page, 1);
        clickText(dialogView(), "确定");
        waitUntil(() -> "空闲".equals(channels.get(1).getChannelStatus()));
        assertEquals("清除成功", latestToast());
    }

    @Test
    public void aVehicleMovesOnlyWithinTheQueue() {
        View page = tab(open(), "1");
        List<QueueBean> queue = rows(page, R.id.rv_queue);
        waitUntil(() -> queue.size() == 3);
        // With nothing selected, the move button only shows a toast.
        click(page, R.id.btn_up);
        assertEquals("请先选择车辆", latestToast());
        select(page, 0);
        click(page, R.id.btn_up);
        // The first row cannot move up and the last cannot move down; both refusals leave the
        // order unchanged.
        assertEquals("已经是队列第一位", latestToast());
        select(page, 2);
        click(page, R.id.btn_down);
        assertEquals("已经是队列最后一位", latestToast());
        click(page, R.id.btn_up);
        // The queue was 晋E67890, 豫A12345, 豫B23456; moving the third up swaps the last two, and the
        // selection follows 豫B23456 to index 1.
        waitUntil(() -> plates(queue).equals(List.of("晋E67890", "豫B23456", "豫A12345")));
        assertTrue(queue.get(1).isCheck());
    }

    @Test
    public void theDialerGetsTheDriversNumber() {
        View page = tab(open(), "1");
        List<QueueBean> queue = rows(page, R.id.rv_queue);
        waitUntil(() -> queue.size() == 3);
        click(row(page.findViewById(R.id.rv_queue), 0).findViewById(R.id.rl_phone));
        // Tapping the phone asks first; after 确定 the started intent only opens the dialer, with
        // the first driver's number as a tel: URI.
        clickText(dialogView(), "确定");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + queue.get(0).getPhone(), dial.getDataString());
    }

    @Test
    public void aDeletedVehicleLeavesTheQueue() {
        View page = tab(open(), "3");
        List<QueueBean> queue = rows(page, R.id.rv_queue);
        waitUntil(() -> queue.size() == 2);
        select(page, 1);
        click(page, R.id.btn_delete);
        clickText(dialogView(), "确定");
        // Deleting the second of config 3's two vehicles leaves 鲁Q89012, and a reopened screen
        // confirms the backend kept that.
        waitUntil(() -> plates(queue).equals(List.of("鲁Q89012")));
        assertEquals("删除成功", latestToast());
        List<QueueBean> again = rows(tab(open(), "3"), R.id.rv_queue);
        waitUntil(() -> plates(again).equals(List.of("鲁Q89012")));
    }

    @Test
    public void aSelectedVehicleDeletedElsewhereIsNoLongerSelected() {
        View page = tab(open(), "3");
        List<QueueBean> queue = rows(page, R.id.rv_queue);
        // Lets pending answers arrive, so the starting size is whatever the backend holds for
        // config 3 at this point.
        waitForAnswers();
        int waiting = queue.size();
        // a vehicle joins at the end of the queue and is selected here
        CarsApplyLineUpAddActivity add = start(CarsApplyLineUpAddActivity.class, new Intent().putExtra("mainId", "3"));
        ((EditText) add.findViewById(R.id.et_chepaihao)).setText("鲁C34567");
        waitUntil(() -> "李强".equals(text(add, R.id.et_sijixingming)));
        add.findViewById(R.id.btn_add).performClick();
        waitUntil(add::isFinishing);
        // The page reloads its queue on this event, so it is posted once the add has finished.
        EventBus.getDefault().post(new CarApplyLineUpRefreshMessageEvent());
        waitUntil(() -> queue.size() == waiting + 1);
        // The new vehicle is last, at index waiting.
        select(page, waiting);
        // another screen deletes it, then this one refreshes as it does every few seconds
        View other = tab(open(), "3");
        waitUntil(() -> rows(other, R.id.rv_queue).size() == waiting + 1);
        select(other, waiting);
        click(other, R.id.btn_delete);
        clickText(dialogView(), "确定");
        waitUntil(() -> "删除成功".equals(latestToast()));
        EventBus.getDefault().post(new CarApplyLineUpRefreshMessageEvent());
        // Once the refresh drops the vehicle, the first page must not keep it selected, so delete
        // asks for a selection again.
        waitUntil(() -> queue.size() == waiting);
        click(page, R.id.btn_delete);
        assertEquals("请先选择车辆", latestToast());
    }
}
