/*
 * Lists the devices of one department, given by the "deptId" Intent extra, in a RecyclerView.
 * onCreate reads deptId and canEdit, hands canEdit to the adapter and registers on the default
 * EventBus. onStart and each ShareUserListRefreshMessageEvent call getList, which refills the
 * shared mList in place when the response code passes. unShare posts a shareId to the cancel-share
 * endpoint and, on success, shows the server message and reloads the list.
 */
package com.soldenex.buchouthings.ui.toc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceManagerTocListAdapter;
import com.soldenex.buchouthings.callback.ShareUserListRefreshMessageEvent;
import com.soldenex.buchouthings.model.DeviceBean;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class DeviceaManagerTocListActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    private DeviceManagerTocListAdapter mAdapter;
    /**
     * The adapter keeps this exact list, so updates must mutate it in place, as getList does with
     * clear and addAll.
     */
    private List<DeviceBean> mList = new ArrayList<>();

    private String deptId;
    /**
     * Read from the Intent and passed unchanged to DeviceManagerTocListAdapter.
     */
    private String canEdit;
    private UserSharedprefenceUtil userSharedprefenceUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manager_toc_list);
        // Paired with unregister in onDestroy; registering here rather than in onStart avoids a
        // double registration, which EventBus rejects.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        setTitle("设备管理");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        Intent intent = getIntent();
        deptId = intent.getStringExtra("deptId");
        canEdit = intent.getStringExtra("canEdit");
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        // canEdit goes to the adapter at construction, so it is fixed for this activity's
        // lifetime.
        mAdapter = new DeviceManagerTocListAdapter(mList, canEdit);

        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads every time the screen becomes visible, for example after returning from the
        // device info screen.
        getList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe
    public void onEvent(ShareUserListRefreshMessageEvent event) {
        getList();

    }


    private void getList() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("deptId", deptId);
        // Only page 1 with up to 1000 entries is requested, so a department with 1200 devices
        // would show the first 1000.
        map.put("pageNum", 1);
        map.put("pageSize", 1000);
        JSONObject json = new JSONObject(map);
        OkGo.<HttpResultDeviceBean>post("https://backend.example/prod-api/tcapp/device/getDeviceList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResultDeviceBean>(HttpResultDeviceBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceBean> response) {
                        HttpResultDeviceBean body = response.body();
                        // Only a response code that passes the check replaces mList; the progress
                        // dialog is dismissed in both cases.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (NullUtil.isNotNull(body)) {
                                List<DeviceBean> data = body.getData();
                                mList.clear();
                                mList.addAll(data);
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceBean> response) {
                        super.onError(response);
                        // On failure the previous contents stay and are redrawn, then an error
                        // toast is shown.
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();

                    }
                });

    }

    /**
     * Sends {"shareId": ...} with the bearer header. On a passing code it shows the server message
     * and calls getList to refresh the rows.
     */
    private void unShare(String shareId) {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("shareId", shareId);
        JSONObject json = new JSONObject(map);
        OkGo.<HttpResult>post("https://backend.example/prod-api/tcapp/dept/cancelShareDept")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            // The server's own message is shown rather than fixed text.
                            ToastUtil.show(mContext, body.getMsg());
                            getList();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();

                    }
                });

    }
}
