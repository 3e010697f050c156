/*
 * Creates or edits an inspection plan: the user sets a name, a plan type, one to four schedule
 * dates depending on the type, an inspector, a reminder lead time, requirements, remarks, a status
 * and a list of devices, and the result is posted as JSON to the uploadInspectPlan endpoint.
 * onCreate reads the page type from the intent and, when editing, preloads the views and the param
 * fields from the passed DeviceInspectionRecord. onClick opens pickers and popups whose callbacks
 * write into those same fields. Inspector and device choices arrive later as EventBus events
 * handled by the two onEvent methods, which is why the activity registers in onCreate and
 * unregisters in onDestroy. uploadData validates the collected state, copies it into the record
 * and sends it, and finishes the screen on success.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceUpkeepPlanDeviceAdapter;
import com.soldenex.buchouthings.callback.DeviceChoosePeopleMessageEvent;
import com.soldenex.buchouthings.callback.DeviceUpkeepChooseDeviceMessageEvent;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.People;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.devicemanager.devicerepairs.DeviceChoosePeoplePopup;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.DeviceUpKeepChooseDevicePopup;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.SoftKeyboardUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.soldenex.buchouthings.weight.IntegerInputFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Form state is kept twice: the text views show labels, while the param fields hold the values
 * that are validated and submitted. The picker callbacks and the edit-mode setup write both
 * together, so a maintainer changing one side must change the other.
 */
