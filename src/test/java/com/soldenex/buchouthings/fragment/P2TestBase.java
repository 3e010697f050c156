package com.soldenex.buchouthings.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** P2 screens are reached from the main screen's 总览 / 预警 tabs after logging in. */
public abstract class P2TestBase extends AppTestBase {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens of the test (so their pages leave EventBus) and frees ButterKnife's tap guard. */
    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        opened.clear();
        Field tapGuard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        tapGuard.setAccessible(true);
        tapGuard.setBoolean(null, true);
    }

    /** Starts a screen with the intent its starter built; it is closed after the test. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    protected static MainActivity openMain() {
        return open(MainActivity.class, loginAsAdmin());
    }

    /** Selects the page of this title in a tab host fragment's pager and answers its fragment. */
    protected static <T extends Fragment> T page(Fragment host, String title) {
        return page(host.getView(), title);
    }

    /** Selects the page of this title in the pager under this view and answers its fragment. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(View root, String title) {
        ViewPager pager = root.findViewById(R.id.viewpager);
        FragmentPagerItemAdapter adapter = (FragmentPagerItemAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.contentEquals(adapter.getPageTitle(i))) {
                pager.setCurrentItem(i);
                shadowOf(Looper.getMainLooper()).idle();
                return (T) adapter.getPage(i);
            }
        }
        throw new AssertionError("no page " + title);
    }

    /** The 总览 tab's sub-tab of this title. */
    protected static <T extends Fragment> T overview(String title) {
        return page(find(openMain(), AllFragment.class), title);
    }

    /** The 预警 tab's page of this title (AI预警 / 物联网预警). */
    protected static WarnAiIotFragment warnings(String title) {
        MainActivity main = openMain();
        main.findViewById(R.id.ll_tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return page(find(main, WarnFragment.class), title);
    }

    /** The intent the 快捷功能 grid's cell of this label sends. */
    protected static Intent fromGrid(String label) {
        MainActivity main = openMain();
        click(main.findViewById(R.id.ll_tab4));
        RecyclerView grid = main.findViewById(R.id.rv_report);
        return tap(row(grid, items(grid).indexOf(label)));
    }

    protected static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row of this adapter position, laid out as the list shows it. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view and lets the main looper run (ButterKnife takes one click per looper turn). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and answers the intent of the screen it starts. */
    protected static Intent tap(View view) {
        click(view);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        return next;
    }

    /** The view showing this text in the latest open dialog (popup, picker) that has one. */
    protected static View inDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = dialogs.get(i).isShowing() ? withText(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** The view of this id in the latest open dialog (popup, drawer) that has one. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (found != null) {
                return (T) found;
            }
        }
        throw new AssertionError("no dialog has view " + id);
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Turns the latest time picker's wheels (year, month, day, ... as shown) and confirms. */
    protected static void pick(int... values) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        click(inDialog("确定"));
    }

    private static void collect(View v, List<NumberPicker> wheels) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), wheels);
            }
        }
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static List<?> items(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    protected static void waitForItems(RecyclerView rv, int n) {
        waitUntil(() -> items(rv).size() == n);
    }
}
