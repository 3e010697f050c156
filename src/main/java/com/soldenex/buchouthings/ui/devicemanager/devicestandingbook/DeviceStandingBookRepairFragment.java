/*
 * Shows a paged list of repair records for one piece of equipment, whose id comes from the
 * fragment's "id" argument. onCreateView binds the views, builds the adapter over the shared
 * mList, and wires pull-to-refresh and load-more. onStart and the refresh listener both reset to
 * page 1, clear mList and call getList; load-more advances pageNum first. getList posts the
 * equipment id and paging values as JSON with the stored bearer token and appends each accepted
 * page to mList, so the list holds every page loaded since the last reset. Requests are tagged
 * with the fragment, so refresh and onDestroyView can cancel the ones still in flight.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestandingbook;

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
import com.soldenex.buchouthings.adapter.DeviceStandingBookRepairAdapter;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceRepair;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookRepair;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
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

public class DeviceStandingBookRepairFragment extends Fragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Kept so onDestroyView can release the bound rv and refresh references.
     */
    private Unbinder unbinder;
    private View view;

    private DeviceStandingBookRepairAdapter mAdapter;
    /**
     * The adapter is built over this same list instance, so it must be changed in place (clear,
     * addAll) and followed by notifyDataSetChanged; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<DeviceRepair> mList = new ArrayList<>();

    /**
     * Parsed with Integer.parseInt on every request, so it must stay a plain integer string or
     * getList throws NumberFormatException.
     */
    private String pageSize = "30";
    /**
     * One-based page counter: set to 1 by onStart and refresh, raised by load-more, and stepped
     * back by onError when a later page fails.
     */
    private int pageNum = 1;

    private String equipmentId;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_device_standingbook_maintain, container, false);
        unbinder = ButterKnife.bind(this, view);

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());

        // The fragment needs an arguments bundle; this "id" is sent as equipmentId in every
        // request.
        equipmentId = getArguments().getString("id");

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DeviceStandingBookRepairAdapter(mList);
        // Passed to the adapter as its empty view, for when mList has no items, such as right
        // after a reset or when the server returns no records.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the header animation after 1200 ms whatever the request result; the
                // progress dialog is what tracks the actual load.
                refreshLayout.finishRefresh(1200);
                // Drops any pending page request before the list is cleared, so a late reply for
                // an old page cannot be appended after the reset.
                OkGo.getInstance().cancelTag(DeviceStandingBookRepairFragment.this);
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before getList so the request asks for the next page; after
                // page 1 has loaded, load-more requests page 2.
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
        // Runs after onCreateView, so mAdapter already exists, and again each time the fragment is
        // started, which reloads the list from page 1.
        pageNum = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();

    }

    /**
     * Shows the progress dialog, then posts equipmentId, pageSize and pageNum; success appends the
     * returned records, and failure shows an error toast.
     */
    private void getList() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setEquipmentId(equipmentId);
        baseParam.setPageSize(Integer.parseInt(pageSize));
        baseParam.setPageNum(pageNum);
        // Records which page this request was for, because pageNum can change through refresh or
        // load-more before the callback runs.
        final int page = pageNum;
        OkGo.<HttpResultDeviceStandingBookRepair>post("https://iot.example/prod-api/app/equipment/selectServiceList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultDeviceStandingBookRepair>(HttpResultDeviceStandingBookRepair.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBookRepair> response) {
                        HttpResultDeviceStandingBookRepair httpResultDeviceStandingBookRepair = response.body();
                        // Records are added only when a body exists and
                        // CheckHttpCodeUtil.checkCode accepts its code and message.
                        if (NullUtil.isNotNull(httpResultDeviceStandingBookRepair) && CheckHttpCodeUtil.checkCode(getActivity(), httpResultDeviceStandingBookRepair.getCode(), httpResultDeviceStandingBookRepair.getMsg())) {
                            if (NullUtil.isNotNull(httpResultDeviceStandingBookRepair) && NullUtil.isNotNull(httpResultDeviceStandingBookRepair.getData())) {
                                List<DeviceRepair> list = httpResultDeviceStandingBookRepair.getData();
                                // Appends rather than replaces, so pages build up; only callers
                                // clear mList.
                                mList.addAll(list);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        // Reached on every success path, including a rejected code, so the dialog
                        // never stays up after a reply.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBookRepair> response) {
                        super.onError(response);
                        // Rolls back only a failed later page that is still current. If page 3
                        // fails while pageNum is 3, pageNum becomes 2 and the next load-more
                        // retries page 3. If a refresh has since set pageNum to 1, the values
                        // differ and it is left alone.
                        if (page > 1 && pageNum == page) {
                            pageNum = page - 1;
                        }
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first stops callbacks from touching rv or the adapter after unbind clears the
        // bound views.
        OkGo.getInstance().cancelTag(this);
        MProgressDialog.dismissProgress();
        unbinder.unbind();
    }

}
