package com.soldenex.buchouthings.ui.liaota;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;

import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDateTime;
import java.util.List;

/** The feed tower, feeding and materials screens are reached as the app reaches them: log in, open 快捷功能 and tap the label's cell. */
public abstract class FeedTowerTestBase extends AppTestBase {

    /** Measures and lays a list out so that its rows are attached and bound. */
    protected static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** The points of the first line of a chart (0 when it shows none). */
    protected static int points(com.github.mikephil.charting.charts.LineChart chart) {
        return chart.getData() == null ? 0
                : ((com.github.mikephil.charting.data.DataSet<?>) chart.getData().getDataSetByIndex(0)).getEntryCount();
    }

    /** Chooses a dept in the screen's organisation drawer (the title bar's right text). */
    protected static void chooseDept(Activity activity, String deptName) {
        click(activity.findViewById(R.id.tv_right));
        RecyclerView rv = dialogView().findViewById(R.id.rv_organizer);
        List<com.soldenex.buchouthings.model.OrganizeBean> depts = items(rv);
        for (int i = 0; i < depts.size(); i++) {
            if (deptName.equals(depts.get(i).getDeptName())) {
                boundRow(rv, i).performClick();
                return;
            }
        }
        throw new AssertionError("no dept " + deptName);
    }

    /** Presses the OK button of the latest message dialog. */
    protected static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens the date picker of this view, turns its wheels to the time and confirms. */
    protected static void pick(View trigger, LocalDateTime time) {
        click(trigger);
        pick(time.getYear(), time.getMonthValue(), time.getDayOfMonth(), time.getHour(), time.getMinute());
    }
}
