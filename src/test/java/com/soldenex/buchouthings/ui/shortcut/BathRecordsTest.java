/*
 * Tests two screens of the shortcut grid, the shower record list and the wash warning list, each
 * started after logging in as admin and opening MainActivity. rows returns the data list behind
 * the screen's RecyclerView adapter, so waits can poll it while requests answer. find walks a
 * dialog's view tree to reach its NumberPickers or a text view by its exact text, which the date
 * test uses to move the start date past the end.
 */
package com.soldenex.buchouthings.ui.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.BathData;
import com.soldenex.buchouthings.model.WashWarning;
import com.soldenex.buchouthings.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** 智能淋浴记录 and 洗消预警 of the 快捷功能 grid (started with the intent its tiles build). */
public class BathRecordsTest extends AppTestBase {

    private static <T extends Activity> T open(Class<T> type) {
        // The intent that loginAsAdmin returns starts MainActivity first, and the target screen is
        // then started with no intent of its own.
        start(MainActivity.class, loginAsAdmin());
        return start(type, null);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity activity) {
        // Assumes the rv adapter is a BaseQuickAdapter; getData hands back the adapter's own list,
        // so one reference sees each later load without being fetched again.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter()).getData();
    }

    /** The views under the root: the text views showing this text, or every NumberPicker when it is null. */
    private static List<View> find(View root, String text, List<View> found) {
        // A null text selects NumberPickers; otherwise only a TextView whose text matches exactly,
        // which includes buttons such as the dialog's 确定.
        if (text == null ? root instanceof NumberPicker
                : root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            found.add(root);
        }
        // The instanceof test sits in the loop condition, so the recursion stops at once on views
        // that are not groups; children are visited depth-first in layout order.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            find(((ViewGroup) root).getChildAt(i), text, found);
        }
        return found;
    }

    @Test
    public void showerRecordsOfTheLastDayFoundByName() {
        BathDataRecorfActivity activity = open(BathDataRecorfActivity.class);
        List<BathData> rows = rows(activity);
        waitUntil(() -> rows.stream().anyMatch(r -> "张伟".equals(r.getUserName())));
        // the default window is the last day: a shower of a month ago is not there
        assertTrue(rows.stream().noneMatch(r -> "陈静".equals(r.getUserName())));
        ((EditText) activity.findViewById(R.id.edittext_search)).setText("张伟");
        activity.findViewById(R.id.tv_search).performClick();
        waitUntil(() -> rows.size() == 1 && "张伟".equals(rows.get(0).getUserName()));
        assertEquals("一分场淋浴间1号", rows.get(0).getDeviceSeat());
    }

    @Test
    public void washWarningsOfTheLastWeekThenOfOneFarmAndNoStartAfterTheEnd() {
        WashWarningActivity activity = open(WashWarningActivity.class);
        List<WashWarning> rows = rows(activity);
        // Ten warnings of the last week load by default, and the assertion below expects the
        // newest id, 14, at index 0.
        waitUntil(() -> rows.size() == 10);
        assertEquals(Long.valueOf(14), rows.get(0).getBathWarnId());
        EventBus.getDefault().post(new OrganizeRefreshMessageEvent("102", "二分场"));
        // The farm event reloads the list for department 102 only, leaving three rows, all of that
        // farm.
        waitUntil(() -> rows.size() == 3);
        assertTrue(rows.stream().allMatch(r -> "二分场".equals(r.getDeptName())));

        activity.findViewById(R.id.tv_startdata).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = (NumberPicker) find(picker, null, new ArrayList<>()).get(0);
        // The first NumberPicker in depth-first order has its value raised by one, which puts the
        // start after the end date; the toast refuses it and the three rows stay.
        year.setValue(year.getValue() + 1);
        find(picker, "确定", new ArrayList<>()).get(0).performClick();
        assertEquals("开始日期请早于结束日期", latestToast());
        assertEquals(3, rows.size());
    }
}
