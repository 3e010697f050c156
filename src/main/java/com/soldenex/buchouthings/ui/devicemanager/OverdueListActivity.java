/*
 * Shows a paged list of overdue device messages fetched from the server, 30 per page, inside a
 * pull-to-refresh layout. Refresh, load-more and the first load all go through getList, which
 * reads the shared pageNum and appends each returned page to mList, the list the adapter displays.
 * Tapping a row sets its status to "1", posts the changed message back to the server, redraws the
 * row and, for the two known record types, opens the matching detail screen with the record id.
 */
package com.soldenex.buchouthings.ui.devicemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceMsgAdapter;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceMsg;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceMsgRecord;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.devicemanager.deviceinspection.DeviceInspectionDetailsActivity;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.DeviceUpkeepDetailsActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class OverdueListActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Built on mList itself, so every change to mList needs a notify call before the RecyclerView
     * shows it.
     */
    private DeviceMsgAdapter mAdapter;
    private List<DeviceMsg> mList = new ArrayList<>();
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * One-based page sent with each request: set to 1 on create and on refresh, raised by
     * load-more, and lowered again when a later page fails.
     */
    private int pageNum;
    /**
     * Replaced in onCreate by the "paramStr" extra, which is null when the caller sets none; sent
     * unchanged as the filter of every page request.
     */
    private String paramStr = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_list);
        ButterKnife.bind(this);
        setTitle("逾期提醒");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        paramStr = getIntent().getStringExtra("paramStr");

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceMsgAdapter(mList);
        // The adapter shows this view in place of rows whenever mList is empty, for example before
        // the first page arrives.
        View inflate = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(inflate);
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The adapter shares mList, so the clicked position indexes it directly.
                DeviceMsg deviceMsg = mList.get(position);
                // Status is set before refreshBobble because that call serializes the whole
                // object, so the server receives the message already carrying "1".
                deviceMsg.setStatus("1");
                refreshBobble(deviceMsg);
                mAdapter.notifyItemChanged(position);

                // Types other than these two only get the status update and open no screen.
                switch (deviceMsg.getTztype()){
                    //保养记录
                    case "BYJL":
                        intent.putExtra("isCheck", false);
                        intent.putExtra("id", deviceMsg.getRecordId());
                        intent.putExtra("checkDstatus", "10");
                        intent.setClass(mContext, DeviceUpkeepDetailsActivity.class);
                        mContext.startActivity(intent);
                        break;
                    //巡检记录
                    case "XJJL":
                        intent.putExtra("isCheck", false);
                        intent.putExtra("id", deviceMsg.getRecordId());
                        intent.putExtra("checkDstatus", "10");
                        intent.setClass(mContext, DeviceInspectionDetailsActivity.class);
                        mContext.startActivity(intent);
                        break;
                }


            }
        });
        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after a fixed 1200 ms delay, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(1200);
                pageNum = 1;
                // The old rows are cleared before fetching because getList appends, so page 1
                // would otherwise land after the stale data.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1200);
                // Raised before the request so it asks for the next page; onError lowers it again
                // if that page fails.
                pageNum++;
                getList();
            }
        });
        pageNum = 1;
        mList.clear();
        getList();

    }

    /**
     * 获取逾期消息列表
     */
    private void getList() {
        MProgressDialog.showProgress(mContext, "加载中...");
        // Snapshot of the page so onError can tell whether pageNum has moved since this request
        // was sent.
        final int page = pageNum;
        BaseParam baseParam = new BaseParam();
        baseParam.setParamStr(paramStr);
        baseParam.setPageSize(30);
        baseParam.setPageNum(pageNum);
        // The token from shared preferences goes in a Bearer header; tag(this) groups the request
        // under this activity.
        PostRequest<HttpResultDeviceMsgRecord> requestOrder = OkGo.<HttpResultDeviceMsgRecord>post("https://aiot.example/prod-api/app/equipment/selectOutTimeMsgList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this).upJson(new Gson().toJson(baseParam));
        requestOrder.execute(new JSONCallBack<HttpResultDeviceMsgRecord>(HttpResultDeviceMsgRecord.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceMsgRecord> response) {
                HttpResultDeviceMsgRecord body = response.body();
                // When the body is null or fails the code check, nothing is appended and the
                // adapter is not notified, but the progress dialog is still dismissed.
                if (body != null && CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    if (NullUtil.isNotNull(body)) {
                        if (NullUtil.isNotNull(body.getData())) {
                            List<DeviceMsg> data = body.getData();
                            // Pages are appended in the order their responses arrive.
                            mList.addAll(data);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceMsgRecord> response) {
                super.onError(response);
                // Example: load-more raises pageNum to 3 and page 3 fails while pageNum is still
                // 3, so it drops to 2 and the next load-more asks for 3 again. If a refresh has
                // reset pageNum to 1 meanwhile, page differs from pageNum and nothing changes.
                // Page 1 is never lowered.
                if (page > 1 && page == pageNum) {
                    pageNum--;
                }
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }


    /**
     * 刷新气泡
     */
    private void refreshBobble(DeviceMsg deviceMsg) {

        // The whole DeviceMsg is posted as JSON. The success callback is empty, so the list does
        // not change on the reply.
        PostRequest<HttpResult> request = OkGo.<HttpResult>post("https://aiot.example/prod-api/app/equipment/updateOutTimeMsgStatus")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this).upJson(new Gson().toJson(deviceMsg));
        request.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
            }
        });
    }
}
