/*
 * Hosts the bottom-tab home screen. It swaps four lazily created fragments in one container and
 * keeps the title, organization label, filter button and add button in step with the chosen tab.
 * It also opens a right-side filter drawer from cached filter lists. onCreate wires the views and
 * selects the first tab, then starts background requests that load filter options, dictionaries
 * and a CloudOpenSDK token, and checks for a newer app version. EventBus links it to the fragments
 * and popups: it posts page events on tab changes and listens for the organization name, the
 * warning device type and filter-button visibility. Every request is tagged with the activity so
 * onDestroy can cancel them together.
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
import com.soldenex.buchouthings.baseview.PagerDrawerPopupOrganizeFoldTocDemo;
import com.soldenex.buchouthings.callback.BathIotPageShowMessageEvent;
import com.soldenex.buchouthings.callback.FilterVisibilityMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.callback.WarnPageChangeMessageEvent;
import com.soldenex.buchouthings.callback.WarnPageListRefreshMessageEvent;
import com.soldenex.buchouthings.config.MyApplication;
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
import com.soldenex.buchouthings.ui.toc.AllLiaoTaFragment;
import com.soldenex.buchouthings.ui.toc.DeviceAddHomeActivity;
import com.soldenex.buchouthings.ui.toc.MineTocFragment;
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

/**
 * Implements View.OnClickListener so the bottom-tab containers share the single onClick switch
 * instead of separate listeners.
 */
public class MainToCActivity extends AppCompatActivity implements View.OnClickListener {


    private ImageButton img_tab1, img_tab2, img_tab4, img_tab5;
    private LinearLayout ll_tab1, ll_tab2, ll_tab4, ll_tab5;
    private LinearLayout ll_organize;
    private TextView tv_organize;
    private TextView tv_tab1, tv_tab2, tv_tab4, tv_tab5;//下方labelTextview
    private ImageView img_add;
    private ImageView img_filter;
    /**
     * Holds the activity itself so lambdas and anonymous OkGo callbacks can reach it; inside an
     * anonymous class, `this` would be the callback object instead.
     */
    private MainToCActivity mContext;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press is always far more than 1500 ms later, so it only shows the hint.
     */
    private long exitTime = 0;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private String deptId;
    /**
     * Overwritten by WarnPageChangeMessageEvent; in the filter click handler any value other than
     * "ai" makes the warning tab use the iot list.
     */
    private String warnDeviceType = "ai";//预警的类别  ai智能设备 iot物联网设备


    /**
     * The ai and iot lists are replaced wholesale by server replies, while mAllFilterList is
     * cleared and refilled in place by getAllFilterData; the filter button opens whichever one
     * matches filterType and warnDeviceType.
     */
    private List<FilterBean> mAiFilterList = new ArrayList<>();//筛选数据源集合
    private List<FilterBean> mIotFilterList = new ArrayList<>();//筛选数据源集合
    private List<FilterBean> mAllFilterList = new ArrayList<>();


    /**
     * Version fields are filled by appVersion from the server reply and read later by crateUIData
     * and createCustomDialogTwo, so they must be set before initBuilder runs.
     */
    private String downloadUrl;
    private boolean isForce;
    private String log;
    private String version;
    private int version_code;

    public static final String TYPE = "TYPE";
    public static final String TYPE_MESSAGE = "TYPE_MESSAGE";

    /**
     * Tab fragments stay null until their tab is first shown or until onAttachFragment picks up an
     * instance restored by the FragmentManager; setSelect indexes 0, 1, 3 and 4 map to them and
     * index 2 has no fragment.
     */
    Fragment mTab01;
    Fragment mTab02;
    Fragment mTab04;
    Fragment mTab05;
    private TextView tab_title;


    /**
     * Kept as a field so the version-check download builder is held by the activity after
     * initBuilder returns.
     */
    private DownloadBuilder builder;
    private List<OrganizeBean> deptList = new ArrayList<>();
    /**
     * Passed to the update dialog's setCanceledOnTouchOutside; nothing in this class changes it.
     */
    private boolean isCanceledOnTouchOutside = true;//是否可以点击外部取消


