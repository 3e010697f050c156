/*
 * Hosts the device upkeep review screen: four tabs of records, a shared start/end date range, and
 * a count badge for records awaiting review. onCreate builds one DeviceUpkeepCheckFragment per
 * tab, each given its own C_PARAM_STATE filter string, then initTime seeds the range and wires two
 * date pickers. A pick that keeps start on or before end updates this activity's range and posts a
 * ListTimeRefreshMessageEvent on EventBus, which the fragments use to reload with the new dates.
 * onStart and any DeviceBubbleRefreshMessageEvent call getBubble, which hides all four badges and
 * then fills tvBubble2 from the server's count for state 30.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.annotation.SuppressLint;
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

public class DeviceUpkeepCheckActivity extends BaseActivity {
    /**
     * Day the start picker opens on. initTime replaces it with the parsed start date, and each
     * accepted start pick moves it, so reopening the picker shows the last accepted day.
     */
    Calendar startCalendar = Calendar.getInstance();

    /**
     * Current start of the range. The picker writes it as yyyy-MM-dd text. It is sent to the
     * fragments in ListTimeRefreshMessageEvent, and the end picker checks its pick against it.
     */
    String paramStartDate;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    /**
     * Four badge views. getBubble sets only tvBubble2 to VISIBLE; the other three are only ever
     * hidden.
     */
    @BindView(R.id.tv_bubble1)
    TextView tvBubble1;
    @BindView(R.id.tv_bubble2)
    TextView tvBubble2;
    @BindView(R.id.tv_bubble3)
    TextView tvBubble3;
    @BindView(R.id.tv_bubble4)
    TextView tvBubble4;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * Looked up with findViewById in initTime rather than through the binding, so it stays null
     * until initTime runs.
     */
    TextView tvStartdata;
    private TextView tvEnddata;

    /**
     * Day the end picker opens on. It is kept in step with paramEndDate in the same way that
     * startCalendar follows paramStartDate.
     */
    private Calendar endCalendar = Calendar.getInstance();
    String paramEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_upkeep_check);
        // Must run before viewpager, viewpagertab or the badges are touched, because they are null
        // until the binding assigns them.
        ButterKnife.bind(this);
        setTitle("设备保养");
        //订阅
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Every tab uses the same fragment class. Only the C_PARAM_STATE string differs, and the
        // fragment passes it unchanged to the server as its status filter.
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);

        Bundle params0 = new Bundle();
        // The all tab asks for three states as one comma-joined list. The single-state tabs below
        // use 30 for pending review, 50 for rejected and 40 for completed, matching their titles.
        params0.putString("C_PARAM_STATE", "30,50,40");
        creator.add("全部", DeviceUpkeepCheckFragment.class, params0);

        Bundle params1 = new Bundle();
        params1.putString("C_PARAM_STATE", "30");
        creator.add("待审核", DeviceUpkeepCheckFragment.class, params1);

        Bundle params2 = new Bundle();
        params2.putString("C_PARAM_STATE", "50");
        creator.add("已驳回", DeviceUpkeepCheckFragment.class, params2);

        Bundle params3 = new Bundle();
        params3.putString("C_PARAM_STATE", "40");
        creator.add("已完成", DeviceUpkeepCheckFragment.class, params3);


        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
        // Opens on index 1, the pending review tab, rather than on the all tab.
        viewpager.setCurrentItem(1);
        // With four pages and a limit of 4, every created fragment keeps its view. Each therefore
        // stays registered on EventBus and reloads on a range change even while off screen.
        viewpager.setOffscreenPageLimit(4);

        initTime();
    }

    /**
     * Seeds the date range and installs the click handlers for both date fields. Each click builds
     * a fresh picker, and a pick is accepted only if start stays on or before end.
     */
    private void initTime() {
        tvStartdata = findViewById(R.id.tv_startdata);

        tvEnddata = findViewById(R.id.tv_enddata);

        // Today's date as yyyy-MM-dd text anchors both ends of the default range.
        String date = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        // The fragments run the same two DateUtil.calcIntervalYMD calls with offsets 7 and -7. The
        // activity and every tab therefore start with the same range before any event is posted.
        paramEndDate = DateUtil.calcIntervalYMD(date, 7);
        paramStartDate = DateUtil.calcIntervalYMD(date, -7);
        // The calendars are parsed from the same strings, so each picker opens on the range's
        // current end rather than on the system time.
        startCalendar = DateUtil.str2Calendar(paramStartDate);
        endCalendar = DateUtil.str2Calendar(paramEndDate);

        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
        tvStartdata.setOnClickListener(view ->
        {
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The pick is compared and sent as the formatted day string, not as the raw
                    // Date.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String calaDate = sdf.format(date);
                    // Picking the same day as the end passes through the equals branch, which
                    // gives a one-day range.
                    if (DateUtil.isBeforeDate(calaDate, paramEndDate) || calaDate.equals(paramEndDate)) {
                        paramStartDate = calaDate;
                        // The calendar is updated together with the string. A rejected pick leaves
                        // both unchanged, so the range and the picker's next starting day stay
                        // consistent.
                        startCalendar.setTime(date);
                        tvStartdata.setText(paramStartDate);
                        //刷新列表
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate, paramEndDate));
                    } else {
                        // On rejection nothing is posted, so the fragments keep their current
                        // range.
                        ToastUtil.showError(mContext, "开始日期请早于结束日期");
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(16)//标题文字大小
                    .setContentTextSize(13)//滚轮文字大小
                    .setSubCalSize(14)//标题两侧取消和确定文字大小
                    .setTitleText("请选择开始日期")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                    .setDate(startCalendar)// 如果不设置的话，默认是系统时间
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build();

            // Because a new picker is built on every click, setDate reads the calendar's latest
            // value each time.
            pvTime.show();

        });

        // Mirrors the start picker with the comparison reversed: the pick must fall on or after
        // paramStartDate. Both ends are posted together so the fragments always get a full range.
        tvEnddata.setOnClickListener(view ->
        {
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String calaDate = sdf.format(date);
                    if (DateUtil.isBeforeDate(paramStartDate, calaDate) || calaDate.equals(paramStartDate)) {
                        endCalendar.setTime(date);
                        paramEndDate = calaDate;
                        tvEnddata.setText(paramEndDate);
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate, paramEndDate));
                    } else {
                        ToastUtil.showError(mContext, "开始日期请早于结束日期");
                    }

                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(16)//标题文字大小
                    .setContentTextSize(13)//滚轮文字大小
                    .setSubCalSize(14)
                    .setTitleText("请选择结束日期")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                    .setDate(endCalendar)// 如果不设置的话，默认是系统时间
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build();

            pvTime.show();

        });
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
    }


    /**
     * Runs each time the activity returns to the foreground. The badges are hidden first so that
     * no stale count shows while getBubble's request is pending.
     */
    @Override
    protected void onStart() {
        super.onStart();
        tvBubble1.setVisibility(View.GONE);
        tvBubble2.setVisibility(View.GONE);
        tvBubble3.setVisibility(View.GONE);
        tvBubble4.setVisibility(View.GONE);
        getBubble();

    }

    /**
     * Posts the status list 10,20,30,40,50 as JSON, using the saved token as a bearer header and
     * tagging the request with this activity. On a passing code it hides all badges again and
     * checks each returned entry. Example: entries {30, "3"} and {40, "5"} show badge 2 with "3"
     * and leave the rest hidden.
     */
    private void getBubble() {//查询小红点
        BaseParam baseParam = new BaseParam();
        //订单状态
        baseParam.setCheckdstatus("10,20,30,40,50");

        OkGo.<HttpResultModuleBubble>post("https://app-server.example/prod-api/app/equipment/selectKeepRecordCountByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())  //上章Authorization的值
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultModuleBubble>(HttpResultModuleBubble.class) {
                    @Override
                    public void onSuccess(Response<HttpResultModuleBubble> response) {
                        HttpResultModuleBubble result = response.body();
                        // checkCode is given the context, code and message and decides whether the
                        // body is used. A null body skips straight to the dialog dismissal.
                        if (NullUtil.isNotNull(result) && CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {
                            if (NullUtil.isNotNull(result) && NullUtil.isNotNull(result.getData())) {
                                List<BubbleModuleBean> moduleBeans = result.getData();
                                //赋值
                                tvBubble1.setVisibility(View.GONE);
                                tvBubble2.setVisibility(View.GONE);
                                tvBubble3.setVisibility(View.GONE);
                                tvBubble4.setVisibility(View.GONE);
                                for (int i = 0; i < moduleBeans.size(); i++) {
                                    //待审核
                                    if ("30".equals(moduleBeans.get(i).getCheckDstatus()) && ConvertUtil.strToInt(moduleBeans.get(i).getNum()) > 0) {
                                        tvBubble2.setVisibility(View.VISIBLE);
                                        tvBubble2.setText(moduleBeans.get(i).getNum());
                                    }
                                }

                            }
                        }
                        // Dismissed for every success response, whether or not the code passed.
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

    /**
     * 销毁EventBus
     */
    @Override
    protected void onDestroy() {
        // Pairs with the register in onCreate, so EventBus stops delivering badge refreshes to a
        // destroyed activity and no longer holds a reference to it.
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any DeviceBubbleRefreshMessageEvent re-requests the counts without reading the event's
     * fields. With no threadMode given, EventBus runs this on the posting thread.
     */
    @Subscribe
    public void onEvent(DeviceBubbleRefreshMessageEvent deviceBubbleRefreshMessageEvent) {
        getBubble();
    }
}
