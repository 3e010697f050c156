/*
 * Lets the user pick upkeep records with status 10 or 20 inside a chosen date window and reassign
 * all of them to one person. getList pages through the record query 30 rows at a time and appends
 * into mList, which the adapter shares; each path that changes the window or refreshes resets
 * pageNum and clears mList first. The two date pickers keep each date string, its calendar and its
 * label in step, and reject a start after the end. The assignee is set by a
 * DeviceChoosePeopleMessageEvent, and submit joins the chosen record ids, posts them with that
 * person and finishes the screen on success.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.soldenex.buchouthings.adapter.DeviceUpkeepAdapter;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.callback.DeviceChoosePeopleMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceUpkeepRecord;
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
import com.lzy.okgo.request.PostRequest;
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

public class DeviceUpkeepRedeployActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.tv_startdata)//开始日期
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)//结束日期
    TextView tvEnddata;
    @BindView(R.id.tv_zhuanpairen)
    TextView tvZhuanpairen;//转派人
    @BindView(R.id.tv_submit)
    TextView tvSubmit;//提交

    private DeviceUpkeepAdapter mAdapter;
    /**
     * Last person received through onEvent; only its id and nick name are copied into paramUserId
     * and paramUserName.
     */
    private People peopleBean;

    /**
     * Boxed Integer that starts at 1 and is never set to null, so the comparison and decrement
     * below can unbox it.
     */
    private Integer pageNum = 1;//页码

    private UserSharedprefenceUtil userSharedprefenceUtil;
    private List<DeviceUpkeepRecord> mList = new ArrayList<>();

    /**
     * startCalendar and endCalendar preselect each picker's date; initTime sets both.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();

    /**
     * Comma-joined keep-record ids of the checked rows, rebuilt on every submit tap.
     */
    private String paramIds;
    /**
     * Set only by onEvent; submit checks it with NullUtil.isNull before sending.
     */
    private String paramUserId;
    private String paramUserName;
    private String paramStartDate;//传入的开始日期
    private String paramEndDate;//传入的结束日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_upkeep_redeploy);
        ButterKnife.bind(this);

        // Registration lasts from here until onDestroy, so a DeviceChoosePeopleMessageEvent posted
        // while the screen exists reaches onEvent.
        EventBus.getDefault().register(this);//注册事件
        setTitle("设备保养工单转派");

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        //工单列表
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceUpkeepAdapter(mList, true);
        View emptyview = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyview);
        rv.setAdapter(mAdapter);
        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // As in the list fragment, the header closes after 1200 ms whatever the request
                // does.
                refreshLayout.finishRefresh(1200);

                pageNum = 1;
                mList.clear();

                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1200);

                // Only the page number changes; getList appends the next page's rows to those
                // already shown.
                pageNum++;

                getList();
            }
        });

        // initTime must run before getList, because getList sends paramStartDate and paramEndDate,
        // which stay null until initTime sets them.
        initTime();

        getList();
    }

    //初始化时间
    private void initTime() {
        tvStartdata = (TextView) findViewById(R.id.tv_startdata);
        tvEnddata = (TextView) findViewById(R.id.tv_enddata);

        //获取日期
        String currDate = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        //+7天
        paramEndDate = DateUtil.calcIntervalYMD(currDate, 7);
        //-7天
        paramStartDate = DateUtil.calcIntervalYMD(currDate, -7);
        // Each picker opens on its date. The string and the calendar must change together,
        // as in the picker callbacks.
        startCalendar = DateUtil.str2Calendar(paramStartDate);
        endCalendar = DateUtil.str2Calendar(paramEndDate);

        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        tvStartdata.setText(paramStartDate);//开始日期
        tvEnddata.setText(paramEndDate);//结束日期
    }

    //获取工单列表
    private void getList() {
        // getList neither clears mList nor cancels older requests; each caller that restarts at
        // page 1 clears the list first, and every answer is appended.
        MProgressDialog.showProgress(mContext, "加载中...");

        BaseParam param = new BaseParam();
        // Both statuses go as one comma-separated string.
        param.setCheckdstatus("10,20");//状态
        // Captured so onError can tell whether pageNum still points at the page that failed.
        final int requestedPage = pageNum;
        param.setPageNum(pageNum);//当前页
        param.setPageSize(30);
        param.setParam("1");
        param.setStartTime(paramStartDate);//开始
        param.setEndTime(paramEndDate);//结束
        param.setChangeType("1");//保养转派单

        PostRequest request = OkGo.post("https://device-api.example/prod-api/app/equipment/selectKeepRecordByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param));

        request.execute(new JSONCallBack<HttpResultDeviceUpkeepRecord>(HttpResultDeviceUpkeepRecord.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceUpkeepRecord> response) {
                HttpResultDeviceUpkeepRecord bean = response.body();

                // On a failed code check nothing is added, but the adapter is still notified.
                if (NullUtil.isNotNull(bean) && !CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                } else {
                    if (NullUtil.isNotNull(bean) && NullUtil.isNotNull(bean.getData())) {
                        List<DeviceUpkeepRecord> mlist = bean.getData();
                        mList.addAll(mlist);
                    }
                }

                mAdapter.notifyDataSetChanged();

                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceUpkeepRecord> response) {
                super.onError(response);
                // Rolls back a failed load-more only if nothing else has moved pageNum; e.g. page
                // 2 failing while pageNum is 2 returns it to 1.
                if (requestedPage > 1 && requestedPage == pageNum) {
                    pageNum--;
                }
                // Notifying here lets a list that was cleared before the request show its empty
                // view even though the load failed.
                mAdapter.notifyDataSetChanged();
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    //提交转派人
    private void submitZhuanpairen() {
        // Sends the joined ids with the chosen person's id and nick name, read from the fields at
        // call time; onClick checks that the ids and the user id are set before calling.
        MProgressDialog.showProgress(mContext, "加载中...");

        BaseParam param = new BaseParam();
        param.setIds(paramIds);
        param.setKeepUserId(paramUserId);
        param.setKeepUserName(paramUserName);

        PostRequest request = OkGo.post("https://device-api.example/prod-api/app/equipment/updateKeepRecordUser")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param));

        request.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult bean = response.body();

                // When the code passes, a DeviceBubbleRefreshMessageEvent is posted for any
                // subscriber and the activity finishes; the dialog is dismissed after either
                // branch.
                if (!CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                } else {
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
     * One handler for the four tappable views, chosen by id.
     */
    @OnClick({R.id.tv_startdata, R.id.tv_enddata, R.id.tv_zhuanpairen, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_startdata://开始日期
                // A new date-only picker is built on each tap and opens on startCalendar, so it
                // shows the current start date.
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Formats with the same yyyy-MM-dd pattern as initTime, so the equality
                        // test with paramEndDate compares strings of the same form.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String stime = sdf.format(date);

                        // Accepted when DateUtil.isBeforeDate(stime, paramEndDate) is true or the
                        // two strings are equal, so a one-day window is allowed; any other pick
                        // shows the toast and leaves the range, calendar and list as they were.
                        if (DateUtil.isBeforeDate(stime, paramEndDate) == true || stime.equals(paramEndDate)) {
                            paramStartDate = stime;
                            startCalendar.setTime(date);
                            tvStartdata.setText(paramStartDate);

                            //重新获取数据
                            pageNum = 1;
                            // Clearing matters because getList only appends; without it, page 1 of
                            // the new window would follow the old rows.
                            mList.clear();
                            getList();
                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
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
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                        .setDate(startCalendar)// 如果不设置的话，默认是系统时间
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();

                pvTime.show();
                break;
            case R.id.tv_enddata://结束日期
                // Mirrors the start picker: it opens on endCalendar and accepts an end when
                // isBeforeDate(paramStartDate, stime) is true or the end equals the start.
                TimePickerView pvTime2 = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String stime = sdf.format(date);

                        if (DateUtil.isBeforeDate(paramStartDate, stime) == true || stime.equals(paramStartDate)) {
                            // Calendar, string and label change together, so the picker reopens on
                            // the chosen end date.
                            endCalendar.setTime(date);
                            paramEndDate = stime;
                            tvEnddata.setText(paramEndDate);

                            //重新获取数据
                            pageNum = 1;
                            mList.clear();
                            getList();
                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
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
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                        .setDate(endCalendar)// 如果不设置的话，默认是系统时间
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();

                pvTime2.show();
                break;
            case R.id.tv_zhuanpairen://转派人
                // Opens the person chooser, which closes neither on an outside tap nor on back;
                // nothing here reads its result, and the assignee is set only when onEvent handles
                // a DeviceChoosePeopleMessageEvent.
                new XPopup.Builder(mContext)
                        .hasStatusBarShadow(true)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                        .autoOpenSoftInput(false)//是否自动弹出键盘
                        .dismissOnTouchOutside(false)//true：点击外部空白处弹窗消失
                        .dismissOnBackPressed(false)//true：点击返回按钮弹窗消失
                        .moveUpToKeyboard(true)
                        .asCustom(new DeviceChoosePeoplePopup(mContext, true))
                        .show();
                break;
            case R.id.tv_submit://提交
                // Reset so ids from an earlier tap are not carried into this one.
                paramIds = "";

                // Walks every loaded row in list order; only rows whose isChoose() is true add
                // their keep-record id, and later ids are joined after a comma.
                for (int i = 0; i < mList.size(); i++) {
                    DeviceUpkeepRecord bean = mList.get(i);

                    if (bean.isChoose() == true) {
                        if (NullUtil.isNotNull(paramIds)) {
                            paramIds = paramIds + "," + mList.get(i).getKeepRecordId();
                        } else {
                            paramIds = mList.get(i).getKeepRecordId();
                        }
                    }
                }

                // The checks run in order, so a missing record choice is reported before a missing
                // assignee, and either one stops the submit.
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

        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    //选择转派人
    @Subscribe
    public void onEvent(DeviceChoosePeopleMessageEvent event) {
        // A null person is ignored and any earlier choice is kept; otherwise the nick name is both
        // shown and later sent as keepUserName.
        peopleBean = event.getBean();

        if (NullUtil.isNotNull(peopleBean)) {
            paramUserName = peopleBean.getNickName();
            paramUserId = peopleBean.getUserId();

            //显示转派人
            tvZhuanpairen.setText(peopleBean.getNickName());
        }
    }
}
