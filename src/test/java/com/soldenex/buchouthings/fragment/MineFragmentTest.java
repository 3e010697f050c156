/*
 * Logs in as admin, opens MainActivity and switches to the fifth tab to reach MineFragment's view.
 * It taps each row and checks the intent Robolectric records for it. The contact and web screens
 * are started from those intents to check the dial URI and the loaded URL. Finally it logs out
 * through the confirm dialog and checks the return to LoginActivity, the cleared login state and
 * that the main screen finishes.
 */
package com.soldenex.buchouthings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.MainActivity;
import com.soldenex.buchouthings.ui.base.WebActivity;
import com.soldenex.buchouthings.ui.loginaccount.ContactUsActivity;
import com.soldenex.buchouthings.ui.loginaccount.LoginActivity;
import com.soldenex.buchouthings.ui.loginaccount.UpdatePasswordActivity;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class MineFragmentTest extends AppTestBase {


    @Test
    public void rowsOpenTheirPagesAndLogoutReturnsToLogin() {
        MainActivity main = start(MainActivity.class, loginAsAdmin());
        clearStarted();
        main.findViewById(R.id.ll_tab5).performClick();
        // Looks up views within this fragment's view, not the whole activity.
        View mine = MsgFragmentTest.tab(main, MineFragment.class);
        assertEquals("管理员", text(mine.findViewById(R.id.tv_username)));
        assertEquals("13800000001", text(mine.findViewById(R.id.tv_userphone)));

        // The password screen is only checked by class name, not started.
        assertEquals(UpdatePasswordActivity.class.getName(), tap(main, mine, R.id.linear_update_pwd).getComponent().getClassName());
        Intent contact = tap(main, mine, R.id.linear_contact_us);
        ContactUsActivity contactUs = start(ContactUsActivity.class, contact);
        contactUs.findViewById(R.id.btn_submit).performClick();
        // The contact screen's submit button starts an intent whose data is a tel: URI.
        assertEquals("tel:400-000-0000", shadowOf(contactUs).getNextStartedActivity().getDataString());

        Intent privacy = tap(main, mine, R.id.ll_yinsizhengce);
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        WebActivity web = start(WebActivity.class, privacy);
        assertEquals("隐私政策", web.getTitle().toString());
        // The privacy page is loaded from the same test server, so the expected URL is built from
        // its port.
        assertEquals("http://127.0.0.1:" + backend.port() + "/aiot/ysandroid.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("使用协议", tap(main, mine, R.id.ll_yonghuxieyi).getStringExtra("title"));

        // On this tab btn_submit is the logout button; its intent is ignored and the dialog's "确定"
        // confirms the logout.
        tap(main, mine, R.id.btn_submit);
        clickText(dialogView(), "确定");
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The stored login state is cleared, and the main screen finishes as well as starting the
        // login screen.
        assertFalse(UserSharedprefenceUtil.GetInstance(main).isLogin());
        assertTrue(main.isFinishing());
    }

    /** Taps a row as a user does; answers the screen it opens (null for none). */
    private static Intent tap(MainActivity main, View tab, int id) {
        tab.findViewById(id).performClick();
        // Runs posted main-looper work so a screen started from a posted task is recorded too; the
        // result is null when nothing was started.
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }
}
