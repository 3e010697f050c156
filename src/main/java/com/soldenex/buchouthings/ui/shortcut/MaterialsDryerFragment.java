/*
 * Shows a paged list of records for one record type and department, limited to a chosen start and
 * end minute, loaded by POST from a remote endpoint into a RecyclerView. onCreateView binds the
 * views, reads the record type from the arguments, picks the item layout, wires pull-to-refresh
 * and load-more, fills the default date range and requests page 1. Every fetch goes through
 * getList. Refresh, department events from EventBus and date picks all reset pageNum to 1 and
 * clear mList before calling it, while load-more only advances pageNum. A generation counter lets
 * getList drop responses that belong to a superseded first-page load.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.soldenex.buchouthings.adapter.MaterialsDryerAdapter;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResultMaterialsBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.MaterialsDryer;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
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
 * 物料日志
 */
public class MaterialsDryerFragment extends Fragment {


    /**
     * These four views are assigned by MaterialsDryerFragment_ViewBinding, and taps on the two
     * date views are routed to onViewClicked.
     */
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private View view;
    private Unbinder unbinder;
    /**
     * pageSize is sent with every request; pageNum is the 1-based page asked for next.
     */
    private int pageSize = 30;
    private int pageNum = 1;
    /**
     * Incremented on each page-1 request, and callbacks holding an older value are ignored. Later
     * pages reuse the current value, so they are dropped too once a new reload starts.
     */
    private int loadGeneration = 0;
    /**
     * The adapter is given this same list instance, so it must be cleared and refilled rather than
     * replaced for notifyDataSetChanged to show the change.
     */
    private List<MaterialsDryer> mList = new ArrayList();
    private UserSharedprefenceUtil userSharedprefenceUtil;

    private MaterialsDryerAdapter mAdapter;
    private String deptId = "";
    /**
     * Initial positions for the two pickers, kept in step with paramStartDate and paramEndDate
     * whenever a pick is accepted.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();

    /**
     * Set in initDate: the end is now, and the start is derived from it through
     * DateUtil.calcInterval with -15.
     */
    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();
    private String limitStartDate;
    private String limitEndDate;

    /**
     * Range strings in "yyyy-MM-dd HH:mm", sent as startTime and endTime and compared against each
     * other by the pickers.
     */
    private String paramStartDate;
    private String paramEndDate;

