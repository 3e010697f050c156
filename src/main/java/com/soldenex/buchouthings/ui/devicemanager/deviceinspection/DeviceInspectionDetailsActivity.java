/*
 * Hosts a two-tab pager for one inspection record. The launching intent's id, checkDstatus and
 * isCheck go into one bundle that both tabs receive: the first tab (its title picked by isCheck)
 * and the inspection content tab. Outside isCheck mode, img_qrcode is visible only while the
 * content tab is selected. A scan result returned to this activity is posted on EventBus as a
 * DeviceDetailsListDeviceQrcodeMessageEvent, which the content fragment subscribes to.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DeviceDetailsListDeviceQrcodeMessageEvent;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;

/**
 * 巡检详情
 *
 */
public class DeviceInspectionDetailsActivity extends BaseActivity {


    @BindView(R.id.viewpagertab)
    SmartTabLayout mTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_inspection_details);
        ButterKnife.bind(this);
        setTitle("巡检详情");


        initQRCode();
        // Hidden at start because the pager opens on position 0, and onPageSelected is not called
        // for the initial page, so the listener below would never hide it.
        img_qrcode.setVisibility(View.GONE);

        // Missing extras give isCheck false and a null id and checkDstatus; the same bundle
        // instance is then handed to both tabs.
        Boolean isCheck = getIntent().getBooleanExtra("isCheck", false);
        String id = getIntent().getStringExtra("id");
        String checkDstatus = getIntent().getStringExtra("checkDstatus");

        Bundle bundle = new Bundle();
        bundle.putBoolean("isCheck", isCheck);
        bundle.putString("id", id);
        bundle.putString("checkDstatus", checkDstatus);

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        // Only the first tab's title depends on isCheck; position 0 is always
        // DeviceInspectionDetailsExpectFragment and position 1 is always the content fragment.
        if (isCheck) {
            creator.add("巡检信息", DeviceInspectionDetailsExpectFragment.class, bundle);
        }else{
            creator.add("巡检要求", DeviceInspectionDetailsExpectFragment.class, bundle);
        }
        creator.add("巡检内容", DeviceInspectionDetailsDeviceFragment.class, bundle);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        mViewPager.setAdapter(adapter);
        mTabs.setViewPager(mViewPager);

        // In isCheck mode no page listener is set, so img_qrcode stays hidden on both tabs.
        if (isCheck) {
            img_qrcode.setVisibility(View.GONE);
        }else{
            mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Example: swiping to position 1, the content tab, shows img_qrcode; swiping
                    // back to 0 hides it again.
                    if (position == 0) {
                        img_qrcode.setVisibility(View.GONE);
                    } else {
                        img_qrcode.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null when requestCode is not the scanner's, so those results
        // fall through to super; a scan with null contents, such as a cancelled one, is dropped
        // without posting an event.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // 扫码结果转发给巡检内容列表
            if (result.getContents() != null) {
                EventBus.getDefault().post(new DeviceDetailsListDeviceQrcodeMessageEvent(result.getContents()));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
