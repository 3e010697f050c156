/*
 * Renders an organization tree as nested lists, where each row shows one department and holds its
 * own inner RecyclerView with a new adapter of this class for that department's children, so the
 * whole tree is bound recursively. Each row colors and indents the name by the item's level field,
 * and shows add, edit and delete actions only for editable departments. Add and edit open an
 * OrganizeAddPopupView for the row's item. Delete asks for confirmation, posts the department id
 * to the server with the stored token, and on success broadcasts a refresh event over EventBus
 * instead of changing this adapter's own list.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.OrganizeAddPopupView;
import com.soldenex.buchouthings.callback.OrganizeSettingListRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 组织结构
 */
public class OrganizeSettingAdapter extends BaseQuickAdapter<OrganizeBean, BaseViewHolder> {


    /**
     * Holds the add or edit popup most recently opened from any row of this adapter; each click
     * replaces it.
     */
    private BasePopupView addPopupView;
    /**
     * Supplies the bearer token sent with the delete request.
     */
    UserSharedprefenceUtil userSharedprefenceUtil;


    private boolean isChild =false;


    /**
     * Used for the top level of the tree; rows are inflated from item_organize_setting.
     */
    public OrganizeSettingAdapter(@Nullable List<OrganizeBean> data) {
        super(R.layout.item_organize_setting, data);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }

    /**
     * Used by convert for the nested child lists, passing true for isChild.
     */
    public OrganizeSettingAdapter(@Nullable List<OrganizeBean> data,boolean isChild) {
        super(R.layout.item_organize_setting, data);
        this.isChild = isChild;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }



    @Override
    protected void convert(BaseViewHolder helper, OrganizeBean item) {
        TextView tv_add = helper.getView(R.id.tv_add);
        TextView tv_edit = helper.getView(R.id.tv_edit);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        TextView tv_name = helper.getView(R.id.tv_name);
        RecyclerView rv_organizer = helper.getView(R.id.rv_organizer);

        // A fresh child adapter and layout manager are set on every bind, so a recycled row never
        // keeps the children of the department it showed before; each child adapter does the same
        // for its own children, so nesting depth follows the data.
        List<OrganizeBean> children = item.getChildren();
        rv_organizer.setLayoutManager(new LinearLayoutManager(mContext));
        OrganizeSettingAdapter organizerAdapter = new OrganizeSettingAdapter(children,true);
        rv_organizer.setAdapter(organizerAdapter);
        // All three actions are hidden first and shown again only when isCanEdit equals "1",
        // because a recycled row may still be showing the buttons from an editable department.
        tv_add.setVisibility(View.GONE);
        tv_edit.setVisibility(View.GONE);
        tv_delete.setVisibility(View.GONE);
        if("1".equals(item.isCanEdit())){
            tv_add.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.VISIBLE);
        }

        // Indentation comes from the level string, two spaces per level, not from how deeply the
        // row is nested. For example level "2" gives four leading spaces and colorWarning3. A
        // level outside "0" to "4" matches no case, so this call sets neither the name text nor
        // its color.
        switch (item.getLevel()){
            case "0":
                tv_name.setTextColor(mContext.getResources().getColor(R.color.colorWarning1));
                helper.setText(R.id.tv_name, NullUtil.nullToStrLine(item.getDeptName()));
                break;
            case "1":
                tv_name.setTextColor(mContext.getResources().getColor(R.color.colorWarning2));
                helper.setText(R.id.tv_name, "  "+NullUtil.nullToStrLine(item.getDeptName()));
                break;
            case "2":
                tv_name.setTextColor(mContext.getResources().getColor(R.color.colorWarning3));
                helper.setText(R.id.tv_name, "    "+NullUtil.nullToStrLine(item.getDeptName()));
                break;
            case "3":
                tv_name.setTextColor(mContext.getResources().getColor(R.color.colorWarning4));
                helper.setText(R.id.tv_name, "      "+NullUtil.nullToStrLine(item.getDeptName()));
                break;
            case "4":
                tv_name.setTextColor(mContext.getResources().getColor(R.color.colorWarning5));
                helper.setText(R.id.tv_name, "        "+NullUtil.nullToStrLine(item.getDeptName()));
                // The deepest level keeps edit and delete but hides add, even when the item is
                // editable.
                tv_add.setVisibility(View.GONE);
                break;
        }



        // Both popups can only be closed from inside, since touching outside and pressing back are
        // turned off. Add and edit differ only in the third constructor argument, true here and
        // false for edit.
        tv_add.setOnClickListener(view -> {

            addPopupView = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new OrganizeAddPopupView(mContext,item,true,false))
                    .show();

        });

        tv_edit.setOnClickListener(view -> {

            addPopupView = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new OrganizeAddPopupView(mContext,item,false,false))
                    .show();

        });

        tv_delete.setOnClickListener(view -> {

            // The context must be an AppCompatActivity, or this cast throws when delete is tapped.
            MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "是否删除当前组织？", "确定", "取消")
                    .setOkButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {

                            MProgressDialog.showProgress(mContext, "加载中...");
                            Map<String, String> para = new HashMap<>();
                            // The id is turned into a string, so an id of 12 goes out as the JSON
                            // body {"deptId":"12"}.
                            para.put("deptId", "" + item.getDeptId());

                            JSONObject jsonObject = new JSONObject(para);
                            PostRequest<HttpResult> postRequest = OkGo.<HttpResult>post("https://org-api.example/prod-api/tcapp/dept/delDept")
                                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                                    .tag(this)
                                    .upJson(jsonObject);
                            postRequest.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                                @Override
                                public void onSuccess(Response<HttpResult> response) {
                                    HttpResult result = response.body();
                                    // The refresh event and success toast are sent only when
                                    // checkCode accepts the server's code; otherwise the row stays
                                    // as it is.
                                    if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {
                                        // The deleted row is not removed here. Whoever subscribes
                                        // to this event has to reload the list.
                                        EventBus.getDefault().post(new OrganizeSettingListRefreshMessageEvent());
                                        ToastUtil.show(mContext,"删除成功");
                                    }

                                    // The progress dialog is dismissed on both the success path
                                    // and the error path, so it never stays on screen after a
                                    // reply.
                                    MProgressDialog.dismissProgress();
                                }

                                @Override
                                public void onError(Response<HttpResult> response) {
                                    super.onError(response);
                                    ToastUtil.showError(mContext,"连接出错");
                                    MProgressDialog.dismissProgress();
                                }
                            });


                            return false;
                        }
                    })
                    .setCancelButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }

                    });

        });

    }




}
