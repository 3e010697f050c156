package com.soldenex.buchouthings.ui.toc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.ReportAdapter;
import com.soldenex.buchouthings.ui.MainActivity;
import com.soldenex.buchouthings.ui.MainToCActivity;
import com.soldenex.buchouthings.ui.loginaccount.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** P8 screens reached as the app reaches them: the 快捷功能 grid, or the self-service edition's home. */
public abstract class P8TestBase extends AppTestBase {

    /** Logs in as admin and taps the 快捷功能 cell of this label; answers the screen it starts. */
    protected static <T extends Activity> T openFromGrid(String label, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, loginAsAdmin()).setup().get();
        main.findViewById(R.id.ll_tab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = main.findViewById(R.id.rv_report);
        ReportAdapter adapter = (ReportAdapter) rv.getAdapter();
        int position = adapter.getData().indexOf(label);
        assertTrue(label, position >= 0);
        BaseViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
        return startNext(main, type);
    }

    /** Logs in to the self-service edition with the SMS code the stand-in sent; answers its home. */
    protected static MainToCActivity loginToC() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.ll_qiehuan));
        ((EditText) login.findViewById(R.id.et_user_name)).setText("13800000003");
        click(login.findViewById(R.id.btn_getcode));
        waitUntil(() -> backend.smsCode("13800000003") != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(backend.smsCode("13800000003"));
        click(login.findViewById(R.id.tv_login_btm));
        return startNext(login, MainToCActivity.class);
    }

    /** Taps the view and lets the main thread run (ButterKnife takes one tap per frame). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen that this one has asked to start. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> type) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> items(RecyclerView rv) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /** Row i of the list as laid out on the screen (its clicks as the user's). */
    protected static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Pulls the list up past its end, as a user asking for the next page. */
    protected static void pullUp(View refresh) {
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 1500, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** In the latest date picker, turns the wheels to the date and confirms. */
    protected static void pickDate(LocalDate date) {
        List<View> wheels = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null);
        int[] values = {date.getYear(), date.getMonthValue(), date.getDayOfMonth()};
        for (int i = 0; i < 3; i++) {
            ((NumberPicker) wheels.get(i)).setValue(values[i]);
        }
        clickInDialog("确定");
    }

    /** Clicks the text in the latest dialog (a popup's row or button). */
    protected static void clickInDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(label, dialog);
        List<View> found = find(dialog.getWindow().getDecorView(), label);
        assertTrue(label, !found.isEmpty());
        View target = found.get(0);
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        click(target);
    }

    /** The view of this id in the latest open dialog that has one (a popup's field or button). */
    protected static <V extends View> V inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i).findViewById(id);
            }
        }
        throw new AssertionError("no open dialog shows view " + id);
    }

    /** Whether the latest dialog is showing this text. */
    protected static boolean dialogShows(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && !find(dialog.getWindow().getDecorView(), label).isEmpty();
    }

    /** The text views showing the text, or the number pickers when text is null. */
    private static List<View> find(View v, String label) {
        List<View> out = new ArrayList<>();
        if (label == null ? v instanceof NumberPicker
                : v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) v).getChildAt(i), label));
            }
        }
        return out;
    }
}
