package com.soldenex.buchouthings.utils;

import android.content.Context;
import android.content.Intent;

import com.soldenex.buchouthings.ui.loginaccount.LoginActivity;

/**
 * Judges the backend's answer codes: 200 is success; 401 means the session is no longer valid
 * and sends the user back to the login screen; any other code shows the answer's msg.
 */
public class CheckHttpCodeUtil {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_UNAUTHORIZED = 401;

    /**
     * @return true only for code 200. For 401 the login state is cleared and the login screen
     * started; for other codes (or none) msg is shown as an error toast.
     */
    public static boolean checkCode(Context context, Integer code, String msg) {
        if (code != null && code == CODE_SUCCESS) {
            return true;
        }
        if (context == null) {
            return false;
        }
        if (code != null && code == CODE_UNAUTHORIZED) {
            ToastUtil.showError(context, "登录已失效，请重新登录");
            goToLogin(context);
            return false;
        }
        ToastUtil.showError(context, NullUtil.isNotNull(msg) ? msg : "请求失败");
        return false;
    }

    /**
     * Logs out (clears the stored login flag and token, keeps the remembered user name and
     * password) and opens the login screen as the only screen of the task.
     */
    public static void goToLogin(Context context) {
        UserSharedprefenceUtil user = UserSharedprefenceUtil.GetInstance(context);
        user.setLogin(false);
        user.setToken("");
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
