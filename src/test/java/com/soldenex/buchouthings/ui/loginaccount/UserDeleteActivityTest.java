/*
 * Drives UserDeleteActivity's password form with Robolectric: it logs in, starts the screen with
 * no intent, and submits old, new and repeated passwords through submit. Two local checks are
 * shown by their toasts, a new password under six characters and one equal to the old. A valid
 * change then leads to LoginActivity, and after it the new password is the one that logs in.
 */
package com.soldenex.buchouthings.ui.loginaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.MainActivity;

import org.junit.Test;

/** 账号注销, an older copy of the password change that nothing starts: started directly, it still posts app/resetPwd. */
public class UserDeleteActivityTest extends AppTestBase {

    @Test
    public void checksTheNewPasswordThenResetsIt() {
        login("zhangsan", "zs123456");
        UserDeleteActivity activity = start(UserDeleteActivity.class, null);
        submit(activity, "zs123456", "abc", "abc");
        assertEquals("密码长度不能少于6位", latestToast());
        submit(activity, "zs123456", "zs123456", "zs123456");
        assertEquals("新密码与旧密码一致，请重新输入新密码", latestToast());

        submit(activity, "zs123456", "del123456", "del123456");
        // The successful submit is answered asynchronously, so the test polls for a started
        // activity; peeking leaves the intent queued for getNextStartedActivity below.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("修改成功", latestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), login("zhangsan", "del123456").getComponent().getClassName());
    }

    /**
     * Overwrites all three password fields and then clicks submit, so one activity can be reused
     * for several attempts without earlier input leaking into the next one.
     */
    private static void submit(UserDeleteActivity activity, String old, String pwd, String again) {
        ((EditText) activity.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) activity.findViewById(R.id.et_new_pwd)).setText(pwd);
        ((EditText) activity.findViewById(R.id.et_new_pwd_two)).setText(again);
        click(activity, R.id.btn_submit);
    }
}
