/*
 * Shows one captured livestock-count photo so the user can adjust its outline, confirmed count,
 * fence name and department, then saves the record to the server. The TYPE intent extra picks the
 * mode. In add mode, getPhotoInfo takes the locally decoded image and asks the server for a count,
 * and leaving via back deletes that server record. In update mode, getPhotoDetail loads an
 * existing record by id. Both modes share the outline list, the counts, paramId and paramDeptId,
 * which putPhotoInfo sends. They also share static MainConfig fields with other screens: the photo
 * number, the continue-shooting flag and the last outline.
 */
package com.soldenex.buchouthings.ui.camerainventoryphonenew;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.soldenex.buchouthings.ui.camerainventory.CameraInventoryTakePhotoActivity;
import com.soldenex.buchouthings.ui.camerainventory.PhotoShowActivity;
import com.soldenex.buchouthings.utils.AliOSSUtil;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.MyUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity driven by intent extras. TYPE must be TYPE_ADD or TYPE_UPDATE. C_PARAM_ID is the record
 * id, and the optional C_PARAM_LANSHE, C_PARAM_DEPT_NAME and C_PARAM_DEPT_ID restore the previous
 * entry. Add mode also reads the FILE_PATH, IMG_URL and IMG_NAME extras.
 */
public class CameraInventoryPhoneDetailNewActivity extends BaseActivity {
    //add类型,新增一条数据
    public static final String TYPE_ADD = "TYPE_ADD";
    //update类型,修改一条数据
    public static final String TYPE_UPDATE = "TYPE_UPDATE";
    //入参关键字，栏舍名称
    public static final String C_PARAM_LANSHE = "C_PARAM_LANSHE";
    //入参关键字，上一次输入的部门名称
    public static final String C_PARAM_DEPT_NAME = "C_PARAM_DEPT_NAME";
    //入参关键字，上一次的部门Id
    public static final String C_PARAM_DEPT_ID = "C_PARAM_DEPT_ID";
    //入参关键字，类型
    public static final String TYPE = "TYPE";
    //入参关键字，拍照图片Id
    public static final String C_PARAM_ID = "C_PARAM_ID";
    public static final String BITMAP_KEY = "BITMAP_KEY";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.cropimg)
    CropImageView cropimg;
    @BindView(R.id.btn_chongpai)
    Button btnChongpai;
    @BindView(R.id.ll_querenshuliang)
    LinearLayout llQuerenshuliang;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_querenshuliang)
    EditText tvQuerenshuliang;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.ll_suoshuzuzhi)
    LinearLayout llSuoshuzuzhi;
    @BindView(R.id.et_bumenmingcheng)
    EditText etBumenmingcheng;
    @BindView(R.id.img_search_deptname)
    ImageView imgSearchDeptname;
    @BindView(R.id.ll_lanshemingcheng)
    LinearLayout llLanshemingcheng;
    @BindView(R.id.img_add_lanshe)
    ImageView imgAddLanshe;
    @BindView(R.id.et_lanshemingcheng)
    EditText etLanshemingcheng;
    @BindView(R.id.img_reduce_lanshe)
    ImageView imgReduceLanshe;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_leijishuliang)
    TextView tvLeijishuliang;
    @BindView(R.id.tv_lanshemingcheng)
    TextView tvLanshemingcheng;
    @BindView(R.id.ll_leijishuliang)
    LinearLayout llLeijishuliang;
    @BindView(R.id.tv_pandianshuliang)
    TextView tvPandianshuliang;
    @BindView(R.id.ll_pandianshuliang)
    LinearLayout llPandianshuliang;
    @BindView(R.id.btn_show_big_photo)
    TextView btnShowBigPhoto;
    //上一个页面传过来的，类型
    String type;
    /**
     * Supplies the bearer token for every request and the default department. It is assigned in
     * onCreate before getPhotoDetail or getPhotoInfo runs, because both read the token at once.
     */
    UserSharedprefenceUtil userSharedprefenceUtil;
    //    用于再次加载页面的ID
    private String mId;
    //当前显示的图片
    private Bitmap bitmap;
    //拍照图片地址
    private String imgUrl;
    /**
     * Object name passed to AliOSSUtil.downloadFile in add mode. It comes from the IMG_NAME extra.
     */
    private String imgName;
    /**
     * Confirmed count sent as "number". The add and reduce buttons, the text watcher and each
     * outline recount all write it. The reduce button never takes it below 0, but typed text is
     * parsed as entered.
     */
    private int querenNumber;
    //    long类型，表示图片在本地db的主键id
    long photoId;
    PhotoCacheDBUtil dbUtil;
    //参数-记录ID
    String paramId = "";
    //参数-栏舍名称
    private String paramFenceName = "";
    //参数-部门ID，默认走系统缓存中的
    private String paramDeptId = "";
    //参数-图片轮廓的集合
    private List<BitmapPoint> paramSignCoordinate = new ArrayList<>();
    //参数-盘点数量
    private String paramNumber = "";
    /**
     * Set only in update mode. It stops a successful save from jumping back to the camera screen
     * even when continuous shooting is on.
     */
    private boolean isSave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory_photo_detail_new);
        ButterKnife.bind(this);
        // Goes through onBackPressed rather than finish, so in add mode pressing the back icon
        // also sends the server delete request.
        imgBack.setOnClickListener(v -> onBackPressed());
        tvDelete.setOnClickListener(v -> {
            MessageDialog.show(
                    (AppCompatActivity) mContext, "提示", "确定要删除该记录？", "删除", "取消")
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
                    // Add mode: removes the local cache row if one exists, reports RESULT_OK, then
                    // calls onBackPressed. That call also posts the server delete for paramId.
                    if (type.equals(TYPE_ADD)) {
                        if (photoId > 0) {
                            dbUtil.delete(photoId);
                        }
                        setResult(RESULT_OK);
                        onBackPressed();
                    } else {
                        // Update mode: deletes on the server by paramId, which the detail response
                        // set. The screen closes only when CheckHttpCodeUtil accepts the response
                        // code. On a network error only the progress dialog is dismissed.
                        MProgressDialog.showProgress(mContext, "删除中...");
                        Map<String, String> parmaterMaps = new HashMap<>();
                        parmaterMaps.put("id", paramId);
                        JSONObject jsonObject = new JSONObject(parmaterMaps);
                        OkGo.<HttpResult>post("https://inventory.example/prod-api/app/recordApi/delCaptureInv")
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
        // Retake notifies EventBus subscribers with CameraChongpaiMessageEvent. It closes with
        // finish, which skips onBackPressed, so no delete request is sent.
        btnChongpai.setOnClickListener(v -> {
            EventBus.getDefault().post(new CameraChongpaiMessageEvent());
            finish();
        });
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        imgSearchDeptname.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                searchDeptName();
                // Each department search also resets the shared photo number to 1. The fence +/-
                // buttons count up from that value.
                MainConfig.takePhotoNumber = 1;
            }
        });
        //获取上一个页面传过来的参数
        Intent mIntent = getIntent();
        type = mIntent.getStringExtra(TYPE);
        // Read as a long here. In update mode the same key is also read as a String into mId.
        photoId = mIntent.getLongExtra(C_PARAM_ID, -1);
        String oldLanshe = mIntent.getStringExtra(C_PARAM_LANSHE);
        String oldDeptName = mIntent.getStringExtra(C_PARAM_DEPT_NAME);
        String oldDeptId = mIntent.getStringExtra(C_PARAM_DEPT_ID);
        dbUtil = PhotoCacheDBUtil.getInstance(mContext);
        // A TYPE extra is required. With a null type, this equals call throws before any view is
        // set up.
        if (type.equals(TYPE_UPDATE)) {
            mId = mIntent.getStringExtra(C_PARAM_ID);
            // The detail request starts before the submit listener is attached. Until its response
            // arrives, paramId and paramDeptId keep their defaults.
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
            // The local file is decoded and shown at once. When getPhotoInfo succeeds, it replaces
            // this bitmap with the server's marked image.
            String filePath = mIntent.getStringExtra("FILE_PATH");
            imgUrl = mIntent.getStringExtra("IMG_URL");
            imgName = mIntent.getStringExtra("IMG_NAME");
            bitmap = BitmapFactory.decodeFile(filePath);
            cropimg.setImageBitmap(bitmap);
            getPhotoInfo();
            btnSubmit.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    putPhotoInfo();
                }
            });
            // Fills the department from the cached user profile. If a previous fence name was
            // passed in, the block below overwrites both the name and the id.
            searchDeptNameDefault();
            btnSubmit.setText("继续盘点");
        }
        // The fence field shows the shared MainConfig.takePhotoNumber counter rather than free
        // text. For example, from 3, plus gives 4 and minus gives 2. Minus stops at 1, so pressing
        // it at 1 leaves 1.
        imgAddLanshe.setOnClickListener(v -> {
            MainConfig.takePhotoNumber++;
            etLanshemingcheng.setText(MainConfig.takePhotoNumber + "");
        });
        imgReduceLanshe.setOnClickListener(v -> {
            if (MainConfig.takePhotoNumber > 1) {
                MainConfig.takePhotoNumber--;
            }
            etLanshemingcheng.setText(MainConfig.takePhotoNumber + "");
        });
        //回显传入的栏舍名称和部门
        if (NullUtil.isNotNull(oldLanshe)) {
            etLanshemingcheng.setText(oldLanshe);
            etBumenmingcheng.setText(oldDeptName);
            paramDeptId = oldDeptId;
            btnSubmit.setText("上    传");
        }
        //调整确认盘点点数量监听
        imgAdd.setOnClickListener(v -> {
            querenNumber++;
            tvQuerenshuliang.setText("" + querenNumber);
        });
        // The floor of 0 means pressing reduce at 0 just rewrites "0".
        imgReduce.setOnClickListener(v -> {
            if (querenNumber > 0) {
                querenNumber--;
            }
            tvQuerenshuliang.setText("" + querenNumber);
        });
        tvQuerenshuliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps querenNumber in step with typed text. The buttons' setText calls also fire
                // this watcher and reparse the same value.
                querenNumber = ConvertUtil.strToInt(editable.toString());
            }
        });
        // The manual confirmed-count row is shown only to users holding that permission string.
        // The count is still sent either way.
        if (MyUtils.checkPermission(mContext, "mobile:report:handCheck")) {
            llQuerenshuliang.setVisibility(View.VISIBLE);
        } else {
            llQuerenshuliang.setVisibility(View.GONE);
        }
        // In add mode imgUrl is the IMG_URL extra. In update mode it is the marked image URL from
        // the detail response.
        btnShowBigPhoto.setOnClickListener(v -> {
            Intent mIntent1 = new Intent(mContext, PhotoShowActivity.class);
            mIntent1.putExtra("PHOTO_URL", imgUrl);
            startActivity(mIntent1);
        });
        //让提交按钮获取焦点，避免干扰数量输入
        btnSubmit.requestFocus();
    }

    /**
     * 提报一条图片信息
     */
    private void putPhotoInfo() {
        // Checks run in a fixed order: network first, then department id, then fence name. Each
        // failure shows a message and sends nothing.
        if (NetWorkUtils.isNetworkConnected(mContext)) {
            if (NullUtil.isNull(paramDeptId)) {
                toast("请选择所属组织");
                return;
            }
            // Copies the current outline into the static MainConfig list before fence validation.
            // The next add-mode screen's getPhotoInfo reapplies it as the starting outline, even
            // if this submit stops at validation.
            MainConfig.paramSignCoordinate.clear();
            MainConfig.paramSignCoordinate.addAll(paramSignCoordinate);
            paramFenceName = etLanshemingcheng.getText().toString();
            if (NullUtil.isNull(paramFenceName)) {
                toast("请输入栏舍名称");
                return;
            }
            // Each outline point becomes {polygonX, polygonY}. The whole array is then stored as a
            // string value, because the parameter map holds only strings. For example, two points
            // are sent as the text "[{...},{...}]" and not as a nested JSON array.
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
            Map<String, String> parmaterMaps = new HashMap<>();
            parmaterMaps.put("id", paramId);
            parmaterMaps.put("fenceName", paramFenceName);
            parmaterMaps.put("deptId", paramDeptId);
            parmaterMaps.put("signCoordinate", jsonArray.toString());
            // "number" carries the user-confirmed count. "inventoryNumber" carries the last
            // computed count from the outline, which stays empty until a count has been computed.
            parmaterMaps.put("number", String.valueOf(querenNumber));
            parmaterMaps.put("inventoryNumber", paramNumber);
            JSONObject jsonObject = new JSONObject(parmaterMaps);
            // Add and update both use this endpoint. The id taken from getCaptureNum or the detail
            // response tells the server which record to write.
            OkGo.<HttpResult>post("https://inventory.example/prod-api/app/recordApi/addCaptureInvRecord")
                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                    .tag(this)
                    .upJson(jsonObject)
                    .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                        @Override
                        public void onSuccess(Response<HttpResult> response) {
                            HttpResult body = response.body();
                            if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                                // In continuous-shooting add mode, the camera screen opens with
                                // TAKE_PHOTO_TYPE set and the shared photo number goes up by one.
                                // Otherwise, add mode notifies subscribers with DateEvent.
                                if (MainConfig.isTakePhotoNext && !isSave) {
                                    //继续拍照的时候，应该直接跳转到拍照页面，
                                    Intent mIntent = new Intent(mContext, CameraInventoryTakePhotoActivity.class);
                                    mIntent.putExtra("TAKE_PHOTO_TYPE", true);
                                    //每次继续拍照，编号+1
                                    MainConfig.takePhotoNumber++;
                                    startActivity(mIntent);
                                } else {
                                    if (type.equals(TYPE_ADD)) {
                                        EventBus.getDefault().post(new DateEvent());
                                    }
                                }
                                // Once the server has the record, the local cache copy of the
                                // photo is dropped.
                                if (photoId > 0) {
                                    dbUtil.delete(photoId);
                                }
                                setResult(RESULT_OK);
                                // Uses finish rather than onBackPressed, so a successful add is
                                // not deleted on the way out.
                                finish();
                            }
                            // Runs on both branches, so the progress dialog also closes when the
                            // response code is rejected and the screen stays open.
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
     * 获取一条图片信息详情
     */
    public void getPhotoDetail() {
        // Needs mId from the intent. The progress dialog stays up until the image loads or a
        // failure path calls hideProgress.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> parmaterMaps = new HashMap<>();
        parmaterMaps.put("id", mId);
        JSONObject jsonObject = new JSONObject(parmaterMaps);
        OkGo.<CameraDetailBean>post("https://inventory.example/prod-api/app/recordApi/getCaptureInvDetail")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<CameraDetailBean>(CameraDetailBean.class) {
                    @Override
                    public void onSuccess(Response<CameraDetailBean> response) {
                        CameraDetailBean body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                                etBumenmingcheng.setText(body.getData().getDeptName());
                                paramDeptId = body.getData().getDeptId();
                                etLanshemingcheng.setText(body.getData().getFenceName());
                                List<BitmapPoint> paint = body.getData().getSignCoordinate();
                                String targetCoordinate = body.getData().getCoordinate();
                                // The computed count is 0 unless both the target coordinates and
                                // the saved outline are present. Otherwise PigPhotoUtil counts the
                                // targets against the outline.
                                int pigCount = 0;
                                if (NullUtil.isNotNull(targetCoordinate) && NullUtil.isNotNull(paint)) {
                                    pigCount = PigPhotoUtil.getPigCount(targetCoordinate, paint);
                                }
                                tvPandianshuliang.setText("" + pigCount);
                                // The confirmed count starts from the server's stored number.
                                // paramNumber holds the computed count, so the two can differ
                                // until the outline is changed.
                                querenNumber = ConvertUtil.strToInt(body.getData().getNumber());
                                tvQuerenshuliang.setText("" + querenNumber);
                                imgUrl = body.getData().getSignImg();
                                paramNumber = pigCount + "";
                                paramSignCoordinate.clear();
                                if (NullUtil.isNotNull(paint)) {
                                    paramSignCoordinate.addAll(paint);
                                }
                                paramId = body.getData().getId();
                                // Each time a drag on the outline ends, the outline is read back
                                // and the count is recomputed against the same target coordinates.
                                // The confirmed count is then overwritten, so a manual edit is
                                // lost when the outline moves again.
                                cropimg.setCropOnMoveListener(new CropOnMoveListener() {
                                    @Override
                                    public void onMove() {

                                    }

                                    @Override
                                    public void onUp() {
                                        List<BitmapPoint> list = cropimg.getPaint();
                                        paramSignCoordinate.clear();
                                        paramSignCoordinate.addAll(list);
                                        int pigCount = PigPhotoUtil.getPigCount(targetCoordinate, list);
                                        tvPandianshuliang.setText("" + pigCount);
                                        querenNumber = pigCount;
                                        tvQuerenshuliang.setText("" + querenNumber);
                                        paramNumber = pigCount + "";
                                    }

                                    @Override
                                    public void onDowm() {

                                    }
                                });
                                // The marked image is fetched on the io scheduler and applied on
                                // the main thread. The saved outline is drawn only after
                                // setImageBitmap, so the points sit on the loaded image.
                                Observable.create(new ObservableOnSubscribe<String>() {

                                    @Override
                                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                        bitmap = PigPhotoUtil.returnBitMap(body.getData().getSignImg());
                                        emitter.onNext("");
                                    }
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(String o) {
                                        cropimg.setImageBitmap(bitmap);
                                        if (NullUtil.isNotNull(paint)) {
                                            cropimg.setPoint(paint);
                                        }
                                        hideProgress();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.showError(mContext, "连接出错");
                                        hideProgress();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                            } else {
                                hideProgress();
                            }
                        } else {
                            hideProgress();
                        }
                    }

                    @Override
                    public void onError(Response<CameraDetailBean> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });
    }

    /**
     * Add mode only. The server processes the uploaded capture URL and returns the record id, the
     * marked image and the target coordinates used for counting.
     */
    private void getPhotoInfo() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> parmaterMaps = new HashMap<>();
        parmaterMaps.put("captureUrl", imgUrl);
        // Local folder under the USB camera root where the original image is downloaded from
        // object storage.
        String filePath = UVCCameraHelper.ROOT_PATH + "USBCamera/images/";
        JSONObject jsonObject = new JSONObject(parmaterMaps);
        OkGo.<HttpResultCameraDetailBean>post("https://inventory.example/prod-api/app/recordApi/getCaptureNum")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultCameraDetailBean>(HttpResultCameraDetailBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultCameraDetailBean> response) {
                        HttpResultCameraDetailBean body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                                AliOSSUtil.instance().downloadFile(imgName, filePath);
                                // Once the marked image arrives, the outline saved by the previous
                                // submit is applied. The outline is then read back from the view
                                // and the count recomputed, so both counts start from that
                                // outline.
                                Observable.create(new ObservableOnSubscribe<String>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                        bitmap = PigPhotoUtil.returnBitMap(body.getData().getSignImg());
                                        emitter.onNext("");
                                    }
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(String o) {
                                        cropimg.setImageBitmap(bitmap);
                                        if (NullUtil.isNotNull(MainConfig.paramSignCoordinate)) {
                                            cropimg.setPoint(MainConfig.paramSignCoordinate);
                                        }
                                        List<BitmapPoint> list = cropimg.getPaint();
                                        paramSignCoordinate.clear();
                                        paramSignCoordinate.addAll(list);
                                        int pigCount = PigPhotoUtil.getPigCount(body.getData().getTargetCoordinate(), list);
                                        tvPandianshuliang.setText("" + pigCount);
                                        querenNumber = pigCount;
                                        tvQuerenshuliang.setText("" + querenNumber);
                                        paramNumber = pigCount + "";
                                        MProgressDialog.dismissProgress();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        MProgressDialog.dismissProgress();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                                // The drag listener is attached right after the image load starts,
                                // so it can be active before the image arrives. It recounts
                                // against the same target coordinates as the initial count.
                                String targetCoordinate = body.getData().getTargetCoordinate();
                                paramId = body.getData().getId();
                                cropimg.setCropOnMoveListener(new CropOnMoveListener() {
                                    @Override
                                    public void onUp() {
                                        List<BitmapPoint> list = cropimg.getPaint();
                                        paramSignCoordinate.clear();
                                        paramSignCoordinate.addAll(list);
                                        int pigCount = PigPhotoUtil.getPigCount(targetCoordinate, list);
                                        tvPandianshuliang.setText("" + pigCount);
                                        paramNumber = pigCount + "";
                                        querenNumber = pigCount;
                                        tvQuerenshuliang.setText("" + querenNumber);
                                    }

                                    @Override
                                    public void onMove() {
                                    }

                                    @Override
                                    public void onDowm() {

                                    }
                                });
                                // Returns without dismissing the progress dialog, because the
                                // image observer's onNext or onError does that. Every other
                                // outcome falls through to the dismiss below.
                                return;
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
     * 搜索部门名称
     */
    private void searchDeptName() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> parmaterMaps = new HashMap<>();
        // Searches with whatever text is in the department field. An empty field sends an empty
        // name.
        parmaterMaps.put("deptName", etBumenmingcheng.getText().toString());
        JSONObject jsonObject = new JSONObject(parmaterMaps);
        OkGo.<HttpResultDeptNameBean>post("https://inventory.example/prod-api/app/warnAI/selectDeptByName")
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
                                List<String> str = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    str.add(data.get(i).getDeptName());
                                }
                                // The picker lists the names in str, which is built in the same
                                // order as data. The selected index therefore picks both the
                                // displayed name and the matching department id.
                                OptionsPickerView build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        etBumenmingcheng.setText(str.get(options1));
                                        //设置部门ID
                                        paramDeptId = data.get(options1).getDeptId();
                                    }
                                }).setSubmitText("确定")//确定按钮文字
                                        .setCancelText("取消")//取消按钮文字
                                        .setTitleText("选择部门名称")//标题
                                        .setSubCalSize(18)//按钮文字大小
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
                                build.setPicker(str);
                                build.show();
                            }
                        }
                        // Runs whether or not a picker was shown. The progress dialog closes after
                        // a rejected code or an empty result as well.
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

    private void searchDeptNameDefault() {
        // Default department from the logged-in user's cached profile.
        paramDeptId = userSharedprefenceUtil.getDeptId();
        etBumenmingcheng.setText(userSharedprefenceUtil.getDeptName());
    }

    @Override
    public void onBackPressed() {
        // The screen closes first. In add mode a delete for paramId is then sent and its result
        // ignored, so the server record captured for this screen is discarded when the user backs
        // out.
        super.onBackPressed();
        if (type.equals(TYPE_ADD)) {
            Map<String, String> parmaterMaps = new HashMap<>();
            parmaterMaps.put("id", paramId);
            JSONObject jsonObject = new JSONObject(parmaterMaps);
            OkGo.<HttpResult>post("https://inventory.example/prod-api/app/recordApi/delCaptureInv")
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

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Enter submits just like the submit button, but without the double-click guard. Other
        // keys keep their default handling.
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            putPhotoInfo();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
