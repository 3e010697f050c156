/*
 * Shows device-maintenance records for approval in four tabs, and keeps a pending-review count
 * badge and a shared date range in step with the rest of the app. Every tab uses the same fragment
 * class and differs only by the state codes in its arguments. The date views post the chosen range
 * as a ListTimeRefreshMessageEvent whenever the user accepts a start or end date. getBubble asks
 * the server for per-state counts at creation and again on every DeviceBubbleRefreshMessageEvent.
 * The activity stays registered with EventBus from onCreate until onDestroy.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicemaintenance;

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
import com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.fragment.DeviceMaintenanceApprovalItemFragment;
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

public class DeviceMaintenanceApprovalActivity extends BaseActivity {

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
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
     * These two views are not ButterKnife-bound; initTime looks them up, so they stay null until
     * it has run.
     */
    TextView tvStartdata;
    TextView tvEnddata;
    /**
     * Both bounds are "yyyy-MM-dd" strings. They are compared as text for equality and through
     * DateUtil for order, and each accepted change posts both of them together.
     */
    String paramStartDate;
    String paramEndDate;
    /**
     * initTime replaces startCalendar with one parsed from the start string, while endCalendar
     * keeps the creation-time "now" until an end date is picked; each one sets the initial date of
     * its picker.
     */
    Calendar startCalendar = Calendar.getInstance();
    Calendar endCalendar = Calendar.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_maintenance_approval);
        ButterKnife.bind(this);
        // Registering here pairs with the unregister in onDestroy; without that pairing EventBus
        // would keep this activity reachable and deliver bubble events to it after it is
        // destroyed.
        EventBus.getDefault().register(this);
        setTitle("设备维修");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        FragmentPagerItems.Creator creator1 = FragmentPagerItems.with(mContext);

        Bundle quanbuBundle = new Bundle();
        // "全部" gets all three codes as one comma-separated list, "30,40,50"; each later tab passes
        // a single code under the same C_PARAM_STATE key.
        quanbuBundle.putString("C_PARAM_STATE","30,40,50");
        creator1.add("全部",DeviceMaintenanceApprovalItemFragment.class,quanbuBundle);

        Bundle daishenheBundle = new Bundle();
        daishenheBundle.putString("C_PARAM_STATE","30");
        creator1.add("待审核",DeviceMaintenanceApprovalItemFragment.class,daishenheBundle);

        Bundle yibohuiBundle = new Bundle();
        yibohuiBundle.putString("C_PARAM_STATE","50");
        creator1.add("已驳回",DeviceMaintenanceApprovalItemFragment.class,yibohuiBundle);

        Bundle yiwanchengBundle = new Bundle();
        yiwanchengBundle.putString("C_PARAM_STATE","40");
        creator1.add("已完成",DeviceMaintenanceApprovalItemFragment.class,yiwanchengBundle);

        FragmentPagerItemAdapter adapterDevice = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), creator1.create());
        viewpager.setAdapter(adapterDevice);
        viewpagertab.setViewPager(viewpager);
        // Index 1 is the "待审核" tab (state 30), the same state whose server count getBubble shows
        // in tvBubble2.
        viewpager.setCurrentItem(1);
        // A page has at most three neighbours here, so a limit of 4 keeps all four tab fragments
        // created rather than recreated on swipe.
        viewpager.setOffscreenPageLimit(4);

        // The badges start hidden, so nothing shows until getBubble returns a positive count.
        tvBubble1.setVisibility(View.GONE);
        tvBubble2.setVisibility(View.GONE);
        tvBubble3.setVisibility(View.GONE);
        tvBubble4.setVisibility(View.GONE);

        getBubble();

        initTime();
    }
    private void initTime() {
        tvStartdata = (TextView)this.findViewById(R.id.tv_startdata);
        tvEnddata = (TextView)this.findViewById(R.id.tv_enddata);
        // Both range ends come from today's "yyyy-MM-dd" string passed to DateUtil with offsets of
        // 7 and -7.
        String nowTime = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        // 结束日期
        paramEndDate = DateUtil.calcIntervalYMD(nowTime, 7);
        // 开始日期
        paramStartDate = DateUtil.calcIntervalYMD(nowTime, -7);
        // Only the start calendar is synced from its string; the end picker opens on endCalendar's
        // current-time value instead.
        startCalendar = DateUtil.str2Calendar(paramStartDate);
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
        // Each tap builds a fresh year-month-day picker, and a choice is accepted only if it keeps
        // start no later than end.
        tvStartdata.setOnClickListener(v -> {
            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // 限制paramStartDate <= paramEndDate
                    String tmpDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    // The date is accepted when it is before paramEndDate or the same day, and
                    // choosing exactly the current end date passes through the equals test. On
                    // rejection the fields, the text and the event all stay unchanged, and only a
                    // toast appears.
                    if (DateUtil.isBeforeDate(tmpDate, paramEndDate) || tmpDate.equals(paramEndDate)) {
                        paramStartDate = tmpDate;
                        startCalendar.setTime(date);
                        tvStartdata.setText(paramStartDate);
                        // The whole range is posted, not just the changed bound, so a
                        // ListTimeRefreshMessageEvent subscriber always receives both ends at
                        // once.
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate,paramEndDate));
                    } else {
                        ToastUtil.showError(mContext, "开始日期请早于结束日期");
                    }
                }})
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消").setSubmitText("确定")
                    .setTitleSize(16).setContentTextSize(13).setSubCalSize(14)
                    .setTitleText("请选择开始日期")
                    .setOutSideCancelable(true).isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setDate(startCalendar)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)
                    .build()
                    .show();
        });
        tvEnddata.setOnClickListener(v -> {
            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // 限制paramStartDate <= paramEndDate
                    String tmpDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    // This is the start-picker check mirrored with the arguments swapped: an end
                    // date is accepted when paramStartDate is before it or equal to it.
                    if (DateUtil.isBeforeDate(paramStartDate, tmpDate) || tmpDate.equals(paramStartDate)) {
                        // endCalendar is updated so that the next opening of this picker shows the
                        // date just chosen.
                        endCalendar.setTime(date);
                        paramEndDate = tmpDate;
                        tvEnddata.setText(paramEndDate);
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate,paramEndDate));
                    } else {
                        ToastUtil.showError(mContext, "开始日期请早于结束日期");
                    }
                }})
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消").setSubmitText("确定")
                    .setTitleSize(16).setContentTextSize(13).setSubCalSize(14)
                    .setTitleText("请选择结束日期")
                    .setOutSideCancelable(true).isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setDate(endCalendar)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)
                    .build()
                    .show();
        });

        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
    }
    private void getBubble() {
        BaseParam moduleParam = new BaseParam();
        // Counts are requested for all five status codes, although the loop below only displays
        // the one for "30".
        moduleParam.setCheckdstatus("10,20,30,40,50");
        OkGo.<HttpResultModuleBubble>post("https://app.example/prod-api/app/equipment/selectServiceRecordCountByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(moduleParam))
                .execute(new JSONCallBack<HttpResultModuleBubble>(HttpResultModuleBubble.class) {
                    @Override
                    public void onSuccess(Response<HttpResultModuleBubble> response) {
                        HttpResultModuleBubble httpResultModuleBubble = response.body();
                        // The body must be non-null, its code must pass CheckHttpCodeUtil, and its
                        // data must be non-null; if any check fails, the badges keep whatever
                        // state they had before.
                        if (NullUtil.isNotNull(httpResultModuleBubble) &&
                                CheckHttpCodeUtil.checkCode(mContext, httpResultModuleBubble.getCode(), httpResultModuleBubble.getMsg()) &&
                                NullUtil.isNotNull(httpResultModuleBubble.getData())) {
                            List<BubbleModuleBean> bubbleModuleBeans = httpResultModuleBubble.getData();
                            // All badges are hidden again before the loop, so a count that drops
                            // to zero on refresh disappears instead of staying stale.
                            tvBubble1.setVisibility(View.GONE);
                            tvBubble2.setVisibility(View.GONE);
                            tvBubble3.setVisibility(View.GONE);
                            tvBubble4.setVisibility(View.GONE);

                            for (int i = 0; i < bubbleModuleBeans.size(); i++) {
                                if("30".equals(bubbleModuleBeans.get(i).getCheckDstatus())){
                                    // num arrives as a string, is converted only for the
                                    // greater-than-zero test and is displayed unchanged: "5" shows
                                    // a badge reading 5, while "0" leaves the badge hidden.
                                    if(ConvertUtil.strToInt(bubbleModuleBeans.get(i).getNum())>0){
                                        tvBubble2.setVisibility(View.VISIBLE);
                                        tvBubble2.setText(bubbleModuleBeans.get(i).getNum());
                                    }
                                }
                            }
                        }
                        // The progress dialog is dismissed after success whatever the checks
                        // decided, and onError dismisses it as well.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultModuleBubble> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext,"连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregister matches the registration in onCreate; after it, refresh events no longer
        // reach this activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DeviceBubbleRefreshMessageEvent deviceBubbleRefreshMessageEvent) {
        // Any post of DeviceBubbleRefreshMessageEvent triggers a new count request, so another
        // screen can refresh the badge after it changes a record's state.
        getBubble();
    }
}
