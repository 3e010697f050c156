/*
 * Lists equipment-ledger entries page by page, filtered by the search text, and opens a detail
 * screen for a scanned code. getList posts the search text with pageNum and a page size of 100. A
 * page-1 reply replaces mList and later pages append, while a failed later page rolls pageNum back
 * so the next load-more asks for it again. onStart, pull-to-refresh and the search button each
 * reset to page 1 and reload, and load-more advances pageNum. The scan icon starts a barcode
 * capture, and onActivityResult hands the code to searchData, which opens
 * DeviceStandingBookInfoActivity for the first match.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestandingbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceStandingBookAdapter;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.devicemanager.MyCaptureActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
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

public class DeviceStandingBookActivity extends BaseActivity {

    @BindView(R.id.textView_feeder_name)
    TextView textViewFeederName;
    @BindView(R.id.edittext_search)
    ClearEditText edittextSearch;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.layout_feeder_name)
    LinearLayout layoutFeederName;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * The 1-based page requested most recently. Every reload path sets it back to 1.
     */
    private int pageNum =1;
    /**
     * This list is shared with the adapter, so changes here show up once the adapter is notified.
     */
    private List<DeviceStandingBook> mList = new ArrayList<>();
    private DeviceStandingBookAdapter mAdapter;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_standing_book);
        ButterKnife.bind(this);
        setTitle("设备台账");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceStandingBookAdapter(mList);
        View emptyview = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyview);
        rv.setAdapter(mAdapter);
        ClassicsHeader header = new ClassicsHeader(mContext);
        refresh.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(mContext);
        refresh.setRefreshFooter(footer);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after a fixed 1.2 s, independent of the reply.
                refreshLayout.finishRefresh(1200);
               // The reload starts from an empty, already redrawn list, and page 1 is requested
               // again.
               pageNum = 1;
               mList.clear();
               mAdapter.notifyDataSetChanged();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1200);
                // The page is advanced before the request, so after page 1 a load-more asks for
                // page 2. onError undoes this if the request fails.
                pageNum++;
                getList();
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs after onCreate, which makes no request of its own. It runs again on
        // each return to this screen, so the list is reloaded from page 1 every time the screen
        // becomes visible.
        pageNum = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }
    private void getList() {
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam param = new BaseParam();
        // The current search text filters by device name; an empty box sends an empty string.
        param.setDeviceName(edittextSearch.getText().toString());
        param.setPageNum(pageNum);
        param.setPageSize(100);
        // The page is captured per request because pageNum can change before the reply. The
        // callback then knows which page it answers, both to clear on page 1 and to roll back on
        // error.
        final int page = pageNum;
        OkGo.<HttpResultDeviceStandingBookList>post("https://aiot.devicecloud.example/prod-api/app/equipment/selectEquipmentByApp")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param))
                .execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                        HttpResultDeviceStandingBookList body = response.body();
                        // When the body is null or its code is rejected, mList is left as it was
                        // and only the dialog is closed.
                        if (NullUtil.isNotNull(body) && CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            //第1页替换已有数据，先前请求的结果不再留下
                            if (page == 1) {
                                mList.clear();
                            }
                            if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                                List<DeviceStandingBook> list = body.getData();
                                mList.addAll(list);
                            }
                            // Notification happens only on an accepted reply. A rejected page-1
                            // reply leaves the list as the caller left it, which is already
                            // cleared and redrawn.
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBookList> response) {
                        super.onError(response);
                        // Rollback happens only for a later page that is still the current one.
                        // For example, load-more raises pageNum to 3 and the request fails, so
                        // pageNum returns to 2 and the next load-more asks for page 3 again. If a
                        // refresh has set pageNum to 1 in the meantime, it is left alone.
                        if (page > 1 && pageNum == page) {
                            pageNum = page - 1;
                        }
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @OnClick({R.id.image_search, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_search:
                // The scan starts only when checkPermissionsCamera returns true.
                if (checkPermissionsCamera()){
                    // IntentIntegrator needs an Activity, so mContext must be this activity or the
                    // cast fails.
                    IntentIntegrator integrator = new IntentIntegrator((Activity) mContext);
                    integrator.setOrientationLocked(false)
                            .setCaptureActivity(MyCaptureActivity.class)
                            .initiateScan();
                }
                break;
            case R.id.tv_search:
                // Search restarts from page 1 with the current text and clears the old rows first,
                // so the results are not mixed.
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //获取解析结果
        IntentResult result=IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to the superclass. A cancelled scan gives a result with null contents and is
        // ignored.
        if(result!=null){
            if(result.getContents()!=null){
                searchData(result.getContents());
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Looks up one device by the scanned code, using page 1 with a page size of 20, and opens its
     * detail screen. It does not change mList or pageNum.
     */
    private void searchData(String code) {
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam param = new BaseParam();
        param.setParamStr(code);
        param.setPageNum(1);
        param.setPageSize(20);
        OkGo.<HttpResultDeviceStandingBookList>post("https://aiot.devicecloud.example/prod-api/app/equipment/selectEquipmentByApp")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param))
                .execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                        HttpResultDeviceStandingBookList body = response.body();
                        if (NullUtil.isNotNull(body) && CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                                List<DeviceStandingBook> list = body.getData();

                                Intent intent=new Intent();
                                // The first match's equipment id is passed under the "id" extra
                                // for the detail screen.
                                intent.putExtra("id", list.get(0).getEquipmentId());
                                intent.setClass(mContext, DeviceStandingBookInfoActivity.class);
                                mContext.startActivity(intent);
                            }else {
                                // This branch runs when the reply is accepted but its data is
                                // null.
                                ToastUtil.showError(mContext,"没有查到该设备");
                            }
                        }
                        // The dialog is closed on every success path, including a rejected code.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBookList> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }
}
