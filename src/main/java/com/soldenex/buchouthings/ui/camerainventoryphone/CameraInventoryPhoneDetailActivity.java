/*
 * Shows one camera inventory photo with its marked points, lets the user adjust the points, the
 * confirmed count, the fence name and the organisation, and posts the record to the server. The
 * TYPE extra picks the mode: TYPE_UPDATE loads an existing record through getPhotoDetail, while
 * TYPE_ADD decodes a local file and then asks getPhotoInfo for the capture's detected count and
 * marked image. Both modes share paramId, paramDeptId, paramSignCoordinate, paramNumber and
 * querenNumber, which the network callbacks and the crop view's onUp listener overwrite and
 * putPhotoInfo sends. Static MainConfig fields carry the fence number and point layout from one
 * photo to the next when shooting continuously. Backing out of an added record posts a delete for
 * paramId, and a cached row named by photoId is removed after a delete or a successful save.
 */
package com.soldenex.buchouthings.ui.camerainventoryphone;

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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be started with a TYPE extra equal to TYPE_ADD or TYPE_UPDATE, because onCreate, the delete
 * dialog and onBackPressed all call type.equals and branch on it.
 */
public class CameraInventoryPhoneDetailActivity extends BaseActivity {

    public static final String TYPE = "TYPE"; //添加、修改区分字段
    /**
     * Read twice in onCreate: as a long cache-row id into photoId, and in update mode as a string
     * record id into mId. getLongExtra returns the default -1 when the stored value is a string,
     * so only the read that matches what the caller put is meaningful.
     */
    public static final String C_PARAM_ID = "C_PARAM_ID";
    public static final String BITMAP_KEY = "BITMAP_KEY";
    public static final String TYPE_ADD = "TYPE_ADD";
    public static final String TYPE_UPDATE = "TYPE_UPDATE";
    /**
     * When the extra under this key is non-null, onCreate prefills the fence name, the
     * organisation name and paramDeptId from these three extras and relabels the submit button.
     */
    public static final String C_PARAM_LANSHE = "C_PARAM_LANSHE";
    public static final String C_PARAM_DEPT_NAME = "C_PARAM_DEPT_NAME";
    public static final String C_PARAM_DEPT_ID = "C_PARAM_DEPT_ID";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_add_lanshe)
    ImageView imgAddLanshe;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.cropimg)
    CropImageView cropimg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_querenshuliang)
    LinearLayout llQuerenshuliang;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_lanshemingcheng)
    EditText etLanshemingcheng;
    @BindView(R.id.tv_pandianshuliang)
    TextView tvPandianshuliang;
    @BindView(R.id.tv_querenshuliang)
    EditText tvQuerenshuliang;
    @BindView(R.id.et_bumenmingcheng)
    EditText etBumenmingcheng;
    @BindView(R.id.ll_lanshemingcheng)
    LinearLayout llLanshemingcheng;
    @BindView(R.id.ll_pandianshuliang)
    LinearLayout llPandianshuliang;
    @BindView(R.id.ll_suoshuzuzhi)
    LinearLayout llSuoshuzuzhi;
    @BindView(R.id.tv_lanshemingcheng)
    TextView tvLanshemingcheng;
    @BindView(R.id.img_search_deptname)
    ImageView imgSearchDeptname;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.img_reduce_lanshe)
    ImageView imgReduceLanshe;
    @BindView(R.id.btn_show_big_photo)
    TextView btnShowBigPhoto;
    /**
     * Server id of the capture record, filled from the getCaptureNum or detail response and sent
     * as "id" by the save and delete requests; it stays empty until one of those responses
     * arrives.
     */
    String paramId = "";
    String type;
    UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Kept in step with tvQuerenshuliang: the plus and minus buttons change it and set the text,
     * and the text watcher parses any typed value back into it. It is sent as "number".
     */
    private int querenNumber; //确认数量
    /**
     * Mirror of the points held by the crop view; every update clears it and refills it from
     * getPaint or the server list, and putPhotoInfo serialises it and copies it into MainConfig.
     */
    private List<BitmapPoint> paramSignCoordinate = new ArrayList<>(); //各目标坐标集
    private String paramFenceName = ""; //栏舍名称
    private String paramDeptId = ""; //所属组织
    private String mId;
    /**
     * Computed count as a string, sent as "inventoryNumber"; unlike querenNumber it can't be
     * edited by the user, only recomputed from the points.
     */
    private String paramNumber = ""; //盘点数量
    /**
     * In add mode comes from the IMG_URL extra and is sent as captureUrl; in update mode it is
     * replaced by the record's signImg. Either way it is the address handed to PhotoShowActivity.
     */
    private String imgUrl;
    private String imgName;
    /**
     * Written on an io thread by the Rx loaders and read on the main thread in onNext, which only
     * runs after the write has finished.
     */
    private Bitmap bitmap;
    PhotoCacheDBUtil dbUtil;
    /**
     * Id of a local cache row; the default -1 from getLongExtra means there is none, so each
     * delete call is guarded by photoId > 0.
     */
    long photoId;
    /**
     * When true, a successful save finishes the screen instead of opening the camera again; set in
     * update mode and when the "完成" action is pressed.
     */
    private boolean isSave = false;

    /**
     * Binds views, reads the launch extras and wires each control; the mode branch decides how the
     * form is first filled and what the submit button says.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory_photo_detail);
        ButterKnife.bind(this);
        imgBack.setOnClickListener(v -> onBackPressed());

        tvDelete.setOnClickListener(v -> MessageDialog.show((AppCompatActivity) mContext, "提示", "确定要删除该记录？", "删除", "取消")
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
                })
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // An added record is removed by dropping its local cache row and going
                        // back; onBackPressed then posts delCaptureInv for paramId in this mode.
                        // With photoId -1 only the back step happens.
                        if (type.equals(TYPE_ADD)) {
                            if (photoId > 0) {
                                //删除数据库中的记录
                                dbUtil.delete(photoId);
                            }
                            setResult(RESULT_OK);
                            onBackPressed();
                        } else {
                            // An existing record is deleted on the server by the paramId that
                            // getPhotoDetail filled; the screen closes only when CheckHttpCodeUtil
                            // accepts the response code.
                            MProgressDialog.showProgress(mContext, "删除中...");
                            Map<String, String> params = new HashMap<>();
                            params.put("id", paramId);
                            JSONObject jsonObject = new JSONObject(params);
                            OkGo.<HttpResult>post("https://server.example/prod-api/app/recordApi/delCaptureInv")
                                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                                    .tag(this)
                                    .upJson(jsonObject)
                                    .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                                        @Override
                                        public void onSuccess(Response<HttpResult> response) {
                                            MProgressDialog.dismissProgress();
                                            HttpResult httpResultBean = response.body();
                                            if (CheckHttpCodeUtil.checkCode(mContext, httpResultBean.getCode(), httpResultBean.getMsg())) {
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
                }));
        // Assigned after the listeners above are registered but before any of them can fire, so
        // the lambdas see a non-null instance.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);


        // Opens the organisation picker and also resets the shared fence counter to 1, so the next
        // plus press shows "2".
        imgSearchDeptname.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                searchDeptName();
                MainConfig.takePhotoNumber = 1;
            }
        });
        Intent intent = getIntent();
        type = intent.getStringExtra(TYPE);
        // Defaults to -1, which the photoId > 0 checks treat as no cached row.
        photoId = intent.getLongExtra(C_PARAM_ID, -1);
        String name = intent.getStringExtra(C_PARAM_LANSHE);
        String deptName = intent.getStringExtra(C_PARAM_DEPT_NAME);
        String deptId = intent.getStringExtra(C_PARAM_DEPT_ID);
        dbUtil = PhotoCacheDBUtil.getInstance(mContext);
        if (type.equals(TYPE_UPDATE)) {
            mId = intent.getStringExtra(C_PARAM_ID);
            getPhotoDetail();
            btnSubmit.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    putPhotoInfo();
                }
            });
            // Update mode saves once and leaves, so isSave is set up front and the
            // continuous-shooting branch in putPhotoInfo is skipped.
            isSave = true;
            btnSubmit.setText("保    存");
        } else if (type.equals(TYPE_ADD)) {
            String filePath = intent.getStringExtra("FILE_PATH");
            imgUrl = intent.getStringExtra("IMG_URL");
            imgName = intent.getStringExtra("IMG_NAME");
            // decodeFile returns null when the file can't be read, so the crop view may start
            // empty; getPhotoInfo later replaces this bitmap with the server's marked image
            // anyway.
            bitmap = BitmapFactory.decodeFile(filePath);
            cropimg.setImageBitmap(bitmap);
            getPhotoInfo();
            btnSubmit.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    putPhotoInfo();
                }
            });
            // Defaults the organisation to the user's own department; the prefill block further
            // down can still override it.
            searchDeptNameDefault();
            // Continuous shooting: the fence name starts as the shared counter, e.g.
            // takePhotoNumber 3 shows "3". The main button saves and reopens the camera, while the
            // "完成" action sets isSave first so the same save ends the sequence.
            if (MainConfig.isTakePhotoNext) {
                etLanshemingcheng.setText(MainConfig.takePhotoNumber + "");
                btnSubmit.setText("继续拍照");
                setRightText("完成", v -> {
                    isSave = true;
                    putPhotoInfo();
                });
            } else {
                btnSubmit.setText("保    存");
            }
        }
        // The plus and minus buttons move the shared counter with a floor of 1 (at 1 minus leaves
        // it at 1) and rewrite the fence name from it, replacing any typed name.
        imgAddLanshe.setOnClickListener(v -> {
                    MainConfig.takePhotoNumber++;
                    etLanshemingcheng.setText(MainConfig.takePhotoNumber + "");
                }
        );
        imgReduceLanshe.setOnClickListener(v -> {
                    if (MainConfig.takePhotoNumber > 1) {
                        MainConfig.takePhotoNumber--;
                    }
                    etLanshemingcheng.setText(MainConfig.takePhotoNumber + "");
                }
        );
        // Launch-time values win over the defaults set above: the fence name, organisation and
        // paramDeptId are replaced and the button is relabelled, while its click listener stays
        // the one set by the mode branch.
        if (NullUtil.isNotNull(name)) {
            etLanshemingcheng.setText(name);
            etBumenmingcheng.setText(deptName);
            paramDeptId = deptId;
            btnSubmit.setText("上    传");
        }
        // Confirmed count buttons with a floor of 0; setText also fires the text watcher below,
        // which re-parses the same value.
        imgAdd.setOnClickListener(view -> {
            querenNumber++;
            tvQuerenshuliang.setText("" + querenNumber);
        });
        imgReduce.setOnClickListener(view -> {
            if (querenNumber > 0) {
                querenNumber--;
            }
            tvQuerenshuliang.setText("" + querenNumber);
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
                // Any edit, typed or set by code, overwrites querenNumber with the parsed text, so
                // the field and the value sent as "number" stay equal.
                querenNumber = ConvertUtil.strToInt(s.toString());
            }
        });
        // The confirmed-count row is shown only with the "mobile:report:handCheck" permission;
        // when hidden, querenNumber still follows the computed count and is sent.
        if (MyUtils.checkPermission(mContext, "mobile:report:handCheck")) {
            llQuerenshuliang.setVisibility(View.VISIBLE);
        } else {
            llQuerenshuliang.setVisibility(View.GONE);
        }
        btnShowBigPhoto.setOnClickListener(v -> {
            Intent intent1 = new Intent(mContext, PhotoShowActivity.class);
            intent1.putExtra("PHOTO_URL", imgUrl);
            startActivity(intent1);
        });
        // Moves initial focus to the submit button rather than one of the edit texts.
        btnSubmit.requestFocus();
    }

    /**
     * 获取拍摄图片后，源图片信息
     */
    private void getPhotoInfo() {
        // The progress dialog is dismissed on the error, rejected-code and empty-data paths below;
        // on success it stays up until the async bitmap load finishes, which is why that branch
        // returns early.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("captureUrl", imgUrl);
        // Local folder under the USB camera root that the AliOSSUtil download writes into.
        String savePath = UVCCameraHelper.ROOT_PATH + "USBCamera/" + "images" + "/";//图片保存路径
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<HttpResultCameraDetailBean>post("https://server.example/prod-api/app/recordApi/getCaptureNum")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultCameraDetailBean>(HttpResultCameraDetailBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultCameraDetailBean> response) {
                        HttpResultCameraDetailBean httpResultListBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResultListBean.getCode(), httpResultListBean.getMsg())) {
                            if (NullUtil.isNotNull(httpResultListBean) && NullUtil.isNotNull(httpResultListBean.getData())) {
                                // Stores the named image in savePath; the screen itself draws the
                                // bitmap fetched from signImg below, not this file.
                                AliOSSUtil.instance().downloadFile(imgName, savePath);
                                // Fetches the marked image on an io thread and hands control back
                                // to the main thread, where the view is updated.
                                Observable.create(new ObservableOnSubscribe<String>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                        bitmap = PigPhotoUtil.returnBitMap(httpResultListBean.getData().getSignImg());
                                        emitter.onNext("");
                                    }
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<String>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(String s) {
                                                cropimg.setImageBitmap(bitmap);
                                                // Reuses the points saved by the previous photo in
                                                // MainConfig when there are any, so continuous
                                                // shooting keeps the same marks; reading them back
                                                // with getPaint makes paramSignCoordinate match what
                                                // the view holds.
                                                if (NullUtil.isNotNull(MainConfig.paramSignCoordinate)) {
                                                    cropimg.setPoint(MainConfig.paramSignCoordinate);
                                                }
                                                List<BitmapPoint> coordinateList = cropimg.getPaint();
                                                paramSignCoordinate.clear();
                                                paramSignCoordinate.addAll(coordinateList);
                                                // Counts with getPigCount against targetCoordinate
                                                // and resets both the shown and the confirmed count
                                                // to it, e.g. 12 gives both fields "12" and
                                                // paramNumber "12".
                                                int numberNow = PigPhotoUtil.getPigCount(httpResultListBean.getData().getTargetCoordinate(), coordinateList);
                                                tvPandianshuliang.setText("" + numberNow);
                                                querenNumber = numberNow;
                                                tvQuerenshuliang.setText("" + querenNumber);
                                                paramNumber = "" + numberNow;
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
                                // Captured as a local so the onUp listener below recomputes
                                // against the same target list after each drag.
                                String targetCoordinate = httpResultListBean.getData().getTargetCoordinate();
                                paramId = httpResultListBean.getData().getId();
                                // After each drag the points and both counts are recomputed, so
                                // any confirmed count typed by the user is overwritten by the new
                                // computed value.
                                cropimg.setCropOnMoveListener(new CropOnMoveListener() {
                                    @Override
                                    public void onMove() {

                                    }

                                    @Override
                                    public void onUp() {
                                        List<BitmapPoint> coordinateList = cropimg.getPaint();
                                        paramSignCoordinate.clear();
                                        paramSignCoordinate.addAll(coordinateList);
                                        int numberNow = PigPhotoUtil.getPigCount(targetCoordinate, coordinateList);
                                        tvPandianshuliang.setText("" + numberNow);
                                        paramNumber = "" + numberNow;
                                        querenNumber = numberNow;
                                        tvQuerenshuliang.setText("" + querenNumber);
                                    }

                                    @Override
                                    public void onDowm() {

                                    }

                                });
                                // Skips the dismiss below; the Rx observer's onNext or onError
                                // dismisses the dialog once the bitmap arrives.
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
     * Validates in order network, organisation and fence name, each failure showing a message and
     * sending nothing, then posts the record. The outcome depends on isSave and
     * MainConfig.isTakePhotoNext.
     */
    private void putPhotoInfo() {
        if (NetWorkUtils.isNetworkConnected(mContext)) {
            if (NullUtil.isNull(paramDeptId)) {
                toast("请选择所属组织");
                return;
            }
            // The current points are stored for the next photo before the fence-name check, so
            // they are kept even when that check stops the save.
            MainConfig.paramSignCoordinate.clear();
            MainConfig.paramSignCoordinate.addAll(paramSignCoordinate);
            paramFenceName = etLanshemingcheng.getText().toString();
            if (NullUtil.isNull(paramFenceName)) {
                toast("请输入栏舍名称");
                return;
            }
            // Serialises each point as an object, e.g. two points (10,20) and (30,40) give
            // [{"polygonX":10,"polygonY":20},{"polygonX":30,"polygonY":40}].
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < paramSignCoordinate.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("polygonX", paramSignCoordinate.get(i).getPolygonX());
                    object.put("polygonY", paramSignCoordinate.get(i).getPolygonY());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(object);
            }
            MProgressDialog.showProgress(mContext, "加载中...");
            // The map holds only strings, so signCoordinate travels as a JSON string inside the
            // request body rather than as a nested array.
            Map<String, String> params = new HashMap<>();
            params.put("id", paramId);
            params.put("fenceName", paramFenceName);
            params.put("deptId", paramDeptId);
            params.put("signCoordinate", jsonArray.toString());
            // "number" is the user's confirmed count while "inventoryNumber" is the computed one;
            // they differ only when the user changed the confirmed field.
            params.put("number", String.valueOf(querenNumber));
            params.put("inventoryNumber", paramNumber);
            JSONObject jsonObject = new JSONObject(params);
            OkGo.<HttpResult>post("https://server.example/prod-api/app/recordApi/addCaptureInvRecord")
                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                    .tag(this)
                    .upJson(jsonObject)
                    .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                        @Override
                        public void onSuccess(Response<HttpResult> response) {
                            HttpResult httpResultBean = response.body();
                            if (CheckHttpCodeUtil.checkCode(mContext, httpResultBean.getCode(), httpResultBean.getMsg())) {
                                // Continuous shooting that isn't finishing opens the camera again
                                // with the counter advanced; otherwise an added record posts a
                                // DateEvent so EventBus subscribers can refresh. Both paths then
                                // drop the cached row and finish with RESULT_OK.
                                if (MainConfig.isTakePhotoNext && !isSave) {
                                    Intent intent1 = new Intent(mContext, CameraInventoryTakePhotoActivity.class);
                                    intent1.putExtra("TAKE_PHOTO_TYPE", true);
                                    MainConfig.takePhotoNumber++;
                                    startActivity(intent1);
                                } else {
                                    // Update mode finishes without posting a DateEvent.
                                    if (type.equals(TYPE_ADD)) {
                                        EventBus.getDefault().post(new DateEvent());
                                    }
                                }
                                if (photoId > 0) {
                                    //删除数据库中的记录
                                    dbUtil.delete(photoId);
                                }
                                setResult(RESULT_OK);
                                finish();
                            }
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
            // Without a connection nothing is validated or sent; the form keeps its values.
            ToastUtil.showError(mContext, "暂无网络连接");
        }
    }

    /**
     * 获取盘点记录详情
     */
    public void getPhotoDetail() {
        // Fills the form from the record named by mId; the progress dialog closes in every branch,
        // on the success path only after the image has loaded.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<CameraDetailBean>post("https://server.example/prod-api/app/recordApi/getCaptureInvDetail")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<CameraDetailBean>(CameraDetailBean.class) {
                    @Override
                    public void onSuccess(Response<CameraDetailBean> response) {
                        CameraDetailBean httpResultBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResultBean.getCode(), httpResultBean.getMsg())) {
                            if (NullUtil.isNotNull(httpResultBean) && NullUtil.isNotNull(httpResultBean.getData())) {
                                etBumenmingcheng.setText(httpResultBean.getData().getDeptName());
                                paramDeptId = httpResultBean.getData().getDeptId();
                                etLanshemingcheng.setText(httpResultBean.getData().getFenceName());
                                // The saved points and the target list are both needed to count;
                                // if either is missing the shown count and paramNumber stay 0.
                                List<BitmapPoint> coordinateList = httpResultBean.getData().getSignCoordinate();
                                String targetCoordinate = httpResultBean.getData().getCoordinate();
                                int numberNow = 0;
                                if (NullUtil.isNotNull(targetCoordinate) && NullUtil.isNotNull(coordinateList)) {
                                    numberNow = PigPhotoUtil.getPigCount(targetCoordinate, coordinateList);
                                }
                                tvPandianshuliang.setText("" + numberNow);
                                // The confirmed count comes from the stored "number" field, not
                                // from the computed count, so the two fields can differ, e.g.
                                // computed 10 and stored 11.
                                querenNumber = ConvertUtil.strToInt(httpResultBean.getData().getNumber());
                                tvQuerenshuliang.setText("" + querenNumber);
                                imgUrl = httpResultBean.getData().getSignImg();
                                paramNumber = "" + numberNow;
                                paramSignCoordinate.clear();
                                if (NullUtil.isNotNull(coordinateList)) {
                                    paramSignCoordinate.addAll(coordinateList);
                                }
                                paramId = httpResultBean.getData().getId();
                                // Same drag handling as in add mode, recomputing against this
                                // record's target list.
                                cropimg.setCropOnMoveListener(new CropOnMoveListener() {
                                    @Override
                                    public void onMove() {

                                    }

                                    @Override
                                    public void onUp() {
                                        List<BitmapPoint> coordinateList = cropimg.getPaint();
                                        paramSignCoordinate.clear();
                                        paramSignCoordinate.addAll(coordinateList);
                                        int numberNow = PigPhotoUtil.getPigCount(targetCoordinate, coordinateList);
                                        tvPandianshuliang.setText("" + numberNow);
                                        querenNumber = numberNow;
                                        tvQuerenshuliang.setText("" + querenNumber);
                                        paramNumber = "" + numberNow;
                                    }

                                    @Override
                                    public void onDowm() {

                                    }

                                });
                                // Loads the image off the main thread, then draws the saved points
                                // on it; setPoint runs after setImageBitmap so the points are
                                // placed on the loaded image.
                                Observable.create(new ObservableOnSubscribe<String>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                        bitmap = PigPhotoUtil.returnBitMap(httpResultBean.getData().getSignImg());
                                        emitter.onNext("");
                                    }
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<String>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(String s) {
                                                cropimg.setImageBitmap(bitmap);
                                                if (NullUtil.isNotNull(coordinateList)) {
                                                    cropimg.setPoint(coordinateList);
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
     * 获取联想部门名称
     */
    private void searchDeptName() {
        // Uses the current organisation text as the search filter and shows the matching names in
        // a single-column picker.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("deptName", etBumenmingcheng.getText().toString());
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<HttpResultDeptNameBean>post("https://server.example/prod-api/app/warnAI/selectDeptByName")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultDeptNameBean>(HttpResultDeptNameBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeptNameBean> response) {
                        HttpResultDeptNameBean httpResultDeptNameBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResultDeptNameBean.getCode(), httpResultDeptNameBean.getMsg())) {
                            List<HttpResultDeptNameBean.DataBean> datas = httpResultDeptNameBean.getData();
                            if (NullUtil.isNotNull(datas)) {
                                // Names are added in the order of datas, so a picker index picks
                                // the same entry from both lists.
                                List<String> strings = new ArrayList<>();
                                for (int i = 0; i < datas.size(); i++) {
                                    strings.add(datas.get(i).getDeptName());
                                }
                                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        // options1 is the picked row; the shown name and
                                        // paramDeptId are taken from the same index, e.g. row 2
                                        // gives strings[2] and datas[2]'s id.
                                        etBumenmingcheng.setText(strings.get(options1));
                                        paramDeptId = datas.get(options1).getDeptId();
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
                                        .setOutSideCancelable(true)//点击外部dismiss
                                        .isDialog(true)//是否显示为对话框样式
                                        .build();
                                pvOptions.setPicker(strings);//添加数据源
                                pvOptions.show();
                            }
                        }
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
     * 用户信息的部门作为默认显示部门名称
     */
    private void searchDeptNameDefault() {
        // Takes both the id and the shown name from the stored user profile, so they always come
        // from the same department.
        paramDeptId = userSharedprefenceUtil.getDeptId();
        etBumenmingcheng.setText(userSharedprefenceUtil.getDeptName());
    }

    /**
     * Besides the default back handling, an added record posts a delete of paramId whose response
     * is ignored. Saving leaves through finish instead, so a saved record does not reach this
     * request; if getPhotoInfo has not yet answered, paramId is still empty.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (type.equals(TYPE_ADD)) {
            Map<String, String> params = new HashMap<>();
            params.put("id", paramId);
            JSONObject jsonObject = new JSONObject(params);
            OkGo.<HttpResult>post("https://server.example/prod-api/app/recordApi/delCaptureInv")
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
     * Releasing Enter submits the form through putPhotoInfo and consumes the event; every other
     * key goes to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            putPhotoInfo();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }
}
