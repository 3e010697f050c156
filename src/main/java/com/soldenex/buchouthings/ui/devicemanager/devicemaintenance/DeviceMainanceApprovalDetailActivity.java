/*
 * Shows one maintenance entry in two swipeable tabs, a repair-application fragment and a
 * maintenance-record fragment. Both tabs are built from the bundle that the launching intent
 * carries under C_PARAM_DATA, with an isCheck flag set to true. The C_PARAM_STATE string in that
 * same bundle then decides which bottom buttons and whether the approval card are visible, and
 * whether the bottom button bar is shown at all.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicemaintenance;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.fragment.DeviceMaintenanceApplyFragment;
import com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.fragment.DeviceMaintenanceRecordFragment;
import com.soldenex.buchouthings.utils.NullUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 设备维修审核详情
 */
public class DeviceMainanceApprovalDetailActivity extends BaseActivity {

    /**
     * 各条目的标签栏
     */
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    /**
     * 各条目显示的fragment
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * 驳回
     */
    @BindView(R.id.btn_bohui)
    TextView btnBohui;
    /**
     * 通过
     */
    @BindView(R.id.btn_tongyi)
    TextView btnTongyi;
    /**
     * 最下面的按钮
     */
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.et_check)
    EditText etCheck;
    @BindView(R.id.card_approval)
    CardView cardApproval;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_maintenance_approval_detail);
        ButterKnife.bind(this);
        setTitle("维修详情");
        //界面参数
        Bundle maintenanceBundle=getIntent().getBundleExtra("C_PARAM_DATA");
        // The bundle must be present in the intent, because it is used here without a null check.
        // The flag is added before the bundle is handed to either tab.
        maintenanceBundle.putBoolean("isCheck",true);
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        creator.add("报修申请", DeviceMaintenanceApplyFragment.class, maintenanceBundle);
        creator.add("维修记录", DeviceMaintenanceRecordFragment.class, maintenanceBundle);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
        // State 30 shows both buttons and the approval card. State 40 keeps only the reject
        // button, and 50 does the same but relabels that button as 取消审核. Any other value leaves
        // the buttons and card as the layout declares them but still shows the bar. A value that
        // NullUtil.isNotNull rejects hides the whole bar.
        String state = (String) maintenanceBundle.get("C_PARAM_STATE");
        if (NullUtil.isNotNull(state)) {
            if (state.equals("30")) {
                btnBohui.setVisibility(View.VISIBLE);
                btnTongyi.setVisibility(View.VISIBLE);
                cardApproval.setVisibility(View.VISIBLE);
            } else if (state.equals("40")) {
                btnBohui.setVisibility(View.VISIBLE);
                btnTongyi.setVisibility(View.GONE);
                cardApproval.setVisibility(View.GONE);
            } else if (state.equals("50")) {
                btnBohui.setVisibility(View.VISIBLE);
                btnTongyi.setVisibility(View.GONE);
                cardApproval.setVisibility(View.GONE);
                btnBohui.setText("取消审核");
            }
            llBtn.setVisibility(View.VISIBLE);
        } else {
            llBtn.setVisibility(View.GONE);
        }
    }

}