public class InspectionPlanAddActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_jihualeixing)
    TextView tvJihualeixing;
    @BindView(R.id.tv_qiyongzhuangtai)
    TextView tvQiyongzhuangtai;
    @BindView(R.id.ll_riqi1)
    LinearLayout llRiqi1;
    @BindView(R.id.tv_riqi1_key)
    TextView tvRiqi1Key;
    @BindView(R.id.tv_riqi1)
    TextView tvRiqi1;
    @BindView(R.id.ll_riqi2)
    LinearLayout llRiqi2;
    @BindView(R.id.tv_riqi2)
    TextView tvRiqi2;
    @BindView(R.id.ll_riqi3)
    LinearLayout llRiqi3;
    @BindView(R.id.tv_riqi3)
    TextView tvRiqi3;
    @BindView(R.id.ll_riqi4)
    LinearLayout llRiqi4;
    @BindView(R.id.tv_riqi4)
    TextView tvRiqi4;
    @BindView(R.id.tv_tiqianjitiantuisong)
    EditText tvTiqianjitiantuisong;
    @BindView(R.id.tv_xunjianrenyuan)
    TextView tvXunjianrenyuan;
    @BindView(R.id.tv_xunjianyaoqiu)
    EditText tvXunjianyaoqiu;
    @BindView(R.id.tv_beizhu)
    EditText tvBeizhu;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_device_add)
    TextView tvDeviceAdd;
    @BindView(R.id.rv_xiajishebei)
    RecyclerView rvXiajishebei;
    /**
     * Adapter over mList; each change to mList in this class is followed by notifyDataSetChanged,
     * so the rows on screen match what uploadData will send.
     */
    private DeviceUpkeepPlanDeviceAdapter mAdapter;
    /**
     * Devices attached to the plan. The list is filled from the record when editing and grows
     * through the device-chooser event without duplicate equipment codes. It is emptied when the
     * plan type changes after confirmation and is sent as the record's device list.
     */
    private List<DeviceStandingBook> mList = new ArrayList<>();

    /**
     * Plan types offered by the type picker. onCreate overwrites this list with six fixed entries
     * whose values "0" to "5" are what paramKeepPlanType holds and what the branches across this
     * class compare against.
     */
    private List<Dict> keepPlanTypeList = new ArrayList<>();
    /**
     * Status options from the "sys_normal_disable" system dictionary, indexed directly by the
     * status picker's selection.
     */
    private List<Dict> statusTypeList = new ArrayList<>();
    private List<Dict> keepUserTypeList = new ArrayList<>();

    /**
     * Holds the intent extra "C_PARAM_PAGETYPE": "C_PARAM_PAGETYPE_ADD" means a new record is
     * created, and any other value means the record passed as "C_PARAM_DATA" is edited.
     */
    private String pageType;
    /**
     * The record being edited. In add mode it stays null until uploadData creates a fresh one at
     * submit time. In edit mode uploadData writes the form back into this same object, so any of
     * its fields the form does not touch go into the JSON unchanged.
     */
    private DeviceInspectionRecord baseParam;

    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Schedule values whose meaning depends on the plan type. For week, paramRiqi1 is a weekday
     * code "1" to "7"; for month, it is a day number "1" to "28"; for quarter, half-year and year,
     * each used slot holds a "MM-dd" string. Quarter uses all four slots, half-year the first two
     * and year only the first.
     */
    private String paramRiqi1;
    private String paramRiqi2;
    private String paramRiqi3;
    private String paramRiqi4;
    /**
     * Inspector name and user id, set together from the edited record or from a
     * DeviceChoosePeopleMessageEvent; uploadData checks only the name.
     */
    private String paramNickName;
    private String paramKeepUserId;
    /**
     * Status value sent with the plan. A new plan starts at "0" and keeps it unless the status
     * picker is used, while edit mode takes the record's own status.
     */
    private String paramStatus = "0";
    /**
     * Selected plan type value "0" to "5". In add mode it is null until a type is chosen, which
     * blocks opening the device chooser and makes uploadData stop with a prompt.
     */
    private String paramKeepPlanType;
    private People peopleBean;

    /**
     * Weekday options for the week type, and day-of-month options for the month type; both are
     * filled in onCreate and indexed by the first date picker.
     */
    private List<Dict> keepPlanTypeZhouList = new ArrayList<>();
    private List<Dict> keepPlanTypeYueList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_plan_add);

        // Binding must follow setContentView, since the bound views are looked up in the layout it
        // inflates; every @BindView field is null before this call.
        ButterKnife.bind(this);

        // Registered before any popup can open, so the device and inspector choices posted as
        // events reach the onEvent methods; onDestroy unregisters.
        EventBus.getDefault().register(this);

        pageType = getIntent().getStringExtra("C_PARAM_PAGETYPE");
        // Add mode leaves every field empty and paramStatus at "0". Edit mode below copies the
        // record into both the views and the param fields, so submitting an unchanged form resends
        // the same values.
        if (pageType.equals("C_PARAM_PAGETYPE_ADD")) {
            setTitle("巡检计划新增");

        } else {
            setTitle("巡检计划修改");
            baseParam = getIntent().getParcelableExtra("C_PARAM_DATA");
            paramKeepPlanType = baseParam.getInspectPlanType();

            // Shows the schedule rows for the record's type and loads the stored values: type "0"
            // hides all four rows, "1", "2" and "5" show one, "4" shows two and "3" shows four.
            // The week type reads getZhou, the month type reads getYue and the others read
            // getRiqi1 to getRiqi4, which matches how uploadData writes them.
            if ("0".equals(paramKeepPlanType)) {
                llRiqi1.setVisibility(View.GONE);
                llRiqi2.setVisibility(View.GONE);
                llRiqi3.setVisibility(View.GONE);
                llRiqi4.setVisibility(View.GONE);
            } else if ("1".equals(paramKeepPlanType)) {
                llRiqi1.setVisibility(View.VISIBLE);
                llRiqi2.setVisibility(View.GONE);
                llRiqi3.setVisibility(View.GONE);
                llRiqi4.setVisibility(View.GONE);
                paramRiqi1 = baseParam.getZhou();
                // Converts the stored weekday code into its label with the same mapping as
                // keepPlanTypeZhouList, where Sunday is "1" and Monday "2". For example, a stored
                // "3" shows as 周二 (Tuesday) while paramRiqi1 keeps "3". A code outside "1" to "7"
                // leaves the label empty but still sets paramRiqi1.
                if ("2".equals(baseParam.getZhou())) {
                    tvRiqi1.setText("周一");
                } else if ("3".equals(baseParam.getZhou())) {
                    tvRiqi1.setText("周二");
                } else if ("4".equals(baseParam.getZhou())) {
                    tvRiqi1.setText("周三");
                } else if ("5".equals(baseParam.getZhou())) {
                    tvRiqi1.setText("周四");
                } else if ("6".equals(baseParam.getZhou())) {
                    tvRiqi1.setText("周五");
                } else if ("7".equals(baseParam.getZhou())) {
                    tvRiqi1.setText("周六");
                } else if ("1".equals(baseParam.getZhou())) {
                    tvRiqi1.setText("周日");
                }

            } else if ("2".equals(paramKeepPlanType)) {
                llRiqi1.setVisibility(View.VISIBLE);
                llRiqi2.setVisibility(View.GONE);
                llRiqi3.setVisibility(View.GONE);
                llRiqi4.setVisibility(View.GONE);
                paramRiqi1 = baseParam.getYue();
                // Month days are stored as the plain number, so the value doubles as its own
                // label.
                tvRiqi1.setText(baseParam.getYue());
            } else if ("3".equals(paramKeepPlanType)) {
                llRiqi1.setVisibility(View.VISIBLE);
                llRiqi2.setVisibility(View.VISIBLE);
                llRiqi3.setVisibility(View.VISIBLE);
                llRiqi4.setVisibility(View.VISIBLE);
                paramRiqi1 = baseParam.getRiqi1();
                paramRiqi2 = baseParam.getRiqi2();
                paramRiqi3 = baseParam.getRiqi3();
                paramRiqi4 = baseParam.getRiqi4();
                tvRiqi1.setText(baseParam.getRiqi1());
                tvRiqi2.setText(baseParam.getRiqi2());
                tvRiqi3.setText(baseParam.getRiqi3());
                tvRiqi4.setText(baseParam.getRiqi4());
            } else if ("4".equals(paramKeepPlanType)) {
                llRiqi1.setVisibility(View.VISIBLE);
                llRiqi2.setVisibility(View.VISIBLE);
                llRiqi3.setVisibility(View.GONE);
                llRiqi4.setVisibility(View.GONE);
                paramRiqi1 = baseParam.getRiqi1();
                paramRiqi2 = baseParam.getRiqi2();
                tvRiqi1.setText(baseParam.getRiqi1());
                tvRiqi2.setText(baseParam.getRiqi2());
            } else if ("5".equals(paramKeepPlanType)) {
                llRiqi1.setVisibility(View.VISIBLE);
                llRiqi2.setVisibility(View.GONE);
                llRiqi3.setVisibility(View.GONE);
                llRiqi4.setVisibility(View.GONE);
                paramRiqi1 = baseParam.getRiqi1();
                tvRiqi1.setText(baseParam.getRiqi1());
            }

            paramNickName = baseParam.getNickName();
            paramKeepUserId = baseParam.getUserId();
            etName.setText(baseParam.getInspectPlanName());
            // Type and status labels are looked up in the system dictionaries by their stored
            // values; the other fields are copied straight from the record.
            tvJihualeixing.setText(MyUtils.getSystemDictLabel("maintenance_inspection_type", baseParam.getInspectPlanType()));
            paramStatus = baseParam.getStatus();
            tvTiqianjitiantuisong.setText(baseParam.getInspectRemindPreDay());
            tvXunjianrenyuan.setText(baseParam.getNickName());

            tvQiyongzhuangtai.setText(MyUtils.getSystemDictLabel("sys_normal_disable", baseParam.getStatus()));
            tvXunjianyaoqiu.setText(baseParam.getInspectRequire());
            tvBeizhu.setText(baseParam.getRemark());
            // Existing devices are copied into mList before the adapter is built at the end of
            // onCreate, so they show on first layout.
            List<DeviceStandingBook> deviceList = baseParam.getDeviceList();
            mList.addAll(deviceList);
        }

        // Puts IntegerInputFilter on the reminder lead-time field; uploadData later sends that
        // field's text exactly as typed.
        tvTiqianjitiantuisong.setFilters(new InputFilter[]{new IntegerInputFilter()});

        // Kept for reading the auth token when the plan is submitted.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        statusTypeList = MyUtils.getSystemDicts("sys_normal_disable");
        // The type list loaded from the "maintenance_inspection_type" dictionary is cleared and
        // replaced by six fixed entries. Their order is the picker order, so a picker index maps
        // straight to a value: index 3 gives value "3", labelled 季度 (quarter).
        keepPlanTypeList = MyUtils.getSystemDicts("maintenance_inspection_type");
        keepPlanTypeList.clear();
        keepPlanTypeList.add(new Dict("天", "0", "天"));
        keepPlanTypeList.add(new Dict("周", "1", "周"));
        keepPlanTypeList.add(new Dict("月", "2", "月"));
        keepPlanTypeList.add(new Dict("季度", "3", "季度"));
        keepPlanTypeList.add(new Dict("半年", "4", "半年"));
        keepPlanTypeList.add(new Dict("年", "5", "年"));

        keepPlanTypeZhouList.clear();
        // Weekday entries run Monday to Sunday in picker order, with values that number Sunday as
        // "1", so Monday is "2" and Sunday is "1", as read back in onCreate.
        keepPlanTypeZhouList.add(new Dict("周一", "2", "周一"));
        keepPlanTypeZhouList.add(new Dict("周二", "3", "周二"));
        keepPlanTypeZhouList.add(new Dict("周三", "4", "周三"));
        keepPlanTypeZhouList.add(new Dict("周四", "5", "周四"));
        keepPlanTypeZhouList.add(new Dict("周五", "6", "周五"));
        keepPlanTypeZhouList.add(new Dict("周六", "7", "周六"));
        keepPlanTypeZhouList.add(new Dict("周日", "1", "周日"));

        keepPlanTypeYueList.clear();
        // The loop runs i from 1 to 28 inclusive, giving 28 entries that are both labelled and
        // valued "1" to "28". Picker index 0 therefore maps to day "1" and index 27 to day "28".
        for (int i = 1; i < 29; i++) {
            keepPlanTypeYueList.add(new Dict("" + i, "" + i, "" + i));
        }

        keepUserTypeList = MyUtils.getSystemDicts("keep_user_type");

        rvXiajishebei.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceUpkeepPlanDeviceAdapter(mList, false);
        // The adapter shows this view while mList is empty, which covers add mode and the moment
        // after a type change clears the list.
        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rvXiajishebei.setAdapter(mAdapter);
        // Only the remove icon img_x is handled: it removes the device at the tapped position and
        // refreshes, so the removed device is no longer in the list uploadData sends.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_x:
                        mList.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;

                }
            }
        });
    }

    /**
     * One click handler serves every tappable field. Each case opens a picker or popup whose
     * callback writes the value, except btn_submit, which starts validation and upload.
     */
    @OnClick({R.id.tv_riqi4, R.id.tv_riqi2, R.id.tv_riqi3, R.id.tv_xunjianrenyuan, R.id.tv_device_add, R.id.tv_jihualeixing, R.id.tv_riqi1, R.id.tv_qiyongzhuangtai, R.id.btn_submit})
    public void onClick(View view) {
        // Hides the keyboard first so it does not sit over the picker or popup opened next.
        SoftKeyboardUtil.hideSoftKeyboard(mActivity);

        switch (view.getId()) {
            case R.id.tv_xunjianrenyuan:
                // Opens the inspector chooser. Nothing is returned here; the chosen person is
                // applied only when a DeviceChoosePeopleMessageEvent reaches onEvent below.
                // Touching outside the popup and pressing back do not dismiss it.
                new XPopup.Builder(mContext)
                        .hasStatusBarShadow(true)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                        .autoOpenSoftInput(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .moveUpToKeyboard(true)
                        .asCustom(new DeviceChoosePeoplePopup(mContext, true))
                        .show();

                break;
            case R.id.tv_device_add:
                // The device chooser is given the current plan type, so it cannot open until a
                // type is picked. Chosen devices arrive through
                // DeviceUpkeepChooseDeviceMessageEvent and are merged by onEvent.
                if (NullUtil.isNotNull(paramKeepPlanType)) {
                    new XPopup.Builder(mContext)
                            .hasStatusBarShadow(true)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .moveUpToKeyboard(true)
                            .asCustom(new DeviceUpKeepChooseDevicePopup(mContext, "2", paramKeepPlanType))
                            .show();
                } else {
                    ToastUtil.show(mContext, "请先选择计划类型");
                }

                break;
            case R.id.tv_jihualeixing:
                // 新建一个选项选择器
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Changing the type while devices are attached asks for confirmation,
                        // since those devices were picked for the old type. On OK the list is
                        // cleared and the new type applied; on cancel the type, dates and devices
                        // all stay as they were.
                        if (NullUtil.isNotNull(paramKeepPlanType) && NullUtil.isNotNull(mList)) {
                            MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "更新计划类型将清空设备列表，您确定要更新吗？", "确定", "取消")
                                    .setCancelButton(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            return false;
                                        }
                                    })
                                    .setOkButton(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            mList.clear();
                                            mAdapter.notifyDataSetChanged();

                                            // options1 indexes keepPlanTypeList directly, which
                                            // works because the picker below was filled from that
                                            // same list in the same order.
                                            paramKeepPlanType = keepPlanTypeList.get(options1).getDictValue();
                                            tvJihualeixing.setText(keepPlanTypeList.get(options1).getDictLabel());
                                            // Row visibility is chosen by comparing labels rather
                                            // than values, so renaming an entry's label in
                                            // onCreate would leave the rows as they were. Quarter
                                            // shows four date rows, half-year two, week, month and
                                            // year one, and day none.
                                            if ("天".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                                llRiqi1.setVisibility(View.GONE);
                                                llRiqi2.setVisibility(View.GONE);
                                                llRiqi3.setVisibility(View.GONE);
                                                llRiqi4.setVisibility(View.GONE);
                                            } else if ("周".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                                llRiqi1.setVisibility(View.VISIBLE);
                                                tvRiqi1Key.setText("巡检日期：");
                                                llRiqi2.setVisibility(View.GONE);
                                                llRiqi3.setVisibility(View.GONE);
                                                llRiqi4.setVisibility(View.GONE);
                                            } else if ("月".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                                llRiqi1.setVisibility(View.VISIBLE);
                                                tvRiqi1Key.setText("巡检日期：");
                                                llRiqi2.setVisibility(View.GONE);
                                                llRiqi3.setVisibility(View.GONE);
                                                llRiqi4.setVisibility(View.GONE);
                                            } else if ("季度".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                                llRiqi1.setVisibility(View.VISIBLE);
                                                tvRiqi1Key.setText("巡检日期：");
                                                llRiqi2.setVisibility(View.VISIBLE);
                                                llRiqi3.setVisibility(View.VISIBLE);
                                                llRiqi4.setVisibility(View.VISIBLE);
                                            } else if ("半年".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                                llRiqi1.setVisibility(View.VISIBLE);
                                                tvRiqi1Key.setText("巡检日期：");
                                                llRiqi2.setVisibility(View.VISIBLE);
                                                llRiqi3.setVisibility(View.GONE);
                                                llRiqi4.setVisibility(View.GONE);
                                            } else if ("年".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                                llRiqi1.setVisibility(View.VISIBLE);
                                                tvRiqi1Key.setText("巡检日期：");
                                                llRiqi2.setVisibility(View.GONE);
                                                llRiqi3.setVisibility(View.GONE);
                                                llRiqi4.setVisibility(View.GONE);
                                            }

                                            // Dates are cleared whatever the new type is, because
                                            // a value from the old type has another format, such
                                            // as a weekday code where a "MM-dd" string is now
                                            // expected. uploadData then requires the visible rows
                                            // to be filled again.
                                            tvRiqi1.setText("");
                                            tvRiqi2.setText("");
                                            tvRiqi3.setText("");
                                            tvRiqi4.setText("");

                                            paramRiqi1 = "";
                                            paramRiqi2 = "";
                                            paramRiqi3 = "";
                                            paramRiqi4 = "";
                                            return false;
                                        }
                                    });
                        } else {
                            // Same as the confirmed path, but the device list is kept. This path
                            // runs when no type was set yet or when NullUtil.isNotNull rejects the
                            // device list.
                            paramKeepPlanType = keepPlanTypeList.get(options1).getDictValue();
                            tvJihualeixing.setText(keepPlanTypeList.get(options1).getDictLabel());
                            if ("天".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                llRiqi1.setVisibility(View.GONE);
                                llRiqi2.setVisibility(View.GONE);
                                llRiqi3.setVisibility(View.GONE);
                                llRiqi4.setVisibility(View.GONE);
                            } else if ("周".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                llRiqi1.setVisibility(View.VISIBLE);
                                tvRiqi1Key.setText("巡检日期：");
                                llRiqi2.setVisibility(View.GONE);
                                llRiqi3.setVisibility(View.GONE);
                                llRiqi4.setVisibility(View.GONE);
                            } else if ("月".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                llRiqi1.setVisibility(View.VISIBLE);
                                tvRiqi1Key.setText("巡检日期：");
                                llRiqi2.setVisibility(View.GONE);
                                llRiqi3.setVisibility(View.GONE);
                                llRiqi4.setVisibility(View.GONE);
                            } else if ("季度".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                llRiqi1.setVisibility(View.VISIBLE);
                                tvRiqi1Key.setText("巡检日期：");
                                llRiqi2.setVisibility(View.VISIBLE);
                                llRiqi3.setVisibility(View.VISIBLE);
                                llRiqi4.setVisibility(View.VISIBLE);
                            } else if ("半年".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                llRiqi1.setVisibility(View.VISIBLE);
                                tvRiqi1Key.setText("巡检日期：");
                                llRiqi2.setVisibility(View.VISIBLE);
                                llRiqi3.setVisibility(View.GONE);
                                llRiqi4.setVisibility(View.GONE);
                            } else if ("年".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                llRiqi1.setVisibility(View.VISIBLE);
                                tvRiqi1Key.setText("巡检日期：");
                                llRiqi2.setVisibility(View.GONE);
                                llRiqi3.setVisibility(View.GONE);
                                llRiqi4.setVisibility(View.GONE);
                            }

                            tvRiqi1.setText("");
                            tvRiqi2.setText("");
                            tvRiqi3.setText("");
                            tvRiqi4.setText("");

                            paramRiqi1 = "";
                            paramRiqi2 = "";
                            paramRiqi3 = "";
                            paramRiqi4 = "";
                        }
                    }
                }).setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("选择计划类型")//标题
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
                        .isDialog(false)//是否显示为对话框样式
                        .build();

                // dicts2Pickers is fed the same list the callback indexes, which keeps picker
                // positions and list positions aligned.
                optionsPickerView.setPicker(MyUtils.dicts2Pickers(keepPlanTypeList));
                optionsPickerView.show();
                break;

            case R.id.tv_qiyongzhuangtai:
                // 新建一个选项选择器
                optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 maps into statusTypeList in picker order; the value goes to
                        // paramStatus and the label to the view.
                        paramStatus = statusTypeList.get(options1).getDictValue();
                        tvQiyongzhuangtai.setText(statusTypeList.get(options1).getDictLabel());
                    }
                }).setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("选择启用状态")//标题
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
                        .isDialog(false)//是否显示为对话框样式
                        .build();

                optionsPickerView.setPicker(MyUtils.dicts2Pickers(statusTypeList));
                optionsPickerView.show();
                break;

            case R.id.tv_riqi1:
                // The first date row picks by type: week opens the weekday list, month opens days
                // 1 to 28, and every other type that shows this row (quarter, half-year, year)
                // opens a month-day date picker.
                if ("1".equals(paramKeepPlanType)) {
                    // 新建一个选项选择器
                    optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Picking the first row, 周一, stores value "2" in paramRiqi1.
                            paramRiqi1 = keepPlanTypeZhouList.get(options1).getDictValue();
                            tvRiqi1.setText(keepPlanTypeZhouList.get(options1).getDictLabel());
                        }
                    }).setSubmitText("确定")//确定按钮文字
                            .setCancelText("取消")//取消按钮文字
                            .setTitleText("选择日期")//标题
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
                            .isDialog(false)//是否显示为对话框样式
                            .build();

                    optionsPickerView.setPicker(MyUtils.dicts2Pickers(keepPlanTypeZhouList));
                    optionsPickerView.show();
                } else if ("2".equals(paramKeepPlanType)) {
                    // 新建一个选项选择器
                    optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Value and label are the same day number, so index 4 stores "5".
                            paramRiqi1 = keepPlanTypeYueList.get(options1).getDictValue();
                            tvRiqi1.setText(keepPlanTypeYueList.get(options1).getDictLabel());
                        }
                    }).setSubmitText("确定")//确定按钮文字
                            .setCancelText("取消")//取消按钮文字
                            .setTitleText("选择日期")//标题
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
                            .isDialog(false)//是否显示为对话框样式
                            .build();

                    optionsPickerView.setPicker(MyUtils.dicts2Pickers(keepPlanTypeYueList));
                    optionsPickerView.show();
                } else {
                    //时间选择器
                    TimePickerView pvCustomTimadd = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // Only month and day are kept and the year on the wheel is dropped, so
                            // 9 July becomes "07-09". Rows two to four use the same format.
                            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                            paramRiqi1 = sdf.format(date);
                            tvRiqi1.setText(paramRiqi1);
                        }
                    })
                            .setType(new boolean[]{false, true, true, false, false, false})
                            .setCancelText("取消")//取消按钮文字
                            .setSubmitText("确定")//确认按钮文字
                            .setTitleSize(16)//标题文字大小
                            .setContentTextSize(13)//滚轮文字大小
                            .setSubCalSize(14)
                            .setTitleText("请选择日期")//标题文字
                            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                            .isCyclic(false)//是否循环滚动
                            .setTitleColor(Color.BLACK)//标题文字颜色
                            .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                            .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                            .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(true)
                            .isDialog(false)//是否显示为对话框样式
                            .build();

                    pvCustomTimadd.show();
                }

                break;
            case R.id.tv_riqi2:
                // pvCustomTimadd is declared in this case and, through switch scoping, reassigned
                // in the riqi3 and riqi4 cases. The same-named variable in the riqi1 case lives in
                // its own else block, so the two do not clash.
                TimePickerView pvCustomTimadd = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                        // Rows two to four always use the month-day picker, since only quarter and
                        // half-year show them.
                        paramRiqi2 = sdf.format(date);
                        tvRiqi2.setText(paramRiqi2);
                    }
                })
                        .setType(new boolean[]{false, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(16)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)
                        .setTitleText("请选择日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)//是否显示为对话框样式
                        .build();

                pvCustomTimadd.show();

                break;
            case R.id.tv_riqi3:
                pvCustomTimadd = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                        paramRiqi3 = sdf.format(date);
                        tvRiqi3.setText(paramRiqi3);
                    }
                })
                        .setType(new boolean[]{false, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(16)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)
                        .setTitleText("请选择日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)//是否显示为对话框样式
                        .build();

                pvCustomTimadd.show();

                break;
            case R.id.tv_riqi4:
                pvCustomTimadd = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                        paramRiqi4 = sdf.format(date);
                        tvRiqi4.setText(paramRiqi4);
                    }
                })
                        .setType(new boolean[]{false, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(16)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)
                        .setTitleText("请选择日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)//是否显示为对话框样式
                        .build();

                pvCustomTimadd.show();

                break;

            case R.id.btn_submit:
                uploadData();
                break;

        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first gap with a toast: name, type, the
     * date slots the type needs, inspector, reminder days, requirements, devices. Only when every
     * check passes does it build the record, post it and show a progress dialog, which both
     * callbacks dismiss.
     */
    private void uploadData() {
        if (NullUtil.isNull(etName.getText().toString())) {
            ToastUtil.show(mContext, "请输入计划名称");
            return;
        }
        if (NullUtil.isNull(paramKeepPlanType)) {
            ToastUtil.show(mContext, "请选择计划类型");
            return;
        }
        // Each type requires exactly the slots its rows show: week and month need slot 1, quarter
        // slots 1 to 4, half-year slots 1 and 2, year slot 1, and day none.
        if ("0".equals(paramKeepPlanType)) {
            NullUtil.isNull(paramRiqi1);
        } else if ("1".equals(paramKeepPlanType)) {
            if (NullUtil.isNull(paramRiqi1)) {
                ToastUtil.show(mContext, "请选择巡检日期");
                return;
            }
        } else if ("2".equals(paramKeepPlanType)) {
            if (NullUtil.isNull(paramRiqi1)) {
                ToastUtil.show(mContext, "请选择巡检日期");
                return;
            }
        } else if ("3".equals(paramKeepPlanType)) {
            if (NullUtil.isNull(paramRiqi1)) {
                ToastUtil.show(mContext, "请选择巡检日期");
                return;
            }
            if (NullUtil.isNull(paramRiqi2)) {
                ToastUtil.show(mContext, "请选择巡检日期2");
                return;
            }
            if (NullUtil.isNull(paramRiqi3)) {
                ToastUtil.show(mContext, "请选择巡检日期3");
                return;
            }
            if (NullUtil.isNull(paramRiqi4)) {
                ToastUtil.show(mContext, "请选择巡检日期4");
                return;
            }
        } else if ("4".equals(paramKeepPlanType)) {
            if (NullUtil.isNull(paramRiqi1)) {
                ToastUtil.show(mContext, "请选择巡检日期");
                return;
            }
            if (NullUtil.isNull(paramRiqi2)) {
                ToastUtil.show(mContext, "请选择巡检日期2");
                return;
            }
        } else if ("5".equals(paramKeepPlanType)) {
            if (NullUtil.isNull(paramRiqi1)) {
                ToastUtil.show(mContext, "请选择巡检日期");
                return;
            }
        }
        // From here the checks form one else-if chain, so at most one prompt is shown and the
        // upload runs only in the final else.
        if (NullUtil.isNull(paramNickName)) {
            ToastUtil.show(mContext, "请选择巡检人员");
        } else if (NullUtil.isNull(tvTiqianjitiantuisong.getText().toString())) {
            ToastUtil.show(mContext, "请输入提醒提前几天推送");
        } else if (NullUtil.isNull(tvXunjianyaoqiu.getText().toString())) {
            ToastUtil.show(mContext, "请输入巡检要求");
        } else if (NullUtil.isNull(mList)) {
            ToastUtil.show(mContext, "请选择巡检设备");
        } else {
            MProgressDialog.showProgress(mContext, "加载中...");
            // Add mode builds a new record here. Edit mode writes into the record received from
            // the intent, so fields the form does not set are carried through to the request.
            if (pageType.equals("C_PARAM_PAGETYPE_ADD")) {
                baseParam = new DeviceInspectionRecord();
            }

            baseParam.setInspectPlanName(etName.getText().toString());
            baseParam.setInspectPlanType(paramKeepPlanType);

            // Maps the slots into the record by type and blanks every schedule field the type does
            // not use, so values left over from the record's previous type are not sent. Week goes
            // to zhou, month to yue, quarter fills riqi1 to riqi4, half-year riqi1 and riqi2, year
            // riqi1, and day blanks them all.
            if ("0".equals(paramKeepPlanType)) {
                baseParam.setZhou("");
                baseParam.setYue("");
                baseParam.setRiqi1("");
                baseParam.setRiqi2("");
                baseParam.setRiqi3("");
                baseParam.setRiqi4("");
            } else if ("1".equals(paramKeepPlanType)) {
                baseParam.setZhou(paramRiqi1);
                baseParam.setYue("");
                baseParam.setRiqi1("");
                baseParam.setRiqi2("");
                baseParam.setRiqi3("");
                baseParam.setRiqi4("");
            } else if ("2".equals(paramKeepPlanType)) {
                baseParam.setZhou("");
                baseParam.setYue(paramRiqi1);
                baseParam.setRiqi1("");
                baseParam.setRiqi2("");
                baseParam.setRiqi3("");
                baseParam.setRiqi4("");
            } else if ("3".equals(paramKeepPlanType)) {
                baseParam.setZhou("");
                baseParam.setYue("");
                baseParam.setRiqi1(paramRiqi1);
                baseParam.setRiqi2(paramRiqi2);
                baseParam.setRiqi3(paramRiqi3);
                baseParam.setRiqi4(paramRiqi4);
            } else if ("4".equals(paramKeepPlanType)) {
                baseParam.setZhou("");
                baseParam.setYue("");
                baseParam.setRiqi1(paramRiqi1);
                baseParam.setRiqi2(paramRiqi2);
                baseParam.setRiqi3("");
                baseParam.setRiqi4("");
            } else if ("5".equals(paramKeepPlanType)) {
                baseParam.setZhou("");
                baseParam.setYue("");
                baseParam.setRiqi1(paramRiqi1);
                baseParam.setRiqi2("");
                baseParam.setRiqi3("");
                baseParam.setRiqi4("");
            }

            baseParam.setNickName(paramNickName);
            baseParam.setUserId(paramKeepUserId);
            baseParam.setInspectRemindPreDay(tvTiqianjitiantuisong.getText().toString());

            baseParam.setInspectRequire(tvXunjianyaoqiu.getText().toString());
            baseParam.setRemark(tvBeizhu.getText().toString());
            baseParam.setStatus(paramStatus);
            // mList itself is attached, so the serialized devices are whatever the list holds at
            // this moment.
            baseParam.setDeviceList(mList);
            // The company id is read from shared preferences through the application instance
            // rather than through the cached helper.
            baseParam.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());

            // Serializes the whole record with Gson as the JSON body and sends the stored token as
            // a Bearer Authorization header; the request is tagged with this activity.
            PostRequest request = OkGo.post("https://api.example/prod-api/app/equipment/uploadInspectPlan")
                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this).upJson(new Gson().toJson(baseParam));
            //发送请求
            request.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                @Override
                public void onSuccess(Response<HttpResult> response) {
                    HttpResult body = response.body();
                    // checkCode decides from the response code and message whether the call
                    // succeeded, and only then does the screen close. The progress dialog is
                    // dismissed in either case.
                    if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                        toast("提交成功");
                        finish();
                    }
                    MProgressDialog.dismissProgress();
                }

                @Override
                public void onError(Response<HttpResult> response) {
                    super.onError(response);
                    // A failed request shows a generic connection error and leaves the form
                    // filled, so the user can submit again.
                    ToastUtil.showError(mContext, "连接出错");
                    MProgressDialog.dismissProgress();
                }

            });
        }
    }

    /**
     * Adds a chosen device unless one with the same equipment code is already listed. For example,
     * with codes A and B present, an event for B changes nothing, while an event for C appends C
     * and refreshes the list.
     */
    @Subscribe
    public void onEvent(DeviceUpkeepChooseDeviceMessageEvent event) {
        DeviceStandingBook bean = event.getBean();
        boolean isSelect = false;
        for (int i = 0; i < mList.size(); i++) {
            if (bean.getEquipmentCode().equals(mList.get(i).getEquipmentCode())) {
                isSelect = true;
            }
        }
        if (!isSelect) {
            mList.add(bean);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DeviceChoosePeopleMessageEvent event) {
        // A null person is ignored, leaving the previous inspector in place; otherwise the name,
        // id and label are updated together.
        peopleBean = event.getBean();
        if (NullUtil.isNotNull(peopleBean)) {
            paramNickName = peopleBean.getNickName();
            paramKeepUserId = peopleBean.getUserId();
            tvXunjianrenyuan.setText(peopleBean.getNickName());
        }
    }
}
