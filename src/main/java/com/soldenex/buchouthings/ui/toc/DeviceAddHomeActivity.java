/*
 * Shows the bindable product types in a two-column grid and opens DeviceAddActivity for a chosen
 * one, either from a tap on a grid item or from scanning a device code. getList fills mList from
 * the product-list endpoint and refreshes the adapter. A scan started from ll_add_device comes
 * back through onActivityResult to searchData, which asks the server for the device's product type
 * and forwards productId, productName and deviceUuid. Only the scan route passes deviceUuid, which
 * is what makes the ID box on the next screen read-only. A DeviceBindChangeMessageEvent arriving
 * over EventBus closes this screen.
 */
package com.soldenex.buchouthings.ui.toc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DeviceBindChangeMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceBean;
import com.soldenex.buchouthings.model.HttpResultDeviceBean;
import com.soldenex.buchouthings.model.HttpResultDeviceType;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.devicemanager.CustomCaptureActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.king.zxing.CameraScan;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeviceAddHomeActivity extends BaseActivity {

    /**
     * onActivityResult matches this code to recognise results from CustomCaptureActivity.
     */
    public static final int REQUEST_CODE_SCAN = 1;
    @BindView(R.id.ll_add_device)
    LinearLayout llAddDevice;
    @BindView(R.id.rv)
    RecyclerView rv;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    private Adapter mAdapter;
    /**
     * The adapter is built on this list, so getList clears and refills it in place. Assigning a
     * new list would leave the grid showing the old items.
     */
    private List<DeviceBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_add_home);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setTitle("添加设备");

        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new Adapter(mList);
        // The empty view shows while mList is empty, which includes the time before getList
        // answers.
        View mEmptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(mEmptyView);
        rv.setAdapter(mAdapter);

        // The first load runs only after the adapter is attached, so the result has a grid to
        // refresh.
        getList();
    }

    /**
     * 点击
     *
     * @param v
     */
    @OnClick(R.id.ll_add_device)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_device:
                // The scanned code comes back in onActivityResult under REQUEST_CODE_SCAN.
                startActivityForResult(new Intent(this, CustomCaptureActivity.class), REQUEST_CODE_SCAN);
                break;
        }
    }

    /**
     * 搜索
     *
     * @param sn
     */
    private void searchData(String sn) {
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setDeviceUuid(sn);
        OkGo.<HttpResultDeviceType>post("https://iot.service.example/prod-api/tcapp/device/getProductType")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultDeviceType>(HttpResultDeviceType.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceType> response) {
                        HttpResultDeviceType body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                                HttpResultDeviceType.DataDTO dataDTO = body.getData();
                                // The extra keys must match the ones DeviceAddActivity reads in
                                // onCreate, or that screen would treat the product as missing and
                                // close.
                                Intent intent = new Intent();
                                intent.putExtra("productId", dataDTO.getProductId());
                                intent.putExtra("productName", dataDTO.getProductName());
                                intent.putExtra("deviceUuid", dataDTO.getDeviceUuid());
                                intent.setClass(mContext, DeviceAddActivity.class);
                                mContext.startActivity(intent);

                            } else {
                                // Shown when the server accepts the code but returns no data for
                                // the scanned value.
                                ToastUtil.showError(mContext, "没有查到该设备");
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceType> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * 设备绑定后关闭页面
     *
     * @param event
     */
    @Subscribe
    public void onEvent(DeviceBindChangeMessageEvent event) {
        // DeviceAddActivity posts this after a successful bind. Since both screens then finish,
        // the user returns to whatever opened this one.
        finish();
    }

    /**
     * 获取类型列表
     */
    private void getList() {
        // Sends an empty BaseParam as the body, so the whole product list is requested.
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam baseParam = new BaseParam();
        OkGo.<HttpResultDeviceBean>post("https://iot.service.example/prod-api/tcapp/device/getProductList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultDeviceBean>(HttpResultDeviceBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceBean> response) {
                        HttpResultDeviceBean body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (NullUtil.isNotNull(body)) {
                                List<DeviceBean> list = body.getData();
                                mList.clear();
                                // This runs on the callback, so mList stays empty, with the empty
                                // view showing, until the request succeeds.
                                mList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showError(mContext, "没有查到该设备");
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan or missing data skips the lookup, and no request is sent.
        if (resultCode == RESULT_OK && null != data) {
            String result = null;
            switch (requestCode) {
                case REQUEST_CODE_SCAN:
                    // The parsed text goes straight to searchData without a local check, so the
                    // server decides whether it names a device.
                    result = CameraScan.parseScanResult(data);
                    searchData(result);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each grid cell shows a product's name and icon, and a tap on the cell opens
     * DeviceAddActivity for that product.
     */
    public class Adapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
        public Adapter(List<DeviceBean> data) {
            super(R.layout.item_device_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeviceBean item) {
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            ((TextView) helper.getView(R.id.tv_name)).setText(item.getProductName());

            // The gateway icon is loaded first as a fallback, so names with no case below keep it.
            // A matching case then loads again into the same view, and the later load replaces the
            // earlier one.
            Glide.with(mContext)
                    .load(R.mipmap.ic_zhinengwangguan)
                    .into(ivLogo);
            switch (item.getProductName()) {
                case "AI摄像头":
                    Glide.with(mContext)
                            .load(R.mipmap.ic_aishexiangtou)
                            .into(ivLogo);
                    break;
                case "智能网关":
                    Glide.with(mContext)
                            .load(R.mipmap.ic_zhinengwangguan)
                            .into(ivLogo);
                    break;
                case "智能花洒":
                    Glide.with(mContext)
                            .load(R.mipmap.ic_zhinenghuasha)
                            .into(ivLogo);
                    break;
                case "激光雷达":
                    Glide.with(mContext)
                            .load(R.mipmap.ic_jiguangleida)
                            .into(ivLogo);
                    break;
                case "温湿度传感器":
                    Glide.with(mContext)
                            .load(R.mipmap.ic_wenshiduchuanganqi)
                            .into(ivLogo);
                    break;
                case "激光料位计":
                    Glide.with(mContext)
                            .load(R.mipmap.ic_jiguangleida)
                            .into(ivLogo);
                    break;
                default:
                    break;
            }
            // This runs after the name switch, so a matching productModel sets the icon whatever
            // the product name selected.
            if ("IOTLASERLWJ".equals(item.getProductModel())) {
                Glide.with(mContext)
                        .load(R.mipmap.ic_jiguangleida)
                        .into(ivLogo);
            }

            // No deviceUuid is passed on this route, so DeviceAddActivity leaves the ID box
            // editable for the user to fill in.
            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("productId", item.getProductId());
                intent.putExtra("productName", item.getProductName());
                intent.setClass(mContext, DeviceAddActivity.class);
                mContext.startActivity(intent);
            });
        }
    }
}
