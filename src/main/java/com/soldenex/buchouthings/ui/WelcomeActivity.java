/*
 * Launch screen that first requires consent to the usage agreement and privacy policy, stored
 * under KV_ISAGREE_YS, and then routes to login or to the home screen of the edition logged into.
 */
package com.soldenex.buchouthings.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.WarmPromptPopuWindow;
import com.soldenex.buchouthings.ui.loginaccount.LoginActivity;
import com.soldenex.buchouthings.utils.KvUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lxj.xpopup.XPopup;

/**
 * 启动页：首次启动先同意使用协议和隐私政策；已登录进入所登录版本的首页（集团管理版/自助管理版），否则进入登录页
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Once agreed, the dialog is never shown again.
        if (KvUtil.getBoolean("KV_ISAGREE_YS")) {
            goNext();
        } else {
            // Neither an outside tap nor Back closes the dialog, so the user must agree or
            // decline.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new WarmPromptPopuWindow(this, v -> {
                        // Stored before navigating, so later launches skip the dialog.
                        KvUtil.put("KV_ISAGREE_YS", true);
                        goNext();
                    }, v -> finish()))
                    .show();
        }
    }

    private void goNext() {
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(this);
        Class<?> cls = LoginActivity.class;
        if (userSharedprefenceUtil.isLogin()) {
            // isToC picks the self-service home; otherwise the group edition home.
            cls = userSharedprefenceUtil.isToC() ? MainToCActivity.class : MainActivity.class;
        }
        startActivity(new Intent(this, cls));
        // Finishing removes the launch screen from the back stack.
        finish();
    }
}
