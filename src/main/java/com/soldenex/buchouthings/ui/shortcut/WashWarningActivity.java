/*
 * Shows a department's wash warning records in a pull-to-refresh list, loaded page by page from a
 * remote API for a chosen start and end time. onCreate sets a default time window, binds the list
 * and refresh listeners, then calls getList. getList posts deptId, the window and, when records
 * are already loaded, the last record's bathWarnId as a cursor, then appends the reply to mList,
 * which the adapter draws. A department change from EventBus, a new start or end time from the
 * pickers, or a pull-down refresh each clear mList first so the next fetch starts from the first
 * page. Load-more keeps mList so the cursor moves forward.
 */
package com.soldenex.buchouthings.ui.shortcut;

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
import com.soldenex.buchouthings.adapter.WashWarningAdapter;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResultWashWarningBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.WashWarning;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Screen state lives in fields shared by the refresh listeners, the network callback, the EventBus
 * handler and the picker callbacks, all of which run on the UI thread.
 */
public class WashWarningActivity extends BaseActivity {

    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private WashWarningAdapter washWarningAdapter;
    /**
     * Hold the last picked start and end times; each picker opens on its own calendar through
     * setDate.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar limitStartCalendar = Calendar.getInstance(); //在此范围内可选择
    private Calendar limitEndCalendar = Calendar.getInstance();  //在此范围内可选择
    private String limitStartDate ; //限制开始日期
    private String limitEndDate ;  //限制结束日期
    /**
     * Both use the pattern yyyy-MM-dd HH:mm:ss, are sent as beginTime and endTime, and are
     * compared as strings against picker results in the same pattern.
     */
    private String paramStartDate ;   //参数 开始日期
    private String paramEndDate ;   //参数 结束日期
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Starts as the stored department and is replaced by onEvent; every request sends the current
     * value.
     */
    private String deptId ;
    /**
     * Shared by reference with the adapter, so changing it and then calling notifyDataSetChanged
     * updates the list; its last item is the paging cursor.
     */
    private List<WashWarning> mList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_warning);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so department events reach onEvent only
        // while the screen exists.
        initEventBus();
        setTitle("洗消预警记录");
        // Must follow ButterKnife.bind, because it writes to the date TextViews, and must precede
        // getList, which reads the date parameters.
        initDate();
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shows emptyView while mList has no items, for example before the first reply
        // arrives or when a window has no records.
        washWarningAdapter = new WashWarningAdapter(mList);
        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        washWarningAdapter.setEmptyView(emptyView);
        rv.setAdapter(washWarningAdapter);
        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator closes after 1200 ms whatever the state of the request; the list
                // is cleared so getList sends no cursor and fetches the first page.
                refreshLayout.finishRefresh(1200);
                mList.clear();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1200);
                // mList is kept, so getList sends the last loaded bathWarnId and gets the page
                // after it.
                getList();
            }
        });
        getList();
    }
    private void initDate(){
        String endDate = DateUtil.getStrDate("yyyy-MM-dd HH:mm:ss");//结束日期
        // paramStartDate and paramEndDate are only ever set here and by the pickers, so each
        // request uses the window last shown in the two TextViews.
        String starDate = DateUtil.calcIntervalYMDHMS(endDate, -7);//开始时间，默认前7天
        paramStartDate = starDate;
        paramEndDate = endDate;
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        //结束日期，可选择（最新时间，即现在时间）  开始日期可选择（早于结束时间，最长能选范围）
        limitEndDate = endDate ;
        // The upper limit is the current moment.
        Date today = new Date();
        limitEndCalendar.setTime(today);

        // limitStartCalendar is parsed from the same string, so the two limit fields always agree.
        limitStartDate = DateUtil.calcInterval(paramEndDate,-15);//范围天数15
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);//代表最大可选择范围
    }
    private void getList() {
        // Every call opens the progress dialog; onSuccess and onError each close it, so a request
        // never leaves it open.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("deptId",deptId);
        map.put("beginTime",paramStartDate);
        map.put("endTime",paramEndDate);
        // Up to 30 records per request; an empty or shorter reply just adds fewer items.
        map.put("pageSize",30);
        // The cursor is the bathWarnId of the last item. For example, with 30 loaded items, item
        // 29's id goes out and the server's next page is appended after it.
        if(NullUtil.isNotNull(mList)){
            map.put("bathWarnId",mList.get(mList.size()-1).getBathWarnId());
        }
        JSONObject jsonObject = new JSONObject(map);
        // The token from preferences goes in a Bearer Authorization header, and the map is sent as
        // the JSON body.
        OkGo.<HttpResultWashWarningBean>post("https://iot-platform.example/prod-api/app/recordApi/getBathRecord")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultWashWarningBean>(HttpResultWashWarningBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultWashWarningBean> response) {
                        HttpResultWashWarningBean bean = response.body();
                        // Records are appended only when the body exists and CheckHttpCodeUtil
                        // accepts its code and msg; otherwise mList stays as it was.
                        if (bean != null && CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                            if (NullUtil.isNotNull(bean)&& NullUtil.isNotNull(bean.getData())) {
                                List<WashWarning> result = bean.getData();
                                mList.addAll(result);
                            }
                            // Runs even when data is null, so a reply with no data still refreshes
                            // the list and can show the empty view.
                            washWarningAdapter.notifyDataSetChanged();
                        }
                        // Outside the code check, so the dialog closes on rejected replies as
                        // well.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultWashWarningBean> response) {
                        super.onError(response);
                        // A failed request adds nothing; mList keeps any earlier pages, or stays
                        // empty after a clear.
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

    //region ---------------------------部门筛选--------------------------------
    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * Switches the query to the chosen department, puts its name in the title bar's right text and
     * reloads from the first page.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent organizeRefreshMessageEvent) {
        deptId = organizeRefreshMessageEvent.getId();
        setRightText(organizeRefreshMessageEvent.getMsg());
        mList.clear();
        getList();
    }
    //endregion

    @OnClick({R.id.tv_enddata, R.id.tv_startdata})
    public void onClick(View view) {
        // Both pickers use the same six-column layout; only the title, the starting calendar and
        // the check on the chosen time differ.
        switch (view.getId()) {
            case R.id.tv_enddata:
                //结束日期选择器
                TimePickerView pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String begin = format.format(date);
                        // Accepts an end equal to or later than the current start. For example,
                        // with the start at 10:00:00 on one day, picking 09:00:00 that day is
                        // rejected with a toast and nothing changes, while 10:00:00 or later is
                        // kept.
                        if ((DateUtil.isBeforeTime_HMS(paramStartDate, begin)) || begin.equals(paramStartDate)) {
                            // Storing the choice makes the next end picker open on it.
                            endCalendar.setTime(date);
                            paramEndDate = begin;
                            tvEnddata.setText(begin);
                            // A new window invalidates the old cursor, so the list is cleared
                            // before fetching.
                            mList.clear();
                            getList();
                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, true, true}).setCancelText("取消")//取消按钮文字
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
                        .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒标签
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvCustomTime.show();
                break;
            case R.id.tv_startdata:
                //开始日期选择器
                TimePickerView pvCustomTime1;
                pvCustomTime1 = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String begin = format.format(date);
                        // Mirrors the end check: the new start must be equal to or earlier than
                        // the current end, so the window never becomes inverted.
                        if ((DateUtil.isBeforeTime_HMS(begin, paramEndDate)) || begin.equals(paramEndDate)) {
                            // Keeps the choice so the next start picker opens on it.
                            startCalendar.setTime(date);
                            paramStartDate = begin;
                            tvStartdata.setText(begin);
                            mList.clear();
                            getList();
                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, true, true}).setCancelText("取消")//取消按钮文字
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
                        .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒标签
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvCustomTime1.show();
                break;
        }
    }
}
