/*
 * Shows inspection records in pages of 30, filtered by the status string from its C_PARAM_STATE
 * argument and by a date range, with pull-to-refresh and load-more. Three paths reload the list:
 * onStart, pull-down and a date event. Each one resets to page 1, clears the list and calls
 * getList, which posts the filter and then replaces or appends rows. Views are bound and the
 * EventBus subscription is made in onCreateView, and both are undone in onDestroyView. The
 * fragment therefore reacts to date events only while its view exists.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceInspectionCheckAdapter;
import com.soldenex.buchouthings.callback.ListTimeRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.model.HttpResultDeviceInspectionRecord;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeviceInspectionCheckFragment extends Fragment {
    private View view;
    private Unbinder unbinder;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private String pageSize = "30";
    /**
     * 1-based. Load-more advances it before the request, and the request's failure may roll it
     * back.
     */
    private int pageNum = 1;
    private DeviceInspectionCheckAdapter mAdapter;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private List<DeviceInspectionRecord> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_device_inspection, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        String longTime = System.currentTimeMillis() + "";
        String date = ConvertUtil.longDateToStrDate(Long.valueOf(longTime), "yyyy-MM-dd");
        // Uses the same seven-day window the activity shows, so the first load matches its labels
        // before any date event arrives.
        paramEndDate = DateUtil.calcIntervalYMD(date, 7);//当前日期7天之后
        paramStartDate = DateUtil.calcIntervalYMD(date, -7);//当前日期7天之前
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        Bundle arguments = getArguments();
        // The activity's pager items always supply this key, and the value is sent as-is as the
        // status filter.
        state = arguments.getString("C_PARAM_STATE");
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DeviceInspectionCheckAdapter(mList);
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        //执行刷新方法
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the header after 1200 ms, however long the response takes.
                refreshlayout.finishRefresh(1200);
                pageNum = 1;
                mList.clear();
                getList();
            }
        });
        //执行上拉方法
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1200);
                pageNum++;
                getList();
            }
        });
        return view;
    }

    private String paramStartDate;
    private String paramEndDate;
    private String state;

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so coming back to the screen shows fresh page-1 data.
        pageNum = 1;
        mList.clear();
        getList();
    }

    /**
     * A page-1 request first cancels this fragment's outstanding requests, so an older page is
     * less likely to land after the reset.
     */
    private void getList() {
        if (pageNum == 1) {
            OkGo.getInstance().cancelTag(this);
        }
        MProgressDialog.showProgress(getActivity(), "加载中...");
        BaseParam param = new BaseParam();
        param.setCheckdstatus(state);
        // Captured so the callbacks know which page they answer even if pageNum changes while the
        // request is in flight.
        final int requestedPage = pageNum;
        param.setPageNum(pageNum);
        param.setPageSize(30);
        param.setStartTime(paramStartDate);
        param.setEndTime(paramEndDate);
        PostRequest<HttpResultDeviceInspectionRecord> request = OkGo.<HttpResultDeviceInspectionRecord>post("https://api.iot-app.example/prod-api/app/equipment/selectInspectRecordByDB");
        request.headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken());
        request.tag(this);
        request.upJson(new Gson().toJson(param));
        request.execute(new JSONCallBack<HttpResultDeviceInspectionRecord>(HttpResultDeviceInspectionRecord.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceInspectionRecord> response) {
                HttpResultDeviceInspectionRecord body = response.body();
                // If the code check fails, the list and adapter are left as they are. A null data
                // list still triggers a notify, so the cleared rows disappear and the empty view
                // can show.
                if (CheckHttpCodeUtil.checkCode(getActivity(), body.getCode(), body.getMsg())) {
                    if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                        List<DeviceInspectionRecord> data = body.getData();
                        // Page 1 replaces the rows (an earlier answer may have come in after the
                        // clear); later pages are appended.
                        if (requestedPage == 1) {
                            mList.clear();
                        }
                        mList.addAll(data);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<HttpResultDeviceInspectionRecord> response) {
                super.onError(response);
                // For example, load-more moves pageNum from 1 to 2. If page 2 fails, pageNum goes
                // back to 1, and the next pull-up asks for page 2 again. If a refresh has reset
                // pageNum to 1 in the meantime, requestedPage 2 no longer matches and nothing is
                // rolled back.
                if (requestedPage > 1 && requestedPage == pageNum) {
                    pageNum--;
                }
                ToastUtil.showError(getActivity(), "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * Takes both dates from the activity's pickers and reloads from page 1, keeping this tab's
     * status filter.
     */
    @Subscribe
    public void onEvent(ListTimeRefreshMessageEvent event) {
        //刷新列表
        paramStartDate = event.getStartTime();
        paramEndDate = event.getEndTime();
        pageNum = 1;
        mList.clear();
        getList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Outstanding requests are cancelled before the views are unbound and the subscription is
        // dropped.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
