package com.soldenex.buchouthings.ui.visitor;

/**
 * 车辆预约入场: vehicle entry appointments of one day and department by status, with batch
 * cancel/refuse/approve, the shared H5 apply link/QR and the detail screen. The first commit keeps
 * this screen's code as FenxiangDomeActivity (same layout, same views, same requests), so this
 * class is that screen under the name the 快捷功能 grid starts; its views are bound by
 * CarsApplyListActivity_ViewBinding.
 */
public class CarsApplyListActivity extends FenxiangDomeActivity {
}
