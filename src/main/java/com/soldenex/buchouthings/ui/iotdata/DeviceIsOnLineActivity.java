/*
 * Shows a two-tab pager that splits devices into an online and an offline list. `onCreate` binds
 * the pager and tab strip, then picks one fragment class from the "deviceType" intent extra: "ai"
 * gives `DeviceAiFragment`, and any other value gives `DeviceIotOnlineFragment`. Both tabs use
 * that same class. They differ only in the "onlineType" argument, "1" for the first tab and "2"
 * for the second, so the fragment has to read that argument to know which list it shows.
 */
package com.soldenex.buchouthings.ui.iotdata;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.fragment.DeviceAiFragment;
import com.soldenex.buchouthings.fragment.DeviceIotOnlineFragment;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class DeviceIsOnLineActivity extends BaseActivity {
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_is_on_line);
        // Binding has to follow `setContentView` so the annotated views exist; until this call
        // `viewpager` and `viewpagertab` are null.
        ButterKnife.bind(this);
        setTitle("设备");

        // `equals` is called on the literal, so a missing extra (null) falls through to the else
        // branch instead of throwing.
        if ("ai".equals(getIntent().getStringExtra("deviceType"))) {
            Bundle isOnLine = new Bundle();
            isOnLine.putString("onlineType", "1");
            Bundle unOnLine = new Bundle();
            unOnLine.putString("onlineType", "2");
            FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                    getSupportFragmentManager(), FragmentPagerItems.with(mContext)
                    .add("在线设备", DeviceAiFragment.class, isOnLine)
                    .add("离线设备", DeviceAiFragment.class, unOnLine)
                    .create());

            viewpager.setAdapter(adapter);
            // The tab strip is attached after the adapter is set, because it builds its tabs from
            // the adapter's pages and titles.
            viewpagertab.setViewPager(viewpager);
        } else {
            Bundle isOnLine = new Bundle();
            isOnLine.putString("onlineType", "1");
            Bundle unOnLine = new Bundle();
            unOnLine.putString("onlineType", "2");
            FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                    getSupportFragmentManager(), FragmentPagerItems.with(mContext)
                    .add("在线设备", DeviceIotOnlineFragment.class, isOnLine)
                    .add("离线设备", DeviceIotOnlineFragment.class, unOnLine)
                    .create());

            viewpager.setAdapter(adapter);
            viewpagertab.setViewPager(viewpager);
        }
    }
}
