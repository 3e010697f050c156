/*
 * Lists maintenance entries in five tabs, each a DeviceMaintenanceItemFragment given one status
 * code, with count badges over the tabs and a start/end date range above them. onCreate builds the
 * pager, hides the badges, asks for the per-status counts through getBubble and then sets up the
 * date range in initTime. Picking a valid date updates the range and posts a
 * ListTimeRefreshMessageEvent carrying both dates. Any DeviceBubbleRefreshMessageEvent received
 * while the activity is registered triggers a fresh count request. The EventBus registration made
 * in onCreate is released in onDestroy.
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.callback.ListTimeRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.BubbleModuleBean;
import com.soldenex.buchouthings.model.HttpResultModuleBubble;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.fragment.DeviceMaintenanceItemFragment;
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

/**
 * 设备维修页面
 */
public class DeviceMaintenanceActivity extends BaseActivity {

    /**
     * 各条目的标签栏
     */
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    /**
     * 各条目显示的fragment
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * 待维修 数量
     */
    @BindView(R.id.tv_bubble1)
    TextView tvBubble1;
    /**
     * 维修中 数量
     */
    @BindView(R.id.tv_bubble2)
    TextView tvBubble2;
    /**
     * 待审核 数量
     */
    @BindView(R.id.tv_bubble3)
    TextView tvBubble3;
    /**
     * 已驳回 数量
     */
    @BindView(R.id.tv_bubble4)
    TextView tvBubble4;
    /**
     * 已完成 数量
     */
    @BindView(R.id.tv_bubble5)
    TextView tvBubble5;
    //用sp保存在本地的token对象
    private UserSharedprefenceUtil userSharedprefenceUtil;
    //开始日期
    String paramStartDate;
    //结束日期
    String paramEndDate;
    //开始日期
    TextView tvStartdata;
    //结束日期
    TextView tvEnddata;
    //开始日历
    Calendar startCalendar = Calendar.getInstance();
    //结束日历
    Calendar endCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_maintenance);
        ButterKnife.bind(this);
        // This registration, paired with the unregister in onDestroy, lets the onEvent subscriber
        // below receive badge refresh requests for as long as the activity lives.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setTitle("设备维修");
        // Each tab gets its own bundle holding the status code its fragment lists: 10, 20, 30, 40
        // or 50.
        Bundle bundle = new Bundle();
        bundle.putString("C_PARAM_STATE", "10");
        Bundle bundle2 = new Bundle();
        bundle2.putString("C_PARAM_STATE", "20");
        Bundle bundle3 = new Bundle();
        bundle3.putString("C_PARAM_STATE", "30");
        Bundle bundle4 = new Bundle();
        bundle4.putString("C_PARAM_STATE", "40");
        Bundle bundle5 = new Bundle();
        bundle5.putString("C_PARAM_STATE", "50");
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        creator.add("待维修", DeviceMaintenanceItemFragment.class, bundle);
        creator.add("维修中", DeviceMaintenanceItemFragment.class, bundle2);
        creator.add("待审核", DeviceMaintenanceItemFragment.class, bundle3);
        // The last two tabs are not in code order: 已驳回 receives status 50 and 已完成 receives status
        // 40, so the tabs run 10, 20, 30, 50, 40. getBubble follows the same pairing and shows
        // status 50 on the fourth badge.
        creator.add("已驳回", DeviceMaintenanceItemFragment.class, bundle5);
        creator.add("已完成", DeviceMaintenanceItemFragment.class, bundle4);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
        // A limit of 4 pages on each side of the current one keeps all five fragments alive while
        // swiping, so the pager does not destroy and recreate them.
        viewpager.setOffscreenPageLimit(4);
        // Badges start hidden and appear only once getBubble reports a positive count for their
        // status.
        tvBubble1.setVisibility(View.GONE);
        tvBubble2.setVisibility(View.GONE);
        tvBubble3.setVisibility(View.GONE);
        tvBubble4.setVisibility(View.GONE);
        tvBubble5.setVisibility(View.GONE);
        // The count request runs asynchronously, so initTime sets up the date range while the
        // request is still pending.
        getBubble();
        initTime();
    }

    /**
     * Fills the two date labels with a default range and attaches a date picker to each. Both
     * dates are kept as yyyy-MM-dd strings.
     */
    private void initTime() {
        tvStartdata = (TextView) findViewById(R.id.tv_startdata);
        tvEnddata = (TextView) findViewById(R.id.tv_enddata);
        //默认范围为今天前后各7天
        String nowDate = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        paramEndDate = DateUtil.calcIntervalYMD(nowDate,7);
        paramStartDate = DateUtil.calcIntervalYMD(nowDate,-7);
        // The start calendar is synced from the computed start date, so the start picker opens on
        // that date rather than on today.
        startCalendar=DateUtil.str2Calendar(paramStartDate);
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
        // A new picker is built on each tap. It shows only the year, month and day wheels and
        // opens on startCalendar.
        tvStartdata.setOnClickListener(v -> {
            TimePickerView tpb = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = sdf.format(date);
                    // A chosen start is accepted only when it is before, or on the same day as,
                    // the current end, so the range can shrink to a single day but never invert.
                    // When it is accepted, the text, the calendar and the listeners are updated
                    // together. Otherwise nothing changes and an error toast appears.
                    boolean flag = DateUtil.isBeforeDate(dateString, paramEndDate);
                    if (flag || dateString.equals(paramEndDate)) {
                        paramStartDate = dateString;
                        startCalendar.setTime(date);
                        tvStartdata.setText(paramStartDate);
                        // Subscribers receive the full range, not just the changed date, so they
                        // can reload with both bounds.
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate, paramEndDate));
                    } else {
                        ToastUtil.showError(mContext, "开始日期请早于结束日期");
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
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
                    .setDate(startCalendar)// 如果不设置的话，默认是系统时间
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build();
            tpb.show();
        });
        // Mirrors the start picker: it opens on endCalendar and only accepts a date on or after
        // the current start.
        tvEnddata.setOnClickListener(view -> {
            TimePickerView tpb = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = sdf.format(date);
                    // The arguments are swapped relative to the start check, so the stored start
                    // must come first. A picked end equal to the start still passes through the
                    // equality branch.
                    boolean flag = DateUtil.isBeforeDate(paramStartDate, dateString);
                    if (flag || dateString.equals(paramStartDate)) {
                        endCalendar.setTime(date);
                        paramEndDate = dateString;
                        tvEnddata.setText(paramEndDate);
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate, paramEndDate));
                    } else {
                        ToastUtil.showError(mContext, "开始日期请早于结束日期");
                    }

                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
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
                    .setDate(endCalendar)// 如果不设置的话，默认是系统时间
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build();
            tpb.show();
        });
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
    }

    /**
     * 获取气泡
     */
    private void getBubble() {
        // Asks the server for the counts of all five status codes in one request, authenticated
        // with the stored token as a Bearer header, and turns them into tab badges.
        BaseParam param = new BaseParam();
        param.setParam("1");
        // The comma list covers every tab's status, so one response can drive all the badges.
        param.setCheckdstatus("10,20,30,40,50");
        PostRequest<HttpResultModuleBubble> request = OkGo.<HttpResultModuleBubble>post("https://api.example/prod-api/app/equipment/selectServiceRecordCountByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param));

        // JSONCallBack parses the body into HttpResultModuleBubble. On success, its data list
        // holds entries that each carry a status code and a count string.
        request.execute(new JSONCallBack<HttpResultModuleBubble>(HttpResultModuleBubble.class) {
            @Override
            public void onSuccess(Response<HttpResultModuleBubble> response) {
                HttpResultModuleBubble result = response.body();
                boolean isSuccess = CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg());
                if (isSuccess) {
                    if (NullUtil.isNotNull(result) && NullUtil.isNotNull(result.getData())) {
                        List<BubbleModuleBean> list = result.getData();
                        //初始化角标
                        tvBubble1.setVisibility(View.GONE);
                        tvBubble2.setVisibility(View.GONE);
                        tvBubble3.setVisibility(View.GONE);
                        tvBubble4.setVisibility(View.GONE);
                        tvBubble5.setVisibility(View.GONE);
                        for (int i = 0; i < list.size(); i++) {
                            // A badge shows only for a positive count. For example, an entry with
                            // status 20 and num 3 shows 3 on the second badge, while num 0 keeps
                            // it hidden. Only statuses 10, 20 and 50 are mapped, so the third and
                            // fifth badges stay hidden whatever the response holds.
                            if ("10".equals(list.get(i).getCheckDstatus()) && ConvertUtil.strToInt(list.get(i).getNum()) > 0) {
                                tvBubble1.setVisibility(View.VISIBLE);
                                tvBubble1.setText(list.get(i).getNum());
                            }
                            if ("20".equals(list.get(i).getCheckDstatus()) && ConvertUtil.strToInt(list.get(i).getNum()) > 0) {
                                tvBubble2.setVisibility(View.VISIBLE);
                                tvBubble2.setText(list.get(i).getNum());
                            }
                            if ("50".equals(list.get(i).getCheckDstatus()) && ConvertUtil.strToInt(list.get(i).getNum()) > 0) {
                                tvBubble4.setVisibility(View.VISIBLE);
                                tvBubble4.setText(list.get(i).getNum());
                            }

                        }
                    }
                }

                //进度框消失
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultModuleBubble> response) {
                // On a failed request the badges keep their previous state. Only a toast is shown
                // and the progress dialog is dismissed.
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                //进度框消失
                MProgressDialog.dismissProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding on to the destroyed activity and calling into
        // it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event.
     * getBubble only starts an asynchronous request here.
     */
    @Subscribe
    public void onEvent(DeviceBubbleRefreshMessageEvent messageEvent) {
        getBubble();
    }
}
