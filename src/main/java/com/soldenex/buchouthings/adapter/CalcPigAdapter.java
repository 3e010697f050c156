/*
 * Binds each CalcPig record into an item_calcpig row and opens FunctionCalcPigInfoNewActivity for
 * the tapped record. BaseQuickAdapter calls convert once per bound row. Every text field goes
 * through NullUtil.nullToStrLine before display, and the status label is chosen from getAiStatus.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.CalcPig;
import com.soldenex.buchouthings.ui.shortcut.FunctionCalcPigInfoNewActivity;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CalcPigAdapter extends BaseQuickAdapter<CalcPig, BaseViewHolder> {

    public CalcPigAdapter(List<CalcPig> dataset) {
        super(R.layout.item_calcpig, dataset);
    }

    @Override
    protected void convert(BaseViewHolder holder, CalcPig data) {
        holder.setText(R.id.tv_jilubianhao, NullUtil.nullToStrLine(data.getRecordId()));
        holder.setText(R.id.tv_suoshuzuzhi, NullUtil.nullToStrLine(data.getDeviceName()));
        holder.setText(R.id.tv_kaishishijian, NullUtil.nullToStrLine(data.getStartTime()));
        holder.setText(R.id.tv_jieshushijian, NullUtil.nullToStrLine(data.getStopTime()));
        holder.setText(R.id.tv_shuliang, NullUtil.nullToStrLine(data.getActualNum()));
        TextView tv_state = (TextView) holder.getView(R.id.tv_status);
        // Only the exact string "1" counts as in progress. Null or any other value, such as "0",
        // falls to the completed label. Both branches set text and colour because rows are
        // recycled.
        if("1".equals(data.getAiStatus())){
            tv_state.setText("进行中");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.green3));
        }else{
            tv_state.setText("已完成");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        holder.itemView.setOnClickListener(v -> {
            Intent i=new Intent(mContext, FunctionCalcPigInfoNewActivity.class);
            // The whole record travels as the "data" extra, so CalcPig must be Serializable or
            // Parcelable for this putExtra overload to compile.
            i.putExtra("data",data);
            mContext.startActivity(i);
        });

    }
}
