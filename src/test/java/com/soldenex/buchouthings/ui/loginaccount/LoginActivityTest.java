/*
 * Tests the login screen in both of its modes. Password login as admin starts MainActivity, while
 * an empty or wrong field raises a toast and starts nothing. In SMS mode, a valid phone number is
 * required before a code is requested. The code the backend holds for that phone is then typed in,
 * and the login starts MainToCActivity, stores dept id "200" and shows that user's farm name.
 */
package com.soldenex.buchouthings.ui.loginaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.MainActivity;
import com.soldenex.buchouthings.ui.MainToCActivity;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;

import org.junit.Test;

public class LoginActivityTest extends AppTestBase {


    @Test
    public void loginOpensTheGroupEditionsMainScreen() {
        Intent next = loginAsAdmin();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysOnTheLoginScreen() {
        LoginActivity activity = start(LoginActivity.class, null);
        type(activity, R.id.et_user_name, "admin");
        type(activity, R.id.et_pwd, "");
        click(activity, R.id.tv_login_btm);
        // The empty password is refused straight away, so its toast is read without waiting,
        // unlike the wrong password below.
        assertEquals("请输入完整的登录信息", latestToast());

        type(activity, R.id.et_pwd, "wrong-pwd");
        click(activity, R.id.tv_login_btm);
        waitUntil(() -> "用户名或密码错误".equals(latestToast()));
        // A failed login must leave no started activity behind.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void smsLoginOpensTheSelfServiceMainScreen() {
        LoginActivity activity = start(LoginActivity.class, null);
        click(activity, R.id.ll_qiehuan);
        type(activity, R.id.et_user_name, "1380000000");
        click(activity, R.id.btn_getcode);
        // "1380000000" has only ten digits, so no code is requested for it.
        assertEquals("请输入正确的手机号", latestToast());

        type(activity, R.id.et_user_name, "13800000003");
        click(activity, R.id.btn_getcode);
        // Waits until a code exists for the phone, because reading it earlier would type null into
        // the field.
        waitUntil(() -> backend.smsCode("13800000003") != null);
        type(activity, R.id.et_code, backend.smsCode("13800000003"));
        click(activity, R.id.tv_login_btm);
        // peek only checks that the login started something; the intent stays queued for
        // getNextStartedActivity on the next line.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainToCActivity.class.getName(), next.getComponent().getClassName());
        // After SMS login the preferences hold the dept id "200".
        assertEquals("200", UserSharedprefenceUtil.GetInstance(activity).getDeptId());
        MainToCActivity home = start(MainToCActivity.class, next);
        assertEquals("总览", ((TextView) home.findViewById(R.id.tab_title)).getText().toString());
        assertEquals("李四的农场", ((TextView) home.findViewById(R.id.tv_organize)).getText().toString());
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
