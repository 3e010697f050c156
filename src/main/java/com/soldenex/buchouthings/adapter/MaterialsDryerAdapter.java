/*
 * Binds batch records for two kinds of equipment into one list, choosing the view ids to fill from
 * recordType: "1" fills the dryer row, and any other value fills the second kind of row, which
 * adds a status label. The caller supplies the layout, so it must hold the ids of the branch its
 * recordType selects. Both branches open MaterialsDryerChartActivity with the same extras,
 * charting the tempVolume record between the batch's start and finish times.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.MaterialsDryer;
import com.soldenex.buchouthings.ui.shortcut.MaterialsDryerChartActivity;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MaterialsDryerAdapter extends BaseQuickAdapter<MaterialsDryer, BaseViewHolder> {
    /**
     * Defaults to "1", but the constructor always overwrites it, so a null argument sends every
     * row to the second branch.
     */
    private String recordType="1";
    public MaterialsDryerAdapter(int layoutResId, List<MaterialsDryer> data, String recordType) {
        super(layoutResId, data);
        this.recordType=recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsDryer item) {
        if("1".equals(recordType)){//烘干机
            helper.setText(R.id.tv_title, item.getBatchCode());
            helper.setText(R.id.tv_hongganjian, item.getDeviceName());
            helper.setText(R.id.tv_kaishishijian, item.getStartTime());
            helper.setText(R.id.tv_jieshushijian, item.getFinishTime());
            helper.setText(R.id.tv_hongganshijian, item.getTotalTime());
            helper.setText(R.id.tv_jieshushihongganwendu, item.getTempVolume());
            helper.setText(R.id.tv_shezhiwendu, item.getSetTemp());
            helper.setText(R.id.tv_shezhishijian, item.getSetTime());

            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("title", item.getDeviceName() + "-" + item.getBatchCode());
                // Appending "" turns the device id into a String extra, whatever its declared
                // type.
                intent.putExtra("id", item.getDeviceId() + "");
                intent.putExtra("recordKey", "tempVolume");
                intent.putExtra("setTemp", item.getSetTemp());
                // startDate and endDate bound the chart to this batch's run; setTemp is passed
                // along with them.
                intent.putExtra("startDate", item.getStartTime());
                intent.putExtra("endDate", item.getFinishTime());
                intent.setClass(mContext, MaterialsDryerChartActivity.class);
                mContext.startActivity(intent);
            });
        }
        else{//金泡池
            // The status compares the run time with the set time after both strings go through
            // ConvertUtil.strToDouble: a total of 30 against a set of 45 gives 30 < 45, so the row
            // is flagged red, while equal or longer runs show green.
            double totalTime = ConvertUtil.strToDouble(item.getTotalTime());
            double setTime = ConvertUtil.strToDouble(item.getSetTime());
            // Both text and colour are set in each branch, so a recycled row never keeps the other
            // state's look.
            TextView tv_state = helper.getView(R.id.tv_state);
            if (totalTime < setTime) {
                tv_state.setText("异常");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                tv_state.setText("正常");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.color_text_green));
            }
            helper.setText(R.id.tv_title, item.getBatchCode());
            helper.setText(R.id.tv_jinpaochi, item.getDeviceName());
            helper.setText(R.id.tv_kaishishijian, item.getStartTime());
            helper.setText(R.id.tv_jieshushijian, item.getFinishTime());
            helper.setText(R.id.tv_jinpaoshijian, item.getTotalTime());
            helper.setText(R.id.tv_shuiwen, item.getTempVolume());
            helper.setText(R.id.tv_jinpaoshezhishijian, item.getSetTime());
            helper.setText(R.id.tv_jinpaoshezhiwendu, item.getSetTemp());

            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("title", item.getDeviceName() + "-" + item.getBatchCode());
                intent.putExtra("id", item.getDeviceId() + "");
                intent.putExtra("recordKey", "tempVolume");
                intent.putExtra("setTemp", item.getSetTemp());
                intent.putExtra("startDate", item.getStartTime());
                intent.putExtra("endDate", item.getFinishTime());
                intent.setClass(mContext, MaterialsDryerChartActivity.class);
                mContext.startActivity(intent);
            });
        }
    }



}
