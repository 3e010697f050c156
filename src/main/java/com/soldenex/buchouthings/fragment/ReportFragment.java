/*
 * Builds the quick-function tile grid for the current user. Each row of MODULES pairs a permission
 * code with a display name. The rows are checked in array order, and only the names whose code
 * passes MyUtils.checkPermission go into the list. That list drives a four-column ReportAdapter.
 * Only the names reach the adapter, not the codes, so a name here must match the adapter's module
 * key exactly, character for character, or the tile will open nothing.
 */
package com.soldenex.buchouthings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.ReportAdapter;
import com.soldenex.buchouthings.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷功能页签：按权限列出功能格子，点击由 ReportAdapter 按名称打开对应页面
 */
public class ReportFragment extends Fragment {

    //权限码，功能名称（名称即 ReportAdapter 的模块键）
    private static final String[][] MODULES = {
            {"mobile:report:environmentalControlData", "环控数据"},
            {"mobile:report:feedingData", "饲喂数据"},
            {"mobile:report:feedingData2", "饲喂数据2"},
            {"mobile:report:cameraInventory", "猪群盘点"},
            {"mobile:report:cameraInventoryInline", "猪群盘点(离线)"},
            {"mobile:report:cameraInventoryInsta", "猪群盘点(影石离线)"},
            {"mobile:report:cameraInventoryContinuous", "猪群盘点(连拍)"},
            {"mobile:report:cameraInventoryBluetooth", "猪群盘点(蓝牙)"},
            {"mobile:report:cameraInventoryPhone", "手机盘猪"},
            {"mobile:report:saleInventory", "销售抓拍盘点"},
            {"mobile:report:functionInventory", "AI盘点"},
            {"mobile:report:functionInventory2", "AI盘点2"},
            {"mobile:report:functionCalcPig", "AI数猪"},
            {"mobile:report:singleWeight", "单只估重"},
            {"mobile:report:liaoTa", "料塔数据"},
            {"mobile:report:feedTowerRecord", "库存一览表"},
            {"mobile:report:demoYuntu", "历史云图DEMO"},
            {"mobile:report:feedTower3D", "3D料塔数据"},
            {"mobile:report:materialsData", "烘干/浸泡记录"},
            {"mobile:report:visitorsRecord", "人员进出记录"},
            {"mobile:report:visitorsApply", "访客申请"},
            {"mobile:report:visitorsRecordDuration", "入场时长统计"},
            {"mobile:report:visitorsRecordUser", "在场人员统计"},
            {"mobile:report:visitorsRecordTimes", "进出次数统计"},
            {"mobile:report:bathDataRecord", "智能淋浴记录"},
            {"mobile:report:washWarning", "洗消预警"},
            {"mobile:report:carsClean", "车辆洗消记录"},
            {"mobile:report:carsApply", "车辆预约入场"},
            {"mobile:report:carsApplyTiankang", "车辆预约入场天康"},
            {"mobile:report:carsRecord", "车辆进出记录"},
            {"mobile:report:QueuetoCall", "排队叫号"},
            {"mobile:report:dailyWeighingRecord", "每日称重记录"},
            {"mobile:report:weighingRecord", "过磅记录"},
            {"mobile:report:pigConditionOverView", "猪况总览"},
            {"mobile:report:pigConditionInspection", "猪况巡检记录"},
            {"mobile:report:warningAnalysis", "预警分析表"},
            {"mobile:equipment", "设备管理"},
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_report, container, false);
        List<String> list = new ArrayList<>();
        for (String[] module : MODULES) {
            // A row whose check fails is skipped, and the remaining tiles close up in MODULES
            // order. For example, if only feedingData and liaoTa pass, the list is ["饲喂数据",
            // "料塔数据"] and the grid shows one row with two tiles.
            if (MyUtils.checkPermission(getActivity(), module[0])) {
                list.add(module[1]);
            }
        }
        RecyclerView rvReport = view.findViewById(R.id.rv_report);
        // With four columns, all 37 rows passing would give nine full rows plus one row holding
        // only 设备管理.
        rvReport.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The list is rebuilt on every onCreateView, so permission changes show only when the view
        // is recreated. If no code passes, the grid is empty.
        rvReport.setAdapter(new ReportAdapter(list));
        return view;
    }
}
