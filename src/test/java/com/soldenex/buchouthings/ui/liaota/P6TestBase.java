package com.soldenex.buchouthings.ui.liaota;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.ReportAdapter;
import com.soldenex.buchouthings.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/** P6 screens are reached as the app reaches them: log in, open 快捷功能 and tap the label's cell. */
public abstract class P6TestBase extends AppTestBase {

    /** The intent the 快捷功能 cell of this label sends. */
    protected static Intent gridIntent(String label) {
        return gridIntent(loginAsAdmin(), label);
    }

    /** The intent the cell of this label sends on the main screen that the login opened. */
    protected static Intent gridIntent(Intent main, String label) {
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        mainActivity.findViewById(R.id.ll_tab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = mainActivity.findViewById(R.id.rv_report);
        ReportAdapter adapter = (ReportAdapter) rv.getAdapter();
        int position = adapter.getData().indexOf(label);
        assertTrue(label + " is in the grid", position >= 0);
        row(rv, position).performClick();
        Intent next = shadowOf(mainActivity).getNextStartedActivity();
        assertNotNull(label, next);
        return next;
    }

    protected static <T extends Activity> T openFromGrid(String label, Class<T> type) {
        return start(type, gridIntent(label));
    }

    /** The records a list shows. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> items(RecyclerView rv) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /** The row of this position as the list binds it. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Measures and lays a list out so that its rows are attached and bound. */
    protected static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The points of the first line of a chart (0 when it shows none). */
    protected static int points(com.github.mikephil.charting.charts.LineChart chart) {
        return chart.getData() == null ? 0
                : ((com.github.mikephil.charting.data.DataSet<?>) chart.getData().getDataSetByIndex(0)).getEntryCount();
    }

    /** Chooses a dept in the screen's organisation drawer (the title bar's right text). */
    protected static void chooseDept(Activity activity, String deptName) {
        click(activity.findViewById(R.id.tv_right));
        RecyclerView rv = dialog().findViewById(R.id.rv_organizer);
        List<com.soldenex.buchouthings.model.OrganizeBean> depts = items(rv);
        for (int i = 0; i < depts.size(); i++) {
            if (deptName.equals(depts.get(i).getDeptName())) {
                row(rv, i).performClick();
                return;
            }
        }
        throw new AssertionError("no dept " + deptName);
    }

    /** Clicks a view as a user does, after the main looper ran (ButterKnife's clicks ignore a second
     * click until the looper has run). */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** The content of the latest dialog (popup, picker, list). */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Presses the OK button of the latest message dialog. */
    protected static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Clicks the view showing exactly this text under root. */
    protected static void clickText(View root, String text) {
        List<View> found = new ArrayList<>();
        root.findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Opens the date picker of this view, turns its wheels to the time and confirms. */
    protected static void pick(View trigger, LocalDateTime time) {
        trigger.performClick();
        View picker = dialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, wheels);
        int[] values = {time.getYear(), time.getMonthValue(), time.getDayOfMonth(), time.getHour(), time.getMinute()};
        for (int i = 0; i < wheels.size(); i++) {
            wheels.get(i).setValue(values[i]);
        }
        clickText(picker, "确定");
    }

    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
