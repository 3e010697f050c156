/*
 * Shows a paged list of weighing records for one department within a start/end time window, with
 * count, quantity and weight totals above the list. onCreate sets the default window and wires
 * pull-to-refresh and load-more. Every reload path ends in getList: the first load, refresh,
 * load-more, a department change arriving over EventBus, and an accepted date from either picker.
 * getList posts the filter plus a cursor taken from the last loaded record, and its callback
 * appends results to mList, the same list the adapter was built on. A request counter lets only
 * the latest request's response update the screen.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.WeighingRecordAdapter;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResultScaleaRecordInfosBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.ScalesRecordInfos;
import com.soldenex.buchouthings.model.ScalesWeightRecord;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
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

import java.text.ParseException;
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

public class WeighingRecordActivity extends BaseActivity {
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.linear_item)
    LinearLayout linearItem;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Sent as "deptId" on every request; onEvent replaces it when another department is picked.
     */
    private String deptId;
    /**
     * 查询开始日期
     */
    private String paramStartDate;
    /**
     * 查询结束日期
     */
    private String paramEndDate;
    /**
     * Seed the two time pickers; each is changed only when a pick is accepted, so a picker reopens
     * on the last accepted value.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    /**
     * 日历控件最大可选日期
     */
    private String limitEndDate;
    /**
     * 日历控件最小可选日期
     */
    private String limitStartDate;
    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();
    private WeighingRecordAdapter mAdapter;
    /**
     * The adapter holds this same list, so code here mutates it in place and then calls
     * notifyDataSetChanged rather than handing the adapter a new list.
     */
    private List<ScalesWeightRecord> mList = new ArrayList<>();
    /**
     * Incremented on each getList call; a response is applied only while its own number is still
     * the latest.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weighing_record);
        ButterKnife.bind(this);
        // Subscribes onEvent; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setTitle("过磅记录");
        //配置右上角组织相关参数
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();
        // Must run after ButterKnife.bind because it writes the two date TextViews, and before the
        // first getList because it sets the query window.
        initDate();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        /**
         * 实例化适配器
         */
        mAdapter = new WeighingRecordAdapter(mList);
        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);
        //下拉刷新
        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after 1200 ms no matter how long the request takes; the
                // progress dialog covers the actual load.
                refreshLayout.finishRefresh(1200);
                // Emptying the list first makes getList send no cursor, so the first page is
                // fetched again.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The list is kept here, so getList sends the last record's id and the server
                // continues after it.
                refreshLayout.finishLoadMore(1200);
                getList();
            }
        });
        getList();
    }

    /**
     * 初始化时间
     */
    private void initDate() {
        // The end of the window is the current time in the same pattern the pickers write back.
        String date = DateUtil.getStrDate("yyyy-MM-dd HH:mm:ss");
        paramEndDate = date;
        // The start is derived from that same string through DateUtil.calcIntervalYMDHMS with an
        // offset of -7.
        paramStartDate = DateUtil.calcIntervalYMDHMS(date, -7);
        try {
            // Parsing the start back fills startCalendar so the start picker opens on it; if
            // parsing fails, startCalendar keeps the time it was created with.
            startCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(paramStartDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        limitEndDate = date;
        Date now = new Date();
        limitEndCalendar.setTime(now);
        //初始化最小可选择日期
        limitStartDate = DateUtil.calcInterval(paramEndDate, -15);
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);
    }

    /**
     * 获取过磅记录，列表非空时从最后一条记录之后继续加载
     */
    private void getList() {
        // Example: the first load takes seq 1; if a refresh starts before it answers, requestSeq
        // becomes 2 and the reply for seq 1 is discarded.
        final int seq = ++requestSeq;
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("deptId", deptId);
        params.put("beginTime", paramStartDate);
        params.put("endTime", paramEndDate);
        // Each request asks for at most 30 records.
        params.put("pageSize", 30);

        // When NullUtil.isNotNull accepts mList, the id of its last record goes out as a cursor;
        // an emptied list therefore requests the first page.
        if (NullUtil.isNotNull(mList)) {
            params.put("scalesWeightRecordId", mList.get(mList.size() - 1).getScalesWeightRecordId());
        }
        JSONObject json = new JSONObject(params);
        // The bearer token is read from preferences at each call, and the request is tagged with
        // this activity.
        PostRequest<HttpResultScaleaRecordInfosBean> postRequest = OkGo.<HttpResultScaleaRecordInfosBean>
                post("https://api.example/prod-api/app/recordApi/getScalesRecord")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
        ;
        JSONCallBack<HttpResultScaleaRecordInfosBean> callBack = new JSONCallBack<HttpResultScaleaRecordInfosBean>(HttpResultScaleaRecordInfosBean.class) {
            @Override
            public void onSuccess(Response<HttpResultScaleaRecordInfosBean> response) {
                HttpResultScaleaRecordInfosBean body = response.body();
                // A stale reply returns before dismissProgress, leaving the dialog to the newer
                // request's callback.
                if (seq != requestSeq) {
                    return;
                }
                // Records are applied only when CheckHttpCodeUtil.checkCode accepts the response's
                // code and message.
                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                        ScalesRecordInfos data = body.getData();
                        // The totals are overwritten rather than summed, so they always show what
                        // the latest page's response reports.
                        tv1.setText("次数:" + data.getScalesNumAmount());
                        tv2.setText("总数量:" + data.getNumAmount());
                        tv3.setText("总重量:" + data.getWeightAmount());
                        List<ScalesWeightRecord> scalesInfos = data.getScalesInfos();
                        // New records are appended after the ones already shown, which is how
                        // load-more grows the list.
                        mList.addAll(scalesInfos);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultScaleaRecordInfosBean> response) {
                // This path has no sequence check, so an error from a superseded request still
                // shows the toast and closes the dialog.
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        };
        postRequest.execute(callBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 实现监听接口，获取改变后的部门id
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent organizeRefreshMessageEvent) {
        deptId = organizeRefreshMessageEvent.getId();
        setRightText(organizeRefreshMessageEvent.getMsg());
        // The list is emptied so the new department starts from its first page; the adapter is not
        // notified until the reply arrives.
        mList.clear();
        getList();
    }

    @OnClick({R.id.tv_startdata, R.id.tv_enddata})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_enddata:
                TimePickerBuilder build = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String format = sdf.format(date);
                        // A pick is accepted when DateUtil.isBeforeTime_HMS orders the start
                        // before it, or when both formatted strings are equal, so a pick in the
                        // very same second still counts.
                        if (DateUtil.isBeforeTime_HMS(paramStartDate, format) || format.equals(paramStartDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = format;
                            tvEnddata.setText(format);
                            // A changed window restarts paging, so the old records and their
                            // cursor are dropped.
                            mList.clear();
                            getList();
                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }

                    }
                });
                // Six enabled wheels, from year down to second, match the six labels and the
                // seconds in the query format.
                build.setType(new boolean[]{true, true, true, true, true, true})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(16)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择结束日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setDate(endCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build()
                        .show();
                break;
            case R.id.tv_startdata:
                TimePickerBuilder startBuild = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String format = sdf.format(date);
                        // Mirror of the end-date check: the pick is rejected unless it orders
                        // before the current end or equals it as a formatted string.
                        if (!DateUtil.isBeforeTime_HMS(format, paramEndDate) && !format.equals(paramEndDate)) {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        } else {
                            startCalendar.setTime(date);
                            paramStartDate = format;
                            tvStartdata.setText(format);
                            // As with the end date, a new start clears the list and reloads from
                            // the first page.
                            mList.clear();
                            getList();
                        }
                    }
                });
                startBuild
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(16)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择开始日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setDate(startCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build()
                        .show();
                break;
        }
    }
}
