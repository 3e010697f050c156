/*
 * Form screen that adds a car to the queue identified by the mainId intent extra. Typing a plate
 * number of 7 or 8 characters triggers getCarInfo, which fills in size, driver and phone from the
 * server's record for that plate. Size and usage type are chosen from dictionary pickers, which
 * store the dictionary value in a field and show its label. Pressing add checks the form, then
 * uploadData posts it, broadcasts a DeviceBubbleRefreshMessageEvent and closes the screen on
 * success.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultCarInfo;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.QueueBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.SoftKeyboardUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增排队叫号
 *
 */
public class CarsApplyLineUpAddActivity extends BaseActivity {

    @BindView(R.id.et_chepaihao)
    EditText etChepaihao;
    @BindView(R.id.tv_cheliangdaxiao)
    TextView tvCheliangdaxiao;
    @BindView(R.id.et_sijixingming)
    EditText etSijixingming;
    @BindView(R.id.et_lianxidianhua)
    EditText etLianxidianhua;
    @BindView(R.id.tv_cheliangyongtuleixing)
    TextView tvCheliangyongtuleixing;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    //入参mainId
    private String mainId;
    //车辆大小
    private String paramCheliangdaxiao;
    //车辆用途类型
    private String paramCheliangyongtuleixing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_apply_line_up_add);
        ButterKnife.bind(this);
        setTitle("新增排队叫号");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // This is null if the launching intent lacks the extra; it is only passed through into
        // uploadData's request body.
        mainId = getIntent().getStringExtra("mainId");
        etChepaihao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires on every edit that leaves the plate at 7 or 8 characters, so typing
                // an 8-character plate sends two lookups: one at the 7th character and one at the
                // 8th. Any other length never queries.
                if ((etChepaihao.getText().toString().length() == 7) || (etChepaihao.getText().toString().length() == 8)) {
                    getCarInfo();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    /**
     * 根据车牌号码查询注册信息
     */
    private void getCarInfo() {
        // Only the plate number is set; Gson omits null fields by default, so the body carries the
        // car number plus any non-null defaults of QueueBean.
        QueueBean queueBean = new QueueBean();
        queueBean.setCarNumber(etChepaihao.getText().toString());

        PostRequest<HttpResultCarInfo> postRequest = OkGo.<HttpResultCarInfo>post("https://iot-api.example/prod-api/app/ranksCall/getRanksCarByDepot").headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this);

        String json = new Gson().toJson(queueBean);

        postRequest.upJson(json).execute(new JSONCallBack<HttpResultCarInfo>(HttpResultCarInfo.class) {
            @Override
            public void onSuccess(Response<HttpResultCarInfo> response) {
                HttpResultCarInfo httpResultCarInfos = response.body();
                // If checkCode fails or data is null, the form is left as the user typed it.
                if (CheckHttpCodeUtil.checkCode(mContext, httpResultCarInfos.getCode(), httpResultCarInfos.getMsg())) {
                    HttpResultCarInfo.DataDTO dataDTO = httpResultCarInfos.getData();
                    if (NullUtil.isNotNull(dataDTO)) {
                        // The raw size value is kept for upload, and the label lookup below is
                        // only for display. A later picker choice overwrites this value, and a
                        // later lookup overwrites a picker choice.
                        paramCheliangdaxiao = dataDTO.getCarSize();
                        tvCheliangdaxiao.setText(MyUtils.getSystemDictLabel("vehicle_size", dataDTO.getCarSize()));
                        // Driver and phone overwrite whatever was already typed into those fields.
                        etSijixingming.setText(dataDTO.getDriver());
                        etLianxidianhua.setText(dataDTO.getPhone());
                    }
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultCarInfo> response) {
                // Beyond whatever JSONCallBack.onError does, a failed lookup leaves the form
                // fields unchanged.
                super.onError(response);
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * 新增上传数据
     */
    private void uploadData() {
        // The dialog shown here is dismissed in both callbacks below, whether or not the server
        // accepts the record.
        MProgressDialog.showProgress(mContext, "上传中...");
        // Collects the whole form; the picker fields contribute dictionary values, not the labels
        // shown on screen.
        QueueBean queueBean = new QueueBean();
        queueBean.setMainId(mainId);
        queueBean.setCarNumber(etChepaihao.getText().toString());
        queueBean.setCarSize(paramCheliangdaxiao);
        queueBean.setName(etSijixingming.getText().toString());
        queueBean.setPhone(etLianxidianhua.getText().toString());
        queueBean.setCarRole(paramCheliangyongtuleixing);

        PostRequest<HttpResult> postRequest = OkGo.<HttpResult>post("https://iot-api.example/prod-api/app/ranksCall/addCarToRanks").headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this);

        String json = new Gson().toJson(queueBean);

        postRequest.upJson(json).execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult httpResult = response.body();
                // Only an accepted code broadcasts the refresh event, shows the confirmation and
                // finishes; otherwise the screen stays open with the form intact for another
                // attempt.
                if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                    EventBus.getDefault().post(new DeviceBubbleRefreshMessageEvent());
                    ToastUtil.show(mContext, "新增成功");
                    finish();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResult> response) {
                super.onError(response);
                // The form is kept as entered so the user can retry.
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });

    }

    @OnClick({R.id.tv_cheliangdaxiao, R.id.tv_cheliangyongtuleixing, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cheliangdaxiao:
                // Hides the keyboard before the picker opens so it does not cover the wheel.
                SoftKeyboardUtil.hideSoftKeyboard(mActivity);
                // The listener below captures this list, so options1 indexes the same list given
                // to setPicker. That only lines up if dicts2Pickers yields one item per Dict in
                // the same order.
                List<Dict> sizeDicts = MyUtils.getSystemDicts("vehicle_size");
                OptionsPickerView pv2 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // For example, picking the second row gives options1 = 1, which stores
                        // sizeDicts.get(1)'s value for upload and shows its label.
                        paramCheliangdaxiao = sizeDicts.get(options1).getDictValue();
                        tvCheliangdaxiao.setText(sizeDicts.get(options1).getDictLabel());
                    }
                }).setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("请选择车辆大小")//标题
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
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                // The picker opens at row 0 but stores nothing until the user confirms, so
                // paramCheliangdaxiao keeps its earlier value if the picker is dismissed.
                pv2.setPicker(MyUtils.dicts2Pickers(sizeDicts));
                pv2.show();
                break;
            case R.id.tv_cheliangyongtuleixing:
                SoftKeyboardUtil.hideSoftKeyboard(mActivity);

                // Usage types come from getSystemDictsPer rather than getSystemDicts; the
                // selection handling otherwise matches the size picker.
                List<Dict> usageTypeDicts = MyUtils.getSystemDictsPer("vehicle_usage_type");
                OptionsPickerView pv3 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        paramCheliangyongtuleixing = usageTypeDicts.get(options1).getDictValue();
                        tvCheliangyongtuleixing.setText(usageTypeDicts.get(options1).getDictLabel());
                    }
                }).setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("请选择车辆用途类型")//标题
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
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pv3.setPicker(MyUtils.dicts2Pickers(usageTypeDicts));
                pv3.show();
                break;
            case R.id.btn_add:
                // Checks run in form order and stop at the first failure with a short toast:
                // plate, size value, driver name, then phone. Usage type is not among these
                // checks.
                if (NullUtil.isNull(etChepaihao.getText().toString())) {
                    Toast.makeText(mContext, "请填写车牌号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This tests the stored value, not the label, so a size filled in by getCarInfo
                // passes just like one picked by hand.
                if (NullUtil.isNull(paramCheliangdaxiao)) {
                    Toast.makeText(mContext, "请选择车辆大小", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (NullUtil.isNull(etSijixingming.getText().toString())) {
                    Toast.makeText(mContext, "请填写司机姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (NullUtil.isNull(etLianxidianhua.getText().toString())) {
                    Toast.makeText(mContext, "请填写联系电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when all four checks pass.
                uploadData();
                break;
        }
    }
}
