/*
 * Shows a full-screen, paged list of devices fetched from the server and lets the user pick
 * devices from it, announcing each pick on the EventBus. onCreate wires the views, search,
 * department picker, pull-to-refresh and load-more, then loads page one. getList builds the
 * request from the search text, the department id and the constructor's list type, and appends the
 * filtered results to mList, which the adapter shares. A department chosen elsewhere arrives
 * through onEvent and restarts the list from page one. listGeneration lets a reply from an
 * abandoned load be ignored, and the EventBus registration made in onCreate is undone in
 * onDestroy.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceUpkeepPlanDeviceAdapter;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.soldenex.buchouthings.baseview.OrganizeCenterPopup;
import com.soldenex.buchouthings.callback.CompanyRefreshTempMessageEvent;
import com.soldenex.buchouthings.callback.DeviceUpkeepChooseDeviceMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.Company;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultCompanyBean;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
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

public class DeviceUpKeepChooseDevicePopup extends FullScreenPopupView {
    final Context mContext;
    /**
     * Same list instance is given to the adapter, so every add, remove or clear here must be
     * followed by notifyDataSetChanged for the screen to match.
     */
    private List<DeviceStandingBook> mList = new ArrayList<>();
    private DeviceUpkeepPlanDeviceAdapter mAdapter;
    /**
     * One-based page index sent to the server; reset to 1 for a fresh load and increased only by
     * load-more.
     */
    private int pageNum = 1;
    /**
     * Bumped each time a load starts at page 1; a reply whose captured generation differs is
     * dropped. Example: a search starts generation 3, then a pull-to-refresh starts generation 4
     * before the first reply returns, so the reply tagged 3 is ignored and mList is not filled
     * twice.
     */
    private int listGeneration = 0;
    private SmartRefreshLayout refresh;
    private ImageView img_close;
    private LinearLayout ll_dept;
    private TextView tv_dept;
    private ClearEditText edittext_search;
    private TextView tv_search;
    /**
     * Only the two-argument constructor changes this; when true, adding a device closes the popup
     * instead of removing the row.
     */
    private Boolean isSingleChoice = false;//默认多选
    /**
     * Empty until onEvent stores the chosen department; sent as the department filter on every
     * list request.
     */
    private String deptId = "";
    private Button btn_back;

    private final UserSharedprefenceUtil userSharedprefenceUtil;

    private RecyclerView rv;
    /**
     * Only the three-argument constructor sets these two: listType "1" or "2" switches getList to
     * the keep-plan or inspect-plan endpoint and sends paramKeepPlanType as the cycle, while any
     * other value or null keeps the default device endpoint.
     */
    private String listType;
    private String paramKeepPlanType;

    public DeviceUpKeepChooseDevicePopup(@NonNull Context context) {
        super(context);
        mContext = context;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(context);
    }

    public DeviceUpKeepChooseDevicePopup(@NonNull Context context, Boolean isSingleChoice) {
        super(context);
        mContext = context;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(context);
        this.isSingleChoice = isSingleChoice;
    }

    public DeviceUpKeepChooseDevicePopup(@NonNull Context context, String listType, String paramKeepPlanType) {
        super(context);
        mContext = context;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(context);
        this.listType = listType;
        this.paramKeepPlanType = paramKeepPlanType;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Registration is needed for onEvent to receive the department choice and is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        img_close = findViewById(R.id.img_close);
        ll_dept = findViewById(R.id.ll_dept);
        tv_dept = findViewById(R.id.tv_dept);
        edittext_search = findViewById(R.id.edittext_search);
        tv_search = findViewById(R.id.tv_search);
        refresh = findViewById(R.id.refresh);
        rv = findViewById(R.id.rv);
        btn_back = findViewById(R.id.btn_back);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceUpkeepPlanDeviceAdapter(mList, true);
        rv.setAdapter(mAdapter);

        // Resetting pageNum to 1 makes getList start a new generation, so replies still pending
        // for the previous query are discarded.
        tv_search.setOnClickListener(v -> {
            pageNum = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            getList();
        });

        img_close.setOnClickListener(v -> {
            dismiss();
        });
        btn_back.setOnClickListener(v -> {
            dismiss();
        });

        // Loads the department list for the user's company and opens OrganizeCenterPopup with it;
        // the progress dialog is dismissed on every success and error branch.
        ll_dept.setOnClickListener(v -> {
            MProgressDialog.showProgress(mContext, "加载中...");
            BaseParam param = new BaseParam();
            OkGo.<HttpResultCompanyBean>post("https://aiot.platform.example/prod-api/app/equipment/getDeptByCompanyId")
                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                    .tag(this)
                    .upJson(new Gson().toJson(param))
                    .execute(new JSONCallBack<HttpResultCompanyBean>(HttpResultCompanyBean.class) {
                        @Override
                        public void onSuccess(Response<HttpResultCompanyBean> response) {
                            HttpResultCompanyBean bean = response.body();
                            if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                                if (NullUtil.isNotNull(bean) && NullUtil.isNotNull(bean.getData())) {
                                    List<Company> companies = bean.getData();
                                    if (NullUtil.isNotNull(companies)) {
                                        new XPopup.Builder(mContext)
                                                .hasStatusBarShadow(true)
                                                .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                                                .autoOpenSoftInput(false)
                                                .dismissOnTouchOutside(true)
                                                .dismissOnBackPressed(true)
                                                .asCustom(new OrganizeCenterPopup(mContext, companies))
                                                .show();
                                    }
                                    MProgressDialog.dismissProgress();
                                } else {
                                    ToastUtil.showError(mContext, "未查询组织请联系管理员！");
                                    MProgressDialog.dismissProgress();
                                }
                            } else {
                                ToastUtil.showError(mContext, "未查询组织请联系管理员！");
                                MProgressDialog.dismissProgress();
                            }
                        }

                        @Override
                        public void onError(Response<HttpResultCompanyBean> response) {
                            super.onError(response);
                            ToastUtil.showError(mContext, "未查询组织请联系管理员！");
                            MProgressDialog.dismissProgress();
                        }
                    });
        });


        // Both actions change only the local list; img_x removes the row without posting anything.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.img_x:
                        //删除
                        mList.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_add:
                        //通过消息总线进行广播
                        if (isSingleChoice) {
                            EventBus.getDefault().post(new DeviceUpkeepChooseDeviceMessageEvent(mList.get(position)));
                            dismiss();
                        } else {
                            // In multi-choice mode the posted device is removed from the list so
                            // it cannot be added a second time, while the popup stays open.
                            EventBus.getDefault().post(new DeviceUpkeepChooseDeviceMessageEvent(mList.get(position)));
                            mList.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh header after 1.2 seconds regardless of when the request
                // actually finishes.
                refreshLayout.finishRefresh(1200);
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current generation, so the next page's reply is accepted and appended
                // to the rows already shown.
                refreshLayout.finishLoadMore(1200);
                pageNum++;
                getList();
            }
        });
        getList();
    }

    private void getList() {
        // Only page 1 starts a new generation; later pages reuse it so they count as part of the
        // same load.
        final int generation = pageNum == 1 ? ++listGeneration : listGeneration;
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam param = new BaseParam();
        param.setDeviceName(edittext_search.getText().toString());
        param.setDeptId("" + deptId);
        param.setPageNum(pageNum);
        param.setStatus("1");
        // Each request asks for 30 rows of the given page.
        param.setPageSize(30);
        String url = "https://aiot.platform.example/prod-api/app/equipment/selectEquipmentByApp";
        // With no listType the default endpoint is used and no cycle is sent.
        if (!NullUtil.isNull(listType)) {
            if ("1".equals(listType)) {
                param.setCycle(paramKeepPlanType);
                url = "https://aiot.platform.example/prod-api/app/equipment/selectEquipmentWhenKeepPlan";
            } else if ("2".equals(listType)) {
                param.setCycle(paramKeepPlanType);
                url = "https://aiot.platform.example/prod-api/app/equipment/selectEquipmentWhenInspectPlan";
            }
        }
        OkGo.<HttpResultDeviceStandingBookList>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param))
                .execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                        HttpResultDeviceStandingBookList bean = response.body();
                        // The progress dialog is dismissed below even when the reply is stale or
                        // rejected, so an ignored reply still ends the spinner.
                        if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg()) && generation == listGeneration) {
                            if (NullUtil.isNotNull(bean) && NullUtil.isNotNull(bean.getData())) {
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    // 剔除状态为"1"的设备
                                    if (!("1".equals(bean.getData().get(i).getStatus()))) {
                                        mList.add(bean.getData().get(i));
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBookList> response) {
                        super.onError(response);
                        // Failure shows a toast and ends the progress dialog; the list is left
                        // unchanged.
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Applies a department chosen elsewhere: stores its id and label, then reloads from page 1
     * under a new generation.
     */
    @Subscribe
    public void onEvent(CompanyRefreshTempMessageEvent event) {
        deptId = event.getId();
        tv_dept.setText(event.getMsg());
        mList.clear();
        mAdapter.notifyDataSetChanged();
        pageNum = 1;
        getList();
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops onEvent from running after the popup is gone and releases the
        // bus's reference to it.
        super.onDestroy();
        //解除EventBus注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every id looked up in onCreate.
        return R.layout.layout_device_upkeep_choose_device;
    }
}
