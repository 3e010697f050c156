/*
 * Lists People as rows with an add button, showing department, role and nickname, each passed
 * through NullUtil.nullToStrLine.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.People;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceChoosePeopleAdapter extends BaseQuickAdapter<People, BaseViewHolder> {
    public DeviceChoosePeopleAdapter(List<People> dataset) {
        super(R.layout.item_device_people, dataset);
    }

    @Override
    protected void convert(BaseViewHolder holder, People data) {

        TextView tv_add = (TextView) holder.getView(R.id.tv_add);
        // Set visible on each bind, so the add button shows for every row whatever the layout's
        // initial visibility.
        tv_add.setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_zuzhi, NullUtil.nullToStrLine(data.getDeptName()));
        holder.setText(R.id.tv_gangwei, NullUtil.nullToStrLine(data.getRoleName()));
        holder.setText(R.id.tv_xingming, NullUtil.nullToStrLine(data.getNickName()));

        // Registers tv_add as a child click. BaseQuickAdapter delivers the tap, with the row
        // position, to whatever item-child click listener the owner sets, so adding a person is
        // handled outside this class.
        holder.addOnClickListener(R.id.tv_add);

    }
}
