/*
 * Shows a paged list of device upkeep records filtered by a status string from its arguments and
 * by a date range. onCreateView wires the RecyclerView, an adapter over mList, and the
 * pull-to-refresh and load-more handlers. onStart, refresh and a ListTimeRefreshMessageEvent reset
 * pageNum to 1 and clear the list, while load-more increments it; all of these end in getList.
 * Requests are tagged with this fragment, so page-1 reloads and onDestroyView cancel any still
 * pending.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceUpkeepCheckAdapter;
import com.soldenex.buchouthings.callback.ListTimeRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.model.HttpResultDeviceUpkeepRecord;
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

public class DeviceUpkeepCheckFragment extends Fragment {
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Comma-separated status codes from C_PARAM_STATE, sent to the server as-is.
     */
    private String state;//状态
    private String pageSize = "30";
    /**
     * Page index counted from 1. Page 1 means a full reload, and getList treats it differently.
     */
    private int pageNum = 1;
    private String paramStartDate;
    private String paramEndDate;
    private DeviceUpkeepCheckAdapter mAdapter;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Backing list held by the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps the same reference.
     */
    private List<DeviceUpkeepRecord> mList = new ArrayList<>();

    private View view;
    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_device_upkeep, container, false);
        unbinder = ButterKnife.bind(this, view);
        //订阅
        EventBus.getDefault().register(this);

        // Same offsets as the activity, so the first load matches the activity's starting range
        // before any event arrives.
        String date = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        paramEndDate = DateUtil.calcIntervalYMD(date, 7);
        paramStartDate = DateUtil.calcIntervalYMD(date, -7);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // Each tab created by DeviceUpkeepCheckActivity carries C_PARAM_STATE, so the arguments
        // bundle is present for those tabs.
        state = getArguments().getString("C_PARAM_STATE");

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DeviceUpkeepCheckAdapter(mList);
        View mEmptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(mEmptyView);
        rv.setAdapter(mAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 1200 ms, independent of when the reply arrives.
                refreshLayout.finishRefresh(1200);
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1200);
                // The page advances before the request is sent. onError moves it back if that page
                // fails while it is still the current one.
                pageNum++;
                getList();
            }
        });
        return view;
    }


    @Override
    public void onStart() {
        // Reloads from page 1 on every start, which also serves as the first load.
        super.onStart();
        pageNum = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    /**
     * Requests one page of records: page 1 replaces mList, later pages are appended. The adapter
     * is notified only when the response code passes.
     */
    private void getList() {
        // A page-1 request drops any pages of the previous listing still in flight. Later pages do
        // not cancel anything, so overlapping load-mores each complete.
        if (pageNum == 1) {
            OkGo.getInstance().cancelTag(this);
        }
        MProgressDialog.showProgress(getActivity(), "加载中...");
        BaseParam baseParam = new BaseParam();
        //状态
        baseParam.setCheckdstatus(state);
        // pageNum may have changed by the time the reply arrives, so the callbacks compare against
        // this copy taken at send time.
        final int requestedPage = pageNum;
        baseParam.setPageNum(pageNum);
        baseParam.setPageSize(20);
        baseParam.setStartTime(paramStartDate);
        baseParam.setEndTime(paramEndDate);
        OkGo.<HttpResultDeviceUpkeepRecord>post("https://app-server.example/prod-api/app/equipment/selectKeepRecordByDB")

                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())  //上章Authorization的值
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultDeviceUpkeepRecord>(HttpResultDeviceUpkeepRecord.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceUpkeepRecord> response) {
                        // Once the fragment is detached, getActivity() is null; the reply is
                        // dropped and only the dialog is closed.
                        if (getActivity() == null) {
                            MProgressDialog.dismissProgress();
                            return;
                        }
                        HttpResultDeviceUpkeepRecord result = response.body();
                        if (CheckHttpCodeUtil.checkCode(getActivity(), result.getCode(), result.getMsg())) {
                            // Page 1 replaces the rows (an earlier answer may have come in after
                            // the clear); later pages are appended.
                            if (requestedPage == 1) {
                                mList.clear();
                            }
                            if (NullUtil.isNotNull(result) && NullUtil.isNotNull(result.getData())) {
                                List<DeviceUpkeepRecord> deviceUpkeepRecords = result.getData();
                                mList.addAll(deviceUpkeepRecords);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceUpkeepRecord> response) {
                        super.onError(response);
                        // Only a failed load-more that is still the latest page is rolled back.
                        // Example: page 3 fails while pageNum is 3, so it returns to 2 and the
                        // next pull retries page 3. If a reload has already set pageNum to 1, it
                        // is left alone.
                        if (requestedPage > 1 && requestedPage == pageNum) {
                            pageNum--;
                        }
                        if (getActivity() != null) {
                            ToastUtil.showError(getActivity(), "连接出错");
                        }
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Subscribe
    public void onEvent(ListTimeRefreshMessageEvent event) {
        // Takes the range from the activity and reloads from page 1. The list is cleared at once
        // so rows from the old range do not stay visible while the request runs.
        paramStartDate = event.getStartTime();
        paramEndDate = event.getEndTime();
        pageNum = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    /**
     * 销毁时需要解绑
     */
    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before unbind nulls rv and refresh, so their callbacks do
        // not run for a view that is gone. Unregistering pairs with the register in onCreateView,
        // which runs again if the view is recreated.
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
