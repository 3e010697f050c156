/*
 * Loads one vehicle appointment by the id in "C_PARAM_ID", shows it, and lets the user approve,
 * refuse or cancel it. getInfo fetches the detail, and setUIValue fills the views and uses the
 * status to choose which buttons show. Each button opens a popup that ends in put, which posts the
 * action and, on success, calls getInfo again so the screen shows the new status. basePopupView
 * holds the popup shown last, and every popup callback dismisses through it.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.DoorCannelPopupView;
import com.soldenex.buchouthings.baseview.DoorEditPopupView;
import com.soldenex.buchouthings.model.DoorPersonFaceBean;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 车辆预约详情: one vehicle entry appointment (extra "C_PARAM_ID"). A pending one can be approved
 * or refused (with a remark, required for a refusal), a decided one taken back (取消), as in the
 * list.
 */
public class CarsApplyInfoActivity extends BaseActivity {

    private TextView tvCarnum;
    private TextView tvDstatu;
    private TextView tvDeptName;
    private TextView tvUseDate;
    private TextView tvShifou;
    private TextView tvApplyDate;
    private TextView tvRemark;
    private LinearLayout llCheckInfo;
    private TextView tvReviewInfo;
    private TextView tvReviewDate;
    private TextView tvAgree;
    private TextView tvRefused;
    private TextView tvCannel;

    /**
     * Supplies the token for the Bearer header of every request and the dept id that put sends.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Id of the appointment; getInfo sends it as "id", and put sends it as the single element of
     * "ids".
     */
    private String paramId;
    private BasePopupView basePopupView;
    /**
     * Kept so the confirm callback can read the remark typed into this popup.
     */
    private DoorEditPopupView doorEditPopupView;

    /** The detail answer: the appointment in data. */
    private static class HttpResultCarApplyInfo {
        int code;
        String msg;
        DoorPersonFaceBean data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_apply_info);
        setTitle("车辆预约详情");
        tvCarnum = findViewById(R.id.tv_carnum);
        tvDstatu = findViewById(R.id.tv_dstatu);
        tvDeptName = findViewById(R.id.tv_dept_name);
        tvUseDate = findViewById(R.id.tv_use_date);
        tvShifou = findViewById(R.id.tv_shifouneibucheliang);
        tvApplyDate = findViewById(R.id.tv_apply_date);
        tvRemark = findViewById(R.id.tv_remark);
        llCheckInfo = findViewById(R.id.ll_check_info);
        tvReviewInfo = findViewById(R.id.tv_review_info);
        tvReviewDate = findViewById(R.id.tv_review_date);
        tvAgree = findViewById(R.id.tv_agree);
        tvRefused = findViewById(R.id.tv_refused);
        tvCannel = findViewById(R.id.tv_cannel);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        paramId = getIntent().getStringExtra("C_PARAM_ID");

