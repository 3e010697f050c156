/*
 * Shows a centred popup with a searchable, paged list of AI devices for one department, loaded
 * from a backend over HTTP. onCreate builds the list and wires the search button, pull-to-refresh
 * and load-more, then starts a first load with an empty name. A new search or a refresh clears the
 * list and returns to page 1, while load-more only advances the page. Every load goes through
 * getAiDeviceList, which appends results to mListDevice. That same list object backs the adapter,
 * so each change is followed by notifyDataSetChanged.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.AiDeviceDeptInventoryAdapter;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.AiDeviceDeptBean;
import com.soldenex.buchouthings.model.HttpResulAiDevice;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VideoInventoryPopup extends CenterPopupView {
    private String deptId;
    private boolean isSelect;
    /**
     * Owned by this popup and handed by reference to the adapter, so clearing or appending here
     * changes what the list shows.
     */
    private List<AiDeviceDeptBean> mListDevice;
    private AiDeviceDeptInventoryAdapter aiDeviceDeptAdapter;
    /**
     * Sent as the page size on every request and reset to 20 on search or refresh.
     */
    private int pageSize=20;
    /**
     * One-based page index. Load-more increments it before requesting, search and refresh reset it
     * to 1, and a failed request steps it back.
     */
    private int pageNumber=1;

    public VideoInventoryPopup(Context context,String deptId,boolean isSelect) {
        super(context);
        this.deptId=deptId;
        this.isSelect=isSelect;
        mListDevice=new ArrayList<>();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ClearEditText edittextFeederName=findViewById(R.id.edittext_feeder_name);
        TextView tv_search=findViewById(R.id.tv_search);
        LinearLayout layout_feeder_name=findViewById(R.id.layout_feeder_name);
        RecyclerView recyclerView=findViewById(R.id.rv);
        SmartRefreshLayout refresh = findViewById(R.id.refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        aiDeviceDeptAdapter=new AiDeviceDeptInventoryAdapter(mListDevice,isSelect);
        // The adapter gets this layout as its empty view, for when no device is in the list.
        aiDeviceDeptAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.board_emptyview,null));
        recyclerView.setAdapter(aiDeviceDeptAdapter);

        tv_search.setOnClickListener(v->{
            // The list is cleared before the request, so a new search never shows rows from an
            // earlier name or page.
            mListDevice.clear();
            aiDeviceDeptAdapter.notifyDataSetChanged();
            pageNumber=1;
            pageSize=20;
            getAiDeviceList(edittextFeederName.getText().toString());
        });
        //监听下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mListDevice.clear();
                aiDeviceDeptAdapter.notifyDataSetChanged();
                pageNumber=1;
                pageSize=20;
                getAiDeviceList(edittextFeederName.getText().toString());
                // Refresh is marked finished as soon as the request is sent, so the progress
                // dialog from getAiDeviceList is the wait indicator.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page with the same name filter, and the results are appended
                // after the rows already shown.
                pageNumber++;
                getAiDeviceList(edittextFeederName.getText().toString());
                refresh.finishLoadMore();
            }
        });


        getAiDeviceList("");
    }

    /**
     * Builds the JSON body from deptId, the given name and the current pageSize and pageNumber,
     * then posts it with the saved token as a Bearer header. Results are appended, never replacing
     * what is there, so callers must clear mListDevice first when they want a fresh list.
     */
    private void getAiDeviceList(String deviceName) {
        MProgressDialog.showProgress(getContext(), "加载中...");
        Map<String, Object> paramsUser = new HashMap<>();
        paramsUser.put("deptId",deptId);
        paramsUser.put("deviceName",deviceName);
        // breadState is always sent empty and onlineStatus always has the same fixed value, so
        // only deptId, name and paging vary.
        paramsUser.put("breadState","");
        paramsUser.put("pageSize",pageSize);
        // The page number is sent as a JSON string, while pageSize goes as a number.
        paramsUser.put("pageNum",""+pageNumber);
        paramsUser.put("onlineStatus","online_status_1");

        UserSharedprefenceUtil sharedprefenceUtil=UserSharedprefenceUtil.GetInstance(MyApplication.getInstance());
        OkGo.<HttpResulAiDevice>post("https://aiot.vendor.example/prod-api/app/total/ai")
                .headers("Authorization", "Bearer "+sharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new JSONObject(paramsUser))
                .execute(new JSONCallBack<HttpResulAiDevice>(HttpResulAiDevice.class) {
                    @Override
                    public void onSuccess(Response<HttpResulAiDevice> response) {
                        HttpResulAiDevice mHttpResultModel = response.body();
                        if (CheckHttpCodeUtil.checkCode(getContext(), mHttpResultModel.getCode(), mHttpResultModel.getMsg())) {
                            // When the code check passes but data is null, nothing is appended,
                            // yet the adapter is still refreshed.
                            if(NullUtil.isNotNull(mHttpResultModel)&&NullUtil.isNotNull(mHttpResultModel.getData())){
                                List<AiDeviceDeptBean> beanListTemp=mHttpResultModel.getData();
                                mListDevice.addAll(beanListTemp);
                            }
                            aiDeviceDeptAdapter.notifyDataSetChanged();
                        }
                        // The dialog is dismissed whether or not the code check passed.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResulAiDevice> response) {
                        super.onError(response);
                        ToastUtil.showError(getContext(), "连接出错");
                        // Undoes the increment from a failed load-more, so the next load-more asks
                        // for the same page again. For example, page 3 fails, the index drops to
                        // 2, and the next scroll requests 3. Page 1 is never lowered.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.video_inventory_popup;
    }
}
