/*
 * Lists inspection plans in a checkable list, filtered by status, and submits the checked plans'
 * ids so they are all enabled or all disabled in one request. onCreate wires up the status picker,
 * the select-all box and the list, then calls getList, which posts the filter and refills mList;
 * the picker calls getList again after each choice. Each row's checkbox writes its state straight
 * into its record's check flag, and select-all overwrites every flag, so mList is the one place
 * onClick scans to build a comma-separated id string for upload. A successful upload shows a toast
 * and closes the screen.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceInspectionRecord;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检计划批量启用/停用界面
 */
public class InspectionPlanOnOffActivity extends BaseActivity {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.btn_on)
    Button btnOn;
    @BindView(R.id.btn_off)
    Button btnOff;


    /**
     * Shared by the adapter and the click handlers; getList clears and refills it in place so the
     * adapter keeps the same list instance.
     */
    private List<DeviceInspectionRecord> mList = new ArrayList<>();
    private OnOffAdapter mAdapter;
    /**
     * Picker labels; their positions 0, 1 and 2 map to the status filter values "", "0" and "1" in
     * the select listener.
     */
    private String[] statusStrings = {"全部", "启用", "停用"};
    /**
     * Sent as the status filter by getList; the empty string requests all plans, "0" enabled ones
     * and "1" disabled ones.
     */
    String paramStatus = "";//全部为空，启用0 停用1
    private UserSharedprefenceUtil userSharedprefenceUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_upkeep_plan_on_off);
        ButterKnife.bind(this);
        // Must run before getList, which reads the token from it for the Authorization header.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        setTitle("巡检计划批量启用/停用");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OnOffAdapter(mList);
        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        // Shown in place of rows whenever mList is empty, including before the first response
        // arrives.
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);

        // Tapping the status row opens a centered list; each pick updates the filter and the
        // label, then reloads.
        llStatus.setOnClickListener(v -> {
            new XPopup.Builder(mContext).isDestroyOnDismiss(true).asCenterList("启用状态", statusStrings, null,
                    new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            if (position == 0) {
                                paramStatus = "";
                                tvStatus.setText("全部");
                            } else if (position == 1) {
                                paramStatus = "0";
                                tvStatus.setText("启用");
                            } else {
                                paramStatus = "1";
                                tvStatus.setText("停用");
                            }
                            getList();
                        }
                    }).show();
        });
        // Overwrites every record's check flag and redraws; rows then show the new state because
        // convert reads the flag back.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                for (DeviceInspectionRecord d : mList) {
                    d.setCheck(checked);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // Initial load with the empty filter, so all plans are listed.
        getList();
    }

    /**
     * Requests one page of up to 1000 plans, sending the current status filter as JSON with a
     * bearer token; the progress dialog is dismissed on both the success and the error path.
     */
    final void getList(){
        MProgressDialog.showProgress(mContext,"加载中...");
        BaseParam baseParam=new BaseParam();
        baseParam.setStatus(paramStatus);
        baseParam.setPageSize(1000);
        baseParam.setPageNum(1);
        // The request is tagged with the activity.
        PostRequest<HttpResultDeviceInspectionRecord> req=OkGo.<HttpResultDeviceInspectionRecord>post("https://iot.example/prod-api/app/equipment/selectInspectPlanList").headers(
                "Authorization","Bearer "+userSharedprefenceUtil.getToken()).tag(this);
        req.upJson(new Gson().toJson(baseParam)).execute(new JSONCallBack<HttpResultDeviceInspectionRecord>(HttpResultDeviceInspectionRecord.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceInspectionRecord> response) {
                HttpResultDeviceInspectionRecord body = response.body();
                // Only a code accepted by CheckHttpCodeUtil replaces the list; otherwise the old
                // rows stay.
                if (CheckHttpCodeUtil.checkCode(mContext,body.getCode(),body.getMsg())){
                    if (NullUtil.isNotNull(body)){
                        mList.clear();
                        List<DeviceInspectionRecord> data = body.getData();
                        mList.addAll(data);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Clears select-all after a reload; if it was checked, its listener also
                    // clears every new record's flag, and if it was not, no callback fires.
                    cbAll.setChecked(false);
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceInspectionRecord> response) {
                super.onError(response);
                ToastUtil.showError(mContext,"连接出错");
                MProgressDialog.dismissProgress();
            }
        }) ;
    }

    /**
     * Both buttons share this handler; the two branches differ only in the status sent and the
     * prompt shown.
     */
    @OnClick({R.id.btn_on, R.id.btn_off})
    public void onClick(View view) {
        String ids="";
        switch (view.getId()) {
            case R.id.btn_on:
                for (DeviceInspectionRecord d : mList) {
                    // Records whose flag is null were never toggled and count as unchecked.
                    if (NullUtil.isNotNull(d.getCheck())){
                        if (d.getCheck()){
                            // Each checked plan adds its id and a trailing comma, e.g. ids 12 and
                            // 34 give "12,34,".
                            ids=ids+d.getInspectPlanId()+",";
                        }
                    }
                }
                // Any selection leaves at least one id character plus a comma, so a length above 1
                // means something was checked; the substring drops the last comma, turning
                // "12,34," into "12,34".
                if (ids.length()>1){
                    upload("0",ids.substring(0,ids.length()-1));
                }else {
                    toast("请选择要启用的记录");
                }
                break;
            case R.id.btn_off:
                for (DeviceInspectionRecord d : mList) {
                    if (NullUtil.isNotNull(d.getCheck())){
                        if (d.getCheck()){
                            ids=ids+d.getInspectPlanId()+",";
                        }
                    }
                }
                if (ids.length()>1){
                    upload("1",ids.substring(0,ids.length()-1));
                }else {
                    toast("请选择要停用的记录");
                }
                break;
        }
    }

    /**
     * Posts the status and the comma-separated ids; on an accepted code it shows a toast chosen by
     * status ("0" enable, anything else disable) and finishes the activity, so the list is not
     * reloaded here.
     */
    private void upload(String status,String planIds){
        MProgressDialog.showProgress(mContext,"提交中...");
        BaseParam baseParam=new BaseParam();
        baseParam.setStatus(status);
        baseParam.setInspectPlanIds(planIds);
        PostRequest<HttpResult> req=OkGo.<HttpResult>post("https://iot.example/prod-api/app/equipment/updateInspectPlanStatusMore").headers(
                "Authorization","Bearer "+userSharedprefenceUtil.getToken()).tag(this);
        req.upJson(new Gson().toJson(baseParam)).execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult body = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext,body.getCode(),body.getMsg())){
                    if ("0".equals(status)){
                        ToastUtil.show(mContext,"启用成功");
                    }else {
                        ToastUtil.show(mContext,"停用成功");
                    }
                    finish();
                }
                MProgressDialog.dismissProgress();
            }
            @Override
            public void onError(Response<HttpResult> response) {
                super.onError(response);
                ToastUtil.showError(mContext,"连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }


    /**
     * Binds each record to a row with a checkbox, the plan name and a colored status label.
     */
    public class OnOffAdapter extends BaseQuickAdapter<DeviceInspectionRecord, BaseViewHolder> {


        public OnOffAdapter(List<DeviceInspectionRecord> data) {
            super(R.layout.item_plan_on_off, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, DeviceInspectionRecord item) {
            String status = item.getStatus();

            CheckBox cb = helper.getView(R.id.cb);
            TextView tv_planname = helper.getView(R.id.tv_planname);
            TextView tv_state = helper.getView(R.id.tv_state);
            // The listener is replaced before setChecked below so that a recycled row's old
            // listener, tied to another record, does not receive this state change; the new one
            // just writes the same value back.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    item.setCheck(checked);
                }
            });
            // A null flag shows as unchecked.
            if (NullUtil.isNotNull(item.getCheck())){
                if (item.getCheck()){
                    cb.setChecked(true);
                }else {
                    cb.setChecked(false);
                }
            }else {
                cb.setChecked(false);
            }

            tv_planname.setText(item.getInspectPlanName());
            // Status "0" shows green enabled text, "1" red disabled text, and anything else,
            // including null, a gray dash.
            if ("0".equals(status)){//启用
                tv_state.setText("启用");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_green));
            }else if ("1".equals(status)){
                tv_state.setText("停用");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.red));
            }else {
                tv_state.setText("-");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.gray_text));
            }
        }
    }


}
