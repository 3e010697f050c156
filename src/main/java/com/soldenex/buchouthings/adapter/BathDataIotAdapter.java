/*
 * Binds bath IoT devices into rows showing usage state, online state and configured durations,
 * passing each value through NullUtil.nullToStrLine before appending a unit suffix.
 */
package com.soldenex.buchouthings.adapter;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.BathIot;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BathDataIotAdapter extends BaseQuickAdapter<BathIot, BaseViewHolder> {

    public BathDataIotAdapter(List<BathIot> data) {
        super(R.layout.item_bathdataiot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BathIot item) {
        helper.setText(R.id.tv_title, item.getDeviceName());
        // Status "1" selects the in-use state text with the live user and consumption values. Any
        // other status, null included, shows "-" for the user and "-L" for consumption.
        // Temperature and remaining time are shown in both branches; a temperature of "38" gives
        // "38℃".
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_state, "使用状态:洗浴中");
            helper.setText(R.id.tv_xiyurenyuan, NullUtil.nullToStrLine(item.getUserName()));
            helper.setText(R.id.tv_dangqianshuiwen, NullUtil.nullToStrLine(item.getTemperature()) + "℃");
            helper.setText(R.id.tv_shengyuxizaoshijian, NullUtil.nullToStrLine(item.getSyTime()) + "s");
            helper.setText(R.id.tv_benciyongshuiliang, NullUtil.nullToStrLine(item.getConsumption()) + "L");
        } else {
            helper.setText(R.id.tv_state, "使用状态:空闲");
            helper.setText(R.id.tv_xiyurenyuan, "-");
            helper.setText(R.id.tv_dangqianshuiwen, NullUtil.nullToStrLine(item.getTemperature()) + "℃");
            helper.setText(R.id.tv_shengyuxizaoshijian, NullUtil.nullToStrLine(item.getSyTime()) + "s");
            helper.setText(R.id.tv_benciyongshuiliang, "-L");
        }
        // Only online_status_1 counts as online; any other value, null included, shows the offline
        // text.
        if ("online_status_1".equals(item.getOnlineStatus())) {
            helper.setText(R.id.tv_onlinestate, "设备状态:在线");
        } else {
            helper.setText(R.id.tv_onlinestate, "设备状态:离线");
        }
        helper.setText(R.id.tv_xiyushichang, "设定洗浴时长:" + NullUtil.nullToStrLine(item.getXyTime()) + "s");
        helper.setText(R.id.tv_paomopensa, "设置泡沫喷洒时长:" + NullUtil.nullToStrLine(item.getPmTime()) + "s");
        // The spray duration uses the suffix "m", while the bath and foam durations use "s".
        helper.setText(R.id.tv_shedingpenshuishichang, "设定喷水时长:" + NullUtil.nullToStrLine(item.getSlTime()) + "m");
    }
}
