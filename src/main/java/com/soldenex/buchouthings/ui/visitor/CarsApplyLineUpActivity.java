/*
 * Shows a queue-calling screen whose tabs come from the server for the user's current department,
 * with one CarsApplyLineUpFragment per tab, and keeps those tabs refreshing. onCreate binds the
 * views, registers with EventBus and calls getTopList. When that request succeeds it builds the
 * pager and calls setTimer, which posts a CarApplyLineUpRefreshMessageEvent every five seconds by
 * re-creating itself. An OrganizeRefreshMessageEvent runs getTopList again, which replaces the
 * adapter and restarts the timer. onDestroy unregisters from EventBus and stops the timer.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.CarApplyLineUpRefreshMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.HttpResultQueueTopTabBeanList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.QueueTopTabBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 排队叫号
 *
 */
public class CarsApplyLineUpActivity extends BaseActivity {

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    private UserSharedprefenceUtil userSharedprefenceUtil;


    /**
     * Only one timer is kept at a time: setTimer stops the previous instance before replacing it,
     * and onDestroy stops whichever one is current.
     */
    private CountDownTimerSupport mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_apply_line_up);
        ButterKnife.bind(this);
        // Registering is what lets onEvent receive department changes; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        setTitle("排队叫号");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance((mContext));
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        //获取头部分类
        getTopList();
    }


    /**
     * 设置定时器
     */
    private void setTimer() {
        // A timer left from an earlier call is stopped here so two timers never post refreshes
        // side by side; on the first call mTimer is still null.
        if (NullUtil.isNotNull(mTimer)) {
            mTimer.stop();
        }
        // 创建 CountDownTimerSupport 的实例
        mTimer = new CountDownTimerSupport(5000, 1000 * 1);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Each finish posts one refresh event and then setTimer builds a fresh timer, so
                // events repeat at about 5 s, 10 s, 15 s and so on until onDestroy stops the
                // current timer.
                EventBus.getDefault().post(new CarApplyLineUpRefreshMessageEvent());
                setTimer();
            }

            @Override
            public void onCancel() {
            }
        });
        mTimer.start();

    }


    /**
     * 获取头部分类
     */
    private void getTopList() {
        // The dialog is dismissed on both the success path and the error path below, including
        // when checkCode rejects the response code.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> params = new HashMap<>();
        // The department id is read from stored preferences on every call, so a reload uses
        // whatever id is stored at that moment.
        params.put("deptId", userSharedprefenceUtil.getDeptId());
        // The token for the header below comes from this local instance, fetched with the
        // application context, not from the field used for deptId.
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(MyApplication.getInstance());

        PostRequest<HttpResultQueueTopTabBeanList> postRequest = OkGo.<HttpResultQueueTopTabBeanList>post("https://iot-api.example/prod-api/app/ranksCall/getRanksConfigList").headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this);

        JSONObject jsonObject = new JSONObject(params);

        postRequest.upJson(jsonObject).execute(new JSONCallBack<HttpResultQueueTopTabBeanList>(HttpResultQueueTopTabBeanList.class) {
            @Override
            public void onSuccess(Response<HttpResultQueueTopTabBeanList> response) {
                HttpResultQueueTopTabBeanList httpResultQueueTopTabBeanList = response.body();
                // If checkCode returns false, no tabs are built and the timer is not started.
                if (CheckHttpCodeUtil.checkCode(mContext, httpResultQueueTopTabBeanList.getCode(), httpResultQueueTopTabBeanList.getMsg())) {
                    List<QueueTopTabBean> queueTopTabBeans = httpResultQueueTopTabBeanList.getData();


                    FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);

                    // Creates one tab per returned entry, in server order. Each fragment gets the
                    // entry's id as mainId and its type as callingType, and the tab title is the
                    // entry's name.
                    for (QueueTopTabBean queueTopTabBean : queueTopTabBeans) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mainId", queueTopTabBean.getId());
                        bundle.putString("callingType", queueTopTabBean.getType());
                        creator.add(queueTopTabBean.getName(), CarsApplyLineUpFragment.class, bundle);
                    }


                    // A new adapter replaces any earlier one when getTopList runs again after a
                    // department change.
                    FragmentPagerItemAdapter pagerItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
                    viewpager.setAdapter(pagerItemAdapter);
                    // Setting the limit to the tab count keeps every tab's fragment alive while it
                    // is off screen.
                    viewpager.setOffscreenPageLimit(queueTopTabBeans.size());

                    viewpagertab.setViewPager(viewpager);


                    // The refresh timer starts only once tabs exist, and it restarts from zero
                    // after every successful reload.
                    setTimer();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultQueueTopTabBeanList> response) {
                super.onError(response);
                // On a network failure, tabs from any earlier load stay in place and no new timer
                // is started here.
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });

    }


    /**
     * This uses EventBus's default thread mode, so it runs on whichever thread posted the event.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // The event message replaces the right-hand title text before the tab list is reloaded.
        setRightText(event.getMsg());
        getTopList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and stopping the timer end both the incoming department events and the
        // repeating refresh posts once the screen is gone.
        EventBus.getDefault().unregister(this);
        if (NullUtil.isNotNull(mTimer)) {
            mTimer.stop();
        }
    }
}
