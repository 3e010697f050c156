/*
 * Binds one row per department device: an online or offline badge, a name label whose text size
 * shrinks with the device-name length, and a nested four-column grid built from the row's record
 * list. Each bind creates a fresh IotDeviceAdapter for that grid. Tapping a grid cell opens
 * IotChartActivity with the row's device id plus the tapped record's key and device id.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.IotDeviceDeptBean;
import com.soldenex.buchouthings.ui.iotdata.IotChartActivity;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IotDeviceDeptAdapter extends BaseQuickAdapter<IotDeviceDeptBean, BaseViewHolder> {
    public IotDeviceDeptAdapter(List<IotDeviceDeptBean> devices) {
        super(R.layout.item_new_webofthing_layout_ai, devices);
    }

    @Override
    protected void convert(BaseViewHolder holder, IotDeviceDeptBean bean) {
        TextView tv_p_name = holder.getView(R.id.tv_p_name);
        ImageView img_status = holder.getView(R.id.img_online);
        // Only the two exact status strings show a badge; null or any other status hides it, which
        // also clears a badge left on a recycled row.
        if ("online_status_1".equals(bean.getOnlineStatus())) {
            img_status.setImageResource(R.mipmap.ic_iot_online);
            img_status.setVisibility(View.VISIBLE);
        } else if ("online_status_2".equals(bean.getOnlineStatus())) {
            img_status.setImageResource(R.mipmap.ic_iot_offline);
            img_status.setVisibility(View.VISIBLE);
        } else {
            img_status.setVisibility(View.GONE);
        }
        RecyclerView gv_item = holder.getView(R.id.gv_item);
        if (bean.getDeptName() == null || bean.getDeviceName() == null) {
            tv_p_name.setTextSize(14);
        } else {
            // The size is chosen from the device-name length, while the text set below is built
            // from the department name: 12 or fewer characters gives 14sp, 13 to 20 gives 10sp,
            // and over 20 gives 8sp, so a 15-character name lands on 10.
            if (bean.getDeviceName().length() > 12 && bean.getDeviceName().length() <= 20) {
                tv_p_name.setTextSize(10);//设置大小
            } else if (bean.getDeviceName().length() <= 12) {
                tv_p_name.setTextSize(14);//设置大小
            } else if (bean.getDeviceName().length() > 20) {
                tv_p_name.setTextSize(8);//设置大小
            }
        }
        // When BreadState is set, "0" appends the first suffix and any other value appends the
        // second; without it the bare department name is shown.
        tv_p_name.setText(NullUtil.isNotNull(bean.getBreadState()) ? (bean.getDeptName() + ("0".equals(bean.getBreadState()) ? "(在养)" : "(空栏)")) : bean.getDeptName());
        if (NullUtil.isNotNull(bean.getRecordVO())) {
            gv_item.setLayoutManager(new GridLayoutManager(mContext, 4));
            IotDeviceAdapter iotDeviceAdapter = new IotDeviceAdapter(bean.getRecordVO());
            gv_item.setAdapter(iotDeviceAdapter);
            iotDeviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    Intent intent = new Intent(mContext, IotChartActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("deptid", bean.getDeptName());
                    // position is the cell's index in the nested grid, so it indexes the same
                    // record list the grid adapter was built from.
                    intent.putExtra("recordKey", bean.getRecordVO().get(position).getRecordKey());
                    intent.putExtra("deptdeviceid", bean.getDeviceId());
                    intent.putExtra("deviceid", bean.getRecordVO().get(position).getDeviceId());
                    intent.putExtra("cavename", bean.getDeptName());
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Dropping the adapter keeps a recycled row from showing the grid of the device it was
            // bound to before.
            gv_item.setAdapter(null);
        }
    }
}
