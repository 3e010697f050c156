/*
 * Shows device upkeep work orders in five tabs, each a DeviceUpkeepFragment given a C_PARAM_STATE
 * code, with count badges over the tabs and a start/end date filter. onCreate binds views,
 * registers with EventBus, builds the pager, hides all badges, then calls getBubble and initTime.
 * getBubble posts a count request and shows badges for positive counts, and a
 * DeviceBubbleRefreshMessageEvent reruns it. Each accepted date choice posts a
 * ListTimeRefreshMessageEvent carrying both dates. The start and end date strings are shared state
 * that the two pickers check against each other.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.content.Intent;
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
import com.soldenex.buchouthings.utils.MyUtils;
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

public class DeviceUpkeepActivity extends BaseActivity {

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_bubble1)
    TextView tvBubble1;
    @BindView(R.id.tv_bubble2)
    TextView tvBubble2;
    @BindView(R.id.tv_bubble3)
    TextView tvBubble3;
    @BindView(R.id.tv_bubble4)
    TextView tvBubble4;
    @BindView(R.id.tv_bubble5)
    TextView tvBubble5;

    /**
     * Assigned in onCreate before getBubble runs; getBubble reads the bearer token from it, so the
     * request must not be sent before this assignment.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * tvStartdata and tvEnddata are looked up with findViewById in initTime rather than bound, and
     * stay null until initTime runs.
     */
    TextView tvStartdata;
    private TextView tvEnddata;
    /**
     * Holds the start picker's initial date; it is replaced in initTime and moved with setTime on
     * each accepted start choice.
     */
    Calendar startCalendar = Calendar.getInstance();
    /**
     * Used as the end picker's initial date. It is replaced in initTime and updated on every
     * accepted end selection.
     */
    private Calendar endCalendar = Calendar.getInstance();
    /**
     * The current filter range as yyyy-MM-dd strings; each picker validates against the other's
     * value, and both go out in every ListTimeRefreshMessageEvent.
     */
    String paramStartDate,paramEndDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_upkeep);
        ButterKnife.bind(this);
        setTitle("设备保养");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Registration is paired with unregister in onDestroy; without it onEvent never receives
        // badge refresh requests.
        EventBus.getDefault().register(this);
        // The reassignment button is added only when the user holds this permission string;
        // otherwise the title bar gets no right text.
        if (MyUtils.checkPermission(mContext,"mobile:equipment:keepTransferWorkOrder")){
            setRightText("工单转派", view -> startActivity(new Intent(mContext,DeviceUpkeepRedeployActivity.class)));
        }


        // Each tab's fragment receives its status code under C_PARAM_STATE; these are the same
        // codes sent in getBubble's checkdstatus list.
        Bundle bundle1 = new Bundle();
        bundle1.putString("C_PARAM_STATE","10");
        Bundle bundle2 = new Bundle();
        bundle2.putString("C_PARAM_STATE","20");
        Bundle bundle3 = new Bundle();
        bundle3.putString("C_PARAM_STATE","30");
        Bundle bundle4 = new Bundle();
        bundle4.putString("C_PARAM_STATE","40");
        Bundle bundle5 = new Bundle();
        bundle5.putString("C_PARAM_STATE","50");

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        creator.add("待保养", DeviceUpkeepFragment.class,bundle1);
        creator.add("保养中", DeviceUpkeepFragment.class,bundle2);
        creator.add("待审核", DeviceUpkeepFragment.class,bundle3);
        // Tabs are added in the order 10, 20, 30, 50, 40, so the fourth tab carries status 50 and
        // the fifth carries status 40.
        creator.add("已驳回", DeviceUpkeepFragment.class,bundle5);
        creator.add("已完成", DeviceUpkeepFragment.class,bundle4);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                creator.create());

        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
        // With five pages, a limit of 4 keeps every fragment alive whichever tab is selected, so
        // switching tabs does not recreate them.
        viewpager.setOffscreenPageLimit(4);

        // Badges start hidden and appear only once getBubble reports a positive count.
        tvBubble1.setVisibility(View.GONE);
        tvBubble2.setVisibility(View.GONE);
        tvBubble3.setVisibility(View.GONE);
        tvBubble4.setVisibility(View.GONE);
        tvBubble5.setVisibility(View.GONE);

        getBubble();

        initTime();

    }

    private void initTime() {
        tvStartdata = findViewById(R.id.tv_startdata);
        tvEnddata = findViewById(R.id.tv_enddata);

        // The default range is today's date shifted by +7 and -7 through DateUtil. The calendars
        // are parsed from those same strings so each picker opens at the date its field shows.
        String cTime = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        paramEndDate = DateUtil.calcIntervalYMD(cTime, 7);
        paramStartDate = DateUtil.calcIntervalYMD(cTime, -7);
        startCalendar = DateUtil.str2Calendar(paramStartDate);
        endCalendar = DateUtil.str2Calendar(paramEndDate);
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        // A new picker is built on every click, so setDate reads startCalendar at that moment and
        // opens at the last accepted start date.
        tvStartdata.setOnClickListener(v -> new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Formatting with the same pattern as the stored strings lets equals catch
                        // a choice on the same day as the end date.
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        String dateTime = sf.format(date);

                        // A start date is accepted only if it is before or equal to paramEndDate;
                        // otherwise state stays unchanged, an error toast is shown and no event is
                        // posted.
                        if (DateUtil.isBeforeDate(dateTime,paramEndDate) || dateTime.equals(paramEndDate)){
                            paramStartDate = dateTime;
                            startCalendar.setTime(date);
                            tvStartdata.setText(paramStartDate);
                            // Both bounds go out in each event, so subscribers always get the full
                            // range, not just the field that changed.
                            EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate,paramEndDate));
                        }else{
                            ToastUtil.showError(mContext,"开始日期请早于结束日期");
                        }

                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(16)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleText("请选择开始日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext,R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext,R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext,R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(mContext,R.color.white))//滚轮背景颜色 Night mode
                        .setDate(startCalendar)// 如果不设置的话，默认是系统时间
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build()
                        .show());

        tvEnddata.setOnClickListener(v -> new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        String dateTime = sf.format(date);

                        // Mirror of the start check: the end date must be on or after
                        // paramStartDate, or else nothing changes and the same toast is shown.
                        if (DateUtil.isBeforeDate(paramStartDate,dateTime) || dateTime.equals(paramStartDate)){
                            endCalendar.setTime(date);
                            paramEndDate = dateTime;
                            tvEnddata.setText(paramEndDate);
                            EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate,paramEndDate));
                        }else{
                            ToastUtil.showError(mContext,"开始日期请早于结束日期");
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(16)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleText("请选择结束日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext,R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext,R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext,R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(mContext,R.color.white))//滚轮背景颜色 Night mode
                        .setDate(endCalendar)// 如果不设置的话，默认是系统时间
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build()
                        .show());

        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
    }

    /**
     * Requests per-status record counts for all five status codes and updates the tab badges from
     * the reply; called from onCreate and on each DeviceBubbleRefreshMessageEvent.
     */
    private void getBubble() {
        BaseParam baseParam = new BaseParam();
        baseParam.setParam("1");
        baseParam.setCheckdstatus("10,20,30,40,50");
        // The request is tagged with the activity and carries the stored token as a bearer
        // Authorization header.
        OkGo.<HttpResultModuleBubble>post("https://service.example/prod-api/app/equipment/selectKeepRecordCountByDB")
                .headers("Authorization","Bearer "+userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultModuleBubble>(HttpResultModuleBubble.class) {
                    @Override
                    public void onSuccess(Response<HttpResultModuleBubble> response) {
                        //验证返回
                        HttpResultModuleBubble moduleBubble = response.body();
                        // Badges change only when the body is non-null and CheckHttpCodeUtil
                        // accepts its code and message; otherwise the previous badge state is
                        // kept.
                        if (NullUtil.isNotNull(moduleBubble) && CheckHttpCodeUtil.checkCode(mContext, moduleBubble.getCode(),moduleBubble.getMsg())) {
                            if (NullUtil.isNotNull(moduleBubble)) {
                                if (NullUtil.isNotNull(moduleBubble.getData())){
                                    List<BubbleModuleBean> bubbleModuleBeans = moduleBubble.getData();
                                    // All badges are hidden before the loop, so a status whose
                                    // count dropped to zero, or that is absent from the reply,
                                    // loses its badge.
                                    tvBubble1.setVisibility(View.GONE);
                                    tvBubble2.setVisibility(View.GONE);
                                    tvBubble3.setVisibility(View.GONE);
                                    tvBubble4.setVisibility(View.GONE);
                                    tvBubble5.setVisibility(View.GONE);
                                    // Only entries with status 10, 20 or 50 show a badge, on
                                    // tvBubble1, tvBubble2 and tvBubble4 respectively. A num of
                                    // "3" makes the badge visible with text 3, while "0" leaves it
                                    // hidden; entries with other statuses leave every badge as the
                                    // reset set it.
                                    for (int i = 0; i < bubbleModuleBeans.size(); i++) {
                                        if ("10".equals(bubbleModuleBeans.get(i).getCheckDstatus()) && ConvertUtil.strToInt(bubbleModuleBeans.get(i).getNum()) > 0) {
                                            tvBubble1.setVisibility(View.VISIBLE);
                                            tvBubble1.setText(bubbleModuleBeans.get(i).getNum());
                                        }
                                        if ("20".equals(bubbleModuleBeans.get(i).getCheckDstatus()) && ConvertUtil.strToInt(bubbleModuleBeans.get(i).getNum()) > 0){
                                            tvBubble2.setVisibility(View.VISIBLE);
                                            tvBubble2.setText(bubbleModuleBeans.get(i).getNum());
                                        }
                                        if ("50".equals(bubbleModuleBeans.get(i).getCheckDstatus()) && ConvertUtil.strToInt(bubbleModuleBeans.get(i).getNum()) > 0){
                                            tvBubble4.setVisibility(View.VISIBLE);
                                            tvBubble4.setText(bubbleModuleBeans.get(i).getNum());
                                        }
                                    }
                                }

                            }
                        }
                        // The progress dialog is dismissed on both the success and error paths,
                        // whatever the response held.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultModuleBubble> response) {
                        super.onError(response);
                        // On error the badges keep their previous state and only an error toast is
                        // shown.
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so a destroyed activity no
        // longer gets bubble refresh events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any DeviceBubbleRefreshMessageEvent triggers a fresh count request; under EventBus's default
     * thread mode it runs on the posting thread.
     */
    @Subscribe
    public void onEvent(DeviceBubbleRefreshMessageEvent event) {
        getBubble();

    }


}
