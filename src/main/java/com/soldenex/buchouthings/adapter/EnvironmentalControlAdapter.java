/*
 * Shows environmental control items as single-choice tabs and announces the newly chosen one.
 * Tapping an unchosen item clears the choose flag on every item in the adapter's data and sets it
 * on the tapped item. It then posts an EnvironmentalControlRefreshMessageEvent carrying the row
 * position to the default EventBus. The selection lives on the model objects, and subscribers
 * learn of a change only through that event.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.EnvironmentalControlRefreshMessageEvent;
import com.soldenex.buchouthings.model.EnvironmentalControl;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EnvironmentalControlAdapter extends BaseQuickAdapter<EnvironmentalControl, BaseViewHolder> {


    public EnvironmentalControlAdapter(List<EnvironmentalControl> data) {
        super(R.layout.item_item_environmental_control, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EnvironmentalControl item) {

        TextView tv_item = helper.getView(R.id.tv_item);


        tv_item.setText(item.getName());
        if (item.getChoose()) {
            tv_item.setBackgroundResource(R.drawable.shape_cricle_orage2_bg);//橘色背景
            tv_item.setTextColor(mContext.getResources().getColor(R.color.colorMain));//橘色
        } else {
            tv_item.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);//灰色背景
            tv_item.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));//黑色
        }

        // Applied after the choose styling, so an item with an alarm value gets red text whether
        // it is chosen or not. Its background still follows the choose flag.
        if (NullUtil.isNotNull(item.getAlarm())) {//红色
            tv_item.setTextColor(mContext.getResources().getColor(R.color.red));
        }


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the item that is already chosen posts no event, but the list is still
                // redrawn below.
                if (!item.getChoose()) {//非选中状态


                    List<EnvironmentalControl> data = getData();

                    //设置所有数据为非选中状态
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setChoose(false);
                    }

                    item.setChoose(true);

                    EventBus.getDefault().post(new EnvironmentalControlRefreshMessageEvent(helper.getPosition()));
                }

                notifyDataSetChanged();
            }
        });


    }





}
