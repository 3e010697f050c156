/*
 * Shows a paged list of visitor in/out records for one department, record type and time window,
 * with pull-to-refresh, load-more, a name search and two date-time pickers. onCreateView binds the
 * views, sets up the list and initial dates, then starts the first load. Every query, whether from
 * the refresh, a search, a picker, a department event or the first load, goes through getList.
 * Each of these callers except load-more first clears mList and sets pageNum to 1. getList then
 * posts the filters and appends each page of results to mList, which the adapter displays
 * directly. A generation counter makes replies from an older query be ignored.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.VisitorsRecordAdapter;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResultVisitorsRecordBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.VisitorsRecord;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class VisitorsRecordFragment extends Fragment {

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
    private View view;
    private Unbinder unbinder;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Rows requested per page. pageNum is 1-based and is reset to 1 only together with clearing
     * mList; a failed load-more steps it back.
     */
    private int pageSize = 20;
    private int pageNum = 1;
    private VisitorsRecordAdapter mAdapter;
    private List<VisitorsRecord> mList = new ArrayList<>();
    /**
     * Raised by getList whenever it starts a first-page query; each request remembers the value it
     * started with. If a filter changes while a reply is in flight (counter 3 → 4), the old reply
     * still carries 3 and is dropped instead of being appended to the new list.
     */
    private int queryGeneration = 0;

    /**
     * Starts from the stored user department and is replaced when an OrganizeRefreshMessageEvent
     * arrives.
     */
    private String deptId = "";
    /**
     * Held as "yyyy-MM-dd HH:mm" strings, the same pattern the pickers produce, so getList can
     * append seconds and the pickers can compare them.
     */
    private String paramStartDate; //用于调整参数
    private String paramEndDate;
    /**
     * Preset positions for the two pickers; initDate replaces them with parsed copies of the
     * starting window, and each accepted pick moves its own calendar.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();

    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();
    private String limitStartDate; //参数限制
    private String limitEndDate;

    private String recordType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_visitors_record, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so the pair runs once per created
        // view.
        EventBus.getDefault().register(this);

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        deptId = userSharedprefenceUtil.getDeptId();

        //接收参数
        recordType = getArguments().getString("type");

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares mList itself, so every clear or addAll on mList followed by a notify
        // is what updates the screen.
        mAdapter = new VisitorsRecordAdapter(R.layout.item_visitors_record, mList);

        View emptyInflate = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyInflate);

        rv.setAdapter(mAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after 1200 ms on a timer; it does not wait for the request to
                // finish.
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
                // Moves to the next page before the request; onError steps it back if that page
                // fails.
                pageNum++;
                getList();
            }
        });

        // Must run before getList, which reads paramStartDate and paramEndDate.
        initDate();

        pageNum = 1;
        mList.clear();
        getList();
        return view;
    }



    private void getList() {
        // Callers clear mList before a first-page query, so notifying here empties the screen at
        // once and bumping the generation makes older replies stale.
        if (pageNum == 1) {
            queryGeneration++;
            mAdapter.notifyDataSetChanged();
        }
        // Copied into finals so the callbacks compare against the state at send time, not whatever
        // pageNum or queryGeneration hold when the reply comes back.
        final int generation = queryGeneration;
        final int requestPage = pageNum;
        MProgressDialog.showProgress(getActivity(), "加载中...");
        HashMap<String,Object> params = new HashMap();
        // The dates have minute precision, so seconds are added to make both ends inclusive: a
        // window 08:30 to 09:15 is sent as 08:30:00 to 09:15:59.
        params.put("beginTime",paramStartDate + ":00");
        params.put("endTime",paramEndDate + ":59");
        params.put("type",recordType);
        params.put("name",edittextSearch.getText().toString());
        params.put("deptId",deptId);
        params.put("pageSize",pageSize);
        params.put("pageNum",pageNum);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<HttpResultVisitorsRecordBean> mPostRequest = OkGo.<HttpResultVisitorsRecordBean>post("https://api.example/prod-api/app/door/personInOutlist")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this);
        mPostRequest.upJson(jsonObject).execute(new JSONCallBack<HttpResultVisitorsRecordBean>(HttpResultVisitorsRecordBean.class) {

            @Override
            public void onSuccess(Response<HttpResultVisitorsRecordBean> response) {
                // A stale reply returns here before reaching the dismissProgress call below.
                if (generation != queryGeneration) {
                    return;
                }
                HttpResultVisitorsRecordBean httpResultVisitorsRecordBean = response.body();
                // Rows are appended only when checkCode accepts the code and message; either way
                // the progress dialog is dismissed afterwards.
                if (CheckHttpCodeUtil.checkCode(getActivity(),httpResultVisitorsRecordBean.getCode(),httpResultVisitorsRecordBean.getMsg())) {
                    List<VisitorsRecord> data = httpResultVisitorsRecordBean.getData();
                    if(NullUtil.isNotNull(data)){
                        mList.addAll(data);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultVisitorsRecordBean> response) {
                super.onError(response);
                ToastUtil.showError(getActivity(), "连接出错");
                // Steps back only when the failed page is still the current one of the current
                // query. For example, a load-more from 2 to 3 that fails returns pageNum to 2, so
                // the next pull asks for page 3 again. A first page is never lowered below 1.
                if (generation == queryGeneration && requestPage == pageNum && pageNum > 1) {
                    pageNum--;
                }
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * 切换组织后按新的部门重新加载列表
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // Restarts from page 1 with the new department, keeping the current dates, type and search
        // text.
        deptId = event.getId();
        mList.clear();
        pageNum = 1;
        getList();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; after this the fragment must not touch
        // those views until onCreateView binds again.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_search,R.id.tv_startdata,R.id.tv_enddata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_startdata:
                //弹出时间选择框
                TimePickerView pvTimeStart = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中事件回调
                        String startDateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                        // A start equal to the end is accepted, giving a one-minute window once
                        // getList adds the :00 and :59 seconds. A rejected pick leaves the dates,
                        // list and calendar untouched.
                        if (DateUtil.isBeforeTime(startDateStr, paramEndDate) || startDateStr.equals(paramEndDate)) {
                            //选择了时间
                            startCalendar.setTime(date);
                            paramStartDate = startDateStr;
                            tvStartdata.setText(startDateStr);
                            mList.clear();
                            pageNum = 1;
                            getList();
                        }else{
                            ToastUtil.showError(getActivity(),"开始日期请早于结束日期");
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)
                        .setTitleText("请选择开始日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))//滚轮背景颜色
                        .setDate(startCalendar)// 初始选中的时间
                        .setLabel("年", "月", "日", "时", "分", "秒") //各列单位文字
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTimeStart.show();
                break;
            case R.id.tv_enddata:
                TimePickerView pvTimeEnd = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中事件回调
                        String endDateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                        // Same check as the start picker, with the arguments reversed so the new
                        // end is compared against the current start.
                        if (DateUtil.isBeforeTime(paramStartDate, endDateStr) || endDateStr.equals(paramStartDate)) {
                            //选择了时间
                            endCalendar.setTime(date);
                            paramEndDate = endDateStr;
                            tvEnddata.setText(endDateStr);
                            mList.clear();
                            pageNum = 1;
                            getList();
                        }else{
                            ToastUtil.showError(getActivity(),"开始日期请早于结束日期");
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)
                        .setTitleText("请选择结束日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))//滚轮背景颜色
                        .setDate(endCalendar)// 初始选中的时间
                        .setLabel("年", "月", "日", "时", "分", "秒") //各列单位文字
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTimeEnd.show();
                break;
            case R.id.tv_search:
                // Searches with whatever text is in the box, together with the current dates, type
                // and department, starting again at page 1.
                mList.clear();
                pageNum = 1;
                getList();
                break;
        }
    }

    /**
     * 初始化时间
     */
    private void initDate() {
        String nowDayStr;
        // Both ends of the initial window come from this one "now" string, so they stay in the
        // same format as the picker values.
        nowDayStr = DateUtil.getStrDate("yyyy-MM-dd HH:mm");
        // The start is DateUtil's result for an offset of -1 from now; the end is now itself.
        paramStartDate = DateUtil.calcIntervalYMDHM(nowDayStr, -1);//后台入参
        paramEndDate = nowDayStr;
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        //时间限制用
        limitEndDate = nowDayStr;
        Date date = new Date();
        limitEndCalendar.setTime(date);
        // A second bound 15 steps before now, computed by DateUtil.calcInterval and held both as a
        // string and as a calendar.
        limitStartDate = DateUtil.calcInterval(limitEndDate,-15);
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);

        // Replaces the field initializers so both pickers open on the window that is shown in the
        // text views.
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }
}
