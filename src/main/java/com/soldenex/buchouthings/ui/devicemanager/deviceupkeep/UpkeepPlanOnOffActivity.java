/*
 * Shows the maintenance plans returned by the server, optionally filtered by one status, and lets
 * the user tick rows one by one or all at once. It then posts the ids of the ticked rows with a
 * new status to a bulk-update endpoint, and the screen closes once the update is accepted. mList
 * is the adapter's backing list and is refilled in place. Each record's check flag is the only
 * selection state: the row checkboxes, the select-all box and both buttons read or write it.
 * getList runs once on creation and again after every filter choice.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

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
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceUpkeepRecord;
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
 * 批量启用停用
 */
public class UpkeepPlanOnOffActivity extends BaseActivity {
    /**
     * Each bound field is null until ButterKnife.bind runs in onCreate.
     */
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upkeep_plan_on_off);
        // Must come before any bound view is touched below, or llStatus, cbAll and rv would still
        // be null.
        ButterKnife.bind(this);
        // The token helper must exist before getList at the end of onCreate, because every request
        // reads its token for the Authorization header.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setTitle("保养计划批量启用/停用");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // mList is handed over once and never reassigned; getList only clears and refills it, so
        // notifyDataSetChanged is enough to refresh the rows.
        mAdapter = new OnOffAdapter(mList);
        View emptyview = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyview);
        rv.setAdapter(mAdapter);
        llStatus.setOnClickListener(v -> {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCenterList("启用状态", statusStrings, null
                            , new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // The menu index maps to the status the server expects: 0
                                    // sends an empty status (no filter), 1 sends "0", and 2 sends
                                    // "1". These are the same codes the adapter shows as 启用 and
                                    // 停用, so picking 停用 (index 2) requests the rows marked "1".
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
                            })
                    .show();
        });
        // Writes the flag into every loaded record, then redraws so the row checkboxes pick it up.
        // It only fires on a real change, so the setChecked(false) after a reload clears the flags
        // only if select-all was on.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (DeviceUpkeepRecord item : mList) {
                    item.setCheck(isChecked);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        getList();
    }
    /**
     * A single request for page 1 with page size 1000 stands in for paging, so at most 1000 plans
     * are listed.
     */
    final void getList() {
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setStatus(paramStatus);
        baseParam.setPageSize(1000);
        baseParam.setPageNum(1);
        PostRequest<HttpResultDeviceUpkeepRecord> postRequest = OkGo.post("https://service.example/prod-api/app/equipment/selectKeepPlanList");
        postRequest.headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this).upJson(new Gson().toJson(baseParam)).execute(new JSONCallBack<HttpResultDeviceUpkeepRecord>(HttpResultDeviceUpkeepRecord.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceUpkeepRecord> response) {
                HttpResultDeviceUpkeepRecord result = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {
                    if (NullUtil.isNotNull(result)) {
                        // The old rows are dropped only once the response code passes, so a
                        // rejected response leaves the current list on screen.
                        mList.clear();
                        List<DeviceUpkeepRecord> list = result.getData();
                        mList.addAll(list);
                    }
                    mAdapter.notifyDataSetChanged();
                    // The reload replaces the rows that select-all had marked, so the box is reset
                    // to match.
                    cbAll.setChecked(false);
                }
                // The progress dialog is closed whether or not the code check passed; onError
                // closes it too.
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceUpkeepRecord> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * Both buttons gather the ids of the ticked rows the same way and differ only in the status
     * code they send.
     */
    @OnClick({R.id.btn_off, R.id.btn_on})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_on:
                String str = "";
                for (DeviceUpkeepRecord record : mList) {
                    // getCheck can be null for a record no checkbox has touched, so it is tested
                    // before unboxing.
                    if (NullUtil.isNotNull(record.getCheck()) && record.getCheck()) {
                        str += record.getKeepPlanId() + ",";
                    }
                }
                //当然是0
                if (str.length() > 1) {
                    // Any ticked id plus its comma is at least two characters, so a longer string
                    // means something was ticked. For ticked ids 12 and 15, str is "12,15," and
                    // the trailing comma is cut to give "12,15".
                    upload("0",str.substring(0, str.length() - 1));
                } else {
                    toast("请选择要启用的记录");
                }
                break;
            case R.id.btn_off:
                str = "";
                for (DeviceUpkeepRecord record : mList) {
                    if (NullUtil.isNotNull(record.getCheck()) && record.getCheck()) {
                        str += record.getKeepPlanId() + ",";
                    }
                }
                //当然是1
                if (str.length() > 1) {
                    upload("1",str.substring(0, str.length() - 1));
                } else {
                    toast("请选择要停用的记录");
                }
                break;
        }
    }

    /**
     * status is "0" or "1" as chosen in onClick, and keepPlanIds is a comma-separated id list
     * without a trailing comma.
     */
    private void upload(final String status, String keepPlanIds) {
        MProgressDialog.showProgress(mContext, "提交中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setStatus(status);
        baseParam.setKeepPlanIds(keepPlanIds);
        PostRequest<HttpResult> postRequest = OkGo.post("https://service.example/prod-api/app/equipment/updateKeepPlanStatusMore");
        postRequest.headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this).upJson(new Gson().toJson(baseParam)).execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult result = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {
                    // status is declared final so this callback can read it to pick the message.
                    if ("0".equals(status)) {
                        ToastUtil.show(mContext,"启用成功");
                    } else {
                        ToastUtil.show(mContext,"停用成功");
                    }
                    // On success the screen closes instead of reloading, so the new statuses are
                    // not shown here.
                    finish();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResult> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * Binds one record per row: its name, its status label and colour, and a checkbox tied to the
     * record's check flag.
     */
    public class OnOffAdapter extends BaseQuickAdapter<DeviceUpkeepRecord, BaseViewHolder> {
        public OnOffAdapter(List<DeviceUpkeepRecord> data) {
            super(R.layout.item_plan_on_off, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeviceUpkeepRecord item) {
            String status = item.getStatus();
            CheckBox cb = helper.getView(R.id.cb);
            TextView tvName = helper.getView(R.id.tv_planname);
            TextView tvState = helper.getView(R.id.tv_state);
            // The new listener is attached before setChecked. A recycled row still carries the
            // listener for its previous record, and calling setChecked first would write this
            // row's value into that other record.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setCheck(isChecked);
                }
            });
            if (NullUtil.isNotNull(item.getCheck()) && item.getCheck()) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
            tvName.setText(item.getKeepPlanName());
            // "0" and "1" match the codes used by the filter and the buttons; a null or unknown
            // status is shown as "-" in grey.
            if ("0".equals(status)) {
                tvState.setText("启用");
                tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_green));
            } else if ("1".equals(status)) {
                tvState.setText("停用");
                tvState.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                tvState.setText("-");
                tvState.setTextColor(mContext.getResources().getColor(R.color.gray_text));
            }
        }
    }

    private UserSharedprefenceUtil userSharedprefenceUtil;
    private OnOffAdapter mAdapter;
    /**
     * Shared by the adapter, the select-all loop and the id collection in onClick.
     */
    private List<DeviceUpkeepRecord> mList = new ArrayList<>();
    private String[] statusStrings = {"全部", "启用", "停用"};
    /**
     * An empty value means no status filter; it is replaced whenever the status menu is used and
     * read by getList.
     */
    String paramStatus = "";
}
