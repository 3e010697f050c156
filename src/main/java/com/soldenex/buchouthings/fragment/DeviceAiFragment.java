/*
 * Lists AI devices by department, loaded page by page from an HTTP POST that filters on
 * department, the typed name, breadState and onlineStatus. The online mode comes from the
 * "onlineType" argument, the filter values from WarnFilterRefreshMessageEvent and the department
 * from OrganizeRefreshMessageEvent. Each reload path clears mList and sets pageNum to 1 before it
 * calls getAiDeviceList, which only appends. A request sequence number makes only the latest
 * request's response count.
 */
package com.soldenex.buchouthings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.AiDeviceDeptAdapter;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.callback.WarnFilterRefreshMessageEvent;
import com.soldenex.buchouthings.model.AiDeviceDeptBean;
import com.soldenex.buchouthings.model.FilterBean;
import com.soldenex.buchouthings.model.FilterItemsBean;
import com.soldenex.buchouthings.model.HttpResulAiDevice;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class DeviceAiFragment extends Fragment {


    private Unbinder unbinder;

    private View view;


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    private String pageSize = "30";

    private int pageNum = 1;
    /**
     * Incremented for each request; a callback whose captured number no longer matches this value
     * is dropped.
     */
    private int requestSeq = 0;
    /**
     * Read from the "onlineType" argument and also passed to the adapter; "1" and "2" each force a
     * fixed onlineStatus into every request.
     */
    private String type;

    private List<AiDeviceDeptBean> mList = new ArrayList<>();

    private AiDeviceDeptAdapter aiDeviceDeptAdapter;

    private String deptId = "";
    @BindView(R.id.edittext_feeder_name)
    ClearEditText edittextFeederName;
    @BindView(R.id.textView_feeder_name)
    TextView textViewFeederName;
    @BindView(R.id.layout_feeder_name)
    LinearLayout layoutFeederName;
    @BindView(R.id.image_search)
    ImageView imageSearch;

    /**
     * Comma-joined dictValues chosen in the filter, or null until the first filter event arrives.
     */
    private String onlineStatus;

    /**
     * Comma-joined breadState dictValues chosen in the filter, or null until the first filter
     * event arrives.
     */
    private String breadState;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_device, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);


        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        type = getArguments().getString("onlineType");
        deptId = userSharedprefenceUtil.getDeptId();

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        aiDeviceDeptAdapter = new AiDeviceDeptAdapter(mList, type);
        View emptyView = getActivity().getLayoutInflater().inflate(
                R.layout.board_emptyview, null);
        aiDeviceDeptAdapter.setEmptyView(emptyView);
        rv.setAdapter(aiDeviceDeptAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike in BathDataIotFragment, the cleared list is not notified here; the
                // adapter is refreshed when the new page arrives.
                refreshLayout.finishRefresh(1200);
                pageNum = 1;
                mList.clear();
                getAiDeviceList();

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1200);
                pageNum = pageNum + 1;
                getAiDeviceList();
            }
        });

        // The first load starts from an empty list at page 1.
        pageNum = 1;
        mList.clear();
        getAiDeviceList();
        return view;
    }

    /**
     * Each call takes a new sequence number. Example: a refresh sends seq 4, then a search sends
     * seq 5 before seq 4 answers; the seq 4 response returns early and adds nothing, so the list
     * holds only the search results.
     */
    private void getAiDeviceList() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<String, String>();
        params.put("deptId", deptId);
        // The name filter is read from the search box when the request is built.
        params.put("deptName", edittextFeederName.getText().toString());
        params.put("breadState", breadState);
        params.put("onlineStatus", onlineStatus);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum + "");
        // Written after the filter value, so type 1 or 2 overrides any onlineStatus chosen in the
        // filter.
        if ("1".equals(type)) {
            params.put("onlineStatus","online_status_1");
        } else if ("2".equals(type)) {
            params.put("onlineStatus","online_status_2");
        }
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<HttpResulAiDevice> postRequest = OkGo.<HttpResulAiDevice>post("https://devices.example/prod-api/app/total/ai")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this).upJson(jsonObject);

        postRequest.execute(new JSONCallBack<HttpResulAiDevice>(HttpResulAiDevice.class) {
            @Override
            public void onSuccess(Response<HttpResulAiDevice> response) {
                // A stale response returns before it dismisses the progress dialog; the newer
                // request's own callback dismisses it.
                if (seq != requestSeq) return;
                HttpResulAiDevice httpResult = response.body();
                // Rows are added only when CheckHttpCodeUtil accepts the code. This path appends,
                // so callers must clear mList before requesting page 1.
                if (CheckHttpCodeUtil.checkCode(getActivity(), httpResult.getCode(), httpResult.getMsg())) {
                    if (NullUtil.isNotNull(httpResult)) {
                        if (NullUtil.isNotNull(httpResult.getData())) {
                            List<AiDeviceDeptBean> list = httpResult.getData();
                            mList.addAll(list);
                        }
                    }

                    aiDeviceDeptAdapter.notifyDataSetChanged();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResulAiDevice> response) {
                super.onError(response);
                if (seq != requestSeq) return;
                ToastUtil.showError(getActivity(), "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent messageEvent) {
        deptId = messageEvent.getId();
        mList.clear();
        pageNum = 1;
        getAiDeviceList();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        mList.clear();
        pageNum = 1;
        getAiDeviceList();
    }

    @Subscribe
    public void onEvent(WarnFilterRefreshMessageEvent messageEvent) {
        if (messageEvent.getType() == 0) {
            List<FilterBean> list = messageEvent.getData();
            if (NullUtil.isNotNull(list)) {
                breadState = "";
                onlineStatus = "";
                for (int i = 0; i < list.size(); i++) {
                    if ("breadState".equals(list.get(i).getType())) {
                        List<FilterItemsBean> itemsBeans = list.get(i).getList();
                        for (int s = 0; s < itemsBeans.size(); s++) {
                            if (itemsBeans.get(s).getChoose()) {
                                breadState = breadState + itemsBeans.get(s).getDictValue() + ",";
                            }
                        }
                        // Removes the trailing comma; skipped when nothing was chosen.
                        if (breadState.length() > 0) {
                            breadState = breadState.substring(0, breadState.length() - 1);
                        }
                    }
                    if ("onlineStatus".equals(list.get(i).getType())) {
                        List<FilterItemsBean> itemsBeans = list.get(i).getList();
                        for (int s = 0; s < itemsBeans.size(); s++) {
                            if (itemsBeans.get(s).getChoose()) {
                                onlineStatus = onlineStatus + itemsBeans.get(s).getDictValue() + ",";
                            }
                        }
                        if (onlineStatus.length() > 0) {
                            onlineStatus = onlineStatus.substring(0, onlineStatus.length() - 1);
                        }
                    }
                }
                // Reloads from page 1 with the new filters.
                pageNum = 1;
                mList.clear();
                getAiDeviceList();
            }
        }
    }
}
