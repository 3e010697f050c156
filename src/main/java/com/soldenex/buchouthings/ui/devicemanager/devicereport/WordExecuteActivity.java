/*
 * Shows the work-order execution list for one chosen day, fetched from the server by start date.
 * onCreate wires the list, the pull-to-refresh layout and the company selector, then makes the
 * first request. A pull-to-refresh, a company-change event and a valid date from the picker each
 * clear mList and then call getList. getList posts the date with the stored bearer token, and its
 * callback appends rows to mList, which the adapter reads directly, then notifies the adapter. A
 * request counter makes callbacks from superseded requests do nothing, so a slow older reply
 * cannot add rows after a newer reload.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicereport;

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
import com.soldenex.buchouthings.adapter.WorkExecuteAdapter;
import com.soldenex.buchouthings.callback.CompanyRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.HttpResultWorkExecute;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WordExecuteActivity extends BaseActivity {

    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private WorkExecuteAdapter mAdapter;
    /**
     * The "yyyy-MM-dd" date sent as the start time. It is today in onCreate and is replaced only
     * by a picker date that passes the not-after-today check.
     */
    private String paramStartDate;

    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter shows once it is notified. Reassigning the field would leave the adapter on the
     * old list.
     */
    private List<HttpResultWorkExecute.DataBean> mList = new ArrayList<>();

    /** Incremented by each getList call; only the latest request's response is applied. */
    private int requestSeq;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_execute);
        ButterKnife.bind(this);
        // Registration lets onEvent receive company changes. It is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        setTitle("工单执行情况");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightCompany(userSharedprefenceUtil.getCompanyName(), MyUtils.getCompanyList(mContext));
        // The first load queries today; the text view shows the same string so the picker flow
        // starts from it.
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new WorkExecuteAdapter(mList);
        // The adapter shows this view whenever mList is empty, for example after a reload returns
        // no rows.
        View emptyview = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyview);
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        ClassicsHeader header = new ClassicsHeader(mContext);
        refresh.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(mContext);
        refresh.setRefreshFooter(footer);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 1.2 s on a fixed timer, not when the request finishes.
                refreshLayout.finishRefresh(1200);
                // Clearing comes first because onSuccess only appends. Without it, each refresh
                // would duplicate the rows already shown.
                mList.clear();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only closes the footer after 200 ms. getList sends no page number, so
                // there is no further page to request.
                refreshLayout.finishLoadMore(200);
            }
        });
        getList();
    }

    /**
     * Reloads the list for paramStartDate. Callers clear mList before calling it, because the
     * callback only appends rows. The progress dialog opened here is dismissed only by the
     * callback of the latest request.
     */
    private void getList() {
        MProgressDialog.showProgress(mContext, "加载中...");
        // Each call claims a new number. For example, a refresh gives seq 1 and a quick date
        // change gives seq 2. When reply 1 arrives, requestSeq is 2, so reply 1 is ignored and
        // reply 2 fills the list and closes the dialog.
        final int seq = ++requestSeq;
        BaseParam param = new BaseParam();
        param.setStartTime(paramStartDate);
        // tag(this) marks the request with this activity so OkGo can cancel it by tag.
        OkGo.<HttpResultWorkExecute>post("https://aiot.devicecloud.example/prod-api/app/equipment/getWorkOrderList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param))
                .execute(new JSONCallBack<HttpResultWorkExecute>(HttpResultWorkExecute.class) {
                    @Override
                    public void onSuccess(Response<HttpResultWorkExecute> response) {
                        // A stale reply returns before touching mList or the dialog, leaving both
                        // to the newer request.
                        if (seq != requestSeq) {
                            return;
                        }
                        HttpResultWorkExecute body = response.body();
                        // Rows are added only when checkCode accepts the code. Otherwise the list
                        // stays as the caller left it, normally cleared, and the adapter is notified.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getRows())) {
                                List<HttpResultWorkExecute.DataBean> list = body.getRows();
                                mList.addAll(list);
                            }
                        }
                        // The adapter is notified even when the code is rejected, so a list that
                        // was cleared before the call shows the empty view.
                        mAdapter.notifyDataSetChanged();
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultWorkExecute> response) {
                        super.onError(response);
                        // As in onSuccess, a failure of a superseded request is ignored and the
                        // dialog stays open for the current one.
                        if (seq != requestSeq) {
                            return;
                        }
                        // The list was cleared before the request, so notifying here shows the
                        // empty view alongside the error toast.
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to, and holding, a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CompanyRefreshMessageEvent messageEvent) {
        //刷新界面
        setRightText(messageEvent.getMsg());
        mList.clear();
        getList();
    }

    @OnClick(R.id.tv_startdata)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_startdata:
                TimePickerView pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // This is the same "yyyy-MM-dd" pattern as the initial date, so
                        // paramStartDate keeps one format whichever path set it.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String format = formatter.format(date);
                        String todayDate = DateUtil.getTodayDate();
                        // The date is kept only when isBeforeDate reports it earlier than today,
                        // or when it equals today's string. A future day fails both tests, so only
                        // the toast is shown and the current date and list stay as they were.
                        if (!DateUtil.isBeforeDate(format, todayDate) && !format.equals(todayDate)) {
                            ToastUtil.showError(mContext, "查询日期不能超过当前日期");
                        } else {
                            tvStartdata.setText(format);
                            paramStartDate = format;
                            mList.clear();
                            getList();
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择查询日期")
                        .setOutSideCancelable(true)// default is true
                        .isCyclic(false)// 默认true
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setLabel("年", "月", "日", "时", "分", "秒")// 默认设置为年月日时分秒

                        .isCenterLabel(true) // 是否只显示中间选中项的 label 文字，false则每项item全部都带有 label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                // Nothing is queried until a date is confirmed in the picker; cancelling leaves
                // the date and the list unchanged.
                pvCustomTime.show();
                break;
        }
    }
}
