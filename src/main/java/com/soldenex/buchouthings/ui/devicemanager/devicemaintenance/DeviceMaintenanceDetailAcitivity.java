/*
 * Shows one maintenance record in two tabs, the repair application and the maintenance record, and
 * both tabs receive the same argument bundle taken from the launching intent. For an unchecked
 * record in state 10 or 20 whose safeWork flag is "是", it also opens a modal safety-operation
 * popup showing the record's explanation text.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicemaintenance;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.devicemanager.deviceinspection.SafeOperationPopup;
import com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.fragment.DeviceMaintenanceApplyFragment;
import com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.fragment.DeviceMaintenanceRecordFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class DeviceMaintenanceDetailAcitivity extends BaseActivity {
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_maintenance_detail);
        ButterKnife.bind(this);
        setTitle("维修详情");

        Intent intent = getIntent();
        // The caller must supply this bundle under "C_PARAM_DATA", because the getBoolean call
        // below dereferences it. Both tabs share the same instance, so they read the same record
        // fields.
        Bundle bundle = intent.getBundleExtra("C_PARAM_DATA");

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        creator.add("报修申请", DeviceMaintenanceApplyFragment.class,bundle);
        creator.add("维修记录", DeviceMaintenanceRecordFragment.class,bundle);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
        // A missing "isCheck" key reads as false, so the safety prompt is considered unless the
        // caller explicitly sets it to true.
        if(!bundle.getBoolean("isCheck")){
            if("10".equals(bundle.getString("C_PARAM_STATE")) ||
                    "20".equals(bundle.getString("C_PARAM_STATE"))) {
                // All three conditions must hold: the record is not a check, its state is "10" or
                // "20", and safeWork equals "是". A record in state "30", for example, never shows
                // the popup.
                if("是".equals(bundle.getString("safeWork"))){
                    // The popup cannot be closed by touching outside it or by pressing back, so it
                    // stays on screen over the tabs until it is closed from within.
                    new XPopup.Builder(mContext)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromTop) //显示和隐藏的动画
                            .autoOpenSoftInput(false)
                            .autoFocusEditText(false)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .moveUpToKeyboard(true)
                            .asCustom(new SafeOperationPopup(mContext, bundle.getString("safeWorkExplain"))).show();
                }
            }
        }
    }
}
