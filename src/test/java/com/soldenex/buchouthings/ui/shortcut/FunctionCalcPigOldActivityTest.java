/*
 * Drives the old pig-count list and its detail screen under Robolectric against the test backend,
 * logged in as an administrator. One test clicks the first row and checks that the detail screen
 * repeats that row's count. The other points the backend at an unreachable address and posts a
 * farm change over EventBus. It then checks that the list has no rows left once the failure toast
 * has shown.
 */
package com.soldenex.buchouthings.ui.shortcut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.CalcPigOld;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

/** The old AI数猪 list, which nothing starts any more, still works when started directly. */
public class FunctionCalcPigOldActivityTest extends AppTestBase {

    @Test
    public void theOldListShowsTheCountsAndOneOpensItsDetails() {
        loginAsAdmin();
        FunctionCalcPigOldActivity list = start(FunctionCalcPigOldActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv);
        // The row is read only after at least one has arrived; reading index 0 earlier would fail
        // with an out-of-range error.
        waitUntil(() -> items(rv).size() > 0);
        CalcPigOld first = (CalcPigOld) items(rv).get(0);
        row(rv, 0).performClick();
        // Robolectric only records the intent a click starts, so the detail screen is built by
        // hand from that recorded intent.
        FunctionCalcPigInfoOldActivity info = start(FunctionCalcPigInfoOldActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals(first.getPigCountNum(), ((TextView) info.findViewById(R.id.tv_shuliang)).getText().toString());
    }

    @Test
    public void aFarmThatFailedToLoadLeavesNoOldRowsToScroll() {
        loginAsAdmin();
        FunctionCalcPigOldActivity list = start(FunctionCalcPigOldActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Eight rows must be in place before the failing reload, so that an empty list afterwards
        // can only come from that reload.
        waitUntil(() -> items(rv).size() == 8);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); // the screen shows its first rows
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:1"); // no server there
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("101", "一分场"));
        waitUntil(() -> "连接出错".equals(latestToast()));
        // The real backend address is restored before the scroll, so any load the scroll asks for
        // can reach the server, and the list must still be empty.
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        rv.scrollBy(0, 1000);
        assertEquals(0, items(rv).size());
    }
}
