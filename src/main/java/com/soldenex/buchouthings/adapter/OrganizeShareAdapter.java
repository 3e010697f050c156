/*
 * Renders the organization tree again, this time for sharing. Each row binds its department's
 * children into a nested list backed by a new adapter of this class, and colors and indents the
 * name by the level field. A share action, shown only when the department allows sharing, opens
 * OrganizeShareUserActivity for that department.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.ui.toc.OrganizeShareUserActivity;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * 组织结构
 */
public class OrganizeShareAdapter extends BaseQuickAdapter<OrganizeBean, BaseViewHolder> {


    private BasePopupView addPopupView;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    private boolean isChild =false;

    /**
     * Top-level constructor. Rows are inflated from item_organize_share.
     */
    public OrganizeShareAdapter(@Nullable List<OrganizeBean> data) {
        super(R.layout.item_organize_share, data);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }

    /**
     * Used by convert for each department's nested children.
     */
    public OrganizeShareAdapter(@Nullable List<OrganizeBean> data,boolean isChild) {
        super(R.layout.item_organize_share, data);
        this.isChild = isChild;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }




    @Override
    protected void convert(BaseViewHolder helper, OrganizeBean item) {
        TextView tv_share = helper.getView(R.id.tv_share);
        TextView tv_name = helper.getView(R.id.tv_name);

        // The share button is hidden first so a recycled row does not keep it; it shows only when
        // getCanShare equals "1".
        tv_share.setVisibility(View.GONE);
        if("1".equals(item.getCanShare())){
            tv_share.setVisibility(View.VISIBLE);
        }

        RecyclerView rv_organizer = helper.getView(R.id.rv_organizer);

        List<OrganizeBean> children = item.getChildren();
        rv_organizer.setLayoutManager(new LinearLayoutManager(mContext));
        // A new child adapter is bound on every call, so the nested list always matches the
        // current item's children.
        OrganizeShareAdapter organizerAdapter = new OrganizeShareAdapter(children,true);
        rv_organizer.setAdapter(organizerAdapter);


        // Same scheme as the settings tree: level "3" gets six leading spaces and colorWarning4.
        // Unlike that tree, level "4" does not hide the row's action.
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
                break;
        }



        tv_share.setOnClickListener(view -> {

            Intent intent = new Intent();
            intent.setClass(mContext, OrganizeShareUserActivity.class);
            // The target activity gets the department id as a string and the item's edit flag
            // under "canEdit".
            intent.putExtra("deptId","" + item.getDeptId());
            intent.putExtra("canEdit",item.isCanEdit());
            mContext.startActivity(intent);



        });



    }




}
