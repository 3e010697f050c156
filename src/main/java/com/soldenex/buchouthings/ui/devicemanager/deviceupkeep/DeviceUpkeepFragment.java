/*
 * Shows a paged list of upkeep records, filtered by a state taken from the fragment's arguments
 * and by a date window, and fetches each 30-row page with an authorized JSON POST. The list mList
 * is shared with the adapter, so every clear or append here changes what the adapter shows once it
 * is notified. Pull-to-refresh, onStart and a ListTimeRefreshMessageEvent each reset to page 1 and
 * clear the rows before calling getList, while load-more only raises pageNum. Requests are tagged
 * with the fragment, so a new page-1 load and onDestroyView can cancel the ones still pending.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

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
import com.soldenex.buchouthings.adapter.DeviceUpkeepAdapter;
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

public class DeviceUpkeepFragment extends Fragment {
    private Unbinder unbinder;
    private View view;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private DeviceUpkeepAdapter mAdapter;
    /**
     * Status filter read once from the arguments key C_PARAM_STATE and sent unchanged as
     * checkdstatus on every request.
     */
    private String state;

    /**
     * Load-more raises it before the request and a failed load rolls it back, so it names the last
     * page asked for.
     */
    private int pageNum = 1;//页码

    private UserSharedprefenceUtil userSharedprefenceUtil;
    private List<DeviceUpkeepRecord> mList = new ArrayList<>();

    /**
     * Both dates use the yyyy-MM-dd form; they start as today minus and plus 7 days and are
     * replaced only by onEvent.
     */
    private String paramStartDate;//传入的开始日期
    private String paramEndDate;//传入的结束日期

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_device_upkeep, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Registered here and unregistered in onDestroyView, which keeps each registration paired
        // with the view's lifetime.
        EventBus.getDefault().register(this);//注册事件

        //获取日期
        String currDate = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        //+7天
        paramEndDate = DateUtil.calcIntervalYMD(currDate, 7);
        //-7天
        paramStartDate = DateUtil.calcIntervalYMD(currDate, -7);

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());

        // getArguments() is used without a check, so the fragment must be created with an
        // arguments bundle; a bundle without the key leaves state null.
        state = getArguments().getString("C_PARAM_STATE");

        //工单列表
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DeviceUpkeepAdapter(mList, false);
        View emptyview = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyview);
        rv.setAdapter(mAdapter);
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 1200 ms whatever the request does; the progress dialog
                // is what tracks the actual load.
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

                pageNum++;

                getList();
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading in onStart means coming back to the fragment always refetches page 1 and drops
        // any later pages already loaded.
        pageNum = 1;
        mList.clear();
        getList();
    }

    //获取工单列表
    private void getList() {
        // Notifying before the request makes a list that the caller has just cleared show as empty
        // while page 1 loads.
        mAdapter.notifyDataSetChanged();
        if (pageNum == 1) {
            // Cancelling pending tagged requests on a page-1 load keeps an older page from being
            // appended to the fresh list.
            OkGo.getInstance().cancelTag(this);
        }
        MProgressDialog.showProgress(getActivity(), "加载中...");
        // The page number is copied so the callbacks see the page this request asked for, even if
        // pageNum moves on meanwhile.
        final int page = pageNum;

        BaseParam param = new BaseParam();
        param.setCheckdstatus(state);
        param.setPageNum(pageNum);
        param.setPageSize(30);
        param.setParam("1");

        param.setStartTime(paramStartDate);
        param.setEndTime(paramEndDate);

        PostRequest request = OkGo.post("https://device-api.example/prod-api/app/equipment/selectKeepRecordByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param));

        request.execute(new JSONCallBack<HttpResultDeviceUpkeepRecord>(HttpResultDeviceUpkeepRecord.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceUpkeepRecord> response) {
                HttpResultDeviceUpkeepRecord bean = response.body();

                // A body whose code fails the check changes nothing; a null body still reaches the
                // else branch and, for page 1, leaves the list cleared.
                if (NullUtil.isNotNull(bean) && !CheckHttpCodeUtil.checkCode(getActivity(), bean.getCode(), bean.getMsg())) {
                } else {
                    // Page 1 replaces the rows (an earlier answer may have come in after the
                    // clear); later pages are appended.
                    if (page == 1) {
                        mList.clear();
                    }
                    if (NullUtil.isNotNull(bean) && NullUtil.isNotNull(bean.getData())) {
                        List<DeviceUpkeepRecord> mlist = bean.getData();
                        mList.addAll(mlist);
                    }

                    mAdapter.notifyDataSetChanged();
                }

                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceUpkeepRecord> response) {
                super.onError(response);
                // Roll back only when no later refresh or load-more has changed pageNum; e.g. a
                // failed page 3 with pageNum still 3 sets it to 2, so the next load-more asks for
                // page 3 again.
                if (page > 1 && page == pageNum) {
                    pageNum--;
                }
                ToastUtil.showError(getActivity(), "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * 选择时间范围
     */
    @Subscribe
    public void onEvent(ListTimeRefreshMessageEvent event) {
        //刷新数据
        paramStartDate = event.getStartTime();//获取传入的开始时间
        paramEndDate = event.getEndTime();//获取传入的结束时间

        // A new window restarts paging, so rows from the old range are not mixed with the new
        // ones.
        pageNum = 1;
        mList.clear();
        getList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first keeps late callbacks from updating the adapter or showing dialogs after
        // the view is gone.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
