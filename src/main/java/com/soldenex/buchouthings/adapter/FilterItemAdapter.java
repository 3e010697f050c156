/*
 * Binds the options of one filter group and applies the group's selection rules on tap. State is
 * kept in each option's choose flag, and the whole grid is redrawn after every tap. In single
 * mode, tapping an unchosen option makes it the only chosen one. In any other mode, the option at
 * position 0 acts as an "all" entry: choosing it clears the others, and the grid falls back to it
 * when the last other choice is removed.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.FilterItemsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FilterItemAdapter extends BaseQuickAdapter<FilterItemsBean, BaseViewHolder> {

    /**
     * Only the value 1 selects single mode; every other value, not just 2, runs the multi-select
     * branch.
     */
    private int isDanxuan;//1表示单选 2表示多选

    public FilterItemAdapter(List<FilterItemsBean> data, int isDanxuan) {
        super(R.layout.item_item_filter, data);
        this.isDanxuan = isDanxuan;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterItemsBean item) {
        // Captured when the row is bound and read later by the click handler, where it decides
        // whether the tapped option is the "all" entry.
        int position = holder.getPosition();
        TextView tv = holder.getView(R.id.tv_filter_item);
        tv.setText(item.getDictLabel());

        if (item.getChoose()) {
            tv.setBackgroundResource(R.drawable.shape_cricle_orage2_bg);//橘色背景
            tv.setTextColor(mContext.getResources().getColor(R.color.colorMain));//橘色
        } else {
            tv.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);//灰色背景
            tv.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));//黑色
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( 1 == isDanxuan) {//单选逻辑
                    if(!item.getChoose()){//非选中状态点击变选中状态
                        List<FilterItemsBean> data = getData();
                        //设置所有数据为非选中状态
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setChoose(false);
                        }
                        item.setChoose(true);
                    }
                } else {

                    List<FilterItemsBean> data = getData();

                    // Tapping the "all" entry while it is chosen changes nothing, so it cannot be
                    // cleared directly.
                    if (position == 0) {//位置为0   则将其他选项设置为非选中状态  并点击设置当前选中状态为true

                        if(!item.getChoose()){//非选中状态点击变选中状态
                            //设置所有数据为非选中状态
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setChoose(false);
                            }
                            item.setChoose(true);
                        }
                    } else {
                        if(!item.getChoose()){
                            // 非选中点击
                            if (data.get(0).getChoose()) {
                                //选中状态   点击及变为非选中状态
                                data.get(0).setChoose(false);
                            }
                            item.setChoose(true);
                        }else{
                            //选中点击
                            int num = 0;//已经选中个数
                            for (int i = 0; i < data.size(); i++) {
                                if(data.get(i).getChoose()){
                                    num++;
                                }
                            }

                            if(num >= 2){//表示还有别的选中状态
                                item.setChoose(false);//点击后设置为非选中状态
                            }else{//表示无其他选项选中状态 餐叙为全部选中状态
                                //设置所有数据为非选中状态
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setChoose(false);
                                }
                                data.get(0).setChoose(true);//全部选项变为选中状态
                            }

                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
    }


}
