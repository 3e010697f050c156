/*
 * Shows a device-management dashboard whose tile grids and overdue counters depend on the user's
 * permissions and on counts fetched from the server. onCreate resets the stored company id, starts
 * the company request and reads sixteen permission flags. A successful company response stores the
 * first company and then calls getBubbleData, which rebuilds all four tile lists and both counters
 * from one statistics response. getBubbleData also runs on each onStart once a company id is
 * stored, and whenever a CompanyRefreshMessageEvent or DeviceBubbleRefreshMessageEvent arrives.
 * The two overdue rows open OverdueListActivity, each with its own paramStr.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceManagerAdapter;
import com.soldenex.buchouthings.callback.CompanyRefreshMessageEvent;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.BubbleBean;
import com.soldenex.buchouthings.model.Company;
import com.soldenex.buchouthings.model.DeviceManager;
import com.soldenex.buchouthings.model.HttpResultBubble;
import com.soldenex.buchouthings.model.HttpResultCompanyBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.devicemanager.OverdueListActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设备管理
 */
public class DeviceManagerActivity extends BaseActivity {

    /**
     * Each ll_ container wraps the matching rv_ grid and is shown or hidden as a whole by
     * getBubbleData, depending on whether its rebuilt list passes NullUtil.isNotNull.
     */
    @BindView(R.id.ll_daiban)
    LinearLayout llDaiban;
    @BindView(R.id.rv_daiban)
    RecyclerView rvDaiban;
    @BindView(R.id.ll_daishenpi)
    LinearLayout llDaishenpi;
    @BindView(R.id.rv_daishenpishixiang)
    RecyclerView rvDaishenpishixiang;
    @BindView(R.id.ll_gengduo)
    LinearLayout llGengduo;
    @BindView(R.id.rv_gengduo)
    RecyclerView rvGengduo;
    @BindView(R.id.ll_tongjibaobiao)
    LinearLayout llTongjibaobiao;
    @BindView(R.id.rv_tongjibaobiao)
    RecyclerView rvTongjibaobiao;
    /**
     * Both counters are filled from the statistics response; each sits inside the ll_ row whose
     * click opens the overdue list.
     */
    @BindView(R.id.tv_shebeibaoyangyuqi)
    TextView tvShebeibaoyangyuqi;
    @BindView(R.id.tv_shebeixunchayuqi)
    TextView tvShebeixunchayuqi;
    @BindView(R.id.tv_chakanmingxi)
    TextView tvChakanmingxi;
    @BindView(R.id.ll_shebeibaoyangyuqi)
    LinearLayout llShebeibaoyangyuqi;
    @BindView(R.id.ll_shebeixunchayuqi)
    LinearLayout llShebeixunchayuqi;

    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Backing lists for the four grids; each is passed to its adapter in onCreate and then cleared
     * and refilled in place on every accepted statistics response.
     */
    private List<DeviceManager> mListDaiban = new ArrayList<>();
    private List<DeviceManager> mListDaiShenPi = new ArrayList<>();
    private List<DeviceManager> mListGengduo = new ArrayList<>();
    private List<DeviceManager> mListTongjibaobiao = new ArrayList<>();
    private DeviceManagerAdapter daibanAdapter;
    private DeviceManagerAdapter daishenpiAdapter;
    private DeviceManagerAdapter gengduoAdapter;
    private DeviceManagerAdapter tongjibaobiaoAdapter;
    /**
     * Permission flags set only once, in onCreate, from MyUtils.checkPermission; each one decides
     * whether a single tile is added when the lists are rebuilt, so a permission change is picked
     * up only when the activity is created again.
     */
    private boolean shebeibaoyang;
    private boolean shebeixunjian;
    private boolean shebeiweixiu;
    private boolean peixunqueren;
    private boolean shebeibaoyangjilu;
    private boolean shebeixunjianjilu;
    private boolean shebeiweixiujilu;
    private boolean shebeitingyongjilu;
    private boolean shebeiguzhangshenqing;
    private boolean shebeitaizhang;
    private boolean shebeibaoyangjihua;
    private boolean shebeixunjianjihua;
    private boolean zhishiku;
    private boolean shebeitingyong;
    private boolean gongdanzhixingqingkuang;
    private boolean guzhangshangbao;
    private String companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manager);
        // Binding must come before any use of the @BindView fields, and registering with EventBus
        // here pairs with the unregister in onDestroy so the two @Subscribe handlers receive
        // events.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Clears the shared company id before the company request stores the first returned
        // company's id; onStart checks this stored id before it fetches statistics.
        userSharedprefenceUtil.setCompanyId("");

        setTitle("设备管理");
        // The company request is asynchronous; its callback, not this method, starts the first
        // statistics fetch.
        getCompanyList();
        tv_right.setTextColor(mContext.getResources().getColor(R.color.colorMain));

        shebeibaoyang = MyUtils.checkPermission(mContext, "mobile:equipment:dbEquipmentKeep");
        shebeixunjian = MyUtils.checkPermission(mContext, "mobile:equipment:dbEquipmentInspect");
        shebeiweixiu = MyUtils.checkPermission(mContext, "mobile:equipment:dbEquipmentService");
        peixunqueren = MyUtils.checkPermission(mContext, "mobile:equipment:dbTrainConfirm");
        shebeibaoyangjilu = MyUtils.checkPermission(mContext, "mobile:equipment:spKeepRecord");
        shebeixunjianjilu = MyUtils.checkPermission(mContext, "mobile:equipment:spInspectRecord");
        shebeiweixiujilu = MyUtils.checkPermission(mContext, "mobile:equipment:spServiceRecord");
        shebeitingyongjilu = MyUtils.checkPermission(mContext, "mobile:equipment:spStopRecord");
        shebeiguzhangshenqing = MyUtils.checkPermission(mContext, "mobile:equipment:spFaultApplyRecord");
        shebeitaizhang = MyUtils.checkPermission(mContext, "mobile:equipment:standingBook");
        shebeibaoyangjihua = MyUtils.checkPermission(mContext, "mobile:equipment:keepPlan");
        shebeixunjianjihua = MyUtils.checkPermission(mContext, "mobile:equipment:inspectPlan");
        zhishiku = MyUtils.checkPermission(mContext, "mobile:equipment:knowledgeBase");
        guzhangshangbao = MyUtils.checkPermission(mContext, "mobile:equipment:faultReport");
        shebeitingyong = MyUtils.checkPermission(mContext, "mobile:equipment:StopUse");
        gongdanzhixingqingkuang = MyUtils.checkPermission(mContext, "mobile:equipment:workOrderExecution");

        // Five-column grids: for example, all six gengduo tiles lay out as one row of five and a
        // second row holding one.
        rvDaiban.setLayoutManager(new GridLayoutManager(mContext, 5));
        daibanAdapter = new DeviceManagerAdapter(mListDaiban);
        rvDaiban.setAdapter(daibanAdapter);

        rvDaishenpishixiang.setLayoutManager(new GridLayoutManager(mContext, 5));
        daishenpiAdapter = new DeviceManagerAdapter(mListDaiShenPi);
        rvDaishenpishixiang.setAdapter(daishenpiAdapter);

        rvGengduo.setLayoutManager(new GridLayoutManager(mContext, 5));
        gengduoAdapter = new DeviceManagerAdapter(mListGengduo);
        rvGengduo.setAdapter(gengduoAdapter);

        rvTongjibaobiao.setLayoutManager(new GridLayoutManager(mContext, 5));
        tongjibaobiaoAdapter = new DeviceManagerAdapter(mListTongjibaobiao);
        rvTongjibaobiao.setAdapter(tongjibaobiaoAdapter);
    }

    /**
     * Fetches the user's companies with the stored bearer token, showing a progress dialog until
     * the response arrives; the rejected-code, missing-data and network-error paths all show the
     * same toast, close the dialog and finish the activity.
     */
    private void getCompanyList() {
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam param = new BaseParam();

        PostRequest<HttpResultCompanyBean> request;
        request = OkGo.<HttpResultCompanyBean>post("https://iot-api.example/prod-api/app/equipment/getCompany")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param));

        request.execute(new JSONCallBack<HttpResultCompanyBean>(HttpResultCompanyBean.class) {
            @Override
            public void onSuccess(Response<HttpResultCompanyBean> response) {
                HttpResultCompanyBean resultBean = response.body();
                if (NullUtil.isNotNull(resultBean) && CheckHttpCodeUtil.checkCode(mContext, resultBean.getCode(), resultBean.getMsg())) {
                    //获取成功
                    if (NullUtil.isNotNull(resultBean) && NullUtil.isNotNull(resultBean.getData())) {
                        List<Company> companyList = resultBean.getData();
                        // The first company becomes the default: it is flagged chosen in the saved
                        // JSON list, and its dept id and short name become the stored company id
                        // and name, which are then passed to the header through setRightCompany.
                        companyList.get(0).setChoose(true);
                        String json = new Gson().toJson(companyList);
                        userSharedprefenceUtil.setCompanyListJson(json);
                        userSharedprefenceUtil.setCompanyId(companyList.get(0).getDeptId());
                        userSharedprefenceUtil.setCompanyName(companyList.get(0).getShortName());
                        setRightCompany(userSharedprefenceUtil.getCompanyName(), MyUtils.getCompanyList(mContext));
                        // Statistics are requested only after the company id has been stored; the
                        // dialog is dismissed as soon as this call returns, before the statistics
                        // response arrives.
                        getBubbleData();
                        MProgressDialog.dismissProgress();
                    } else {
                        ToastUtil.showError(mContext, "未查询到所属公司，请联系管理员！");
                        MProgressDialog.dismissProgress();
                        finish();
                    }
                } else {
                    ToastUtil.showError(mContext, "未查询到所属公司，请联系管理员！");
                    MProgressDialog.dismissProgress();
                    finish();
                }

            }

            @Override
            public void onError(Response<HttpResultCompanyBean> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "未查询到所属公司，请联系管理员！");
                MProgressDialog.dismissProgress();
                finish();
            }
        });
    }

    /**
     * Refreshes the counts whenever the screen becomes visible again, but only once a company id
     * has been stored.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (NullUtil.isNotNull(userSharedprefenceUtil.getCompanyId())) {
            getBubbleData();
        }
    }

    /**
     * A company switch updates the header text with the event's message and reloads the counts.
     */
    @Subscribe
    public void onEvent(CompanyRefreshMessageEvent event) {
        setRightText(event.getMsg());
        getBubbleData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in onCreate, so EventBus stops delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Posts an empty BaseParam to the statistics endpoint. A response that passes the null and
     * code checks and carries data rebuilds both counters and all four tile lists; any other
     * outcome leaves the tiles already on screen unchanged.
     */
    private void getBubbleData() {
        BaseParam param = new BaseParam();

        PostRequest<HttpResultBubble> request;
        request = OkGo.<HttpResultBubble>post("https://iot-api.example/prod-api/app/equipment/selectStatisticsAmount")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param));
        request.execute(new JSONCallBack<HttpResultBubble>(HttpResultBubble.class) {
            @Override
            public void onSuccess(Response<HttpResultBubble> response) {
                HttpResultBubble resultBean = response.body();
                if (NullUtil.isNotNull(resultBean) && CheckHttpCodeUtil.checkCode(mContext, resultBean.getCode(), resultBean.getMsg()) && NullUtil.isNotNull(resultBean.getData())) {
                    BubbleBean data = resultBean.getData();
                    tvShebeibaoyangyuqi.setText(data.getXXBYJL());
                    tvShebeixunchayuqi.setText(data.getXXXJJL());
                    // Each section follows the same steps: clear its list, add one tile per
                    // granted permission in a fixed order, notify the adapter built on that list,
                    // then set the container's visibility. For example, with only shebeixunjian
                    // and peixunqueren granted, this list holds two tiles, 设备巡检 then 培训确认, with
                    // counts from getDbxj and getDbpx.
                    mListDaiban.clear();
                    if (shebeibaoyang) {
                        mListDaiban.add(new DeviceManager("设备保养", R.mipmap.ic_device_shebeibaoyang, data.getDbby()));
                    }
                    if (shebeixunjian) {
                        mListDaiban.add(new DeviceManager("设备巡检", R.mipmap.ic_device_shebeixunjian, data.getDbxj()));
                    }
                    if (shebeiweixiu) {
                        mListDaiban.add(new DeviceManager("设备维修", R.mipmap.ic_device_shebeiweixiu, data.getDbwx()));
                    }
                    if (peixunqueren) {
                        mListDaiban.add(new DeviceManager("培训确认", R.mipmap.ic_device_peixunqueren, data.getDbpx()));
                    }
                    daibanAdapter.notifyDataSetChanged();
                    if (NullUtil.isNotNull(mListDaiban)) {
                        llDaiban.setVisibility(View.VISIBLE);
                    } else {
                        llDaiban.setVisibility(View.GONE);
                    }

                    // Tile order follows the order of these if blocks rather than the field order,
                    // so 设备故障申请 comes before 维修记录 even though its flag is declared later.
                    mListDaiShenPi.clear();
                    if (shebeibaoyangjilu) {
                        mListDaiShenPi.add(new DeviceManager("保养记录", R.mipmap.ic_device_baoyangjilu, data.getShby()));
                    }
                    if (shebeixunjianjilu) {
                        mListDaiShenPi.add(new DeviceManager("巡检记录", R.mipmap.ic_device_xunjianjilu, data.getShxj()));
                    }
                    if (shebeiguzhangshenqing) {
                        mListDaiShenPi.add(new DeviceManager("设备故障申请", R.mipmap.ic_device_shebeiguzhangshenqing, data.getShsq()));
                    }
                    if (shebeiweixiujilu) {
                        mListDaiShenPi.add(new DeviceManager("维修记录", R.mipmap.ic_device_weixiujilu, data.getShwx()));
                    }
                    if (shebeitingyongjilu) {
                        mListDaiShenPi.add(new DeviceManager("设备停用记录", R.mipmap.ic_device_shebeitingyongjilu, data.getShty()));
                    }
                    daishenpiAdapter.notifyDataSetChanged();
                    if (NullUtil.isNotNull(mListDaiShenPi)) {
                        llDaishenpi.setVisibility(View.VISIBLE);
                    } else {
                        llDaishenpi.setVisibility(View.GONE);
                    }

                    // These six tiles always carry the fixed count "0" instead of a value from the
                    // response.
                    mListGengduo.clear();
                    if (shebeitaizhang) {
                        mListGengduo.add(new DeviceManager("设备台账", R.mipmap.ic_device_shebeitaizhang, "0"));
                    }
                    if (shebeibaoyangjihua) {
                        mListGengduo.add(new DeviceManager("保养计划", R.mipmap.ic_device_baoyangjihua, "0"));
                    }
                    if (shebeixunjianjihua) {
                        mListGengduo.add(new DeviceManager("巡检计划", R.mipmap.ic_device_xunjianjihua, "0"));
                    }
                    if (zhishiku) {
                        mListGengduo.add(new DeviceManager("知识库", R.mipmap.ic_device_zhishiku, "0"));
                    }
                    if (guzhangshangbao) {
                        mListGengduo.add(new DeviceManager("故障上报", R.mipmap.ic_device_guzhangshangbao, "0"));
                    }
                    if (shebeitingyong) {
                        mListGengduo.add(new DeviceManager("设备停用", R.mipmap.ic_device_shebeitingyong, "0"));
                    }
                    gengduoAdapter.notifyDataSetChanged();
                    if (NullUtil.isNotNull(mListGengduo)) {
                        llGengduo.setVisibility(View.VISIBLE);
                    } else {
                        llGengduo.setVisibility(View.GONE);
                    }
                    // This section holds at most one tile, gated by gongdanzhixingqingkuang.
                    mListTongjibaobiao.clear();
                    if (gongdanzhixingqingkuang) {
                        mListTongjibaobiao.add(new DeviceManager("工单执行情况", R.mipmap.ic_device_gongdanzhixingqingkuang, "0"));
                    }
                    tongjibaobiaoAdapter.notifyDataSetChanged();
                    if (NullUtil.isNotNull(mListTongjibaobiao)) {
                        llTongjibaobiao.setVisibility(View.VISIBLE);
                    } else {
                        llTongjibaobiao.setVisibility(View.GONE);
                    }
                }
                // Runs on every success callback, whether or not the response was accepted, so any
                // progress dialog still open is closed here.
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultBubble> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * Any DeviceBubbleRefreshMessageEvent triggers a refetch, with no check of the stored company
     * id, unlike onStart.
     */
    @Subscribe
    public void onEvent(DeviceBubbleRefreshMessageEvent event) {
        getBubbleData();
    }

    /**
     * Both overdue rows open the same OverdueListActivity and differ only in the paramStr extra
     * they pass.
     */
    @OnClick({R.id.ll_shebeibaoyangyuqi, R.id.ll_shebeixunchayuqi, R.id.tv_chakanmingxi})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_shebeibaoyangyuqi:
                intent.setClass(mContext, OverdueListActivity.class);
                intent.putExtra("paramStr", "BYJL");
                startActivity(intent);
                break;
            case R.id.ll_shebeixunchayuqi:
                intent.setClass(mContext, OverdueListActivity.class);
                intent.putExtra("paramStr", "XJJL");
                startActivity(intent);
                break;

            case R.id.tv_chakanmingxi:
                break;
        }
    }

}
