/*
 * Shows live video from a horizontally paged list of cameras, with controls for play, sound,
 * picture quality, local recording, intercom, snapshots and pan-tilt-zoom, plus a paged,
 * filterable list of AI warnings for the current device underneath. initData copies
 * MainConfig.videoList into the pager and scrolls to the device named in the intent. When an
 * item's surface is created, the adapter's surface callback points the activity's shared fields
 * (serial, surface, stop and sound icons, orientation helper) at that item, may initialise the
 * cloud SDK, and then getDeviceInfo reads capabilities and quality and calls startPlay. Every
 * control then acts on whichever CloudVideoPlayer mRealPlayer currently holds, and
 * isPlayOpenStatus gates most of them. When paging settles on another item, the title, serial and
 * deviceId switch, playback restarts, and the warning filter and list reload; EventBus events mark
 * listed warnings as handled.
 */
package com.soldenex.buchouthings.video;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.WarnAIIotAdapter;
import com.soldenex.buchouthings.baseview.ImageLoader;
import com.soldenex.buchouthings.baseview.TalkView;
import com.soldenex.buchouthings.callback.WarnAiListChangeRefreshMessageEvent;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.ChangeHkTokenBean;
import com.soldenex.buchouthings.model.FilterItemsBean;
import com.soldenex.buchouthings.model.HttpResultFilterItemBean;
import com.soldenex.buchouthings.model.HttpResultWarnBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.VideoListBean;
import com.soldenex.buchouthings.model.Warn;
import com.soldenex.buchouthings.ui.iotdata.WarnDetailsAIActivity;
import com.soldenex.buchouthings.ui.iotdata.WarnDetailsPigConditionAIActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.LogUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.RxUtils;
import com.soldenex.buchouthings.utils.ScreenOrientationHelper;
import com.soldenex.buchouthings.utils.ScreenShot;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.CloudOpenSDKListener;
import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.core.ptz.PTZAction;
import com.hikvision.cloud.sdk.core.ptz.PTZCommand;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.videogo.widget.CheckTextButton;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity holding one live player at a time for all pager items; it is also the click listener
 * for every bottom-bar and control-area button, all dispatched by view id in onClick.
 */
public class RealPlayListActivity extends BaseVideoActivity implements View.OnClickListener {
    private static final String TAG = "RealPlayListActivity";

    //屏幕匹配
    private int matchParent;
    /**
     * 设备序列号
     */
    private String mDeviceSerial;
    /**
     * 通道号
     */
    private int mChannelNo;
    /**
     * Intent extra keys. initData reads the serial, verify code and title from them, and the
     * playback case in onClick forwards the current serial, verify code and title, plus a start
     * time under VIDEO_DATA, to VideoPlayerActivity.
     */
    public static final String VIDEO_DEVICE_SERIAL = "VIDEO_DEVICE_SERIAL";
    public static final String VIDEO_TITLE = "VIDEO_TITLE";
    public static final String VIDEO_VERIFY_CODE = "VIDEO_VERIFY_CODE";
    public final static String VIDEO_DATA = "VIDEO_DATA";

    /**
     * Serial passed in the intent; it is used only to choose the pager's starting position in
     * initRecyVideo, while mDeviceSerial is set later from the pager item itself.
     */
    private String mDeviceSerialOld;
    private String videoTitle;
    /**
     * 视频播放云实例
     */

    private CloudVideoPlayer mRealPlayer;
    /**
     * 是否加密播放flag
     */
    private boolean isEncry = true;

    /**
     * 设备信息
     */
    private EZDeviceInfo mDeviceInfo;
    /**
     * 视频支持清晰度列表
     */
    private ArrayList<EZVideoQualityInfo> mVideoQualityList;
    /**
     * 当前视频清晰度
     */
    private int mCurrentlevelQuality = EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel();
    /**
     * 云台控制弹出框
     */
    private PopupWindow mPtzPopupWindow;
    /**
     * Built afresh by showHalfVideoTalkPopupWindow and set back to null by
     * hideHalfVideoTalkPopupWindow, so a non-null value means a half-duplex talk popup was opened
     * and not yet hidden.
     */
    private PopupWindow mHalfVideoTlakPopupWindow;
    /**
     * Direction pad inside the PTZ popup; cloudTouchListener swaps its background to show the
     * pressed direction, and hidePtzPopupWindow clears it together with the popup.
     */
    private LinearLayout mPtzControlLy;
    /**
     * 截图弹出框
     */
    private PopupWindow mCapturePicPopupWindow;
    /**
     * 清晰度设置弹出框
     */
    private Dialog mCameraDialog;
    /**
     * 验证码
     */
    private String mVerifyCode = "";

    //播放按钮
    private RelativeLayout mPlayerPlayLargeBtn;
    //操作区域
    private ScrollView mPlayerControlArea;
    //播放区域
    private RelativeLayout mPlayerAreaRl;
    //surfaceview
    private SurfaceView mSurfaceView;

    //以下为操作区域的按钮
    //倍速播放区域
    private LinearLayout mPlayerControlLl;
    //播放区域状态按钮
    private TextView mPlayStatusTv;
    //播放
    private Button mPlayStartBtn;
    //停止播放
    private Button mPlayStopBtn;
    /**
     * Stop icon of the pager item whose surface was created most recently; assigned together with
     * mSurfaceView and mPlayerSoundBtn in the adapter's surfaceCreated, so it is null until the
     * first surface exists.
     */
    private ImageView mPlayerStopBtn;
    //    云台控制
    private Button mPtzBtn;
    //    声音
    private TextView mSoundStatusTv;
    /**
     * Start and stop sound buttons in the control area; both route to onClick, which changes
     * isSoundOpenStatus only when the player call reports success.
     */
    private Button mSoundStartBtn;
    private Button mSoundStopBtn;
    private ImageView mPlayerSoundBtn;
    /**
     * Sound choice that outlives a single player: stopPlay does not reset it, and
     * onRealPlaySuccess reopens or closes sound on each new player according to it.
     */
    private boolean isSoundOpenStatus = false;
    //  流畅 均衡 高清 超清：
    //    视频质量
    private TextView mVideoLevelStatusTv;
    /**
     * Quality buttons in the control area; setDialog inflates a second set of buttons with the
     * same ids, so clicks from either place reach the same onClick cases.
     */
    private Button mVideoLevelFlunetBtn;
    private Button mVideoLevelBalancedBtn;
    private Button mVideoLevelHDBtn;
    private Button mVideoLevelSuperBtn;
    //    录制
    private TextView mRecordStatusTv;
    /**
     * Record buttons; isRecordOpenStatus changes only in their two onClick cases.
     */
    private Button mRecordStartBtn;
    private Button mRecordStopBtn;
    //    对讲
    private TextView mTalkStatusTv;
    /**
     * Talk buttons; unlike the bottom-bar call item they do not look at isCall and always try to
     * start or stop talk directly.
     */
    private Button mTalkStartBtn;
    private Button mTalkStopBtn;
    //    截屏
    private Button mCapturePictureBtn;
    private ImageView mCaptureImgIv;

    /**
     * 设备信息查询的disposable
     */
    private Disposable mPlayerDeviceInfoDisposable;

    /**
     * 清晰度设置查询的disposable
     */
    private Disposable mPlayerLevelSettingDisposable;

    /**
     * 播放按钮状态标记
     */
    private boolean isPlayOpenStatus;

    /**
     * surface销毁前是否在播放
     */
    private boolean isOldPlaying;

    /**
     * 录制按钮状态标记
     */
    private boolean isRecordOpenStatus;

    /**
     * 对讲按钮状态标记
     */
    private boolean isTalkOpenStatus;

    /**
     * 设备是否支持云台
     */
    private boolean isSupportPTZ;

