package com.soldenex.buchouthings;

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

import com.lzy.okgo.OkGo;
import com.maning.mndialoglibrary.MProgressDialog;
import com.petterp.floatingx.FloatingX;
import com.soldenex.buchouthings.callback.ListTimeRefreshMessageEvent;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceManager;
import com.soldenex.buchouthings.model.db.PhotoCacheDBUtil;
import com.soldenex.buchouthings.ui.MainActivity;
import com.soldenex.buchouthings.ui.MainToCActivity;
import com.soldenex.buchouthings.ui.loginaccount.LoginActivity;
import com.soldenex.buchouthings.ui.shortcut.DeviceManagerActivity;
import com.soldenex.buchouthings.utils.AliOSSUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import backendstub.BackendStub;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Base of the screen tests: one backend stand-in for the test class, the app pointed at it through its
 * setting, the login done through the login screen, and a wait that runs the main looper while the app's
 * HTTP calls come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendStub backend;

    /** The app's API calls of this test, addressed as the app addressed them (before the setting points them at the stand-in). */
    protected static final List<HttpUrl> apiCalls = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStub.start(0);
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
    }

    /** The answers still on their way belong to this test's screens: none reaches the next test's. */
    @After
    public void cancelCalls() {
        OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
    }

    /** The user's token and password travel to the backend's API over https alone. */
    @After
    public void apiCallsWentOverHttps() {
        for (HttpUrl url : apiCalls) {
            assertEquals(url.toString(), "https", url.scheme());
        }
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(MyApplication.BACKEND_PROPERTY);
    }

    @Before
    public void pointAppAtBackend() throws Exception {
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        apiCalls.clear();
        OkHttpClient.Builder client = OkGo.getInstance().getOkHttpClient().newBuilder();
        client.interceptors().add(0, chain -> {
            if (chain.request().url().encodedPath().startsWith("/prod-api/")) {
                apiCalls.add(chain.request().url());
            }
            return chain.proceed(chain.request());
        });
        OkGo.getInstance().setOkHttpClient(client.build());
        // ButterKnife ignores clicks until a message it posted after the last click has run; a test that
        // ended before the looper ran it must not leave the next test's clicks ignored
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // the app keeps the login state in a static instance over the preferences: each test starts logged out,
        // on the new preferences of its own application
        Field user = UserSharedprefenceUtil.class.getDeclaredField("m_User");
        user.setAccessible(true);
        user.set(null, null);
        // the main screens install one floating button over every activity: not over the next test's screens
        FloatingX.uninstallAll();
        // the OSS client, the photo cache and the one progress dialog are kept in static instances made for the
        // previous test's app
        for (Field held : new Field[]{AliOSSUtil.class.getDeclaredField("instance"),
                PhotoCacheDBUtil.class.getDeclaredField("mDbController"), MProgressDialog.class.getDeclaredField("dialog")}) {
            held.setAccessible(true);
            held.set(null, null);
        }
        // screens of earlier tests are never destroyed: a fresh EventBus keeps their subscribers from
        // answering this test's events (with their old sessions)
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // the app's submit guard lets one click a second through: a click of the previous test within the second
        // must not swallow this test's first one
        Field lastClick = ConvertUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // the screens hand each other state through MainConfig's statics: each test starts with a new process's
        MainConfig.videoList = new ArrayList<>();
        MainConfig.DEVICE_CHANNEL_NO = 1;
        MainConfig.takePhotoNumber = 1;
        MainConfig.takePhotoNumberInline = 1;
        MainConfig.isTakePhotoNext = false;
        MainConfig.takePhotoRotation = 0;
        MainConfig.paramSignCoordinate = new ArrayList<>();
        MainConfig.PLY_INPUTSTREAM = null;
    }

    /**
     * Runs the main looper until the condition holds (the app's callbacks arrive there), at most 10 s. A condition
     * that throws (a view or a dialog not there yet) does not hold yet.
     */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    if (Boolean.TRUE.equals(condition.call())) {
                        return;
                    }
                } catch (RuntimeException | AssertionError notYet) {
                    // looked at something that is not there yet
                }
                Thread.sleep(20);
            }
            assertTrue("condition not met in time", condition.call());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in on the login screen as the group edition's user does; answers the screen it opens. */
    protected static Intent login(String userName, String password) {
        clearStarted();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_user_name)).setText(userName);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        activity.findViewById(R.id.tv_login_btm).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Intent loginAsAdmin() {
        return login("admin", "admin123");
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

    /** Starts a screen as the app starts it with this intent (its class named in the intent). */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), type);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Forgets the screens started so far. */
    protected static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** The intent of the screen started last, once one was started (the app may start it when an answer came). */
    protected static Intent nextStarted() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen that this one has asked to start, which must be of this type. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> type) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Clicks the view and answers the intent of the screen it starts. */
    protected static Intent clickToStart(View view) {
        click(view);
        return nextStarted();
    }

    /** The intent the 快捷功能 grid's cell of this label sends, on the main screen of the admin's login. */
    protected static Intent gridIntent(String label) {
        return gridIntent(loginAsAdmin(), label);
    }

    /** The intent the 快捷功能 grid's cell of this label sends, on the main screen that the login opened. */
    protected static Intent gridIntent(Intent main, String label) {
        return gridIntent(start(MainActivity.class, main), label);
    }

    /** The intent the 快捷功能 grid's cell of this label sends on this main screen. */
    protected static Intent gridIntent(MainActivity main, String label) {
        click(main.findViewById(R.id.ll_tab4));
        RecyclerView grid = main.findViewById(R.id.rv_report);
        int cell = items(grid).indexOf(label);
        assertTrue(label + " is in the grid", cell >= 0);
        clickRow(grid, cell);
        Intent next = nextStarted();
        clearStarted();
        return next;
    }

    /** The screen the 快捷功能 cell of this label starts (on the admin's main screen), started with its intent. */
    protected static <T extends Activity> T openFromGrid(String label, Class<T> type) {
        Intent next = gridIntent(label);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private static final int[] HUB_GRIDS = {R.id.rv_daiban, R.id.rv_daishenpishixiang, R.id.rv_gengduo, R.id.rv_tongjibaobiao};

    /** The 设备管理 hub, opened from the 快捷功能 grid, with its tiles loaded. */
    protected static DeviceManagerActivity openHub() {
        DeviceManagerActivity hub = start(DeviceManagerActivity.class, gridIntent("设备管理"));
        waitUntil(() -> !items(hub.findViewById(R.id.rv_daiban)).isEmpty() && !items(hub.findViewById(R.id.rv_gengduo)).isEmpty());
        return hub;
    }

    /** The screen the 设备管理 hub's tile of this label starts, started with the intent the tile sends. */
    protected static <T extends Activity> T openFromHub(String label, Class<T> type) {
        DeviceManagerActivity hub = openHub();
        for (int id : HUB_GRIDS) {
            RecyclerView rv = hub.findViewById(id);
            List<DeviceManager> tiles = items(rv);
            for (int i = 0; i < tiles.size(); i++) {
                if (label.equals(tiles.get(i).getTitle())) {
                    clickRow(rv, i);
                    return start(type, nextStarted());
                }
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** The shown dates (7 days either side of today) picked again twice, the second time before the first answer came. */
    protected static void pickShownDatesTwice() {
        ListTimeRefreshMessageEvent sameDates = new ListTimeRefreshMessageEvent(
                LocalDate.now().minusDays(7).toString(), LocalDate.now().plusDays(7).toString());
        EventBus.getDefault().post(sameDates);
        EventBus.getDefault().post(sameDates);
    }

    /** Lets the answers of the app's calls under way arrive, as a user waits for the screen before touching it. */
    protected static void waitForAnswers() {
        waitUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view as a user does, once the screen got its answers: the main looper runs before and after
     * (ButterKnife takes one click a turn).
     */
    protected static void click(View view) {
        waitForAnswers();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list up past its end, as a user asking for the next page. */
    protected static void pullUp(View refresh) {
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 1500, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Pulls the list up with no server there (that page fails), then once more with the stand-in back. */
    protected static void pullUpAgainAfterAFailedPull(View refresh) {
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:1"); // no server there
        pullUp(refresh);
        waitUntil(() -> "连接出错".equals(latestToast()));
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the footer closes
        pullUp(refresh);
    }

    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first view under the root whose text, less surrounding spaces, is this text; null when none. */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view showing this text under the root, or the row holding it when the text takes no clicks. */
    protected static void clickText(View root, String text) {
        View found = findText(root, text);
        assertNotNull("no view shows " + text, found);
        View target = found;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        click(target.hasOnClickListeners() ? target : found);
    }

    /** The root view of the latest dialog, once shown (XPopup shows its popups in one), laid out as on a phone. */
    protected static View dialogView() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The view of this id in the latest open dialog (popup, drawer) that has one. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return (V) shown.get(i).findViewById(id);
            }
        }
        throw new AssertionError("no open dialog shows view " + id);
    }

    /** In the picker dialog just shown: turns its wheels (as shown, e.g. year, month, day) to these values, 确定. */
    protected static void pick(int... values) {
        shadowOf(Looper.getMainLooper()).idle();
        List<NumberPicker> wheels = wheels();
        for (int i = 0; i < values.length && i < wheels.size(); i++) {
            wheels.get(i).setValue(values[i]);
        }
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** In the date picker just shown: picks this day (its month and day when the picker has no year). */
    protected static void pickDate(LocalDate day) {
        shadowOf(Looper.getMainLooper()).idle();
        if (wheels().size() == 2) {
            pick(day.getMonthValue(), day.getDayOfMonth());
        } else {
            pick(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        }
    }

    private static List<NumberPicker> wheels() {
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        return wheels;
    }

    private static void collectWheels(View v, List<NumberPicker> wheels) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectWheels(((ViewGroup) v).getChildAt(i), wheels);
        }
    }

    /** The records a (BRVAH) list holds. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> items(RecyclerView rv) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /** The row of this position as the list shows it (laid out on a phone's screen, scrolled to when below). */
    protected static View row(RecyclerView rv, int position) {
        layOut(rv);
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            layOut(rv);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** The row of this position as the list's adapter binds it (a holder of its own, not laid out). */
    @SuppressWarnings("unchecked")
    protected static View boundRow(RecyclerView rv, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Clicks the bound row of this position; answers it. */
    protected static View clickRow(RecyclerView rv, int position) {
        assertTrue("row " + position, position >= 0);
        View row = boundRow(rv, position);
        click(row);
        return row;
    }

    /** Clicks the child view of this id (an adapter's addOnClickListener) in the bound row of this position. */
    protected static void clickChild(RecyclerView rv, int position, int id) {
        click(boundRow(rv, position).findViewById(id));
    }

    /** The text of the latest toast, or null. */
    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
