/*
 * Fills item_calcpig_old rows from CalcPigOld counts and makes the detail screen depend on the
 * count status. convert writes the name, department, times, pig count and average weight straight
 * from the getters, then styles the status badge. The click listener tests the same status, so a
 * record that is still calculating shows a gray badge and a toast instead of opening
 * FunctionCalcPigInfoOldActivity.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.CalcPigOld;
import com.soldenex.buchouthings.ui.shortcut.FunctionCalcPigInfoOldActivity;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CalcPigOldAdapter extends BaseQuickAdapter<CalcPigOld, BaseViewHolder> {

    public CalcPigOldAdapter(List<CalcPigOld> dataset) {
        super(R.layout.item_calcpig_old, dataset);
    }

    @Override
    protected void convert(BaseViewHolder holder, CalcPigOld data) {
        holder.setText(R.id.tv_title, data.getCountName());
        holder.setText(R.id.tv_suoshuzuzhi, data.getDeptName());
        holder.setText(R.id.tv_kaishishijian, data.getCountBeginTime());
        holder.setText(R.id.tv_jieshushijian, data.getCountEndTime());
        holder.setText(R.id.tv_shuliang, data.getPigCountNum());
        holder.setText(R.id.tv_junzhong, data.getPigAvgWeight());
        TextView tv_state = (TextView) holder.getView(R.id.tv_state);
        LinearLayout ll_state = (LinearLayout) holder.getView(R.id.ll_state);
        // The status is matched as the literal text "计算中". Any other value, null included, is
        // treated as finished. Each branch sets text, colour and background together, so a
        // recycled row keeps no styling from a previous record.
        if("计算中".equals(data.getCountStatus())){
            tv_state.setText("计算中");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.gray_text));
            ll_state.setBackground(mContext.getDrawable(R.drawable.shape_bg_gray_line));
        }else{
            tv_state.setText("已完成");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.colorMain));
            ll_state.setBackground(mContext.getDrawable(R.drawable.shape_bg_maincolor_line));
        }

        holder.itemView.setOnClickListener(v -> {
            // This is the same test as the badge, so the detail screen opens only for rows shown
            // as finished.
            if(!"计算中".equals(data.getCountStatus())) {
                Intent i = new Intent(mContext, FunctionCalcPigInfoOldActivity.class);
                i.putExtra("data", data);
                mContext.startActivity(i);
            }else{
                ToastUtil.showError(mContext,"计算中请等待");
            }
        });

    }
}