    /**
     * 设备支持的对讲方式
     */
    private EZConstants.EZTalkbackCapability mTalkAbility;
    /**
     * Bottom-bar items (quality, play, call, capture, playback); their icons are swapped in
     * onClick and in the voice talk listener to reflect state.
     */
    private LinearLayout ll_definition, ll_bottom, ll_play, ll_call, ll_cutpic, ll_backplay;
    private ImageView img_play, img_call, img_cutpic, img_backplay;
    private TextView tv_play, tv_call, tv_cutpic, tv_backplay;
    /**
     * Horizontal pager of devices; a PagerSnapHelper makes it settle on exactly one item, which
     * becomes the current device.
     */
    private RecyclerView recyVideo;
    private VideoPlayAdapter mAdapterVideo;
    /**
     * Copy of MainConfig.videoList taken in initRecyVideo; an adapter position indexes it directly
     * to get the item's title, serial and deviceId.
     */
    private List<VideoListBean> mListDeviceSerial;
    /**
     * Layout manager shared by the pager and the snap helper lookup that finds the centred item.
     */
    private LinearLayoutManager manager;
    /**
     * Recreated in every surfaceCreated around that item's fullscreen button; startPlay returns
     * early while it is null, so nothing can play before the first surface exists.
     */
    private ScreenOrientationHelper mScreenOrientationHelper = null;  //全屏按钮
    private RecyclerView rv;
    private WarnAIIotAdapter warnAIIotAdapter;
    /**
     * Device whose warnings are listed; read from the intent, replaced when the pager settles, and
     * sent with both the filter request and the list request.
     */
    private String deviceId;
    //下拉刷新，上拉加载
    private SmartRefreshLayout refresh;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private boolean isFristinto = true;
    /**
     * True while a voice talk is active; set and cleared only by onVoiceTalkListener, and used by
     * the bottom-bar call item to choose between starting and stopping talk.
     */
    boolean isCall = false;
    LinearLayout ll_rulebasetype;
    TextView tv_rulebasetype;
    /**
     * Warning type filter sent with each list request; null until the user picks one, reset to an
     * empty string when the pager switches device.
     */
    String ruleBaseType;//预警类型

    /**
     * Warnings backing warnAIIotAdapter by reference; refreshes clear it first, pages are
     * appended, and its last element supplies the next-page cursor.
     */
    List<Warn> mList = new ArrayList<>();
    /**
     * Set to true at the start of every surfaceCreated and cleared by whichever ready step then
     * calls getDeviceInfo, so that step fetches device info for the newly shown item.
     */
    private boolean isHolderFirstCreated = true;

