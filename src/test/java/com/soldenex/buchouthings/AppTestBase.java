package com.soldenex.buchouthings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.petterp.floatingx.FloatingX;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.db.PhotoCacheDBUtil;
import com.soldenex.buchouthings.ui.loginaccount.LoginActivity;
import com.soldenex.buchouthings.utils.AliOSSUtil;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import backendstub.BackendStub;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Base of the screen tests: one backend stand-in for the test class, the app pointed at it through its
 * setting, the login done through the login screen, and a wait that runs the main looper while the app's
 * HTTP calls come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendStub backend;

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

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(MyApplication.BACKEND_PROPERTY);
    }

    @Before
    public void pointAppAtBackend() throws Exception {
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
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
        // the OSS client and the photo cache are kept in static instances made for the previous test's app
        for (Field held : new Field[]{AliOSSUtil.class.getDeclaredField("instance"),
                PhotoCacheDBUtil.class.getDeclaredField("mDbController")}) {
            held.setAccessible(true);
            held.set(null, null);
        }
        // screens of earlier tests are never destroyed: a fresh EventBus keeps their subscribers from
        // answering this test's events (with their old sessions)
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds (the app's callbacks arrive there), at most 10 s. */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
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
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget the screens started before this login: it answers the one it opens
        }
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

    /** Starts a screen as the app starts it with this intent (its class named in the intent). */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), type);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the latest toast, or null. */
    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
