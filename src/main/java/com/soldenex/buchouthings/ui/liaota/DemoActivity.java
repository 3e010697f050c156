package com.soldenex.buchouthings.ui.liaota;

import android.content.Intent;
import android.os.Bundle;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.CustomViewPager;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 3D数字孪生: one scan of a tower, its 3D model (the "stl" file) and its photo with the readings
 * of that scan, and with "isShowOrder" also the tower's point-cloud history. Every tab gets the
 * intent's extras as its arguments.
 */
public class DemoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liaota_info);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("deviceName"));

        Bundle bundle = new Bundle();
        for (String key : new String[]{"deviceName", "deviceUuid", "pic", "stl", "temp", "hum", "height", "weight"}) {
            bundle.putString(key, intent.getStringExtra(key));
        }
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        creator.add("3D模型", Liaota3DStlFragment.class, bundle);
        creator.add("塔内照片", Liaota3DPicFragment.class, bundle);
        if (intent.getBooleanExtra("isShowOrder", false)) {
            creator.add("点云动画", Liaota3DPlyOrderFragment.class, bundle);
        }
        CustomViewPager viewpager = findViewById(R.id.viewpager);
        SmartTabLayout viewpagertab = findViewById(R.id.viewpagertab);
        viewpager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create()));
        viewpagertab.setViewPager(viewpager);
        // the 3D model takes the drags, so pages change by the tabs only
        viewpager.setPagingEnabled(false);
    }
}
