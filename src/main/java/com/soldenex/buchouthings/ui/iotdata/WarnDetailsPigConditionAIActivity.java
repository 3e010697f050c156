/*
 * Shows the details of one warning record and lets the user mark it handled. onCreate reads the
 * warning id, device type, message flag and message id from the launching intent. getWarnDetails
 * then posts the id and device type and fills the screen from the reply: label rows, optional
 * start and end photos, a playback button, and the disposal record when the warning is already
 * handled. If the screen was opened with isMsg "1", a successful load also calls readMsgDetails,
 * which marks the notification read and announces it on the event bus. Submitting requires a
 * disposal type picked in the bottom list; disposeWarn sends it with the remark and closes the
 * screen on success.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.WarnDetailsItemlistAdapter;
import com.soldenex.buchouthings.callback.MsgReadRefreshMessageEvent;
import com.soldenex.buchouthings.callback.WarnAiListChangeRefreshMessageEvent;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.ChangeHkTokenBean;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultWarnDetailsAiBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.Warn;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.KvUtil;
import com.soldenex.buchouthings.utils.LogUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.soldenex.buchouthings.video.VideoPlayerActivity;
import com.bumptech.glide.Glide;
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

public class WarnDetailsPigConditionAIActivity extends BaseActivity {

    @BindView(R.id.rv_warn)
    RecyclerView rvWarn;
    @BindView(R.id.tv_dispose_date)
    TextView tvDisposeDate;
    @BindView(R.id.tv_dispose_people)
    TextView tvDisposePeople;
    @BindView(R.id.tv_dispose_phone)
    TextView tvDisposePhone;
    @BindView(R.id.img_call_phone_two)
    ImageView imgCallPhoneTwo;
    @BindView(R.id.tv_dispose_type)
    TextView tvDisposeType;
    @BindView(R.id.tv_dispose_remark)
    TextView tvDisposeRemark;
    @BindView(R.id.linear_dispose)
    LinearLayout linearDispose;
    @BindView(R.id.tv_backvideo)
    Button tvBackvideo;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.linear_photo)
    LinearLayout linearPhoto;
    @BindView(R.id.tv_dispose)
    TextView tvDispose;
    @BindView(R.id.ll_dispose)
    LinearLayout llDispose;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.tv_dispose_submit)
    TextView tvDisposeSubmit;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.img_photo2)
    ImageView imgPhoto2;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Zero when the intent has no id, because getLongExtra defaults to 0. It is then still sent,
     * as "0".
     */
    private long warningCheckId;
    /**
     * Compared with "ai" to decide whether the photo section shows. It is also sent with both the
     * details request and the handle request.
     */
    private String deviceType;
    /**
     * Indexed by the position chosen in the bottom list, so it must match disposeStrings item for
     * item.
     */
    private List<Dict> mDisposeList = new ArrayList<>();
    private String disposeTypeDict = "";
    /**
     * Item texts shown in the disposal-type bottom list.
     */
    private String[] disposeStrings;
    /**
     * Null until a disposal type is picked. The submit click checks it before calling disposeWarn.
     */
    private String dictLabel;
    /**
     * "1" when the screen was opened from a notification; in that case the notification is marked
     * read after the details load.
     */
    private String isMsg;
    /**
     * Sent by readMsgDetails and repeated in the read event it posts.
     */
    private String userWarnId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_details_pig_condition);
        // Must follow setContentView, because the bound views only exist after the layout is
        // inflated.
        ButterKnife.bind(this);
        setTitle("预警详情");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        Intent intent = getIntent();
        warningCheckId = intent.getLongExtra("warningCheckId", 0);
        deviceType = intent.getStringExtra("deviceType");
        // Putting the constant first means a missing deviceType extra (null) just hides the photo
        // section instead of throwing.
        if ("ai".equals(deviceType)) {
            linearPhoto.setVisibility(View.VISIBLE);
        } else {
            linearPhoto.setVisibility(View.GONE);
        }
        isMsg = intent.getStringExtra("isMsg");
        userWarnId = intent.getStringExtra("userWarnId");
        // Called last because the request and its callback read the fields set above.
        getWarnDetails();
    }

    private void getWarnDetails() {
        // Dismissed in both the success and the error callbacks.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map map = new HashMap<>();
        // The id is sent as a string, e.g. 42 becomes "42".
        map.put("warningCheckId", warningCheckId + "");
        map.put("deviceType", deviceType);
        JSONObject jsonObject = new JSONObject(map);
        // Tagged with the activity so its requests can be cancelled together by tag. The token
        // from shared preferences goes in a Bearer Authorization header.
        OkGo.<HttpResultWarnDetailsAiBean>post("https://aiot.service.example/prod-api/app/warnAI/selectWarnView")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultWarnDetailsAiBean>(HttpResultWarnDetailsAiBean.class) {

                    @Override
                    public void onSuccess(Response<HttpResultWarnDetailsAiBean> response) {
                        HttpResultWarnDetailsAiBean body = response.body();
                        // checkCode decides whether the reply counts as success. If it does not,
                        // the screen is left unchanged and only the dialog is dismissed below.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            Warn data = body.getData();
                            if (NullUtil.isNotNull(data)) {
                                List<Dict> viewList = data.getViewList();
                                rvWarn.setLayoutManager(new LinearLayoutManager(mContext));
                                // When the view list is empty, the adapter shows the
                                // board_emptyview layout instead of rows.
                                WarnDetailsItemlistAdapter warnDetailsItemlistAdapter = new WarnDetailsItemlistAdapter(viewList);
                                warnDetailsItemlistAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.board_emptyview, null));
                                rvWarn.setAdapter(warnDetailsItemlistAdapter);
                                // Each photo view is shown only when its URL is present, with a
                                // placeholder image while Glide loads it.
                                if (NullUtil.isNotNull(data.getStartDisinfectPhoto())) {
                                    imgPhoto.setVisibility(View.VISIBLE);
                                    Glide.with(mContext)
                                            .load(data.getStartDisinfectPhoto())
                                            .placeholder(R.mipmap.ic_offline_warn)
                                            .into(imgPhoto);
                                }
                                // The end photo follows the same rule independently, so either
                                // photo can appear without the other.
                                if (NullUtil.isNotNull(data.getEndDisinfectPhoto())) {
                                    imgPhoto2.setVisibility(View.VISIBLE);
                                    Glide.with(mContext)
                                            .load(data.getEndDisinfectPhoto())
                                            .placeholder(R.mipmap.ic_offline_warn)
                                            .into(imgPhoto2);
                                }
                                if (NullUtil.isNotNull(data.getCaptureTime())) {
                                    // The playback button appears only when there is a capture
                                    // time and the rule type is neither of these two. Otherwise it
                                    // keeps its layout visibility.
                                    if (!"PersonInOutError".equals(data.getRuleBaseType()) && !"PigConditionError".equals(data.getRuleBaseType())){
                                        tvBackvideo.setVisibility(View.VISIBLE);
                                        tvBackvideo.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ChangeHkTokenBean hkBean = null;
                                                // reservedField3 is passed to MyUtils.getHKBean when
                                                // present; when it is absent, "1" is passed instead.
                                                if (NullUtil.isNotNull(data.getReservedField3())) {
                                                    hkBean = MyUtils.getHKBean(data.getReservedField3());
                                                } else {
                                                    hkBean = MyUtils.getHKBean("1");
                                                }
                                                // When the bean asks for a change, the video SDK is
                                                // initialised again with the bean's token, and the
                                                // player opens only from onSuccess. A failed init is
                                                // only logged, so the tap has no visible effect.
                                                if (hkBean.getIsNeedChange()){//海康 切换区域需要重新初始化
                                                    CloudOpenSDK.getInstance()
                                                            .setDataCacheEncrypt(true, "CACHE_ENCRYPT_KEY_PLACEHOLDER")
                                                            .setLogDebugMode(true)
                                                            .init(MyApplication.getInstance(), hkBean.getToken(), new OnCommonCallBack() {
                                                                @Override
                                                                public void onFailed(Exception e) {
                                                                    LogUtil.d("海康SDK初始化失败");
                                                                }

                                                                @Override
                                                                public void onSuccess() {
                                                                    //初始化成功
                                                                    Intent intent = new Intent(WarnDetailsPigConditionAIActivity.this, VideoPlayerActivity.class);
                                                                    intent.putExtra("VIDEO_DEVICE_SERIAL", data.getDeviceUuid());
                                                                    intent.putExtra("VIDEO_VERIFY_CODE", "VIDEO_VERIFY_CODE_PLACEHOLDER");
                                                                    // Player title is department name and device name
                                                                    // joined by a hyphen.
                                                                    intent.putExtra("VIDEO_TITLE", data.getDeptName() + "-" + data.getDeviceName());
                                                                    // The capture time must match the yyyy-MM-dd
                                                                    // HH:mm:ss pattern to convert into the long start
                                                                    // point given to the player.
                                                                    intent.putExtra("VIDEO_DATA", DateUtil.stringToLong(data.getCaptureTime(),"yyyy-MM-dd HH:mm:ss"));
                                                                    startActivity(intent);
                                                                    LogUtil.d("海康SDK初始化成功");
                                                                }
                                                            });
                                                }else {
                                                    // Same intent as the onSuccess path above, opened at
                                                    // once when no re-initialisation is needed.
                                                    Intent intent = new Intent(WarnDetailsPigConditionAIActivity.this, VideoPlayerActivity.class);
                                                    intent.putExtra("VIDEO_DEVICE_SERIAL", data.getDeviceUuid());
                                                    intent.putExtra("VIDEO_VERIFY_CODE", "VIDEO_VERIFY_CODE_PLACEHOLDER");
                                                    intent.putExtra("VIDEO_TITLE", data.getDeptName() + "-" + data.getDeviceName());
                                                    intent.putExtra("VIDEO_DATA", DateUtil.stringToLong(data.getCaptureTime(),"yyyy-MM-dd HH:mm:ss"));
                                                    startActivity(intent);
                                                }


                                            }
                                        });
                                    }
                                }
                                KvUtil.getString("WarnDictJson");
                                // Status "1" means handled: the disposal panel shows the update
                                // time, the handler, the type and the remark. nullToStr covers the
                                // optional text fields.
                                if ("1".equals(data.getWarningDisposeStatus())) {// 已处理
                                    llSubmit.setVisibility(View.GONE);
                                    linearDispose.setVisibility(View.VISIBLE);
                                    tvDisposeDate.setText(NullUtil.nullToStr(data.getUpdateTime()));
                                    tvDisposePeople.setText(NullUtil.nullToStr(data.getUpdateBy()));
                                    tvDisposeType.setText(data.getWarningDisposeType());
                                    tvDisposeRemark.setText(NullUtil.nullToStr(data.getRemark()));
                                } else {// 待处理
                                    // Any other status, including null, hides both the disposal
                                    // panel and the submit area.
                                    linearDispose.setVisibility(View.GONE);
                                    llSubmit.setVisibility(View.GONE);
                                }
                                // Runs only after a successful load, so a failed detail request
                                // leaves the notification unread.
                                if (NullUtil.isNotNull(isMsg)&&"1".equals(isMsg)){//通知页进来，需要读取一下

                                    readMsgDetails();
                                }

                            }

                        }
                        // Reached whether or not the code check passed, so the dialog never stays
                        // open after a reply.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultWarnDetailsAiBean> response) {
                        super.onError(response);
                        // On a transport error nothing on the screen is filled; the user sees only
                        // this toast.
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    private void disposeWarn() {
        // Progress dialog is dismissed in both callbacks below.
        MProgressDialog.showProgress(mContext, "预警处理中...");
        Map map = new HashMap<>();
        map.put("warningCheckId", warningCheckId + "");
        // The remark is sent as typed and may be empty.
        map.put("remark", edtRemark.getText().toString());
        // Never null here, because onViewClicked calls this method only after its dictLabel check.
        map.put("warningDisposeType", dictLabel);
        map.put("deviceType", deviceType);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResult>post("https://aiot.service.example/prod-api/app/warnAI/handleWarn")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {

                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            // A one-element list, because the event carries a list of ids.
                            List<Long>warningCheckIds=new ArrayList<>();
                            warningCheckIds.add(warningCheckId);
                            // Subscribers receive this single id together with the status text
                            // "已处理" (handled).
                            EventBus.getDefault().post(new WarnAiListChangeRefreshMessageEvent(warningCheckIds,"已处理"));
                            ToastUtil.showSuccess(mContext, "处理成功");
                            // Closes only when the code check passes; on failure the screen stays
                            // open, so the user can submit again.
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
     * Shows no progress dialog: it runs in the background right after the details have loaded.
     */
    private void readMsgDetails() {

        Map map = new HashMap<>();
        map.put("userWarnId", userWarnId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResult>post("https://aiot.service.example/prod-api/app/warnAI/updateReadStatus")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {

                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            // Posts userWarnId so subscribers can match the notification that was
                            // read. Nothing is posted when the code check fails.
                            EventBus.getDefault().post(new MsgReadRefreshMessageEvent(userWarnId));
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        // An error only shows a toast. There is no retry, so the read status stays
                        // unchanged.
                        ToastUtil.showError(mContext, "连接出错");
                    }
                });

    }


    /**
     * Handles taps on the disposal-type row and on the submit button, told apart by view id.
     */
    @OnClick({R.id.ll_dispose, R.id.tv_dispose_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dispose:
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asBottomList("处理方式", disposeStrings, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Keeps the picked label for submit and shows it in the row.
                                dictLabel = mDisposeList.get(position).getDictLabel();
                                tvDispose.setText(mDisposeList.get(position).getDictLabel());
                            }
                        }).show();
                break;

            case R.id.tv_dispose_submit:
                // Without a picked type, submit only shows an error and sends nothing.
                if (NullUtil.isNotNull(dictLabel)){
                    disposeWarn();
                }else {
                    ToastUtil.showError(mContext,"请选择处理方式");
                }

                break;
        }
    }

}
