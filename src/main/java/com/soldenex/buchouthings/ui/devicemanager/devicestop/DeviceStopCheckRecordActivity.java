/*
 * Shows device-stop review records in four swipeable tabs, each a DeviceStopCheckFragment filtered
 * by its own state string, together with a start/end date range and count badges. onCreate binds
 * the views, registers with EventBus, builds the tabs and sets up the date range. Picking a valid
 * date posts a ListTimeRefreshMessageEvent carrying both dates so the fragment lists are
 * refreshed. Every onStart, and every DeviceBubbleRefreshMessageEvent, requests the badge counts
 * from the server again. The EventBus registration made in onCreate is undone in onDestroy.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.callback.ListTimeRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.BubbleModuleBean;
import com.soldenex.buchouthings.model.HttpResultModuleBubble;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the six bound views plus the chosen date range; paramStartDate and paramEndDate are
 * yyyy-MM-dd strings that are checked against each other before any change and sent out with each
 * refresh event.
 */
public class DeviceStopCheckRecordActivity extends BaseActivity {
    @BindView(R.id.tv_bubble1)
    TextView tvBubble1;
    @BindView(R.id.tv_bubble2)
    TextView tvBubble2;
    @BindView(R.id.tv_bubble3)
    TextView tvBubble3;
    @BindView(R.id.tv_bubble4)
    TextView tvBubble4;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Supplies the bearer token for the badge request; it is set in onCreate, which always runs
     * before onStart calls getBubble.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_stop);
        ButterKnife.bind(this);
        // Must come before any event can arrive, since onEvent relies on it; onDestroy undoes it.
        EventBus.getDefault().register(this);
        setTitle("设备停用");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        // All four tabs use the same fragment class and differ only by the C_PARAM_STATE string in
        // their arguments; the first tab joins the three single states with commas so it covers
        // all of them.
        Bundle allBundle = new Bundle();
        allBundle.putString("C_PARAM_STATE", "30,50,40");
        Bundle pendingBundle = new Bundle();
        pendingBundle.putString("C_PARAM_STATE", "30");
        Bundle rejectedBundle = new Bundle();
        rejectedBundle.putString("C_PARAM_STATE", "50");
        Bundle finishedBundle = new Bundle();
        finishedBundle.putString("C_PARAM_STATE", "40");
        FragmentPagerItems pages = FragmentPagerItems.with(mContext)
                .add("全部", DeviceStopCheckFragment.class, allBundle)
                .add("待审核", DeviceStopCheckFragment.class, pendingBundle)
                .add("已驳回", DeviceStopCheckFragment.class, rejectedBundle)
                .add("已完成", DeviceStopCheckFragment.class, finishedBundle)
                .create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
        // Opens on the second tab, state 30, which is the same state whose count getBubble puts
        // into tvBubble2.
        viewpager.setCurrentItem(1);
        // A limit of 4 is more than the three pages that can be off screen at once, so none of the
        // four fragments is destroyed while swiping between tabs.
        viewpager.setOffscreenPageLimit(4);//预加载页面
        initTime();
    }
    /**
     * Replaced in initTime by calendars for the default dates; the pickers open on these, and each
     * accepted choice moves them to the new date.
     */
    Calendar startCalendar = Calendar.getInstance();
    Calendar endCalendar = Calendar.getInstance();
    TextView tvStartdata;
    String paramStartDate;
    TextView tvEnddata;
    String paramEndDate;
    /**
     * Finds the two date labels, fills them with the default range, and attaches a date-only
     * picker to each. A choice is kept only if the start stays on or before the end. The check
     * mixes isBeforeDate with plain string equality, which works because both sides use the same
     * yyyy-MM-dd format.
     */
    private void initTime() {
        tvStartdata = (TextView) findViewById(R.id.tv_startdata);//日期过滤
        tvEnddata = (TextView) findViewById(R.id.tv_enddata);//日期过滤
        String nowDate = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        // Taking today as day 0, the range runs from day -7 to day +7, which is fifteen calendar
        // days inclusive.
        paramEndDate = DateUtil.calcIntervalYMD(nowDate, 7);//默认结束时间是7天后
        paramStartDate = DateUtil.calcIntervalYMD(nowDate, -7);//默认开始时间是7天前
        // Both pickers open on the shown default dates.
        startCalendar = DateUtil.str2Calendar(paramStartDate);
        endCalendar = DateUtil.str2Calendar(paramEndDate);
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        tvStartdata.setOnClickListener(view -> {
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String timeString = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    // The equals test allows a one-day range no matter what isBeforeDate returns
                    // for two equal dates.
                    if (DateUtil.isBeforeDate(timeString, paramEndDate) || timeString.equals(paramEndDate)) {
                        paramStartDate = timeString;
                        // Keeping startCalendar in step means the picker reopens on the last
                        // accepted start date.
                        startCalendar.setTime(date);
                        tvStartdata.setText(paramStartDate);
                        //刷新fragment列表
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate, paramEndDate));
                    } else {
                        // On rejection the fields and label stay unchanged and no refresh event is
                        // posted.
                        ToastUtil.showError(mContext, "开始日期请早于结束日期");
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleSize(16)//标题文字大小
                    .setContentTextSize(13)
                    .setSubCalSize(14)
                    .setTitleText("请选择开始日期")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                    .setDate(startCalendar)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)//是否显示为对话框样式
                    .build();
            pvTime.show();
        });

        tvEnddata.setOnClickListener(view -> {
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String timeString = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    // Mirrors the start check with the arguments swapped: the new end must not
                    // fall before paramStartDate.
                    if (DateUtil.isBeforeDate(paramStartDate, timeString) || timeString.equals(paramStartDate)) {
                        // Keeps endCalendar in step so the end picker reopens on the last accepted
                        // end date.
                        endCalendar.setTime(date);
                        paramEndDate = timeString;
                        tvEnddata.setText(paramEndDate);
                        //刷新fragment列表
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate, paramEndDate));
                    } else {
                        ToastUtil.showError(mContext, "开始日期请早于结束日期");
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleSize(16)//标题文字大小
                    .setContentTextSize(13)
                    .setSubCalSize(14)
                    .setTitleText("请选择结束日期")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                    .setDate(endCalendar)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)//是否显示为对话框样式
                    .build();
            pvTime.show();
        });
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The badges are hidden first, so old counts do not show while the request is in flight;
        // if the request fails they stay hidden.
        tvBubble1.setVisibility(View.GONE);
        tvBubble2.setVisibility(View.GONE);
        tvBubble3.setVisibility(View.GONE);
        tvBubble4.setVisibility(View.GONE);
        getBubble();
    }

    /**
     * Posts the status list as JSON with the stored token. On a response that passes the null and
     * code checks, it shows only the count for status 30, in tvBubble2, and only when that count
     * is above zero. This method never makes the other three badges visible.
     */
    private void getBubble() {
        BaseParam param = new BaseParam();
        // Asks for counts of five statuses, although only the entry for 30 is read below.
        param.setCheckdstatus("10,20,30,40,50");
        //获取气泡数量
        OkGo.<HttpResultModuleBubble>post("https://api.service.example/prod-api/app/equipment/selectStopCount")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param))
                .execute(new JSONCallBack<HttpResultModuleBubble>(HttpResultModuleBubble.class) {

                    @Override
                    public void onSuccess(Response<HttpResultModuleBubble> response) {
                        HttpResultModuleBubble body = response.body();
                        if (NullUtil.isNotNull(body) && CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (NullUtil.isNotNull(body.getData())) {
                                List<BubbleModuleBean> dataList = body.getData();
                                // Hides the badges again because onEvent can call this method
                                // without onStart having reset them.
                                tvBubble1.setVisibility(View.GONE);
                                tvBubble2.setVisibility(View.GONE);
                                tvBubble3.setVisibility(View.GONE);
                                tvBubble4.setVisibility(View.GONE);
                                for (int i = 0; i < dataList.size(); i++) {
                                    if ("30".equals(dataList.get(i).getCheckDstatus())) {
                                        // The count string is parsed before the test, so "3" shows
                                        // the badge with text 3 while "0" leaves it hidden.
                                        if (ConvertUtil.strToInt(dataList.get(i).getNum()) > 0) {
                                            tvBubble2.setVisibility(View.VISIBLE);
                                            tvBubble2.setText(dataList.get(i).getNum());
                                        }
                                    }
                                }


                            }
                        }
                        // Dismissed on this path even when the body fails the checks, and also in
                        // onError, so the progress dialog is cleared on both outcomes.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultModuleBubble> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it EventBus would keep holding this
        // destroyed activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted DeviceBubbleRefreshMessageEvent fetches the counts again, so other screens can
     * update the badge while this one is open.
     */
    @Subscribe
    public void onEvent(DeviceBubbleRefreshMessageEvent event) {
        getBubble();
    }
}
