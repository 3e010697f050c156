package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;

import java.util.List;
import java.util.function.Predicate;

/**
 * The inspection and upkeep screens are reached as the app reaches them: log in, the 快捷功能 tab's 设备管理 cell, then the hub's tile.
 */
public abstract class InspectionUpkeepTestBase extends AppTestBase {

    /** Taps a row; answers the intent it starts from the host (host may be null). */
    protected static Intent tap(Activity host, RecyclerView rv, int position) {
        clickRow(rv, position);
        return host == null ? null : shadowOf(host).getNextStartedActivity();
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
}
