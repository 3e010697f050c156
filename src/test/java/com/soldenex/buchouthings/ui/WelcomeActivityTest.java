/*
 * Covers what WelcomeActivity does at start: the agreement dialog on first run, where accepting it
 * leads, and how a tapped push notification comes back into the app through it. The agreement
 * choice is kept between starts, so later starts in the same test skip the dialog, and the saved
 * session and ToC flag decide whether LoginActivity, MainActivity or MainToCActivity follows.
 */
package com.soldenex.buchouthings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.jpush.PushMessageReceiver;
import com.soldenex.buchouthings.ui.loginaccount.LoginActivity;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WelcomeActivityTest extends AppTestBase {


    @Test
    public void firstStartAsksForTheAgreementThenOpensLogin() {
        WelcomeActivity refused = start(WelcomeActivity.class, null);
        // the agreement and the policy open on the backend's pages
        for (int link : new int[]{R.id.tv_shiyong, R.id.tv_yinsi}) {
            click(dialogView().findViewById(link));
            // Both links open an intent on the backend host, which in these tests is the local
            // address.
            assertEquals("127.0.0.1", shadowOf(refused).getNextStartedActivity().getData().getHost());
        }
        clickText(dialogView(), "不同意");
        // Refusing finishes the activity and starts nothing.
        assertTrue(refused.isFinishing());
        assertNull(shadowOf(refused).getNextStartedActivity());

        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        clickText(dialogView(), "同意");
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // Once the agreement is accepted, a new start goes straight to login without the dialog.
        WelcomeActivity again = start(WelcomeActivity.class, null);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoggedInUserGoesToTheHomeOfTheSavedEdition() {
        Application app = RuntimeEnvironment.getApplication();
        start(MainActivity.class, loginAsAdmin());
        clearStarted();
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        clickText(dialogView(), "同意");
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // With a session saved, the ToC flag chooses MainToCActivity over MainActivity, again
        // without the dialog.
        UserSharedprefenceUtil.GetInstance(app).setToC(true);
        WelcomeActivity toc = start(WelcomeActivity.class, null);
        assertEquals(MainToCActivity.class.getName(), shadowOf(toc).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingAPushNotificationOpensTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // The receiver is called with a null message and is still expected to start
        // WelcomeActivity from the application context, marked TYPE_MESSAGE.
        new PushMessageReceiver().onNotifyMessageOpened(app, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("TYPE_MESSAGE", started.getStringExtra("TYPE"));
    }
}
