/*
 * Lets the user create or edit a maintenance plan: a name, a plan type that decides which date
 * fields appear, a responsible person, reminder and completion day counts, a standard, an enabled
 * status, remarks and a list of devices. onCreate reads the page type from the intent, fills the
 * form from a parcelled DeviceUpkeepRecord when editing, builds the fixed picker tables and wires
 * the device list to its adapter. Clicks open option pickers, date pickers or popups. The person
 * and device popups answer through EventBus events handled by the two onEvent methods, which is
 * why registration happens in onCreate and is undone in onDestroy. uploadData validates the form
 * in a fixed order, copies it into the record and posts it as JSON.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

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
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.People;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.devicemanager.devicerepairs.DeviceChoosePeoplePopup;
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
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Form state is held twice: the TextViews show readable labels, while the param fields hold the
 * codes and dates that uploadData actually sends. Every picker callback therefore updates both,
 * and a maintainer adding a field must do the same.
 */
public class UpkeepPlanAddActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Shows the plan type label; tapping it opens the type picker, which also decides which of the
     * four date rows below are visible.
     */
    @BindView(R.id.tv_jihualeixing)
    TextView tvJihualeixing;
    @BindView(R.id.tv_riqi1_key)
    TextView tvRiqi1Key;
    @BindView(R.id.tv_riqi1)
    TextView tvRiqi1;
    @BindView(R.id.tv_riqi2)
    TextView tvRiqi2;
    @BindView(R.id.tv_riqi3)
    TextView tvRiqi3;
    @BindView(R.id.tv_riqi4)
    TextView tvRiqi4;
    @BindView(R.id.tv_baoyangrenyuan)
    TextView tvBaoyangrenyuan;
    /**
     * This field and the next two are EditTexts despite their tv prefix; onCreate restricts the
     * first two to whole numbers with IntegerInputFilter, and uploadData requires all three to be
     * non-empty.
     */
    @BindView(R.id.tv_tiqianjitiantuisong)
    EditText tvTiqianjitiantuisong;
    @BindView(R.id.tv_yaoqiujitianwancheng)
    EditText tvYaoqiujitianwancheng;
    @BindView(R.id.tv_baoyangbiaozhun)
    EditText tvBaoyangbiaozhun;
    /**
     * Shows the status label only; the code that is sent lives in paramStatus.
     */
    @BindView(R.id.tv_qiyongzhuangtai)
    TextView tvQiyongzhuangtai;
    @BindView(R.id.tv_beizhu)
    EditText tvBeizhu;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_device_add)
    TextView tvDeviceAdd;
    /**
     * Lists mList through mAdapter; each row's img_x child removes that device.
     */
    @BindView(R.id.rv_xiajishebei)
    RecyclerView rvXiajishebei;
    /**
     * The four date rows are shown or hidden by plan type: none for "0", only row 1 for "1", "2"
     * and "5", rows 1 and 2 for "4", and all four for "3".
     */
    @BindView(R.id.ll_riqi1)
    LinearLayout llRiqi1;
    @BindView(R.id.ll_riqi2)
    LinearLayout llRiqi2;
    @BindView(R.id.ll_riqi3)
    LinearLayout llRiqi3;
    @BindView(R.id.ll_riqi4)
    LinearLayout llRiqi4;

    /**
     * "C_PARAM_PAGETYPE_ADD" means create; any other value is treated as edit and requires a
     * DeviceUpkeepRecord under "C_PARAM_DATA".
     */
    private String pageType;

    /**
     * Last person received from the people popup event.
     */
    private People peopleBean;
    /**
     * The nickname and user id come either from the edited record or from the people popup event;
     * uploadData requires the user id and sends the nickname as it stands.
     */
    private String paramNickName;
    private String paramKeepUserId;
    /**
     * Plan type code "0" to "5" (day, week, month, quarter, half-year, year). Null or empty means
     * no type chosen yet, which blocks adding devices and submitting.
     */
    private String paramKeepPlanType;
    /**
     * Carries the first date whatever the type: a weekday code "1" to "7" for week plans, a day
     * number "1" to "28" for month plans, and an MM-dd string for quarter, half-year and year
     * plans. uploadData routes it to zhou, yue or riqi1 accordingly.
     */
    private String paramRiqi1;
    /**
     * paramRiqi2 to paramRiqi4 are MM-dd strings; quarter plans use all three, half-year plans
     * only paramRiqi2, and uploadData blanks them for every other type.
     */
    private String paramRiqi2;
    private String paramRiqi3;
    private String paramRiqi4;
    /**
     * Starts at "0", so a new plan is submitted with status "0" unless the status picker is used;
     * in edit mode onCreate overwrites it with the record's status.
     */
    private String paramStatus = "0";

    /**
     * Renders mList; each change to mList in this class is followed by notifyDataSetChanged so the
     * rows stay in step.
     */
    private DeviceUpkeepPlanDeviceAdapter mAdapter;
    private List<DeviceStandingBook> mList = new ArrayList<>();
    /**
     * The record being edited, or in add mode a new record created at submit time; uploadData
     * writes the whole form into it and serialises it with Gson.
     */
    private DeviceUpkeepRecord baseParam;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * These feed the plan type and status pickers; the picker callbacks look up the chosen entry
     * with options1 as an index into these same lists.
     */
    private List<Dict> keepPlanTypeList = new ArrayList<>();
    private List<Dict> statusTypeList = new ArrayList<>();
    //保养计划类型字典 周
    private List<Dict> keepPlanTypeZhouList = new ArrayList<>();
    //保养计划类型字典 月
    private List<Dict> keepPlanTypeYueList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the bound fields resolve against the
        // inflated layout, and the edit branch below uses them immediately.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upkeep_plan_add);
        ButterKnife.bind(this);
        // Subscribes to the person and device selection events; paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);

        // The launching intent must carry this extra, since equals is called on it directly.
        pageType = getIntent().getStringExtra("C_PARAM_PAGETYPE");
        if (pageType.equals("C_PARAM_PAGETYPE_ADD")) {
            setTitle("保养计划新增");
        } else {
            setTitle("保养计划修改");
            // Edit mode: the parcel supplies every initial value, and its type code decides both
            // which date rows show and which record field holds the first date.
            baseParam = getIntent().getParcelableExtra("C_PARAM_DATA");
            paramKeepPlanType = baseParam.getKeepPlanType();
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
                // For week plans the first date is the zhou code; this chain maps "2" to 周一
                // through "7" to 周六 and "1" to 周日, matching keepPlanTypeZhouList below, so the two
                // must be changed together. Any other code leaves tvRiqi1 with its layout text
                // while paramRiqi1 still keeps the code.
                paramRiqi1 = baseParam.getZhou();
                if ("2".equals(baseParam.getZhou()))
                    tvRiqi1.setText("周一");
                else if ("3".equals(baseParam.getZhou()))
                    tvRiqi1.setText("周二");
                else if ("4".equals(baseParam.getZhou()))
                    tvRiqi1.setText("周三");
                else if ("5".equals(baseParam.getZhou()))
                    tvRiqi1.setText("周四");
                else if ("6".equals(baseParam.getZhou()))
                    tvRiqi1.setText("周五");
                else if ("7".equals(baseParam.getZhou()))
                    tvRiqi1.setText("周六");
                else if ("1".equals(baseParam.getZhou()))
                    tvRiqi1.setText("周日");
            } else if ("2".equals(paramKeepPlanType)) {
                llRiqi1.setVisibility(View.VISIBLE);
                llRiqi2.setVisibility(View.GONE);
                llRiqi3.setVisibility(View.GONE);
                llRiqi4.setVisibility(View.GONE);
                // Month plans keep the day of month in yue and show it unchanged, e.g. "15".
                paramRiqi1 = baseParam.getYue();
                tvRiqi1.setText(baseParam.getYue());
            } else if ("3".equals(paramKeepPlanType)) {
                llRiqi1.setVisibility(View.VISIBLE);
                llRiqi2.setVisibility(View.VISIBLE);
                llRiqi3.setVisibility(View.VISIBLE);
                llRiqi4.setVisibility(View.VISIBLE);
                // Quarter plans carry four MM-dd dates in riqi1 to riqi4; the half-year branch
                // below reads two and the year branch one.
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

            // Person and status are copied into the param fields so an edit that does not touch
            // them resubmits the same values.
            paramNickName = baseParam.getNickName();
            paramKeepUserId = baseParam.getUserId();
            paramStatus = baseParam.getStatus();

            etName.setText(baseParam.getKeepPlanName());
            // The type and status labels come from the system dictionaries looked up by code, not
            // from the local tables built below.
            tvJihualeixing.setText(MyUtils.getSystemDictLabel("maintenance_inspection_type", baseParam.getKeepPlanType()));

            tvTiqianjitiantuisong.setText(baseParam.getKeepRemindPreDay());
            tvBaoyangrenyuan.setText(baseParam.getNickName());
            tvYaoqiujitianwancheng.setText(baseParam.getKeepReqiureDay());
            tvBaoyangbiaozhun.setText(baseParam.getKeepStandard());
            tvQiyongzhuangtai.setText(MyUtils.getSystemDictLabel("sys_normal_disable", baseParam.getStatus()));
            tvBeizhu.setText(baseParam.getRemark());

            List<DeviceStandingBook> deviceList = baseParam.getDeviceList();
            // Devices from the record are added to mList before the adapter is built, so they show
            // on the first layout pass.
            mList.addAll(deviceList);
        }

        // Only whole numbers can be typed into the reminder and completion day fields.
        tvTiqianjitiantuisong.setFilters(new InputFilter[]{new IntegerInputFilter()});
        tvYaoqiujitianwancheng.setFilters(new InputFilter[]{new IntegerInputFilter()});
        // Held for the token placed in the request header by uploadData.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // The status picker shows the system dictionary entries in the order returned.
        statusTypeList = MyUtils.getSystemDicts("sys_normal_disable");
        keepPlanTypeList = MyUtils.getSystemDicts("maintenance_inspection_type");
        // The plan type picker shows only the six fixed entries added after this clear, whose
        // codes "0" to "5" are the ones every branch in this class tests. Their labels matter too,
        // because the type picker callback chooses row visibility by label rather than by code.
        keepPlanTypeList.clear();
        keepPlanTypeList.add(new Dict("天", "0", "天"));
        keepPlanTypeList.add(new Dict("周", "1", "周"));
        keepPlanTypeList.add(new Dict("月", "2", "月"));
        keepPlanTypeList.add(new Dict("季度", "3", "季度"));
        keepPlanTypeList.add(new Dict("半年", "4", "半年"));
        keepPlanTypeList.add(new Dict("年", "5", "年"));
        // Weekday table: codes run from "2" for Monday to "7" for Saturday, with "1" for Sunday
        // listed last, so the picker opens on Monday.
        keepPlanTypeZhouList.clear();
        keepPlanTypeZhouList.add(new Dict("周一", "2", "周一"));
        keepPlanTypeZhouList.add(new Dict("周二", "3", "周二"));
        keepPlanTypeZhouList.add(new Dict("周三", "4", "周三"));
        keepPlanTypeZhouList.add(new Dict("周四", "5", "周四"));
        keepPlanTypeZhouList.add(new Dict("周五", "6", "周五"));
        keepPlanTypeZhouList.add(new Dict("周六", "7", "周六"));
        keepPlanTypeZhouList.add(new Dict("周日", "1", "周日"));
        keepPlanTypeYueList.clear();
        // i runs from 1 to 28 inclusive, giving labels and values "1" to "28".
        for (int i = 1; i < 29; i++) {
            keepPlanTypeYueList.add(new Dict("" + i, "" + i, "" + i));
        }

        rvXiajishebei.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceUpkeepPlanDeviceAdapter(mList, false);

        // Shown by the adapter when mList has no rows.
        View view = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(view);
        rvXiajishebei.setAdapter(mAdapter);
        // Only the img_x child is handled; any other child click does nothing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_x:
                        // position indexes mList directly, followed by a full refresh; the case
                        // runs on into default, which only breaks.
                        mList.remove(position);
                        mAdapter.notifyDataSetChanged();
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.tv_jihualeixing, R.id.tv_riqi1, R.id.tv_riqi2, R.id.tv_riqi3, R.id.tv_riqi4,
            R.id.tv_baoyangrenyuan, R.id.tv_device_add, R.id.tv_qiyongzhuangtai, R.id.btn_submit})
    public void onClick(View view) {
        // Every click first hides the soft keyboard, which may still be open from one of the text
        // fields.
        SoftKeyboardUtil.hideSoftKeyboard(mActivity);
        switch (view.getId()) {
            case R.id.tv_jihualeixing:
                // Plan type picker; options1 is the index of the chosen entry in keepPlanTypeList.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View view) {
                        // Changing the type when one is already set and a device list exists needs
                        // confirmation, because devices were chosen through a popup opened with
                        // the old type (see tv_device_add). On the first choice the else branch
                        // applies the type at once.
                        if (NullUtil.isNotNull(paramKeepPlanType) && NullUtil.isNotNull(mList)) {
                            MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "更新计划类型将清空设备列表，您确定要更新吗？", "确定", "取消")
                                    .setCancelButton(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            return false;
                                        }
                                    }).setOkButton(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // On confirmation the device list is emptied before the new
                                    // type is stored and the rows are reset.
                                    mList.clear();
                                    mAdapter.notifyDataSetChanged();

                                    paramKeepPlanType = keepPlanTypeList.get(options1).getDictValue();
                                    tvJihualeixing.setText(keepPlanTypeList.get(options1).getDictLabel());
                                    // Row visibility follows the label: 天 hides all rows, 周, 月 and
                                    // 年 show row 1, 半年 rows 1 and 2, and 季度 all four; every type
                                    // that shows row 1 also resets its caption to the same text.
                                    if ("天".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                        llRiqi1.setVisibility(View.GONE);
                                        llRiqi2.setVisibility(View.GONE);
                                        llRiqi3.setVisibility(View.GONE);
                                        llRiqi4.setVisibility(View.GONE);
                                    } else if ("周".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                        llRiqi1.setVisibility(View.VISIBLE);
                                        tvRiqi1Key.setText("保养日期：");
                                        llRiqi2.setVisibility(View.GONE);
                                        llRiqi3.setVisibility(View.GONE);
                                        llRiqi4.setVisibility(View.GONE);
                                    } else if ("月".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                        llRiqi1.setVisibility(View.VISIBLE);
                                        tvRiqi1Key.setText("保养日期：");
                                        llRiqi2.setVisibility(View.GONE);
                                        llRiqi3.setVisibility(View.GONE);
                                        llRiqi4.setVisibility(View.GONE);
                                    } else if ("季度".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                        llRiqi1.setVisibility(View.VISIBLE);
                                        tvRiqi1Key.setText("保养日期：");
                                        llRiqi2.setVisibility(View.VISIBLE);
                                        llRiqi3.setVisibility(View.VISIBLE);
                                        llRiqi4.setVisibility(View.VISIBLE);
                                    } else if ("半年".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                        llRiqi1.setVisibility(View.VISIBLE);
                                        tvRiqi1Key.setText("保养日期：");
                                        llRiqi2.setVisibility(View.VISIBLE);
                                        llRiqi3.setVisibility(View.GONE);
                                        llRiqi4.setVisibility(View.GONE);
                                    } else if ("年".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                        llRiqi1.setVisibility(View.VISIBLE);
                                        tvRiqi1Key.setText("保养日期：");
                                        llRiqi2.setVisibility(View.GONE);
                                        llRiqi3.setVisibility(View.GONE);
                                        llRiqi4.setVisibility(View.GONE);
                                    }

                                    // All dates are wiped so a value picked under the old type,
                                    // such as a weekday code, cannot pass validation under the new
                                    // one.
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
                            // First choice of type: the same update as the confirmed branch,
                            // without a dialog and without touching the device list.
                            paramKeepPlanType = keepPlanTypeList.get(options1).getDictValue();
                            tvJihualeixing.setText(keepPlanTypeList.get(options1).getDictLabel());
                            if ("天".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                llRiqi1.setVisibility(View.GONE);
                                llRiqi2.setVisibility(View.GONE);
                                llRiqi3.setVisibility(View.GONE);
                                llRiqi4.setVisibility(View.GONE);
                            } else if ("周".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                llRiqi1.setVisibility(View.VISIBLE);
                                tvRiqi1Key.setText("保养日期：");
                                llRiqi2.setVisibility(View.GONE);
                                llRiqi3.setVisibility(View.GONE);
                                llRiqi4.setVisibility(View.GONE);
                            } else if ("月".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                llRiqi1.setVisibility(View.VISIBLE);
                                tvRiqi1Key.setText("保养日期：");
                                llRiqi2.setVisibility(View.GONE);
                                llRiqi3.setVisibility(View.GONE);
                                llRiqi4.setVisibility(View.GONE);
                            } else if ("季度".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                llRiqi1.setVisibility(View.VISIBLE);
                                tvRiqi1Key.setText("保养日期：");
                                llRiqi2.setVisibility(View.VISIBLE);
                                llRiqi3.setVisibility(View.VISIBLE);
                                llRiqi4.setVisibility(View.VISIBLE);
                            } else if ("半年".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                llRiqi1.setVisibility(View.VISIBLE);
                                tvRiqi1Key.setText("保养日期：");
                                llRiqi2.setVisibility(View.VISIBLE);
                                llRiqi3.setVisibility(View.GONE);
                                llRiqi4.setVisibility(View.GONE);
                            } else if ("年".equals(keepPlanTypeList.get(options1).getDictLabel())) {
                                llRiqi1.setVisibility(View.VISIBLE);
                                tvRiqi1Key.setText("保养日期：");
                                llRiqi2.setVisibility(View.GONE);
                                llRiqi3.setVisibility(View.GONE);
                                llRiqi4.setVisibility(View.GONE);
                            }

                            // Same date reset as in the confirmed branch, needed here too because
                            // a type may be chosen while no type value is held.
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
                }).setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("选择计划类型")
                        .setSubCalSize(18)
                        .setTitleSize(14)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setContentTextSize(18)
                        .setCyclic(false, false, false)
                        .setSelectOptions(0, 0, 0)
                        .setOutSideCancelable(true)
                        .isDialog(false)
                        .build();
                // The picker is built afresh on every click and always opens at index 0, not at
                // the current selection.
                pvOptions.setPicker(MyUtils.dicts2Pickers(keepPlanTypeList));
                pvOptions.show();
                break;
            case R.id.tv_riqi1:
                // The first date field chooses its picker from the plan type: week plans use the
                // weekday table, month plans the day table, and every other type the month-day
                // date picker.
                if ("1".equals(paramKeepPlanType)) {
                    OptionsPickerView pvOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View view) {
                            // Stores the weekday code, e.g. choosing 周三 at index 2 stores "4" and
                            // shows 周三.
                            paramRiqi1 = keepPlanTypeZhouList.get(options1).getDictValue();
                            tvRiqi1.setText(keepPlanTypeZhouList.get(options1).getDictLabel());
                        }
                    }).setSubmitText("确定")
                            .setCancelText("取消")
                            .setTitleText("选择日期")
                            .setSubCalSize(18)
                            .setTitleSize(14)
                            .setTitleColor(Color.BLACK)
                            .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                            .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                            .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                            .setContentTextSize(18)
                            .setCyclic(false, false, false)
                            .setSelectOptions(0, 0, 0)
                            .setOutSideCancelable(true)
                            .isDialog(false)
                            .build();
                    pvOptions1.setPicker(MyUtils.dicts2Pickers(keepPlanTypeZhouList));
                    pvOptions1.show();
                } else if ("2".equals(paramKeepPlanType)) {
                    OptionsPickerView pvOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View view) {
                            // Stores the day number, e.g. index 0 stores "1" and index 27 stores
                            // "28".
                            paramRiqi1 = keepPlanTypeYueList.get(options1).getDictValue();
                            tvRiqi1.setText(keepPlanTypeYueList.get(options1).getDictLabel());
                        }
                    }).setSubmitText("确定")
                            .setCancelText("取消")
                            .setTitleText("选择日期")
                            .setSubCalSize(18)
                            .setTitleSize(14)
                            .setTitleColor(Color.BLACK)
                            .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                            .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                            .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                            .setContentTextSize(18)
                            .setCyclic(false, false, false)
                            .setSelectOptions(0, 0, 0)
                            .setOutSideCancelable(true)
                            .isDialog(false)
                            .build();
                    pvOptions1.setPicker(MyUtils.dicts2Pickers(keepPlanTypeYueList));
                    pvOptions1.show();
                } else {
                    // Quarter, half-year and year plans pick a calendar day here.
                    TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // setType shows only the month and day columns; the chosen Date is
                            // formatted as MM-dd, e.g. 5 March becomes "03-05", and the year is
                            // dropped.
                            SimpleDateFormat sf = new SimpleDateFormat("MM-dd");
                            paramRiqi1 = sf.format(date);
                            tvRiqi1.setText(paramRiqi1);
                        }
                    })
                            .setType(new boolean[]{false, true, true, false, false, false})
                            .setCancelText("取消")//取消按钮文字
                            .setSubmitText("确定")//确认按钮文字
                            .setTitleSize(16)//标题文字大小
                            .setContentTextSize(13)
                            .setSubCalSize(14)
                            .setTitleText("请选择日期")//标题文字
                            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                            .isCyclic(false)//是否循环滚动
                            .setTitleColor(Color.BLACK)//标题文字颜色
                            .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                            .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                            .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(true)
                            .isDialog(false)
                            .build();
                    pvTime.show();
                }
                break;
            case R.id.tv_riqi2:
                // Second date in the same MM-dd format; its row is visible only for quarter and
                // half-year plans.
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sf = new SimpleDateFormat("MM-dd");
                        paramRiqi2 = sf.format(date);
                        tvRiqi2.setText(paramRiqi2);
                    }
                })
                        .setType(new boolean[]{false, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(16)//标题文字大小
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            case R.id.tv_riqi3:
                // Third date in MM-dd format; only quarter plans show and require it.
                TimePickerView pvTime2 = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sf = new SimpleDateFormat("MM-dd");
                        paramRiqi3 = sf.format(date);
                        tvRiqi3.setText(paramRiqi3);
                    }
                })
                        .setType(new boolean[]{false, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(16)//标题文字大小
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build();
                pvTime2.show();
                break;
            case R.id.tv_riqi4:
                // Fourth date in MM-dd format; only quarter plans show and require it.
                TimePickerView pvTime3 = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sf = new SimpleDateFormat("MM-dd");
                        paramRiqi4 = sf.format(date);
                        tvRiqi4.setText(paramRiqi4);
                    }
                })
                        .setType(new boolean[]{false, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(16)//标题文字大小
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build();
                pvTime3.show();
                break;
            case R.id.tv_baoyangrenyuan:
                // Opens the person popup; the choice comes back as a
                // DeviceChoosePeopleMessageEvent handled by onEvent below, not through a callback
                // here. Touching outside and pressing back do not close it.
                BasePopupView view1 = new XPopup.Builder(mContext)
                        .hasStatusBarShadow(true)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromTop) //显示和隐藏的动画，可在这里自定义
                        .autoOpenSoftInput(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .moveUpToKeyboard(true)
                        .asCustom(new DeviceChoosePeoplePopup(mContext, true));
                view1.show();
                break;
            case R.id.tv_device_add:
                // The device popup is given the current plan type, so a type must be chosen first;
                // picked devices arrive one by one as DeviceUpkeepChooseDeviceMessageEvent.
                if (NullUtil.isNotNull(paramKeepPlanType)) {
                    BasePopupView view2 = new XPopup.Builder(mContext)
                            .hasStatusBarShadow(true)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromTop) //显示和隐藏的动画，可在这里自定义
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .moveUpToKeyboard(true)
                            .asCustom(new DeviceUpKeepChooseDevicePopup(mContext, "1", paramKeepPlanType));
                    view2.show();
                    // This break sits inside the if, so the toast below runs only when no plan
                    // type is set.
                    break;
                }
                ToastUtil.show(mContext, "请先选择计划类型");
                break;
            case R.id.tv_qiyongzhuangtai:
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View view) {
                        // Stores the status code and shows its label, using the system status
                        // dictionary loaded in onCreate.
                        paramStatus = statusTypeList.get(options1).getDictValue();
                        tvQiyongzhuangtai.setText(statusTypeList.get(options1).getDictLabel());
                    }
                }).setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("选择启用状态")
                        .setSubCalSize(18)
                        .setTitleSize(14)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setContentTextSize(18)
                        .setCyclic(false, false, false)
                        .setSelectOptions(0, 0, 0)
                        .setOutSideCancelable(true)
                        .isDialog(false)
                        .build();
                pvOptions2.setPicker(MyUtils.dicts2Pickers(statusTypeList));
                pvOptions2.show();
                break;
            case R.id.btn_submit:
                // Submit goes straight to uploadData, which runs every check before any network
                // call.
                uploadData();
                break;
        }
    }

    /**
     * Validates, then builds and posts the plan. Checks stop at the first failure with a toast, in
     * the order name, type, the dates the type needs, person, reminder days, completion days,
     * standard and devices. When the server code passes, the page closes. The progress dialog is
     * closed on both the success and the error path.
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
        if ("0".equals(paramKeepPlanType)) {
            NullUtil.isNull(paramRiqi1);
        } else if ("1".equals(paramKeepPlanType)) {
            if (NullUtil.isNull(paramRiqi1)) {
                ToastUtil.show(mContext, "请选择保养日期");
                return;
            }
        } else if ("2".equals(paramKeepPlanType)) {
            if (NullUtil.isNull(paramRiqi1)) {
                ToastUtil.show(mContext, "请选择保养日期");
                return;
            }
        } else if ("3".equals(paramKeepPlanType)) {
            if (NullUtil.isNull(paramRiqi1)) {
                ToastUtil.show(mContext, "请选择保养日期");
                return;
            }
            if (NullUtil.isNull(paramRiqi2)) {
                ToastUtil.show(mContext, "请选择保养日期2");
                return;
            }
            if (NullUtil.isNull(paramRiqi3)) {
                ToastUtil.show(mContext, "请选择保养日期3");
                return;
            }
            if (NullUtil.isNull(paramRiqi4)) {
                ToastUtil.show(mContext, "请选择保养日期4");
                return;
            }
        } else if ("4".equals(paramKeepPlanType)) {
            if (NullUtil.isNull(paramRiqi1)) {
                ToastUtil.show(mContext, "请选择保养日期");
                return;
            }
            if (NullUtil.isNull(paramRiqi2)) {
                ToastUtil.show(mContext, "请选择保养日期2");
                return;
            }
        } else if ("5".equals(paramKeepPlanType)) {
            if (NullUtil.isNull(paramRiqi1)) {
                ToastUtil.show(mContext, "请选择保养日期");
                return;
            }
        }
        // The person comes from the edited record or from the people popup event.
        if (NullUtil.isNull(paramKeepUserId)) {
            ToastUtil.show(mContext, "请选择保养人员");
            return;
        }
        if (NullUtil.isNull(tvTiqianjitiantuisong.getText().toString())) {
            ToastUtil.show(mContext, "请输入提醒提前几天推送");
            return;
        }
        if (NullUtil.isNull(tvYaoqiujitianwancheng.getText().toString())) {
            ToastUtil.show(mContext, "请输入要求几天完成");
            return;
        }
        if (NullUtil.isNull(tvBaoyangbiaozhun.getText().toString())) {
            ToastUtil.show(mContext, "请输入保养标准");
            return;
        }
        if (NullUtil.isNull(mList)) {
            ToastUtil.show(mContext, "请选择保养设备");
            return;
        }

        // Shown only after every check has passed, so the early returns above never leave it open.
        MProgressDialog.showProgress(mContext, "加载中...");
        // Edit mode reuses the parcelled record, so fields this form never sets are sent back as
        // they were loaded; add mode starts from a new record.
        if (pageType.equals("C_PARAM_PAGETYPE_ADD")) {
            baseParam = new DeviceUpkeepRecord();
        }
        baseParam.setKeepPlanName(etName.getText().toString());
        baseParam.setKeepPlanType(paramKeepPlanType);

        // Each type fills only its own date fields and blanks the rest, so changing the type while
        // editing leaves no stale dates in the record. For example, a month plan on day 15 sends
        // yue "15" with zhou and riqi1 to riqi4 empty.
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

        // The status is paramStatus: the record's value in edit mode, "0" by default, or the
        // picked code.
        baseParam.setStatus(paramStatus);
        baseParam.setKeepRemindPreDay(tvTiqianjitiantuisong.getText().toString());
        baseParam.setKeepReqiureDay(tvYaoqiujitianwancheng.getText().toString());
        baseParam.setKeepStandard(tvBaoyangbiaozhun.getText().toString());
        baseParam.setRemark(tvBeizhu.getText().toString());

        // The whole device list is embedded in the JSON body.
        baseParam.setDeviceList(mList);
        // Company id read from stored user preferences through the application context.
        baseParam.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());

        // Posts the record as a JSON body with the stored token sent as a Bearer Authorization
        // header.
        OkGo.<HttpResult>post("https://server.example/prod-api/app/equipment/uploadKeepPlan")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        // CheckHttpCodeUtil decides from the response code and message whether the
                        // call succeeded; only then does the page toast and finish.
                        HttpResult baseBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, baseBean.getCode(), baseBean.getMsg())) {
                            toast("提交成功");
                            finish();
                        }
                        // Dismissed whether or not the code check passed, so the dialog cannot
                        // stay open after a reply.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        // Request failure: error toast, then the progress dialog is closed so the
                        // form can be submitted again.
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Receives one device chosen in the device popup. Devices are kept unique by equipment code:
     * the loop scans all of mList and the device is added only when no entry matches, e.g. picking
     * code A twice leaves a single row.
     */
    @Subscribe
    public void onEvent(DeviceUpkeepChooseDeviceMessageEvent messageEvent) {
        //从messageEvent对象获取在该事件中Post的值
        DeviceStandingBook bean = messageEvent.getBean();
        boolean hasDeviceCode = false;
        for (int i = 0; i < mList.size(); i++) {
            if (bean.getEquipmentCode().equals(mList.get(i).getEquipmentCode())) {
                hasDeviceCode = true;
            }
        }
        if (!hasDeviceCode) {
            mList.add(bean);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the events posted after this page is gone are no longer delivered to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the person chosen in the people popup. A null bean leaves the current person
     * unchanged; otherwise the name and user id are replaced and the name is shown.
     */
    @Subscribe
    public void onEvent(DeviceChoosePeopleMessageEvent messageEvent) {
        //从messageEvent对象获取在该事件中Post的值
        peopleBean = messageEvent.getBean();
        if (NullUtil.isNotNull(peopleBean)) {
            paramNickName = peopleBean.getNickName();
            paramKeepUserId = peopleBean.getUserId();
            tvBaoyangrenyuan.setText(peopleBean.getNickName());
        }
    }
}
