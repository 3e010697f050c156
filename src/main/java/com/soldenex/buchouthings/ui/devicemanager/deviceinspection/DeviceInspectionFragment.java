/*
 * Shows a paged list of device inspection records, filtered by the check status passed in the
 * fragment arguments and by a start/end date window. onCreateView binds the views, registers for
 * EventBus, builds the default window and wires pull-to-refresh and load-more. onStart, a refresh
 * and a ListTimeRefreshMessageEvent each reset pageNum to 1, clear mList and call getList, while
 * load-more advances pageNum first. getList posts the filter as JSON with the stored bearer token
 * and tags the request with the fragment, so a page-1 reload and onDestroyView can cancel it.
 * mList is only changed in place, and each change is followed by notifyDataSetChanged.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceInspectionAdapter;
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

public class DeviceInspectionFragment extends Fragment {

    private Unbinder unbinder;
    private View view;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Check status read from the "C_PARAM_STATE" argument and sent unchanged as checkdstatus.
     */
    private String state;
    private String paramStartDate;
    private String paramEndDate;
    private String pageSize = "30";
    /**
     * 1-based page index: each reload resets it to 1, load-more raises it, and a failed later page
     * steps it back.
     */
    private int pageNum = 1;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    private List<DeviceInspectionRecord> mList = new ArrayList<>();
    private DeviceInspectionAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_device_inspection, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Paired with the unregister in onDestroyView, so each created view holds one
        // registration.
        EventBus.getDefault().register(this);

        // Default window is today's date as yyyy-MM-dd, with DateUtil offsets of -7 for the start
        // and +7 for the end.
        String currentDate = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        paramEndDate = DateUtil.calcIntervalYMD(currentDate, 7);
        paramStartDate = DateUtil.calcIntervalYMD(currentDate, -7);

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());

        // The fragment must be created with arguments holding "C_PARAM_STATE", because
        // getArguments returns null when none were set.
        Bundle mBundle = getArguments();
        state = mBundle.getString("C_PARAM_STATE");

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new DeviceInspectionAdapter(mList, false);

        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);

        rv.setAdapter(mAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the header after 1200 ms whether or not the request has finished; the
                // progress dialog shows the real wait.
                refreshLayout.finishRefresh(1200);

                pageNum = 1;

                mList.clear();

                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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

        pageNum = 1;

        mList.clear();

        getList();
    }

    private void getList() {

        // Refreshes first, so a list the caller just cleared shows as empty while the request
        // runs.
        mAdapter.notifyDataSetChanged();
        if (pageNum == 1) {
            // A page-1 load replaces any pending request tagged with this fragment, so those
            // requests are cancelled; load-more leaves them running.
            OkGo.getInstance().cancelTag(this);
        }

        MProgressDialog.showProgress(getActivity(), "加载中...");
        // Snapshot of the page this request asks for, because pageNum may have changed by the time
        // the callbacks run.
        final int page = pageNum;

        BaseParam mBaseParam = new BaseParam();
        mBaseParam.setCheckdstatus(state);
        mBaseParam.setPageNum(pageNum);
        mBaseParam.setPageSize(30);
        mBaseParam.setParam("1");
        mBaseParam.setStartTime(paramStartDate);
        mBaseParam.setEndTime(paramEndDate);
        OkGo.<HttpResultDeviceInspectionRecord>post("https://iot-platform.example/prod-api/app/equipment/selectInspectRecordByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(mBaseParam))
                .execute(new JSONCallBack<HttpResultDeviceInspectionRecord>(HttpResultDeviceInspectionRecord.class) {

                    @Override
                    public void onSuccess(Response<HttpResultDeviceInspectionRecord> response) {
                        HttpResultDeviceInspectionRecord body = response.body();
                        // The rows change only when a body is present and checkCode accepts its
                        // code; the dialog closes either way.
                        if (NullUtil.isNotNull(body) && CheckHttpCodeUtil.checkCode(getActivity(), body.getCode(), body.getMsg())) {
                            // Page 1 replaces the rows (an earlier answer may have come in after the
                            // clear); later pages are appended.
                            if (page == 1) {
                                mList.clear();
                            }
                            if (NullUtil.isNotNull(body.getData())) {
                                List<DeviceInspectionRecord> mDataList = body.getData();
                                mList.addAll(mDataList);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceInspectionRecord> response) {
                        super.onError(response);
                        // Steps back only a later page that is still the latest one asked for. If
                        // page 3 fails while pageNum is still 3, pageNum becomes 2 and the next
                        // load-more asks for page 3 again. Page 1 is never stepped back, so
                        // pageNum stays at least 1.
                        if (page > 1 && page == pageNum) {
                            pageNum--;
                        }
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    /**
     * Under EventBus's default thread mode this runs on the posting thread. It takes the new
     * window and reloads from page 1.
     */
    @Subscribe
    public void onEvent(ListTimeRefreshMessageEvent event) {

        paramStartDate = event.getStartTime();
        paramEndDate = event.getEndTime();

        pageNum = 1;

        mList.clear();

        getList();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending loads are cancelled before unbind nulls rv and refresh.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
