/*
 * Hosts the app's five-tab main screen. The bottom bar swaps fragments in one container, and the
 * header shows the current department name and a filter button. On creation it registers with
 * EventBus and installs a floating contact button. It then hides the first three tabs when their
 * permission checks fail and selects the first visible tab. It also starts background requests
 * that cache dictionaries, filter conditions and a video SDK token, and that check for a newer app
 * version. Filter lists live in fields that network callbacks fill and the filter button reads.
 * EventBus events from other screens update the department label, the warn device type and the
 * filter button's visibility.
 */
package com.soldenex.buchouthings.ui;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.BaseDialog;
import com.soldenex.buchouthings.baseview.PagerDrawerPopupFilter;
import com.soldenex.buchouthings.baseview.PagerDrawerPopupOrganizeFold;
import com.soldenex.buchouthings.callback.BathIotPageShowMessageEvent;
import com.soldenex.buchouthings.callback.FilterVisibilityMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.callback.WarnPageChangeMessageEvent;
import com.soldenex.buchouthings.callback.WarnPageListRefreshMessageEvent;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.fragment.AllFragment;
import com.soldenex.buchouthings.fragment.MineFragment;
import com.soldenex.buchouthings.fragment.MsgFragment;
import com.soldenex.buchouthings.fragment.ReportFragment;
import com.soldenex.buchouthings.fragment.WarnFragment;
import com.soldenex.buchouthings.model.ChangeHkTokenBean;
import com.soldenex.buchouthings.model.FilterBean;
import com.soldenex.buchouthings.model.FilterItemsBean;
import com.soldenex.buchouthings.model.HKTokenBean;
import com.soldenex.buchouthings.model.HttpResulDict;
import com.soldenex.buchouthings.model.HttpResultDict;
import com.soldenex.buchouthings.model.HttpResultFilterBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.ui.loginaccount.ContactUsActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.KvUtil;
import com.soldenex.buchouthings.utils.LogUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.helper.AppHelper;
import com.petterp.floatingx.util.FxAdsorbDirection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public final static String TYPE = "TYPE";
    public final static String TYPE_MESSAGE = "TYPE_MESSAGE";
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always differs from now by more than 1500 ms, so it only shows the toast.
     */
    private long exitTime = 0;
    private TextView tab_title;
    private LinearLayout ll_organize, ll_tab1, ll_tab2, ll_tab3, ll_tab4, ll_tab5;
    private ImageView img_filter;
    private TextView tv_organize, tv_tab1, tv_tab2, tv_tab3, tv_tab4, tv_tab5;
    private ImageButton img_tab1, img_tab2, img_tab3, img_tab4, img_tab5;
    /**
     * The five tab fragments are created lazily by setSelect on first visit. onAttachFragment
     * fills them back in when the fragment manager re-attaches existing instances.
     */
    Fragment mTab01;
    Fragment mTab02;
    Fragment mTab03;
    Fragment mTab04;
    Fragment mTab05;
    private MainActivity mContext;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private String deptId;
    /**
     * Set by WarnPageChangeMessageEvent and read by the filter button while the warn tab is
     * active. "ai" picks the AI list; any other value picks the IoT list.
     */
    private String warnDeviceType = "ai";//预警界面（ai，iot）
    /**
     * Replaced by the getAiFilterData response. It stays empty until a successful reply, and then
     * the filter click fetches and opens the popup itself.
     */
    private List<FilterBean> mAiFilterList = new ArrayList<>();
    private List<FilterBean> mIotFilterList = new ArrayList<>();
    /**
     * Built locally by getAllFilterData rather than fetched, so it is filled as soon as onCreate
     * runs.
     */
    private List<FilterBean> mAllFilterList = new ArrayList<>();
    /**
     * Reloaded from MyUtils on every organize click, so a changed department list is picked up
     * without restarting the screen.
     */
    private List<OrganizeBean> deptList = new ArrayList<>();

    //AppUpdate
    private int version_code;
    /**
     * Filled from the version response in appVersion and read later by crateUIData when the update
     * dialog is built.
     */
    private String version, downloadUrl, log;
    /**
     * Passed to BaseDialog when the update dialog is created, so the server decides whether the
     * prompt is forced.
     */
    private boolean isForce;
    private boolean isCanceledOnTouchOutside = true;
    private DownloadBuilder builder;
    /**
     * Set by setSelect: 0 on the overview tab and 1 on the warn tab. The other tabs leave it
     * unchanged and hide the filter button instead.
     */
    private int filterType = 0;//0、全览  1、预警

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;
        //注册eventBus
        EventBus.getDefault().register(this);
        //获取SharedPreferences对象
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Resets the stored warn dispose dictionary to an empty string before
        // getWarnDisposeTypeDict, further down, requests a fresh copy.
        KvUtil.put("WarnDictJson", "");
        //FloatingX-悬浮按钮
        View view = getLayoutInflater().inflate(R.layout.item_floating, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        // The close icon uninstalls every FloatingX instance, which removes the floating button
        // for the rest of the app's run.
        iv_close.setOnClickListener(v -> FloatingX.uninstallAll());
        // Installs the floating button app-wide from item_floating. It snaps to the left or right
        // edge and starts at the right-bottom corner.
        FloatingX.install(
                AppHelper.builder()
                        .setContext(this)
                        .setLayoutView(view)
                        .setEdgeAdsorbDirection(FxAdsorbDirection.LEFT_OR_RIGHT)
                        .setGravity(FxGravity.RIGHT_OR_BOTTOM)
                        .setEnableEdgeAdsorption(true)
                        .setEnableAssistDirection(0f, 300f, 0f, 30f)
                        .enableFx()
                        .build()
        );
        FloatingX.control().setClickListener(view1 -> {
            startActivity(new Intent(mContext, ContactUsActivity.class));
        });
        // Must run before the department label and the click listeners below, which use the view
        // fields it assigns.
        initView();

        //获取部门id，赋值给组件
        deptId = userSharedprefenceUtil.getDeptId();
        String deptName = userSharedprefenceUtil.getDeptName();
        // Names shorter than 8 characters fit on one line. Longer ones are split at the midpoint
        // onto two lines. For example, a 9-character name has length/2 = 4, giving the first 4
        // characters, a newline, then the last 5.
        if (NullUtil.isNotNull(deptName)) {
            int length = deptName.length();
            if (length < 8) {
                tv_organize.setText(deptName);
            } else {
                tv_organize.setText(deptName.substring(0, length / 2) + "\n" + deptName.substring(length / 2, length));
            }
        }
        ll_organize.setOnClickListener(view1 -> {
            deptList = MyUtils.getDeptList(mContext);
            // The department popup opens only when the reloaded list is non-empty; otherwise the
            // click does nothing.
            if (NullUtil.isNotNull(deptList)) {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(false)
                        .asCustom(new PagerDrawerPopupOrganizeFold(mContext, deptList))
                        .show();
            }
        });
        // Picks the list to show from filterType and, on the warn tab, from warnDeviceType. When
        // that list is still empty, it requests it with isShow true so the response callback opens
        // the popup once data arrives. The warn lists are passed with 1 and the overview list with
        // 0.
        img_filter.setOnClickListener(view1 -> {
            if (1 == filterType) {
                if ("ai".equals(warnDeviceType)) {
                    if (NullUtil.isNotNull(mAiFilterList)) {
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .popupPosition(PopupPosition.Right)
                                .asCustom(new PagerDrawerPopupFilter(mContext, mAiFilterList, 1))
                                .show();
                    } else {
                        getAiFilterData(true);
                    }
                } else {
                    if (NullUtil.isNotNull(mIotFilterList)) {
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .popupPosition(PopupPosition.Right)
                                .asCustom(new PagerDrawerPopupFilter(mContext, mIotFilterList, 1))
                                .show();
                    } else {
                        getIotFilterData(true);
                    }
                }
            } else {
                if (NullUtil.isNotNull(mAllFilterList)) {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .popupPosition(PopupPosition.Right)
                            .asCustom(new PagerDrawerPopupFilter(mContext, mAllFilterList, 0))
                            .show();
                } else {
                    getAllFilterData(true);
                }
            }
        });
        //查询权限
        Boolean checkPermission = MyUtils.checkPermission(mContext, "mobile");
        // The permission result is only logged here; checkTabPermission performs the checks that
        // drive the tab bar.
        Log.i("checkPermission", "onCreate: " + checkPermission);
        // Needs initView to have run first, because it hides tab layouts and calls setSelect,
        // which uses the tab views.
        checkTabPermission();
        //查询预警查询条件（预警页面使用）
        getAiFilterData(false);
        getIotFilterData(false);
        //查询总览查询条件（总览界面使用）
        getAllFilterData(false);
        //查询预警字典项
        getWarnDisposeTypeDict();
        //获取HK_Token
        getHKToken();
        //查询所有字典
        getDictAll();
        //查询权限字典
        getDictPer();
        //检测app版本
        appVersion();
    }

    private static final int OVERLAY_PERMISSION_REQUEST_CODE = 67;
    /**
     * Request code handed to startActivityForResult when the overlay settings screen is opened.
     */
    private static final int REQUEST_DIALOG_PERMISSION = 68;

    //请求浮窗权限
    private void requestSettingCanDrawOverlays() {
        int sdkInt = Build.VERSION.SDK_INT;
        // On Android 8.0 and above, the intent carries no package URI. On 6.0 to 7.x, a package:
        // URI targets this app's entry. Below 6.0, nothing is launched.
        if (sdkInt >= Build.VERSION_CODES.O) {//8.0 以上
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION);
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION);
        }
    }

    /**
     * 检查浮窗权限
     */
    public static boolean checkFloatPermission(Context context) {
        // Below KitKat there is no overlay check, so permission is reported as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0新特性
                AppOpsManager appOpsMgr = (AppOpsManager) context
                        .getSystemService(Context.APP_OPS_SERVICE);
                // Without an AppOpsManager the permission is reported as denied.
                if (appOpsMgr == null)
                    return false;
                // Queries the overlay op by its string name without throwing. Both MODE_ALLOWED
                // and MODE_IGNORED count as granted.
                int mode = appOpsMgr.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(),
                        context.getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED;
            } else {
                // On 6.0 to 7.x the platform's own Settings.canDrawOverlays answers directly.
                return Settings.canDrawOverlays(context);
            }
        }
        //4.4至6.0之间通过反射查询浮窗权限
        try {
            Class<?> clazz = Class.forName("android.content.Context");
            Field field = clazz.getDeclaredField("APP_OPS_SERVICE");
            field.setAccessible(true);
            // APP_OPS_SERVICE is a static field, so the object passed to get is ignored. A
            // non-String value returns false.
            Object object = field.get(clazz);
            if (!(object instanceof String)) {
                return false;
            }
            String serviceName = (String) object;
            Method method = clazz.getMethod("getSystemService", String.class);
            Object invokeMethod = method.invoke(context, serviceName);
            clazz = Class.forName("android.app.AppOpsManager");
            field = clazz.getDeclaredField("MODE_ALLOWED");
            field.setAccessible(true);
            int modeAllowed = field.getInt(clazz);
            method = clazz.getMethod("checkOp", int.class, int.class, String.class);
            // The result counts as granted only when it equals the MODE_ALLOWED value read above.
            int invokeMethod2 = (Integer) method.invoke(invokeMethod, 24, Binder.getCallingUid(), context.getPackageName());

            return invokeMethod2 == modeAllowed;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Binds the header and tab views. Every tab layout routes its clicks to onClick.
     */
    private void initView() {
        tab_title = findViewById(R.id.tab_title);
        ll_organize = findViewById(R.id.ll_organize);
        tv_organize = findViewById(R.id.tv_organize);
        img_filter = findViewById(R.id.img_filter);

        ll_tab1 = findViewById(R.id.ll_tab1);
        ll_tab2 = findViewById(R.id.ll_tab2);
        ll_tab3 = findViewById(R.id.ll_tab3);
        ll_tab4 = findViewById(R.id.ll_tab4);
        ll_tab5 = findViewById(R.id.ll_tab5);

        ll_tab1.setOnClickListener(this);
        ll_tab2.setOnClickListener(this);
        ll_tab3.setOnClickListener(this);
        ll_tab4.setOnClickListener(this);
        ll_tab5.setOnClickListener(this);

        img_tab1 = findViewById(R.id.img_tab1);
        img_tab2 = findViewById(R.id.img_tab2);
        img_tab3 = findViewById(R.id.img_tab3);
        img_tab4 = findViewById(R.id.img_tab4);
        img_tab5 = findViewById(R.id.img_tab5);

        tv_tab1 = findViewById(R.id.tv_tab1);
        tv_tab2 = findViewById(R.id.tv_tab2);
        tv_tab3 = findViewById(R.id.tv_tab3);
        tv_tab4 = findViewById(R.id.tv_tab4);
        tv_tab5 = findViewById(R.id.tv_tab5);

    }

    /**
     * Only the overview, warn and message permissions affect the tab bar. The report and mine
     * checks run, but their results are discarded.
     */
    private void checkTabPermission() {
        Boolean bathIot = MyUtils.checkPermission(mContext, "mobile:total");
        Boolean warning = MyUtils.checkPermission(mContext, "mobile:warn");
        Boolean msg = MyUtils.checkPermission(mContext, "mobile:message");
        MyUtils.checkPermission(mContext, "mobile:report");
        MyUtils.checkPermission(mContext, "mobile:mine");
        //快捷功能、我的页签始终显示
        Boolean report = true;
        Boolean mine = true;
        if (!bathIot) ll_tab1.setVisibility(View.GONE);
        if (!warning) ll_tab2.setVisibility(View.GONE);
        if (!msg) ll_tab3.setVisibility(View.GONE);
        if (!report) ll_tab4.setVisibility(View.GONE);
        if (!mine) ll_tab5.setVisibility(View.GONE);
        // Selects the first visible tab in bar order. For example, without the overview permission
        // but with warn, index becomes 1. With none of the three permissions, index is 3.
        int index = 0;
        if (bathIot) {
            index = 0;
        } else {
            if (warning) {
                index = 1;
            } else {
                if (msg) {
                    index = 2;
                } else {
                    if (report) {
                        index = 3;
                    } else {
                        if (mine) {
                            index = 4;
                        }
                    }
                }
            }
        }
        // Called without resetImg, so every tab other than the selected one keeps the icons and
        // colors set in the layout.
        setSelect(index);
    }

    /**
     * 获取所有字典
     */
    private void getDictAll() {
        // Posts an empty JSON body with the saved bearer token. Tagging with this lets onDestroy
        // cancel the request.
        JSONObject jsonObject = new JSONObject();
        PostRequest<HttpResultDict> dictAll = OkGo.<HttpResultDict>post("https://api.example/prod-api/app/equipment/selectAllSysDict")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject);
        dictAll.execute(new JSONCallBack<HttpResultDict>(HttpResultDict.class) {

            @Override
            public void onSuccess(Response<HttpResultDict> response) {
                HttpResultDict body = response.body();
                // Caching happens only when checkCode accepts the response code. When the data is
                // null or empty, an empty string is stored under KV_ALL_DICT, so earlier content
                // is overwritten.
                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                        // The whole response object, not only its data, is serialized with Gson
                        // under KV_ALL_DICT.
                        KvUtil.put("KV_ALL_DICT", new Gson().toJson(body));
                    } else {
                        KvUtil.put("KV_ALL_DICT", "");
                    }
                }
            }

            @Override
            public void onError(Response<HttpResultDict> response) {
                super.onError(response);
                // On network or parse failure, a connection-error toast is shown and the cache is
                // left untouched.
                ToastUtil.showError(mContext, "连接出错");
            }
        });
    }

    /**
     * 获取权限字典
     */
    private void getDictPer() {
        JSONObject jsonObject = new JSONObject();
        PostRequest<HttpResultDict> dictPer = OkGo.<HttpResultDict>post("https://api.example/prod-api/app/equipment/selectPerSysDict")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject);
        dictPer.execute(new JSONCallBack<HttpResultDict>(HttpResultDict.class) {

            @Override
            public void onSuccess(Response<HttpResultDict> response) {
                HttpResultDict body = response.body();
                // Same flow as getDictAll, but for the permission dictionary stored under
                // KV_PER_DICT.
                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                        KvUtil.put("KV_PER_DICT", new Gson().toJson(body));
                    } else {
                        KvUtil.put("KV_PER_DICT", "");
                    }
                }
            }

            @Override
            public void onError(Response<HttpResultDict> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
            }
        });
    }

    /**
     * 获取查询条件-AI预警
     */
    private void getAiFilterData(Boolean isShow) {
        Map<String, String> param = new HashMap<>();
        // The only difference from getIotFilterData is this deviceType value; both requests go to
        // the same endpoint.
        param.put("deviceType", "ai");
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<HttpResultFilterBean> filterData = OkGo.<HttpResultFilterBean>post("https://api.example/prod-api/app/warnAI/selectRequirement")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject);
        filterData.execute(new JSONCallBack<HttpResultFilterBean>(HttpResultFilterBean.class) {

            @Override
            public void onSuccess(Response<HttpResultFilterBean> response) {
                HttpResultFilterBean body = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                        // The response list replaces the field, so the filter click sees the fresh
                        // data.
                        mAiFilterList = body.getData();
                        for (int i = 0; i < mAiFilterList.size(); i++) {
                            // Marks the first item of each group as chosen so every group starts
                            // on its first option. Each group's item list must be non-empty,
                            // because get(0) is called on it.
                            mAiFilterList.get(i).getList().get(0).setChoose(true);
                        }
                        // Only the filter click passes true. The prefetch in onCreate stores the
                        // list without opening the popup.
                        if (isShow) {
                            new XPopup.Builder(mContext)
                                    .isDestroyOnDismiss(true)
                                    .popupPosition(PopupPosition.Right)
                                    .asCustom(new PagerDrawerPopupFilter(mContext, mAiFilterList, 1))
                                    .show();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<HttpResultFilterBean> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
            }
        });
    }

    /**
     * 获取查询条件-IOT预警
     */
    private void getIotFilterData(Boolean isShow) {
        Map<String, String> param = new HashMap<>();
        param.put("deviceType", "iot");
        JSONObject jsonObject = new JSONObject(param);
        PostRequest<HttpResultFilterBean> filterData = OkGo.<HttpResultFilterBean>post("https://api.example/prod-api/app/warnAI/selectRequirement")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject);
        filterData.execute(new JSONCallBack<HttpResultFilterBean>(HttpResultFilterBean.class) {

            @Override
            public void onSuccess(Response<HttpResultFilterBean> response) {
                HttpResultFilterBean body = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                        // Same handling as the AI list, stored in mIotFilterList for the warn
                        // page's IoT mode.
                        mIotFilterList = body.getData();
                        for (int i = 0; i < mIotFilterList.size(); i++) {
                            mIotFilterList.get(i).getList().get(0).setChoose(true);
                        }
                        if (isShow) {
                            new XPopup.Builder(mContext)
                                    .isDestroyOnDismiss(true)
                                    .popupPosition(PopupPosition.Right)
                                    .asCustom(new PagerDrawerPopupFilter(mContext, mIotFilterList, 1))
                                    .show();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<HttpResultFilterBean> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
            }
        });
    }

    /**
     * 获取查询条件-总览
     */
    private void getAllFilterData(Boolean isShow) {
        // Builds the overview filter locally from two groups: breeding state and online state.
        // Each group's first item has an empty dictValue and acts as the "all" option.
        FilterBean bond1 = new FilterBean();
        bond1.setName("养殖状态(单选)");
        bond1.setChoose(1);
        bond1.setType("breadState");
        List<FilterItemsBean> list1 = new ArrayList<>();
        FilterItemsBean items1 = new FilterItemsBean();
        items1.setDictValue("");
        items1.setDictLabel("全部");
        FilterItemsBean items2 = new FilterItemsBean();
        items2.setDictValue("0");
        items2.setDictLabel("在养");
        FilterItemsBean items3 = new FilterItemsBean();
        items3.setDictValue("1");
        items3.setDictLabel("空栏");
        list1.add(items1);
        list1.add(items2);
        list1.add(items3);
        bond1.setList(list1);

        FilterBean bond2 = new FilterBean();
        bond2.setName("在线状态(单选)");
        bond2.setChoose(1);
        bond2.setType("onlineStatus");
        List<FilterItemsBean> list2 = new ArrayList<>();
        FilterItemsBean items21 = new FilterItemsBean();
        items21.setDictValue("");
        items21.setDictLabel("全部");
        FilterItemsBean items22 = new FilterItemsBean();
        items22.setDictValue("online_status_1");
        items22.setDictLabel("在线");
        FilterItemsBean items23 = new FilterItemsBean();
        items23.setDictValue("online_status_2");
        items23.setDictLabel("离线");
        list2.add(items21);
        list2.add(items22);
        list2.add(items23);
        bond2.setList(list2);
        // Cleared before adding, so repeated calls from the filter click replace the two groups
        // instead of appending duplicates.
        mAllFilterList.clear();
        mAllFilterList.add(bond1);
        mAllFilterList.add(bond2);
        // Defaults each group to its first item, the "all" entry, matching how the fetched warn
        // lists are initialized.
        for (int i = 0; i < mAllFilterList.size(); i++) {
            mAllFilterList.get(i).getList().get(0).setChoose(true);
        }
        if (isShow) {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .popupPosition(PopupPosition.Right)
                    .asCustom(new PagerDrawerPopupFilter(mContext, mAllFilterList, 1))
                    .show();
        }
    }

    /**
     * 获取预警字典项
     */
    private void getWarnDisposeTypeDict() {
        JSONObject jsonObject = new JSONObject();
        PostRequest<HttpResulDict> warnDict = OkGo.<HttpResulDict>post("https://api.example/prod-api/app/warnAI/selectDisposeTypeDict")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject);
        warnDict.execute(new JSONCallBack<HttpResulDict>(HttpResulDict.class) {

            @Override
            public void onSuccess(Response<HttpResulDict> response) {
                HttpResulDict body = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                        // Refills the WarnDictJson value that onCreate cleared. An empty data
                        // result stores an empty string again.
                        KvUtil.put("WarnDictJson", new Gson().toJson(body));
                    } else {
                        KvUtil.put("WarnDictJson", "");
                    }
                }
            }

            @Override
            public void onError(Response<HttpResulDict> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
            }
        });
    }

    /**
     * 切换选中的页签
     *
     * @param i 页签序号（0-4）
     */
    public void setSelect(int i) {
        // 开启一个Fragment事务
        FragmentManager fm = getSupportFragmentManager();
        // Every existing fragment is hidden first, so after commit only the chosen tab's fragment
        // is visible.
        FragmentTransaction transaction = fm.beginTransaction();
        // 隐藏所有的fragment
        hideFragment(transaction);
        // The first visit to a tab creates and adds its fragment; later visits only show it. The
        // selected tab's icon and text are highlighted, but others are not reset here, so callers
        // such as onClick run resetImg first.
        switch (i) {
            case 0:
                if (mTab01 == null) {
                    mTab01 = new AllFragment();
                    transaction.add(R.id.id_content, mTab01);
                } else {
                    transaction.show(mTab01);
                }
                img_tab1.setImageResource(R.mipmap.ic_zonglan_sel);
                tv_tab1.setTextColor(getResources().getColor(R.color.colorMain));
                tab_title.setText("总览");
                img_filter.setVisibility(View.VISIBLE);
                // Marks the overview filter mode, so the filter button opens mAllFilterList.
                filterType = 0;
                ll_organize.setVisibility(View.VISIBLE);
                // The overview tab posts "3" and every other tab posts "2" to
                // BathIotPageShowMessageEvent subscribers.
                EventBus.getDefault().post(new BathIotPageShowMessageEvent("3"));
                break;
            case 1:
                if (mTab02 == null) {
                    mTab02 = new WarnFragment();
                    transaction.add(R.id.id_content, mTab02);
                } else {
                    transaction.show(mTab02);
                }
                img_tab2.setImageResource(R.mipmap.ic_warning_sel);
                tv_tab2.setTextColor(getResources().getColor(R.color.colorMain));
                tab_title.setText("预警");
                img_filter.setVisibility(View.VISIBLE);
                // Warn filter mode: the filter click then chooses between the AI and IoT lists by
                // warnDeviceType.
                filterType = 1;
                ll_organize.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new BathIotPageShowMessageEvent("2"));
                // Each time the warn tab is shown, a list refresh is also posted.
                EventBus.getDefault().post(new WarnPageListRefreshMessageEvent());
                break;
            case 2:
                if (mTab03 == null) {
                    mTab03 = new MsgFragment();
                    transaction.add(R.id.id_content, mTab03);
                } else {
                    transaction.show(mTab03);
                }
                img_tab3.setImageResource(R.mipmap.ic_msg_s);
                tv_tab3.setTextColor(getResources().getColor(R.color.colorMain));
                tab_title.setText("消息");
                img_filter.setVisibility(View.GONE);
                ll_organize.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new BathIotPageShowMessageEvent("2"));
                break;
            case 3:
                if (mTab04 == null) {
                    mTab04 = new ReportFragment();
                    transaction.add(R.id.id_content, mTab04);
                } else {
                    transaction.show(mTab04);
                }
                img_tab4.setImageResource(R.mipmap.ic_baobiao_s);
                tv_tab4.setTextColor(getResources().getColor(R.color.colorMain));
                tab_title.setText("快捷功能");
                img_filter.setVisibility(View.GONE);
                ll_organize.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new BathIotPageShowMessageEvent("2"));
                break;
            case 4:
                if (mTab05 == null) {
                    mTab05 = new MineFragment();
                    transaction.add(R.id.id_content, mTab05);
                } else {
                    transaction.show(mTab05);
                }
                img_tab5.setImageResource(R.mipmap.ic_me_sel);
                tv_tab5.setTextColor(getResources().getColor(R.color.colorMain));
                tab_title.setText("我的");
                img_filter.setVisibility(View.GONE);
                // Only the mine tab hides the department selector.
                ll_organize.setVisibility(View.GONE);
                EventBus.getDefault().post(new BathIotPageShowMessageEvent("2"));
                break;
            // An index outside 0 to 4 adds nothing, but the transaction still commits with every
            // fragment hidden.
            default:
                break;
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        // Only fragments that already exist are hidden; tabs never visited have null fields.
        if (mTab01 != null) transaction.hide(mTab01);
        if (mTab02 != null) transaction.hide(mTab02);
        if (mTab03 != null) transaction.hide(mTab03);
        if (mTab04 != null) transaction.hide(mTab04);
        if (mTab05 != null) transaction.hide(mTab05);

    }

    /**
     * 重置所有页签图标和文字颜色为未选中状态
     */
    public void resetImg() {
        // Restores the unselected icon and grey text for all five tabs before setSelect highlights
        // one.
        img_tab1.setImageResource(R.mipmap.ic_zonglan);
        img_tab2.setImageResource(R.mipmap.ic_warning);
        img_tab3.setImageResource(R.mipmap.ic_msg_n);
        img_tab4.setImageResource(R.mipmap.ic_baobiao_n);
        img_tab5.setImageResource(R.mipmap.ic_me);
        tv_tab1.setTextColor(getResources().getColor(R.color.color_text_tabgrey));
        tv_tab2.setTextColor(getResources().getColor(R.color.color_text_tabgrey));
        tv_tab3.setTextColor(getResources().getColor(R.color.color_text_tabgrey));
        tv_tab4.setTextColor(getResources().getColor(R.color.color_text_tabgrey));
        tv_tab5.setTextColor(getResources().getColor(R.color.color_text_tabgrey));
    }

    /**
     * 保存之前fragment引用
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        // When the fragment manager re-attaches fragments after the activity is recreated, these
        // fields start null. Capturing the instances lets setSelect show them instead of adding a
        // second copy of the same tab. Only the first attached instance of each type is kept.
        if (mTab01 == null && fragment instanceof AllFragment) {
            this.mTab01 = fragment;
        }
        if (mTab02 == null && fragment instanceof WarnFragment) {
            this.mTab02 = fragment;
        }
        if (mTab03 == null && fragment instanceof MsgFragment) {
            this.mTab03 = fragment;
        }
        if (mTab04 == null && fragment instanceof ReportFragment) {
            this.mTab04 = fragment;
        }
        if (mTab05 == null && fragment instanceof MineFragment) {
            this.mTab05 = fragment;
        }
    }

    @Override
    public void onClick(View view) {
        // Resets every tab first, because setSelect only paints the selected one.
        resetImg();
        switch (view.getId()) {
            case R.id.ll_tab1:
                setSelect(0);
                break;
            case R.id.ll_tab2:
                setSelect(1);
                break;
            case R.id.ll_tab3:
                setSelect(2);
                break;
            case R.id.ll_tab4:
                setSelect(3);
                break;
            case R.id.ll_tab5:
                setSelect(4);
                break;
            default:
                break;
        }
    }

    /**
     * 监听物理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to exit() instead of the default handling in super, so a single press
        // does not close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exit() {
        // A second press within 1500 ms finishes the activity. For example, presses at 10000 and
        // 11200 ms differ by 1200, so the second finishes. A press at 12000 instead differs by
        // 2000, so it shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 1500) {
            Toast.makeText(getApplicationContext(), "再次返回退出APP", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so late callbacks do not update a
        // destroyed screen. The activity then unregisters from EventBus to match the register call
        // in onCreate.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        String deptName = event.getMsg();
        // Uses the same 8-character split as onCreate. A null or empty name leaves the current
        // label unchanged.
        if (NullUtil.isNotNull(deptName)) {
            int length = deptName.length();
            if (length < 8) {
                tv_organize.setText(deptName);
            } else {
                tv_organize.setText(deptName.substring(0, length / 2) + "\n" + deptName.substring(length / 2, length));
            }
        }
    }

    @Subscribe
    public void onEvent(WarnPageChangeMessageEvent event) {
        // Only stored here; it takes effect on the next filter click while the warn tab is active.
        warnDeviceType = event.getDeviceType();
    }

    @Subscribe
    public void onEvent(FilterVisibilityMessageEvent event) {
        // Lets fragments show or hide the filter button directly, whatever setSelect chose for the
        // current tab.
        boolean isShow = event.isShow();
        if (isShow) {
            img_filter.setVisibility(View.VISIBLE);
        } else {
            img_filter.setVisibility(View.GONE);
        }
    }

    /**
     * 获取HkToken
     */
    private void getHKToken() {
        // Unlike the other requests, this one sends no Authorization header.
        PostRequest<HKTokenBean> hkToken = OkGo.<HKTokenBean>post("https://hktoken.example/HKcontroller/getToken")
                .upJson("{}")
                .tag(this);
        hkToken.execute(new JSONCallBack<HKTokenBean>(HKTokenBean.class) {

            @Override
            public void onSuccess(Response<HKTokenBean> response) {
                HKTokenBean body = response.body();
                ChangeHkTokenBean changeHkTokenBean = null;
                // When token1 is present, type "2" and token1 are stored. A present token then
                // overwrites the type with "1", so when both arrive the stored type is "1" and the
                // SDK bean comes from getHKBean("1").
                if (NullUtil.isNotNull(body.getToken1())) {
                    KvUtil.put("KV_HKTYPE", "2");
                    KvUtil.put("KV_HKTOKEN1", body.getToken1());
                    changeHkTokenBean = MyUtils.getHKBean("2");
                }
                if (NullUtil.isNotNull(body.getToken())) {
                    KvUtil.put("KV_HKTYPE", "1");
                    KvUtil.put("KV_HKTOKEN", body.getToken());
                    changeHkTokenBean = MyUtils.getHKBean("1");
                }
                // The CloudOpenSDK is initialized only when the response carries at least one
                // token. The token comes from the bean MyUtils built for the stored type, and the
                // init result is only logged.
                if (NullUtil.isNotNull(body.getToken()) || NullUtil.isNotNull(body.getToken1())) {
                    // Sdk 初始化,第二个参数为HkToken(从服务端获取)
                    CloudOpenSDK.getInstance()
                            .setDataCacheEncrypt(true, "CACHE_ENCRYPT_KEY")
                            .setLogDebugMode(true)
                            .init(MyApplication.getInstance(), changeHkTokenBean.getToken(), new OnCommonCallBack() {
                                @Override
                                public void onSuccess() {
                                    LogUtil.d("海康SDK初始化成功");
                                }

                                @Override
                                public void onFailed(Exception e) {
                                    LogUtil.d("海康SDK初始化失败");
                                }
                            });
                }
            }
        });
    }

    private void appVersion() {
        PostRequest<String> versionRequest = OkGo.<String>post("https://www.download.example/app/apk/aiot/aiot.jsp")
                .tag(this);
        versionRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    // Reads the version fields with opt getters, so missing keys become empty
                    // strings, 0 or false instead of throwing.
                    JSONObject jsonObject = new JSONObject(body);
                    version = jsonObject.optString("version_name");
                    version_code = jsonObject.optInt("version_code");
                    // The dialog body is this fixed text; the response supplies no changelog.
                    log = "更新APP，体验更好";
                    isForce = jsonObject.optBoolean("isForce");
                    downloadUrl = jsonObject.optString("apk_url");
                    // Prompts only when the installed code is lower. For example, installed 12 and
                    // server 13 builds the dialog. A missing version_code reads as 0 and never
                    // prompts.
                    if (MyUtils.getVersionCode(mContext) < version_code) {
                        initBuilder();
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only printed, and no update check follows.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.showWarning(mContext, "网络连接有问题");
            }
        });
    }

    /**
     * 初始化升级界面builder
     */
    private void initBuilder() {
        UIData uiData = crateUIData();
        // The update runs in download-only mode with the UIData built from the stored response
        // fields. Both custom dialogs must be set before executeMission starts the flow.
        builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(uiData);
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
        builder.executeMission(mContext);
    }

    /**
     * 生成UIData
     *
     * @return UIData
     */
    private UIData crateUIData() {
        UIData uiData = UIData.create();
        // The title prefixes the version name with "V". For example, version "2.1.0" gives a title
        // starting with "V2.1.0".
        uiData.setTitle("V" + version + "版本更新");
        uiData.setDownloadUrl(downloadUrl);
        uiData.setContent(log);
        return uiData;
    }

    /**
     * 第二个实现不规则自定义布局对话框
     *
     * @return CustomVersionDialogListener
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            // The isForce value from the server is passed into BaseDialog. The title and message
            // are then filled from the UIData bundle.
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout, isForce);
            TextView tv_msg = baseDialog.findViewById(R.id.tv_msg);
            TextView tv_title = baseDialog.findViewById(R.id.tv_title);
            tv_msg.setText(versionBundle.getContent());
            tv_title.setText(versionBundle.getTitle());
            // Uses the field, which starts true and is not changed in this class.
            baseDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
            return baseDialog;
        };
    }

    /**
     * 自定义下载中页面
     *
     * @return CustomDownloadingDialogListener
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                // The downloading dialog is always created with true as its last BaseDialog
                // argument.
                return new BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout, true);
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                // The views are looked up on every progress update. The progress value feeds both
                // the bar and the formatted label from versionchecklib_progress.
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                tvProgress.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

}
