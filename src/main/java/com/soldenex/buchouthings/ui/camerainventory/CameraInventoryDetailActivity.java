/*
 * Shows one inventory photo with its marked points, lets the user set the organization, fence name
 * and confirmed count, and posts the record to the server. In TYPE_ADD mode it decodes a local
 * file and asks the server for the recognition result (getPhotoInfo), which supplies paramId, the
 * sign image and the target coordinates; in TYPE_UPDATE mode getPhotoDetail loads an existing
 * record by id. Both loaders install a CropOnMoveListener whose onUp copies cropimg's points into
 * paramSignCoordinate and recounts through PigPhotoUtil.getPigCount. putPhotoInfo sends those
 * points with paramId, paramDeptId, the fence name and querenNumber. MainConfig.takePhotoNumber,
 * isTakePhotoNext and paramSignCoordinate are shared with the take-photo screen to support
 * continuous shooting.
 */
package com.soldenex.buchouthings.ui.camerainventory;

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

public class CameraInventoryDetailActivity extends BaseActivity {
    /**
     * Intent extra keys. TYPE must carry TYPE_ADD or TYPE_UPDATE, because onCreate, the delete
     * dialog, putPhotoInfo and onBackPressed all call type.equals on it with no null check.
     */
    public final static String TYPE = "TYPE";
    /**
     * Read twice in onCreate: as a long into photoId (default -1) and, in update mode, as a string
     * into mId.
     */
    public final static String C_PARAM_ID = "C_PARAM_ID";
    public final static String C_PARAM_DEPT_ID = "C_PARAM_DEPT_ID";
    public final static String C_PARAM_DEPT_NAME = "C_PARAM_DEPT_NAME";
    public final static String C_PARAM_LANSHE = "C_PARAM_LANSHE";
    public final static String BITMAP_KEY = "BITMAP_KEY";
    public final static String TYPE_ADD = "TYPE_ADD";
    public final static String TYPE_UPDATE = "TYPE_UPDATE";
    /**
     * ButterKnife fills these view fields in onCreate, right after setContentView, so no listener
     * can be attached before that call.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_bumenmingcheng)
    EditText etBumenmingcheng;
    @BindView(R.id.img_search_deptname)
    ImageView imgSearchDeptname;
    @BindView(R.id.ll_suoshuzuzhi)
    LinearLayout llSuoshuzuzhi;
    @BindView(R.id.et_lanshemingcheng)
    EditText etLanshemingcheng;
    @BindView(R.id.ll_lanshemingcheng)
    LinearLayout llLanshemingcheng;
    @BindView(R.id.tv_pandianshuliang)
    TextView tvPandianshuliang;
    @BindView(R.id.ll_pandianshuliang)
    LinearLayout llPandianshuliang;
    @BindView(R.id.tv_querenshuliang)
    EditText tvQuerenshuliang;
    @BindView(R.id.ll_querenshuliang)
    LinearLayout llQuerenshuliang;
    @BindView(R.id.cropimg)
    CropImageView cropimg;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.img_add_lanshe)
    ImageView imgAddLanshe;
    @BindView(R.id.img_reduce_lanshe)
    ImageView imgReduceLanshe;
    @BindView(R.id.tv_lanshemingcheng)
    TextView tvLanshemingcheng;
    @BindView(R.id.btn_show_big_photo)
    TextView btnShowBigPhoto;
    //拍照唯一标识
    String paramId = "";
    //当前类型
    String type;
    //拍照记录id
    long photoId;
    //栏舍名称
    private String paramFenceName = "";
    //组织机构
    private String paramDeptId = "";
    //标注坐标数据
    private List<BitmapPoint> paramSignCoordinate = new ArrayList<>();
    //甄别数量
    private String paramNumber = "";
    //识别后的图片
    private Bitmap bitmap;
    //数据存储工具
    UserSharedprefenceUtil userSharedprefenceUtil;
    // 数据库
    PhotoCacheDBUtil dbUtil;

    //详情id
    private String mId;
    //图片名称
    private String imgName;
    //图片链接
    private String imgUrl;

    /**
     * Confirmed count, synced both ways with tvQuerenshuliang. The +/- buttons write it into the
     * text, and the TextWatcher parses the text back through ConvertUtil.strToInt.
     */
    private int querenNumber;

