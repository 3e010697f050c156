/*
 * Shows the details of one warning, fetched by its id and device type, and lets a user with the
 * dispose permission submit a disposal or save disposal photos. onCreate reads the intent extras
 * and the permission. onStart runs getWarnDetails every time the page becomes visible, and its
 * success callback fills the item list, screenshots, playback button and disposal section, records
 * warningDisposeStatus and dictLabel, and builds the photo grid for Offline warnings. Submitting
 * goes through uploadPhoto, which uploads any local photos first and only then calls disposeWarn.
 * An accepted disposal posts an EventBus refresh event and closes the page, and a page opened from
 * a message also marks that message read.
 */
package com.soldenex.buchouthings.ui.iotdata;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4Photo;
import com.soldenex.buchouthings.adapter.Adapter4PhotoAdd;
import com.soldenex.buchouthings.adapter.WarnDetailsItemlistAdapter;
import com.soldenex.buchouthings.callback.MsgReadRefreshMessageEvent;
import com.soldenex.buchouthings.callback.WarnAiListChangeRefreshMessageEvent;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.ChangeHkTokenBean;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.HttpResulDict;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultWarnDetailsAiBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PictureInfo;
import com.soldenex.buchouthings.model.Warn;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.AliOSSUtil;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.KvUtil;
import com.soldenex.buchouthings.utils.LogUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.PhotoUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.soldenex.buchouthings.video.CloudVideoActivity;
import com.soldenex.buchouthings.video.VideoPlayerActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Relies on BaseActivity for mContext, which every dialog, toast, popup and layout manager here
 * uses as its context.
 */
public class WarnDetailsAIActivity extends BaseActivity {

