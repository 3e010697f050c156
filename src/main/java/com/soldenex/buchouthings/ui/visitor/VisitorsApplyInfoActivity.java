/*
 * Shows one visitor application fetched by its id and lets the user review it or take a review
 * back. onCreate reads the id and calls getInfo, whose answer goes to setUIValue; setUIValue uses
 * the status to pick which block is visible and seeds the staff choice. The pickers and the remark
 * field fill paramIsStaff, paramResult and the remark, which onClick checks before handing them to
 * put. put adds the id and department, posts to the chosen action and, on success, clears the
 * inputs and calls getInfo again so the screen shows the new state.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.DoorCannelPopupView;
import com.soldenex.buchouthings.model.DoorPersonFaceBean;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 访客申请详情: one visitor application (extra "C_PARAM_ID"). A pending one is reviewed here
 * (内部员工, 审批结果 同意/拒绝, 审批说明); a decided one shows its review and can be taken back
 * (取消), which makes it pending again.
 */
public class VisitorsApplyInfoActivity extends BaseActivity {

    @BindView(R.id.img_visitor_photo)
    ImageView imgVisitorPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_use_date)
    TextView tvUseDate;
    @BindView(R.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_review_status)
    TextView tvReviewStatus;
    @BindView(R.id.tv_review_info)
    TextView tvReviewInfo;
    @BindView(R.id.tv_review_people)
    TextView tvReviewPeople;
    @BindView(R.id.tv_review_date)
    TextView tvReviewDate;
    @BindView(R.id.tv_cannel)
    TextView tvCannel;
    @BindView(R.id.tv_jinruquyu)
    TextView tvJinruquyu;
    @BindView(R.id.tv_neibuyuangong)
    TextView tvNeibuyuangong;
    @BindView(R.id.ll_check_info)
    LinearLayout llCheckInfo;
    @BindView(R.id.tv_neibuyuangong_check)
    TextView tvNeibuyuangongCheck;
    @BindView(R.id.ll_neibuyuangong_check)
    LinearLayout llNeibuyuangongCheck;
    @BindView(R.id.tv_shenpijieguo_check)
    TextView tvShenpijieguoCheck;
    @BindView(R.id.ll_shenpijieguo_check)
    LinearLayout llShenpijieguoCheck;
    @BindView(R.id.edt_remark_check)
    EditText edtRemarkCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_approve)
    TextView tvApprove;

    private UserSharedprefenceUtil userSharedprefenceUtil;
    private String paramId;
    /**
     * Sent as isStaff on approve or refuse; seeded from the loaded application when it is pending
     * and changed by the staff picker.
     */
    private String paramIsStaff;// 1 内部员工 0 否
    /**
     * Null until the result picker is used and again after each successful post, so every approval
     * needs a fresh choice.
     */
    private String paramResult;// 1 同意 2 拒绝
    /**
     * Kept in a field because the popup's own button callbacks need it to dismiss the popup; they
     * only run after show has returned and the field is set.
     */
    private BasePopupView basePopupViewCannel;

    /** The detail answer: the application in data. */
    private static class HttpResultFaceInfo {
        /**
         * Filled by JSONCallBack from the response body through the class passed to it; code and
         * msg go to CheckHttpCodeUtil, data to setUIValue.
         */
        int code;
        String msg;
        DoorPersonFaceBean data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors_apply_info);
        ButterKnife.bind(this);
        setTitle("访客申请详情");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Read once; every later request, including the reload after an action, uses this same id.
        paramId = getIntent().getStringExtra("C_PARAM_ID");
        getInfo();
    }

    private void getInfo() {
        // Shown here and dismissed on both success and error, so each getInfo call pairs one show
        // with one dismiss.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("id", paramId);
        OkGo.<HttpResultFaceInfo>post("https://visitor.example/prod-api/app/door/getInfo")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new JSONObject(params))
                .execute(new JSONCallBack<HttpResultFaceInfo>(HttpResultFaceInfo.class) {
                    @Override
                    public void onSuccess(Response<HttpResultFaceInfo> response) {
                        HttpResultFaceInfo body = response.body();
                        // If the code check fails or data is missing, the screen keeps what it
                        // showed before and only the progress dialog is closed.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.code, body.msg) && body.data != null) {
                            setUIValue(body.data);
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultFaceInfo> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    private void setUIValue(DoorPersonFaceBean bean) {
        Glide.with(mContext).load(bean.getFaceUrl()).into(imgVisitorPhoto);
        tvName.setText(bean.getPersonName());
        tvPhone.setText(bean.getPhone());
        if ("1".equals(bean.getIsStaff())) {
            // Staff applications have no end, so for a begin time B the text reads "B 至 长期有效";
            // otherwise the end goes through NullUtil.nullToStr, so a missing end does not show up
            // as "null".
            tvUseDate.setText(bean.getValidBeginTime() + " 至 长期有效");
        } else {
            tvUseDate.setText(bean.getValidBeginTime() + " 至 " + NullUtil.nullToStr(bean.getValidEndTime()));
        }
        tvApplyDate.setText(bean.getCreateTime());
        tvRemark.setText(bean.getRemark());
        tvJinruquyu.setText(bean.getPlanProdLine());
        tvNeibuyuangong.setText("1".equals(bean.getIsStaff()) ? "是" : "否");
        // Status "0" is pending: the review form shows, and the earlier review and the cancel
        // button hide; any other status shows the recorded review and the cancel button instead.
        if ("0".equals(bean.getStatus())) {
            llCheck.setVisibility(View.VISIBLE);
            llCheckInfo.setVisibility(View.GONE);
            tvCannel.setVisibility(View.GONE);
            // Any isStaff other than "1" maps to "0", so the form starts from the application's
            // own value, and sending it unchanged keeps that value.
            paramIsStaff = "1".equals(bean.getIsStaff()) ? "1" : "0";
            tvNeibuyuangongCheck.setText("1".equals(paramIsStaff) ? "是" : "否");
        } else {
            llCheck.setVisibility(View.GONE);
            llCheckInfo.setVisibility(View.VISIBLE);
            tvCannel.setVisibility(View.VISIBLE);
            // A status other than "1" or "2" shows the review block but leaves the status label's
            // previous text and colour.
            if ("1".equals(bean.getStatus())) {
                tvReviewStatus.setText("已同意");
                tvReviewStatus.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if ("2".equals(bean.getStatus())) {
                tvReviewStatus.setText("已拒绝");
                tvReviewStatus.setTextColor(getResources().getColor(R.color.colorRed));
            }
            tvReviewInfo.setText(bean.getCheckRemark());
            tvReviewPeople.setText(bean.getCheckBy());
            tvReviewDate.setText(bean.getCheckTime());
        }
    }

    @OnClick({R.id.tv_cannel, R.id.ll_neibuyuangong_check, R.id.ll_shenpijieguo_check, R.id.tv_approve})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_neibuyuangong_check:
                showPicker("是否内部员工", Arrays.asList("是", "否"), (options1, options2, options3, v) -> {
                    // options1 is the picked row index: row 0 ("是") gives "1" and row 1 gives "0",
                    // matching the order of the list passed in.
                    paramIsStaff = options1 == 0 ? "1" : "0";
                    tvNeibuyuangongCheck.setText(options1 == 0 ? "是" : "否");
                });
                break;
            case R.id.ll_shenpijieguo_check:
                showPicker("请选择审批结果", Arrays.asList("同意", "拒绝"), (options1, options2, options3, v) -> {
                    // Row 0 means approve ("1") and row 1 means refuse ("2"); the label mirrors
                    // the choice.
                    paramResult = options1 == 0 ? "1" : "2";
                    tvShenpijieguoCheck.setText(options1 == 0 ? "同意" : "拒绝");
                });
                break;
            case R.id.tv_approve:
                String remark = edtRemarkCheck.getText().toString();
                // A result is required; a refusal also needs an explanation, while an approval may
                // go with an empty remark.
                if (NullUtil.isNull(paramResult)) {
                    toast("请选择审批结果");
                    return;
                }
                if ("2".equals(paramResult) && NullUtil.isNull(remark)) {
                    toast("请输入拒绝说明");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("isStaff", paramIsStaff);
                params.put("checkRemark", remark);
                // The same params go to either approvedFace or refuseFace; put adds the id list
                // and department before posting, and the success toast depends on the result.
                put("1".equals(paramResult) ? "approvedFace" : "refuseFace", params, "1".equals(paramResult) ? "审批成功" : "已拒绝");
                break;
            case R.id.tv_cannel:
                // Touching outside and the back key are both disabled, so only the popup's two
                // buttons close it: the first posts cancelFace with no extra params, the second
                // only dismisses.
                basePopupViewCannel = new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new DoorCannelPopupView(mContext, v1 -> {
                            put("cancelFace", new HashMap<>(), "取消成功");
                            basePopupViewCannel.dismiss();
                        }, v2 -> basePopupViewCannel.dismiss())).show();
                break;
        }
    }

    private void showPicker(String title, List<String> items, OnOptionsSelectListener listener) {
        // A new picker is built on each tap; touching outside dismisses it without calling the
        // listener.
        OptionsPickerView<String> picker = new OptionsPickerBuilder(mContext, listener)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText(title)
                .setSubCalSize(18)
                .setTitleSize(14)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .build();
        // The picker has a single column, so only options1 carries meaning in the listener.
        picker.setPicker(items);
        picker.show();
    }

    /** Posts this application's id (with params) to app/door/{action}; shows it again after. */
    private void put(String action, Map<String, Object> params, String okMsg) {
        MProgressDialog.showProgress(mContext, "加载中...");
        // The id is sent as a one-element list under ids; the caller's map is changed in place.
        List<String> ids = new ArrayList<>();
        ids.add(paramId);
        params.put("ids", ids);
        params.put("deptId", userSharedprefenceUtil.getDeptId());
        OkGo.<HttpResult>post("https://visitor.example/prod-api/app/door/" + action)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new JSONObject(params))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult body = response.body();
                        // The progress dialog closes before the code check, so getInfo below can
                        // show its own.
                        MProgressDialog.dismissProgress();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            toast(okMsg);
                            // Inputs are reset only after a successful post; on a failed check the
                            // chosen result and remark stay for another try. paramIsStaff is not
                            // reset here, because the reload reseeds it when the application is
                            // pending.
                            paramResult = null;
                            tvShenpijieguoCheck.setText("");
                            edtRemarkCheck.setText("");
                            // Reloading runs setUIValue again, which switches between the review
                            // form and the review block to match the new status.
                            getInfo();
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }
}