    /**
     * Default value only; onCreateView overwrites it from the "recordType" argument.
     */
    private String recordType = "1"; //1位烘干机

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_materialsdryer, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so department events reach the
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        deptId = userSharedprefenceUtil.getDeptId();
        // Chooses the row layout ("1" gives item_materialsdryer, any other value
        // item_materialssoak), is handed to the adapter and is sent in every request.
        recordType = getArguments().getString("recordType");
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        if ("1".equals(recordType)) {
            mAdapter = new MaterialsDryerAdapter(R.layout.item_materialsdryer, mList,recordType);
        } else {
            mAdapter = new MaterialsDryerAdapter(R.layout.item_materialssoak, mList,recordType);
        }
        // The adapter shows this while mList is empty, for example right after a reset clears the
        // list and before the response arrives.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 1200 ms whatever the request does, and the list is
                // cleared first so page 1 replaces the rows instead of being appended.
                refreshLayout.finishRefresh(1200);
                pageNum = 1;
                mList.clear();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is advanced before the fetch; if the request fails, onError steps it
                // back.
                refreshLayout.finishLoadMore(1200);
                pageNum++;
                getList();
            }
        });
        // Must run after binding because it writes the date views, and before getList because the
        // request reads paramStartDate and paramEndDate.
        initDate();
        pageNum = 1;
        mList.clear();
        getList();
        return view;
    }

    private void getList() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("recordType", recordType);
        map.put("deptId", deptId);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        // Example: a refresh makes the generation 3, and load-more pages 2 and 3 also carry 3. If
        // the user refreshes while page 3 is pending, the generation becomes 4 and the late page 3
        // response is discarded.
        if (pageNum == 1) {
            loadGeneration++;
        }
        final int generation = loadGeneration;
        // Captured so onError knows which page failed, even if pageNum has moved since.
        final int requestPage = pageNum;
        map.put("startTime", paramStartDate);
        map.put("endTime", paramEndDate);
        JSONObject jsonObject = new JSONObject(map);
        // The saved token is sent as a Bearer header, and tag(this) groups the request under this
        // fragment in OkGo.
        OkGo.<HttpResultMaterialsBean>post("https://api.example/prod-api/current/device/iot/getHongQinRecordList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultMaterialsBean>(HttpResultMaterialsBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultMaterialsBean> response) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        HttpResultMaterialsBean httpResultMaterialsBean = response.body();
                        // Rows are appended only when CheckHttpCodeUtil accepts the code, so pages
                        // accumulate in mList in the order their responses arrive.
                        if (CheckHttpCodeUtil.checkCode(getActivity(), httpResultMaterialsBean.getCode(), httpResultMaterialsBean.getMsg())) {
                            List<MaterialsDryer> dataList = httpResultMaterialsBean.getData();
                            if (NullUtil.isNotNull(dataList)) {
                                mList.addAll(dataList);
                            }
                            // Notifies even when no rows came back, so the empty view appears
                            // after a reset with no data.
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultMaterialsBean> response) {
                        super.onError(response);
                        if (generation != loadGeneration) {
                            return;
                        }
                        // Rolls back only if no later load-more has moved pageNum. For example, if
                        // page 3 fails while pageNum is still 3, it drops to 2 and the next
                        // load-more asks for page 3 again. Page 1 is never decremented.
                        if (requestPage > 1 && pageNum == requestPage) {
                            pageNum--;
                        }
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Swaps the department filter for the event's id and reloads from page 1, keeping the current
     * date range.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        deptId = event.getId();
        mList.clear();
        pageNum = 1;
        getList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Defaults the end to the current minute and derives the start with
     * DateUtil.calcIntervalYMDHM(end, -1). The calendars are parsed from the same strings so each
     * picker opens at the shown value.
     */
    private void initDate() {
        String end = DateUtil.getStrDate("yyyy-MM-dd HH:mm");
        String start = DateUtil.calcIntervalYMDHM(end, -1);
        paramStartDate = start;
        paramEndDate = end;
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
        limitEndDate = end;
        Date date = new Date();
        limitEndCalendar.setTime(date);
        limitStartDate = DateUtil.calcInterval(limitEndDate, -15);
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }


    /**
     * Both pickers format the picked date with the same minute pattern as the range strings, check
     * the order, then clear the list and reload page 1.
     */
    @OnClick({R.id.tv_startdata, R.id.tv_enddata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_startdata:
                TimePickerBuilder builder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String dateStr = dateFormat.format(date);
                        // A start equal to the end is accepted. A later start is rejected with a
                        // toast, and the previous values are kept.
                        if (DateUtil.isBeforeTime(dateStr,paramEndDate) ||dateStr.equals(paramEndDate)) {
                            startCalendar.setTime(date);
                            paramStartDate = dateStr;
                            tvStartdata.setText(paramStartDate);
                            mList.clear();
                            pageNum = 1;
                            getList();
                        } else {
                            ToastUtil.showError(getActivity(), "开始日期请早于结束日期");
                        }
                    }
                });
                // The flags show year, month, day, hour and minute and hide seconds, matching the
                // minute-level format; setDate opens the wheel at startCalendar.
                TimePickerView pickerView = builder.setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择开始日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setDate(startCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build();
                pickerView.show();
                break;
            case R.id.tv_enddata:
                TimePickerBuilder timePickerBuilder1 = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String dateStr = dateFormat.format(date);
                        // Mirror of the start check: the end must be equal to or later than
                        // paramStartDate.
                        if (DateUtil.isBeforeTime(paramStartDate,dateStr) ||dateStr.equals(paramStartDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = dateStr;
                            tvEnddata.setText(paramEndDate);
                            mList.clear();
                            pageNum = 1;
                            getList();
                        } else {
                            ToastUtil.showError(getActivity(), "开始日期请早于结束日期");
                        }
                    }
                });
                // Same picker setup as the start picker, opened at endCalendar.
                TimePickerView pickerView1 = timePickerBuilder1.setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择结束日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setDate(endCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build();
                pickerView1.show();
                break;
        }
    }

}
