package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.ReportAdapter;
import com.soldenex.buchouthings.model.DeviceManager;
import com.soldenex.buchouthings.ui.MainActivity;
import com.soldenex.buchouthings.ui.shortcut.DeviceManagerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.function.Predicate;

/**
 * P3 screens are reached as the app reaches them: log in, the 快捷功能 tab's 设备管理 cell, then the hub's tile.
 */
public abstract class P3TestBase extends AppTestBase {

    /**
     * A fresh default EventBus for each test, as in a fresh process: the screens of earlier tests are never
     * destroyed and would otherwise still answer this test's events with their old sessions.
     */
    @Before
    public void freshEventBus() throws Exception {
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The screen the hub's tile of this label starts, started with the intent it sends. */
    protected static <T extends Activity> T openFromHub(String label, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, loginAsAdmin()).setup().get();
        click(main, R.id.ll_tab4);
        RecyclerView grid = main.findViewById(R.id.rv_report);
        int cell = ((ReportAdapter) grid.getAdapter()).getData().indexOf("设备管理");
        assertTrue(cell >= 0);
        DeviceManagerActivity hub = start(DeviceManagerActivity.class, tap(main, grid, cell));
        waitUntil(() -> !items(hub.findViewById(R.id.rv_gengduo)).isEmpty());
        for (int id : new int[] {R.id.rv_daiban, R.id.rv_daishenpishixiang, R.id.rv_gengduo}) {
            RecyclerView rv = hub.findViewById(id);
            if (items(rv).stream().anyMatch(t -> label.equals(((DeviceManager) t).getTitle()))) {
                return open(hub, rv, t -> label.equals(((DeviceManager) t).getTitle()), type);
            }
        }
        throw new AssertionError(label + " is not on the hub");
    }

    /** The records a BRVAH list holds. */
    protected static List<?> items(RecyclerView rv) {
        return ((BaseQuickAdapter) rv.getAdapter()).getData();
    }

    /** Row position of a BRVAH list, bound as the list binds it. */
    protected static BaseViewHolder row(RecyclerView rv, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        BaseViewHolder holder = (BaseViewHolder) adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Taps a row; answers the intent it starts from the host (host may be null). */
    protected static Intent tap(Activity host, RecyclerView rv, int position) {
        click(row(rv, position).itemView);
        return host == null ? null : shadowOf(host).getNextStartedActivity();
    }

    /** Taps a child view (addOnClickListener) of a row. */
    protected static void tapChild(RecyclerView rv, int position, int childId) {
        click(row(rv, position).getView(childId));
    }

    /** Taps the first row whose record matches, and starts the screen it opens. */
    protected static <T extends Activity> T open(Activity host, RecyclerView rv, Predicate<Object> which, Class<T> type) {
        List<?> data = items(rv);
        for (int i = 0; i < data.size(); i++) {
            if (which.test(data.get(i))) {
                Intent next = tap(host, rv, i);
                assertNotNull(next);
                return start(type, next);
            }
        }
        throw new AssertionError("no such row");
    }

    /** A view of the fragment of tab i of the screen's ViewPager. */
    protected static <V extends View> V inTab(Activity activity, int i, int id) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(i).getView().findViewById(id);
    }

    /** The list (R.id.rv) of tab i. */
    protected static RecyclerView tabList(Activity activity, int i) {
        return inTab(activity, i, R.id.rv);
    }

    /** Clicks a view and runs the main looper (ButterKnife takes the next click only after that). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The latest dialog (a shown XPopup or picker). */
    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Turns the date picker's wheels (year, month, day, or month and day alone) to the day and confirms. */
    protected static void pickDate(LocalDate day) {
        ViewGroup picker = (ViewGroup) pickerRoot().getChildAt(1);
        int i = picker.getChildCount() == 6 ? 2 : 0;
        if (i == 2) {
            ((NumberPicker) picker.getChildAt(0)).setValue(day.getYear());
        }
        ((NumberPicker) picker.getChildAt(i)).setValue(day.getMonthValue());
        ((NumberPicker) picker.getChildAt(i + 2)).setValue(day.getDayOfMonth());
        click(((ViewGroup) pickerRoot().getChildAt(0)).getChildAt(2));
    }

    /** Turns an options picker to the item at index and confirms. */
    protected static void pickOption(int index) {
        ((NumberPicker) pickerRoot().getChildAt(1)).setValue(index);
        click(((ViewGroup) pickerRoot().getChildAt(0)).getChildAt(2));
    }

    private static ViewGroup pickerRoot() {
        return (ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Clicks the view showing exactly this text inside the dialog. */
    protected static void clickText(Dialog dialog, String text) {
        View found = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, found);
        click(found);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }
}
