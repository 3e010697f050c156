/*
 * Covers 排队叫号, whose screen holds one page fragment per queue config, each told apart by its
 * mainId argument. open logs in as admin and shows the main screen first. tab waits until a
 * config's page has a view. rows returns a list's adapter data for the caller to keep waiting on.
 * tap records the screen a click starts, so the test can launch that screen itself. The tests
 * cover a tab's channels and queue, adding a vehicle and a person, and requeueing from the
 * history.
 */
package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.QueueBean;
import com.soldenex.buchouthings.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/** 排队叫号: one tab a queue config (1 and 3 vehicles, 2 people), its add screens and its history. */
public class CarsApplyLineUpActivityTest extends AppTestBase {

    /**
     * Logs in as admin and shows the main screen before the queue screen is started on top of it.
     */
    static CarsApplyLineUpActivity open() {
        start(MainActivity.class, loginAsAdmin());
        return start(CarsApplyLineUpActivity.class, null);
    }

    /** The page of this queue config, once loaded. */
    static View tab(FragmentActivity activity, String mainId) {
        // A page fragment can exist before its view does; waiting keeps getView from returning
        // null.
        waitUntil(() -> page(activity, mainId) != null);
        return page(activity, mainId).getView();
    }

    private static Fragment page(FragmentActivity activity, String mainId) {
        // Only fragments that already have a view are compared on their mainId argument.
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f.getView() != null
                && mainId.equals(f.getArguments().getString("mainId"))).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(View root, int id) {
        // Tests hold the returned list and check it again inside waitUntil as the page loads.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }

    /** The screen the tap on this view starts. */
    private static Intent tap(View view) {
        // Drains the record of started activities, so the read after the click returns only what
        // this click started, or null if it started nothing.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget the screens started before this tap
        }
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachTabShowsItsChannelsAndWaitingVehicles() {
        CarsApplyLineUpActivity activity = open();
        View tab = tab(activity, "1");
        List<QueueBean> queue = rows(tab, R.id.rv_queue);
        // Config 1 has two channels and three waiting vehicles, with 晋E67890 first.
        waitUntil(() -> rows(tab, R.id.rv_channel).size() == 2 && queue.size() == 3);
        assertEquals("晋E67890", queue.get(0).getCarNumber());
        // There are three fragments, one each for configs 1, 2 and 3.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void aDepotCarAddedToTheQueueWaitsThere() {
        // The add button of config 3's page passes the same mainId on to the add screen.
        Intent next = tap(tab(open(), "3").findViewById(R.id.btn_add));
        assertEquals("3", next.getStringExtra("mainId"));
        CarsApplyLineUpAddActivity add = start(CarsApplyLineUpAddActivity.class, next);
        add.findViewById(R.id.btn_add).performClick();
        assertEquals("请填写车牌号", latestToast());
        ((EditText) add.findViewById(R.id.et_chepaihao)).setText("鲁C34567");
        // Typing a plate fills in the driver's name from the backend, so the test waits for 李强
        // before it submits.
        waitUntil(() -> "李强".equals(((TextView) add.findViewById(R.id.et_sijixingming)).getText().toString()));
        add.findViewById(R.id.btn_add).performClick();
        waitUntil(add::isFinishing);
        assertEquals("新增成功", latestToast());

        // A freshly started queue screen reloads config 3, where the new plate joins behind the
        // two vehicles already waiting.
        List<QueueBean> queue = rows(tab(start(CarsApplyLineUpActivity.class, null), "3"), R.id.rv_queue);
        waitUntil(() -> queue.stream().map(QueueBean::getCarNumber).collect(Collectors.toList())
                .equals(List.of("鲁Q89012", "冀D45678", "鲁C34567")));
    }

    @Test
    public void aPersonNeedsANameToBeAdded() {
        Intent next = tap(tab(open(), "2").findViewById(R.id.btn_add));
        CarsApplyLineUpUserAddActivity add = start(CarsApplyLineUpUserAddActivity.class, next);
        add.findViewById(R.id.btn_add).performClick();
        assertEquals("请填写姓名", latestToast());
    }

    @Test
    public void historyOfYesterdayAndTodayRequeuesTheChosenPerson() {
        // tv_order opens the history screen, which also holds one page per config.
        Intent next = tap(tab(open(), "2").findViewById(R.id.tv_order));
        CarsApplyLineUpOrderActivity history = start(CarsApplyLineUpOrderActivity.class, next);
        View tab = tab(history, "2");
        List<QueueBean> rows = rows(tab, R.id.rv_queue);
        waitUntil(() -> rows.size() == 1 && "李强".equals(rows.get(0).getName()));
        tab.findViewById(R.id.btn_requeue).performClick();
        assertEquals("请先选择车辆", latestToast());

        RecyclerView rv = tab.findViewById(R.id.rv_queue);
        // The history list has no child views until it is measured and laid out, so a forced 1080
        // by 1920 layout creates the row to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).findViewById(R.id.ll_item).performClick();
        // Runs the work the selection left on the main looper before the requeue click.
        shadowOf(Looper.getMainLooper()).idle();
        tab.findViewById(R.id.btn_requeue).performClick();
        // Requeueing takes the chosen person off the history list, leaving it empty.
        waitUntil(rows::isEmpty);
        assertEquals("重新排队成功", latestToast());
    }
}
