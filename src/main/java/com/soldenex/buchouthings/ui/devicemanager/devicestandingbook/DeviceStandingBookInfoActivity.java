/*
 * Hosts four tabbed pages for one piece of equipment: the basic details fragment and the upkeep,
 * inspection and repair record fragments. The equipment id comes from the "id" intent extra and is
 * put under the same key into one Bundle that every page receives as its arguments. Pages are
 * built by FragmentPagerItemAdapter, and the tab strip is then attached to the ViewPager.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestandingbook;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class DeviceStandingBookInfoActivity extends BaseActivity {

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_standing_book_info);
        ButterKnife.bind(this);
        setTitle("设备台账");
        // Passed on unchanged; the details fragment reads it back with
        // getArguments().getString("id").
        String id = getIntent().getStringExtra("id");
        Bundle bundle = new Bundle();

        bundle.putString("id", id);


        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        // The same Bundle instance is handed to all four pages.
        creator.add("基本信息", DeviceStandingBookDetailsFragment.class, bundle);
        creator.add("保养记录", DeviceStandingBookUpkeepRecordFragment.class, bundle);
        creator.add("巡检记录", DeviceStandingBookInspectionFragment.class, bundle);
        creator.add("维修记录", DeviceStandingBookRepairFragment.class, bundle);


        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());

        viewpager.setAdapter(adapter);
        // Comes after setAdapter because the tab strip builds its tabs from the pager's adapter.
        viewpagertab.setViewPager(viewpager);
    }
}