    /**
     * 0 while the overview tab is selected and 1 on the warning tab; only setSelect cases 0 and 1
     * assign it, so the other tabs keep whatever value was last set while the filter button is
     * hidden there.
     */
    private int filterType = 0;//用来判断筛选数据的类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toc_main);
        mContext = this;
        // Registration is paired with the unregister call in onDestroy; the @Subscribe methods
        // below only receive events while the activity is registered.
        EventBus.getDefault().register(this);//注册绑定eventbus
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        //悬浮窗插件
        FloatingX.install(AppHelper.builder()
                .setContext(this)
                .setLayout(R.layout.item_floating)
                // 设置靠边的方式
                .setEdgeAdsorbDirection(FxAdsorbDirection.LEFT_OR_RIGHT)
                //设置悬浮球位置
                .setGravity(FxGravity.RIGHT_OR_BOTTOM)
                //允许边缘吸附
                .setEnableEdgeAdsorption(true)
                //设置辅助方向(重力偏移量，加上x，y后才是最终移动位置)
                .setEnableAssistDirection(0f, 300f, 0f, 30f)
                .enableFx().build());


        // The floating button installed above opens the contact screen on every click.
        FloatingX.control().setClickListener(v -> startActivity(new Intent(mContext, ContactUsActivity.class)));


        tab_title = findViewById(R.id.tab_title);

        ll_organize = (LinearLayout) findViewById(R.id.ll_organize);
        tv_organize = (TextView) findViewById(R.id.tv_organize);

        img_filter = findViewById(R.id.img_filter);
        img_add = findViewById(R.id.img_add);

        ll_tab1 = (LinearLayout) findViewById(R.id.ll_tab1);

        ll_tab2 = (LinearLayout) findViewById(R.id.ll_tab2);


        ll_tab4 = (LinearLayout) findViewById(R.id.ll_tab4);

        ll_tab5 = (LinearLayout) findViewById(R.id.ll_tab5);

        ll_tab1.setOnClickListener(this);
        ll_tab2.setOnClickListener(this);

        ll_tab4.setOnClickListener(this);
        ll_tab5.setOnClickListener(this);


        img_tab1 = (ImageButton) findViewById(R.id.img_tab1);
        img_tab2 = (ImageButton) findViewById(R.id.img_tab2);

        img_tab4 = (ImageButton) findViewById(R.id.img_tab4);
        img_tab5 = (ImageButton) findViewById(R.id.img_tab5);

        tv_tab1 = (TextView) findViewById(R.id.tv_tab1);
        tv_tab2 = (TextView) findViewById(R.id.tv_tab2);

        tv_tab4 = (TextView) findViewById(R.id.tv_tab4);
        tv_tab5 = (TextView) findViewById(R.id.tv_tab5);


        //data
        deptId = userSharedprefenceUtil.getDeptId();
        // Long names are split across two lines at the midpoint, e.g. a 9-character name gives
        // half = 4, so 4 characters, a newline, then the remaining 5; names under 8 characters are
        // shown unchanged, and a name failing NullUtil.isNotNull leaves the label as laid out.
        String deptName = userSharedprefenceUtil.getDeptName();
        if (NullUtil.isNotNull(deptName)) {
            int length = deptName.length();
            if (length < 8) {
                tv_organize.setText(deptName);
            } else {
                int half = length / 2;
                tv_organize.setText(deptName.substring(0, half) + "\n" + deptName.substring(half, length));
            }
        }


        //组织切换
        ll_organize.setOnClickListener(view -> {
            // The department list is rebuilt on every click, and the popup is kept after dismiss
            // (isDestroyOnDismiss false) rather than destroyed.
            deptList = MyUtils.getDeptListDemo(mContext);
            PagerDrawerPopupOrganizeFoldTocDemo organizeFoldPopup = new PagerDrawerPopupOrganizeFoldTocDemo(mContext, deptList);
            new XPopup.Builder(mContext).isDestroyOnDismiss(false)
                    .asCustom(organizeFoldPopup)
                    .show();
        });


