/*
 * Tests the change password screen through four submissions: missing fields, new passwords that
 * differ, a wrong old password, and then a valid change. On success the screen toasts "修改成功" and
 * starts LoginActivity, and logging in with the new password opens MainActivity.
 */
package com.soldenex.buchouthings.ui.loginaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class UpdatePasswordActivityTest extends AppTestBase {


    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        // Logging in first makes zhangsan the user whose password the screen changes.
        login("zhangsan", "zs123456");
        UpdatePasswordActivity activity = start(UpdatePasswordActivity.class, null);
        submit(activity, "zs123456", "", "");
        // The first two refusals are checked at once, while the wrong old password needs waitUntil
        // because it is only known after the request returns.
        assertEquals("请完善信息", latestToast());
        submit(activity, "zs123456", "new123456", "new654321");
        assertEquals("两次密码输入不一致", latestToast());
        submit(activity, "wrong-old", "new123456", "new123456");
        waitUntil(() -> "旧密码错误".equals(latestToast()));

        submit(activity, "zs123456", "new123456", "new123456");
        // peek waits for the start without taking the intent, which is then read on the assert
        // below.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("修改成功", latestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), login("zhangsan", "new123456").getComponent().getClassName());
    }

    private static void submit(UpdatePasswordActivity activity, String old, String pwd, String again) {
        ((EditText) activity.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) activity.findViewById(R.id.et_new_pwd)).setText(pwd);
        ((EditText) activity.findViewById(R.id.et_new_pwd_two)).setText(again);
        activity.findViewById(R.id.btn_submit).performClick();
        // Running the main looper after the click processes posted work, so a toast is already
        // there for the immediate asserts.
        ShadowLooper.idleMainLooper();
    }
}
