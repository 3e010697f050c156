/*
 * Shows a paged list of device stop records for one status value, limited to a start and end date
 * window. The fragment sets up the list and its pull-to-refresh controls when the view is created,
 * with a default window taken from -7 and +7 offsets around today. Each full reload, from onStart,
 * a pull-down or a ListTimeRefreshMessageEvent, resets to page 1, clears the shared list and calls
 * getList. getList posts the paging, status and date filters as JSON with the stored token, then
 * replaces or extends mList on success, or rolls the page number back on error. onDestroyView
 * cancels pending requests, releases the view bindings and stops event delivery.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestop;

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
import com.soldenex.buchouthings.adapter.DeviceStopCheckAdapter;
import com.soldenex.buchouthings.callback.ListTimeRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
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

/**
 * 设备停用列表
 */
public class DeviceStopCheckFragment extends Fragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Kept as a string and parsed to an Integer on every request.
     */
    private String pageSize = "30";
    /**
     * A 1-based page index; load-more raises it before the request, and onError may lower it
     * again.
     */
    private int pageNum = 1;
    private View view;
    private Unbinder unbinder;

    /**
     * Read from the C_PARAM_STATE argument and sent as the checkdstatus filter.
     */
    private String state;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private String paramStartDate;
    private String paramEndDate;
    private DeviceStopCheckAdapter mAdapter;
    /**
     * The adapter is built on this exact list object, which is changed in place and followed by
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
     */
    private List<DeviceStandingBook> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_device_stop, container, false);
        // Registered here and unregistered in onDestroyView, so there is one registration for each
        // created view.
        EventBus.getDefault().register(this);
        String nowDate = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        // Both window ends come from today's date string, using offsets of +7 and -7.
        paramEndDate = DateUtil.calcIntervalYMD(nowDate, 7);
        paramStartDate = DateUtil.calcIntervalYMD(nowDate, -7);
        unbinder = ButterKnife.bind(this, view);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // getArguments() must be non-null here, or this line throws a NullPointerException.
        state = getArguments().getString("C_PARAM_STATE");
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        //对需要显示的列表进行初始化
        mAdapter = new DeviceStopCheckAdapter(mList);
        // The adapter shows this view whenever mList is empty, for example before the first
        // response or when a page-1 result has no data.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);
        //对下拉刷新和上拉加载进行初始化
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation ends after a fixed 1200 ms, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(1200);
                pageNum = 1;
                // Rows are cleared before the request so stale rows vanish at once rather than
                // after the response.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1200);
                // The page is raised before the request is sent; a failed request can undo this in
                // onError.
                pageNum++;
                getList();
            }
        });
        return view;
    }

    /**
     * 只要展示，就进行一波数据的查找
     */
    @Override
    public void onStart() {
        // Runs every time the fragment starts, so returning to it always reloads from page 1.
        super.onStart();
        //重新加载
        pageNum = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    /**
     * 获取记录
     */
    private void getList() {
        // One progress dialog is shown per request and dismissed in both onSuccess and onError.
        MProgressDialog.showProgress(getActivity(), "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setPageSize(Integer.valueOf(pageSize));
        baseParam.setPageNum(pageNum);
        baseParam.setCheckdstatus(state);

        baseParam.setStartTime(paramStartDate);
        baseParam.setEndTime(paramEndDate);
        // Captures the page being requested, because pageNum may change through a refresh,
        // load-more or event before this response arrives.
        final int page = pageNum;
        // Tagged with the fragment so that cancelTag in onDestroyView can find this request.
        OkGo.<HttpResultDeviceStandingBookList>post("https://aiot.example/prod-api/app/equipment/selectStopList")
            .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
            .tag(this)
            .upJson(new Gson().toJson(baseParam))
            .execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
                @Override
                public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                    HttpResultDeviceStandingBookList body = response.body();
                    // If checkCode rejects the response code, the list stays unchanged and only
                    // the dialog is dismissed.
                    if (NullUtil.isNotNull(body) && CheckHttpCodeUtil.checkCode(getActivity(), body.getCode(), body.getMsg())) {
                        //第1页替换已有数据，先前请求的结果不再留下
                        if (page == 1) {
                            mList.clear();
                        }
                        // A null data field leaves the list as it is but still notifies the
                        // adapter.
                        if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                            List<DeviceStandingBook> list = body.getData();
                            mList.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    MProgressDialog.dismissProgress();
                }

                @Override
                public void onError(Response<HttpResultDeviceStandingBookList> response) {
                    super.onError(response);
                    // Example: load-more moves pageNum from 2 to 3 and the page-3 request fails,
                    // so pageNum returns to 2 and the next load-more asks for page 3 again. If a
                    // refresh has meanwhile reset pageNum to 1, then pageNum differs from page and
                    // nothing is rolled back. Page 1 is never rolled back.
                    if (page > 1 && pageNum == page) {
                        pageNum = page - 1;
                    }
                    ToastUtil.showError(getActivity(), "连接出错");
                    MProgressDialog.dismissProgress();
                }
            });
    }

    /**
     * 收到时间范围变更后刷新列表
     */
    @Subscribe
    public void onEvent(ListTimeRefreshMessageEvent message) {
        // The event replaces both ends of the date window before the list reloads from page 1.
        paramStartDate = message.getStartTime();
        paramEndDate = message.getEndTime();
        //重新加载
        pageNum = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any request still pending under this fragment's tag before the bindings are
        // released.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        // Stops delivery of time-range events, so they no longer trigger a reload.
        EventBus.getDefault().unregister(this);
    }
}
