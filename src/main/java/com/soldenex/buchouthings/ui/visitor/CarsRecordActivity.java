/*
 * Shows a paged list of vehicle entry and exit records, filtered by plate text, department and a
 * time range given to the minute. onCreate sets up the list, pull-to-refresh and load-more, fills
 * the default range in initDate and then loads page 1. Each filter change clears mList, resets
 * pageNum to 1 and calls getList. The filter changes are a date pick, the search button or a
 * department event from EventBus. getList posts the filter as JSON and appends the returned rows.
 * requestSeq goes up on every first-page load, so late responses from an older query are dropped.
 */
package com.soldenex.buchouthings.ui.visitor;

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
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.CarsRecordAdapter;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResultVisitorsRecordBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.VisitorsRecord;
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

public class CarsRecordActivity extends BaseActivity {


    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.edittext_search)
    ClearEditText edittextSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.layout_feeder_name)
    LinearLayout layoutFeederName;
    private Unbinder unbinder;
    private View view;
    private CarsRecordAdapter mAdapter;
    /**
     * Fixed page size sent with every request; only pageNum changes between requests.
     */
    private int pageSize = 20;
    /**
     * One-based page index; load-more raises it before requesting, and a failed request lowers it
     * again.
     */
    private int pageNum = 1;
    /**
     * Rows handed to the adapter at construction; the code changes this list in place and then
     * calls notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<VisitorsRecord> mList = new ArrayList<>();
    /**
     * Starts from the department stored in preferences and is replaced by the id carried in each
     * OrganizeRefreshMessageEvent.
     */
    private String deptId = "";
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Counter that identifies the current query; each request captures it, and its callbacks
     * compare against it.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_record);
        ButterKnife.bind(this);
        setTitle("车辆进出记录");
        // Registration is paired with the unregister in onDestroy, so events reach onEvent only
        // while the activity exists.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CarsRecordAdapter(R.layout.item_visitors_record, mList);
        View view = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(view);
        rv.setAdapter(mAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after 1200 ms whether or not the request has finished; the
                // progress dialog shows the real loading state.
                refreshLayout.finishRefresh(1200);
                pageNum = 1;
                // Clearing before the request makes the new first page replace the old rows
                // instead of being appended after them.
                mList.clear();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1200);
                // Raised before the request so getList asks for the next page; onError rolls it
                // back if the call fails.
                pageNum++;
                getList();
            }
        });
        // initDate must run before the first getList, because getList reads paramStartDate and
        // paramEndDate; without it the body would carry "null:00" and "null:59".
        initDate();
        pageNum = 1;
        mList.clear();
        getList();
    }


    /**
     * Posts the current filter as JSON and appends the returned page. The progress dialog is
     * dismissed on both the success and the error path of the latest query.
     */
    private void getList() {
        // A first-page load starts a new query: the counter moves on, and the adapter is refreshed
        // so the list cleared by the caller shows as empty at once.
        if (pageNum == 1) {
            requestSeq++;
            mAdapter.notifyDataSetChanged();
        }
        // Snapshot of the query this request belongs to, checked again when the response arrives.
        final int seq = requestSeq;
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("licensePlate", edittextSearch.getText().toString());
        params.put("deptId", deptId);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        // The stored times are minute strings, so seconds are added to make the range cover whole
        // minutes. For example, a start of 08:30 is sent as 08:30:00 and an end of 17:45 as
        // 17:45:59.
        params.put("beginTime", paramStartDate  + ":00");
        params.put("endTime", paramEndDate  + ":59");
        JSONObject jsonObject = new JSONObject(params);
        // The bearer token comes from the stored user preferences on every call, so a token change
        // applies from the next request.
        PostRequest<HttpResultVisitorsRecordBean> request = OkGo.<HttpResultVisitorsRecordBean>post("https://api.vendor.example/prod-api/app/record/car/appList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject);

        request.execute(new JSONCallBack<HttpResultVisitorsRecordBean>(HttpResultVisitorsRecordBean.class) {

            @Override
            public void onSuccess(Response<HttpResultVisitorsRecordBean> response) {
                // A response from a request made before the latest first-page load is ignored, so
                // rows from an old filter never land in the new list.
                if (seq != requestSeq) {
                    return;
                }
                HttpResultVisitorsRecordBean bean = response.body();
                // Rows are appended only when CheckHttpCodeUtil accepts the returned code and
                // message; the progress dialog is dismissed whether or not it does.
                if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                    List<VisitorsRecord> users = bean.getData();
                    // A null data list adds nothing, but the adapter is still notified so an empty
                    // first page shows its empty view.
                    if (NullUtil.isNotNull(users)) {
                        mList.addAll(users);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultVisitorsRecordBean> response) {
                super.onError(response);
                if (seq != requestSeq) {
                    return;
                }
                // Undoes the increment from load-more so the same page is asked for again. For
                // example, if page 3 fails, pageNum drops back to 2 and the next load-more
                // requests 3 again; a failed page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });

    }


    /**
     * Range sent to the server and shown on screen, both in "yyyy-MM-dd HH:mm" form; the pickers
     * keep these valid by requiring start to be no later than end.
     */
    private String paramStartDate;
    private String paramEndDate;
    private String limitStartDate;
    private String limitEndDate;

    /**
     * Calendars that set the initial position of the start and end pickers; they are updated
     * whenever a pick is accepted.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();

    /**
     * Department switch: the new id becomes the filter, the title bar text shows the new name, and
     * the list reloads from page 1.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        deptId = event.getId();
        setRightText(event.getMsg());
        mList.clear();

        pageNum=1;
        getList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus would keep the destroyed activity as a subscriber and
        // deliver later department events to it.
        EventBus.getDefault().unregister(this);
    }


    private void initDate() {
        // The default range ends at the current minute; the start is derived from it by
        // DateUtil.calcIntervalYMDHM with an offset of -1.
        String currentDateTime = DateUtil.getStrDate("yyyy-MM-dd HH:mm");
        paramStartDate = DateUtil.calcIntervalYMDHM(currentDateTime, -1);
        paramEndDate = currentDateTime;
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        limitEndDate = currentDateTime;
        Date date = new Date();
        limitEndCalendar.setTime(date);
        limitStartDate = DateUtil.calcInterval(paramEndDate, -15);
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);
        // The picker calendars are parsed from the same strings shown in the text views, so each
        // picker opens on the value displayed.
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }

    @OnClick({R.id.tv_enddata, R.id.tv_search, R.id.tv_startdata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_enddata:
                //截至日期
                TimePickerBuilder filterTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formatted with the same minute pattern as the stored range, so the
                        // equality check below compares like with like.
                        String mDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                        // Accepted when DateUtil.isBeforeTime(start, picked) holds or the two
                        // strings are equal. Otherwise the old end is kept, a toast is shown and
                        // no reload happens.
                        if (DateUtil.isBeforeTime(paramStartDate, mDate) || mDate.equals(paramStartDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = mDate;
                            tvEnddata.setText(mDate);
                            mList.clear();
                            pageNum=1;
                            getList();
                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                });
                // The flags show year, month, day, hour and minute and hide seconds, which matches
                // the minute precision of the stored range.
                filterTime.setType(new boolean[]{true, true, true, true, true, false}).setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)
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
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build().show();
                break;
            case R.id.tv_search:
                // getList reads the plate text from the edit box itself, so this only needs to
                // reset paging and reload.
                mList.clear();
                pageNum=1;
                getList();
                break;
            case R.id.tv_startdata:
                //开始日期
                TimePickerBuilder filterTime1 = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String mDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                        // Mirror of the end-date rule: a picked start is accepted only when it is
                        // before the current end or equal to it.
                        if (DateUtil.isBeforeTime(mDate, paramEndDate) || mDate.equals(paramEndDate)) {
                            startCalendar.setTime(date);
                            paramStartDate = mDate;
                            tvStartdata.setText(mDate);
                            mList.clear();
                            pageNum=1;
                            getList();
                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                });
                filterTime1.setType(new boolean[]{true, true, true, true, true, false}).setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)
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
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build().show();
                break;
        }
    }
}
