/*
 * Shows one service record for training confirmation and lets the user mark it confirmed or take
 * the confirmation back. onCreate binds the views, reads the record id from the intent extra "id"
 * and calls getData. getData posts that id, keeps the first returned record in bean, and fills the
 * read-only fields, the photo grid and the item list. The confirm status in bean decides which
 * action button and which panel are visible. A click on either button calls uploadData, which
 * edits bean's confirm fields and posts the whole record back; on success it posts a
 * DeviceBubbleRefreshMessageEvent on EventBus and closes the screen.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceconfirm;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4Photo;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResult;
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
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备台账 培训确认 Details
 */

public class DeviceConfirmDetailsActivity extends BaseActivity {

    /**
     * Every field below is filled by the binding class when ButterKnife.bind runs in onCreate and
     * set back to null on unbind, so each id must exist in activity_device_confirm_detail.
     */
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
    @BindView(R.id.et_check)
    EditText etCheck;
    @BindView(R.id.tv_peixunwancheng)
    TextView tvPeixunwancheng;
    @BindView(R.id.tv_quxiaoqueren)
    TextView tvQuxiaoqueren;
    @BindView(R.id.ll_check_edit)
    LinearLayout llCheckEdit;
    @BindView(R.id.tv_weixiuren)
    TextView tvWeixiuren;
    @BindView(R.id.tv_weixiuwanchengriqi)
    TextView tvWeixiuwanchengriqi;


