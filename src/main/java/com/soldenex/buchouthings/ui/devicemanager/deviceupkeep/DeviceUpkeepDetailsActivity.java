/*
 * Hosts two tabs for one maintenance record and passes QR scan results on to them. onCreate copies
 * the launching intent's isCheck, id and checkDstatus extras into one Bundle that both tab
 * fragments receive, builds the pager, and decides whether the QR image is ever shown. A scan
 * result that arrives in onActivityResult is posted on EventBus as
 * DeviceDetailsListDeviceQrcodeMessageEvent, and DeviceUpkeepDetailsDeviceFragment matches it
 * against its loaded device list.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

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

public class DeviceUpkeepDetailsActivity extends BaseActivity {
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_upkeep_details);
        ButterKnife.bind(this);
        setTitle("保养详情");
        initQRCode();
        // Page 0 is selected first and the page listener reacts only to later changes, so the
        // image must start hidden here.
        img_qrcode.setVisibility(View.GONE);


        // getBooleanExtra falls back to false when the extra is absent, so a caller that omits it
        // gets the non-audit layout; a missing string extra arrives as null.
        Boolean isCheck = getIntent().getBooleanExtra("isCheck",false);//是否是审核页面
        String id = getIntent().getStringExtra("id");//记录id
        String checkDstatus = getIntent().getStringExtra("checkDstatus");//记录状态

        Bundle args = new Bundle();
        args.putBoolean("isCheck", isCheck);
        args.putString("id", id);
        args.putString("checkDstatus", checkDstatus);


        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        // Tab index 0 is always DeviceUpkeepDetailsExpectFragment and index 1 is always
        // DeviceUpkeepDetailsDeviceFragment; only the first tab's title depends on isCheck.
        if (isCheck){
            creator.add("保养信息", DeviceUpkeepDetailsExpectFragment.class, args);
        }else {
            creator.add("保养要求", DeviceUpkeepDetailsExpectFragment.class, args);
        }
        creator.add("保养内容", DeviceUpkeepDetailsDeviceFragment.class, args);

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
        // In audit mode no page listener is installed, so the image stays hidden on both tabs;
        // otherwise it appears only on page index 1, the device tab.
        if (isCheck){
            img_qrcode.setVisibility(View.GONE);
        }else {
            viewpagertab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (i == 0) {
                        img_qrcode.setVisibility(View.GONE);
                    } else {
                        img_qrcode.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not ZXing scans, and those
        // go to super; a non-null result with null contents is a cancelled scan and posts nothing.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            //处理扫描结果
            if (result.getContents() != null) {
                EventBus.getDefault().post(new DeviceDetailsListDeviceQrcodeMessageEvent(result.getContents()));

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
