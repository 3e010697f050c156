/*
 * Binds a plainer device row with the department and device names; tapping anywhere on the row
 * opens IotChartActivity for that device.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.IotDeviceDeptBean;
import com.soldenex.buchouthings.ui.iotdata.IotChartActivity;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IotDeviceDeptOnlineAdapter extends BaseQuickAdapter<IotDeviceDeptBean, BaseViewHolder> {
    public IotDeviceDeptOnlineAdapter(List<IotDeviceDeptBean> devices) {
        super(R.layout.item_new_webofthing_layout_iot_online, devices);
    }

    @Override
    protected void convert(BaseViewHolder holder, IotDeviceDeptBean bean) {

        // Same label rule as the grid-based device list: a set BreadState of "0" picks the first
        // suffix, and any other value picks the second.
        holder.setText(R.id.tv_deptname, NullUtil.isNotNull(bean.getBreadState()) ? (bean.getDeptName() + ("0".equals(bean.getBreadState()) ? "(在养)" : "(空栏)")) : bean.getDeptName());
        holder.setText(R.id.tv_devicename, bean.getDeviceName());
        // The listener is replaced on every bind, so a recycled row opens the chart for the bean
        // it currently shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, IotChartActivity.class);
            // deptid and cavename both carry the department name, as in the grid-based device
            // list.
            intent.putExtra("position", 0);
            intent.putExtra("deptid", bean.getDeptName());
            intent.putExtra("deptdeviceid", bean.getDeviceId());
            intent.putExtra("cavename", bean.getDeptName());
            // Only the first record is used. A device without records opens the chart on its
            // first fetched record.
            if (NullUtil.isNotNull(bean.getRecordVO())) {
                intent.putExtra("recordKey", bean.getRecordVO().get(0).getRecordKey());
                intent.putExtra("deviceid", bean.getRecordVO().get(0).getDeviceId());
            }
            mContext.startActivity(intent);
        });
    }
}