    /**
     * Record loaded by getData; uploadData changes and sends this same object, so it must be set
     * before either action button is clicked.
     */
    private DeviceStandingBook bean;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    private Adapter4Photo mPhotoAdapter;
    /**
     * Record id from the launching intent; it is the only parameter of the load request.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_confirm_detail);
        // Binding has to come after setContentView because the views are looked up in the window
        // that the layout has just filled.
        ButterKnife.bind(this);
        setTitle("培训确认");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        id = getIntent().getStringExtra("id");
        getData();
    }

    private void getData() {
        // The progress dialog opened here is dismissed in both onSuccess and onError, so every
        // finished request closes it.
        MProgressDialog.showProgress(mContext, "加载中...");
        // The id is wrapped in a BaseParam and sent as a JSON body with the stored token as a
        // Bearer header; the request is tagged with this activity.
        BaseParam baseParam = new BaseParam();
        baseParam.setParam(id);
        String jsonQuestionnaire = new Gson().toJson(baseParam);
        OkGo.<HttpResultDeviceStandingBookList>post("https://aiot.example/prod-api/app/equipment/selectServiceRecordViewByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonQuestionnaire)
                .execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                        HttpResultDeviceStandingBookList httpResult = response.body();
                        // checkCode receives the server code and message and decides whether the
                        // body is used; the views are filled only when it returns true, and the
                        // dialog is dismissed either way.
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            if (NullUtil.isNotNull(httpResult) && NullUtil.isNotNull(httpResult.getData())) {
                                // Only the first record of the returned list is shown; any further
                                // records are ignored.
                                bean = httpResult.getData().get(0);
                                tvGuzhangyuanying.setText(bean.getFaultReason());
                                // A personFault of "2" checks the no button; any other value,
                                // including null, checks yes. Both buttons are then disabled, so
                                // the choice is display only.
                                if ("2".equals(bean.getPersonFault())) {
                                    rbtnNoDetail.setChecked(true);
                                } else {
                                    rbtnYesDetail.setChecked(true);
                                }
                                rbtnYesDetail.setEnabled(false);
                                rbtnNoDetail.setEnabled(false);
                                tvGuzhangyingxiang.setText(bean.getFaultEffect());
                                tvGuzhangshichang.setText(bean.getHandleTime());
                                tvWeixiufeiyong.setText(bean.getServiceMoney());

                                // Photos are laid out five per row; PhotoUtil.str2Photo turns the
                                // single servicePhoto string into the adapter's photo list.
                                recyPhotoDetail.setLayoutManager(new GridLayoutManager(mContext, 5));
                                mPhotoAdapter = new Adapter4Photo(PhotoUtil.str2Photo(bean.getServicePhoto()));
                                recyPhotoDetail.setAdapter(mPhotoAdapter);

                                tvWeixiuren.setText(bean.getPostName());
                                tvWeixiuwanchengriqi.setText(bean.getServiceDate());

                                // Item rows come from the record's itemList and are drawn by
                                // HaocaiDetailAdapter below.
                                HaocaiDetailAdapter haocaiDetailAdapter = new HaocaiDetailAdapter(bean.getItemList());
                                recyHaocaimingxiDetail.setLayoutManager(new LinearLayoutManager(mContext));
                                recyHaocaimingxiDetail.setAdapter(haocaiDetailAdapter);
                                // nullToStrLine lets missing confirmer, time and remark values
                                // show a placeholder instead of empty text.
                                tvQuerenren.setText(NullUtil.nullToStrLine(bean.getConfirmUserName()));
                                tvQuerenshijian.setText(NullUtil.nullToStrLine(bean.getConfirmTime()));
                                // Only a confirmDstatus of "1" counts as confirmed: the cancel
                                // button and confirmation card show and the finish button and
                                // remark editor hide. Any other value, such as the "2" a cancel
                                // writes, shows the opposite set, so one of the two buttons is
                                // visible at a time.
                                if ("1".equals(bean.getConfirmDstatus())) {
                                    tvQuerenjieguo.setText("已确认");
                                    tvPeixunwancheng.setVisibility(View.GONE);
                                    tvQuxiaoqueren.setVisibility(View.VISIBLE);
                                    cardPeixunquerenxinxi.setVisibility(View.VISIBLE);
                                    llCheckEdit.setVisibility(View.GONE);
                                } else {
                                    tvQuerenjieguo.setText("待确认");
                                    tvPeixunwancheng.setVisibility(View.VISIBLE);
                                    tvQuxiaoqueren.setVisibility(View.GONE);
                                    cardPeixunquerenxinxi.setVisibility(View.GONE);
                                    llCheckEdit.setVisibility(View.VISIBLE);
                                }
                                tvQuerenyijian.setText(NullUtil.nullToStrLine(bean.getConfirmRemark()));


                            }
                        }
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

    /**
     * The tag picks the change: "wancheng" stores the typed remark with status "1", "quxiao"
     * clears the remark with status "2", and any other tag sends the record with only companyId
     * updated.
     */
    private void uploadData(String tag) {
        MProgressDialog.showProgress(mContext, "上传中...");
        DeviceStandingBook bean2 = new DeviceStandingBook();
        // bean2 now refers to the same object as bean, so the companyId and confirm fields set
        // below are written onto the loaded record itself before it is serialized.
        bean2 = bean;
        // companyId is read from shared preferences through the application instance rather than
        // this activity's context.
        String companyId = UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId();
        bean2.setCompanyId(companyId);
        if ("wancheng".equals(tag)) {
            bean2.setConfirmRemark(etCheck.getText().toString());
            bean2.setConfirmDstatus("1");
        } else if ("quxiao".equals(tag)) {
            bean2.setConfirmRemark("");
            bean2.setConfirmDstatus("2");
        }
        String bean2Json = new Gson().toJson(bean2);
        OkGo.<HttpResult>post("https://aiot.example/prod-api/app/equipment/updateServiceConfirm")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(bean2Json)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult httpResult = response.body();
                        // Only when checkCode accepts the reply are listeners told to refresh
                        // through EventBus, a toast shown and the activity finished; otherwise the
                        // screen stays open with the edited bean.
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            EventBus.getDefault().post(new DeviceBubbleRefreshMessageEvent());
                            ToastUtil.show(mContext, "提交成功");
                            finish();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both action buttons route here; the view id maps to the tag that uploadData understands.
     */
    @OnClick({R.id.tv_peixunwancheng, R.id.tv_quxiaoqueren})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_peixunwancheng:
                uploadData("wancheng");
                break;
            case R.id.tv_quxiaoqueren:
                uploadData("quxiao");

                break;
        }
    }

    /**
     * Lists the record's ServiceItem entries using the item_device_maintenance_haocai row layout.
     */
    private class HaocaiDetailAdapter extends BaseQuickAdapter<ServiceItem, BaseViewHolder> {

        public HaocaiDetailAdapter(List<ServiceItem> listData) {
            super(R.layout.item_device_maintenance_haocai, listData);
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
