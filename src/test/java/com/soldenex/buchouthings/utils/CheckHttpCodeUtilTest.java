/*
 * Checks CheckHttpCodeUtil.checkCode against a user who is logged in before each test. Code 200
 * returns true and shows no toast and starts no screen. Any other code returns false and shows the
 * backend's message, and this holds for a null code as well. Code 401 also logs the user out: the
 * token is cleared, the user name is kept, and the login screen starts on a cleared task.
 */
package com.soldenex.buchouthings.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.soldenex.buchouthings.ui.loginaccount.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The answer-code rule every request rests on: 200 goes on, 401 logs out to the login screen,
 * anything else shows the backend's msg.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckHttpCodeUtilTest {

    /**
     * Both fields are set afresh by loggedIn before each test.
     */
    private Application app;
    private UserSharedprefenceUtil user;

    @Before
    public void loggedIn() {
        app = RuntimeEnvironment.getApplication();
        user = UserSharedprefenceUtil.GetInstance(app);
        // A logged-in state with a token and a user name, so the 401 test can see which of them
        // the logout clears and which it keeps.
        user.setLogin(true);
        user.setToken("t-1");
        user.setUserName("admin");
    }

    @Test
    public void code200IsSuccessAndQuiet() {
        assertTrue(CheckHttpCodeUtil.checkCode(app, 200, "操作成功"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void otherCodesShowTheMessageAndStayLoggedIn() {
        assertFalse(CheckHttpCodeUtil.checkCode(app, 500, "数据不存在"));
        // Idling the main looper lets any toast that was posted show before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        // A null code with a null message still returns false, and the next lines check that it
        // leaves the user logged in and starts nothing.
        assertFalse(CheckHttpCodeUtil.checkCode(app, null, null));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(user.isLogin());
        assertEquals("t-1", user.getToken());
    }

    @Test
    public void code401LogsOutToTheLoginScreen() {
        assertFalse(CheckHttpCodeUtil.checkCode(app, 401, "登录状态已过期，请重新登录"));
        assertFalse(user.isLogin());
        assertEquals("", user.getToken());
        assertEquals("admin", user.getUserName());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The login screen starts with FLAG_ACTIVITY_CLEAR_TASK set, so the screens below it are
        // cleared.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
