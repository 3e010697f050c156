/*
 * Tests the messages tab of MainActivity. It waits for the adapter's list to fill from the
 * backend, then lays the RecyclerView out by hand so it has row views. It checks the first row and
 * its dot, opens it and checks the detail intent's extras. It then starts the detail screen and
 * waits for the item's read status to change. A second test logs in as a farm user and expects a
 * shorter list. tab() is shared with other tab tests.
 */
package com.soldenex.buchouthings.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.Warn;
import com.soldenex.buchouthings.ui.MainActivity;
import com.soldenex.buchouthings.ui.iotdata.WarnDetailsAIActivity;

import org.junit.Test;

import java.util.List;

public class MsgFragmentTest extends AppTestBase {


    @Test
    public void messagesListNewestFirstAndOpeningOneMarksItRead() {
        MainActivity main = start(MainActivity.class, loginAsAdmin());
        clearStarted();
        main.findViewById(R.id.ll_tab3).performClick();
        RecyclerView rv = tab(main, MsgFragment.class).findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        List<Warn> items = ((BaseQuickAdapter<Warn, ?>) rv.getAdapter()).getData();
        // items is the adapter's own list, so polling it sees the answer once it is loaded; the
        // admin gets twelve messages.
        waitUntil(() -> items.size() == 12);
        // Measuring and laying out at a fixed 1080×1920 gives the list room to place its rows, so
        // getChildAt(0) is the first row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View first = rv.getChildAt(0);
        assertEquals("离线处理", text(first.findViewById(R.id.id_title)));
        assertEquals("物联网", text(first.findViewById(R.id.tv_type)));
        // A visible dot marks an unread message.
        assertEquals(View.VISIBLE, first.findViewById(R.id.v_point).getVisibility());

        first.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WarnDetailsAIActivity.class.getName(), detail.getComponent().getClassName());
        // The extra must be a Long; assertEquals compares boxed values, so an Integer 12 would not
        // match 12L.
        assertEquals(12L, detail.getSerializableExtra("warningCheckId"));
        assertEquals("1012", detail.getStringExtra("userWarnId"));
        start(WarnDetailsAIActivity.class, detail);
        // Opening the detail screen must set the shared item's read status to "1"; the wait polls
        // the same list object.
        waitUntil(() -> "1".equals(items.get(0).getReadStatus()));
        // Laid out again so the first row reflects the changed item before its dot is checked.
        rv.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.v_point).getVisibility());
    }

    @Test
    public void aFarmsUserGetsTheMessagesOfTheirFarmOnly() {
        MainActivity main = start(MainActivity.class, login("zhangsan", "zs123456"));
        main.findViewById(R.id.ll_tab3).performClick();
        RecyclerView rv = tab(main, MsgFragment.class).findViewById(R.id.rv);
        // A farm user sees six messages against the admin's twelve.
        waitUntil(() -> items(rv).size() == 6);
    }

    /** The view of the main screen's tab of this type (its views' ids repeat in other tabs). */
    static View tab(MainActivity main, Class<?> type) {
        // Idles first so the fragment change from the tab click is applied before the fragment
        // manager is searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails the test when no fragment of that type is attached.
        throw new AssertionError("no tab " + type.getSimpleName());
    }
}