        img_filter.setOnClickListener((view) -> {

            // On the warning tab the drawer uses the ai or iot list picked by warnDeviceType; on
            // every other tab it uses the locally built overview list. The third constructor
            // argument is 1 for the warning lists and 0 for the overview list here.
            if (1 == filterType) {//预警的筛选，要区分类型
                if ("ai".equals(warnDeviceType)) {
                    if (NullUtil.isNotNull(mAiFilterList)) {
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .popupPosition(PopupPosition.Right)
                                .asCustom(new PagerDrawerPopupFilter(mContext, mAiFilterList, 1))
                                .show();
                    } else {
                        // Nothing cached yet, so the list is fetched with isShow true and the
                        // drawer opens from the reply instead; if the request fails, only the
                        // error toast appears.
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
                    // getAllFilterData builds its list locally without a request, so with isShow
                    // true the drawer opens immediately in the same call.
                    getAllFilterData(true);
                }
            }

        });


        // The add button is only visible on the overview tab; setSelect hides it on the others.
        img_add.setOnClickListener((view) -> {
            startActivity(new Intent(this, DeviceAddHomeActivity.class));
        });


        // The result is only logged; nothing else in onCreate depends on it.
        Boolean checkPermission = MyUtils.checkPermission(mContext, "mobile");
        Log.i("checkPermission", "onCreate: " + checkPermission);


        // The overview tab is selected before any request starts, so the screen has a fragment and
        // title while the data loads.
        setSelect(0);


        //筛选数据源
        getAiFilterData(false);
        getIotFilterData(false);
        getAllFilterData(false);

        //预警处置方式
        getWarnDisposeTypeDict();

        //海康token
        getHKToken();

        //加载字典
        getDictAll();
        // Both dictionary replies are stored whole as JSON strings in KvUtil under separate keys,
        // for readers elsewhere in the app.
        getDictPer();

        // 版本检测更新
        appVersion();

    }


    /**
     * 判断是否拥有浮窗权限
     *
     * @param context
     * @return 拥有权限, true, 否则false
     */
    public static boolean checkFloatPermission(Context context) {
        // 低于Android4.4，不用请求权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Before KITKAT the check is skipped and the permission is treated as granted.
            return true;
        }

