/*
 * Drives the screen for one captured photo record, in one of two modes picked by the TYPE extra.
 * In add mode, onCreate decodes a local image file and uploads it to object storage. On success,
 * getPhotoInfo sends the image URL to the backend and receives a record id, a target coordinate
 * string and a marked image. In update mode, getPhotoDetail loads an existing record by id. In
 * both modes the marked bitmap is shown in cropimg, and the polygon the user drags is turned into
 * a count by PigPhotoUtil.getPigCount. putPhotoInfo then posts the department, fence name, polygon
 * and counts. The static MainConfig.takePhotoNumber and MainConfig.paramSignCoordinate carry the
 * counter and the last polygon from one instance to the next.
 */
package com.soldenex.buchouthings.ui.camerainventoryphonenew;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.soldenex.buchouthings.callback.CameraChongpaiMessageEvent;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraInventoryPhoneDetailNew3Activity extends BaseActivity {

    /**
     * Intent extra key read in onCreate, onBackPressed, the delete dialog and putPhotoInfo. Only
     * the values TYPE_ADD and TYPE_UPDATE select a branch there.
     */
    public static final String TYPE = "TYPE";
    public static final String TYPE_ADD = "TYPE_ADD";
    public static final String TYPE_UPDATE = "TYPE_UPDATE";
    /**
     * One key read twice: as a long into photoId (local cache row) and as a string into mId
     * (server record id for update mode).
     */
    public static final String C_PARAM_ID = "C_PARAM_ID";
    /**
     * When this extra is non-null, onCreate prefills the fence name, department name and
     * department id from C_PARAM_DEPT_NAME and C_PARAM_DEPT_ID, and relabels the submit button.
     */
    public static final String C_PARAM_LANSHE = "C_PARAM_LANSHE";
    public static final String C_PARAM_DEPT_NAME = "C_PARAM_DEPT_NAME";
    public static final String C_PARAM_DEPT_ID = "C_PARAM_DEPT_ID";
    public static final String BITMAP_KEY = "BITMAP_KEY";


    /**
     * Holds the TYPE extra and is compared to TYPE_ADD in later callbacks, so it must be set
     * before any listener can fire.
     */
    String type;
    /**
     * Server record id, filled by getPhotoDetail or getPhotoInfo. Until one of them succeeds it is
     * the empty string, and that empty value is what submit, delete and back-press requests send
     * as "id".
     */
    String paramId = "";
    /**
     * Taken from etLanshemingcheng each time putPhotoInfo runs, so edits made right before submit
     * are included.
     */
    private String paramFenceName = "";
    /**
     * Required by putPhotoInfo before any request is built. It is set from the intent, from the
     * record detail, from the department picker, or from the user's saved default.
     */
    private String paramDeptId = "";
    /**
     * Polygon currently drawn on cropimg, replaced in full on each drag release. Submit copies it
     * into MainConfig.paramSignCoordinate so the next add screen can start from the same outline.
     */
    private List<BitmapPoint> paramSignCoordinate = new ArrayList<>();
    /**
     * Computed count as a string, sent as inventoryNumber. It stays empty until a count has been
     * computed from the polygon.
     */
    private String paramNumber = "";

    /**
     * Object-storage key of the uploaded photo, used only to download that same object into the
     * local image directory.
     */
    private String imgName;
    /**
     * Public image URL. In add mode it is built from the storage base URL plus the key; in update
     * mode it is the record's signImg. btnShowBigPhoto passes it on, and it is null before either
     * is set.
     */
    private String imgUrl;
    /**
     * Written on an io thread by the Rx loaders, then read on the main thread in onNext to fill
     * cropimg.
     */
    private Bitmap bitmap;

    /**
     * Local cache row id, defaulting to -1 when the extra is absent, so only ids above zero
     * trigger dbUtil.delete.
     */
    long photoId;
    private String mId;
    UserSharedprefenceUtil userSharedprefenceUtil;

    PhotoCacheDBUtil dbUtil;
    /**
     * Confirmed count sent as "number". The add and reduce buttons, the TextWatcher, and every
     * polygon recount all write it, so the last of these wins.
     */
    private int querenNumber;

    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_bumenmingcheng)
    EditText etBumenmingcheng;
    @BindView(R.id.et_lanshemingcheng)
    EditText etLanshemingcheng;
    @BindView(R.id.tv_lanshemingcheng)
    TextView tvLanshemingcheng;
    @BindView(R.id.ll_lanshemingcheng)
    LinearLayout llLanshemingcheng;
    @BindView(R.id.tv_leijishuliang)
    TextView tvLeijishuliang;
    @BindView(R.id.ll_leijishuliang)
    LinearLayout llLeijishuliang;
    @BindView(R.id.tv_pandianshuliang)
    TextView tvPandianshuliang;
    @BindView(R.id.ll_pandianshuliang)
    LinearLayout llPandianshuliang;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_querenshuliang)
    EditText tvQuerenshuliang;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.ll_querenshuliang)
    LinearLayout llQuerenshuliang;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.btn_chongpai)
    Button btnChongpai;
    @BindView(R.id.btn_show_big_photo)
    TextView btnShowBigPhoto;
    @BindView(R.id.img_add_lanshe)
    ImageView imgAddLanshe;
    @BindView(R.id.img_reduce_lanshe)
    ImageView imgReduceLanshe;
    @BindView(R.id.cropimg)
    CropImageView cropimg;
    @BindView(R.id.img_search_deptname)
    ImageView imgSearchDeptname;
    @BindView(R.id.ll_suoshuzuzhi)
    LinearLayout llSuoshuzuzhi;

    private boolean isSave = false;
    /**
     * Cleared only by tvWancheng. When false, a successful add submit neither bumps
     * takePhotoNumber nor posts the events that reopen the camera.
     */
    private boolean isNotWancheng = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory_photo_detail_new);
        ButterKnife.bind(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Department search. It also resets the shared MainConfig.takePhotoNumber to 1, right
        // after the asynchronous search request has been started, before any result arrives.
        imgSearchDeptname.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                searchDeptName();
                MainConfig.takePhotoNumber = 1;

            }
        });


        Intent intent = getIntent();
        type = intent.getStringExtra(TYPE);
        // Default of -1 keeps a missing id out of the photoId > 0 delete checks.
        photoId = intent.getLongExtra(C_PARAM_ID, -1);
        String lanshe = intent.getStringExtra(C_PARAM_LANSHE);
        String deptName = intent.getStringExtra(C_PARAM_DEPT_NAME);
        String deptId = intent.getStringExtra(C_PARAM_DEPT_ID);
        dbUtil = PhotoCacheDBUtil.getInstance(mContext);

        //TYPE_UPDATE 编辑操作
        if (type.equals(TYPE_UPDATE)) {
            // Update mode: delete is shown, while the finish and retake controls are hidden.
            // Submit is wired at once because the record already exists on the server.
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
        }
        //TYPE_ADD 添加操作
        else if (type.equals(TYPE_ADD)) {
            // The progress dialog stays up through upload and counting; it is dismissed in
            // getPhotoInfo's observer, or on upload failure.
            MProgressDialog.showProgress(mContext, "AI数猪中...");
            tvDelete.setVisibility(View.GONE);
            tvWancheng.setVisibility(View.VISIBLE);
            btnChongpai.setVisibility(View.VISIBLE);
            // The fence name field starts as the shared counter. For example, after two earlier
            // successful submits it shows the incremented value, not a typed name.
            etLanshemingcheng.setText(MainConfig.takePhotoNumber + "");
            String filePath = intent.getStringExtra("FILE_PATH");
            // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded,
            // so the view would then show no image.
            bitmap = BitmapFactory.decodeFile(filePath);
            cropimg.setImageBitmap(bitmap);

            // The object name joins the current milliseconds and one random digit from 0 to 9. For
            // example, millis 123456 and digit 7 give "android_123456_7.jpg", so two uploads in
            // the same millisecond collide only if the digits match.
            String currentTime = System.currentTimeMillis() + "";
            Random random = new Random();
            String randomNum = random.nextInt(10) + "";

            String fileNameSuffix = currentTime + "_" + randomNum + ".jpg";
            String ossFileName = "android_" + fileNameSuffix;
            AliOSSUtil.instance()
                    .init(mContext)
                    .uploadImg(ossFileName, filePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // imgUrl must be set before getPhotoInfo, because that method sends it
                            // as captureUrl.
                            imgUrl = AliOSSUtil.OSS_IMAGE_URL + ossFileName;
                            imgName = ossFileName;
                            //获取图片信息
                            getPhotoInfo();
                            // In add mode, the submit button gets its listener only after a
                            // successful upload. Before that, tapping it does nothing, though
                            // tvWancheng and the Enter key still reach putPhotoInfo.
                            btnSubmit.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    putPhotoInfo();
                                }
                            });

                            // This runs after upload, later than the intent prefill further down
                            // onCreate. In add mode it therefore replaces any department passed in
                            // C_PARAM_DEPT_NAME and C_PARAM_DEPT_ID with the user's saved default.
                            searchDeptNameDefault();
                            btnSubmit.setText("继续盘点");
                        }


                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            // Upload failure only hides progress; submit stays unwired and paramId
                            // stays empty.
                            Log.i("TAG", "onFailure: ");
                            hideProgress();
                        }

                    });
        }

        // Increments the static counter, so the value outlives this activity and is seen by the
        // next capture screen.
        imgAddLanshe.setOnClickListener(v -> {
            MainConfig.takePhotoNumber++;
            etLanshemingcheng.setText(MainConfig.takePhotoNumber + "");
        });

        // The counter floors at 1; pressing reduce at 1 just redisplays 1.
        imgReduceLanshe.setOnClickListener(v -> {
            if (MainConfig.takePhotoNumber > 1) {
                MainConfig.takePhotoNumber--;
            }
            etLanshemingcheng.setText(MainConfig.takePhotoNumber + "");
        });


        // Prefill from the intent runs in both modes. In update mode, getPhotoDetail's later
        // response overwrites these same fields.
        if (NullUtil.isNotNull(lanshe)) {
            etLanshemingcheng.setText(lanshe);
            etBumenmingcheng.setText(deptName);
            paramDeptId = deptId;
            btnSubmit.setText("上    传");
        }


        // No upper bound on the confirmed count. The setText call also fires the TextWatcher,
        // which reparses the same value.
        imgAdd.setOnClickListener(v -> {
            querenNumber++;
            tvQuerenshuliang.setText(querenNumber + "");
        });


        // Floors at 0, so repeated presses never produce a negative count.
        imgReduce.setOnClickListener(v -> {
            if (querenNumber > 0) {
                querenNumber--;
            }
            tvQuerenshuliang.setText(querenNumber + "");
        });

        tvQuerenshuliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps querenNumber equal to whatever is typed, whatever ConvertUtil.strToInt
                // yields for that text.
                querenNumber = ConvertUtil.strToInt(s.toString());
            }
        });

        imgBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // The flag is cleared before validation. If putPhotoInfo then rejects the input, the flag
        // stays false for any later submit from this screen.
        tvWancheng.setOnClickListener(v -> {
            isNotWancheng = false;
            putPhotoInfo();
        });

        //删除
        tvDelete.setOnClickListener(v -> {
            // Confirmation dialog. Only the OK handler does work; both cancel handlers just return
            // false.
            MessageDialog.show((AppCompatActivity) mContext, "提示", "确定要删除该记录？", "删除", "取消")
                    .setCancelButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }
                    })
                    .setCancelButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }
                    })
                    .setOkButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            // Add mode removes only the local cache row and returns RESULT_OK; no
                            // server request is made here.
                            if (type.equals(TYPE_ADD)) {
                                if (photoId > 0) {
                                    dbUtil.delete(photoId);
                                }
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // Update mode deletes the server record by paramId. The activity
                                // closes only when CheckHttpCodeUtil accepts the response code,
                                // and a rejected code leaves the screen open.
                                MProgressDialog.showProgress(mContext, "删除中...");
                                Map<String, String> strMap = new HashMap<>();
                                strMap.put("id", paramId);
                                JSONObject obj = new JSONObject(strMap);
                                OkGo.<HttpResult>post("https://api.example/prod-api/app/recordApi/delCaptureInv")
                                        .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                                        .tag(this)
                                        .upJson(obj)
                                        .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                                            @Override
                                            public void onSuccess(Response<HttpResult> response) {
                                                MProgressDialog.dismissProgress();
                                                HttpResult resultBean = response.body();
                                                if (CheckHttpCodeUtil.checkCode(mContext, resultBean.getCode(), resultBean.getMsg())) {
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


        //重拍
        btnChongpai.setOnClickListener(v -> {
            // Retake posts an event for another component to handle, then closes without saving or
            // deleting anything.
            EventBus.getDefault().post(new CameraChongpaiMessageEvent());
            finish();
        });


        // Opens the full image by URL; before upload succeeds or the detail loads, the extra is
        // null.
        btnShowBigPhoto.setOnClickListener(v -> {
            Intent intentShow = new Intent(mContext, PhotoShowActivity.class);
            intentShow.putExtra("PHOTO_URL", imgUrl);
            startActivity(intentShow);
        });

        // Gives initial focus to the submit button rather than one of the text fields.
        btnSubmit.requestFocus();

    }

    /**
     * Submits the current record. The checks run in order — network, department, fence name — and
     * each failure shows a message and stops. Only then are the progress dialog and request
     * started.
     */
    private void putPhotoInfo() {
        if (NetWorkUtils.isNetworkConnected(mContext)) {
            if (NullUtil.isNull(paramDeptId)) {
                toast("请选择所属组织");
                return;
            }

            // The shared polygon is replaced before the fence name check, so even a submit
            // rejected for an empty name updates it.
            MainConfig.paramSignCoordinate.clear();
            MainConfig.paramSignCoordinate.addAll(paramSignCoordinate);


            paramFenceName = etLanshemingcheng.getText().toString();
            if (NullUtil.isNull(paramFenceName)) {
                toast("请输入栏舍名称");
                return;
            }

            // Each point becomes an object with polygonX and polygonY, so three points give a
            // three-element array. The array is then stored as a string in a string map, so the
            // body carries signCoordinate as a JSON string, not a nested array.
            JSONArray array = new JSONArray();
            for (int i = 0; i < paramSignCoordinate.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("polygonX", paramSignCoordinate.get(i).getPolygonX());
                    object.put("polygonY", paramSignCoordinate.get(i).getPolygonY());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(object);
            }

            MProgressDialog.showProgress(mContext, "加载中...");
            Map<String, String> strMap = new HashMap<>();
            strMap.put("id", paramId);
            strMap.put("fenceName", paramFenceName);
            strMap.put("deptId", paramDeptId);
            strMap.put("signCoordinate", array.toString());
            // Two counts go out: number is the user-confirmed value, while inventoryNumber is the
            // last computed count, and the two differ after manual edits.
            strMap.put("number", String.valueOf(querenNumber));
            strMap.put("inventoryNumber", paramNumber);
            JSONObject obj = new JSONObject(strMap);
            OkGo.<HttpResult>post("https://api.example/prod-api/app/recordApi/addCaptureInvRecord")
                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                    .tag(this)
                    .upJson(obj)
                    .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                        @Override
                        public void onSuccess(Response<HttpResult> response) {
                            HttpResult result = response.body();
                            if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {
                                //添加时候才增加值
                                if (type.equals(TYPE_ADD) && isNotWancheng) {
                                    MainConfig.takePhotoNumber++;
                                    EventBus.getDefault().post(new DateEvent());
                                    EventBus.getDefault().post(new CameraChongpaiMessageEvent());

                                }
                                //若本地有缓存本地删除
                                if (photoId > 0) {
                                    dbUtil.delete(photoId);
                                }
                                setResult(RESULT_OK);
                                finish();
                                overridePendingTransition(0, 0);


                            }
                            // Reached both after a successful finish and when the response code is
                            // rejected, so progress never stays up on the rejected path.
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
     * Update-mode loader. It posts mId, fills the fields from the returned record, installs the
     * recount listener, then loads the marked image on an io thread. The early return leaves
     * progress to the image observer.
     */
    public void getPhotoDetail() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> strMap = new HashMap<>();
        strMap.put("id", mId);
        JSONObject obj = new JSONObject(strMap);
        OkGo.<CameraDetailBean>post("https://api.example/prod-api/app/recordApi/getCaptureInvDetail")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(obj)
                .execute(new JSONCallBack<CameraDetailBean>(CameraDetailBean.class) {
                    @Override
                    public void onSuccess(Response<CameraDetailBean> response) {
                        CameraDetailBean resultBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, resultBean.getCode(), resultBean.getMsg())) {
                            if (NullUtil.isNotNull(resultBean)) {
                                if (NullUtil.isNotNull(resultBean.getData())) {
                                    etBumenmingcheng.setText(resultBean.getData().getDeptName());
                                    paramDeptId = resultBean.getData().getDeptId();
                                    etLanshemingcheng.setText(resultBean.getData().getFenceName());
                                    // paint is the saved polygon and targetCoordinate the server's
                                    // target data; the count needs both.
                                    List<BitmapPoint> paint = resultBean.getData().getSignCoordinate();
                                    String targetCoordinate = resultBean.getData().getCoordinate();

                                    // Stays 0 unless both the coordinate string and the polygon
                                    // are non-null.
                                    int pigCount = 0;
                                    if (NullUtil.isNotNull(targetCoordinate) && NullUtil.isNotNull(paint)) {
                                        pigCount = PigPhotoUtil.getPigCount(targetCoordinate, paint);
                                    }


                                    tvPandianshuliang.setText(pigCount + "");
                                    // The confirmed count is loaded from the saved number, not
                                    // from the fresh recount. So tvQuerenshuliang and
                                    // tvPandianshuliang can disagree until the polygon is moved.
                                    querenNumber = ConvertUtil.strToInt(resultBean.getData().getNumber());
                                    tvQuerenshuliang.setText(querenNumber + "");
                                    //原图url
                                    imgUrl = resultBean.getData().getSignImg();
                                    //自己重新计算的点数
                                    paramNumber = pigCount + "";

                                    //保存当前编辑好的坐标，有变化后会实时更新
                                    paramSignCoordinate.clear();
                                    if (NullUtil.isNotNull(paint)) {
                                        paramSignCoordinate.addAll(paint);
                                    }

                                    paramId = resultBean.getData().getId();


                                    // On each drag release, the polygon is read back from the view
                                    // and recounted, and the confirmed count is overwritten with
                                    // that recount, discarding any manual edit.
                                    cropimg.setCropOnMoveListener(new CropOnMoveListener() {
                                        @Override
                                        public void onUp() {
                                            List<BitmapPoint> tempPaint = cropimg.getPaint();
                                            paramSignCoordinate.clear();
                                            paramSignCoordinate.addAll(tempPaint);
                                            int pigCount = PigPhotoUtil.getPigCount(targetCoordinate, tempPaint);
                                            tvPandianshuliang.setText(pigCount + "");
                                            querenNumber = pigCount;
                                            tvQuerenshuliang.setText(querenNumber + "");
                                            paramNumber = pigCount + "";
                                        }

                                        @Override
                                        public void onDowm() {

                                        }

                                        @Override
                                        public void onMove() {

                                        }
                                    });


                                    // The image must be fetched off the main thread. onNext runs
                                    // on the main thread and sets the bitmap before setPoint, so
                                    // the polygon is drawn over the loaded image.
                                    Observable
                                            .create(new ObservableOnSubscribe<String>() {
                                                @Override
                                                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                                    bitmap = PigPhotoUtil.returnBitMap(resultBean.getData().getSignImg());

                                                    emitter.onNext("");
                                                }
                                            })
                                            //在子线程中将Observable发射的数据进行处理
                                            .subscribeOn(Schedulers.io())
                                            //在主线程中处理从Observable发射过来的数据。
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<String>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(String s) {
                                                    cropimg.setImageBitmap(bitmap);
                                                    if (NullUtil.isNotNull(paint)) {
                                                        cropimg.setPoint(paint);
                                                    }
                                                    hideProgress();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    hideProgress();
                                                }

                                                @Override
                                                public void onComplete() {
                                                }
                                            });
                                    // Returning here skips the hideProgress below, leaving the Rx
                                    // observer to dismiss the progress dialog once the image is
                                    // in.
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
     * Add-mode counting step. It posts the uploaded image URL and gets back the record id, target
     * coordinates and a marked image. It then shows that image with the last submitted polygon and
     * computes the initial count from it.
     */
    private void getPhotoInfo() {
        Map<String, String> strMap = new HashMap<>();
        strMap.put("captureUrl", imgUrl);

        // Directory under the USB camera helper's root path where the uploaded image is saved
        // locally.
        String SAVED_IMAGE_DIR_PATH =// 图片、视频、校准文件等保存的根目录
                UVCCameraHelper.ROOT_PATH + "USBCamera/images/";
        JSONObject obj = new JSONObject(strMap);
        OkGo.<HttpResultCameraDetailBean>post("https://api.example/prod-api/app/recordApi/getCaptureNum")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(obj)
                .execute(new JSONCallBack<HttpResultCameraDetailBean>(HttpResultCameraDetailBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultCameraDetailBean> response) {
                        HttpResultCameraDetailBean resultBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, resultBean.getCode(), resultBean.getMsg())) {
                            if (NullUtil.isNotNull(resultBean)) {
                                if (NullUtil.isNotNull(resultBean.getData())) {
                                    // The download is started with the same object key that
                                    // onCreate uploaded.
                                    AliOSSUtil.instance().downloadFile(imgName, SAVED_IMAGE_DIR_PATH);
                                    String targetCoordinate = resultBean.getData().getTargetCoordinate();

                                    Observable
                                            .create(new ObservableOnSubscribe<String>() {
                                                @Override
                                                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                                    bitmap = PigPhotoUtil.returnBitMap(resultBean.getData().getSignImg());

                                                    emitter.onNext("");
                                                }
                                            })
                                            //在子线程中将Observable发射的数据进行处理
                                            .subscribeOn(Schedulers.io())
                                            //在主线程中处理从Observable发射过来的数据。
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<String>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(String s) {
                                                    cropimg.setImageBitmap(bitmap);
                                                    // The polygon from the previous submit is reapplied,
                                                    // so consecutive photos are counted against the same
                                                    // outline. The view's points are then read back, so
                                                    // the count uses what the view actually holds.
                                                    if (NullUtil.isNotNull(MainConfig.paramSignCoordinate)) {
                                                        cropimg.setPoint(MainConfig.paramSignCoordinate);
                                                    }
                                                    List<BitmapPoint> paint = cropimg.getPaint();
                                                    paramSignCoordinate.clear();
                                                    paramSignCoordinate.addAll(paint);
                                                    int pigCount = PigPhotoUtil.getPigCount(targetCoordinate, paint);
                                                    tvPandianshuliang.setText(pigCount + "");
                                                    // The confirmed count starts equal to the computed
                                                    // count, and paramNumber is set at the same time.
                                                    querenNumber = pigCount;
                                                    tvQuerenshuliang.setText(querenNumber + "");
                                                    paramNumber = pigCount + "";

                                                    MProgressDialog.dismissProgress();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Log.i("TAG", "onError: ");
                                                    MProgressDialog.dismissProgress();
                                                }

                                                @Override
                                                public void onComplete() {
                                                }
                                            });

                                    // paramId is set synchronously, before the image arrives. From
                                    // here on, submit and back-press refer to this server record.
                                    paramId = resultBean.getData().getId();

                                    // Same recount-on-release rule as in getPhotoDetail, but
                                    // against this response's targetCoordinate.
                                    cropimg.setCropOnMoveListener(new CropOnMoveListener() {
                                        @Override
                                        public void onUp() {
                                            List<BitmapPoint> tempPaint = cropimg.getPaint();
                                            paramSignCoordinate.clear();
                                            paramSignCoordinate.addAll(tempPaint);
                                            int pigCount = PigPhotoUtil.getPigCount(targetCoordinate, tempPaint);
                                            tvPandianshuliang.setText(pigCount + "");
                                            paramNumber = pigCount + "";
                                            querenNumber = pigCount;
                                            tvQuerenshuliang.setText(querenNumber + "");
                                        }

                                        @Override
                                        public void onDowm() {

                                        }

                                        @Override
                                        public void onMove() {

                                        }
                                    });
                                    // Skips the dismiss below so the progress dialog stays up
                                    // until the image observer finishes.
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
     * Searches departments by the text currently in etBumenmingcheng and shows the matches in a
     * one-column picker. Picking sets both the displayed name and paramDeptId.
     */
    private void searchDeptName() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> strMap = new HashMap<>();
        strMap.put("deptName", etBumenmingcheng.getText().toString());
        JSONObject obj = new JSONObject(strMap);
        OkGo.<HttpResultDeptNameBean>post("https://api.example/prod-api/app/warnAI/selectDeptByName")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(obj)
                .execute(new JSONCallBack<HttpResultDeptNameBean>(HttpResultDeptNameBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeptNameBean> response) {
                        HttpResultDeptNameBean resultBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, resultBean.getCode(), resultBean.getMsg())) {
                            List<HttpResultDeptNameBean.DataBean> data = resultBean.getData();
                            if (NullUtil.isNotNull(data)) {
                                List<String> names = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    names.add(data.get(i).getDeptName());
                                }

                                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        //返回的分别是三个级别的选中位置
                                        etBumenmingcheng.setText(names.get(options1));
                                        paramDeptId = data.get(options1).getDeptId();
                                    }
                                })

                                        .setSubmitText("确定")//确定按钮文字
                                        .setCancelText("取消")//取消按钮文字
                                        .setTitleText("选择部门名称")//标题
                                        .setSubCalSize(18)//确定和取消文字大小
                                        .setTitleSize(14)//标题文字大小
                                        .setTitleColor(Color.BLACK)//标题文字颜色
                                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                                        .setContentTextSize(18)//滚轮文字大小
                                        .setCyclic(false, false, false)//循环与否
                                        .setSelectOptions(0, 0, 0)  //设置默认选中项
                                        .setOutSideCancelable(true)//点击外部dismiss default true
                                        .isDialog(true)//是否显示为对话框样式
                                        .build();

                                pvOptions.setPicker(names);
                                pvOptions.show();


                            }
                        }
                        // Progress is dismissed right after the picker is shown, and also when the
                        // code check fails or the data is null.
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
     * Fills the department from the logged-in user's saved preferences, which lets an add submit
     * pass the department check without a search.
     */
    private void searchDeptNameDefault() {
        paramDeptId = userSharedprefenceUtil.getDeptId();
        etBumenmingcheng.setText(userSharedprefenceUtil.getDeptName());
    }


    /**
     * In add mode, back also asks the server to delete the record created by getPhotoInfo. The
     * response is ignored, and if counting had not finished, the request carries the empty
     * paramId.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (type.equals(TYPE_ADD)) {
            Map<String, String> strMap = new HashMap<>();
            strMap.put("id", paramId);
            JSONObject obj = new JSONObject(strMap);
            OkGo.<HttpResult>post("https://api.example/prod-api/app/recordApi/delCaptureInv")
                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                    .tag(this)
                    .upJson(obj)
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
     * Releasing Enter submits from anywhere on the screen and consumes the key, including in add
     * mode before the submit button is wired.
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