    @BindView(R.id.rv_warn)
    RecyclerView rvWarn;//预警列表
    @BindView(R.id.tv_chulixinxi)
    TextView tvChulixinxi;//处理信息
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.img_photo2)
    ImageView imgPhoto2;
    @BindView(R.id.tv_backvideo)
    Button tvBackvideo;
    @BindView(R.id.linear_photo)
    LinearLayout linearPhoto;
    @BindView(R.id.img_call_phone_two)
    ImageView imgCallPhoneTwo;
    @BindView(R.id.tv_dispose_submit)
    TextView tvDisposeSubmit;
    @BindView(R.id.tv_dispose)
    TextView tvDispose;
    @BindView(R.id.ll_dispose)
    LinearLayout llDispose;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.recy_photo)
    RecyclerView recyPhoto;
    @BindView(R.id.recy_photo_info)
    RecyclerView recyPhotoInfo;
    @BindView(R.id.tv_dispose_date)
    TextView tvDisposeDate;
    @BindView(R.id.tv_dispose_people)
    TextView tvDisposePeople;
    @BindView(R.id.tv_dispose_type)
    TextView tvDisposeType;
    @BindView(R.id.tv_dispose_remark)
    TextView tvDisposeRemark;
    @BindView(R.id.linear_dispose)
    LinearLayout linearDispose;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.ll_photo_add)
    LinearLayout llPhotoAdd;
    @BindView(R.id.ll_photo_info)
    LinearLayout llPhotoInfo;
    @BindView(R.id.tv_dispose_phone)
    TextView tvDisposePhone;
    /**
     * Set once in onCreate; its token is sent as the Bearer Authorization header on each of the
     * three requests.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;//get user info

    //变量相关
    private long warningCheckId;
    /**
     * Result of the "mobile:warn:dispose" permission check; decides whether the disposal controls,
     * photo section and editable photo grids appear.
     */
    private boolean warnDispose;
    /**
     * Replaced on each load of an unprocessed warning with the dictionary entries of the matching
     * type; its order must match disposeStrings so a popup position picks the right Dict.
     */
    private List<Dict> mDisposeList = new ArrayList<>();
    /**
     * Popup labels, built only for an unprocessed warning when the user has permission and the
     * cached dictionary is present.
     */
    private String[] disposeStrings;
    /**
     * Null until a type is picked in the popup; a processed warning's own type once loaded.
     * Submitting an unprocessed warning is refused while it is empty.
     */
    private String dictLabel;//当前用户选择的处理方式 dictLabel
    /**
     * Dictionary type taken from the loaded warning and used to filter the cached dictionary
     * entries.
     */
    private String disposeTypeDict = "";//当前预警处理方式的字典类型  disposeTypeDict
    /**
     * "1" means the page was opened from a message; after each successful load it triggers
     * readMsgDetails.
     */
    private String isMsg;
    /**
     * Message id sent to the read-status endpoint and carried in MsgReadRefreshMessageEvent.
     */
    private String userWarnId;
    /**
     * Null until the first load; "1" means already processed. It picks the submit path in
     * onViewClicked and the grid layout in initPhotoView.
     */
    private String warningDisposeStatus;
    //图片相关
    private Adapter4Photo mPhotoAdapter;
    private Adapter4PhotoAdd mPhotoAdapterEdit;//Adapter for photo edit
    /**
     * May be replaced by the photos parsed from the server, and its trailing blank PictureInfo
     * serves as the add slot in editable grids.
     */
    private List<PictureInfo> mPhotoListEdit = new ArrayList<>();//photo list for edit

    /**
     * Only "ai" shows the screenshot block; the value is also sent with both the details and
     * handle requests.
     */
    private String deviceType;

    /**
     * Handles the two clickable views: the type row opens a picker and the submit button starts
     * the upload-then-dispose chain.
     */
    @OnClick({R.id.tv_dispose_submit, R.id.ll_dispose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dispose:
                // The popup position indexes mDisposeList because disposeStrings was built from it
                // in the same order. The label, not a code, becomes dictLabel and is later sent as
                // warningDisposeType.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asBottomList("处理方式", disposeStrings, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                dictLabel = mDisposeList.get(position).getDictLabel();
                                tvDispose.setText(mDisposeList.get(position).getDictLabel());
                            }
                        }).show();
                break;
            case R.id.tv_dispose_submit:
                // A processed warning already has dictLabel copied from the server's disposal
                // type, so saving photos skips the type check; an unprocessed one needs a type
                // picked in the popup first.
                if ("1".equals(warningDisposeStatus)) {
                    uploadPhoto();
                } else {
                    if (NullUtil.isNotNull(dictLabel)) {
                        uploadPhoto();
                    } else {
                        ToastUtil.showError(mContext, "请选择处理方式");
                    }
                }
                break;
        }
    }

    /**
     * Only reads the intent extras and the permission here; the request itself waits for onStart
     * so it also runs again when the user returns to this page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_details);
        ButterKnife.bind(this);
        setTitle("预警详情");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        Intent intent = getIntent();
        warningCheckId = intent.getLongExtra("warningCheckId", 0);
        deviceType = intent.getStringExtra("deviceType");
        // Any deviceType other than "ai", including null when the extra is absent, hides the
        // screenshot block.
        if ("ai".equals(deviceType)) {
            linearPhoto.setVisibility(View.VISIBLE);
        } else {
            linearPhoto.setVisibility(View.GONE);
        }
        // Evaluated once per activity instance, so a permission change takes effect only when the
        // page is opened again.
        warnDispose = MyUtils.checkPermission(mContext, "mobile:warn:dispose");
        //消息相关
        isMsg = intent.getStringExtra("isMsg");
        userWarnId = intent.getStringExtra("userWarnId");
    }

    /**
     * Runs each time the activity becomes visible, including on return from the video screens it
     * starts. Every visit therefore reloads the details, and initPhotoView has to avoid adding a
     * second blank slot.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getWarnDetails();//获取预警详情
    }

    /**
     * Three cases. Processed with permission gives an editable grid in recyPhotoInfo. Processed
     * without permission gives a read-only grid there. Unprocessed gives an editable grid in
     * recyPhoto. Each editable case appends one blank PictureInfo to the current list before
     * binding, unless the list already ends with one.
     */
    private void initPhotoView() {
        // 返回本页重新加载时列表已以添加按钮结尾，不再追加
        boolean addButton = mPhotoListEdit.isEmpty()
                || NullUtil.isNotNull(mPhotoListEdit.get(mPhotoListEdit.size() - 1).getPath());
        // Example of the add-slot check: an empty list gets a blank slot; [photoA] ends with a
        // path, so it becomes [photoA, blank]; [photoA, blank] ends with no path, so nothing is
        // added.
        if ("1".equals(warningDisposeStatus)) {
            if (warnDispose) {
                //预警编辑管理员 权限
                //Edit
                if (addButton) {
                    mPhotoListEdit.add(new PictureInfo());
                }
                // A new adapter is built on every load and bound to the same list object, so
                // photos picked before a reload are still shown.
                mPhotoAdapterEdit = new Adapter4PhotoAdd(mPhotoListEdit, Adapter4PhotoAdd.FILE_TYPE_PHOTO, 1, 0);
                recyPhotoInfo.setAdapter(mPhotoAdapterEdit);
                // Both editable and read-only grids use three columns.
                recyPhotoInfo.setLayoutManager(new GridLayoutManager(mContext, 3));
            } else {
                //Read
                mPhotoAdapter = new Adapter4Photo(mPhotoListEdit);
                recyPhotoInfo.setAdapter(mPhotoAdapter);
                recyPhotoInfo.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
        } else {
            //Edit
            if (addButton) {
                mPhotoListEdit.add(new PictureInfo());
            }
            mPhotoAdapterEdit = new Adapter4PhotoAdd(mPhotoListEdit, Adapter4PhotoAdd.FILE_TYPE_PHOTO, 1, 0);
            recyPhoto.setAdapter(mPhotoAdapterEdit);
            // Unprocessed warnings use recyPhoto, inside the add-photo row, rather than
            // recyPhotoInfo.
            recyPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        }

    }

    /**
     * Posts warningCheckId and deviceType as JSON and drives all page state from the response. The
     * progress dialog opened here is dismissed at the end of onSuccess and in onError.
     */
    private void getWarnDetails() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> map = new HashMap<>();
        map.put("warningCheckId", warningCheckId + "");
        map.put("deviceType", deviceType);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResultWarnDetailsAiBean>post("https://api.iot.example/prod-api/app/warnAI/selectWarnView")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultWarnDetailsAiBean>(HttpResultWarnDetailsAiBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultWarnDetailsAiBean> response) {
                        HttpResultWarnDetailsAiBean httpResult = response.body();
                        // Nothing on the page changes unless checkCode accepts the response code;
                        // the dialog is still dismissed afterwards.
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            Warn data = httpResult.getData();
                            if (NullUtil.isNotNull(data)) {
                                //设置类型列表
                                List<Dict> viewList = data.getViewList();
                                // The item list gets an empty view, so a missing or empty viewList
                                // shows the empty-board layout instead of a blank area.
                                rvWarn.setLayoutManager(new LinearLayoutManager(mContext));
                                WarnDetailsItemlistAdapter warnDetailsItemlistAdapter = new WarnDetailsItemlistAdapter(viewList);
                                warnDetailsItemlistAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.board_emptyview, null));
                                rvWarn.setAdapter(warnDetailsItemlistAdapter);

                                //设置截图
                                if (NullUtil.isNotNull(data.getStartDisinfectPhoto())) {
                                    imgPhoto.setVisibility(View.VISIBLE);
                                    Glide.with(mContext).load(data.getStartDisinfectPhoto()).placeholder(R.mipmap.ic_offline_warn).into(imgPhoto);
                                }
                                if (NullUtil.isNotNull(data.getEndDisinfectPhoto())) {
                                    imgPhoto2.setVisibility(View.VISIBLE);
                                    Glide.with(mContext).load(data.getEndDisinfectPhoto()).placeholder(R.mipmap.ic_offline_warn).into(imgPhoto2);
                                }

                                //处理云存储 事件
                                if ("1".equals(data.getCloudStatus())) {
                                    tvChulixinxi.setText("处理信息(云存储)");
                                } else {
                                    tvChulixinxi.setText("处理信息");
                                }

                                //如果有截屏时间 就显示 回看按钮
                                if (NullUtil.isNotNull(data.getCaptureTime()) && !"PersonInOutError".equals(data.getRuleBaseType())) {
                                    // 显示 回看 按钮
                                    tvBackvideo.setVisibility(View.VISIBLE);
                                    tvBackvideo.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // A stored cloud video URL takes priority and plays in
                                            // CloudVideoActivity; otherwise the device stream
                                            // opens in VideoPlayerActivity.
                                            if (NullUtil.isNotNull(data.getCloudVideoUrl())) {
                                                Intent intent = new Intent(WarnDetailsAIActivity.this, CloudVideoActivity.class);
                                                intent.putExtra("cloudVideoUrl", data.getCloudVideoUrl());
                                                intent.putExtra("warningCheckId", data.getWarningCheckId());
                                                startActivity(intent);
                                            } else {
                                                ChangeHkTokenBean hkBean;
                                                // reservedField3 picks which token bean MyUtils
                                                // returns, and "1" is used when it is empty.
                                                if (NullUtil.isNotNull(data.getReservedField3())) {
                                                   hkBean = MyUtils.getHKBean(data.getReservedField3());
                                                } else {
                                                     hkBean = MyUtils.getHKBean("1");
                                                }
                                                //  海康是否切换token
                                                if (hkBean.getIsNeedChange()) {
                                                    CloudOpenSDK.getInstance()
                                                            .setDataCacheEncrypt(true, "YOUR_CACHE_KEY")//本地缓存加密,第二个参数是缓存加密的秘钥
                                                            .setLogDebugMode(true)   //是否显示调试日志
                                                            .init(MyApplication.getInstance(), hkBean.getToken(), new OnCommonCallBack() {
                                                                @Override
                                                                public void onSuccess() {
                                                                    Intent intent2 = new Intent(WarnDetailsAIActivity.this, VideoPlayerActivity.class);
                                                                    intent2.putExtra("VIDEO_DEVICE_SERIAL", data.getDeviceUuid());
                                                                    intent2.putExtra("VIDEO_VERIFY_CODE", "YOUR_VERIFY_CODE");
                                                                    intent2.putExtra("cloudStatus", data.getCloudStatus());
                                                                    intent2.putExtra("warningCheckId", data.getWarningCheckId());
                                                                    intent2.putExtra("VIDEO_TITLE", data.getDeptName() + "-" + data.getDeviceName());
                                                                    // For Offline warnings, playback starts 3 × 60 ×
                                                                    // 1000 = 180000 ms before the warning time, so a
                                                                    // warning at 10:05:00 plays from 10:02:00; other
                                                                    // types start at the capture time.
                                                                    if ("Offline".equals(data.getRuleBaseType())) {
                                                                        // 当预警类型为离线时 回放时间为预警时间减3分钟
                                                                        intent2.putExtra("VIDEO_DATA", DateUtil.stringToLong(data.getWarningTime(), "yyyy-MM-dd HH:mm:ss") - 3 * 60 * 1000);
                                                                    } else {
                                                                        intent2.putExtra("VIDEO_DATA", DateUtil.stringToLong(data.getCaptureTime(), "yyyy-MM-dd HH:mm:ss"));
                                                                    }
                                                                    startActivity(intent2);
                                                                    LogUtil.d("海康SDK初始化成功");
                                                                }

                                                                @Override
                                                                public void onFailed(Exception e) {
                                                                    LogUtil.d("海康SDK初始化失败");
                                                                }
                                                            });
                                                } else {
                                                    // Same extras as the success path above, used when
                                                    // the current SDK token can stay.
                                                    Intent intent2 = new Intent(WarnDetailsAIActivity.this, VideoPlayerActivity.class);
                                                    intent2.putExtra("VIDEO_DEVICE_SERIAL", data.getDeviceUuid());
                                                    intent2.putExtra("VIDEO_VERIFY_CODE", "YOUR_VERIFY_CODE");
                                                    intent2.putExtra("cloudStatus", data.getCloudStatus());
                                                    intent2.putExtra("warningCheckId", data.getWarningCheckId());
                                                    intent2.putExtra("VIDEO_TITLE", data.getDeptName() + "-" + data.getDeviceName());

                                                    if ("Offline".equals(data.getRuleBaseType())) {
                                                        // 当预警类型为离线时 回放时间为预警时间减3分钟
                                                        intent2.putExtra("VIDEO_DATA", DateUtil.stringToLong(data.getWarningTime(), "yyyy-MM-dd HH:mm:ss") - 3 * 60 * 1000);
                                                    } else {
                                                        intent2.putExtra("VIDEO_DATA", DateUtil.stringToLong(data.getCaptureTime(), "yyyy-MM-dd HH:mm:ss"));
                                                    }
                                                    startActivity(intent2);
                                                }
                                            }
                                        }
                                    });
                                }
                                //处理
                                String dataDisposeTypeJson = KvUtil.getString("WarnDictJson");//获取全部处理类型列表
                                // Stored before initPhotoView and any submit click, because both
                                // branch on it.
                                warningDisposeStatus = data.getWarningDisposeStatus();
                                // Processed: the submit area is hidden and the record of who
                                // handled the warning, when, how and with what remark is shown
                                // instead.
                                if ("1".equals(warningDisposeStatus)) {
                                    //已处理
                                    llSubmit.setVisibility(View.GONE);
                                    tvDisposeSubmit.setVisibility(View.GONE);
                                    llPhotoInfo.setVisibility(View.GONE);
                                    linearDispose.setVisibility(View.VISIBLE);
                                    tvDisposeDate.setText(NullUtil.nullToStr(data.getUpdateTime()));
                                    tvDisposePeople.setText(NullUtil.nullToStr(data.getUpdateBy()));
                                    tvDisposeType.setText(data.getWarningDisposeType());
                                    // 保存处理照片时沿用原处理方式
                                    dictLabel = data.getWarningDisposeType();
                                    tvDisposeRemark.setText(NullUtil.nullToStr(data.getRemark()));

                                    // Prefilling the remark matters because disposeWarn sends
                                    // edtRemark's text, so saving photos re-sends the existing
                                    // remark unless it is edited.
                                    edtRemark.setText(NullUtil.nullToStr(data.getRemark()));
                                    // Only Offline warnings reopen a photo section for a processed
                                    // record.
                                    if ("Offline".equals(data.getRuleBaseType())) {
                                        //显示图片，返回本页时保留已选未保存的照片
                                        if (NullUtil.isNull(AliOSSUtil.localMeadia2FilePaths(mPhotoListEdit))) {
                                            // Server photos replace the list only when it holds no
                                            // local files; otherwise the photos picked before the
                                            // reload would be lost.
                                            mPhotoListEdit = PhotoUtil.str2Photo(data.getWarningDisposeImg());
                                        }
                                        // Without permission the photos are shown only in the
                                        // read-only grid and there is no save button.
                                        if (warnDispose) {//有权限管理员
                                            llPhotoInfo.setVisibility(View.VISIBLE);
                                            tvDisposeSubmit.setVisibility(View.VISIBLE);
                                        } else {
                                            llPhotoInfo.setVisibility(View.GONE);
                                            tvDisposeSubmit.setVisibility(View.GONE);
                                        }
                                        tvDisposeSubmit.setText("保存处理照片");
                                    }
                                } else {
                                    //未处理
                                    linearDispose.setVisibility(View.GONE);
                                    llSubmit.setVisibility(View.GONE);
                                    tvDisposeSubmit.setVisibility(View.GONE);
                                    llPhotoAdd.setVisibility(View.GONE);
                                    if (warnDispose) {//有权限管理员
                                        setTitle("预警处理");
                                        if ("Offline".equals(data.getRuleBaseType())) {
                                            // Only Offline warnings offer adding photos before
                                            // submitting.
                                            llPhotoAdd.setVisibility(View.VISIBLE);
                                        }
                                        // The cached dictionary JSON is parsed with Gson into the
                                        // same HttpResulDict shape the dictionary endpoint
                                        // returns.
                                        HttpResulDict httpResulDict = new Gson().fromJson(dataDisposeTypeJson, HttpResulDict.class);
                                        if (NullUtil.isNotNull(dataDisposeTypeJson)) {
                                            List<Dict> data1 = httpResulDict.getData();
                                            llSubmit.setVisibility(View.VISIBLE);
                                            tvDisposeSubmit.setVisibility(View.VISIBLE);
                                            //获取 预警处理方式
                                            disposeTypeDict = data.getDisposeTypeDict();
                                            // Example: if the cache holds three entries and two
                                            // have dictType equal to disposeTypeDict, mDisposeList
                                            // gets those two in cache order and disposeStrings
                                            // gets their two labels.
                                            mDisposeList = new ArrayList<>();
                                            for (int i = 0; i < data1.size(); i++) {
                                                if (disposeTypeDict.equals(data1.get(i).getDictType())) {
                                                    mDisposeList.add(data1.get(i));
                                                }
                                            }
                                            //初始化处理方式list
                                            disposeStrings = new String[mDisposeList.size()];
                                            //处理
                                            for (int i = 0; i < mDisposeList.size(); i++) {
                                                disposeStrings[i] = mDisposeList.get(i).getDictLabel();
                                            }
                                        } else {
                                            // Without a cached dictionary the submit area stays
                                            // hidden, so a disposal cannot be sent from this page.
                                            ToastUtil.show(mContext, "处理方式初始化失败");
                                        }
                                    }
                                    // The label is set even when the button stays hidden.
                                    tvDisposeSubmit.setText("提交");
                                }
                                // For other rule types neither photo grid gets an adapter.
                                if ("Offline".equals(data.getRuleBaseType())) {
                                    initPhotoView();
                                }
                                //消息
                                if (NullUtil.isNotNull(isMsg) && "1".equals(isMsg)) {
                                    readMsgDetails();
                                }
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultWarnDetailsAiBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Called only from uploadPhoto, after the upload succeeds or when there are no local files. It
     * sends the id, current remark text, dictLabel, deviceType and photo string; for a processed
     * warning dictLabel is the existing type, so saving photos re-submits the same disposal.
     */
    private void disposeWarn() {
        MProgressDialog.showProgress(mContext, "预警处理中...");
        Map<String, String> map = new HashMap<>();
        map.put("warningCheckId", warningCheckId + "");
        map.put("remark", edtRemark.getText().toString());
        map.put("warningDisposeType", dictLabel);
        map.put("deviceType", deviceType);
        // PhotoUtil.photo2Str gets the current list together with the last upload result and
        // produces the string sent as warningDisposeImg.
        map.put("warningDisposeImg", PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl));
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResult>post("https://api.iot.example/prod-api/app/warnAI/handleWarn")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult httpResult = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            //eventbus通知其他页面更新数据
                            List<Long> warningCheckIds = new ArrayList<>();
                            warningCheckIds.add(warningCheckId);
                            EventBus.getDefault().post(new WarnAiListChangeRefreshMessageEvent(warningCheckIds, "已处理"));
                            ToastUtil.showSuccess(mContext, "处理成功");
                            // The page closes only when the server accepts the call; a rejected
                            // code leaves the form open with the dialog dismissed.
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

    /**
     * Set by the upload callback and read by disposeWarn; stays null until an upload succeeds.
     */
    private String uploadPhotoUrl;

    /**
     * Opens the progress dialog, then either uploads the local files from mPhotoListEdit or goes
     * straight to disposeWarn when there are none. On upload failure it shows a toast and hides
     * the progress, and nothing is submitted.
     */
    private void uploadPhoto() {
        MProgressDialog.showProgress(mContext, "上传文件中...");
        List<String> filePaths = AliOSSUtil.localMeadia2FilePaths(mPhotoListEdit);
        if (NullUtil.isNotNull(filePaths)) {
            AliOSSUtil.instance().init(mContext).batchUploadImages(filePaths, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The ETag of the upload result is kept as the upload reference that
                    // disposeWarn passes to photo2Str.
                    uploadPhotoUrl = result.getETag();
                    disposeWarn();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    Toast.makeText(mContext, "文件上传失败", Toast.LENGTH_SHORT).show();
                    hideProgress();
                }
            });
        } else {
            disposeWarn();
        }
    }

    /**
     * Marks the message read with no progress dialog. Only an accepted response posts
     * MsgReadRefreshMessageEvent so message lists can update, and a network error just shows a
     * toast.
     */
    private void readMsgDetails() {
        Map<String, String> map = new HashMap<>();
        map.put("userWarnId", userWarnId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResult>post("https://api.iot.example/prod-api/app/warnAI/updateReadStatus")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult httpResult = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            //消息变为已读 需要生效
                            EventBus.getDefault().post(new MsgReadRefreshMessageEvent(userWarnId));
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                    }
                });
    }
}
