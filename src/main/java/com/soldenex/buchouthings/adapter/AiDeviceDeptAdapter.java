/*
 * Shows one row per department, with a label carrying an optional breeding-state suffix, a
 * settings icon and a nested four-column grid of that department's devices rendered by
 * AiDeviceAdapter. The settings icon opens a DragRvDevicePopupView for the row's bean. The popup's
 * callback gathers the device ids in their current list order and passes them to uploadSort.
 * uploadSort posts the ids to the server and, on an accepted response, rebinds all rows and closes
 * the popup held in basePopupViewAgress.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.DragRvDevicePopupView;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.AiDeviceDeptBean;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiDeviceDeptAdapter extends BaseQuickAdapter<AiDeviceDeptBean, BaseViewHolder> {
    /**
     * A type of "1" or "2" hides the settings icon; any other value, null included, shows it.
     */
    private String type;
    private DragRvDevicePopupView settingPopupView;
    /**
     * Holds only the most recently shown popup, and uploadSort dismisses whatever is stored here,
     * so it closes the popup opened by the latest tap.
     */
    private BasePopupView basePopupViewAgress;

    public AiDeviceDeptAdapter(List<AiDeviceDeptBean> data, String type) {
        super(R.layout.item_new_webofthing_layout, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AiDeviceDeptBean bean) {
        // The suffix is added only when breadState is non-null: "0" selects the first suffix, and
        // any other value, such as "1", selects the second. A null breadState shows the bare
        // department name.
        helper.setText(R.id.tv_p_name, NullUtil.isNotNull(bean.getBreadState()) ? bean.getDeptName() + ("0".equals(bean.getBreadState()) ? "(在养)" : "(空栏)") : bean.getDeptName());
        ImageView imgSetting = helper.getView(R.id.img_setting);
        if ("1".equals(type) || "2".equals(type)) {
            imgSetting.setVisibility(View.GONE);
        } else {
            imgSetting.setVisibility(View.VISIBLE);
        }
        imgSetting.setOnClickListener(v -> {
            settingPopupView = new DragRvDevicePopupView(mContext, bean, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads bean.getDeviceList() when the callback fires, so the order at that
                    // moment is the order uploaded; each id must parse as a long, or Long.valueOf
                    // throws NumberFormatException.
                    Long[] ls = new Long[bean.getDeviceList().size()];
                    for (int i = 0; i < bean.getDeviceList().size(); i++) {
                        ls[i] = Long.valueOf(bean.getDeviceList().get(i).getDeviceId());
                    }
                    uploadSort(ls);
                }
            });
            basePopupViewAgress = new XPopup.Builder(mContext).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                    .asCustom(settingPopupView).show();
        });
        RecyclerView gv_item = helper.getView(R.id.gv_item);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gv_item.setLayoutManager(gridLayoutManager);
        // A fresh child adapter is built on every bind, so after notifyDataSetChanged each grid is
        // rebuilt from the bean's current device list.
        AiDeviceAdapter gvAdapter = new AiDeviceAdapter(bean.getDeviceList());
        gv_item.setAdapter(gvAdapter);
    }

    final void uploadSort(Long[] deviceIds) {
        BaseParam baseParam = new BaseParam();
        baseParam.setDeviceIds(deviceIds);
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        MProgressDialog.showProgress(mContext, "排序中...");
        Map<String, Object> params = new HashMap<>();
        // The body is serialized from this map, giving JSON such as {"deviceIds":[3,1,2]}; the
        // request carries the stored token as a Bearer header and is tagged with this adapter.
        params.put("deviceIds", deviceIds);
        OkGo.<HttpResult>post("https://aiot.example/prod-api/app/total/deviceSort")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this).upJson(new Gson().toJson(params)).
                execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult httpModel = response.body();
                        // Rows are rebound and the popup closed only when CheckHttpCodeUtil
                        // accepts the code; otherwise the popup stays open. The progress dialog is
                        // dismissed in every outcome, here on success and in onError below.
                        if (CheckHttpCodeUtil.checkCode(mContext, httpModel.getCode(), httpModel.getMsg())) {
                            AiDeviceDeptAdapter.this.notifyDataSetChanged();
                            basePopupViewAgress.dismiss();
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
}
