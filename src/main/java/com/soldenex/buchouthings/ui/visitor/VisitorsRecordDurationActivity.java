/*
 * Shows a paged table of per-person entry-duration statistics for one department over a
 * minute-precision time window, filtered by person type. Each filter change (type chip, start or
 * end picker, pull-to-refresh, department event from EventBus) resets the page, clears the shared
 * mList and calls getList. getList posts the filters as JSON and appends the returned rows to
 * mList, which the adapter renders directly. requestSeq links each response to its request so only
 * the newest one is applied. In onCreate the adapter and initDate must come before initRadio,
 * because initRadio starts the first load.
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
 *@desc 访客管理 - 访客入场时长统计
 */
public class VisitorsRecordDurationActivity extends BaseActivity {

    /**
     * The five text views below are also click targets routed to onClick; rv and refresh are only
     * bound.
     */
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
     * Supplies the saved department name and id, and the token sent in the Authorization header of
     * every request.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Backed by mList itself, so any change to mList shows once notifyDataSetChanged is called.
     */
    private Adapter mAdapter;
    /**
     * Sent as the deptId filter; starts from the saved preference and is replaced in onEvent.
     */
    private String deptId;//部门ID

    /**
     * These three values are sent verbatim as personType, where the empty string means no type
     * filter; they must stay final with constant initializers because initRadio uses them as case
     * labels.
     */
    private final String LIST_TYPE_ALL = "";
    private final String LIST_TYPE_FANGKE = "访客";
    private final String LIST_TYPE_YUANGONG = "内部员工";
    private String listType = LIST_TYPE_ALL;
    private String limitStartDate;//限制Date
    private String limitEndDate;
    /**
     * Reset to 1 before each reload so the cleared list is refilled from the first page.
     */
    private Integer paramPageNum = 1;
    /**
     * Both hold "yyyy-MM-dd HH:mm" strings; getList appends the seconds.
     */
    private String paramStartDate = "";
    private String paramEndDate = "";
    /**
     * Shared by the activity and the adapter: cleared before each reload and appended to by
     * onSuccess.
     */
    private List<DoorPersonFaceStatisticsBean> mList = new ArrayList<>();
    /**
     * Incremented by each getList call. Only the response of the latest call is applied.
     */
    private int requestSeq = 0;

    /**
     * startCalendar and endCalendar seed the pickers' initial selection and are updated on each
     * accepted pick.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors_record_duration);
        ButterKnife.bind(this);
        //订阅EventBus消息
        EventBus.getDefault().register(this);

        //设置头部
        setTitle("入场时长统计");

        // The department id read here is the initial deptId filter sent with every request.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();


        //初始化集合、适配器
        mAdapter = new Adapter(mList);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);

        //初始化刷新加载控件
        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        // The header's spinner is closed after 1200 ms whether or not the request has finished.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1200);
                paramPageNum = 1;
                mList.clear();
                getList();
            }
        });
        // Only closes the footer after 1200 ms; no request is made here.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1200);
            }
        });
        //初始化日期
        initDate();
        // initRadio highlights the "all" chip and issues the first request, so it must run after
        // initDate has set the time window.
        listType = LIST_TYPE_ALL;
        initRadio();
    }


    /**
     * Sets the default window from DateUtil strings (start one interval before the current minute,
     * end at the current minute) and shows them in the two date views.
     */
    private void initDate() {
        String currentDateTime = DateUtil.getStrDate("yyyy-MM-dd HH:mm");//当前的 年 月 日 时 分
        String yesterday = DateUtil.calcIntervalYMDHM(currentDateTime, -1);//昨日今时
        paramStartDate = yesterday;
        paramEndDate = currentDateTime;
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        limitEndDate = currentDateTime;//当前日期
        Date date = new Date();
        limitEndCalendar.setTime(date);

        limitStartDate = DateUtil.calcInterval(paramEndDate, -15);//15天前
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);

