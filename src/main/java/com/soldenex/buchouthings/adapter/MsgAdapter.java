/*
 * Binds warning messages into a list, each row showing its source tag, an unread dot, a title, a
 * time and the message text.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.Warn;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<Warn, BaseViewHolder> {
    public MsgAdapter(List<Warn> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Warn item) {

        TextView tv_type = helper.getView(R.id.tv_type);
        // Only the exact "ai" type gets the AI tag; null or any other type falls to the second tag
        // with the green shape.
        if ("ai".equals(item.getWarningInfoType())) {
            tv_type.setText("AI");
            tv_type.setBackgroundResource(R.drawable.shape_surname_maincolor);
        } else {
            tv_type.setText("物联网");
            tv_type.setBackgroundResource(R.drawable.shape_surname_green);
        }

        View v_point = helper.getView(R.id.v_point);
        // Read status "0" shows the dot; every other value, null included, hides it.
        if ("0".equals(item.getReadStatus())) {
            v_point.setVisibility(View.VISIBLE);
        } else {
            v_point.setVisibility(View.GONE);
        }


        // A null rule type name would show as "null" followed by the suffix, by Java string
        // concatenation.
        helper.setText(R.id.id_title, item.getRuleBaseTypeName() + "处理");
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.id_msginfo, item.getMessage());
    }
}
