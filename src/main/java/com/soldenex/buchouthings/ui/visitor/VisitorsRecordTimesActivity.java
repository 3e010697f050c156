/*
 * Shows a table of in/out counts per person for a chosen department, time window and person-type
 * filter, fetched from a POST endpoint. A change of window (the two pickers), of filter (the three
 * tabs, via initRadio), of department (onEvent) or a pull-to-refresh clears mList and calls
 * getList. getList posts the current fields as JSON and appends the returned rows into the same
 * list the adapter holds. listRequestId ties each response to the call that made it, so only the
 * newest response fills the list. onCreate binds the views before initDate and initRadio, because
 * both write to them and initRadio starts the first load.
 */
package com.soldenex.buchouthings.ui.visitor;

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
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DoorPersonFaceStatisticsBean;
import com.soldenex.buchouthings.model.HttpDoorPersonFaceStatisticsList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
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

/**
 * Registers on the default EventBus in onCreate and unregisters in onDestroy, so onEvent receives
 * department changes only between those two calls.
 */
public class VisitorsRecordTimesActivity extends BaseActivity {

    /**
     * Department sent with every request; it is seeded from shared preferences and replaced by
     * onEvent.
     */
    private String deptId;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_fangke)
    TextView tvFangke;
    @BindView(R.id.tv_yuangong)
    TextView tvYuangong;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Built over mList itself, so the table is updated by changing mList and then calling
     * notifyDataSetChanged.
     */
    private Adapter mAdapter;
    /**
     * The LIST_TYPE_* values are sent unchanged as personType, and listType always holds one of
     * them. initRadio's switch can use them as case labels because each is a final field
     * initialised with a constant string.
     */
    private final String LIST_TYPE_ALL = "";
    private final String LIST_TYPE_FANGKE = "访客";
    private final String LIST_TYPE_YUANGONG = "内部员工";
    private String listType = LIST_TYPE_ALL;

    private Integer paramPageNum = 1;//当前页码
    private String limitStartDate;//当前日期的前15天
    private String limitEndDate;//当前时间
    /**
     * Held without seconds, and getList appends ':00' and ':59'. The pickers compare these strings
     * with DateUtil.isBeforeTime and equals, so both must stay in the same pattern.
     */
    private String paramStartDate = "";//开始时间  yyyy-MM-dd HH:mm
    private String paramEndDate = "";//结束时间

    /**
     * Owned by the activity and handed to the adapter. It is only cleared and appended to, never
     * reassigned, because the adapter keeps this same instance.
     */
    private List<DoorPersonFaceStatisticsBean> mList = new ArrayList<>();
    /**
     * Incremented by each getList call and captured by that call's callback. A response is used
     * only if no newer getList call has run since.
     */
    private int listRequestId = 0;//最近一次列表请求的序号
    /**
     * startCalendar and endCalendar seed the two pickers through setDate, so reopening a picker
     * shows the last accepted value.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors_record_times);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so keep exactly one pair.
        EventBus.getDefault().register(this);

        setTitle("进出次数统计");

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        // Read after the stored department is shown, so the first load uses that same stored
        // department.
        deptId = userSharedprefenceUtil.getDeptId();

        mAdapter = new Adapter(mList);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Schedules the header to close after 1200 ms whatever the response time; the
                // reload itself follows.
                refreshlayout.finishRefresh(1200);

                // Restarts from page 1 with an emptied list, so the response rows are not appended
                // after the old ones.
                paramPageNum = 1;
                mList.clear();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1200);
            }
        });

        // initDate must run before initRadio, because initRadio triggers getList, which reads
        // paramStartDate and paramEndDate.
        initDate();

        // Selecting the all tab styles the three tabs and performs the first load.
        listType = LIST_TYPE_ALL;
        initRadio();
    }

    private void initDate() {
        //初始化日期
        String now = DateUtil.getStrDate("yyyy-MM-dd HH:mm");

        // The start is derived from now by DateUtil.calcIntervalYMDHM with offset -1, and the end
        // is now itself, both in yyyy-MM-dd HH:mm.
        paramStartDate = DateUtil.calcIntervalYMDHM(now, -1);
        paramEndDate = now;

        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        limitEndDate = now;

        limitEndCalendar.setTime(new Date());
        limitStartDate = DateUtil.calcInterval(paramEndDate, -15);
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);

        // The calendars are rebuilt from the same strings, so the pickers open on the displayed
        // values, truncated to the minute.
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }

    /**
     * The binding class routes the five click ids here through its debouncing listeners.
     */
    @OnClick({R.id.tv_startdata, R.id.tv_enddata, R.id.tv_all, R.id.tv_fangke, R.id.tv_yuangong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_startdata:
                // Built anew on each tap. The chosen start must be earlier than or equal to
                // paramEndDate; otherwise an error toast is shown and nothing changes.
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formatted to minutes, since setType hides the seconds wheel, so the
                        // string compares directly with paramEndDate. Example: picking 09:15 when
                        // the end is 09:15 fails isBeforeTime but passes through the equals
                        // branch.
                        String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);

                        boolean res = DateUtil.isBeforeTime(dateStr, paramEndDate);
                        if (res || dateStr.equals(paramEndDate)) {
                            // The calendar, string and label are updated together, so the next
                            // picker opening, the next comparison and the display agree.
                            startCalendar.setTime(date);
                            paramStartDate = dateStr;
                            tvStartdata.setText(paramStartDate);

                            paramPageNum = 1;
                            mList.clear();
                            getList();

                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(15)//标题文字大小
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
            case R.id.tv_enddata:
                TimePickerView pvTime2 = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);

                        // Mirror of the start check: the new end is accepted when paramStartDate
                        // is before it or equal to it. Both pickers use the same error text.
                        boolean res = DateUtil.isBeforeTime(paramStartDate, dateStr);
                        if (res || dateStr.equals(paramStartDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = dateStr;
                            tvEnddata.setText(paramEndDate);

                            paramPageNum = 1;
                            mList.clear();
                            getList();

                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(15)//标题文字大小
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
            // The three tab cases only set listType; initRadio restyles the tabs and reloads.
            case R.id.tv_all:
                listType = LIST_TYPE_ALL;
                initRadio();
                break;
            case R.id.tv_fangke:
                listType = LIST_TYPE_FANGKE;
                initRadio();
                break;
            case R.id.tv_yuangong:
                listType = LIST_TYPE_YUANGONG;
                initRadio();
                break;
        }
    }

    /**
     * Highlights the tab matching listType with the selected background and main colour, greys the
     * other two, then clears mList and reloads. A listType matching none of the three constants
     * changes nothing.
     */
    void initRadio() {
        switch (listType) {
            case LIST_TYPE_ALL:
                tvAll.setBackgroundResource(R.drawable.shape_cricle_orage2_bg);
                tvAll.setTextColor(mContext.getResources().getColor(R.color.colorMain));

                tvFangke.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvFangke.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));

                tvYuangong.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvYuangong.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));

                mList.clear();
                getList();
                break;
            case LIST_TYPE_FANGKE:
                tvFangke.setBackgroundResource(R.drawable.shape_cricle_orage2_bg);
                tvFangke.setTextColor(mContext.getResources().getColor(R.color.colorMain));

                tvAll.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvAll.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));

                tvYuangong.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvYuangong.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));

                mList.clear();
                getList();
                break;
            case LIST_TYPE_YUANGONG:
                tvYuangong.setBackgroundResource(R.drawable.shape_cricle_orage2_bg);
                tvYuangong.setTextColor(mContext.getResources().getColor(R.color.colorMain));

                tvFangke.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvFangke.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));

                tvAll.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvAll.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));

                mList.clear();
                getList();
                break;
        }
    }

    /**
     * Shows a progress dialog, takes a new request id and posts a BaseParam with page size 20, the
     * department, the person type and a window widened to whole minutes. For example, a start of
     * 08:30 becomes 08:30:00 and an end of 09:15 becomes 09:15:59, so the end minute is included.
     * The stored token goes in a Bearer Authorization header, and tag(this) labels the request
     * with this activity.
     */
    private void getList() {
        MProgressDialog.showProgress(mContext, "加载中...");
        final int requestId = ++listRequestId;
        // Redraws now, so the list the caller has just cleared shows as empty while the request is
        // in flight.
        mAdapter.notifyDataSetChanged();

        BaseParam param = new BaseParam();
        param.setPageNum(paramPageNum);
        param.setPageSize(20);
        param.setBeginTime(paramStartDate + ":00");
        param.setEndTime(paramEndDate + ":59");
        param.setDeptId(deptId);
        param.setPersonType(listType);

        PostRequest<HttpDoorPersonFaceStatisticsList> request = OkGo.<HttpDoorPersonFaceStatisticsList>post("https://aiot.example/prod-api/app/door/countInOutNum");
        request.headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this)
                .upJson(new Gson().toJson(param))
                .execute(new JSONCallBack<HttpDoorPersonFaceStatisticsList>(HttpDoorPersonFaceStatisticsList.class) {
                    @Override
                    public void onSuccess(Response<HttpDoorPersonFaceStatisticsList> response) {
                        HttpDoorPersonFaceStatisticsList hl = response.body();

                        // Rows are appended and the list redrawn only for the latest request and
                        // when the code check passes; otherwise the list stays as cleared.
                        if (requestId == listRequestId && CheckHttpCodeUtil.checkCode(mContext, hl.getCode(), hl.getMsg())) {

                            // A null data field leaves the list empty but still redraws it.
                            if (NullUtil.isNotNull(hl) && NullUtil.isNotNull(hl.getData())) {
                                List<DoorPersonFaceStatisticsBean> temp = hl.getData();

                                mList.addAll(temp);
                            }

                            mAdapter.notifyDataSetChanged();
                        }

                        // Dismissed for every successful response, whether current or stale.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpDoorPersonFaceStatisticsList> response) {
                        // Shows a generic connection error; the list stays as the caller left it,
                        // normally empty.
                        super.onError(response);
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

    /**
     * Receives a department change: stores its id, shows its name in the title bar and reloads
     * from page 1.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        deptId = event.getId();
        setRightText(event.getMsg());

        paramPageNum = 1;
        mList.clear();
        getList();
    }

    /**
     * Renders each bean into the five text views of item_visitors_apply_statistics.
     */
    private class Adapter extends BaseQuickAdapter<DoorPersonFaceStatisticsBean, BaseViewHolder> {

        public Adapter(List<DoorPersonFaceStatisticsBean> data) {
            super(R.layout.item_visitors_apply_statistics, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoorPersonFaceStatisticsBean item) {
            // The row number is the adapter position plus one, so the third row shows 3.
            helper.setText(R.id.tv_1, (helper.getAdapterPosition() + 1) + "");
            helper.setText(R.id.tv_2, item.getName());
            // 非访客的类型统一显示为员工
            if (LIST_TYPE_FANGKE.equals(item.getPersonType()))
                helper.setText(R.id.tv_3, item.getPersonType());
            else
                helper.setText(R.id.tv_3, "员工");

            helper.setText(R.id.tv_4, item.getJin());
            helper.setText(R.id.tv_5, item.getChu());

        }
    }

}