        // The calendars are parsed back from the strings so each picker opens on the value
        // currently shown.
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }


    /**
     * Type chips set listType and let initRadio restyle and reload; the date views build and show
     * a new picker on each click.
     */
    @OnClick({R.id.tv_startdata, R.id.tv_enddata, R.id.tv_all, R.id.tv_fangke, R.id.tv_yuangong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                listType = this.LIST_TYPE_ALL;
                initRadio();
                break;
            case R.id.tv_enddata:
                // The type flags enable year, month, day, hour and minute but not seconds,
                // matching the "yyyy-MM-dd HH:mm" format used for the window.
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String datetime = sdf.format(date);
                        // A pick is accepted only if the start is earlier or equal; e.g. start
                        // 10:00 and a picked end of 09:30 shows the error toast and changes
                        // nothing, while an equal end gives the one-minute window hh:mm:00 to
                        // hh:mm:59.
                        if (!DateUtil.isBeforeTime(paramStartDate, datetime) && !datetime.equals(paramStartDate)) {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                            return;
                        }
                        // State is updated in the order calendar, parameter, label, and only then
                        // is the list reset and reloaded.
                        endCalendar.setTime(date);
                        paramEndDate = datetime;
                        tvEnddata.setText(datetime);
                        paramPageNum = 1;
                        mList.clear();
                        getList();

                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")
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
                        .build();
                pvTime.show();
                break;
            case R.id.tv_fangke:
                listType = this.LIST_TYPE_FANGKE;
                initRadio();
                break;
            case R.id.tv_startdata:
                TimePickerView pvTime2 = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String datetime = sdf.format(date);
                        // Mirror of the end check: the picked start must be before or equal to the
                        // current end.
                        if (!DateUtil.isBeforeTime(datetime, paramEndDate) && !datetime.equals(paramEndDate)) {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                            return;
                        }
                        startCalendar.setTime(date);
                        paramStartDate = datetime;
                        tvStartdata.setText(datetime);
                        paramPageNum = 1;
                        mList.clear();
                        getList();

                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")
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
                        .build();
                pvTime2.show();

                break;
            case R.id.tv_yuangong:
                listType = this.LIST_TYPE_YUANGONG;
                initRadio();
                break;
            default:
                break;
        }
    }


    /**
     * Highlights the chip for listType, greys the other two, then clears the list and reloads; a
     * listType matching none of the three constants falls to default and triggers no reload.
     */
    void initRadio() {
        switch (listType) {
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
            default:
                break;
        }
    }

    /**
     * Each call gets a new sequence number, and the adapter is notified first so a list cleared by
     * the caller shows empty at once.
     */
    private void getList() {
        final int seq = ++requestSeq;
        mAdapter.notifyDataSetChanged();
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setPageNum(paramPageNum);
        // Rows are requested 30 per page.
        baseParam.setPageSize(30);
        // Minute strings are widened to whole minutes: start "08:15" becomes "08:15:00" and end
        // "17:40" becomes "17:40:59", so the end minute is included.
        baseParam.setBeginTime(paramStartDate + ":00");
        baseParam.setEndTime(paramEndDate + ":59");
        baseParam.setDeptId(deptId);
        baseParam.setPersonType(listType);
        // The request is tagged with this activity and carries the filters as a JSON body.
        PostRequest<HttpDoorPersonFaceStatisticsList> paramPostRequest =
                OkGo.<HttpDoorPersonFaceStatisticsList>post("https://aiot.api.example/prod-api/app/door/countInOutTime")
                        .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                        .tag(this)
                        .upJson(new Gson().toJson(baseParam));


        paramPostRequest.execute(new JSONCallBack<HttpDoorPersonFaceStatisticsList>(HttpDoorPersonFaceStatisticsList.class) {
            @Override
            public void onSuccess(Response<HttpDoorPersonFaceStatisticsList> response) {
                // A newer getList has started since this one, e.g. response 3 arriving after
                // request 4 was sent, so it is dropped without touching the list or the dialog;
                // the newer call's own response dismisses the dialog.
                if (seq != requestSeq) {
                    return;
                }
                HttpDoorPersonFaceStatisticsList httpDoorPersonFaceStatisticsList = response.body();
                // The adapter is refreshed only when checkCode passes. Past the check above, the
                // dialog is dismissed on every path.
                if (CheckHttpCodeUtil.checkCode(mContext, httpDoorPersonFaceStatisticsList.getCode(), httpDoorPersonFaceStatisticsList.getMsg())) {
                    List<DoorPersonFaceStatisticsBean> wnjList;
                    // Rows are appended only when the body and its data are non-null; otherwise
                    // the list stays as cleared.
                    if (NullUtil.isNotNull(httpDoorPersonFaceStatisticsList) && NullUtil.isNotNull(httpDoorPersonFaceStatisticsList.getData())) {
                        wnjList = httpDoorPersonFaceStatisticsList.getData();
                        mList.addAll(wnjList);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpDoorPersonFaceStatisticsList> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so this activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Triggered by a department selection: updates the deptId filter and the shown name, then
     * reloads from page 1 keeping the current type and time window.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent myEvent) {
        deptId = myEvent.getId();
        setRightText(myEvent.getMsg());//修改当前选中的部门显示
        paramPageNum = 1;
        mList.clear();
        getList();
    }

    /**
     * Renders each statistics row into the five text columns of item_visitors_apply_statistics.
     */
    private class Adapter extends BaseQuickAdapter<DoorPersonFaceStatisticsBean, BaseViewHolder> {

        public Adapter(List<DoorPersonFaceStatisticsBean> data) {
            super(R.layout.item_visitors_apply_statistics, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoorPersonFaceStatisticsBean item) {
            // One-based row number from the adapter position, e.g. position 0 shows "1".
            helper.setText(R.id.tv_1, "" + (helper.getAdapterPosition() + 1));
            helper.setText(R.id.tv_2, item.getName());
            // Only the exact value "访客" is shown as-is; any other value, including null, is shown
            // as "员工".
            if ("访客".equals(item.getPersonType())) {
                helper.setText(R.id.tv_3, item.getPersonType());
            } else {
                helper.setText(R.id.tv_3, "员工");
            }
            helper.setText(R.id.tv_4, item.getTimeDifference());
            helper.setText(R.id.tv_5, item.getInCount());
        }
    }
}
