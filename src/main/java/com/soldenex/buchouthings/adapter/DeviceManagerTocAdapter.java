/*
 * Draws an organization tree as nested lists. Each row shows its department name, indented and
 * colored by level, with a device count, and holds its own RecyclerView filled by a new instance
 * of this same adapter built from the item's children. This recursion makes the tree's depth
 * follow the data. A share entry appears only for organizations whose device count is not "0";
 * tapping it opens DeviceaManagerTocListActivity for that department.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.ui.toc.DeviceaManagerTocListActivity;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class DeviceManagerTocAdapter extends BaseQuickAdapter<OrganizeBean, BaseViewHolder> {

    private UserSharedprefenceUtil userSharedprefenceUtil;
    private BasePopupView addPopupView;
    private boolean isChild = false;

    public DeviceManagerTocAdapter(List<OrganizeBean> data) {
        super(R.layout.item_device_manager_toc, data);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }

    public DeviceManagerTocAdapter(List<OrganizeBean> data, boolean isChild) {
        super(R.layout.item_device_manager_toc, data);
        // Nested adapters created in convert use this constructor with isChild true; top-level
        // lists use the other one, which leaves it false.
        this.isChild = isChild;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrganizeBean homeItem) {
        TextView tvShare = holder.getView(R.id.tv_share);
        TextView tvName = holder.getView(R.id.tv_name);
        // Hide the share entry first, because recycled rows may still show it from an earlier
        // item; it is made visible again below only when the count allows.
        tvShare.setVisibility(View.GONE);
        RecyclerView rvOrganizer = holder.getView(R.id.rv_organizer);
        List<OrganizeBean> children = homeItem.getChildren();
        rvOrganizer.setLayoutManager(new LinearLayoutManager(mContext));
        // Each bind creates a new child adapter and layout manager for this row's children, so a
        // recycled row never shows the previous item's subtree.
        DeviceManagerTocAdapter adapter = new DeviceManagerTocAdapter(children, true);
        rvOrganizer.setAdapter(adapter);
        // 有设备的组织才显示设备列表入口
        if (!"0".equals(NullUtil.nullToStr0(homeItem.getDeviceCount()))) {
            tvShare.setVisibility(View.VISIBLE);
        }
        // Levels "0" to "4" each pick their own warning color and indent the name by 0, 2, 4, 6 or
        // 8 spaces. For example, level "2", department "Ops" and count "3" give "    Ops（3个设备)". A
        // level outside these five matches no case and sets neither text nor color.
        switch (homeItem.getLevel()) {
            case "0":
                tvName.setTextColor(mContext.getResources().getColor(R.color.colorWarning1));
                holder.setText(R.id.tv_name, NullUtil.nullToStrLine(homeItem.getDeptName()) + "（" + NullUtil.nullToStr0(homeItem.getDeviceCount()) + "个设备)");
                break;
            case "1":
                tvName.setTextColor(mContext.getResources().getColor(R.color.colorWarning2));
                holder.setText(R.id.tv_name, "  " + NullUtil.nullToStrLine(homeItem.getDeptName()) + "（" + NullUtil.nullToStr0(homeItem.getDeviceCount()) + "个设备)");
                break;
            case "2":
                tvName.setTextColor(mContext.getResources().getColor(R.color.colorWarning3));
                holder.setText(R.id.tv_name, "    " + NullUtil.nullToStrLine(homeItem.getDeptName()) + "（" + NullUtil.nullToStr0(homeItem.getDeviceCount()) + "个设备)");
                break;
            case "3":
                tvName.setTextColor(mContext.getResources().getColor(R.color.colorWarning4));
                holder.setText(R.id.tv_name, "      " + NullUtil.nullToStrLine(homeItem.getDeptName()) + "（" + NullUtil.nullToStr0(homeItem.getDeviceCount()) + "个设备)");
                break;
            case "4":
                tvName.setTextColor(mContext.getResources().getColor(R.color.colorWarning5));
                holder.setText(R.id.tv_name, "        " + NullUtil.nullToStrLine(homeItem.getDeptName()) + "（" + NullUtil.nullToStr0(homeItem.getDeviceCount()) + "个设备)");
                break;
        }

        tvShare.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(mContext, DeviceaManagerTocListActivity.class);
            // Concatenating with "" passes deptId as a String, and Java turns a null deptId into
            // "null". canEdit is sent as the boolean from isCanEdit.
            intent.putExtra("deptId", homeItem.getDeptId() + "");
            intent.putExtra("canEdit", homeItem.isCanEdit());
            mContext.startActivity(intent);
        });
    }
}