        // 低于Android6.0的处理方法
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // For KITKAT up to M, the app-ops service name, the checkOp method and the
            // MODE_ALLOWED constant are all looked up reflectively; any exception along the way
            // falls through to the false return below.
            Class clazz = Context.class;
            try {
                Field field = clazz.getDeclaredField("APP_OPS_SERVICE");
                field.setAccessible(true);
                Object object = field.get(clazz);
                if (!(object instanceof String)) {
                    return false;
                }
                String APP_OPS_SERVICE = (String) object;
                Object service = clazz.getMethod("getSystemService", String.class)
                        .invoke(context, APP_OPS_SERVICE);
                Class appOpsManagerClass = Class.forName("android.app.AppOpsManager");
                Field field2 = appOpsManagerClass.getDeclaredField("MODE_ALLOWED");
                field2.setAccessible(true);
                Method method = appOpsManagerClass.getMethod("checkOp", int.class
                        , int.class
                        , String.class);
                // Asks app ops for the calling uid and this package; the op code passed is the
                // fixed 24.
                Object result = method.invoke(service, 24, Binder.getCallingUid(), context.getPackageName());
                int currentMode = (int) result;
                int MODE_ALLOWED = field2.getInt(appOpsManagerClass);
                // Granted only when the mode reported for the op equals MODE_ALLOWED as read from
                // AppOpsManager.
                return currentMode == MODE_ALLOWED;
            } catch (Exception ignored) {
            }
            return false;
        }

        // 不低于Android8.0的处理方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O on, the public AppOpsManager API is used directly; a null manager counts as
            // not granted.
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (manager == null) {
                return false;
            }
            int result = manager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW
                    , android.os.Process.myUid()
                    , context.getPackageName());
            // Both MODE_ALLOWED and MODE_IGNORED count as granted here; any other mode returns
            // false.
            return result == AppOpsManager.MODE_ALLOWED || result == AppOpsManager.MODE_IGNORED;
        }

        // [ 23 , 26 ) 的处理方法
        return Settings.canDrawOverlays(context);
    }


    private static final int OVERLAY_PERMISSION_REQUEST_CODE = 67;

    /**
     * Request code for the overlay-settings screen started by requestSettingCanDrawOverlays.
     */
    private static final int REQUEST_DIALOG_PERMISSION = 68;
    /**
     * Opens the system overlay-permission screen for a result. From O on, the intent carries no
     * package URI; from M to O, it names this package via a "package:" URI; below M, nothing is
     * started.
     */
    private void requestSettingCanDrawOverlays() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {//8.0以上
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION);
        } else if (sdkInt >= Build.VERSION_CODES.M) {//6.0-8.0
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION);
        }
    }

    /**
     * Hides bottom tabs the user lacks permission for, then selects the first visible one. The
     * report and mine checks are evaluated but their results are discarded, and tabs 4 and 5 are
     * always shown.
     */
    private void checkTabPermission() {
        Boolean total = MyUtils.checkPermission(mContext, "mobile:total");
        Boolean warn = MyUtils.checkPermission(mContext, "mobile:warn");
        Boolean message = MyUtils.checkPermission(mContext, "mobile:message");
        MyUtils.checkPermission(mContext, "mobile:report");
        MyUtils.checkPermission(mContext, "mobile:mine");
        Boolean isShowTab4 = true;//直接显示
        Boolean isShowTab5 = true;

        if (!total) {//没权限关闭下方tab
            ll_tab1.setVisibility(View.GONE);
        }
        if (!warn) {//没权限关闭下方tab
            ll_tab2.setVisibility(View.GONE);
        }
        if (!isShowTab4) {//没权限关闭下方tab
            ll_tab4.setVisibility(View.GONE);
        }
        if (!isShowTab5) {//没权限关闭下方tab
            ll_tab5.setVisibility(View.GONE);
        }


        // Fallback order is total, warn, message, then tab 4 and tab 5; e.g. total false and warn
        // true selects index 1, while message true alone selects index 2.
        if (total){//默认显示第一个
            setSelect(0);
        } else if (warn) {
            setSelect(1);
        } else if (message) {
            setSelect(2);
        } else if (isShowTab4) {
            setSelect(3);
        } else if (isShowTab5) {
            setSelect(4);
        } else {
            setSelect(0);
        }
    }

    /**
     * Posts an empty JSON body with the stored bearer token and caches the full dictionary reply
     * for later lookups.
     */
    private void getDictAll() {
        String url = "https://aiot.service.example/prod-api/app/equipment/selectAllSysDict";
        JSONObject json = new JSONObject();
        OkGo.<HttpResultDict>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResultDict>(HttpResultDict.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDict> response) {
                        HttpResultDict httpResultDict = response.body();
                        // CheckHttpCodeUtil.checkCode gates the store, so a reply whose code it
                        // rejects leaves the cached value as it was.
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResultDict.getCode(), httpResultDict.getMsg())) {

                            if (NullUtil.isNotNull(httpResultDict) && NullUtil.isNotNull(httpResultDict.getData())) {
                                // The whole reply object, not just its data, is serialized with
                                // Gson; otherwise the key is overwritten, so a stale dictionary
                                // does not survive a reply without data.
                                KvUtil.put("KV_ALL_DICT", new Gson().toJson(httpResultDict));
                            } else {
                                KvUtil.put("KV_ALL_DICT", "");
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
     * 加载权限相关字典
     */
    private void getDictPer() {
        // Same flow as getDictAll against the permission-dictionary endpoint, stored under
        // KV_PER_DICT.
        String url = "https://aiot.service.example/prod-api/app/equipment/selectPerSysDict";
        JSONObject json = new JSONObject();
        OkGo.<HttpResultDict>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResultDict>(HttpResultDict.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDict> response) {
                        HttpResultDict httpResultDict = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResultDict.getCode(), httpResultDict.getMsg())) {

                            if (NullUtil.isNotNull(httpResultDict) && NullUtil.isNotNull(httpResultDict.getData())) {
                                KvUtil.put("KV_PER_DICT", new Gson().toJson(httpResultDict));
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
     * 加载筛选框数据
     */
    private void getAiFilterData(Boolean isShow) {

        // Fetches filter groups for the ai device type; with isShow true the drawer opens once the
        // reply is processed.
        String url = "https://aiot.service.example/prod-api/app/warnAI/selectRequirement";

        Map<String, String> params = new HashMap<>();
        params.put("deviceType", "ai");

        // The request body is the JSON object {"deviceType":"ai"}, built from the map.
        JSONObject json = new JSONObject(params);

        OkGo.<HttpResultFilterBean>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResultFilterBean>(HttpResultFilterBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultFilterBean> response) {
                        HttpResultFilterBean httpResultFilterBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResultFilterBean.getCode(), httpResultFilterBean.getMsg())) {
                            if (NullUtil.isNotNull(httpResultFilterBean)) {
                                if (NullUtil.isNotNull(httpResultFilterBean.getData())) {
                                    // The reply's list replaces the field entirely, so options
                                    // from an earlier load are dropped.
                                    mAiFilterList = httpResultFilterBean.getData();
                                    for (int i = 0; i < mAiFilterList.size(); i++) {
                                        FilterBean bean = mAiFilterList.get(i);
                                        List<FilterItemsBean> list = bean.getList();
                                        // Every group must carry at least one item, since get(0)
                                        // is marked chosen unconditionally; an empty group list
                                        // would throw here.
                                        list.get(0).setChoose(true);//默认选择每个选项的第一个
                                    }

                                    // Only the click path passes true, so the onCreate prefetch
                                    // never opens a popup.
                                    if (isShow) {
                                        new XPopup.Builder(mContext)
                                                .isDestroyOnDismiss(true)
                                                .popupPosition(PopupPosition.Right)//右边
                                                .asCustom(new PagerDrawerPopupFilter(mContext, mAiFilterList, 1))
                                                .show();
                                    }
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
     * 加载筛选框数据
     */
    private void getIotFilterData(Boolean isShow) {

        // Same endpoint and flow as getAiFilterData, but with deviceType "iot" and results going
        // into mIotFilterList.
        String url = "https://aiot.service.example/prod-api/app/warnAI/selectRequirement";

        Map<String, String> params = new HashMap<>();
        params.put("deviceType", "iot");

        JSONObject json = new JSONObject(params);

        OkGo.<HttpResultFilterBean>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResultFilterBean>(HttpResultFilterBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultFilterBean> response) {
                        HttpResultFilterBean httpResultFilterBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResultFilterBean.getCode(), httpResultFilterBean.getMsg())) {
                            if (NullUtil.isNotNull(httpResultFilterBean)) {
                                if (NullUtil.isNotNull(httpResultFilterBean.getData())) {
                                    mIotFilterList = httpResultFilterBean.getData();
                                    for (int i = 0; i < mIotFilterList.size(); i++) {
                                        FilterBean bean = mIotFilterList.get(i);
                                        List<FilterItemsBean> list = bean.getList();
                                        list.get(0).setChoose(true);//默认选择每个选项的第一个
                                    }

                                    if (isShow) {
                                        new XPopup.Builder(mContext)
                                                .isDestroyOnDismiss(true)
                                                .popupPosition(PopupPosition.Right)//右边
                                                .asCustom(new PagerDrawerPopupFilter(mContext, mIotFilterList, 1))
                                                .show();
                                    }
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
     * 总览的筛选数据源
     */
    private void getAllFilterData(Boolean isShow) {
        // Builds the overview filter locally with two single-choice groups of three items each,
        // breeding state and online status, each led by an "all" item.
        FilterBean filterBean = new FilterBean();
        filterBean.setName("养殖状态(单选)");
        filterBean.setChoose(1);
        filterBean.setType("breadState");
        List<FilterItemsBean> list = new ArrayList<FilterItemsBean>();
        FilterItemsBean filterItemsBeanAll = new FilterItemsBean();
        filterItemsBeanAll.setDictValue("");
        filterItemsBeanAll.setDictLabel("全部");
        FilterItemsBean filterItemsBean1 = new FilterItemsBean();
        filterItemsBean1.setDictValue("0");
        filterItemsBean1.setDictLabel("在养");
        FilterItemsBean filterItemsBean2 = new FilterItemsBean();
        filterItemsBean2.setDictValue("1");
        filterItemsBean2.setDictLabel("空栏");
        list.add(filterItemsBeanAll);
        list.add(filterItemsBean1);
        list.add(filterItemsBean2);
        filterBean.setList(list);


        FilterBean filterBean2 = new FilterBean();
        filterBean2.setName("在线状态(单选)");
        filterBean2.setChoose(1);
        filterBean2.setType("onlineStatus");
        List<FilterItemsBean> list2 = new ArrayList<FilterItemsBean>();
        FilterItemsBean filterItemsBeanAll2 = new FilterItemsBean();
        filterItemsBeanAll2.setDictValue("");
        filterItemsBeanAll2.setDictLabel("全部");
        FilterItemsBean filterItemsBean3 = new FilterItemsBean();
        filterItemsBean3.setDictValue("online_status_1");
        filterItemsBean3.setDictLabel("在线");
        FilterItemsBean filterItemsBean4 = new FilterItemsBean();
        filterItemsBean4.setDictValue("online_status_2");
        filterItemsBean4.setDictLabel("离线");
        list2.add(filterItemsBeanAll2);
        list2.add(filterItemsBean3);
        list2.add(filterItemsBean4);
        filterBean2.setList(list2);

        // Clearing before adding keeps repeated calls from stacking duplicate groups in the shared
        // list.
        mAllFilterList.clear();
        mAllFilterList.add(filterBean);
        mAllFilterList.add(filterBean2);
        for (int i = 0; i < mAllFilterList.size(); i++) {
            FilterBean bean = mAllFilterList.get(i);
            List<FilterItemsBean> listItem = bean.getList();
            // The first item of each group, the "all" entry, starts selected.
            listItem.get(0).setChoose(true);//默认选择每个选项的第一个
        }
        // The drawer is built here with 1 as the third argument, while the cached path in the
        // click handler passes 0 for this same list.
        if (isShow) {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .popupPosition(PopupPosition.Right)//右边
                    .asCustom(new PagerDrawerPopupFilter(mContext, mAllFilterList, 1))
                    .show();
        }
    }


    /**
     * Loads the warning disposal-type dictionary and caches it in KvUtil under WarnDictJson, with
     * the same gate and overwrite rules as the other dictionary loads.
     */
    private void getWarnDisposeTypeDict() {
        String url = "https://aiot.service.example/prod-api/app/warnAI/selectDisposeTypeDict";
        JSONObject json = new JSONObject();
        OkGo.<HttpResulDict>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResulDict>(HttpResulDict.class) {
                    @Override
                    public void onSuccess(Response<HttpResulDict> response) {
                        HttpResulDict httpResultDict = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResultDict.getCode(), httpResultDict.getMsg())) {

                            if (NullUtil.isNotNull(httpResultDict) && NullUtil.isNotNull(httpResultDict.getData())) {
                                KvUtil.put("WarnDictJson", new Gson().toJson(httpResultDict));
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
     * Switches the visible tab in one fragment transaction: every existing fragment is hidden,
     * then the chosen one is added on first use or shown again. It also updates that tab's icon,
     * label colour, title and the filter, add and organization controls. It does not reset the
     * other tabs' icons; onClick calls resetImg first for that.
     */
    public void setSelect(int i) {
        FragmentManager fm;
        FragmentTransaction transaction;
        fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        // Hiding every created fragment first leaves only the one selected below visible in
        // id_content.
        hideFragment(transaction);
        switch (i) {
            case 0:
                // The fragment is created and added only the first time; later selections just
                // show the same instance, so its state is kept between tab switches.
                if (mTab01 == null) {
                    mTab01 = new AllLiaoTaFragment();
                    transaction.add(R.id.id_content, mTab01);
                } else {
                    transaction.show(mTab01);
                }
                img_tab1.setImageResource(R.mipmap.ic_zonglan_sel);
                tv_tab1.setTextColor(getResources().getColor(R.color.colorMain));
                tab_title.setText("总览");
                img_filter.setVisibility(View.GONE);
                img_add.setVisibility(View.VISIBLE);
                // Marks the overview filter list as the one the filter button should open.
                filterType = 0;
                ll_organize.setVisibility(View.VISIBLE);

                //界面圆圈显示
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
                img_add.setVisibility(View.GONE);
                filterType = 1;
                ll_organize.setVisibility(View.VISIBLE);
                //界面圆圈显示
                EventBus.getDefault().post(new BathIotPageShowMessageEvent("2"));
                //刷新界面
                EventBus.getDefault().post(new WarnPageListRefreshMessageEvent());
                break;
            case 2:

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
                img_add.setVisibility(View.GONE);
                ll_organize.setVisibility(View.VISIBLE);
                //界面圆圈显示
                EventBus.getDefault().post(new BathIotPageShowMessageEvent("2"));
                break;
            case 4:
                if (mTab05 == null) {
                    mTab05 = new MineTocFragment();
                    transaction.add(R.id.id_content, mTab05);
                } else {
                    transaction.show(mTab05);
                }
                img_tab5.setImageResource(R.mipmap.ic_me_sel);
                tv_tab5.setTextColor(getResources().getColor(R.color.colorMain));
                tab_title.setText("我的");
                img_filter.setVisibility(View.GONE);
                img_add.setVisibility(View.GONE);
                ll_organize.setVisibility(View.GONE);
                //界面圆圈隐藏
                EventBus.getDefault().post(new BathIotPageShowMessageEvent("2"));
                break;
            default:
                break;
        }
        // Nothing above takes effect until this commit; an unknown index still commits, but with
        // only the hide operations.
        transaction.commit();

    }


    /**
     * Hides only fragments already created; null tabs have nothing to hide.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }
        if (mTab04 != null) {
            transaction.hide(mTab04);
        }
        if (mTab05 != null) {
            transaction.hide(mTab05);
        }
    }

    /**
     * Puts every tab's icon and label back to the unselected look; setSelect then highlights only
     * the chosen one.
     */
    public void resetImg() {
        img_tab1.setImageResource(R.mipmap.ic_zonglan);
        img_tab2.setImageResource(R.mipmap.ic_warning);
        img_tab4.setImageResource(R.mipmap.ic_baobiao_n);
        img_tab5.setImageResource(R.mipmap.ic_me);
        tv_tab1.setTextColor(getResources().getColor(R.color.color_text_tabgrey));
        tv_tab2.setTextColor(getResources().getColor(R.color.color_text_tabgrey));
        tv_tab4.setTextColor(getResources().getColor(R.color.color_text_tabgrey));
        tv_tab5.setTextColor(getResources().getColor(R.color.color_text_tabgrey));
    }


    /**
     * When the system recreates the activity, the FragmentManager re-attaches its saved fragments
     * while the fields are null; capturing them here by type stops setSelect from adding a second
     * copy of a tab. A field that is already set is never replaced.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (mTab01 == null) {
            if (fragment instanceof AllLiaoTaFragment) {
                mTab01 = fragment;
            }
        }
        if (mTab02 == null) {
            if (fragment instanceof WarnFragment) {
                mTab02 = fragment;
            }
        }
        if (mTab04 == null) {
            if (fragment instanceof ReportFragment) {
                mTab04 = fragment;
            }
        }
        if (mTab05 == null) {
            if (fragment instanceof MineTocFragment) {
                mTab05 = fragment;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Resetting before switching leaves only the newly selected tab highlighted.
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
     * super is not called for the back key, so the default back handling does not finish the
     * activity; only exit() decides.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回大厅退出APP
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two back presses within 1500 ms close the screen; e.g. a press at 10000 ms shows the hint
     * and records 10000, then a press at 10900 ms (900 apart) finishes, while one at 12000 ms
     * (2000 apart) only shows the hint again.
     */
    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 1500) {
            Toast toast = Toast.makeText(getApplicationContext(), "再次返回退出APP", Toast.LENGTH_SHORT);
            toast.show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity (each OkGo call here uses tag(this))
        // before teardown, so no callback runs against a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
        //解绑eventbus
        EventBus.getDefault().unregister(this);
    }

    //接收更改组织名称
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // Applies the same midpoint split as onCreate, e.g. a 10-character name becomes 5
        // characters, a newline and 5 more.
        String organizeName = event.getMsg();
        if (NullUtil.isNotNull(organizeName)) {
            int length = organizeName.length();
            if (length < 8) {
                tv_organize.setText(organizeName);
            } else {
                int half = length / 2;
                tv_organize.setText(organizeName.substring(0, half) + "\n" + organizeName.substring(half, length));
            }
        }
    }


    //接收预警的deviceType
    @Subscribe
    public void onEvent(WarnPageChangeMessageEvent event) {
        // Only stored; the filter click handler reads it the next time the warning drawer is
        // opened.
        warnDeviceType = event.getDeviceType();
    }


    //接收预警的筛选框隐藏
    @Subscribe
    public void onEvent(FilterVisibilityMessageEvent event) {
        // Lets other screens show or hide the filter button regardless of what setSelect last set.
        if (event.isShow()) {
            img_filter.setVisibility(View.VISIBLE);
        } else {
            img_filter.setVisibility(View.GONE);
        }
    }


    /**
     * Posts an empty JSON body, without the Authorization header the other requests send, and
     * reads up to two tokens from the reply.
     */
    private void getHKToken() {
        String url = "https://hktoken.vendor.example/HKcontroller/getToken";

        JSONObject json = new JSONObject();

        OkGo.<HKTokenBean>post(url)
                .upJson(json.toString())
                .tag(this)
                .execute(new JSONCallBack<HKTokenBean>(HKTokenBean.class) {
                    @Override
                    public void onSuccess(Response<HKTokenBean> response) {
                        HKTokenBean hkTokenBean = response.body();


                        // Both tokens are checked in turn and the later block wins; e.g. a reply
                        // with token and token1 ends with KV_HKTYPE "1" and the bean for type "1",
                        // while one with only token1 ends with type "2".
                        ChangeHkTokenBean changeHkTokenBean = null;
                        if (NullUtil.isNotNull(hkTokenBean.getToken1())){//更新为二号类型地址
                            KvUtil.put("KV_HKTYPE", "2");
                            KvUtil.put("KV_HKTOKEN1", hkTokenBean.getToken1());
                            changeHkTokenBean = MyUtils.getHKBean("2");
                        }

                        if (NullUtil.isNotNull(hkTokenBean.getToken())){//更新为一号类型地址
                            KvUtil.put("KV_HKTYPE", "1");
                            KvUtil.put("KV_HKTOKEN", hkTokenBean.getToken());
                            changeHkTokenBean = MyUtils.getHKBean("1");
                        }

                        // The SDK is initialized only when at least one token arrived, using the
                        // token from the bean chosen above; success and failure are only logged.
                        if (NullUtil.isNotNull(hkTokenBean.getToken()) ||
                                NullUtil.isNotNull(hkTokenBean.getToken1())){//海康SDK初始化
                            // Enables encrypted local data caching and debug logging before init,
                            // with the application context rather than the activity.
                            CloudOpenSDK.getInstance()
                                    /**
                                     * 开启数据本地缓存，true-开启，false-关闭
                                     * 秘钥为6-12个字符组成
                                     */
                                    .setDataCacheEncrypt(true, "CACHE_KEY")
                                    /**
                                     * 是否打印日志
                                     */
                                    .setLogDebugMode(true)
                                    /**
                                     * 初始化SDK
                                     * context 应用程序上下文
                                     * token 授权token值
                                     * OnCommonCallBack 初始化回调
                                     */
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


    //版本更新
    private void appVersion() {
        // Posts to the version endpoint and compares the remote version_code with the installed
        // one; the dialog is built only when the remote code is strictly higher.
        String url = "https://www.vendor.example/app/apk/aiot/aiot.jsp";
        OkGo.<String>post(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        JSONObject jsonObject = null;
                        try {
                            // A body that is not valid JSON throws JSONException, which is printed
                            // and leaves the fields unchanged with no dialog shown.
                            jsonObject = new JSONObject(body);
                            version = jsonObject.optString("version_name");
                            // The opt readers fall back to defaults for missing keys: 0 for
                            // version_code and false for isForce.
                            version_code = jsonObject.optInt("version_code");
                            // The update text is a fixed message; it is not taken from the reply.
                            log = "更新APP，体验更好";
                            isForce = jsonObject.optBoolean("isForce");
                            downloadUrl = jsonObject.optString("apk_url");
                            //最新版本高于本地版本，显示 弹出弹窗
                            if (MyUtils.getVersionCode(mContext) < version_code) {
                                initBuilder();
                            }
                        } catch (JSONException e) {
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
     * Builds a download-only version check from the fields set by appVersion, attaches the custom
     * prompt and progress dialogs, then starts it against this activity.
     */
    private void initBuilder() {

        builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData());

        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        // 自定义下载进度弹窗界面
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
        builder.executeMission(mContext);
    }


    /**
     * Title is "V" plus the remote version_name, e.g. "V2.1" followed by the fixed suffix; the
     * download URL and text come from the fields set in appVersion.
     */
    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setTitle("V" + version + "版本更新");
        uiData.setDownloadUrl(downloadUrl);
        uiData.setContent(log);

        return uiData;
    }

    /**
     * Returns a factory the version checker calls to build its prompt. It fills the title and
     * message from the UIData it receives, and passes isForce into BaseDialog.
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout, isForce);
            TextView textView_msg = baseDialog.findViewById(R.id.tv_msg);
            TextView tv_title = baseDialog.findViewById(R.id.tv_title);
            textView_msg.setText(versionBundle.getContent());
            tv_title.setText(versionBundle.getTitle());
            baseDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
            return baseDialog;
        };
    }

    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {

            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                // The progress dialog is built with true as its last argument regardless of
                // isForce.
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout, true);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                // Called repeatedly while downloading; it looks up the bar and label inside the
                // dialog from getCustomDownloadingDialog and writes the current progress into
                // both.
                TextView tv = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                tv.setText(getString(R.string.versionchecklib_progress, progress));
            }

        };
    }

}
