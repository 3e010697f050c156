package com.soldenex.buchouthings.ui.devicemanager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.soldenex.buchouthings.utils.AliOSSUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * P4 screens are reached as the app reaches them: log in, 快捷功能 → 设备管理 (the hub), then the hub's tile.
 */
public abstract class P4TestBase extends AppTestBase {

    /**
     * The screens of the last test stay subscribed to the one EventBus, and the OSS client keeps the
     * backend address of the class that made it: both fresh for each test, as in a new app process.
     */
    @After
    public void freshSingletons() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field oss = AliOSSUtil.class.getDeclaredField("instance");
        oss.setAccessible(true);
        oss.set(null, null);
    }

    private static final int[] HUB_GRIDS = {R.id.rv_daiban, R.id.rv_daishenpishixiang, R.id.rv_gengduo, R.id.rv_tongjibaobiao};

    /** The 设备管理 hub, opened from the 快捷功能 grid, with its tiles loaded. */
    public static DeviceManagerActivity openHub() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, loginAsAdmin()).setup().get();
        main.findViewById(R.id.ll_tab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = main.findViewById(R.id.rv_report);
        ReportAdapter adapter = (ReportAdapter) rv.getAdapter();
        click(rv, adapter.getData().indexOf("设备管理"));
        DeviceManagerActivity hub = start(DeviceManagerActivity.class, next(main));
        waitUntil(() -> items(hub.findViewById(R.id.rv_daiban)).size() > 0);
        return hub;
    }

    /** The screen the hub's tile of this label starts, started with the intent the tile sends. */
    public static <T extends Activity> T openFromHub(String label, Class<T> type) {
        DeviceManagerActivity hub = openHub();
        for (int id : HUB_GRIDS) {
            RecyclerView rv = hub.findViewById(id);
            List<?> tiles = items(rv);
            for (int i = 0; i < tiles.size(); i++) {
                if (label.equals(((DeviceManager) tiles.get(i)).getTitle())) {
                    click(rv, i);
                    return start(type, next(hub));
                }
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** Binds the row at this position as the list does and taps it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static View click(RecyclerView rv, int position) {
        assertTrue("row " + position, position >= 0);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        int pos = position + adapter.getHeaderLayoutCount();
        BaseViewHolder holder = (BaseViewHolder) adapter.createViewHolder(rv, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        holder.itemView.performClick();
        return holder.itemView;
    }

    /** Taps the view and runs the main looper (ButterKnife takes the next click only after that). */
    public static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    public static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page of this position of the screen's ViewPager (R.id.viewpager), selected and shown. */
    public static View page(Activity host, int position) {
        ViewPager pager = host.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position).getView();
    }

    /** Every text shown in the dialogs of this test (popups show in one). */
    public static String dialogText() {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = new ArrayList<>();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            collect(d.getWindow().getDecorView(), views);
        }
        StringBuilder out = new StringBuilder();
        for (View v : views) {
            if (v instanceof TextView) {
                out.append(((TextView) v).getText()).append('\n');
            }
        }
        return out.toString();
    }

    /** Binds the row at this position and taps its child view of this id. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void clickChild(RecyclerView rv, int position, int id) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        BaseViewHolder holder = (BaseViewHolder) adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.getView(id).performClick();
    }

    /** In the picker dialog just shown: turns its wheels to these values and presses 确定. */
    public static void pick(int... values) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int wheel = 0;
        for (View v : views) {
            if (v instanceof NumberPicker && wheel < values.length) {
                ((NumberPicker) v).setValue(values[wheel++]);
            }
        }
        for (View v : views) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no 确定 in the picker");
    }

    /** In the date picker just shown: picks this day. */
    public static void pickDate(LocalDate day) {
        pick(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The row at this position as the list binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static View row(RecyclerView rv, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        BaseViewHolder holder = (BaseViewHolder) adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        return intent;
    }

    public static List<?> items(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
