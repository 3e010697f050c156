/*
 * Shows one captured photo's device, asks the server for a count of what is in the photo, lets the
 * user adjust that count and saves it as a record. onCreate reads the intent extras and the
 * device, wires the +/- buttons and submit button, then calls getPhotoInfo. getPhotoInfo posts the
 * capture URL and device UUID, loads the returned annotated image and seeds both count views. Its
 * result also seeds querenNumber, the state the +/- buttons change. putPhotoInfo sends the
 * annotated image URL, the original URL, both counts, the record name, the device's ids and the
 * current time. On a successful save it returns RESULT_OK and closes.
 */
package com.soldenex.buchouthings.ui.saleinventory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.AiDevice;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpVideoPhotoBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.NetWorkUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SaleInventoryDetailActivity extends BaseActivity {

    /**
     * Intent extra keys that callers use when starting this screen; the device itself is read
     * under the literal key "VIDEO_BEAN".
     */
    public static final String PHOTO_PATH = "PHOTO_PATH";
    public static final String PHOTO_URL = "PHOTO_URL";
    public static final String PHOTO_BEAN = "PHOTO_BEAN";
    public static final String PHOTO_NAME = "PHOTO_NAME";

    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.ll_suoshuzuzhi)
    LinearLayout llSuoshuzuzhi;
    @BindView(R.id.et_record_name)
    EditText etRecordName;
    @BindView(R.id.ll_lanshemingcheng)
    LinearLayout llLanshemingcheng;
    @BindView(R.id.tv_pandianshuliang)
    TextView tvPandianshuliang;
    @BindView(R.id.ll_pandianshuliang)
    LinearLayout llPandianshuliang;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.tv_querenshuliang)
    TextView tvQuerenshuliang;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.ll_querenshuliang)
    LinearLayout llQuerenshuliang;
    @BindView(R.id.btn_show_big_photo)
    TextView btnShowBigPhoto;
    @BindView(R.id.img_inventory)
    ImageView imgInventory;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    private String photoPath;
    private String photoUrl;
    private String photoName;
    private Bitmap bitmap;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private AiDevice mBeanDevice;
    /**
     * Confirmed count shown in tvQuerenshuliang; starts at 0, is replaced by the server count when
     * getPhotoInfo succeeds, and is then changed only by the +/- buttons.
     */
    private int querenNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_inventory_detail);
        ButterKnife.bind(this);
        setTitle("确认数量");
        Intent intent = getIntent();
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        photoPath = intent.getStringExtra(PHOTO_PATH);
        photoUrl = intent.getStringExtra(PHOTO_URL);
        photoName = intent.getStringExtra(PHOTO_NAME);
        // The device must be present: the next line dereferences it, and both requests read its
        // UUID and ids.
        mBeanDevice = intent.getParcelableExtra("VIDEO_BEAN");
        tvDeviceName.setText(mBeanDevice.getDeviceName());
        Glide.with(mContext).load(photoUrl);
        // There is no upper bound here; each tap adds one and redraws the text.
        imgAdd.setOnClickListener(v -> {
            querenNumber++;
            tvQuerenshuliang.setText(querenNumber + "");
        });
        // The guard keeps the count at zero or above, e.g. at 0 a tap leaves 0 and redraws "0".
        imgReduce.setOnClickListener(v -> {
            if (querenNumber > 0) {
                querenNumber--;
            }
            tvQuerenshuliang.setText(querenNumber + "");
        });
        // The load starts as soon as the screen opens; if the user submits before it answers,
        // inventoryPhotoUrl is still null in the posted body.
        getPhotoInfo();

        btnSubmit.setOnClickListener(v -> {
            // Submission goes ahead only when ConvertUtil.isFastClick() returns true, so taps it
            // rejects send nothing.
            if (ConvertUtil.isFastClick()) {
                putPhotoInfo();
            }
        });

    }

    private void getPhotoInfo() {
        // The progress dialog opened here is closed in both onSuccess and onError.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("captureImage", photoUrl);
        postParams.put("deviceUuid", mBeanDevice.getDeviceUuid());
        JSONObject jsonObject = new JSONObject(postParams);
        // The token from shared preferences goes in a Bearer Authorization header, and tag(this)
        // links the request to this activity in OkGo.
        OkGo.<HttpVideoPhotoBean>post("https://aiot.service.example/prod-api/app/recordApi/getInvNum")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpVideoPhotoBean>(HttpVideoPhotoBean.class) {
                    @Override
                    public void onSuccess(Response<HttpVideoPhotoBean> response) {
                        HttpVideoPhotoBean httpVideoPhotoBean = response.body();
                        // If the body or its data is null, nothing on screen changes and the
                        // counts keep their earlier values.
                        if (NullUtil.isNotNull(httpVideoPhotoBean) && NullUtil.isNotNull(httpVideoPhotoBean.getData())) {
                            // Kept for putPhotoInfo, which sends it as signImage.
                            inventoryPhotoUrl = httpVideoPhotoBean.getData().getImage_url();
                            Glide.with(mContext).load(httpVideoPhotoBean.getData().getImage_url()).into(imgInventory);
                            if (NullUtil.isNotNull(httpVideoPhotoBean.getData().getTargets())) {
                                // One server number seeds both views, e.g. 5 shows "5" in each,
                                // and a later + tap changes only the confirmed one to 6.
                                querenNumber = httpVideoPhotoBean.getData().getTargets().getNumber();
                                tvPandianshuliang.setText(httpVideoPhotoBean.getData().getTargets().getNumber() + "");
                                tvQuerenshuliang.setText(querenNumber + "");
                            }
                        }
                        // This sits outside the null checks, so the dialog closes whenever a
                        // response arrives.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpVideoPhotoBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * URL of the annotated image from getPhotoInfo; it stays null until that request succeeds with
     * data.
     */
    private String inventoryPhotoUrl;

    /**
     * 盘点照片提交
     */
    private void putPhotoInfo() {
        // When there is no connection, the method only shows an error toast and sends nothing.
        if (NetWorkUtils.isNetworkConnected(mContext)) {
            String recordName = etRecordName.getText().toString();
            // An empty name stops here, before the dialog is shown, so no dialog is left open.
            if (NullUtil.isNull(recordName)) {
                toast("请输入记录名称");
                return;
            }
            MProgressDialog.showProgress(mContext, "加载中...");
            Map<String, Object> postParams = new HashMap<>();
            postParams.put("signImage", inventoryPhotoUrl);
            postParams.put("originalImg", photoUrl);
            // Both counts are sent as the text of their views; the confirmed text matches
            // querenNumber because every change to it also redraws the view.
            postParams.put("inventoryNumber", tvPandianshuliang.getText().toString());
            postParams.put("number", tvQuerenshuliang.getText().toString());
            postParams.put("recordName", recordName);
            postParams.put("deptId", mBeanDevice.getDeptId());
            postParams.put("deviceId", mBeanDevice.getDeviceId());
            // The record time is the moment of submitting, formatted with the given pattern.
            postParams.put("inventoryTime", ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));

            JSONObject jsonObject = new JSONObject(postParams);
            OkGo.<HttpResult>post("https://aiot.service.example/prod-api/app/recordApi/saveSellInvRecord")
                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                    .tag(this)
                    .upJson(jsonObject)
                    .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                        public void onSuccess(Response<HttpResult> response) {
                            HttpResult httpResult = response.body();
                            // CheckHttpCodeUtil decides success from the code and message; on
                            // success RESULT_OK tells the caller a record was saved before the
                            // screen closes.
                            if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            } else {
                                ToastUtil.showError(mContext, response.message());
                            }
                            hideProgress();
                        }


                        @Override
                        public void onError(Response<HttpResult> response) {
                            super.onError(response);
                            ToastUtil.showError(mContext, response.message());
                            MProgressDialog.dismissProgress();
                        }
                    });

        } else {
            ToastUtil.showError(mContext, "暂无网络连接");
        }
    }
}
