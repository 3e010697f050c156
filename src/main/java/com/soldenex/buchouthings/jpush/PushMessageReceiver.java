/*
 * Handles callbacks from the JPush SDK as a JPushMessageReceiver subclass. Only the
 * notification-opened callback acts: it posts a WarnPageListRefreshMessageEvent on the default
 * EventBus and then starts WelcomeActivity with FLAG_ACTIVITY_NEW_TASK and a TYPE extra. The
 * custom-message, button, arrival, dismissal, registration, connection and command callbacks only
 * write a debug log. The tag, alias and mobile-number result callbacks hand off to the base class.
 */
package com.soldenex.buchouthings.jpush;

import com.soldenex.buchouthings.ui.WelcomeActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.soldenex.buchouthings.callback.WarnPageListRefreshMessageEvent;
import com.soldenex.buchouthings.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

//jiguang相關推送收到的跳轉接收
public class PushMessageReceiver extends JPushMessageReceiver {


    //用於接收 SDK 未做任何解析的 API 消息
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Only logs; customMessage is never read, so a custom message triggers nothing else here.
        LogUtil.d("jiguang用戶接收到通知");
    }

    //用戶點開通知後刷新預警列表並打開 LauncherActivity
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtil.d("jiguang用戶點開了通知");
        // Posted before the activity starts, so subscribers already registered on the default bus
        // can refresh their list before the new screen appears.
        EventBus.getDefault().post(new WarnPageListRefreshMessageEvent());
        SharedPreferences sharedPreferences = context.getSharedPreferences("default", Context.MODE_PRIVATE);
        boolean isLogin  = sharedPreferences.getBoolean("ISLOGIN",false);
        Intent i = new Intent(context, WelcomeActivity.class);
        // The receiver's context is not an Activity, and Android requires this flag to start an
        // activity from such a context; without it startActivity throws.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This extra is the only data handed on; nothing from notificationMessage is copied into
        // the intent.
        i.putExtra("TYPE","TYPE_MESSAGE");
        context.startActivity(i);  //執行Intent操作
    }

    //用戶點擊通知欄按鈕時調用
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtil.d("jiguang用户点击了通知栏按钮");
    }

    //通知到達時調用
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtil.d("jiguang"+"[onNotifyMessageArrived] " + notificationMessage);
    }

    //通知被清除時調用
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtil.d("jiguang"+"[onNotifyMessageDismiss] " + notificationMessage);
    }

    //註冊成功時調用
    @Override
    public void onRegister(Context context, String s) {
        LogUtil.d("jiguang"+"[onRegister] " + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        LogUtil.d("jiguang"+"[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtil.d("jiguang"+"[onCommandResult] " + cmdMessage);
    }


    /**
     * This callback and the three result callbacks below only call the base implementation, so
     * tag, alias and mobile-number results get the SDK's default handling.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

}
