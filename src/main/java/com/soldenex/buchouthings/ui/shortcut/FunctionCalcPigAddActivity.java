/*
 * Lets the user name a record, pick one device from a list fetched for their department, choose a
 * start and an end date-time, add a remark, and post it all as a new record. onCreate binds the
 * views, seeds default time strings in initDate and starts the device-list request. That request
 * fills mList and the parallel deviceLists of names that the device picker shows. The two time
 * pickers and the device picker write into the param* fields, which add() reads once submit passes
 * its four empty-field checks. On a successful add the activity sets result code 99 and finishes.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceBean;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FunctionCalcPigAddActivity extends BaseActivity {

    @BindView(R.id.tv_jilumingcheng)
    EditText tvJilumingcheng;
    @BindView(R.id.tv_xuanzheshebei)
    TextView tvXuanzheshebei;
    @BindView(R.id.ll_xuanzheshebei)
    LinearLayout llXuanzheshebei;
    @BindView(R.id.tv_kaishishijian)
    TextView tvKaishishijian;
    @BindView(R.id.ll_kaishishijian)
    LinearLayout llKaishishijian;
    @BindView(R.id.tv_jieshushijian)
    TextView tvJieshushijian;
    @BindView(R.id.ll_jieshushijian)
    LinearLayout llJieshushijian;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private UserSharedprefenceUtil userSharedprefenceUtil;
    private String deptId;
    /**
     * Devices from the last successful list response; entry i here matches entry i of deviceLists,
     * which the picker relies on to map a selected row back to a device id.
     */
    private List<DeviceBean> mList = new ArrayList<>();
    /**
     * Device names shown in the options picker, typed as Object because the picker is declared
     * with Object items; names are appended on each successful list response.
     */
    private List<Object> deviceLists = new ArrayList<>();
    /**
     * Preselected values for the start and end pickers; each changes only when its picker's choice
     * is accepted, so reopening a picker shows the last accepted time.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();
    //设备选择器
    private OptionsPickerView<Object> mOptionsPicker;
    /**
     * Row last chosen in the device picker, passed to setSelectOptions so the picker reopens on
     * it; it starts at 0.
     */
    private int devicePosition;
    /**
     * Request values kept as "yyyy-MM-dd HH:mm:ss" strings; paramStartDate and paramEndDate are
     * what add() sends and what the pickers compare against, and paramDeviceId is set only by the
     * device picker.
     */
    private String paramEndDate, paramStartDate, limitStartDate, limitEndDate, paramDeviceId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_calc_pig_add);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; every @BindView field is null before this call.
        ButterKnife.bind(this);
        setTitle("AI数猪新增");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // deptId is read before getDeviceList because that request body carries it.
        deptId = userSharedprefenceUtil.getDeptId();
        initDate();
        getDeviceList();
    }

    /**
     * Seeds defaults from the current time: paramEndDate becomes now, paramStartDate is derived
     * from now through DateUtil, and the limit fields are set too; none of these values are
     * written to the time text views here.
     */
    private void initDate() {
        // Uses the same pattern as the pickers, so these strings can be compared with picker
        // output as plain strings.
        String nowTime = DateUtil.getStrDate("yyyy-MM-dd HH:mm:ss");
        paramStartDate=DateUtil.calcIntervalYMDHMS(nowTime,-7);
        paramEndDate = nowTime;
        limitEndDate = nowTime;
        limitEndCalendar.setTime(new Date());
        limitStartDate = DateUtil.calcInterval(paramEndDate, -15);
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);

    }


    /**
     * Posts deptId as JSON with the stored token as a Bearer header, and shows a blocking progress
     * dialog until one of the callbacks dismisses it.
     */
    private void getDeviceList() {
        MProgressDialog.showProgress(mContext, "初始化中...");
        Map<String, Object> map = new HashMap<>();
        map.put("deptId", deptId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResultDeviceBean>post("https://api.example/prod-api/app/warnAI/selectDeviceList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultDeviceBean>(HttpResultDeviceBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceBean> response) {
                        HttpResultDeviceBean result = response.body();
                        // CheckHttpCodeUtil decides from the response code and message whether to
                        // go on; when it refuses, the lists stay as they were but the dialog is
                        // still dismissed below.
                        if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {
                            if (NullUtil.isNotNull(result) && NullUtil.isNotNull(result.getData())) {
                                List<DeviceBean> deviceBeanList = result.getData();
                                // mList is replaced, and each device's name is appended to
                                // deviceLists in the same order, so picker row i names mList entry
                                // i.
                                mList.clear();
                                mList.addAll(deviceBeanList);
                                for (int i = 0; i < mList.size(); i++) {
                                    deviceLists.add(mList.get(i).getDeviceName());
                                }
                            }
                        }
                        // Dismissal sits outside both checks, so the dialog closes whether or not
                        // the data was usable.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<HttpResultDeviceBean> response) {
                        // Runs the base callback first, then reports a connection error and closes
                        // the dialog so the screen is not left blocked.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }




    /**
     * Builds the JSON body from the two edit texts and the param fields, so it sends the last
     * accepted picker values rather than re-reading the time text views; the dialog closes on
     * success, on a refused code and on a network error.
     */
    private void add() {
        MProgressDialog.showProgress(mContext, "新增中...");
        Map<String, Object> map = new HashMap<>();
        map.put("countName", tvJilumingcheng.getText().toString());
        map.put("remark", edtRemark.getText().toString());
        map.put("countBeginTime",  paramStartDate);
        map.put("countEndTime", paramEndDate);
        map.put("deviceId", paramDeviceId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResult>post("https://api.example/prod-api/app/warnAI/addPigCount")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult result = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {
                            ToastUtil.showSuccess(mContext, "新增成功");
                            // Result code 99 is what the calling screen receives; the dismissal
                            // below still runs after finish because it follows the if block.
                            setResult(99);
                            finish();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<HttpResult> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * One click handler serves the submit button and the three picker rows, dispatching on view
     * id.
     */
    @OnClick({R.id.btn_submit,R.id.ll_jieshushijian, R.id.ll_kaishishijian, R.id.ll_xuanzheshebei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The checks run in a fixed order and stop at the first empty field, each with its
                // own error toast; add() runs only when all four text views hold text.
                if (NullUtil.isNull(tvJilumingcheng.getText().toString())) {
                    ToastUtil.showError(mContext, "请输入记录名称");
                    return;
                }
                if (NullUtil.isNull(tvXuanzheshebei.getText().toString())) {
                    ToastUtil.showError(mContext, "请选择设备");
                    return;
                }
                if (NullUtil.isNull(tvKaishishijian.getText().toString())) {
                    ToastUtil.showError(mContext, "请选择开始时间");
                    return;
                }
                if (NullUtil.isNull(tvJieshushijian.getText().toString())) {
                    ToastUtil.showError(mContext, "请选择结束时间");
                    return;
                }
              add();
                break;
            case R.id.ll_jieshushijian:
                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats with the same pattern as initDate so the string comparisons
                        // below line up.
                        String currentTimeString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                        // With no start time shown yet, any end time is accepted without
                        // comparison.
                        if (NullUtil.isNull(tvKaishishijian.getText().toString())) {
                            endCalendar.setTime(date);
                            paramEndDate = currentTimeString;
                            tvJieshushijian.setText(currentTimeString);
                            return;
                        }
                        // Otherwise the end is accepted when
                        // DateUtil.isBeforeTime_HMS(paramStartDate, candidate) holds or the two
                        // strings are equal, which with this format means the same second; a
                        // rejected choice leaves endCalendar, paramEndDate and the text unchanged.
                        if (DateUtil.isBeforeTime_HMS(paramStartDate, currentTimeString) || currentTimeString.equals(paramStartDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = currentTimeString;
                            tvJieshushijian.setText(currentTimeString);
                        } else {
                            ToastUtil.showError(mContext, "开始时间请早于结束时间");
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(16)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择结束时间")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setDate(endCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build()
                        .show();
                break;
            case R.id.ll_kaishishijian:
                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String currentTimeString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                        // Mirror of the end picker: with no end time shown, any start is accepted;
                        // otherwise the candidate must pass isBeforeTime_HMS(candidate,
                        // paramEndDate) or equal it.
                        if (NullUtil.isNull(tvJieshushijian.getText().toString())) {
                            startCalendar.setTime(date);
                            paramStartDate = currentTimeString;
                            tvKaishishijian.setText(currentTimeString);
                            return;
                        }
                        if (DateUtil.isBeforeTime_HMS(currentTimeString, paramEndDate) || currentTimeString.equals(paramEndDate)) {
                            startCalendar.setTime(date);
                            paramStartDate = currentTimeString;
                            tvKaishishijian.setText(currentTimeString);
                        } else {
                            ToastUtil.showError(mContext, "开始时间请早于结束时间");
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(16)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择开始时间")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setDate(startCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build()
                        .show();


                break;
            case R.id.ll_xuanzheshebei:
                // NullUtil.isNotNull on mList decides whether the picker opens, while deviceLists
                // supplies the rows it displays.
                if (NullUtil.isNotNull(mList)) {
                    mOptionsPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Example: choosing row 2 stores devicePosition 2 and takes the device
                            // id and name from mList entry 2, so the next opening of the picker
                            // starts on row 2.
                            devicePosition = options1;
                            paramDeviceId = mList.get(options1).getDeviceId();
                            tvXuanzheshebei.setText(mList.get(options1).getDeviceName());

                        }
                    }).setSubmitText("确定")
                            .setCancelText("取消")
                            .setTitleText("选择设备")
                            .setSubCalSize(18)
                            .setTitleSize(14)
                            .setTitleColor(Color.BLACK)
                            .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                            .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                            .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                            .setContentTextSize(18)
                            .setCyclic(false, false, false)
                            .setSelectOptions(devicePosition, 0, 0)
                            .setOutSideCancelable(true)
                            .isDialog(false)
                            .build();
                    // The picker is rebuilt on every click, so it always shows the current
                    // deviceLists and devicePosition.
                    mOptionsPicker.setPicker(deviceLists);
                    mOptionsPicker.show();
                } else {
                    ToastUtil.showError(mContext, "设备列表为空");
                }


                break;
        }
    }

}
