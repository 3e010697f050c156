/*
 * Shows one device repair record read-only: onCreate reads the record ids from the launching
 * intent, binds the views and calls getData, which posts them as JSON with the saved bearer token.
 * On a successful, code-checked response the first record in the returned list fills the fault,
 * photo, repairer, consumables, confirmation and review sections. A progress dialog covers the
 * request and is dismissed on both the success and error paths. The inner adapter turns the
 * record's consumable items into list rows.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestandingbook;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4Photo;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.ServiceItem;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.PhotoUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.List;

public class DeviceStandingBookRepairDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_guzhangyuanying)
    TextView tvGuzhangyuanying;
    @BindView(R.id.rbtn_yes_detail)
    RadioButton rbtnYesDetail;
    @BindView(R.id.rbtn_no_detail)
    RadioButton rbtnNoDetail;
    @BindView(R.id.rg_shifourenweiguzhang_detail)
    RadioGroup rgShifourenweiguzhangDetail;
    @BindView(R.id.tv_guzhangyingxiang)
    TextView tvGuzhangyingxiang;
    @BindView(R.id.tv_guzhangshichang)
    TextView tvGuzhangshichang;
    @BindView(R.id.tv_weixiufeiyong)
    TextView tvWeixiufeiyong;
    @BindView(R.id.recy_photo_detail)
    RecyclerView recyPhotoDetail;
    @BindView(R.id.tv_weixiuren)
    TextView tvWeixiuren;
    @BindView(R.id.tv_weixiuwanchengriqi)
    TextView tvWeixiuwanchengriqi;
    @BindView(R.id.recy_haocaimingxi_detail)
    RecyclerView recyHaocaimingxiDetail;
    @BindView(R.id.tv_querenren)
    TextView tvQuerenren;
    @BindView(R.id.tv_querenshijian)
    TextView tvQuerenshijian;
    @BindView(R.id.tv_querenjieguo)
    TextView tvQuerenjieguo;
    @BindView(R.id.tv_querenyijian)
    TextView tvQuerenyijian;
    @BindView(R.id.card_peixunquerenxinxi)
    CardView cardPeixunquerenxinxi;
    @BindView(R.id.tv_shenheren)
    TextView tvShenheren;
    @BindView(R.id.tv_shenheshijian)
    TextView tvShenheshijian;
    @BindView(R.id.tv_shenhejieguo)
    TextView tvShenhejieguo;
    @BindView(R.id.tv_shenheyijian)
    TextView tvShenheyijian;
    @BindView(R.id.card_weixiushenhexinxi)
    CardView cardWeixiushenhexinxi;
    /**
     * Both ids come from the launching intent in onCreate and are read only by getData, which puts
     * them in the request body.
     */
    private String id;
    private String equipmentId;
    /**
     * Assigned only in the success callback, so both stay null until a response has been shown.
     */
    private Adapter4Photo mPhotoAdapter;
    private DeviceStandingBook bean;//详情数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_standingbook_repair_details);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; getData runs later and its callback writes straight into these fields.
        ButterKnife.bind(this);
        setTitle("设备维修详情");
        Intent intent = getIntent();
        // A missing extra leaves the field null, and Gson's default settings then omit that
        // property from the request JSON.
        id = intent.getStringExtra("id");

        equipmentId  = intent.getStringExtra("equipmentId");
        getData();
    }

    /**
     * Fires a single asynchronous request and fills the screen from its callback; nothing is shown
     * if the response is null or fails CheckHttpCodeUtil.checkCode.
     */
    private void getData() {
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Shown before the request starts and dismissed in both onSuccess and onError, so every
        // completed request closes it.
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setParam(id);
        baseParam.setEquipmentId(equipmentId);

        OkGo.<HttpResultDeviceStandingBookList>post("https://iot-service.example/prod-api/app/equipment/selectServiceView")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                        HttpResultDeviceStandingBookList body = response.body();
                        // If the body is missing or checkCode rejects its code, the views keep
                        // their layout defaults, but the dialog below is still dismissed.
                        if (NullUtil.isNotNull(body) && CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                                // Only the first record is shown. isNotNull is false for an empty
                                // list too, so get(0) always finds one.
                                bean = body.getData().get(0);
                                tvGuzhangyuanying.setText(bean.getFaultReason());

                                // Only the exact string "2" checks the second button; any other
                                // value, null included, checks the first. So "1" and "0" both
                                // check rbtnYesDetail.
                                if ("2".equals(bean.getPersonFault())) {
                                    rbtnNoDetail.setChecked(true);
                                } else {
                                    rbtnYesDetail.setChecked(true);
                                }
                                // Both buttons are disabled after one is checked, so the answer is
                                // shown but cannot be changed here.
                                rbtnYesDetail.setEnabled(false);
                                rbtnNoDetail.setEnabled(false);

                                tvGuzhangyingxiang.setText(bean.getFaultEffect());
                                tvGuzhangshichang.setText(bean.getHandleTime());
                                tvWeixiufeiyong.setText(bean.getServiceMoney());

                                // Photos fill a five-column grid, so seven photos take two rows of
                                // five and two.
                                recyPhotoDetail.setLayoutManager(new GridLayoutManager(mContext, 5));
                                mPhotoAdapter = new Adapter4Photo(PhotoUtil.str2Photo(bean.getServicePhoto()));
                                recyPhotoDetail.setAdapter(mPhotoAdapter);

                                tvWeixiuren.setText(bean.getPostName());
                                tvWeixiuwanchengriqi.setText(bean.getServiceDate());


                                // The consumables list is given its own adapter each time a
                                // response arrives.
                                HaocaiDetailAdapter haocaiDetailAdapter = new HaocaiDetailAdapter(bean.getItemList());
                                recyHaocaimingxiDetail.setLayoutManager(new LinearLayoutManager(mContext));
                                recyHaocaimingxiDetail.setAdapter(haocaiDetailAdapter);

                                tvQuerenren.setText(NullUtil.nullToStrLine(bean.getConfirmUserName()));
                                tvQuerenshijian.setText(NullUtil.nullToStrLine(bean.getConfirmTime()));
                                // Only the exact string "1" shows the confirmed label; null or any
                                // other value shows the pending label.
                                if ("1".equals(bean.getConfirmDstatus())) {
                                    tvQuerenjieguo.setText("已确认");
                                } else {
                                    tvQuerenjieguo.setText("待确认");
                                }
                                tvQuerenyijian.setText(NullUtil.nullToStrLine(bean.getConfirmRemark()));

                                tvShenheren.setText(NullUtil.nullToStrLine(bean.getCheckBy()));
                                tvShenheshijian.setText(NullUtil.nullToStrLine(bean.getCheckTime()));
                                // Codes are compared as exact strings, each mapping to its own
                                // label; the order of checks does not matter because only one can
                                // match, and any other value, null included, shows "-".
                                if ("10".equals(bean.getCheckDstatus())) {
                                    tvShenhejieguo.setText("待维修");
                                } else if ("20".equals(bean.getCheckDstatus())) {
                                    tvShenhejieguo.setText("维修中");
                                } else if ("30".equals(bean.getCheckDstatus())) {
                                    tvShenhejieguo.setText("待审核");
                                } else if ("50".equals(bean.getCheckDstatus())) {
                                    tvShenhejieguo.setText("驳回");
                                } else if ("40".equals(bean.getCheckDstatus())) {
                                    tvShenhejieguo.setText("同意");
                                } else {
                                    tvShenhejieguo.setText("-");
                                }
                                tvShenheyijian.setText(NullUtil.nullToStrLine(bean.getCheckOpinion()));
                            }
                        }
                        // Outside both if blocks, so the dialog closes whether or not the record
                        // was shown.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBookList> response) {
                        // The base handler runs before the error toast and the dialog dismissal.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Shows one row per ServiceItem, copying five of its values into the row's text views.
     */
    private class HaocaiDetailAdapter extends BaseQuickAdapter<ServiceItem, BaseViewHolder> {
        public HaocaiDetailAdapter(List<ServiceItem> data) {
            super(R.layout.item_device_maintenance_haocai, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceItem item) {
            TextView tvHaocaimingcheng = helper.getView(R.id.tv_haocaimingcheng);
            TextView tvGuige = helper.getView(R.id.tv_guige);
            TextView tvShuliang = helper.getView(R.id.tv_shuliang);
            TextView tvDanjia = helper.getView(R.id.tv_danjia);
            TextView tvXiaoji = helper.getView(R.id.tv_xiaoji);
            tvHaocaimingcheng.setText(item.getName());
            tvGuige.setText(item.getStandard());
            tvShuliang.setText(item.getAmount());
            tvDanjia.setText(item.getPrice());
            tvXiaoji.setText(item.getMoney());
        }
    }
}
