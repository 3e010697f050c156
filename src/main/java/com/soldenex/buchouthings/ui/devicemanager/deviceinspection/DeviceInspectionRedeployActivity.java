/*
 * Lets the user choose inspection records in statuses "10,20" within a date window and reassign
 * them to another person. onCreate binds the views, registers for EventBus and sets up the list
 * with refresh and load-more. It then calls initTime to fill the default window before the first
 * getList. The two date pickers, a refresh and load-more all reach getList through pageNum and the
 * shared mList, and the chosen person arrives in onEvent as a DeviceChoosePeopleMessageEvent.
 * Submitting joins the ids of the chosen rows and posts them with that person. On success it posts
 * a DeviceBubbleRefreshMessageEvent and closes the screen.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceInspectionAdapter;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.callback.DeviceChoosePeopleMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceInspectionRecord;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.People;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.devicemanager.devicerepairs.DeviceChoosePeoplePopup;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeviceInspectionRedeployActivity extends BaseActivity {

    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_zhuanpairen)
    TextView tvZhuanpairen;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    //获取当前日期年月日---设置默认值用
    private Calendar startCalendar = Calendar.getInstance();
    /**
     * initTime replaces both calendars, and each accepted pick updates its own calendar, so each
     * picker opens on the date last accepted for it.
     */
    private Calendar endCalendar = Calendar.getInstance();

    private String paramStartDate;
    private String paramEndDate;

    /**
     * 1-based page index: each reload resets it to 1, load-more raises it, and a failed later page
     * steps it back. It is unboxed into page and BaseParam.
     */
    private Integer pageNum = 1;

    private List<DeviceInspectionRecord> mList = new ArrayList<>();
    private DeviceInspectionAdapter mAdapter;

    /**
     * Comma-joined record ids, rebuilt on every submit tap. The user id and name below are set
     * only in onEvent, and submit requires the id.
     */
    private String paramIds;
    private String paramUserId;
    private String paramUserName;

    private People peopleBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_upkeep_redeploy);
        ButterKnife.bind(this);

        // Paired with the unregister in onDestroy, so person picks reach onEvent while the
        // activity exists.
        EventBus.getDefault().register(this);

        setTitle("设备巡检工单转派");

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        rv.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new DeviceInspectionAdapter(mList, true);

        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);

        rv.setAdapter(mAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the header after 1200 ms whether or not the request has finished; the
                // progress dialog shows the real wait.
                refreshLayout.finishRefresh(1200);

                pageNum = 1;

                mList.clear();

                getList();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                refreshLayout.finishLoadMore(1200);

                // Raised before getList so the request asks for the next page; onError undoes this
                // if that page fails.
                pageNum++;

                getList();

            }
        });

        // Must come before the first getList, which sends paramStartDate and paramEndDate; both
        // stay null until initTime sets them.
        initTime();

        getList();
    }

    /**
     * Builds the default window from today's date as yyyy-MM-dd, with DateUtil offsets of -7 for
     * the start and +7 for the end. It shows both dates on the labels and turns them into the
     * calendars that the pickers open on.
     */
    private void initTime() {

        tvStartdata = (TextView) findViewById(R.id.tv_startdata);
        tvEnddata = (TextView) findViewById(R.id.tv_enddata);

        //获取当前的年月日
        String currentDate = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        paramEndDate = DateUtil.calcIntervalYMD(currentDate, 7);
        paramStartDate = DateUtil.calcIntervalYMD(currentDate, -7);
        startCalendar = DateUtil.str2Calendar(paramStartDate);
        endCalendar = DateUtil.str2Calendar(paramEndDate);

        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

    }

    private void getList() {

        // Shows a list the caller just cleared as empty while the request is pending.
        mAdapter.notifyDataSetChanged();
        MProgressDialog.showProgress(mContext, "加载中...");
        // Captured so the callbacks act on the page this request asked for, even if pageNum has
        // moved on since.
        final int page = pageNum;
        BaseParam mBaseParam = new BaseParam();
        // Statuses "10,20" and change type "1" are fixed. Only the page and the window change from
        // one call to the next.
        mBaseParam.setCheckdstatus("10,20");
        mBaseParam.setPageNum(pageNum);
        mBaseParam.setPageSize(30);
        mBaseParam.setParam("1");
        mBaseParam.setStartTime(paramStartDate);
        mBaseParam.setEndTime(paramEndDate);
        mBaseParam.setChangeType("1");
        OkGo.<HttpResultDeviceInspectionRecord>post("https://iot-platform.example/prod-api/app/equipment/selectInspectRecordByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(mBaseParam))
                .execute(new JSONCallBack<HttpResultDeviceInspectionRecord>(HttpResultDeviceInspectionRecord.class) {

                    @Override
                    public void onSuccess(Response<HttpResultDeviceInspectionRecord> response) {
                        HttpResultDeviceInspectionRecord body = response.body();
                        // The list changes only when checkCode accepts the response code; the
                        // dialog closes in either case.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            //第1页替换已有数据，先前请求的结果不再留下
                            if (page == 1) {
                                mList.clear();
                            }
                            if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                                List<DeviceInspectionRecord> mDataList = body.getData();
                                mList.addAll(mDataList);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceInspectionRecord> response) {
                        super.onError(response);
                        // Rolls back a failed later page only while it is still the latest one
                        // asked for. A failed page 2 with pageNum at 2 sets pageNum to 1, so the
                        // next load-more retries page 2. Page 1 is never rolled back.
                        if (page > 1 && page == pageNum) {
                            pageNum--;
                        }
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    /**
     * Sends the collected ids with the chosen person's id and name. The submit case fills paramIds
     * and checks paramUserId before calling this.
     */
    private void submitZhuanpairen() {

        MProgressDialog.showProgress(mContext, "加载中...");

        BaseParam mBaseParam = new BaseParam();
        mBaseParam.setIds(paramIds);
        mBaseParam.setInspectUserId(paramUserId);
        mBaseParam.setInspectUserName(paramUserName);

        OkGo.<HttpResult>post("https://iot-platform.example/prod-api/app/equipment/updateInspectRecordUser")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(mBaseParam))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {

                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult body = response.body();
                        // On an accepted code, other screens are told to refresh before this one
                        // finishes. A rejected code leaves the screen open and the row selection
                        // unchanged.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            EventBus.getDefault().post(new DeviceBubbleRefreshMessageEvent());
                            ToastUtil.show(mContext, "转派成功");
                            finish();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }


    /**
     * Handles all four bound views. Only the two date cases use build, and each creates and shows
     * its own picker.
     */
    @OnClick({R.id.tv_startdata, R.id.tv_enddata, R.id.tv_zhuanpairen, R.id.tv_submit})
    public void onClick(View view) {
        TimePickerView build = null;
        switch (view.getId()) {
            case R.id.tv_startdata:
                //开始日期点击事件
                build = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String sTime = format.format(date);
                        // Accepts a start only when isBeforeDate reports it earlier than the
                        // current end, or when it equals the end. A rejected pick changes nothing
                        // and does not reload.
                        if (!DateUtil.isBeforeDate(sTime, paramEndDate) && !sTime.equals(paramEndDate)) {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                            return;
                        }
                        // An accepted pick updates the parameter, the picker calendar and the
                        // label, and then reloads from page 1.
                        paramStartDate = sTime;
                        startCalendar.setTime(date);
                        tvStartdata.setText(paramStartDate);
                        pageNum = 1;
                        mList.clear();
                        getList();
                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(16)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)//标题栏像关闭按钮、确定按钮大小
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
                build.show();
                break;
            case R.id.tv_enddata:
                //结束日期点击事件
                build = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String sTime = format.format(date);
                        // Mirror of the start check: the end must be later than or equal to the
                        // current start.
                        if (!DateUtil.isBeforeDate(paramStartDate, sTime) && !sTime.equals(paramStartDate)) {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                            return;
                        }
                        // As for the start, an accepted end updates the calendar, the parameter
                        // and the label before reloading from page 1.
                        endCalendar.setTime(date);
                        paramEndDate = sTime;
                        tvEnddata.setText(paramEndDate);
                        pageNum = 1;
                        mList.clear();
                        getList();
                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(16)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)//标题栏像关闭按钮、确定按钮大小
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
                build.show();
                break;
            case R.id.tv_zhuanpairen:
                // The popup ignores outside touches and the back key, so it stays open until it
                // closes itself. A chosen person reaches this screen only through onEvent.
                new XPopup.Builder(mContext)
                        .hasStatusBarShadow(true) //启用状态栏阴影
                        .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                        .autoOpenSoftInput(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .moveUpToKeyboard(true)
                        .asCustom(new DeviceChoosePeoplePopup(mContext, true))
                        .show();
                break;
            case R.id.tv_submit:

                // Rebuilt from scratch on each tap from the rows whose isChoose is set. The first
                // id starts the string and each later id follows a comma.
                paramIds = "";
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isChoose()) {
                        if (NullUtil.isNotNull(paramIds)) {
                            paramIds = paramIds + "," + mList.get(i).getInspectRecordId();
                        } else {
                            paramIds = mList.get(i).getInspectRecordId();
                        }
                    }
                }

                // Checked in order: with no chosen row, or no chosen person, a toast explains and
                // nothing is sent.
                if (NullUtil.isNull(paramIds)) {
                    ToastUtil.showError(mContext, "请选择工单");
                    return;
                }

                if (NullUtil.isNull(paramUserId)) {
                    ToastUtil.showError(mContext, "请选择转派人");
                    return;
                }

                submitZhuanpairen();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the register in onCreate, so a destroyed activity no longer receives person
        // picks.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the picked person's id and name for submit and shows the name. A null bean leaves any
     * earlier choice in place.
     */
    @Subscribe
    public void onEvent(DeviceChoosePeopleMessageEvent event) {
        peopleBean = event.getBean();
        if (NullUtil.isNotNull(peopleBean)) {
            paramUserName = peopleBean.getNickName();
            paramUserId = peopleBean.getUserId();
            tvZhuanpairen.setText(peopleBean.getNickName());
        }

    }

}
