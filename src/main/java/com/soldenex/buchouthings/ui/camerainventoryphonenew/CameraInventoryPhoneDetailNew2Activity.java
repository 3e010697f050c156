/*
 * An Android screen for reviewing one captured photo, marking points on it and submitting a count
 * record, in one of two modes chosen by the TYPE extra. In TYPE_ADD it decodes a local file,
 * uploads it with AliOSSUtil, and then posts the resulting URL to getCaptureNum; the reply
 * supplies a record id, a target coordinate string and a marked image. In TYPE_UPDATE it loads an
 * existing record through getCaptureInvDetail. In both modes the CropImageView's drawn points are
 * mirrored into paramSignCoordinate, and each finger lift recomputes the count with
 * PigPhotoUtil.getPigCount. putPhotoInfo then sends the record, and in add mode it chains the
 * camera into a fresh instance of this activity. Static MainConfig fields carry the photo counter
 * and the last point set from one launch to the next.
 */
package com.soldenex.buchouthings.ui.camerainventoryphonenew;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DateEvent;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.model.CameraDetailBean;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultCameraDetailBean;
import com.soldenex.buchouthings.model.HttpResultDeptNameBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.db.PhotoCacheDBUtil;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.camerainventory.PhotoShowActivity;
import com.soldenex.buchouthings.utils.AliOSSUtil;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.ImageFileCompressEngine;
import com.soldenex.buchouthings.utils.NetWorkUtils;
import com.soldenex.buchouthings.utils.NoDoubleClickListener;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.PigPhotoUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.soldenex.buchouthings.weight.crop.BitmapPoint;
import com.soldenex.buchouthings.weight.crop.CropImageView;
import com.soldenex.buchouthings.weight.crop.CropOnMoveListener;
import com.jiangdg.usbcamera.UVCCameraHelper;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraInventoryPhoneDetailNew2Activity extends BaseActivity {
    public static final String BITMAP_KEY = "BITMAP_KEY";
    /**
     * Intent extra key for the mode. onCreate reads it with equals and acts only on TYPE_ADD or
     * TYPE_UPDATE, so callers must supply one of those values.
     */
    public static final String TYPE = "TYPE";
    public static final String TYPE_ADD = "TYPE_ADD";
    public static final String TYPE_UPDATE = "TYPE_UPDATE";
    /**
     * One key serves two purposes: it is read as a long into photoId, the local cache row, and as
     * a string into mId, the server record for update mode.
     */
    public static final String C_PARAM_ID = "C_PARAM_ID";
    /**
     * These optional extras let the caller preset the fence text, department name and department
     * id. When the LANSHE extra is present, all three override the defaults set in add mode.
     */
    public static final String C_PARAM_LANSHE = "C_PARAM_LANSHE";
    public static final String C_PARAM_DEPT_ID = "C_PARAM_DEPT_ID";
    public static final String C_PARAM_DEPT_NAME = "C_PARAM_DEPT_NAME";
    /**
     * Server record id, sent as "id" to the save and delete endpoints. It stays empty until
     * getCaptureNum (add mode) or getCaptureInvDetail (update mode) answers.
     */
    String paramId = "";
    /**
     * Refreshed from etLanshemingcheng on every putPhotoInfo call. It is never read from the
     * server directly.
     */
    private String paramFenceName = "";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_leijishuliang)
    LinearLayout llLeijishuliang;
    @BindView(R.id.ll_pandianshuliang)
    LinearLayout llPandianshuliang;
    @BindView(R.id.ll_querenshuliang)
    LinearLayout llQuerenshuliang;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_search_deptname)
    ImageView imgSearchDeptname;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Displays the photo and holds the editable point set. setPoint seeds the points, getPaint
     * reads them back, and the onUp callback drives recounting.
     */
    @BindView(R.id.cropimg)
    CropImageView cropimg;
    @BindView(R.id.et_bumenmingcheng)
    EditText etBumenmingcheng;
    @BindView(R.id.tv_leijishuliang)
    TextView tvLeijishuliang;
    @BindView(R.id.tv_pandianshuliang)
    TextView tvPandianshuliang;
    /**
     * An editable field kept in step with querenNumber in both directions: the add and reduce
     * buttons write it, and its TextWatcher parses it back.
     */
    @BindView(R.id.tv_querenshuliang)
    EditText tvQuerenshuliang;
    @BindView(R.id.et_lanshemingcheng)
    EditText etLanshemingcheng;
    @BindView(R.id.btn_show_big_photo)
    TextView btnShowBigPhoto;
    @BindView(R.id.img_reduce_lanshe)
    ImageView imgReduceLanshe;
    @BindView(R.id.img_add_lanshe)
    ImageView imgAddLanshe;
    @BindView(R.id.ll_suoshuzuzhi)
    LinearLayout llSuoshuzuzhi;
    @BindView(R.id.ll_lanshemingcheng)
    LinearLayout llLanshemingcheng;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.tv_lanshemingcheng)
    TextView tvLanshemingcheng;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.btn_chongpai)
    Button btnChongpai;
    /**
     * Department id sent as deptId. putPhotoInfo refuses to submit while it is empty.
     */
    private String paramDeptId = "";
    /**
     * Working copy of the marked points that putPhotoInfo serializes. It is replaced wholesale
     * after every load and every finger lift, and it is never appended to.
     */
    private List<BitmapPoint> paramSignCoordinate = new ArrayList<>();
    /**
     * Computed count sent as inventoryNumber, kept separate from querenNumber, which the user may
     * change. It stays an empty string until a count has been computed.
     */
    private String paramNumber = "";
    private boolean isSave = false;
    /**
     * True by default. btnChongpai clears it so that a successful submit closes this screen
     * instead of reopening the camera.
     */
    private boolean isNotWancheng = true;
    /**
     * Object name of the uploaded file. getPhotoInfo uses it to download that same object into the
     * local images directory.
     */
    private String imgName;
    /**
     * URL of the image shown by btnShowBigPhoto. It is null until the upload succeeds or the
     * record detail loads.
     */
    private String imgUrl;
    /**
     * Written on an RxJava io thread and then read in onNext on the main thread. Emitting only
     * after the assignment guarantees the main-thread read sees the new image.
     */
    private Bitmap bitmap;
    /**
     * Confirmed count sent as "number". The reduce button keeps it from dropping below 0, while
     * typed text and recounts overwrite it directly.
     */
    private int querenNumber;
    private String mId;
    String type;
    /**
     * Defaults to -1 when the extra is missing. Only a positive value causes dbUtil.delete to run
     * after a successful save or delete.
     */
    long photoId;
    PhotoCacheDBUtil dbUtil;
    UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory_photo_detail_new);
        ButterKnife.bind(this);
        // The preferences helper must exist before any request is built, because every request
        // reads its token, and add mode reads the default department from it.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Department search runs on the text typed so far. Starting a search also resets the
        // static photo counter to 1, so the fence numbering restarts for the next photo.
        imgSearchDeptname.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                searchDeptName();
                MainConfig.takePhotoNumber = 1;
            }
        });

        Intent intent = getIntent();
        type = intent.getStringExtra(TYPE);
        photoId = intent.getLongExtra(C_PARAM_ID, -1);
        //栏舍和部门可由调用方传入
        String lanshe = intent.getStringExtra(C_PARAM_LANSHE);
        String bumen = intent.getStringExtra(C_PARAM_DEPT_NAME);
        String bumenid = intent.getStringExtra(C_PARAM_DEPT_ID);
        dbUtil = PhotoCacheDBUtil.getInstance(mContext);
        // Update mode: the delete action is shown, the camera actions are hidden, and the submit
        // listener is attached at once because the record already exists on the server.
        if (type.equals(TYPE_UPDATE)) {
            tvDelete.setVisibility(View.VISIBLE);
            tvWancheng.setVisibility(View.GONE);
            btnChongpai.setVisibility(View.GONE);
            mId = intent.getStringExtra(C_PARAM_ID);
            getPhotoDetail();
            btnSubmit.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    putPhotoInfo();
                }
            });

            isSave = true;
            btnSubmit.setText("保    存");
        } else if (type.equals(TYPE_ADD)) {
            MProgressDialog.showProgress(mContext, "AI数猪中...");
            // Department defaults to the logged-in user's stored id and name. Caller extras
            // checked further down may replace them.
            paramDeptId = userSharedprefenceUtil.getDeptId();
            etBumenmingcheng.setText(userSharedprefenceUtil.getDeptName());
            btnSubmit.setText("继续盘点");
            tvDelete.setVisibility(View.GONE);
            tvWancheng.setVisibility(View.VISIBLE);
            btnChongpai.setVisibility(View.VISIBLE);
            // Fence text defaults to the shared counter. For example, after two continued photos
            // the counter is 3 and the field shows "3".
            etLanshemingcheng.setText("" + MainConfig.takePhotoNumber);
            String filePath = intent.getStringExtra("FILE_PATH");
            // The local file is shown straight away as a preview. getPhotoInfo later replaces it
            // with the server's marked image.
            bitmap = BitmapFactory.decodeFile(filePath);
            cropimg.setImageBitmap(bitmap);
            // Builds a name like "android_<millis>_7.jpg", where the trailing digit comes from
            // nextInt(10) and falls between 0 and 9. This lets names created in the same
            // millisecond differ.
            String pictureName = "android" + "_" + System.currentTimeMillis() + "_" + new Random().nextInt(10) + ".jpg";
            // On upload success the public URL is built from OSS_IMAGE_URL plus the object name
            // before getPhotoInfo runs, because that request sends imgUrl. The submit button gets
            // its listener only here, so in add mode it does nothing until the upload finishes.
            AliOSSUtil.instance().init(mContext).uploadImg(pictureName, filePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                    imgUrl = AliOSSUtil.OSS_IMAGE_URL + pictureName;
                    imgName = pictureName;
                    getPhotoInfo();
                    btnSubmit.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            putPhotoInfo();
                        }
                    });
                }

                @Override
                public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                    Log.i("TAG", "onFailure: ");
                    finish();
                    toast("网络连接异常");
                    hideProgress();
                }
            });

        }

        // The plus and minus controls change the static counter, and the minus side never takes it
        // below 1. Both rewrite the fence field from the counter, replacing any text the user
        // typed.
        imgAddLanshe.setOnClickListener((v) -> {
            MainConfig.takePhotoNumber += 1;
            etLanshemingcheng.setText("" + MainConfig.takePhotoNumber);
        });
        imgReduceLanshe.setOnClickListener((v) -> {
            if (MainConfig.takePhotoNumber > 1) {
                MainConfig.takePhotoNumber -= 1;
            }
            etLanshemingcheng.setText("" + MainConfig.takePhotoNumber);
        });
        // Runs after the mode branch, so a caller-supplied fence name, department and id take
        // priority over both the counter default and the stored user department.
        if (NullUtil.isNotNull(lanshe)) {
            etLanshemingcheng.setText(lanshe);
            etBumenmingcheng.setText(bumen);
            paramDeptId = bumenid;
            btnSubmit.setText("上    传");
        }

        // Manual adjustment of the confirmed count: plus always increments, and minus stops at 0.
        imgAdd.setOnClickListener((v) -> {
            querenNumber++;
            tvQuerenshuliang.setText(querenNumber + "");
        });
        imgReduce.setOnClickListener((v) -> {
            if (querenNumber > 0) {
                querenNumber--;
            }
            tvQuerenshuliang.setText(querenNumber + "");
        });
        // Typing into the confirmed field re-parses it into querenNumber. The buttons' setText
        // calls also fire this watcher, which parses back the same number.
        tvQuerenshuliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                querenNumber = ConvertUtil.strToInt(s.toString());
            }
        });
        imgBack.setOnClickListener((v) -> {
            onBackPressed();
        });
        // Takes a new photo without submitting the current one. On a result it starts a fresh
        // add-mode instance with the compressed file path, then finishes this one with no
        // transition animation so the swap looks seamless.
        tvWancheng.setOnClickListener((v) -> {
            PictureSelector.create(mContext).openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (NullUtil.isNotNull(result)) {
                                final String filePath = result.get(0).getCompressPath();
                                File file = new File(filePath);
                                // Creates the parent directory of the returned path if it is
                                // missing, before the path is handed on.
                                if (!file.getParentFile().exists()) {
                                    file.getParentFile().mkdirs();
                                }
                                Intent intent = new Intent(mActivity, CameraInventoryPhoneDetailNew2Activity.class);
                                intent.putExtra("FILE_PATH", filePath);
                                intent.putExtra(TYPE, TYPE_ADD);
                                startActivityForResult(intent, mRequestCode);
                                finish();
                                overridePendingTransition(0, 0);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });


        });
        // Confirm-delete dialog. In add mode the OK action deletes only the local cache row, if
        // one exists, and returns RESULT_OK. Otherwise it posts delCaptureInv with paramId and
        // closes once the response code check passes.
        tvDelete.setOnClickListener(v -> {

            MessageDialog.show((AppCompatActivity) mContext, "提示", "确定要删除该记录？", "删除", "取消")
                    .setCancelButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }
                    }).setCancelButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {

                            return false;
                        }
                    }).setOkButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            if (type.equals(TYPE_ADD)) {
                                if (photoId > 0) {
                                    dbUtil.delete(photoId);
                                }
                                CameraInventoryPhoneDetailNew2Activity.this.setResult(RESULT_OK);
                                finish();
                            } else {
                                MProgressDialog.showProgress(mContext, "删除中...");

                                Map<String, Object> params = new HashMap<>();
                                params.put("id", paramId);
                                JSONObject jsonObject = new JSONObject(params);
                                OkGo.<HttpResult>post("https://inventory-api.example/prod-api/app/recordApi/delCaptureInv")
                                        .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                                        .tag(this)
                                        .upJson(jsonObject)
                                        .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                                            @Override
                                            public void onSuccess(Response<HttpResult> response) {
                                                MProgressDialog.dismissProgress();
                                                HttpResult body = response.body();
                                                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                                                    ToastUtil.show(mContext, "删除成功");
                                                    finish();
                                                }
                                            }

                                            @Override
                                            public void onError(Response<HttpResult> response) {
                                                super.onError(response);

                                                MProgressDialog.dismissProgress();
                                            }
                                        });
                            }
                            return false;
                        }
                    });
        });
        // Saves and closes: clearing isNotWancheng first makes putPhotoInfo's success path finish
        // instead of opening the camera again.
        btnChongpai.setOnClickListener(v -> {
            isNotWancheng = false;
            putPhotoInfo();
        });
        // Opens the full-size viewer with whatever imgUrl holds at that moment.
        btnShowBigPhoto.setOnClickListener(v -> {
            Intent intent1 = new Intent(mContext, PhotoShowActivity.class);
            intent1.putExtra("PHOTO_URL", imgUrl);
            startActivity(intent1);
        });
        // Gives the submit button initial focus rather than one of the text fields.
        btnSubmit.requestFocus();

    }

    /**
     * Validates the network, the department and the fence name, stopping with a toast at the first
     * failure. It then posts the record to addCaptureInvRecord, used in both modes and keyed by
     * paramId. Afterwards it clears the local cache row and either chains the next camera shot
     * (add mode, continuing) or closes the screen.
     */
    private void putPhotoInfo() {
        if (NetWorkUtils.isNetworkConnected(mContext)) {
            if (NullUtil.isNull(paramDeptId)) {
                toast("请选择所属组织");
                return;
            }
            // Publishes the current points to the static list so the next add-mode instance seeds
            // its image with them. This runs before the fence-name check, so even a submit
            // rejected there updates the list.
            MainConfig.paramSignCoordinate.clear();
            MainConfig.paramSignCoordinate.addAll(paramSignCoordinate);
            paramFenceName = etLanshemingcheng.getText().toString();
            if (NullUtil.isNull(paramFenceName)) {
                toast("请输入栏舍名称");
                return;
            }
            // Each point becomes an object such as {"polygonX":x,"polygonY":y}. The array is sent
            // as a JSON string rather than a nested array, so two points give "[{...},{...}]" and
            // none gives "[]".
            JSONArray jsonArray = new JSONArray();

            for (int i = 0; i < paramSignCoordinate.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("polygonX", paramSignCoordinate.get(i).getPolygonX());
                    jsonObject.put("polygonY", paramSignCoordinate.get(i).getPolygonY());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }

            MProgressDialog.showProgress(mContext, "加载中...");

            Map<String, Object> params = new HashMap<>();
            params.put("id", paramId);
            params.put("fenceName", paramFenceName);
            params.put("deptId", paramDeptId);
            params.put("signCoordinate", jsonArray.toString());
            // "number" carries the user-confirmed count and "inventoryNumber" the computed one.
            // With 5 computed and the user raising it to 6, the request sends "6" and "5".
            params.put("number", String.valueOf(querenNumber));
            params.put("inventoryNumber", paramNumber);
            JSONObject jsonObject = new JSONObject(params);
            OkGo.<HttpResult>post("https://inventory-api.example/prod-api/app/recordApi/addCaptureInvRecord")
                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                    .tag(this)
                    .upJson(jsonObject)
                    .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                        @Override
                        public void onSuccess(Response<HttpResult> response) {
                            HttpResult body = response.body();
                            if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                                // After a successful save, the local cache row for this photo is
                                // removed if the caller passed one.
                                if (photoId > 0) {
                                    dbUtil.delete(photoId);
                                }
                                // Continuing in add mode advances the fence counter and notifies
                                // EventBus subscribers with a DateEvent. It then opens the camera;
                                // if the user cancels, this screen stays open with the progress
                                // dialog hidden.
                                if (type.equals(TYPE_ADD) && isNotWancheng) {
                                    MainConfig.takePhotoNumber += 1;
                                    EventBus.getDefault().post(new DateEvent());
                                    PictureSelector.create(mContext).openCamera(SelectMimeType.ofImage())
                                            .setCompressEngine(new ImageFileCompressEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    if (NullUtil.isNotNull(result)) {
                                                        final String filePath = result.get(0).getCompressPath();
                                                        File file = new File(filePath);
                                                        if (!file.getParentFile().exists()) {
                                                            file.getParentFile().mkdirs();
                                                        }
                                                        //发送广播通知相册更新
                                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                                Uri.fromFile(new File(filePath))));
                                                        Intent intent = new Intent(mActivity, CameraInventoryPhoneDetailNew2Activity.class);
                                                        intent.putExtra("FILE_PATH", filePath);
                                                        intent.putExtra(TYPE, TYPE_ADD);
                                                        startActivityForResult(intent, mRequestCode);
                                                        finish();
                                                        overridePendingTransition(0, 0);
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                                // Update mode, or btnChongpai's path in add mode, ends the screen
                                // after a successful save.
                                if (type.equals(TYPE_UPDATE) || !isNotWancheng) {
                                    finish();
                                }

                            }
                            // Reached whether or not the code check passed, so the progress dialog
                            // never outlives a server answer.
                            hideProgress();
                        }

                        @Override
                        public void onError(Response<HttpResult> response) {
                            super.onError(response);
                            ToastUtil.showError(mContext, "连接出错");
                            MProgressDialog.dismissProgress();
                        }
                    });
        } else {
            ToastUtil.showError(mContext, "暂无网络连接");
        }
    }

    /**
     * Loads a saved record by mId and fills the fields. It installs the recount listener, then
     * fetches the marked image off the main thread. The early return leaves the progress dialog up
     * until the image callback hides it; any other path hides it at the end.
     */
    public void getPhotoDetail() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<CameraDetailBean>post("https://inventory-api.example/prod-api/app/recordApi/getCaptureInvDetail")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<CameraDetailBean>(CameraDetailBean.class) {
                    @Override
                    public void onSuccess(Response<CameraDetailBean> response) {
                        CameraDetailBean body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (NullUtil.isNotNull(body)) {
                                if (NullUtil.isNotNull(body.getData())) {
                                    etBumenmingcheng.setText(body.getData().getDeptName());
                                    paramDeptId = body.getData().getDeptId();
                                    etLanshemingcheng.setText(body.getData().getFenceName());
                                    List<BitmapPoint> points = body.getData().getSignCoordinate();
                                    String targetCoordinate = body.getData().getCoordinate();

                                    // The count is computed only when both the target string and
                                    // the saved points exist; otherwise it shows 0.
                                    int ncount = 0;
                                    if (NullUtil.isNotNull(targetCoordinate) && NullUtil.isNotNull(points)) {
                                        ncount = PigPhotoUtil.getPigCount(targetCoordinate, points);
                                    }

                                    tvPandianshuliang.setText("" + ncount);
                                    // The confirmed count comes from the saved "number", not from
                                    // the recount, so a previously confirmed value survives
                                    // reopening. paramNumber, however, takes the fresh recount.
                                    querenNumber = ConvertUtil.strToInt(body.getData().getNumber());
                                    tvQuerenshuliang.setText(querenNumber + "");
                                    imgUrl = body.getData().getSignImg();
                                    paramNumber = ncount + "";
                                    // Replaced rather than appended, so reloading never duplicates
                                    // points.
                                    paramSignCoordinate.clear();
                                    if (NullUtil.isNotNull(points)) {
                                        paramSignCoordinate.addAll(points);
                                    }
                                    paramId = body.getData().getId();
                                    // Each time the user lifts a finger, the points are read back
                                    // from the view, recounted against the same target string, and
                                    // written to both count fields. Any manual confirmed value is
                                    // overwritten.
                                    cropimg.setCropOnMoveListener(new CropOnMoveListener() {
                                        @Override
                                        public void onUp() {
                                            List<BitmapPoint> paint = cropimg.getPaint();
                                            paramSignCoordinate.clear();
                                            paramSignCoordinate.addAll(paint);
                                            int ncount = PigPhotoUtil.getPigCount(targetCoordinate, paint);
                                            tvPandianshuliang.setText("" + ncount);
                                            querenNumber = ncount;
                                            tvQuerenshuliang.setText(querenNumber + "");
                                            paramNumber = ncount + "";

                                        }

                                        @Override
                                        public void onMove() {

                                        }

                                        @Override
                                        public void onDowm() {

                                        }
                                    });
                                    // Fetches the image on an io thread and applies it on the main
                                    // thread. Points are set after the bitmap so they are drawn on
                                    // the new image.
                                    Observable.create(new ObservableOnSubscribe<String>() {
                                                @Override
                                                public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                                                    bitmap = PigPhotoUtil.returnBitMap(body.getData().getSignImg());
                                                    emitter.onNext("");

                                                }
                                            })
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<String>() {
                                                @Override
                                                public void onSubscribe(@NonNull Disposable d) {

                                                }

                                                @Override
                                                public void onNext(@NonNull String s) {
                                                    cropimg.setImageBitmap(bitmap);
                                                    if (NullUtil.isNotNull(points)) {
                                                        cropimg.setPoint(points);
                                                    }
                                                    hideProgress();
                                                }

                                                @Override
                                                public void onError(@NonNull Throwable e) {
                                                    // A failed image load hides the progress dialog and
                                                    // shows an error, but the text fields filled above
                                                    // remain.
                                                    hideProgress();
                                                    ToastUtil.showError(mContext, "图片加载失败");
                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                    return;
                                }
                            }
                        }
                        hideProgress();
                    }

                    @Override
                    public void onError(Response<CameraDetailBean> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });
    }

    /**
     * 加载图片信息
     */
    private void getPhotoInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("captureUrl", imgUrl);
        // Local target directory for the downloaded copy, built under UVCCameraHelper.ROOT_PATH.
        String ROOT_PATH = UVCCameraHelper.ROOT_PATH + "USBCamera/images/";
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<HttpResultCameraDetailBean>post("https://inventory-api.example/prod-api/app/recordApi/getCaptureNum")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultCameraDetailBean>(HttpResultCameraDetailBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultCameraDetailBean> response) {
                        HttpResultCameraDetailBean body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (NullUtil.isNotNull(body)) {
                                if (NullUtil.isNotNull(body.getData())) {
                                    AliOSSUtil.instance().downloadFile(imgName, ROOT_PATH);
                                    String targetCoordinate = body.getData().getTargetCoordinate();

                                    Observable.create(new ObservableOnSubscribe<String>() {
                                                @Override
                                                public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                                                    bitmap = PigPhotoUtil.returnBitMap(body.getData().getSignImg());
                                                    emitter.onNext("");

                                                }
                                            })
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<String>() {
                                                @Override
                                                public void onSubscribe(@NonNull Disposable d) {

                                                }

                                                @Override
                                                public void onNext(@NonNull String s) {
                                                    cropimg.setImageBitmap(bitmap);
                                                    // Seeds the view with the points saved by the
                                                    // previous submit, then reads them back through
                                                    // getPaint. The count therefore reflects whatever
                                                    // the view kept for this image, not the raw static
                                                    // list.
                                                    if (NullUtil.isNotNull(MainConfig.paramSignCoordinate)) {
                                                        cropimg.setPoint(MainConfig.paramSignCoordinate);
                                                    }
                                                    List<BitmapPoint> ps = cropimg.getPaint();
                                                    paramSignCoordinate.clear();
                                                    paramSignCoordinate.addAll(ps);
                                                    int ncount = PigPhotoUtil.getPigCount(targetCoordinate, ps);
                                                    tvPandianshuliang.setText("" + ncount);
                                                    // The initial confirmed count equals the computed
                                                    // count; the user can adjust it afterwards.
                                                    querenNumber = ncount;
                                                    tvQuerenshuliang.setText(querenNumber + "");
                                                    paramNumber = ncount + "";
                                                    MProgressDialog.dismissProgress();
                                                }

                                                @Override
                                                public void onError(@NonNull Throwable e) {
                                                    Log.i("TAG", "onError: ");
                                                    MProgressDialog.dismissProgress();
                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });


                                    // Set as soon as the response arrives, before the image loads,
                                    // so back or delete can refer to this record straight away.
                                    paramId = body.getData().getId();
                                    cropimg.setCropOnMoveListener(new CropOnMoveListener() {
                                        @Override
                                        public void onUp() {
                                            List<BitmapPoint> paint = cropimg.getPaint();
                                            paramSignCoordinate.clear();
                                            paramSignCoordinate.addAll(paint);
                                            int ncount = PigPhotoUtil.getPigCount(targetCoordinate, paint);
                                            tvPandianshuliang.setText("" + ncount);
                                            paramNumber = ncount + "";
                                            querenNumber = ncount;
                                            tvQuerenshuliang.setText(querenNumber + "");
                                        }

                                        @Override
                                        public void onMove() {

                                        }

                                        @Override
                                        public void onDowm() {

                                        }
                                    });

                                    // Returning here leaves the progress dialog to the image
                                    // callbacks. Only a failed code check or missing data falls
                                    // through to the dismissal below.
                                    return;
                                }
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultCameraDetailBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Looks up departments whose name matches the current text and shows them in a single-column
     * picker. Choosing an entry writes both the name and its id.
     */
    private void searchDeptName() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("deptName", etBumenmingcheng.getText().toString());
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<HttpResultDeptNameBean>post("https://inventory-api.example/prod-api/app/warnAI/selectDeptByName")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultDeptNameBean>(HttpResultDeptNameBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeptNameBean> response) {
                        HttpResultDeptNameBean body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            List<HttpResultDeptNameBean.DataBean> data = body.getData();
                            if (NullUtil.isNotNull(data)) {
                                // deptNames is built in the same order as data, so the picker
                                // index i selects the matching DataBean's id. A null or empty
                                // result shows no picker.
                                List<String> deptNames = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    deptNames.add(data.get(i).getDeptName());
                                }
                                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                                        etBumenmingcheng.setText(deptNames.get(i));
                                        paramDeptId = data.get(i).getDeptId();
                                    }
                                }).setSubmitText("确定")//确定按钮文字
                                        .setCancelText("取消")//取消按钮文字
                                        .setTitleText("选择部门名称")//标题
                                        .setSubCalSize(18)//确定和取消文字大小
                                        .setTitleSize(14)//标题文字大小
                                        .setTitleColor(Color.BLACK)//标题文字颜色
                                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                                        .setContentTextSize(18)//滚轮文字大小
                                        .setCyclic(false, false, false)//循环与否
                                        .setSelectOptions(0, 0, 0)  //设置默认选中项
                                        .setOutSideCancelable(true)//点击外部可取消
                                        .isDialog(true)//是否显示为对话框样式
                                        .build();
                                pvOptions.setPicker(deptNames);
                                pvOptions.show();
                            }


                        }

                        // Dismissed after the picker is shown, and also when the code check fails.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeptNameBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Restores the department to the stored user's id and name, the same values add mode starts
     * with.
     */
    private void searchDeptNameDefault() {
        paramDeptId = userSharedprefenceUtil.getDeptId();
        etBumenmingcheng.setText(userSharedprefenceUtil.getDeptName());
    }


    /**
     * The default back handling runs first and closes the screen. In add mode a delCaptureInv
     * request then goes out with paramId to discard the server record whose id getCaptureNum
     * returned. The reply is ignored, and if getCaptureNum has not answered yet, the id sent is
     * empty. imgBack routes through here too.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (type.equals(TYPE_ADD)) {
            Map<String, Object> params = new HashMap<>();
            params.put("id", paramId);
            JSONObject jsonObject = new JSONObject(params);
            OkGo.<HttpResult>post("https://inventory-api.example/prod-api/app/recordApi/delCaptureInv")
                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                    .tag(this)
                    .upJson(jsonObject)
                    .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                        @Override
                        public void onSuccess(Response<HttpResult> response) {
                        }

                        @Override
                        public void onError(Response<HttpResult> response) {
                            super.onError(response);
                        }
                    });
        }
    }

    /**
     * Releasing the Enter key submits through putPhotoInfo in either mode and consumes the event;
     * every other key goes to default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
           putPhotoInfo();
           return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
