/*
 * Lists the users a department is shared with, showing each one's nickname, an admin or staff
 * label, and an edit-role action. Taps on unshare and edit-role are registered as child clicks, so
 * the owner's item-child click listener handles them.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.ShareUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 组织共享用户列表
 */
public class OrganizeShareUserAdapter extends BaseQuickAdapter<ShareUser, BaseViewHolder> {


    public OrganizeShareUserAdapter(@Nullable List<ShareUser> data) {
        super(R.layout.item_share_user, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, ShareUser item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getNickName());
       // A role type of "1" shows the admin label; any other value, including null, shows the
       // staff label.
       if("1".equals(item.getRoleType())){
           helper.setText(R.id.tv_juese,"管理员");
       }else{
           helper.setText(R.id.tv_juese,"员工");
       }


        TextView tv_unshare = helper.getView(R.id.tv_unshare);
        TextView tv_editjuese = helper.getView(R.id.tv_editjuese);

        // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not the
        // role can be edited.
        if("1".equals(item.getCanEdit())){
            tv_editjuese.setVisibility(View.VISIBLE);
        }else{
            tv_editjuese.setVisibility(View.INVISIBLE);
        }


        // Registers both views so their clicks reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_unshare);
        helper.addOnClickListener(R.id.tv_editjuese);


    }




}
