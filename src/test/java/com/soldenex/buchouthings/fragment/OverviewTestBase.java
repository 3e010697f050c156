package com.soldenex.buchouthings.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The overview, warning and video screens are reached from the main screen's 总览 / 预警 tabs after logging in. */
public abstract class OverviewTestBase extends AppTestBase {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens of the test (so their pages leave EventBus). */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /** Starts a screen with the intent its starter built; it is closed after the test. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Leaves the opened screen for another one and comes back to it (as from the photo picker). */
    protected static void leaveAndReturn(Activity screen) {
        for (ActivityController<?> c : opened) {
            if (c.get() == screen) {
                c.pause().stop().restart().resume();
            }
        }
        waitForAnswers();
    }

    protected static MainActivity openMain() {
        return open(MainActivity.class, loginAsAdmin());
    }

    /** Selects the page of this title in a tab host fragment's pager and answers its fragment. */
    protected static <T extends Fragment> T page(Fragment host, String title) {
        return page(host.getView(), title);
    }

    /**
     * Selects the page of this title in the pager under this view and answers its fragment, once the pages shown
     * got their answers (a page the pager drops must not get one after its views are gone).
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(View root, String title) {
        waitForAnswers();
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

    protected static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view showing this text in the latest open dialog (popup, picker) that has one. */
    protected static View inDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = dialogs.get(i).isShowing() ? findText(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    protected static void waitForItems(RecyclerView rv, int n) {
        waitUntil(() -> items(rv).size() == n);
    }
}
