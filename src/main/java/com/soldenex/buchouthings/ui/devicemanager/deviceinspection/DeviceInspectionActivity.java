/*
 * Hosts five tabs of DeviceInspectionFragment, each given a status code under "C_PARAM_STATE",
 * plus a date range chosen with two pickers and per-status count badges. A valid start or end pick
 * updates the shown text and posts ListTimeRefreshMessageEvent with both dates for subscribers to
 * reload. getBubble fetches counts for all five statuses in one request and shows a badge only for
 * a matching status with a count above zero; it runs on create and on each
 * DeviceBubbleRefreshMessageEvent. Each date is kept twice, as a yyyy-MM-dd string for comparisons
 * and events and as a Calendar that presets its picker.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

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

public class DeviceInspectionActivity extends BaseActivity {

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Count badges; all start hidden and getBubble shows only the ones with a positive count.
     */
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
     * Replaced in initTime and then changed in place by the start picker, so the picker reopens on
     * the last chosen date.
     */
    Calendar startCalendar=Calendar.getInstance();
    /**
     * yyyy-MM-dd text of the range start, compared with paramEndDate and sent in
     * ListTimeRefreshMessageEvent.
     */
    String paramStartDate;
    private Calendar endCalendar=Calendar.getInstance();
    String paramEndDate;
    private TextView tvEnddata;
    TextView tvStartdata;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_inspection);
        ButterKnife.bind(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Registered before the first request so DeviceBubbleRefreshMessageEvent can trigger
        // getBubble; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setTitle("\u8bbe\u5907\u5de1\u68c0");
        // The right-hand text action that opens DeviceInspectionRedeployActivity is added only
        // when checkPermission accepts this permission key.
        if(MyUtils.checkPermission(mContext,"mobile:equipment:inspectTransferWorkOrder")) {
            setRightText("\u5de5\u5355\u8f6c\u6d3e", v -> {
                startActivity(new Intent(mContext, DeviceInspectionRedeployActivity.class));
            });
        }

        //viewpager
        Bundle args1 = new Bundle();
        // Each tab gets its own Bundle because each fragment reads one status code under the same
        // key.
        args1.putString("C_PARAM_STATE","10");
        Bundle args2 = new Bundle();
        args2.putString("C_PARAM_STATE","20");
        Bundle args3 = new Bundle();
        args3.putString("C_PARAM_STATE","30");
        Bundle args4 = new Bundle();
        args4.putString("C_PARAM_STATE","40");
        Bundle args5 = new Bundle();
        args5.putString("C_PARAM_STATE","50");

        FragmentPagerItems.Creator creator= FragmentPagerItems.with(mContext);
        creator.add("\u5f85\u5de1\u68c0",DeviceInspectionFragment.class,args1);
        creator.add("\u5de1\u68c0\u4e2d",DeviceInspectionFragment.class,args2);
        creator.add("\u5f85\u5ba1\u6838", DeviceInspectionFragment.class,args3);
        // The fourth tab gets args5 ("50") and the fifth gets args4 ("40"), so tab order is not
        // the order of the status codes.
        creator.add("\u5df2\u9a73\u56de", DeviceInspectionFragment.class,args5);
        creator.add("\u5df2\u5b8c\u6210",DeviceInspectionFragment.class,args4);

        FragmentPagerItemAdapter fragmentPagerItemAdapter=
                new FragmentPagerItemAdapter(getSupportFragmentManager(),creator.create());
        viewpager.setAdapter(fragmentPagerItemAdapter);

        viewpagertab.setViewPager(viewpager);
        // With five pages and a limit of 4, every page is within reach of any other, so all five
        // fragments are kept once created.
        viewpager.setOffscreenPageLimit(4);

        // Hidden before the first count request, so no badge shows until a response has a positive
        // count for its status.
        tvBubble1.setVisibility(View.GONE);
        tvBubble2.setVisibility(View.GONE);
        tvBubble3.setVisibility(View.GONE);
        tvBubble4.setVisibility(View.GONE);
        tvBubble5.setVisibility(View.GONE);
        getBubble();

        initTime();
    }

    /**
     * Sets the default range around today, shows it in the two date TextViews and wires each one
     * to a date-only picker that checks the new date against the other end.
     */
    private void initTime(){
        tvStartdata = (TextView) findViewById(R.id.tv_startdata);
        tvEnddata = (TextView) findViewById(R.id.tv_enddata);

        // Today's date as a yyyy-MM-dd string, the format the DateUtil calls and both pickers use.
        String currentDate=ConvertUtil.longDateToStrDate(System.currentTimeMillis(),"yyyy-MM-dd");
        // default range: 7 days before to 7 days after today
        paramEndDate = DateUtil.calcIntervalYMD(currentDate, 7);
        paramStartDate =DateUtil.calcIntervalYMD(currentDate, -7);
        // The calendars are built from the strings so each picker opens on its current range end.
        startCalendar=DateUtil.str2Calendar(paramStartDate);
        endCalendar=DateUtil.str2Calendar(paramEndDate);

        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        tvStartdata.setOnClickListener(view -> {
            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String startdata=new SimpleDateFormat("yyyy-MM-dd").format(date);
                    // The start is accepted when it is before the end or on the same day; both are
                    // yyyy-MM-dd, so equals catches the same-day case. Otherwise a toast is shown
                    // and nothing changes.
                    if(DateUtil.isBeforeDate(startdata,paramEndDate)||startdata.equals(paramEndDate)){
                        paramStartDate=startdata;
                        // Changing startCalendar in place makes the next opening of this picker
                        // start on the chosen date.
                        startCalendar.setTime(date);

                        tvStartdata.setText(paramStartDate);
                        // Carries both current dates, so subscribers get the full range whichever
                        // end changed.
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate,paramEndDate));
                    }else {
                        ToastUtil.showError(mContext,"\u5f00\u59cb\u65e5\u671f\u8bf7\u65e9\u4e8e\u7ed3\u675f\u65e5\u671f");
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("\u53d6\u6d88")
                    .setSubmitText("\u786e\u5b9a")
                    .setTitleSize(16)
                    .setContentTextSize(13)
                    .setSubCalSize(14)
                    .setTitleText("\u8bf7\u9009\u62e9\u5f00\u59cb\u65e5\u671f")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(ContextCompat.getColor(mContext,R.color.colorMain))
                    .setCancelColor(ContextCompat.getColor(mContext,R.color.colorMain))
                    .setTitleBgColor(ContextCompat.getColor(mContext,R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext,R.color.white))
                    .setDate(startCalendar)
                    .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2")
                    .isCenterLabel(true)
                    .isDialog(false)
                    .build()
                    .show();
        });

        tvEnddata.setOnClickListener(view -> {
            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String enddata=new SimpleDateFormat("yyyy-MM-dd").format(date);
                    // Same rule as the start picker, seen from the end: the end must be on or
                    // after paramStartDate, else nothing changes and a toast is shown.
                    if(DateUtil.isBeforeDate(paramStartDate,enddata)||enddata.equals(paramStartDate)){
                        // The calendar is updated in place so the end picker reopens on the chosen
                        // date.
                        endCalendar.setTime(date);
                        paramEndDate=enddata;
                        tvEnddata.setText(paramEndDate);
                        // Posted only after paramEndDate is updated, so the event holds the new
                        // range.
                        EventBus.getDefault().post(new ListTimeRefreshMessageEvent(paramStartDate,paramEndDate));
                    }else {
                        ToastUtil.showError(mContext,"\u5f00\u59cb\u65e5\u671f\u8bf7\u65e9\u4e8e\u7ed3\u675f\u65e5\u671f");
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("\u53d6\u6d88")
                    .setSubmitText("\u786e\u5b9a")
                    .setTitleSize(16)
                    .setContentTextSize(13)
                    .setSubCalSize(14)
                    .setTitleText("\u8bf7\u9009\u62e9\u7ed3\u675f\u65e5\u671f")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(ContextCompat.getColor(mContext,R.color.colorMain))
                    .setCancelColor(ContextCompat.getColor(mContext,R.color.colorMain))
                    .setTitleBgColor(ContextCompat.getColor(mContext,R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext,R.color.white))
                    .setDate(endCalendar)
                    .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2")
                    .isCenterLabel(true)
                    .isDialog(false)
                    .build()
                    .show();
        });

        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

    }

    /**
     * Requests counts for all five status codes at once, joined by commas into checkdstatus; the
     * reply is a list of BubbleModuleBean, each with a status code and a count string.
     */
    private void getBubble() {
        BaseParam binddeviceParam = new BaseParam();
        binddeviceParam.setParam("1");
        binddeviceParam.setCheckdstatus("10,20,30,40,50");

        String json = new Gson().toJson(binddeviceParam);
        PostRequest<HttpResultModuleBubble> post =
                OkGo.<HttpResultModuleBubble>post("https://api.example/prod-api/app/equipment/selectInspectRecordCountByDB")
                        .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                        .tag(this)
                        .upJson(json);

        post.execute(new JSONCallBack<HttpResultModuleBubble>(HttpResultModuleBubble.class) {
            @Override
            public void onSuccess(Response<HttpResultModuleBubble> response) {
                HttpResultModuleBubble body = response.body();
                // Badges are only updated when a body came back and checkCode accepts its code and
                // message.
                if (NullUtil.isNotNull(body) && CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    if (NullUtil.isNotNull(body)) {
                        if (NullUtil.isNotNull(body.getData())) {
                            List<BubbleModuleBean> list = body.getData();
                            // All badges are hidden before the loop, so a status whose count fell
                            // to zero or was left out of the reply loses its badge.
                            tvBubble1.setVisibility(View.GONE);
                            tvBubble2.setVisibility(View.GONE);
                            tvBubble3.setVisibility(View.GONE);
                            tvBubble4.setVisibility(View.GONE);
                            tvBubble5.setVisibility(View.GONE);
                            // Status "10" maps to tvBubble1, "20" to tvBubble2 and "50" to
                            // tvBubble4, each shown with the count text only when strToInt of the
                            // count is above 0. For example, an entry with status "20" and count
                            // "3" shows tvBubble2 reading "3", while status "10" with count "0"
                            // leaves tvBubble1 hidden; entries with other codes change no badge.
                            for (int i = 0; i < list.size(); i++) {
                                if("10".equals(list.get(i).getCheckDstatus()) && ConvertUtil.strToInt(list.get(i).getNum())>0){

                                    tvBubble1.setVisibility(View.VISIBLE);
                                    tvBubble1.setText(list.get(i).getNum());
                                }
                                if("20".equals(list.get(i).getCheckDstatus()) && ConvertUtil.strToInt(list.get(i).getNum())>0){

                                    tvBubble2.setVisibility(View.VISIBLE);
                                    tvBubble2.setText(list.get(i).getNum());
                                }
                                if("50".equals(list.get(i).getCheckDstatus()) && ConvertUtil.strToInt(list.get(i).getNum())>0){

                                    tvBubble4.setVisibility(View.VISIBLE);
                                    tvBubble4.setText(list.get(i).getNum());
                                }
                            }

                        }
                    }
                }
                // Dismissed after every successful reply, whether or not the checks passed.
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultModuleBubble> response) {
                super.onError(response);
                // On a failed request the badges keep whatever state they had.
                ToastUtil.showError(mContext, "\u8fde\u63a5\u51fa\u9519");
                MProgressDialog.dismissProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so events posted after the activity is destroyed no
        // longer reach it.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(DeviceBubbleRefreshMessageEvent event){
        getBubble();
    }
}
