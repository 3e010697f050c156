/*
 * Shows a list of OrganizeBean entries in a RecyclerView, loaded from the backend with the user's
 * stored bearer token. onCreate builds the adapter over the shared mList and registers on the
 * default EventBus. onStart and each OrganizeSettingListRefreshMessageEvent call getList, which
 * posts an empty JSON body. When the response code passes, getList refills mList in place and
 * notifies the adapter. The EventBus registration lasts from onCreate until onDestroy.
 */
package com.soldenex.buchouthings.ui.toc;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceManagerTocAdapter;
import com.soldenex.buchouthings.callback.OrganizeSettingListRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResultOrganize;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class DeviceManagerTocActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView rv;
    private DeviceManagerTocAdapter mAdapter;
    /**
     * The adapter is built over this same list instance, so getList must clear and refill it
     * rather than assign a new list, or the adapter would keep drawing the old one.
     */
    private List<OrganizeBean> mList = new ArrayList<>();
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manager_toc);
        // rv stays null until this bind, so the binding must happen before rv is configured below.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy. EventBus rejects registering the same subscriber
        // twice, so this stays in onCreate and not in onStart.
        EventBus.getDefault().register(this);
        setTitle("设备管理");
        userSharedprefenceUtil=UserSharedprefenceUtil.GetInstance(mContext);

        rv.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new DeviceManagerTocAdapter(mList);

        // Inflated with no parent; the adapter shows it in place of rows whenever mList is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads each time the activity becomes visible, so returning from another screen shows
        // fresh data without any event.
        getList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Any OrganizeSettingListRefreshMessageEvent posted while registered triggers a full reload.
     */
    @Subscribe
    public void onEvent(OrganizeSettingListRefreshMessageEvent event) {
        getList();

    }


    private void getList() {
        MProgressDialog.showProgress(mContext, "加载中...");
        JSONObject json = new JSONObject();
        // The tag ties the request to this activity, so OkGo can cancel it by tag as a group.
        OkGo.<HttpResultOrganize>post("https://backend.example/prod-api/tcapp/device/getDeviceDeptList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResultOrganize>(HttpResultOrganize.class) {
                    @Override
                    public void onSuccess(Response<HttpResultOrganize> response) {
                        HttpResultOrganize body = response.body();
                        // CheckHttpCodeUtil.checkCode receives the context, code and message. Only
                        // when it returns true is mList replaced; the progress dialog is dismissed
                        // either way.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (NullUtil.isNotNull(body)) {
                                List<OrganizeBean> data = body.getData();
                                mList.clear();
                                mList.addAll(data);
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultOrganize> response) {
                        super.onError(response);
                        // On failure mList keeps its previous contents and the adapter simply
                        // redraws them.
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();

                    }
                });

    }

}
