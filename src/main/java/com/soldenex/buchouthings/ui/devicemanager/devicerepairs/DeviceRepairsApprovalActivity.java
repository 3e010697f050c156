/*
 * Shows the device-repair approval screen: four tabs of the same list fragment, each given its own
 * C_PARAM_STATE status filter, plus a start/end date range and a count badge. onCreate builds the
 * tabs, registers with EventBus and calls initTime, which sets a default range and wires a date
 * picker to each date text; a valid pick updates paramStartDate or paramEndDate and posts a
 * ListTimeRefreshMessageEvent carrying both dates. onStart hides the badges and calls getBubble,
 * which posts a count request with the stored token and shows the pending count on tvBubble2. A
 * DeviceBubbleRefreshMessageEvent triggers the same request, and the activity stays registered on
 * the bus until onDestroy.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicerepairs;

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
import com.soldenex.buchouthings.ui.devicemanager.devicerepairs.fragment.DeviceRepairsApprovalItemFragment;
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
 * description : 设备报修审批
 */
public class DeviceRepairsApprovalActivity extends BaseActivity {
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.tv_bubble1)
    TextView tvBubble1;
    @BindView(R.id.tv_bubble2)
    TextView tvBubble2;
    /**
     * tvBubble1 to tvBubble4 are count badges; getBubble only ever makes tvBubble2 visible, the
     * others stay hidden.
     */
    @BindView(R.id.tv_bubble3)
    TextView tvBubble3;
    @BindView(R.id.tv_bubble4)
    TextView tvBubble4;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Looked up with findViewById in initTime rather than bound, so they are null until initTime
     * has run.
     */
    TextView tvStartdata;
    TextView tvEnddata;

    /**
     * These initial values are replaced in initTime; each picker opens on its calendar, and a
     * valid pick moves the calendar to the chosen date.
     */
    Calendar startCalendar = Calendar.getInstance();
    Calendar endCalendar = Calendar.getInstance();
    /**
     * Both held as yyyy-MM-dd strings, the form the pickers compare and the form sent in
     * ListTimeRefreshMessageEvent.
     */
    String paramStartDate;
    String paramEndDate;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_repairs_approval);
        ButterKnife.bind(this);
        setTitle("设备报修");
        // Registered here and unregistered in onDestroy, so onEvent keeps firing while the
        // activity is stopped as well.
        EventBus.getDefault().register(this);

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        Bundle allPageBundle = new Bundle();
        FragmentPagerItems.Creator allcreator = FragmentPagerItems.with(mContext);
        // "30,40,50" joins the three status codes used by the other tabs, so this first tab covers
        // all of them.
        allPageBundle.putString("C_PARAM_STATE", "30,40,50");
        allcreator.add("全部", DeviceRepairsApprovalItemFragment.class, allPageBundle);

        Bundle waitPageBundle = new Bundle();
        waitPageBundle.putString("C_PARAM_STATE", "30");
        allcreator.add("待审核", DeviceRepairsApprovalItemFragment.class, waitPageBundle);

        Bundle rejectPageBundle = new Bundle();
        rejectPageBundle.putString("C_PARAM_STATE", "50");
        allcreator.add("已驳回", DeviceRepairsApprovalItemFragment.class, rejectPageBundle);

        Bundle finishPageBundle = new Bundle();
        finishPageBundle.putString("C_PARAM_STATE", "40");
        allcreator.add("已完成", DeviceRepairsApprovalItemFragment.class, finishPageBundle);

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), allcreator.create());
        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
        // Opens on index 1, the "待审核" pending tab, not on the first tab.
        viewpager.setCurrentItem(1);
        // With four pages, a limit of 4 keeps every tab's fragment alive instead of recreating it
        // when the user swipes away.
        viewpager.setOffscreenPageLimit(4);

        initTime();
    }

    /**
     * 初始化起止日期（今天前后各7天）及日期选择
     */
    private void initTime() {
        tvStartdata = (TextView) findViewById(R.id.tv_startdata);
        tvEnddata = (TextView) findViewById(R.id.tv_enddata);
        // The end is today shifted by +7 and the start today shifted by -7, both as yyyy-MM-dd
        // strings.
        String currentTime = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        paramEndDate = DateUtil.calcIntervalYMD(currentTime, 7);
        paramStartDate = DateUtil.calcIntervalYMD(currentTime, -7);
        // The calendars are rebuilt from the same strings so each picker opens on the date its
        // text view shows.
        startCalendar = DateUtil.str2Calendar(paramStartDate);
        endCalendar = DateUtil.str2Calendar(paramEndDate);

        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
        // A new picker is built on each tap, seeded from startCalendar so it opens on the current
        // start date.
        tvStartdata.setOnClickListener(view -> {
            TimePickerView pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Formatted in the same yyyy-MM-dd pattern as paramEndDate so equals and
                    // isBeforeDate compare like with like.
                    String mSelectorDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    // A start that is neither before nor equal to the current end is rejected with
                    // a toast; equal dates pass, giving a one-day range. State changes only in the
                    // else branch, so a rejected pick leaves the dates, the calendar and the text
                    // unchanged.
                    if (!DateUtil.isBeforeDate(mSelectorDate, paramEndDate) && !mSelectorDate.equals(paramEndDate)) {
                        ToastUtil.showError(mContext, "开始日期请早于结束日期");
                    } else {
                        paramStartDate = mSelectorDate;
                        startCalendar.setTime(date);
                        tvStartdata.setText(paramStartDate);
                        // Posted only after both the string and the calendar are updated, so
                        // listeners get the new start with the current end.
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate, paramEndDate));
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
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
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setDate(startCalendar)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)//是否显示为对话框样式
                    .build();
            pickerView.show();
        });
        tvEnddata.setOnClickListener(view -> {
            // Seeded from endCalendar; otherwise built the same way as the start picker.
            TimePickerView pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String mSelectorDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    // Mirror of the start check: the chosen end must be after or equal to the
                    // current start, compared in the same string form.
                    if (!DateUtil.isBeforeDate(paramStartDate, mSelectorDate) && !mSelectorDate.equals(paramStartDate)) {
                        ToastUtil.showError(mContext, "开始日期请早于结束日期");
                    } else {
                        endCalendar.setTime(date);
                        paramEndDate = mSelectorDate;
                        tvEnddata.setText(paramEndDate);
                        // Carries the unchanged start with the new end.
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate, paramEndDate));
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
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
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setDate(endCalendar)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)//是否显示为对话框样式
                    .build();
            pickerView.show();
        });

        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The badges are hidden on every start and getBubble runs again, so counts are re-fetched
        // each time the activity comes back to the foreground.
        tvBubble1.setVisibility(View.GONE);
        tvBubble2.setVisibility(View.GONE);
        tvBubble3.setVisibility(View.GONE);
        tvBubble4.setVisibility(View.GONE);

        getBubble();
    }

    private void getBubble() {
        BaseParam param = new BaseParam();
        // Asks for counts across the same three status codes as the "全部" tab.
        param.setCheckdstatus("30,40,50");
        // Sends the stored token as a Bearer Authorization header and the param object as a JSON
        // body.
        OkGo.<HttpResultModuleBubble>post("https://server.example/prod-api/app/equipment/selectRepairCount")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param))
                .execute(new JSONCallBack<HttpResultModuleBubble>(HttpResultModuleBubble.class) {
                    @Override
                    public void onSuccess(Response<HttpResultModuleBubble> response) {
                        HttpResultModuleBubble model = response.body();
                        // checkCode handles the server's code and message first; the list is read
                        // only when it passes.
                        if (CheckHttpCodeUtil.checkCode(mContext, model.getCode(), model.getMsg())) {
                            if (NullUtil.isNotNull(model) && NullUtil.isNotNull(model.getData())) {
                                List<BubbleModuleBean> bubbleModuleBeanList = model.getData();
                                // Hidden again before the loop so a status whose count dropped to
                                // zero no longer shows an old number.
                                tvBubble1.setVisibility(View.GONE);
                                tvBubble2.setVisibility(View.GONE);
                                tvBubble3.setVisibility(View.GONE);
                                tvBubble4.setVisibility(View.GONE);

                                // Each entry pairs a status code with a count string; only an
                                // entry for "30" whose count parses above 0 shows the badge, using
                                // the raw count string as its text. For example, entries
                                // ("30","3") and ("40","5") show "3" on tvBubble2, while
                                // ("30","0") leaves it hidden.
                                for (int i = 0; i < bubbleModuleBeanList.size(); i++) {
                                    if ("30".equals(bubbleModuleBeanList.get(i).getCheckDstatus()) && ConvertUtil.strToInt(bubbleModuleBeanList.get(i).getNum()) > 0) {
                                        tvBubble2.setVisibility(View.VISIBLE);
                                        tvBubble2.setText(bubbleModuleBeanList.get(i).getNum());
                                    }
                                }
                            }
                        }
                        // Dismissed on both the success and error paths.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultModuleBubble> response) {
                        super.onError(response);
                        // Network or parse failures leave the badges hidden, as onStart set them.
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate so the bus stops delivering
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any DeviceBubbleRefreshMessageEvent re-fetches the counts; with no threadMode set, EventBus
     * calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(DeviceBubbleRefreshMessageEvent event) {
        getBubble();
    }
}