    @Override
    protected void initViews() {
        // The base class call comes first; the fields set below are used by the listeners and
        // requests started later in this method.
        super.initViews();
        // Paired with the unregister in onDestroy; registration lets onEvent receive warning
        // status changes made elsewhere.
        EventBus.getDefault().register(this);
        //        播放区域
        ll_definition = findViewById(R.id.ll_definition);
        ll_play = findViewById(R.id.ll_play);
        ll_call = findViewById(R.id.ll_call);
        ll_cutpic = findViewById(R.id.ll_cutpic);
        ll_backplay = findViewById(R.id.ll_backplay);
        img_play = findViewById(R.id.img_play);
        img_call = findViewById(R.id.img_call);
        img_cutpic = findViewById(R.id.img_cutpic);
        img_backplay = findViewById(R.id.img_backplay);
        tv_play = findViewById(R.id.tv_play);
        tv_call = findViewById(R.id.tv_call);
        tv_cutpic = findViewById(R.id.tv_cutpic);
        tv_backplay = findViewById(R.id.tv_backplay);
        recyVideo = findViewById(R.id.recy_video);
        rv = findViewById(R.id.rv);//下方 预警信息
        refresh = findViewById(R.id.refresh);//预警刷新模块
        ll_rulebasetype = findViewById(R.id.ll_rulebasetype);
        tv_rulebasetype = findViewById(R.id.tv_rulebasetype);
        mPlayerAreaRl = (RelativeLayout) findViewById(R.id.realplay_player_area);
        // Read before getRequirement and getList run below, since both send it as the device
        // filter.
        deviceId = getIntent().getStringExtra("deviceId");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given mList itself, so every later clear or addAll on mList shows up
        // after a notify call.
        warnAIIotAdapter = new WarnAIIotAdapter(mList, false, "ai");
        View view = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        warnAIIotAdapter.setEmptyView(view);
        rv.setAdapter(warnAIIotAdapter);
        // Warnings whose rule type is PigConditionError open the pig-condition detail screen;
        // every other type opens the general AI detail screen, and both receive the same three
        // extras.
        warnAIIotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("PigConditionError".equals(mList.get(position).getRuleBaseType())) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, WarnDetailsPigConditionAIActivity.class);
                    intent.putExtra("warningCheckId", mList.get(position).getWarningCheckId());
                    intent.putExtra("deviceType", "ai");
                    intent.putExtra("isMsg", "2");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, WarnDetailsAIActivity.class);
                    intent.putExtra("warningCheckId", mList.get(position).getWarningCheckId());
                    intent.putExtra("deviceType", "ai");
                    intent.putExtra("isMsg", "2");
                    startActivity(intent);
                }
            }
        });

        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed after a fixed 1200 ms rather than when the request ends;
                // the list is cleared so page one replaces what was shown.
                refreshLayout.finishRefresh(1200);
                mList.clear();
                getList(true);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps mList and lets getList(false) append the page after the last
                // loaded warning.
                refreshLayout.finishLoadMore(1200);
                getList(false);
            }
        });
        // Filter options and the first page are requested at start-up for the intent's deviceId;
        // the two requests are independent and may finish in either order.
        getRequirement();
        getList(true);

        mPlayerPlayLargeBtn = findViewById(R.id.player_play_btn);
        mPlayerControlArea = findViewById(R.id.realplay_player_control_area);
        ll_bottom = findViewById(R.id.ll_bottom);
        mPlayerControlLl = findViewById(R.id.play_control_bar);
        //        播放
        mPlayStatusTv = findViewById(R.id.realplay_id_play_status);
        mPlayStartBtn = findViewById(R.id.realplay_id_play_start_btn);
        mPlayStopBtn = findViewById(R.id.realplay_id_play_stop_btn);
        //        声音
        mSoundStatusTv = findViewById(R.id.realplay_id_sound_status);
        mSoundStartBtn = findViewById(R.id.realplay_id_sound_start_btn);
        mSoundStopBtn = findViewById(R.id.realplay_id_sound_stop_btn);
        //        流畅 均衡 高清 超清
        mVideoLevelStatusTv = findViewById(R.id.realplay_id_level_status);
        mVideoLevelFlunetBtn = findViewById(R.id.realplay_id_level_flunet_btn);
        mVideoLevelBalancedBtn = findViewById(R.id.realplay_id_level_balanced_btn);
        mVideoLevelHDBtn = findViewById(R.id.realplay_id_level_hd_btn);
        mVideoLevelSuperBtn = findViewById(R.id.realplay_id_level_superclear_btn);
        //         录制
        mRecordStatusTv = findViewById(R.id.realplay_id_record_status);
        mRecordStartBtn = findViewById(R.id.realplay_id_record_start_btn);
        mRecordStopBtn = findViewById(R.id.realplay_id_record_stop_btn);
        //        对讲
        mTalkStatusTv = findViewById(R.id.realplay_id_talk_status);
        mTalkStartBtn = findViewById(R.id.realplay_id_talk_start_btn);
        mTalkStopBtn = findViewById(R.id.realplay_id_talk_stop_btn);
        //        截屏
        mCapturePictureBtn = findViewById(R.id.realplay_id_capture_btn);
        //        云台控制
        mPtzBtn = findViewById(R.id.realplay_id_ptz_btn);
        matchParent = ViewGroup.LayoutParams.MATCH_PARENT;////默认宽高
        // When the permission check returns true for this key the playback entry is hidden;
        // otherwise it is shown.
        if (MyUtils.checkPermission(mContext, "mobile:aicamera:playback:disable")) {
            ll_backplay.setVisibility(View.GONE);
        } else {
            ll_backplay.setVisibility(View.VISIBLE);
        }
        setTitle("播放视频");
    }


    /**
     * 获取列表数据
     */

    final void getList(Boolean isRefresh) {
        // isRefresh true loads the first page with no cursor. isRefresh false loads the next page
        // after the last loaded warning's warnRuleSendId. Each page holds up to 5 items.
        MProgressDialog.showProgress(mContext, "加载中...");
        // Both lists below are sent as a JSON body; a failed or empty response leaves mList as it
        // was.
        String url = "https://iot-api.example/prod-api/app/warnAI/selectCheckList";
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        // The cursor is added only on load-more and only when something is loaded; with five
        // warnings loaded, the fifth one's warnRuleSendId is sent, and up to five more are
        // appended, giving up to ten.
        if (!isRefresh) {
            if (NullUtil.isNotNull(mList)) {
                map.put("warnRuleSendId", mList.get(mList.size() - 1).getWarnRuleSendId());
            }
        }
        // Page size travels as the string "5", matching the comment at the head of this method.
        map.put("pageSize", "5");
        map.put("ruleBaseType", ruleBaseType);
        JSONObject json = new JSONObject(map);
        // Bearer token comes from the stored user preferences, and the request is tagged with this
        // activity.
        PostRequest<HttpResultWarnBean> postRequest = OkGo.<HttpResultWarnBean>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this);
        postRequest.upJson(json)
                .execute(new JSONCallBack<HttpResultWarnBean>(HttpResultWarnBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultWarnBean> response) {
                        HttpResultWarnBean httpResultWarnBean = response.body();
                        // CheckHttpCodeUtil decides whether the body's code counts as success and
                        // receives the message; only then is the returned page appended.
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResultWarnBean.getCode(), httpResultWarnBean.getMsg())) {
                            List<Warn> list = httpResultWarnBean.getData();
                            if (NullUtil.isNotNull(list)) mList.addAll(list);
                        }
                        // Notified even when the code check fails, so after a refresh the cleared
                        // list shows the empty view.
                        warnAIIotAdapter.notifyDataSetChanged();
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultWarnBean> response) {
                        // On a transport error the list is left as it was (empty after a refresh),
                        // a toast is shown and the progress dialog closed.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    /**
     * 请求预警类型筛选项
     */
    private void getRequirement() {
        // Fetches the warning-type choices for the current deviceId; success with a non-empty list
        // installs the click handler on the filter row.
        String url = "https://iot-api.example/prod-api/app/warnAI/selectRequirementByDeviceId";
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        JSONObject json = new JSONObject(map);
        PostRequest<HttpResultFilterItemBean> postRequest = OkGo.<HttpResultFilterItemBean>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this);
        postRequest.upJson(json)
                .execute(new JSONCallBack<HttpResultFilterItemBean>(HttpResultFilterItemBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultFilterItemBean> response) {
                        HttpResultFilterItemBean httpResultFilterItemBean = response.body();
                        // A failed or empty response installs nothing, so a handler set by an
                        // earlier call, possibly for another device, stays on the row.
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResultFilterItemBean.getCode(), httpResultFilterItemBean.getMsg())) {
                            List<FilterItemsBean> list = httpResultFilterItemBean.getData();
                            if (NullUtil.isNotNull(list)) {
                                ll_rulebasetype.setOnClickListener(v -> {
                                    // Labels are built on each click from the list captured by
                                    // this response, so the dialog always shows that response's
                                    // options.
                                    String[] strings = new String[list.size()];
                                    for (int i = 0; i < list.size(); i++) {
                                        strings[i] = list.get(i).getDictLabel();
                                    }
                                    new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                                            .asCenterList("请选择预警类型", strings, null, new OnSelectListener() {
                                                @Override
                                                public void onSelect(int position, String text) {
                                                    tv_rulebasetype.setText(text);
                                                    // The chosen position indexes the same list that
                                                    // built the labels, so the shown label and the sent
                                                    // dictValue match; page one is then reloaded with
                                                    // the new filter.
                                                    ruleBaseType = list.get(position).getDictValue();
                                                    mList.clear();
                                                    getList(true);
                                                }
                                            })
                                            .show();
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Response<HttpResultFilterItemBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                    }
                });
    }


    @Override
    protected void initData() {
        super.initData();

        // Intent extras give the starting serial, verify code and title; the verify code is
        // required later when startPlay plays encrypted.
        Intent intent = getIntent();
        mDeviceSerialOld = intent.getStringExtra(VIDEO_DEVICE_SERIAL);
        mVerifyCode = intent.getStringExtra(VIDEO_VERIFY_CODE);
        videoTitle = intent.getStringExtra(VIDEO_TITLE);
        setTitle(videoTitle);
        // Every device uses this one channel number, both for creating players and for picking the
        // camera entry in getDeviceInfo.
        mChannelNo = MainConfig.DEVICE_CHANNEL_NO;

        // Runs after mDeviceSerialOld is set, since it chooses the starting pager position from
        // it.
        initRecyVideo();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Every registered view routes to onClick, which dispatches on the view id.
        ll_definition.setOnClickListener(this);
        ll_play.setOnClickListener(this);
        ll_call.setOnClickListener(this);
        ll_cutpic.setOnClickListener(this);
        ll_backplay.setOnClickListener(this);

        mPlayStartBtn.setOnClickListener(this);
        mPlayStopBtn.setOnClickListener(this);

        // The adapter's convert later sets its own listener on this button, replacing this one.
        mPlayerPlayLargeBtn.setOnClickListener(this);

        mSoundStartBtn.setOnClickListener(this);
        mSoundStopBtn.setOnClickListener(this);

        mVideoLevelFlunetBtn.setOnClickListener(this);
        mVideoLevelBalancedBtn.setOnClickListener(this);
        mVideoLevelHDBtn.setOnClickListener(this);
        mVideoLevelSuperBtn.setOnClickListener(this);

        mRecordStartBtn.setOnClickListener(this);
        mRecordStopBtn.setOnClickListener(this);

        mTalkStartBtn.setOnClickListener(this);
        mTalkStopBtn.setOnClickListener(this);

        mCapturePictureBtn.setOnClickListener(this);

        mPtzBtn.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The helper exists only after a surface was created, so the null check covers leaving
        // before any item was shown.
        if (NullUtil.isNotNull(mScreenOrientationHelper))
            mScreenOrientationHelper.postOnStop();//全屏按钮
    }


    /**
     * 清晰度选择弹出框
     */
    private void setDialog() {
        // A new dialog is built on each call and kept in mCameraDialog so the quality cases in
        // onClick can dismiss it after a choice.
        mCameraDialog = new Dialog(this, R.style.BottomDialog);
        // Only the fluent, balanced and HD buttons of this layout get listeners; all three reach
        // the matching onClick cases.
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.realplay_botton_dialog, null);
        //清晰度设置 流畅、均衡、高清
        root.findViewById(R.id.realplay_id_level_flunet_btn).setOnClickListener(this);
        root.findViewById(R.id.realplay_id_level_balanced_btn).setOnClickListener(this);
        root.findViewById(R.id.realplay_id_level_hd_btn).setOnClickListener(this);
        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        // Anchored to the bottom edge, at full screen width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the layout's natural
        // height, which becomes the dialog height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();

    }

    /**
     * 获取设备信息
     */
    private void getDeviceInfo() {
        // Queries device info on an IO thread and delivers it on the main thread. A null result
        // or a thrown exception emits onError, which is reported to the user.
        mPlayerDeviceInfoDisposable = Observable.create(new ObservableOnSubscribe<EZDeviceInfo>() {
            @Override
            public void subscribe(ObservableEmitter<EZDeviceInfo> emitter) {
                try {
                    // Blocking SDK call made with mDeviceSerial as it is when the subscription
                    // runs, which is the serial the latest surfaceCreated stored.
                    EZDeviceInfo deviceInfo = CloudOpenSDK.getEZDeviceInfo(mDeviceSerial);
                    if (deviceInfo != null) {
                        emitter.onNext(deviceInfo);
                        return;
                    }
                    // A null result is turned into an error so the observer shows the failure
                    // toast and no playback starts.
                    emitter.onError(new Exception());
                    return;
                } catch (Exception e) {
                    emitter.onError(e);
                }finally {
                    // Runs after either path; after onNext it completes the stream, and after
                    // onError the emitter is already disposed, so this completion is dropped.
                    emitter.onComplete();
                }
            }
        }).compose(RxUtils.io2Main()).subscribeWith(new DisposableObserver<EZDeviceInfo>() {
            public void onNext(EZDeviceInfo t) {
                // The large play button is hidden as soon as info arrives, before startPlay runs.
                mPlayerPlayLargeBtn.setVisibility(View.GONE);
                mDeviceInfo = t;
                // Talk capability and PTZ support are kept for the talk and PTZ clicks; a device
                // without them makes those clicks show an unsupported toast.
                mTalkAbility = mDeviceInfo.isSupportTalk();
                isSupportPTZ = mDeviceInfo.isSupportPTZ();
                List<EZCameraInfo> mListCameraInfo = mDeviceInfo.getCameraInfoList();
                // A null camera list returns before startPlay, so no playback starts and the
                // quality fields keep their earlier values.
                if (mListCameraInfo == null) {
                    return;
                }
                for (EZCameraInfo cameraInfo : mListCameraInfo) {
                    // Only the camera whose number equals mChannelNo supplies the quality list and
                    // level; if none matches, mVideoQualityList keeps its old value, possibly
                    // null, and play still starts.
                    if (cameraInfo.getCameraNo() == mChannelNo) {
                        mVideoQualityList = cameraInfo.getVideoQualityInfos();
                        mCurrentlevelQuality = cameraInfo.getVideoLevel().getVideoLevel();
                        String text;
                        // The SDK level becomes the status label; an unknown level keeps its raw
                        // value in mCurrentlevelQuality but is shown as fluent.
                        if (mCurrentlevelQuality == EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel()) {
                            text = "流畅";
                        } else if (mCurrentlevelQuality == EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED.getVideoLevel()) {
                            text = "均衡";
                        } else if (mCurrentlevelQuality == EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel()) {
                            text = "高清";
                        } else if (mCurrentlevelQuality == EZConstants.EZVideoLevel.VIDEO_LEVEL_SUPERCLEAR.getVideoLevel()) {
                            text = "超清";
                        } else {
                            text = "流畅";
                        }
                        mVideoLevelStatusTv.setText(text);
                    }
                }

                //开始播放
                startPlay(isEncry);

            }


            public void onError(Throwable throwable) {
                if (throwable instanceof BaseException) {
                }
                toast("获取设备信息失败");
                // Disposes its own subscription in each terminal callback, so the field never
                // holds a live subscription after it ends.
                if (mPlayerDeviceInfoDisposable != null && !mPlayerDeviceInfoDisposable.isDisposed()) {
                    mPlayerDeviceInfoDisposable.dispose();
                }
            }


            public void onComplete() {
                if (mPlayerDeviceInfoDisposable != null && !mPlayerDeviceInfoDisposable.isDisposed()) {
                    mPlayerDeviceInfoDisposable.dispose();
                }
            }
        });
    }


    /**
     * 启动播放
     *
     * @param bEncrpt 是否进行加密
     */
    private void startPlay(boolean bEncrpt) {
        // Before the first surfaceCreated the helper is null, so calls made that early only log
        // and return.
        if (mScreenOrientationHelper == null) {
            Log.e(TAG, "mScreenOrientationHelper 未初始化");
            return;
        }
        // mSurfaceView and the icons are set by surfaceCreated; until then no player can be bound
        // to a surface.
        if (mPlayerPlayLargeBtn == null || ll_bottom == null || mPlayerAreaRl == null || mSurfaceView == null) {
            Log.e(TAG, "UI 组件未正确绑定");
            return;
        }
        mPlayerPlayLargeBtn.setVisibility(View.GONE); //隐藏播放按钮
        // Labels and icons are reset to the off state before the new player exists;
        // onRealPlaySuccess restores the sound label when sound is wanted.
        mPlayStatusTv.setText("关闭"); // 播放状态文本
        mSoundStatusTv.setText("关闭"); //音频状态文本
        mPlayerSoundBtn.setBackgroundResource(R.drawable.play_control_sound_off_selector);// 音频图标
        mPlayerStopBtn.setBackgroundResource(R.drawable.player_stop_selector); // 停止按钮图标
        // Starts the orientation helper for this play session; onStop calls postOnStop on the same
        // helper.
        mScreenOrientationHelper.postOnStart(); // 屏幕方向处理器start
        ViewGroup.LayoutParams lp = mPlayerAreaRl.getLayoutParams();//播放器区域
        // 当前横屏
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d(TAG, "切换到横屏布局"); //打印
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置窗口为全屏
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN); //取消非全屏标志
            ll_bottom.setVisibility(View.GONE); // 隐藏底部控制栏
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT; // 设置高度为父布局高度
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //设置宽度为父布局宽度
        } else {
            Log.d(TAG, "切换到竖屏布局");
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            ll_bottom.setVisibility(View.VISIBLE);
            // Portrait keeps the player 240 dp tall with the bottom bar visible beneath it.
            lp.height = DisplayUtils.dp2px(mContext, 240); //设置高度为240dp
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        }
        mPlayerAreaRl.setLayoutParams(lp);
        CloudOpenSDK instance = CloudOpenSDK.getInstance();
        if (instance == null) {
            Log.e(TAG, "CloudOpenSDK 实例获取失败");
            return;
        }
        // Any previous player is stopped and released before a new one is created. The listener
        // below acts on whichever player this field currently holds.
        stopPlay();
        // Created for the serial and channel held in the fields right now, so paging must update
        // mDeviceSerial before this runs.
        mRealPlayer = instance.createPlayer(mDeviceSerial, mChannelNo);
        if (mRealPlayer == null) {
            Log.e(TAG, "播放器创建失败");
            return;
        }

        // Renders into the surface of the item whose surface was created most recently.
        mRealPlayer.setSurfaceHolder(mSurfaceView.getHolder());
        // isEncry is initialised to true and nothing in this class changes it; with an empty
        // verify code the method returns with the player created and bound but not started.
        if (bEncrpt) {
            if (TextUtils.isEmpty(mVerifyCode)) {
                Log.e(TAG, "加密播放但验证码为空");
                return;
            }
            mRealPlayer.setPlayVerifyCode(mVerifyCode);
        }
        // Callbacks act on the field, so they see whichever player it currently holds, not
        // necessarily the one they were registered on.
        mRealPlayer.setOnRealPlayListener(new CloudOpenSDKListener.OnRealPlayListener() {
            @Override
            public void onRealPlaySuccess() {
                Log.i(TAG, "播放成功");
                // a start reported after stopPlay has no player left to act on
                if (mRealPlayer == null) return;
                // The only place that sets the play flag to true; capture, sound toggles and the
                // play toggles all depend on it.
                isPlayOpenStatus = true;
                //开启重力感应
                mScreenOrientationHelper.enableSensorOrientation();
                // Sound follows the user's last choice rather than a fixed default, so a muted
                // user stays muted across device switches.
                if (isSoundOpenStatus) {
                    //                    打开声音
                    mRealPlayer.openSound();
                    mSoundStatusTv.setText("开启");
                    mPlayerSoundBtn.setBackgroundResource(R.drawable.play_control_sound_selector);
                } else {
                    mRealPlayer.closeSound();
                }
                mPlayerPlayLargeBtn.setVisibility(View.GONE);
                mPlayerStopBtn.setBackgroundResource(R.drawable.player_stop_selector);
            }


            @Override
            public void onStopRealPlaySuccess() {
                Log.i(TAG, "停止播放成功");
                // Resets the play flag and sound display; stopPlay has already cleared the flag,
                // so this mainly refreshes the labels and icon.
                isPlayOpenStatus = false;
                mPlayStatusTv.setText("关闭");
                mSoundStatusTv.setText("关闭");
                mPlayerSoundBtn.setBackgroundResource(R.drawable.play_control_sound_off_selector);
            }


            @Override
            public void onRealPlayFailed(int errorCode, String moduleCode, String errorDesc, String reference) {
                Log.e(TAG, "播放失败 errorCode=" + errorCode + " 描述=" + errorDesc);
                // The play flag is cleared on every failure, so the play toggles offer start
                // again.
                isPlayOpenStatus = false;
                // Any failure other than these two codes releases the player through stopPlay. For
                // the two listed codes it is kept until the next startPlay releases it.
                if (errorCode != 400035 && errorCode != 400036) {
                    stopPlay();
                    return;
                }
                // 验证码相关错误时保留播放器
                Log.i(TAG, "需要验证码，errorCode=" + errorCode);
            }


            @Override
            public void onVideoSizeChanged(int videoWidth, int videoHeight) {
            }
        });
        // The outcome arrives through the listener above, which is the only place play is marked
        // as on.
        mRealPlayer.startRealPlay();
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        // Does nothing when no player is held. Sound is closed before the stream is
        // stopped and the player released.
        if (mRealPlayer == null) return;
        mRealPlayer.closeSound();
        mRealPlayer.stopRealPlay();
        mRealPlayer.release();
        mRealPlayer = null;
        // Cleared here as well, so callers see the stopped state at once without waiting for
        // onStopRealPlaySuccess.
        isPlayOpenStatus = false;
    }

    /**
     * Linear search of the qualities reported for the current channel; with fluent and balanced
     * listed, asking for HD returns false and the caller shows an unsupported toast. A null list,
     * as before device info arrives, also returns false.
     */
    private boolean containVideoLevel(int videoLevel) {
        if (mVideoQualityList == null) {
            return false;
        }
        for (EZVideoQualityInfo qualityInfo : mVideoQualityList) {
            if (videoLevel == qualityInfo.getVideoLevel()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置清晰度
     */
    private void setVideoLevel(final String videoLevelDesc, final int videoLevel) {
        // Choosing the level already in use only shows a toast and sends nothing to the player.
        if (mCurrentlevelQuality == videoLevel) {
            Toast.makeText(this, String.format("当前清晰度已是%s，请勿重复操作", videoLevelDesc), Toast.LENGTH_SHORT).show();
            return;
        }
        // 设置清晰度
        final CloudVideoPlayer player = mRealPlayer;
        mPlayerLevelSettingDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                // Runs on the IO thread via io2Main. With no player (never started, or stopped)
                // the level is reported as not set.
                boolean status = player != null && player.setVideoLevel(videoLevel);
                emitter.onNext(status);
                emitter.onComplete();
            }
        }).compose(RxUtils.io2Main()).subscribeWith(new DisposableObserver<Boolean>() {
            public void onNext(Boolean t) {
                String text;
                if (t) {
                    // On success the level and label update and the player is stopped; it is not
                    // restarted here, so playback resumes only when a start control is used.
                    mCurrentlevelQuality = videoLevel;
                    text = String.format("设置清晰度(%s)成功",videoLevelDesc);
                    mVideoLevelStatusTv.setText(videoLevelDesc);
                    stopPlay();
                } else {
                    text = String.format("设置清晰度(%s)失败",videoLevelDesc);
                }
                Toast.makeText(RealPlayListActivity.this, text, Toast.LENGTH_SHORT).show();
            }


            // Errors are dropped without a toast; the subscription is simply disposed.
            public void onError(Throwable throwable) {
                if (mPlayerLevelSettingDisposable != null && !mPlayerLevelSettingDisposable.isDisposed()) {
                    mPlayerLevelSettingDisposable.dispose();
                }
            }


            public void onComplete() {
                if (mPlayerLevelSettingDisposable != null && !mPlayerLevelSettingDisposable.isDisposed()) {
                    mPlayerLevelSettingDisposable.dispose();
                }
            }
        });
    }

    private void showHalfVideoTalkPopupWindow() {
        // Hiding first means the field is always null at the check below, so each call builds a
        // fresh popup.
        hideHalfVideoTalkPopupWindow();
        if (mHalfVideoTlakPopupWindow == null) {
            View layout = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_half_video_talk, null, true);
            TalkView talkView = layout.findViewById(R.id.half_talk_btn);
            // Press, release and close on the talk button go to onHalfTalkTouchListener.
            talkView.setOnHalfTalkLsn(onHalfTalkTouchListener);
            // Height is screen height minus the action bar and player area, so the popup covers
            // the region below the player.
            int height = DisplayUtils.getScreenHeight(this) - (getSupportActionBar().getHeight() + mPlayerAreaRl.getHeight());
            mHalfVideoTlakPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
            mHalfVideoTlakPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mHalfVideoTlakPopupWindow.setAnimationStyle(R.style.popwindowUpAnim);
            mHalfVideoTlakPopupWindow.setFocusable(true);
            // Outside touches do not dismiss it; it closes through the TalkView close callback or
            // when hidden.
            mHalfVideoTlakPopupWindow.setOutsideTouchable(false);
            mHalfVideoTlakPopupWindow.showAsDropDown(mPlayerAreaRl);
            mHalfVideoTlakPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    hideHalfVideoTalkPopupWindow();
                }
            });
        }
        // update applies the popup's current settings after it is shown.
        mHalfVideoTlakPopupWindow.update();
    }

    private void hideHalfVideoTalkPopupWindow() {
        if (mHalfVideoTlakPopupWindow != null) {
            mHalfVideoTlakPopupWindow.dismiss();
            mHalfVideoTlakPopupWindow = null;
        }
    }

    /**
     * 云台控制弹出框
     */
    private void showPtzPopupWindow() {
        // As with the talk popup, hiding first forces a fresh popup on every call.
        hidePtzPopupWindow();
        if (mPtzPopupWindow == null) {
            View layout = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.video_ptz_control, null, true);
            mPtzControlLy = layout.findViewById(R.id.ptz_control_ly);
            // 关闭弹出框
            layout.findViewById(R.id.ptz_close_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hidePtzPopupWindow();
                }
            });

            // Direction buttons use cloudTouchListener, which also recolours the pad; the zoom
            // buttons use touchListener, which recolours the pressed button.
            layout.findViewById(R.id.ptz_top_btn).setOnTouchListener(cloudTouchListener);
            layout.findViewById(R.id.ptz_bottom_btn).setOnTouchListener(cloudTouchListener);

            layout.findViewById(R.id.ptz_left_btn).setOnTouchListener(cloudTouchListener);
            layout.findViewById(R.id.ptz_right_btn).setOnTouchListener(cloudTouchListener);
            layout.findViewById(R.id.btnBigger).setOnTouchListener(touchListener);
            layout.findViewById(R.id.btnSmaller).setOnTouchListener(touchListener);
            // Height is screen height minus the player area only, so this popup is taller than the
            // talk popup by the action bar height.
            int height = DisplayUtils.getScreenHeight(this) - mPlayerAreaRl.getHeight();
            mPtzPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
            mPtzPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPtzPopupWindow.setAnimationStyle(R.style.popwindowUpAnim);
            mPtzPopupWindow.setFocusable(true);
            mPtzPopupWindow.setOutsideTouchable(false);
            mPtzPopupWindow.showAsDropDown(mPlayerAreaRl);
            mPtzPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    hidePtzPopupWindow();
                }
            });
        }
        mPtzPopupWindow.update();
    }

    private void hidePtzPopupWindow() {
        if (mPtzPopupWindow != null) {
            mPtzPopupWindow.dismiss();
            mPtzPopupWindow = null;
            // mPtzControlLy goes with the popup, because cloudTouchListener writes to it on every
            // press.
            mPtzControlLy = null;
        }
    }

    /**
     * 云台控制
     *
     * @param command 方向
     * @param action  开始或停止
     */
    private void invokePTZControl(final PTZCommand command, final PTZAction action) {
        // Touch events from unmatched ids or other actions produce a null command or action and
        // are ignored here.
        if (command == null || action == null) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                // Control runs for the current serial and channel; the SDK reports the result
                // through its callback, not a return value.
                CloudOpenSDK.getInstance().controlPTZ(mDeviceSerial, mChannelNo, command, action, 2, new OnCommonCallBack() {
                    @Override
                    public void onSuccess() {
                        // Success emits a value without completing, so the observer disposes the
                        // subscription in onNext to end it.
                        emitter.onNext(true);
                    }


                    @Override
                    public void onFailed(Exception e) {
                        emitter.onError(e);
                    }
                });
            }
        }).compose(RxUtils.<Boolean>io2Main()).subscribe(new Observer<Boolean>() {
            Disposable mD;

            @Override
            public void onSubscribe(Disposable d) {
                mD = d;
            }


            @Override
            public void onNext(Boolean t) {
                if (mD != null && !mD.isDisposed()) {
                    mD.dispose();
                }
            }


            @Override
            public void onError(Throwable e) {
                if (mD != null && !mD.isDisposed()) {
                    mD.dispose();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_definition:
                // Opens the quality chooser; the choice arrives back here through the quality
                // cases.
                setDialog();
                break;
            //播放视频
            case R.id.ll_play:
                // Toggles on the play flag; the icon changes right after the call, before the
                // listener reports the outcome.
                if (!isPlayOpenStatus) {
                    startPlay(isEncry);
                    img_play.setImageResource(R.mipmap.realplay_play_p);
                } else {
                    stopPlay();
                    img_play.setImageResource(R.mipmap.realplay_play_n);
                }
                break;
            //对讲
            case R.id.ll_call:
                // Starts or stops talk according to isCall; start needs the record-audio
                // permission, then full duplex talks on the player at once, half duplex opens the
                // press-to-talk popup, and any other capability, including none yet known, shows a
                // toast.
                if (!isCall) {
                    String permission = Manifest.permission.RECORD_AUDIO; // 录制权限
                    if (EasyPermissions.hasPermissions(this, permission)) {
                        //开启权限成功
                        if (mTalkAbility == EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex) {
                            // With no player the case ends without a message.
                            if (mRealPlayer == null) break;
                            mRealPlayer.setOnVoicTalkListener(onVoiceTalkListener);
                            mRealPlayer.startVoiceTalk();
                        } else if (mTalkAbility == EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex) {
                            showHalfVideoTalkPopupWindow();
                        } else {
                            toast("该设备不支持对讲功能");
                        }
                    } else {
                        //权限获取失败
                        toast("对讲开启失败，未开启相关权限");
                    }
                } else {
                    //关闭对讲
                    if (mRealPlayer == null) break;
                    // Stopping talk updates the label at once; isCall and the icon change when the
                    // listener reports the stop.
                    mRealPlayer.stopVoiceTalk();
                    mTalkStatusTv.setText("关闭");
                }
                break;
            //截屏
            case R.id.ll_cutpic:
                // Capture is allowed only while playing; returning here ends onClick just as break
                // would.
                if (!isPlayOpenStatus) {
                    return;     // 判断播放状态
                }
                // The frame is shown in a viewer and saved; SavaImage returns the saved path, or
                // null, which selects the failure toast.
                Bitmap bitmap = mRealPlayer.capturePicture();
                showCapturePicPopupWindow(bitmap);
                String bitPath = ScreenShot.SavaImage(mContext, bitmap);
                Toast.makeText(this, bitPath == null ? "截屏保存失败" : "截屏已保存至：" + bitPath, Toast.LENGTH_LONG).show();
                break;
            case R.id.ll_backplay:
                // Start time is the start of today from DateUtil, or 0 when parsing fails, and is
                // sent to the playback screen as VIDEO_DATA.
                long time = 0;
                try {
                    time = DateUtil.getTodayFristSDate();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                intent = new Intent(this, VideoPlayerActivity.class);
                // Forwards the serial of the current pager item, not the one the activity was
                // opened with.
                intent.putExtra(VIDEO_DEVICE_SERIAL, mDeviceSerial);
                intent.putExtra(VIDEO_VERIFY_CODE, mVerifyCode);
                intent.putExtra(VIDEO_TITLE, videoTitle);
                intent.putExtra(VIDEO_DATA, time);
                startActivity(intent);
                break;

            //清晰度设置
            case R.id.realplay_id_level_balanced_btn:
                // Each quality case first checks the reported quality list, then asks
                // setVideoLevel to switch with the label used in toasts.
                if (!containVideoLevel(EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED.getVideoLevel())) {
                    toast("该设备不支持切均衡清晰度");
                } else {
                    setVideoLevel("均衡", EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED.getVideoLevel());
                }
                // Every quality case dismisses mCameraDialog when setDialog has created it.
                if (mCameraDialog != null) mCameraDialog.dismiss();
                break;
            case R.id.realplay_id_level_flunet_btn:
                if (!containVideoLevel(EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel())) {
                    toast("该设备不支持切流畅清晰度");
                } else {
                    setVideoLevel("流畅", EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel());
                }
                if (mCameraDialog != null) mCameraDialog.dismiss();
                break;
            case R.id.realplay_id_level_hd_btn:
                if (!containVideoLevel(EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel())) {
                    toast("该设备不支持切高清清晰度");
                } else {
                    setVideoLevel("高清", EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel());
                }
                if (mCameraDialog != null) mCameraDialog.dismiss();
                break;
            case R.id.realplay_id_level_superclear_btn:
                if (!containVideoLevel(EZConstants.EZVideoLevel.VIDEO_LEVEL_SUPERCLEAR.getVideoLevel())) {
                    toast("该设备不支持切超清清晰度");
                } else {
                    setVideoLevel("超清", EZConstants.EZVideoLevel.VIDEO_LEVEL_SUPERCLEAR.getVideoLevel());
                }
                if (mCameraDialog != null) mCameraDialog.dismiss();
                break;


            //                停止播放
            case R.id.realplay_id_play_stop_btn:
                // Stopping is refused with a toast when the flag says play is already off.
                if (isPlayOpenStatus) {
                    stopPlay();
                } else {
                    toast("预览已关闭，请勿重复操作");
                }
                break;
            //                开始播放
            case R.id.realplay_id_play_start_btn:
                // Starting is refused with a toast when the flag says play is on; the result still
                // depends on startPlay's checks and the listener.
                if (!isPlayOpenStatus) {
                    startPlay(isEncry);
                } else {
                    toast("预览已开启，请勿重复操作");
                }
                break;

            //                播放声音
            case R.id.realplay_id_sound_start_btn:
                // The sound flag, label and icon change only when openSound returns true on an
                // existing player.
                if (!isSoundOpenStatus) {
                    if (mRealPlayer != null && mRealPlayer.openSound()) {
                        isSoundOpenStatus = true;
                        String toastText = "声音开启成功";
                        toast(toastText);
                        mSoundStatusTv.setText("开启");
                        mPlayerSoundBtn.setBackgroundResource(R.drawable.play_control_sound_selector);
                    } else {
                        String toastText = "声音开启失败";
                        toast(toastText);
                    }
                } else {
                    toast("声音已开启，请勿重复操作");
                }
                break;

            //                关闭声音
            case R.id.realplay_id_sound_stop_btn:
                if (isSoundOpenStatus) {
                    String toastText = "";
                    // Mirror of the start case: the flag and icons change only when closeSound
                    // succeeds.
                    if (mRealPlayer != null && mRealPlayer.closeSound()) {
                        isSoundOpenStatus = false;
                        toastText = "声音关闭成功";
                        mPlayerSoundBtn.setBackgroundResource(R.drawable.play_control_sound_off_selector);
                        mSoundStatusTv.setText("关闭");
                    } else {
                        toastText = "声音关闭失败";
                    }
                    toast(toastText);
                } else {
                    toast("声音已关闭，请勿重复操作");
                }
                break;

            //                开启云台
            case R.id.realplay_id_ptz_btn:
                // PTZ support comes from the last device info; before it arrives the flag is false
                // and a toast is shown.
                if (isSupportPTZ) {
                    showPtzPopupWindow();
                } else {
                    toast("该设备不支持云台操作");
                }
                break;

            //                录制
            case R.id.realplay_id_record_start_btn:
                if (!isRecordOpenStatus) {
                    // File names use the time down to the second, hik_ plus fourteen digits plus
                    // .mp4, so two starts within one second get the same name.
                    String fileDateFormat = "yyyyMMddHHmmss";
                    SimpleDateFormat dateFormat = new SimpleDateFormat(fileDateFormat);
                    String fileName = String.format("hik_%s.mp4", dateFormat.format(new Date()));
                    // Saved under the public DCIM directory in a Camera subfolder.
                    String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/" + fileName;
                    // With no player the status is false and the failure toast is shown; stopPlay
                    // and paging leave isRecordOpenStatus unchanged.
                    boolean status = mRealPlayer != null && mRealPlayer.startLocalRecordWithFile(savePath);
                    if (status) {
                        isRecordOpenStatus = true;
                        toast("开启成功，开始录制");
                        mRecordStatusTv.setText("开启");
                    } else {
                        toast("录制开启失败");
                    }
                } else {
                    toast("录制已开启，请勿重复操作");
                }
                break;
            //                录制停止
            case R.id.realplay_id_record_stop_btn:
                if (isRecordOpenStatus) {
                    // The flag is cleared only when the player confirms the recording stopped.
                    if (mRealPlayer != null && mRealPlayer.stopLocalRecord()) {
                        isRecordOpenStatus = false;
                        toast("录制关闭成功");
                        mRecordStatusTv.setText("关闭");
                    } else {
                        toast("录制关闭失败");
                    }
                } else {
                    toast("录制已关闭，请勿重复操作");
                }
                break;
            //                开启对讲
            case R.id.realplay_id_talk_start_btn:
                // Same start logic as the bottom-bar call item, without the isCall toggle.
                String permission = Manifest.permission.RECORD_AUDIO;
                if (EasyPermissions.hasPermissions(this, permission)) {
                    //开启权限成功
                    if (mTalkAbility == EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex) {
                        if (mRealPlayer == null) break;
                        mRealPlayer.setOnVoicTalkListener(onVoiceTalkListener);
                        mRealPlayer.startVoiceTalk();
                    } else if (mTalkAbility == EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex) {
                        showHalfVideoTalkPopupWindow();
                    } else {
                        toast("该设备不支持对讲功能");
                    }
                } else {
                    //权限获取失败
                    toast("对讲开启失败，未开启相关权限");
                }


                break;
            //                        关闭对讲
            case R.id.realplay_id_talk_stop_btn:
                // Stops talk on the current player and resets the label; nothing happens without a
                // player.
                if (mRealPlayer == null) break;
                mRealPlayer.stopVoiceTalk();
                mTalkStatusTv.setText("关闭");
                break;
            //                截屏
            case R.id.realplay_id_capture_btn: {
                if (!isPlayOpenStatus) {
                    return;     // 判断播放状态
                }
                // Same capture path as the bottom-bar item: show, save, then toast the path or
                // failure.
                Bitmap captureBitmap = mRealPlayer.capturePicture();
                showCapturePicPopupWindow(captureBitmap);
                String path = ScreenShot.SavaImage(mContext, captureBitmap);
                Toast.makeText(this, path == null ? "截屏保存失败" : "截屏已保存至：" + path, Toast.LENGTH_LONG).show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 截图弹出框
     */
    private void showCapturePicPopupWindow(Bitmap bitmap) {
        // Viewer is anchored on the bottom-bar capture icon, and its save button is hidden because
        // the caller already saves the image.
        new XPopup.Builder(mContext).asImageViewer(img_cutpic, bitmap, new ImageLoader())
                .isShowSaveButton(false)
                .show();
    }

    private void hideCapturePicPopupWindow() {
        if (mCapturePicPopupWindow != null) {
            mCapturePicPopupWindow.dismiss();
            mCapturePicPopupWindow = null;
        }
    }

    /**
     * Last orientation reported to onConfigurationChanged; startPlay reads it to lay out the
     * player area.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Position the pager last settled on; landscape switches scroll back to it.
     */
    private int adapterPosition = 0;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        Log.d("onConfigurationChanged", "onConfigurationChanged: -------------");
        super.onConfigurationChanged(newConfig);
        // Stored before the layout change so a later startPlay uses the same layout.
        orientation = newConfig.orientation;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("onConfigurationChanged", "onConfigurationChanged: ORIENTATION_LANDSCAPE横屏");
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            ll_bottom.setVisibility(View.GONE);

            ViewGroup.LayoutParams lp = mPlayerAreaRl.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Keeps the pager on the item last settled on when the player area is resized for
            // landscape.
            recyVideo.scrollToPosition(adapterPosition); //滚动到之前选中的位置
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.d("onConfigurationChanged", "onConfigurationChanged: ORIENTATION_PORTRAIT竖屏");
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            ll_bottom.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams lp = mPlayerAreaRl.getLayoutParams();
            // Portrait restores the 240 dp player height used by startPlay.
            lp.height = DisplayUtils.dp2px(this, 240);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back first returns to portrait through the helper; only in portrait does
        // it leave the screen.
        int orientation = getResources().getConfiguration().orientation;  //获取屏幕方向
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {   //横屏
            mScreenOrientationHelper.portrait();  //切回竖屏
        } else {
            super.onBackPressed();
        }
    }

    private void initRecyVideo() {
        // The snap helper makes the pager stop on one item and lets the scroll listener find which
        // item is centred.
        SnapHelper snapHelper = new PagerSnapHelper();//将RecyclerView与SnapHelper捆绑并将视图固定在中央
        snapHelper.attachToRecyclerView(recyVideo);
        int position = 0;
        mListDeviceSerial = new ArrayList<>();
        // The global list is copied, so later changes to MainConfig.videoList do not reach this
        // pager.
        if (NullUtil.isNotNull(MainConfig.videoList)) {
            mListDeviceSerial.addAll(MainConfig.videoList);
        }
        // Picks the last index whose serial matches the intent; for items A, B, C opened with B,
        // the position is 1, and with no match it stays 0.
        for (int i = 0; i < mListDeviceSerial.size(); i++) {
            if (NullUtil.isNotNull(mDeviceSerialOld) && mDeviceSerialOld.equals(mListDeviceSerial.get(i).getDeviceSerial()))
                position = i;
        }
        mAdapterVideo = new VideoPlayAdapter(mListDeviceSerial);
        manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyVideo.setLayoutManager(manager);
        recyVideo.setAdapter(mAdapterVideo);
        recyVideo.scrollToPosition(position);  //滚动到指定位置
        recyVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // This first idle block only logs the visible range.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyVideo.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int mFirstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                        int mLastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                        Log.i("L--" + TAG, " SCROLL_STATE_IDLE onScrollStateChanged:  mFirstVisiblePosition:" + mFirstVisiblePosition +
                                "  mLastVisiblePosition:" + mLastVisiblePosition);
                    }
                }
                // Once the pager settles on an item, that item becomes the current device: title,
                // serial and deviceId switch, play restarts, and the warning filter and list
                // reload for it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //                    获取居中的视图
                    View centerView = snapHelper.findSnapView(manager);

                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(centerView);
                    // Stored so a later landscape switch can scroll back to this item.
                    adapterPosition = holder.getAdapterPosition();

                    if (holder != null && holder instanceof BaseViewHolder) {
                        videoTitle = mListDeviceSerial.get(holder.getAdapterPosition()).getTitle();
                        mDeviceSerial = mListDeviceSerial.get(holder.getAdapterPosition()).getDeviceSerial();
                        deviceId = mListDeviceSerial.get(holder.getAdapterPosition()).getDeviceId();
                        setTitle(mListDeviceSerial.get(holder.getAdapterPosition()).getTitle());
                        startPlay(isEncry);
                        // The filter is reset with its label before new filter options are
                        // fetched, and page one is reloaded for the new deviceId.
                        ruleBaseType = "";
                        tv_rulebasetype.setText("请选择");
                        getRequirement();
                        mList.clear();
                        getList(true);
                    }
                }


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });


    }

    /**
     * Binds each device item's surface, stop, sound and fullscreen views to the activity's single
     * shared player and fields.
     */
    private class VideoPlayAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {


        public VideoPlayAdapter(List<VideoListBean> data) {
            super(R.layout.item_video_play, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoListBean item) {
            SurfaceView surfaceView = helper.getView(R.id.realplay_id_surface_v);
            ImageView ll_rl = helper.getView(R.id.play_stop_btn);
            ImageView play_sound_btn = helper.getView(R.id.play_sound_btn);
            CheckTextButton fullscreen_button = helper.getView(R.id.fullscreen_button);  //全屏按钮
            LinearLayout rlplay_control_rl = helper.getView(R.id.rlplay_control_rl);
            TextView tv_beishu = helper.getView(R.id.tv_beishu);
            // The speed label is hidden on live view.
            tv_beishu.setVisibility(View.GONE);
            // Each bind replaces the shared large play button's listener with one that calls
            // startPlay directly.
            mPlayerPlayLargeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPlay(isEncry);
                }
            });
            // Stop shows the large play button before stopping, so the user can restart from it.
            ll_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPlayerPlayLargeBtn.setVisibility(View.VISIBLE);
                    if (isPlayOpenStatus) {
                        stopPlay();
                    } else {
                        toast("预览已关闭，请勿重复操作");
                    }
                }
            });
            play_sound_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sound toggling is ignored unless the play flag is on; labels and icons
                    // change only when the player call succeeds.
                    if (!isPlayOpenStatus) {
                        return;
                    }
                    String toastText = "";
                    if (isSoundOpenStatus) {
                        if (mRealPlayer.closeSound()) {
                            isSoundOpenStatus = false;
                            toastText = "声音关闭成功";
                            mSoundStatusTv.setText("关闭");
                            mPlayerSoundBtn.setBackgroundResource(R.drawable.play_control_sound_off_selector);
                        } else {
                            toastText = "声音关闭失败";
                        }
                    } else {
                        if (mRealPlayer.openSound()) {
                            isSoundOpenStatus = true;
                            toastText = "声音开启成功";
                            mSoundStatusTv.setText("开启");
                            mPlayerSoundBtn.setBackgroundResource(R.drawable.play_control_sound_selector);
                        } else {
                            toastText = "声音开启失败";
                        }
                    }
                    Toast.makeText(mContext, toastText, Toast.LENGTH_SHORT).show();
                }
            });
            // Each bind replaces the surface callback left on this view by an earlier item. The
            // member fields then follow the item whose surface was created most recently.
            Object oldCallback = surfaceView.getTag(R.id.realplay_id_surface_v);
            // The callback stored in the view's tag by an earlier bind is removed first, so one
            // surface never runs two callbacks.
            if (oldCallback instanceof SurfaceHolder.Callback) {
                surfaceView.getHolder().removeCallback((SurfaceHolder.Callback) oldCallback);
            }
            SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
                                                    @Override
                                                    public void surfaceCreated(SurfaceHolder holder) {
//                                                        当滑动到相应item时先停止之前的播放
                                                        stopPlay();
                                                        ChangeHkTokenBean changeHkTokenBean = null;
                                                        // SDK token data is chosen by the item's videoType,
                                                        // with "1" used when it is missing.
                                                        if (NullUtil.isNotNull(item.getVideoType())) {
                                                            changeHkTokenBean = MyUtils.getHKBean(item.getVideoType());
                                                        } else {
                                                            changeHkTokenBean = MyUtils.getHKBean("1");
                                                        }
                                                        // The shared fields now point at this item, which is
                                                        // why startPlay and the controls act on it.
                                                        mDeviceSerial = item.getDeviceSerial();
                                                        isHolderFirstCreated = true;  //标记surface首次创建
                                                        mSurfaceView = helper.getView(R.id.realplay_id_surface_v); //surfaceview
                                                        mPlayerStopBtn = helper.getView(R.id.play_stop_btn);
                                                        mPlayerSoundBtn = helper.getView(R.id.play_sound_btn);
                                                        CheckTextButton check = helper.getView(R.id.fullscreen_button);
                                                        // A new helper is tied to this item's fullscreen
                                                        // button, replacing the one for the previous item.
                                                        mScreenOrientationHelper = new ScreenOrientationHelper(mActivity, check);
                                                        // When the token data asks for it, the SDK is
                                                        // initialised with this item's token before
                                                        // continuing; otherwise the next step runs at once.
                                                        if (changeHkTokenBean.getIsNeedChange()) {
                                                            //                获取实例
                                                            CloudOpenSDK instance = CloudOpenSDK.getInstance().setDataCacheEncrypt(true, "YOUR_DATA_CACHE_ENCRYPT_KEY");
                                                            //                初始化
                                                            instance.init(MyApplication.getInstance(),
                                                                    changeHkTokenBean.getToken(), new OnCommonCallBack() {
                                                                        @Override
                                                                        public void onSuccess() {
                                                                            //初始化成功
                                                                            if (isHolderFirstCreated) {
                                                                                isHolderFirstCreated = false;
                                                                                // Device info must arrive before play starts, since
                                                                                // startPlay is called from its onNext.
                                                                                getDeviceInfo();//播放视频必要条件
                                                                            } else {
                                                                                if (isOldPlaying) startPlay(isEncry);
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onFailed(Exception e) {
                                                                            //初始化失败
                                                                            LogUtil.d("海康SDK初始化失败");

                                                                        }
                                                                    });
                                                        } else {
                                                            if (isHolderFirstCreated) {
                                                                isHolderFirstCreated = false;
                                                                getDeviceInfo();
                                                            } else {
                                                                if (isOldPlaying) startPlay(isEncry);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                                                    }

                                                    @Override
                                                    public void surfaceDestroyed(SurfaceHolder holder) {
                                                        // Play state is remembered before stopping, for the
                                                        // branch that resumes only when the item was
                                                        // playing.
                                                        isOldPlaying = isPlayOpenStatus;
                                                        stopPlay(); //销毁时停止播放
                                                    }
                                                };
            surfaceView.getHolder().addCallback(surfaceCallback);
            // The tag keeps this callback so the next bind of this view can remove it.
            surfaceView.setTag(R.id.realplay_id_surface_v, surfaceCallback);

        }
    }

    /**
     * 手动云台控制
     */
    private View.OnTouchListener cloudTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Press sends START with the pressed direction and its highlighted pad image; release
            // sends STOP for the same direction and restores the neutral pad; other actions send
            // nothing.
            PTZCommand command = null;
            PTZAction action;
            int bg = -1;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                action = PTZAction.START;
                switch (v.getId()) {
                    case R.id.ptz_left_btn:
                        command = PTZCommand.LEFT;
                        bg = R.mipmap.ptz_left_sel;
                        break;
                    case R.id.ptz_right_btn:
                        command = PTZCommand.RIGHT;
                        bg = R.mipmap.ptz_right_sel;
                        break;
                    case R.id.ptz_top_btn:
                        command = PTZCommand.UP;
                        bg = R.mipmap.ptz_up_sel;
                        break;
                    case R.id.ptz_bottom_btn:
                        command = PTZCommand.DOWN;
                        bg = R.mipmap.ptz_bottom_sel;
                        break;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                action = PTZAction.STOP;
                switch (v.getId()) {
                    case R.id.ptz_left_btn:
                        command = PTZCommand.LEFT;
                        break;
                    case R.id.ptz_right_btn:
                        command = PTZCommand.RIGHT;
                        break;
                    case R.id.ptz_top_btn:
                        command = PTZCommand.UP;
                        break;
                    case R.id.ptz_bottom_btn:
                        command = PTZCommand.DOWN;
                        break;
                }
                bg = R.mipmap.ptz_bg;
            } else {
                action = null;
            }
            // The pad background and the PTZ call change only on press and release; moves are
            // ignored.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                mPtzControlLy.setBackgroundResource(bg);
                invokePTZControl(command, action);
            }
            // Consuming the event keeps the release coming to this view, which is what sends the
            // STOP command.
            return true;
        }
    };
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Zoom buttons follow the same press START, release STOP pattern, highlighting the
            // pressed button itself.
            PTZCommand command = null;
            PTZAction action = null;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setBackgroundResource(R.drawable.menu_seleted_shape);
                switch (v.getId()) {
                    case R.id.btnBigger:
                        command = PTZCommand.ZOOMIN;
                        break;
                    case R.id.btnSmaller:
                        command = PTZCommand.ZOOMOUT;
                        break;
                }
                action = PTZAction.START;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {

                v.setBackgroundResource(R.drawable.menu_normal_shape);
                switch (v.getId()) {
                    case R.id.btnBigger:
                        command = PTZCommand.ZOOMIN;
                        break;
                    case R.id.btnSmaller:
                        command = PTZCommand.ZOOMOUT;
                        break;
                }
                action = PTZAction.STOP;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                invokePTZControl(command, action);
            }

            // Consumed so the release arrives and the zoom stops.
            return true;
        }
    };


    /**
     * 对讲回调
     */
    private CloudOpenSDKListener.OnVoiceTalkListener onVoiceTalkListener = new CloudOpenSDKListener.OnVoiceTalkListener() {
        @Override
        public void onStartVoiceTalkSuccess() {
            // For half duplex, the talk status is set to true so the device takes speech while the
            // button is held.
            mTalkStatusTv.setText("开启");
            if (mTalkAbility == EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex) {
                //                按下才说话
                mRealPlayer.setVoiceTalkStatus(true);
            }
            // isCall and the bottom-bar icon change only here and in the stop and failure
            // callbacks.
            isCall = true;
            img_call.setImageResource(R.mipmap.realplay_call_p);
        }


        @Override
        public void onStopVoiceTalkSuccess() {
            // Stop success and failure both return isCall to false, so the next call click tries
            // to start again.
            isCall = false;
            img_call.setImageResource(R.mipmap.realplay_call_n);
        }


        @Override
        public void onVoiceTalkFail(int errorCode, String moduleCode, String errorDesc, String reference) {
            isCall = false;
            img_call.setImageResource(R.mipmap.realplay_call_n);
        }
    };

    /**
     * 半双工语音对讲监听器
     */
    private TalkView.OnHalfTalkLsn onHalfTalkTouchListener = new TalkView.OnHalfTalkLsn() {
        @Override
        public void onDown() {
            // Each press on the half-duplex button starts a talk session on the current player.
            if (mRealPlayer == null) return;
            mRealPlayer.setOnVoicTalkListener(onVoiceTalkListener);
            mRealPlayer.startVoiceTalk();
        }


        @Override
        public void onUp() {
            if (mRealPlayer == null) return;
            // Release stops talk and clears the talk status, resetting the label at once.
            mRealPlayer.stopVoiceTalk();
            mRealPlayer.setVoiceTalkStatus(false);
            mTalkStatusTv.setText("关闭");
        }


        @Override
        public void close() {
            // Closing from the TalkView hides and drops the popup.
            hideHalfVideoTalkPopupWindow();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released directly here; stopPlay is not called.
        if (mRealPlayer != null) {
            mRealPlayer.release();
        }
        // Popups are dismissed only if showing, to avoid leaking their windows.
        if (mPtzPopupWindow != null && mPtzPopupWindow.isShowing()) {
            mPtzPopupWindow.dismiss();
        }
        if (mHalfVideoTlakPopupWindow != null && mHalfVideoTlakPopupWindow.isShowing()) {
            mHalfVideoTlakPopupWindow.dismiss();
        }
        mRealPlayer = null;
        mScreenOrientationHelper = null;
        mDeviceInfo = null;
        // Paired with the register in initViews, so no events reach this activity after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ai预警列表处理状态刷新
     */
    @Subscribe
    public void onEvent(WarnAiListChangeRefreshMessageEvent messageEvent) {

        // For each changed id, the loop finds the last matching warning and marks it handled and
        // unchecked; with ids [7] and id 7 at index 2, only row 2 is redrawn. Ids not in mList are
        // ignored.
        List<Long> warnAiList = messageEvent.getWarningCheckIdList();
        if (NullUtil.isNotNull(warnAiList)) {
            for (int i = 0; i < warnAiList.size(); i++) {
                long warningCheckId = warnAiList.get(i);
                int index = -1;
                for (int j = 0; j < mList.size(); j++) {
                    if (mList.get(j).getWarningCheckId() == warningCheckId) {
                        index = j;
                    }
                }
                if (index != -1) {
                    mList.get(index).setWarningDisposeStatus("1");
                    mList.get(index).setChecked(false);
                    warnAIIotAdapter.notifyItemChanged(index);
                }
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        // Layout inflated by the base class for this screen.
        return R.layout.activity_real_play_list;
    }
}