    /**
     * When true, a successful save finishes the flow instead of opening the camera for the next
     * shot. It is set in update mode and by the right-hand "完成" action.
     */
    private boolean isSave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory_photo_detail);
        ButterKnife.bind(this);
        // Routed through onBackPressed rather than finish so that the add-mode server delete in
        // onBackPressed also runs for the arrow button.
        imgBack.setOnClickListener(v -> onBackPressed());
        // Delete confirmation. In add mode, OK removes only the local cache row, returns RESULT_OK
        // and goes back. In update mode it posts a delete for paramId and finishes only when the
        // server code passes.
        tvDelete.setOnClickListener(v -> MessageDialog.show((AppCompatActivity) mContext, "提示", "确定要删除该记录？", "删除", "取消")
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
                        // Calling onBackPressed here also runs its own add-mode branch, so a
                        // delete request for paramId is posted to the server as well.
                        if (type.equals(TYPE_ADD)) {
                            if (photoId > 0) dbUtil.delete(photoId);
                            setResult(RESULT_OK);
                            onBackPressed();
                        } else {
                            MProgressDialog.showProgress(mContext, "删除中...");
                            //组建Map
                            Map<String, String> map = new HashMap<>();
                            map.put("id", paramId);
                            //转化json
                            JSONObject jsonObject = new JSONObject(map);
                            OkGo.<HttpResult>post("https://api.example/prod-api/app/recordApi/delCaptureInv")
                                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                                    .tag(this)
                                    .upJson(jsonObject)
                                    .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                                        @Override
                                        public void onSuccess(Response<HttpResult> response) {
                                            //关闭等待
                                            MProgressDialog.dismissProgress();
                                            //弹窗提示
                                            if (CheckHttpCodeUtil.checkCode(mContext, response.body().getCode(), response.body().getMsg())) {
                                                ToastUtil.show(mContext, "删除成功");
                                                CameraInventoryDetailActivity.this.finish();
                                            }
                                        }

                                        @Override
                                        public void onError(Response<HttpResult> response) {
                                            super.onError(response);
                                            //关闭等待
                                            MProgressDialog.dismissProgress();
                                        }
                                    });
                        }
                        return false;
                    }
                }));
        //数据存储工具
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // NoDoubleClickListener filters repeated taps, so only one department query is in flight.
        // The query also resets the shared shot counter to 1.
        imgSearchDeptname.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //变更组织机构
                searchDeptName();
                MainConfig.takePhotoNumber = 1;
            }
        });
        Intent intent = getIntent();
        // type, photoId and the optional fence and department extras are read once here. Later
        // code relies on these values and does not re-read the intent.
        type = intent.getStringExtra(TYPE);
        photoId = intent.getLongExtra(C_PARAM_ID, -1);
        String lanshemingcheng = intent.getStringExtra(C_PARAM_LANSHE);
        String bumenmingcheng = intent.getStringExtra(C_PARAM_DEPT_NAME);
        String bumenId = intent.getStringExtra(C_PARAM_DEPT_ID);
        //数据库
        dbUtil = PhotoCacheDBUtil.getInstance(mContext);
        // Update mode: the record is fetched by the string id, and saving keeps isSave true so the
        // success path never opens the camera.
        if (type.equals(TYPE_UPDATE)) {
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
            //图片路径
            String imgPath = intent.getStringExtra("FILE_PATH");
            imgUrl = intent.getStringExtra("IMG_URL");
            imgName = intent.getStringExtra("IMG_NAME");
            bitmap = BitmapFactory.decodeFile(imgPath);
            cropimg.setImageBitmap(bitmap);
            //获取识别数据并设置图片
            getPhotoInfo();
            btnSubmit.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    putPhotoInfo();
                }
            });
            // Sets the default department from shared preferences; a fence extra handled further
            // down can still override it.
            searchDeptNameDefault();
            // Continuous shooting: the fence field is prefilled with the shot counter and the main
            // button continues shooting. The right-hand action sets isSave first so that its save
            // ends the sequence instead.
            if (MainConfig.isTakePhotoNext) {
                etLanshemingcheng.setText(MainConfig.takePhotoNumber + "");
                btnSubmit.setText("继续拍照");
                setRightText("完成",
                        v -> {
                            isSave = true;
                            putPhotoInfo();
                        });
            } else btnSubmit.setText("保    存");

        }
        // The fence +/- buttons change the shared MainConfig counter, not a local value, so the
        // next screen in a sequence starts from it. Reduce stops at 1: from 1 it stays 1 and the
        // field shows "1".
        imgAddLanshe.setOnClickListener(v -> {
            MainConfig.takePhotoNumber++;
            etLanshemingcheng.setText(MainConfig.takePhotoNumber + "");
        });
        imgReduceLanshe.setOnClickListener(v -> {
            if (MainConfig.takePhotoNumber > 1) MainConfig.takePhotoNumber--;
            etLanshemingcheng.setText(MainConfig.takePhotoNumber + "");
        });
        // This runs after the mode setup, so a supplied fence name wins over the default
        // department and over the button texts set above.
        if (NullUtil.isNotNull(lanshemingcheng)) {
            etLanshemingcheng.setText(lanshemingcheng);
            etBumenmingcheng.setText(bumenmingcheng);
            paramDeptId = bumenId;
            btnSubmit.setText("上    传");
        }

        // Confirmed-count buttons; reduce never goes below 0. Example: at 0, reduce leaves 0 and
        // the field shows "0".
        imgAdd.setOnClickListener(v -> {
            querenNumber++;
            tvQuerenshuliang.setText(querenNumber + "");
        });
        imgReduce.setOnClickListener(v -> {
            if (querenNumber > 0) querenNumber--;
            tvQuerenshuliang.setText(querenNumber + "");
        });
        // Each setText from the buttons also fires this watcher, which parses the same number
        // back. Typed text is parsed by ConvertUtil.strToInt on every edit.
        tvQuerenshuliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                querenNumber = ConvertUtil.strToInt(editable.toString());
            }
        });

        // The confirmed-count row is shown only when the user holds the handCheck permission.
        // querenNumber is still sent in every save either way.
        Boolean checkPermission = MyUtils.checkPermission(mContext, "mobile:report:handCheck");
        if (checkPermission) llQuerenshuliang.setVisibility(View.VISIBLE);
        else llQuerenshuliang.setVisibility(View.GONE);

        // imgUrl depends on mode: the IMG_URL extra in add mode, or the sign image URL once
        // getPhotoDetail has loaded in update mode; before that it is null.
        btnShowBigPhoto.setOnClickListener(v -> {
            Intent showPhotoIntent = new Intent(mContext, PhotoShowActivity.class);
            showPhotoIntent.putExtra("PHOTO_URL", imgUrl);
            startActivity(showPhotoIntent);
        });
        // Focus sits on the submit button, and onKeyUp also maps Enter to putPhotoInfo.
        btnSubmit.requestFocus();
    }

    /**
     * 提交拍照信息
     */
    private void putPhotoInfo() {
        //判断网络
        if (NetWorkUtils.isNetworkConnected(mContext)) {
            //效验组织机构
            if (NullUtil.isNull(paramDeptId)) {
                // Checks run in order: network, then department, then fence name. Each failure
                // shows a message and sends nothing.
                toast("请选择所属组织");
                return;
            }
            //标记坐标点
            MainConfig.paramSignCoordinate.clear();
            // The points are copied to the shared MainConfig list before the fence check, so the
            // copy happens even if validation then stops. getPhotoInfo on the next screen applies
            // this list to the new image, carrying the marks over.
            MainConfig.paramSignCoordinate.addAll(paramSignCoordinate);
            //栏舍名称
            paramFenceName = etLanshemingcheng.getText().toString();
            if (NullUtil.isNull(paramFenceName)) {
                toast("请输入栏舍名称");
                return;
            }
            //转化点数组
            JSONArray jsonArray = new JSONArray();
            // Each point becomes an object with polygonX and polygonY. A JSONException is only
            // printed, and the object is still appended.
            for (int i = 0; i < paramSignCoordinate.size(); i++) {
                //创建单个点
                JSONObject data = new JSONObject();
                try {
                    data.put("polygonX", paramSignCoordinate.get(i).getPolygonX());
                    data.put("polygonY", paramSignCoordinate.get(i).getPolygonY());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(data);
            }
            //请求数据
            MProgressDialog.showProgress(mContext, "加载中...");
            //创建map
            Map<String, String> map = new HashMap<>();
            // Every value is a string: signCoordinate holds the array's JSON text rather than a
            // nested array. Example: querenNumber 12 and paramNumber "10" go out as "12" and "10".
            map.put("id", paramId);
            map.put("fenceName", paramFenceName);
            map.put("deptId", paramDeptId);
            map.put("signCoordinate", jsonArray.toString());
            map.put("number", String.valueOf(querenNumber));
            map.put("inventoryNumber", paramNumber);
            JSONObject jsonObject = new JSONObject(map);
            String token = userSharedprefenceUtil.getToken();
            OkGo.<HttpResult>post("https://api.example/prod-api/app/recordApi/addCaptureInvRecord")
                    .headers("Authorization", "Bearer " + token)
                    .tag(this)
                    .upJson(jsonObject)
                    .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                        @Override
                        public void onSuccess(Response<HttpResult> response) {
                            //获取实体
                            HttpResult httpResult = response.body();
                            //检测code
                            if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                                // Success while continuous shooting is active and isSave is false
                                // opens the take-photo screen and advances the shared counter.
                                // Otherwise, only in add mode, a DateEvent is posted on EventBus.
                                if (MainConfig.isTakePhotoNext && !isSave) {
                                    Intent intent = new Intent(mContext, CameraInventoryTakePhotoActivity.class);
                                    intent.putExtra("TAKE_PHOTO_TYPE", true);
                                    MainConfig.takePhotoNumber++;
                                    startActivity(intent);
                                } else {
                                    if (type.equals(TYPE_ADD)) EventBus.getDefault().post(new DateEvent());
                                }
                                // Every successful save clears the cached row and returns
                                // RESULT_OK. finish is used here, not onBackPressed, so no delete
                                // request follows the save.
                                if (photoId > 0) dbUtil.delete(photoId);
                                setResult(RESULT_OK);
                                finish();
                            }
                            //关闭等待
                            hideProgress();
                        }

                        @Override
                        public void onError(Response<HttpResult> response) {
                            super.onError(response);
                            //关闭等待
                            ToastUtil.showError(mContext, "连接出错");
                            MProgressDialog.dismissProgress();
                        }
                    });
        } else ToastUtil.showError(mContext, "暂无网络连接");
    }

    /**
     * 获取拍照详情数据
     */
    public void getPhotoDetail() {
        //请求数据
        MProgressDialog.showProgress(mContext, "加载中...");
        //创建map，写入参数
        Map<String, String> map = new HashMap<>();
        // mId is the string form of the C_PARAM_ID extra, set in onCreate before this call.
        map.put("id", mId);
        //转换json
        JSONObject jsonObject = new JSONObject(map);
        //获取token
        String token = userSharedprefenceUtil.getToken();
        OkGo.<CameraDetailBean>post("https://api.example/prod-api/app/recordApi/getCaptureInvDetail")
                .headers("Authorization", "Bearer " + token)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<CameraDetailBean>(CameraDetailBean.class) {
                    @Override
                    public void onSuccess(Response<CameraDetailBean> response) {
                        //获取实体
                        CameraDetailBean httpResult = response.body();
                        //检测code
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            // checkCode reads code and msg before these null checks. If either
                            // check fails, execution falls through to the hideProgress call after
                            // the block.
                            if (NullUtil.isNotNull(httpResult)) {
                                if (NullUtil.isNotNull(httpResult.getData())) {
                                    //获取部门名称
                                    etBumenmingcheng.setText(httpResult.getData().getDeptName());
                                    //部门id
                                    paramDeptId = httpResult.getData().getDeptId();
                                    //栏舍名称
                                    etLanshemingcheng.setText(httpResult.getData().getFenceName());
                                    //标注坐标
                                    List<BitmapPoint> paramSignCoordinate = httpResult.getData().getSignCoordinate();
                                    //目标信息
                                    String target_coordinate = httpResult.getData().getCoordinate();

                                    // Stays 0 unless both the target coordinate text and the sign
                                    // points are present. Example: a record with no marks shows
                                    // "0" and sends inventoryNumber "0".
                                    int pigCount = 0;

                                    if (NullUtil.isNotNull(target_coordinate) && NullUtil.isNotNull(paramSignCoordinate)) {
                                        //截取标记数量
                                        pigCount = PigPhotoUtil.getPigCount(target_coordinate, paramSignCoordinate);
                                    }
                                    tvPandianshuliang.setText(pigCount + "");
                                    // The confirmed count first comes from the server's saved
                                    // number, so it can differ from the computed count until the
                                    // user changes the marks.
                                    querenNumber = ConvertUtil.strToInt(httpResult.getData().getNumber());
                                    tvQuerenshuliang.setText(querenNumber + "");
                                    //标注地址
                                    imgUrl = httpResult.getData().getSignImg();
                                    //抓拍数量
                                    paramNumber = pigCount + "";
                                    //标注坐标存储
                                    CameraInventoryDetailActivity.this.paramSignCoordinate.clear();
                                    // The response list is held in a local variable that hides the
                                    // field, which is why the field is reached through the outer
                                    // instance here and in onUp.
                                    if (NullUtil.isNotNull(paramSignCoordinate)) CameraInventoryDetailActivity.this.paramSignCoordinate.addAll(paramSignCoordinate);
                                    paramId = httpResult.getData().getId();
                                    // Registered before the image loads. Each release recomputes
                                    // the count from the current points and resets the confirmed
                                    // count to it, replacing any typed value.
                                    cropimg.setCropOnMoveListener(new CropOnMoveListener() {
                                        @Override
                                        public void onMove() {
                                        }

                                        @Override
                                        public void onDowm() {

                                        }

                                        @Override
                                        public void onUp() {
                                            //获取标记坐标点
                                            List<BitmapPoint> paramSignCoordinate = cropimg.getPaint();
                                            //保存坐标点
                                            CameraInventoryDetailActivity.this.paramSignCoordinate.clear();
                                            CameraInventoryDetailActivity.this.paramSignCoordinate.addAll(paramSignCoordinate);
                                            //获取识别数量
                                            int pigCount = PigPhotoUtil.getPigCount(target_coordinate, paramSignCoordinate);
                                            tvPandianshuliang.setText(pigCount + "");
                                            querenNumber = pigCount;
                                            tvQuerenshuliang.setText(querenNumber + "");
                                            paramNumber = pigCount + "";
                                        }
                                    });

                                    // The bitmap is fetched on the io scheduler and shown on the
                                    // main thread. onNext and onError both hide the progress, so
                                    // the return below skips the hideProgress at the end.
                                    Observable.create(new ObservableOnSubscribe<String>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                            bitmap = PigPhotoUtil.returnBitMap(httpResult.getData().getSignImg());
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
                                                    //显示图片
                                                    cropimg.setImageBitmap(bitmap);
                                                    // Points are set after the image so that they are
                                                    // drawn on the newly loaded bitmap.
                                                    if (NullUtil.isNotNull(paramSignCoordinate)) {
                                                        cropimg.setPoint(paramSignCoordinate);
                                                    }
                                                    //关闭加载框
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
                                    return;
                                }
                            }
                        }
                        hideProgress();
                    }

                    @Override
                    public void onError(Response<CameraDetailBean> response) {
                        super.onError(response);
                        //关闭等待
                        hideProgress();
                    }
                });
    }

    /**
     * 获取图片识别数据
     */
    private void getPhotoInfo() {
        //请求数据
        MProgressDialog.showProgress(mContext, "加载中...");
        //创建map，写入参数
        Map<String, String> map = new HashMap<>();
        // The recognition request is keyed by the uploaded image's URL from the IMG_URL extra.
        map.put("captureUrl", imgUrl);
        // Local folder under the USB camera root that downloadFile writes the image into, by the
        // IMG_NAME extra.
        String path_lv = UVCCameraHelper.ROOT_PATH + "USBCamera/images/";
        //转换json
        JSONObject jsonObject = new JSONObject(map);
        //获取token
        String token = userSharedprefenceUtil.getToken();
        OkGo.<HttpResultCameraDetailBean>post("https://api.example/prod-api/app/recordApi/getCaptureNum")
                .headers("Authorization", "Bearer " + token)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultCameraDetailBean>(HttpResultCameraDetailBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultCameraDetailBean> response) {
                        //获取实体
                        HttpResultCameraDetailBean httpResult = response.body();
                        //检测code
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            if (NullUtil.isNotNull(httpResult)) {
                                if (NullUtil.isNotNull(httpResult.getData())) {
                                    // Runs only once the response has a data object. The download
                                    // is started before the sign bitmap is fetched.
                                    AliOSSUtil.instance().downloadFile(imgName, path_lv);
                                    Observable.create(new ObservableOnSubscribe<String>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                            bitmap = PigPhotoUtil.returnBitMap(httpResult.getData().getSignImg());
                                            emitter.onNext("");
                                        }
                                    }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).
                                            subscribe(new Observer<String>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(String s) {
                                                    //显示图片
                                                    cropimg.setImageBitmap(bitmap);
                                                    // Marks saved on the previous screen of a sequence
                                                    // are applied to the new image. The code then reads
                                                    // back what cropimg actually holds through getPaint
                                                    // and counts from that.
                                                    if (NullUtil.isNotNull(MainConfig.paramSignCoordinate)) {
                                                        cropimg.setPoint(MainConfig.paramSignCoordinate);
                                                    }
                                                    //截取标记数量
                                                    List<BitmapPoint> points = cropimg.getPaint();
                                                    paramSignCoordinate.clear();
                                                    paramSignCoordinate.addAll(points);
                                                    // The recognition result sets all three counts at
                                                    // once: shown count, confirmed count and the
                                                    // inventoryNumber text all take the same value.
                                                    int pigCount = PigPhotoUtil.getPigCount(httpResult.getData().getTargetCoordinate(), points);
                                                    tvPandianshuliang.setText(pigCount + "");
                                                    querenNumber = pigCount;
                                                    tvQuerenshuliang.setText(querenNumber + "");
                                                    paramNumber = pigCount + "";
                                                    //关闭等待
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
                                    // Assigned synchronously after the bitmap load starts, so
                                    // paramId and the listener are set before onNext runs on the
                                    // main thread.
                                    String target_coordinate = httpResult.getData().getTargetCoordinate();
                                    paramId = httpResult.getData().getId();
                                    // Same recount as in getPhotoDetail, but target_coordinate
                                    // here comes from getTargetCoordinate of the recognition
                                    // response.
                                    cropimg.setCropOnMoveListener(new CropOnMoveListener() {
                                        @Override
                                        public void onMove() {
                                        }

                                        @Override
                                        public void onDowm() {

                                        }

                                        @Override
                                        public void onUp() {
                                            //获取标记坐标点
                                            List<BitmapPoint> paramSignCoordinate = cropimg.getPaint();
                                            //保存坐标点
                                            CameraInventoryDetailActivity.this.paramSignCoordinate.clear();
                                            CameraInventoryDetailActivity.this.paramSignCoordinate.addAll(paramSignCoordinate);
                                            //获取识别数量
                                            int pigCount = PigPhotoUtil.getPigCount(target_coordinate, paramSignCoordinate);
                                            tvPandianshuliang.setText(pigCount + "");
                                            paramNumber = pigCount + "";
                                            querenNumber = pigCount;
                                            tvQuerenshuliang.setText(querenNumber + "");

                                        }
                                    });
                                    // Returns so the progress stays up until the bitmap observer's
                                    // onNext or onError dismisses it.
                                    return;
                                }
                            }
                        }
                        //关闭等待
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultCameraDetailBean> response) {
                        super.onError(response);
                        //关闭等待
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * 根据名称模糊查询部门名称
     */
    private void searchDeptName() {
        //请求数据
        MProgressDialog.showProgress(mContext, "加载中...");
        //创建map
        Map<String, String> map = new HashMap<>();
        // The current text of the department field is sent as a fuzzy name filter; an empty field
        // still sends "".
        map.put("deptName", etBumenmingcheng.getText().toString());
        JSONObject jsonObject = new JSONObject(map);
        String token = userSharedprefenceUtil.getToken();
        OkGo.<HttpResultDeptNameBean>post("https://api.example/prod-api/app/warnAI/selectDeptByName")
                .headers("Authorization", "Bearer " + token)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultDeptNameBean>(HttpResultDeptNameBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeptNameBean> response) {
                        //获取实体
                        HttpResultDeptNameBean httpResult = response.body();
                        //检测code
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            // With null or empty data no picker opens, and the progress is still
                            // dismissed below.
                            List<HttpResultDeptNameBean.DataBean> data = httpResult.getData();
                            if (NullUtil.isNotNull(data)) {
                                List<String> names = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    // names is built in the same order as data, so one picker
                                    // index picks both the shown name and its deptId.
                                    names.add(data.get(i).getDeptName());
                                }
                                //条件选择器
                                OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        //返回的分别是三个级别的选中位置
                                        etBumenmingcheng.setText(names.get(options1));
                                        //存储id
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
                                // Single-column picker: only options1 is used, and the default
                                // selection is the first entry.
                                pvCustomOptions.setPicker(names);//添加数据源
                                pvCustomOptions.show();
                            }
                        }
                        //关闭等待
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeptNameBean> response) {
                        super.onError(response);
                        //关闭等待
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    /**
     * 获取根信息组织机构
     */
    private void searchDeptNameDefault() {
        //默认从 shared中获取
        paramDeptId = userSharedprefenceUtil.getDeptId();
        etBumenmingcheng.setText(userSharedprefenceUtil.getDeptName());
    }

    @Override
    public void onBackPressed() {
        // super runs first and closes the screen. The add-mode delete below is then sent without
        // waiting, and both callbacks ignore its result.
        super.onBackPressed();
        // In add mode, leaving without saving asks the server to delete the record for paramId. A
        // successful save leaves through finish and skips this step.
        if (type.equals(TYPE_ADD)) {
            //组建Map
            Map<String, String> map = new HashMap<>();
            map.put("id", paramId);
            //转化json
            JSONObject jsonObject = new JSONObject(map);
            OkGo.<HttpResult>post("https://api.example/prod-api/app/recordApi/delCaptureInv")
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
        // Enter submits the form like the save button and is consumed. Other keys go to the
        // default handling.
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            putPhotoInfo();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
