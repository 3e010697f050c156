/*
 * Shows a paged list of device entries for a department, fetched from a server by POST, and
 * reloads it when the department, the search text or the filters change. onCreateView binds the
 * views, registers with EventBus, reads the "onlineType" argument and the stored department id,
 * sets up the list and pull-to-refresh, then loads page 1. Every reload path sets pageNum to 1 and
 * empties mList before calling getAiDeviceList, while load-more raises pageNum and appends. Each
 * request carries a sequence number, so only the newest response is applied. onDestroyView unbinds
 * the views and unregisters from EventBus, matching the setup.
 */
package com.soldenex.buchouthings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.IotDeviceDeptAdapter;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.callback.WarnFilterRefreshMessageEvent;
import com.soldenex.buchouthings.model.FilterBean;
import com.soldenex.buchouthings.model.FilterItemsBean;
import com.soldenex.buchouthings.model.HttpResulIotDevice;
import com.soldenex.buchouthings.model.IotDeviceDeptBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class DeviceIotFragment extends Fragment{
    private View view;
    private Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.textView_feeder_name)
    TextView textViewFeederName;
    @BindView(R.id.edittext_feeder_name)
    ClearEditText edittextFeederName;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.layout_feeder_name)
    LinearLayout layoutFeederName;
    //分页
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    //每页条数
    private String pageSize = "30";
    //当前页码
    private int pageNum = 1;
    /**
     * Raised by every getAiDeviceList call; a reply whose captured number no longer matches it is
     * ignored.
     */
    private int requestSeq = 0;
    /**
     * The list handed to the adapter; replies append to it and then notify the adapter.
     */
    private List<IotDeviceDeptBean> mList = new ArrayList<>();
    //本地存储
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private IotDeviceDeptAdapter iotDeviceDeptAdapter;
    //部门id
    private String deptId = "";
    /**
     * "1" or "2" forces a fixed onlineStatus in every request; any other value leaves the filter
     * value in place.
     */
    private String type;
    /**
     * Comma-joined filter values built by the filter event; both stay null until the first type-0
     * event arrives and are put in the body as they are.
     */
    private String breadState,onlineStatus;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_device_iot, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        type = getArguments().getString("onlineType");
        deptId = userSharedprefenceUtil.getDeptId();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        iotDeviceDeptAdapter = new IotDeviceDeptAdapter(mList);
        // Inflated with no parent and given to the adapter as its empty view.
        View view_empty = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        iotDeviceDeptAdapter.setEmptyView(view_empty);
        rv.setAdapter(iotDeviceDeptAdapter);
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // finishRefresh(1200) closes the header after a fixed 1200 ms, not when the reply
                // arrives.
                refreshlayout.finishRefresh(1200);
                pageNum = 1;
                mList.clear();
                getAiDeviceList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1200);
                // The success handler appends the next page. For example, after pages 1 and 2 (60
                // rows), pageNum becomes 3 and rows 61–90 are added.
                pageNum++;
                getAiDeviceList();
            }
        });
        // The first load starts from page 1 with an empty list.
        pageNum = 1;
        mList.clear();
        getAiDeviceList();
        return view;
    }
    private void getAiDeviceList(){
        MProgressDialog.showProgress(getActivity(),"加载中...");
        // Trace: a refresh sends seq 3, then a search click sends seq 4 before reply 3 arrives.
        // When reply 3 comes, requestSeq is 4, so it is dropped and only reply 4 fills the list.
        final int seq = ++requestSeq;
        Map<String,String> map = new HashMap<>();
        map.put("deptId",deptId);
        // Read from the search box on every call, so an empty box sends an empty deptName.
        map.put("deptName",edittextFeederName.getText().toString());
        map.put("breadState",breadState);
        map.put("onlineStatus",onlineStatus);
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum+"");
        // Runs after the filter value is put in, so type "1" or "2" replaces any onlineStatus
        // chosen in the filter.
        if ("1".equals(type)){
            map.put("onlineStatus","online_status_1");
        }else if ("2".equals(type)){
            map.put("onlineStatus","online_status_2");
        }
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResulIotDevice>post("https://aiot.example/prod-api/app/total/iot")
                .headers("Authorization","Bearer "+userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResulIotDevice>(HttpResulIotDevice.class) {
                    @Override
                    public void onSuccess(Response<HttpResulIotDevice> response) {
                        // A stale reply returns before touching the list or the dialog; the newest
                        // reply dismisses the dialog.
                        if (seq != requestSeq) return;
                        HttpResulIotDevice body = response.body();
                        // checkCode judges the server's code and message. When it returns false,
                        // the list and adapter are left as they are, but the dialog is still
                        // dismissed.
                        boolean isHttpCodeSuccess = CheckHttpCodeUtil.checkCode(getActivity(), body.getCode(), body.getMsg());
                        if (isHttpCodeSuccess){
                            if (NullUtil.isNotNull(body)){
                                if (NullUtil.isNotNull(body.getData())){
                                    List<IotDeviceDeptBean> datalist = body.getData();
                                    mList.addAll(datalist);
                                }
                            }
                            iotDeviceDeptAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }
                    @Override
                    public void onError(Response<HttpResulIotDevice> response) {
                        super.onError(response);
                        // A stale failure shows no toast and leaves the dialog to the newest
                        // request.
                        if (seq != requestSeq) return;
                        ToastUtil.showError(getActivity(),"连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; unregistering pairs with the register call in
        // onCreateView, so each new view registers once.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A department chosen elsewhere replaces deptId and reloads page 1 for it.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent organizeRefreshMessageEvent){
        deptId = organizeRefreshMessageEvent.getId();
        mList.clear();
        pageNum = 1;
        getAiDeviceList();
    }

    /**
     * Bound to the search button through the generated binding; reloads page 1 with the current
     * search text.
     */
    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        mList.clear();
        pageNum = 1;
        getAiDeviceList();
    }
    @Subscribe
    public void onEvent(WarnFilterRefreshMessageEvent warnFilterRefreshMessageEvent){
        // Only events of type 0 are handled; others change nothing.
        if (warnFilterRefreshMessageEvent.getType() == 0){
            List<FilterBean> list = warnFilterRefreshMessageEvent.getData();
            //刷新
            if (NullUtil.isNotNull(list)) {
                // Both filters reset before the loop, so a group missing from the list clears that
                // filter.
                breadState = "";
                onlineStatus = "";
                for (int i = 0; i < list.size(); i++) {
                    if("breadState".equals(list.get(i).getType())) {
                        List<FilterItemsBean> listItems = list.get(i).getList();
                        for (int j = 0; j < listItems.size(); j++) {
                            if (listItems.get(j).getChoose()) {
                                // Trace: chosen items A and B give "A,B,", which the trim below
                                // turns into "A,B"; no chosen items leave "".
                                breadState = breadState + listItems.get(j).getDictValue() + ",";
                            }
                        }
                        if(breadState.length()>0){
                            breadState = breadState.substring(0, breadState.length()-1);
                        }
                    }

                    if ("onlineStatus".equals(list.get(i).getType())){
                        List<FilterItemsBean> listItems = list.get(i).getList();
                        for (int j = 0; j < listItems.size(); j++) {
                            if (listItems.get(j).getChoose()) {
                                onlineStatus = onlineStatus + listItems.get(j).getDictValue() + ",";
                            }
                        }
                        if (onlineStatus.length()>0){
                            onlineStatus = onlineStatus.substring(0, onlineStatus.length()-1);
                        }
                    }
                }
                // The new filters apply from page 1 with an emptied list.
                pageNum = 1;
                mList.clear();
                getAiDeviceList();
            }
        }
    }
}
