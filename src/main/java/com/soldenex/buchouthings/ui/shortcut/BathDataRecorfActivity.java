/*
 * Shows a paged list of shower records for one organization within a chosen minute-precision time
 * window, loaded page by page from the server into mList, which the adapter renders. onCreate
 * binds views, registers for organization-change events and wires the refresh layout. It then
 * calls initDate to set the default window and loads page 1. Pull-to-refresh, the search button,
 * every accepted date pick and an organization event all reset pageNum to 1 and clear mList before
 * getList, while load-more only advances pageNum so each new page is appended. getList reads the
 * shared state pageNum, deptId, the search text and the two date strings, so these must be set
 * before it runs.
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.BathDataAdapter;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.BathData;
import com.soldenex.buchouthings.model.HttpResultBathDataBean;
import com.soldenex.buchouthings.model.JSONCallBack;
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

/**
 * Screen state lives in plain fields and is mutated only on the main thread through listeners,
 * click handlers and network callbacks.
 */
public class BathDataRecorfActivity extends BaseActivity {
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.edittext_search)
    ClearEditText edittextSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.layout_feeder_name)
    LinearLayout layoutFeederName;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Fixed page size of 30 rows per request; pageNum is a 1-based page index sent with every
     * request.
     */
    private int pageSize = 30;
    private int pageNum = 1;
    /**
     * The same list instance is handed to the adapter at construction, so it must be cleared and
     * filled in place rather than replaced, or the adapter would keep showing the old list.
     */
    private List<BathData> mList = new ArrayList<>();
    private BathDataAdapter mAdapter;
    /**
     * Starts empty, is filled from saved preferences in onCreate and is replaced whenever an
     * organization event arrives.
     */
    private String deptId = "";
    /**
     * All four strings use the "yyyy-MM-dd HH:mm" pattern; the param pair is what getList sends,
     * the limit pair is computed in initDate.
     */
    private String paramStartDate, paramEndDate, limitStartDate, limitEndDate;
    /**
     * These calendars give the pickers their initially selected time and are updated after each
     * accepted pick.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bath_data);
        ButterKnife.bind(this);
        // Registration is paired with unregister in onDestroy; without it the bus would keep
        // delivering events to, and holding, a destroyed activity.
        EventBus.getDefault().register(this);
        setTitle("智能淋浴记录");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        deptId = userSharedprefenceUtil.getDeptId();
        // Shows the saved organization name in the title bar together with the organization list
        // used to switch between them.
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BathDataAdapter(R.layout.item_bathdata, mList);
        // The adapter shows this view instead of rows whenever mList is empty, including after a
        // clear while a request is still in flight.
        View emptyview =  getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyview);
        rv.setAdapter(mAdapter);
        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after a fixed 1200 ms delay, independent of when the request
                // actually finishes.
                refreshLayout.finishRefresh(1200);
                pageNum = 1;
                // Clearing before the reload makes page 1 replace the old rows instead of being
                // appended after them.
                mList.clear();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1200);
                // Only the page index changes here, so the rows of the next page are added after
                // the ones already shown.
                pageNum++;
                getList();
            }
        });
        // initDate must run before the first getList, because getList concatenates paramStartDate
        // and paramEndDate and would otherwise send "null:00" and "null:59".
        initDate();
        pageNum = 1;
        mList.clear();
        getList();
    }

    /**
     * Switching organization calls autoRefresh, which fires the onRefresh listener above, so the
     * page reset, clear and reload happen there with the new deptId.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent messageEvent) {
        //移动组织事件处理
        deptId = messageEvent.getId();
        setRightText(messageEvent.getMsg());
        refresh.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取列表
     */
    private void getList() {
        // The dialog is dismissed in both the success and the error callback, so each request
        // closes the one it opened.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> paramsMap = new HashMap<>();
        // The current search text is sent as userName; an empty field sends an empty string.
        paramsMap.put("userName", edittextSearch.getText().toString());
        paramsMap.put("deptId", deptId);  // 组织id
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("pageNum", pageNum);
        // Seconds are appended so the window covers the whole start minute through the end of the
        // last minute, e.g. start "…08:30" becomes "…08:30:00" and end "…09:15" becomes
        // "…09:15:59".
        paramsMap.put("startTime", paramStartDate + ":00");  // 开始日期
        paramsMap.put("endTime", paramEndDate + ":59"); // 结束日期
        // The map becomes the JSON request body sent by upJson below.
        JSONObject jsonObject = new JSONObject(paramsMap);
        String url = "https://api.example/prod-api/app/user/wash/appList";
        {
            PostRequest<HttpResultBathDataBean> postRequest = OkGo.<HttpResultBathDataBean>post(url);
            // The saved token is sent as a bearer Authorization header, and the request is tagged
            // with this activity so OkGo can find it by tag.
            postRequest.headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this);
            postRequest.upJson(jsonObject).execute(new JSONCallBack<HttpResultBathDataBean>(HttpResultBathDataBean.class) {
                @Override
                public void onSuccess(Response<HttpResultBathDataBean> response) {
                    HttpResultBathDataBean data = response.body();
                    // Rows are added and the adapter notified only when checkCode accepts the
                    // response code; otherwise mList stays as it was.
                    if (CheckHttpCodeUtil.checkCode(mContext, data.getCode(), data.getMsg())) {
                        List<BathData> list = data.getData();
                        // A null or empty page adds nothing, but the adapter is still notified so
                        // an earlier clear shows as the empty view.
                        if (NullUtil.isNotNull(list)) {
                            mList.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    // Runs whether or not the code check passed.
                    MProgressDialog.dismissProgress();
                }

                @Override
                public void onError(Response<HttpResultBathDataBean> response) {
                    super.onError(response);
                    // On a network or parse error the list is left unchanged and only a toast is
                    // shown.
                    ToastUtil.showError(mContext, "连接出错");
                    MProgressDialog.dismissProgress();
                }
            });
        }
    }

    //实例化时间控件
    private void initDate() {
        // The window ends at the current minute; the start is derived from it by calcIntervalYMDHM
        // with an offset of -1 in that helper's unit.
        paramEndDate = DateUtil.getStrDate("yyyy-MM-dd HH:mm");
        paramStartDate = DateUtil.calcIntervalYMDHM(paramEndDate, -1);
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
        //最大值是当前时间
        limitEndDate = paramEndDate;
        // The upper limit calendar is the current moment, while limitStartCalendar is parsed from
        // the 15-day offset string below.
        Date curDate = new Date();
        limitEndCalendar.setTime(curDate);
        //最早值不能早于最大值15天
        limitStartDate = DateUtil.calcInterval(paramEndDate, -15);//15天前
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);
        //开始日期和结束日期默认值
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }

    //时间选择器弹框及搜索
    @OnClick({R.id.tv_startdata, R.id.tv_enddata, R.id.tv_search})
    public void onClick(View view) {
        // All three clickable views route here and are told apart by view id.
        switch (view.getId()) {
            case R.id.tv_startdata:
                TimePickerView pickerStartDate = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is formatted with the same pattern as the param strings,
                        // so the comparison, the displayed text and the request all use one
                        // format.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String curDate = formatter.format(date);
                        // The pick is accepted only when isBeforeTime reports it before the end or
                        // it equals the end exactly; otherwise a toast is shown and the old start
                        // is kept with no reload.
                        if (!DateUtil.isBeforeTime(curDate, paramEndDate) && !curDate.equals(paramEndDate)) {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                            return;
                        }
                        // Storing the accepted time makes the picker reopen on it next time.
                        startCalendar.setTime(date);
                        paramStartDate = curDate;
                        tvStartdata.setText(paramStartDate);
                        // A new window invalidates the loaded pages, so the list restarts from
                        // page 1.
                        mList.clear();
                        pageNum = 1;
                        getList();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}) //分别对应年月日时分秒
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
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                        .setDate(startCalendar)//默认选中的时间
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pickerStartDate.show();
                break;
            case R.id.tv_enddata:
                TimePickerView pickerEndDate = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String curDate = formatter.format(date);
                        // Mirror check for the end: accepted only when the current start is before
                        // the picked time or equal to it, otherwise the old end is kept.
                        if (!DateUtil.isBeforeTime(paramStartDate, curDate) && !curDate.equals(paramStartDate)) {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                            return;
                        }
                        // Keeps the end picker's default selection in step with the accepted
                        // value.
                        endCalendar.setTime(date);
                        paramEndDate = curDate;
                        tvEnddata.setText(paramEndDate);
                        mList.clear();
                        pageNum = 1;
                        getList();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}) //分别对应年月日时分秒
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
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                        .setDate(endCalendar)//默认选中的时间
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pickerEndDate.show();
                break;
            // Search reuses the current window and organization with the text typed so far,
            // reloading from page 1.
            case R.id.tv_search:
                pageNum = 1;
                mList.clear();
                getList();
                break;
        }
    }
}
