/*
 * Hosts four tabs of one inspection-record list fragment, a start/end date range and a count
 * badge. Each tab gets a different status filter string in its arguments. The date pickers check
 * the range and post it on EventBus as a ListTimeRefreshMessageEvent, and each tab's fragment
 * reloads its list from it. The badge is fetched from the server on every onStart and again when a
 * DeviceBubbleRefreshMessageEvent arrives. The views and the preferences helper must therefore be
 * set in onCreate before either of those can run.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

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
import com.lzy.okgo.request.PostRequest;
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

public class DeviceInspectionCheckActivity extends BaseActivity {

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    /**
     * Four badge views. All are hidden on each start, and only tvBubble2 is ever shown, for the
     * count whose status is "30".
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
    /**
     * Supplies the bearer token for the badge request; it is set in onCreate, before onStart first
     * calls getBubble.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_inspection_check);
        ButterKnife.bind(this);
        setTitle("设备巡检");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Registered here and unregistered only in onDestroy, so badge refresh events are handled
        // for the activity's whole life, including while it is stopped.
        EventBus.getDefault().register(this);
        // Every tab uses the same fragment class and only the C_PARAM_STATE argument differs; the
        // fragment sends it unchanged as its status filter. The first tab passes the three single
        // codes joined by commas.
        FragmentPagerItems.Creator cre = FragmentPagerItems.with(mContext);
        Bundle b = new Bundle();
        b.putString("C_PARAM_STATE", "30,50,40");
        cre.add("全部", DeviceInspectionCheckFragment.class, b);

        Bundle b1 = new Bundle();
        b1.putString("C_PARAM_STATE", "30");
        cre.add("待审核", DeviceInspectionCheckFragment.class, b1);

        Bundle b2 = new Bundle();
        b2.putString("C_PARAM_STATE", "50");
        cre.add("已驳回", DeviceInspectionCheckFragment.class, b2);
        Bundle b3 = new Bundle();
        b3.putString("C_PARAM_STATE", "40");
        cre.add("已完成", DeviceInspectionCheckFragment.class, b3);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), cre.create());
        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);

        // Index 1 is the tab built with state "30", the same status the badge counts.
        viewpager.setCurrentItem(1);//设置默认选中tab
        // A limit of 4 covers the three pages beside the visible one, so all four fragments keep
        // their views and stay registered for date-range events.
        viewpager.setOffscreenPageLimit(4);//设置接下来加载几个界面
        // Must run after setContentView, because it looks up the two date labels with findViewById
        // instead of through the bindings.
        initTime();
    }

    /**
     * The current range as yyyy-MM-dd strings. Each picker's listener checks its new date against
     * the other end stored here, and every posted event carries both.
     */
    String paramStartDate;
    String paramEndDate;
    /**
     * Initial positions for the two pickers. Both are replaced in initTime and then updated in
     * place on each accepted pick, so reopening a picker shows the last chosen date.
     */
    Calendar startCalendar = Calendar.getInstance();//开始时间
    private Calendar endCalendar = Calendar.getInstance();//结束时间
    TextView tvStartdata;//时间
    private TextView tvEnddata;

    /**
     * Sets the default range to seven days on either side of today and wires a picker to each date
     * label. If today is day D, the labels show D-7 and D+7, the same range each fragment works
     * out for itself in onCreateView. That is why the first load needs no event.
     */
    private void initTime() {
        tvStartdata = findViewById(R.id.tv_startdata);
        tvEnddata = findViewById(R.id.tv_enddata);
        //获取当前日期
        String longTime = System.currentTimeMillis() + "";
        // Today is turned into a yyyy-MM-dd string, the form passed to calcIntervalYMD and shown
        // in the labels.
        String date = ConvertUtil.longDateToStrDate(Long.valueOf(longTime), "yyyy-MM-dd");
        paramEndDate = DateUtil.calcIntervalYMD(date, 7);//当前日期7天之后
        paramStartDate = DateUtil.calcIntervalYMD(date, -7);//当前日期7天之前
        // Each picker opens on its own calendar, so both are moved to their default dates here.
        startCalendar = DateUtil.str2Calendar(paramStartDate);
        endCalendar = DateUtil.str2Calendar(paramEndDate);
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
        // The picker shows only year, month and day wheels. The chosen Date is formatted back to
        // yyyy-MM-dd so it can be compared with the stored end date as a string.
        tvStartdata.setOnClickListener(view -> {
            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {

                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String datestr = formatter.format(date);
                    // A start equal to the end is accepted and gives a one-day range. A later
                    // start is rejected with a toast, and the range, label and calendar stay as
                    // they were.
                    if (DateUtil.isBeforeDate(datestr, paramEndDate) || datestr.equals(paramEndDate)) {
                        paramStartDate = datestr;
                        startCalendar.setTime(date);
                        tvStartdata.setText(paramStartDate);
                        // Every registered fragment receives both dates and reloads from page 1.
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate, paramEndDate));
                    } else {
                        ToastUtil.showError(mContext, "开始日期请早于结束日期");
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleSize(16)
                    .setContentTextSize(13)
                    .setSubCalSize(14)
                    .setTitleText("请选择开始日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                    .setDate(startCalendar)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)//是否显示为对话框样式
                    .build()
                    .show();
        });
        // Mirrors the start picker: the end must fall on or after the current start, with the same
        // toast when it does not.
        tvEnddata.setOnClickListener(view -> {
            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String datestr = formatter.format(date);
                    if (DateUtil.isBeforeDate(paramStartDate, datestr) || datestr.equals(paramStartDate)) {
                        endCalendar.setTime(date);
                        paramEndDate = datestr;
                        tvEnddata.setText(paramEndDate);
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate, paramEndDate));
                    } else {
                        ToastUtil.showError(mContext, "开始日期请早于结束日期");
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleSize(16)
                    .setContentTextSize(13)
                    .setSubCalSize(14)
                    .setTitleText("请选择结束日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                    .setDate(endCalendar)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)//是否显示为对话框样式
                    .build()
                    .show();
        });
        tvStartdata.setText(paramStartDate);//给开始时间赋值
        tvEnddata.setText(paramEndDate);//给结束时间赋值
    }

    /**
     * The badges are hidden before each fetch, so a count from an earlier visit is not left
     * showing if the new response lacks it or fails.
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
     * Posts all five status codes with the user's token, and the response lists a count per
     * status. The same request is sent from onStart and from the refresh event.
     */
    private void getBubble() {
        //只有待审核的数量显示在气泡上
        BaseParam param = new BaseParam();
        param.setCheckdstatus("10,20,30,40,50");
        PostRequest<HttpResultModuleBubble> request = OkGo.<HttpResultModuleBubble>post("https://api.iot-app.example/prod-api/app/equipment/selectInspectRecordCountByDB");
        request.headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken());
        request.tag(this);
        request.upJson(new Gson().toJson(param));
        request.execute(new JSONCallBack<HttpResultModuleBubble>(HttpResultModuleBubble.class) {
            @Override
            public void onSuccess(Response<HttpResultModuleBubble> response) {
                HttpResultModuleBubble body = response.body();
                // If the code check fails or the data list is null, nothing changes and the badges
                // stay as onStart left them.
                if (NullUtil.isNotNull(body) && CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                        List<BubbleModuleBean> data = body.getData();
                        // Hidden again here because a refresh event can trigger this response
                        // without a preceding onStart.
                        tvBubble1.setVisibility(View.GONE);
                        tvBubble2.setVisibility(View.GONE);
                        tvBubble3.setVisibility(View.GONE);
                        tvBubble4.setVisibility(View.GONE);
                        for (int i = 0; i < data.size(); i++) {
                            // Num arrives as a string. strToInt is used only for the positive
                            // check, and the raw string is what the badge shows. If several
                            // entries carry status "30", the last positive one sets the text.
                            if ("30".equals(data.get(i).getCheckDstatus()) && ConvertUtil.strToInt(data.get(i).getNum()) > 0) {
                                tvBubble2.setVisibility(View.VISIBLE);
                                tvBubble2.setText(data.get(i).getNum());
                            }
                        }
                    }
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<HttpResultModuleBubble> response) {
                // On failure the badges stay hidden and a connection-error toast is shown.
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refetches the badge whenever a DeviceBubbleRefreshMessageEvent is posted, using the token
     * helper set in onCreate.
     */
    @Subscribe
    public void onEvent(DeviceBubbleRefreshMessageEvent event) {
        getBubble();
    }
}
