/*
 * Shows a read-only detail of one repair report. onCreate binds the views, reads the repair id
 * from the launching intent and starts a single load. getData posts that id as JSON with the
 * stored bearer token. The success callback copies the returned record into the text fields and
 * feeds its fault photos to a five-column grid. A progress dialog opens before the request and is
 * dismissed in both the success and error callbacks, including when the server code check fails.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicerepairs;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4Photo;
import com.soldenex.buchouthings.adapter.Adapter4PhotoAdd;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBook;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.PhotoUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class DeviceRepairsDetailsAcitivity extends BaseActivity {
    @BindView(R.id.img_modify)
    ImageView imgModify;
    @BindView(R.id.tv_shebeimingcheng)
    TextView tvShebeimingcheng;
    @BindView(R.id.tv_shebeisuoshuzuzhi)
    TextView tvShebeisuoshuzuzhi;
    @BindView(R.id.tv_shebeileixing)
    TextView tvShebeileixing;
    @BindView(R.id.et_anzhuangweizhi)
    EditText etAnzhuangweizhi;
    @BindView(R.id.et_baoxiuzhuti)
    EditText etBaoxiuzhuti;
    @BindView(R.id.et_guzhangshuoming)
    EditText etGuzhangshuoming;
    @BindView(R.id.recy_photo)
    RecyclerView recyPhoto;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.card_weixiuxinxi_edit)
    CardView cardWeixiuxinxiEdit;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    /**
     * Taken from the intent extra "repairId". It is null when the caller did not pass it, and it
     * is then sent in the request as it is.
     */
    private String repairId;
    /**
     * Starts as an empty object so it is never null before the response arrives. On success the
     * response data replaces it wholesale.
     */
    private DeviceStandingBook paramBean = new DeviceStandingBook();
    private UserSharedprefenceUtil userSharedprefenceUtil;


    private Adapter4Photo mPhotoAdapter;
    private Adapter4PhotoAdd mPhotoAdapterEdit;
    private String uploadPhotoUrl = "";
    private List<DeviceStandingBook> bean = new ArrayList<DeviceStandingBook>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks up each
        // annotated id in the content view and fails if one is missing.
        setContentView(R.layout.activity_device_repairs_details);
        ButterKnife.bind(this);
        setTitle("故障上报详情");
        // Obtained before getData because the request header reads the token from it.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        repairId = getIntent().getStringExtra("repairId");
        getData();

    }


    /**
     * 加载数据
     */
    private void getData() {
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam baseParam = new BaseParam();

        baseParam.setRepairId(repairId);
        // The repair id travels in a JSON body serialized from BaseParam. The tag ties the request
        // to this activity so it can be cancelled by that tag.
        OkGo.<HttpResultDeviceStandingBook>post("https://aiot.example/prod-api/app/equipment/selectRepairView")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultDeviceStandingBook>(HttpResultDeviceStandingBook.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBook> response) {
                        HttpResultDeviceStandingBook body = response.body();
                        // The views are filled only when the code check passes and both the body
                        // and its data are present. Otherwise the screen keeps its layout defaults
                        // and only the dialog is closed.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())
                                && NullUtil.isNotNull(body)
                                && NullUtil.isNotNull(body.getData())) {
                            paramBean = body.getData();
                            // Plain fields go through nullToStrLine so a missing value still gets
                            // substitute text. The repair topic is turned from a code into its
                            // label through the "repair_theme" dictionary.
                            tvShebeimingcheng.setText(NullUtil.nullToStrLine(paramBean.getEquipmentName()));
                            tvShebeisuoshuzuzhi.setText(NullUtil.nullToStrLine(paramBean.getDeptName()));
                            tvShebeileixing.setText(NullUtil.nullToStrLine(paramBean.getTypeName()));
                            etAnzhuangweizhi.setText(NullUtil.nullToStrLine(paramBean.getInstallLocation()));
                            etBaoxiuzhuti.setText(MyUtils.getSystemDictLabel("repair_theme", paramBean.getRepairTopic()));
                            // Fault description and remark are set without that substitution, so a
                            // null value reaches setText directly.
                            etGuzhangshuoming.setText(paramBean.getFaultDescription());
                            etBeizhu.setText(paramBean.getRemark());

                            // The layout manager and adapter are created on each successful load.
                            // With five columns, seven photos fill one row of five and a second
                            // row of two.
                            recyPhoto.setLayoutManager(new GridLayoutManager(mContext, 5));
                            // The photo field is a single value that PhotoUtil.str2Photo turns
                            // into a list before it reaches the adapter.
                            mPhotoAdapter = new Adapter4Photo(PhotoUtil.str2Photo(paramBean.getFaultPhoto()));
                            recyPhoto.setAdapter(mPhotoAdapter);


                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBook> response) {
                        // The parent handler runs first. Then the user sees an error toast and the
                        // dialog closes, so the screen is not left blocked.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }
}