        // Approve and refuse share one popup and differ only in labels, the action path segment
        // and the success message.
        tvAgree.setOnClickListener(v -> showRemarkPopup("同意说明", "请输入同意说明", "approvedCar", "审批成功"));
        tvRefused.setOnClickListener(v -> showRemarkPopup("拒绝说明", "请输入拒绝说明", "refuseCar", "已拒绝"));
        // Cancel asks only for confirmation and passes a null remark, so put leaves out
        // checkRemark.
        tvCannel.setOnClickListener(v -> {
            basePopupView = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new DoorCannelPopupView(mContext, v1 -> {
                        put("cancelCar", null, "取消成功");
                        basePopupView.dismiss();
                    }, v2 -> basePopupView.dismiss())).show();
        });
        // The detail is loaded once here, and put loads it again after each successful action.
        getInfo();
    }

    /** A refusal needs its remark; an approval is sent with whatever was typed. */
    private void showRemarkPopup(String title, String hint, String action, String okMsg) {
        // The confirm lambda reads doorEditPopupView when it is clicked; the field is set before
        // the popup is shown, so it is the popup made in this call.
        doorEditPopupView = new DoorEditPopupView(mContext, title, hint, v1 -> {
            String remark = doorEditPopupView.getRemark();
            // An empty refusal remark shows the hint as a toast and returns without dismissing, so
            // the user can type one; an approval is sent even when the remark is empty.
            if ("refuseCar".equals(action) && NullUtil.isNull(remark)) {
                toast(hint);
                return;
            }
            put(action, remark, okMsg);
            basePopupView.dismiss();
        }, v2 -> basePopupView.dismiss());
        // basePopupView now points at this popup, so both confirm and cancel dismiss it.
        basePopupView = new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(doorEditPopupView).show();
    }

    private void getInfo() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("id", paramId);
        // Tagged with this activity, with the saved token sent as a Bearer Authorization header.
        OkGo.<HttpResultCarApplyInfo>post("https://backend.example/prod-api/app/doorCar/getInfo")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new JSONObject(params))
                .execute(new JSONCallBack<HttpResultCarApplyInfo>(HttpResultCarApplyInfo.class) {
                    @Override
                    public void onSuccess(Response<HttpResultCarApplyInfo> response) {
                        HttpResultCarApplyInfo body = response.body();
                        // The views are filled only when the code check passes and data is
                        // present; the spinner closes either way.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.code, body.msg) && body.data != null) {
                            setUIValue(body.data);
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultCarApplyInfo> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    private void setUIValue(DoorPersonFaceBean bean) {
        tvCarnum.setText(bean.getCarNumber());
        tvDeptName.setText(bean.getPigfarmName());
        // Shows the range as the begin time, " 至 " and the end time, with the end passed through
        // NullUtil.nullToStr.
        tvUseDate.setText(bean.getValidBeginTime() + " 至 " + NullUtil.nullToStr(bean.getValidEndTime()));
        tvShifou.setText(bean.getIsStaffCar());
        tvApplyDate.setText(bean.getCreateTime());
        tvRemark.setText(bean.getRemark());
        // Status "0" is pending, and only then do approve and refuse show; any other status shows
        // cancel and the review block instead.
        boolean pending = "0".equals(bean.getStatus());
        tvAgree.setVisibility(pending ? View.VISIBLE : View.GONE);
        tvRefused.setVisibility(pending ? View.VISIBLE : View.GONE);
        tvCannel.setVisibility(pending ? View.GONE : View.VISIBLE);
        llCheckInfo.setVisibility(pending ? View.GONE : View.VISIBLE);
        if (pending) {
            tvDstatu.setText("待审核");
            tvDstatu.setTextColor(getResources().getColor(R.color.colorTextTitle));
        } else if ("1".equals(bean.getStatus())) {
            tvDstatu.setText("已同意");
            tvDstatu.setTextColor(getResources().getColor(R.color.colorGreen));
        } else if ("2".equals(bean.getStatus())) {
            tvDstatu.setText("已拒绝");
            tvDstatu.setTextColor(getResources().getColor(R.color.colorRed));
        }
        // The review remark and time are filled for every status but are visible only when
        // llCheckInfo is shown, that is, when the appointment is not pending.
        tvReviewInfo.setText(bean.getCheckRemark());
        tvReviewDate.setText(bean.getCheckTime());
    }

    /** Posts this appointment's id (and the remark) to app/doorCar/{action}; shows it again after. */
    private void put(String action, String remark, String okMsg) {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        // The request takes a list of ids, so the one appointment id is wrapped in a one-element
        // list, e.g. {"ids":[id],"deptId":…,"checkRemark":…}.
        List<String> ids = new ArrayList<>();
        ids.add(paramId);
        params.put("ids", ids);
        params.put("deptId", userSharedprefenceUtil.getDeptId());
        // A null remark (cancel) leaves checkRemark out entirely; an empty string from the remark
        // popup is still sent.
        if (remark != null) {
            params.put("checkRemark", remark);
        }
        OkGo.<HttpResult>post("https://backend.example/prod-api/app/doorCar/" + action)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new JSONObject(params))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult body = response.body();
                        // The spinner closes before the code check, and getInfo then opens its
                        // own.
                        MProgressDialog.dismissProgress();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            toast(okMsg);
                            // Reloading makes the status, the buttons and the review block match
                            // the server after the action.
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
