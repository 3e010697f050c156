/*
 * Shows one device's details as swipeable tabs under a SmartTabLayout. onCreate reads the device
 * fields from the launching Intent and copies them into a single Bundle that every tab fragment
 * gets as its arguments. It then adds one tab for each permission the user holds, in a fixed
 * order. The point cloud tabs appear only for device ids beginning with "3d" or "3D", and the 2D
 * model tab also needs a non-null cover image. When the point cloud tab is present it is page 0,
 * and swiping between pages is turned off while that page is showing.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.CustomViewPager;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class Liaota3DInfoActivity extends BaseActivity {
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    private Liaota3DInfoActivity mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liaota_info);
        ButterKnife.bind(this);
        mContext = this;
        Intent intent = getIntent();
        String deviceName = intent.getStringExtra("deviceName");
        String deviceUuid = intent.getStringExtra("deviceUuid");
        String pic = intent.getStringExtra("pic");
        String coverImg = intent.getStringExtra("coverImg");
        String stl = intent.getStringExtra("stl");
        String dimenply = intent.getStringExtra("dimenply");
        String temp = intent.getStringExtra("temp");
        String hum = intent.getStringExtra("hum");
        String height = intent.getStringExtra("height");
        String weight = intent.getStringExtra("weight");
        
        setTitle(deviceName);
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        // One Bundle instance is passed to every tab, so all tabs read the same keys: deviceName,
        // deviceUuid, pic, coverImg, stl, dimenply, temp, hum, height and weight.
        Bundle bundle = new Bundle();
        bundle.putString("deviceName",deviceName);
        bundle.putString("deviceUuid",deviceUuid);
        bundle.putString("pic",pic);
        bundle.putString("coverImg",coverImg);
        bundle.putString("stl",stl);
        bundle.putString("dimenply",dimenply);
        bundle.putString("temp",temp);
        bundle.putString("hum",hum);
        bundle.putString("height",height);
        bundle.putString("weight",weight);
        //是否具有查看点云图的权限
        final Boolean pointCloud = MyUtils.checkPermission(mContext,"mobile:report:feedTower3D:PointCloud");
        //是否具有查看点云动画的权限
        Boolean pointCloudAnimation = MyUtils.checkPermission(mContext,"mobile:report:feedTower3D:PointCloudAnimation");
        //是否具有查看2D模型的权限
        Boolean model2D = MyUtils.checkPermission(mContext,"mobile:report:feedTower3D:2DModel");
        //是否具有查看照片的权限
        Boolean photo = MyUtils.checkPermission(mContext,"mobile:report:feedTower3D:Photo");
        //是否具有查看料量的权限
        Boolean weightPermission = MyUtils.checkPermission(mContext,"mobile:report:feedTower3D:Weight");
        //是否具有查看温度的权限
        Boolean tempPermission = MyUtils.checkPermission(mContext,"mobile:report:feedTower3D:Temp");
        //是否具有查看湿度的权限
        Boolean humidityPermission = MyUtils.checkPermission(mContext,"mobile:report:feedTower3D:Humidity");
        // Holds the first two characters of deviceUuid. An id shorter than two characters keeps
        // the empty prefix, which matches neither "3d" nor "3D", so no point cloud tab is added.
        // For example, "3Dab12" gives "3D", but "A" gives no prefix.
        String uuid = "";
        //先判断uuid前缀，3d开头的才显示点云页面
        if(deviceUuid.length()>=2){
            uuid = deviceUuid.substring(0,2);
        }
        // True only when the point cloud tab is really added, and that tab is then always page 0
        // because it is added first. With the animation permission but not the point cloud
        // permission, the animation tab becomes page 0, this flag is false, and swiping stays on.
        final boolean pointCloudTab = pointCloud && (uuid.equals("3d") || uuid.equals("3D"));
        if(uuid.equals("3d") || uuid.equals("3D")){
            if(pointCloud){
                creator.add("点云图", Liaota3DPlyWebFragment.class,bundle);
            }
            if(pointCloudAnimation){
                creator.add("点云动画", Liaota3DPlyOrderFragment.class,bundle);
            }
        }
        if(model2D){
            // The 2D model tab needs both the permission and a cover image, since that tab has
            // nothing to show without coverImg.
            if(NullUtil.isNotNull(coverImg)){
                creator.add("2D模型",Liaota2DPicFragment.class,bundle);
            }
        }
        if(photo){
            creator.add("塔内照片",Liaota3DPicFragment.class,bundle);
        }
        if(weightPermission){
            creator.add("料量",Liaota3DChartFragment.class,bundle);
        }
        if(tempPermission){
            creator.add("温度",Liaota3DChartTempFragment.class,bundle);
        }
        if(humidityPermission){
            creator.add("湿度",Liaota3DChartHumFragment.class,bundle);
        }
        // Tabs appear in the order they were added: point cloud, animation, 2D model, photos,
        // weight, temperature, humidity. Any of them may be absent, and with no permissions the
        // pager is empty.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive. From page 0 of a full
        // seven-tab set, pages 1 to 4 stay created and pages 5 and 6 are built when the user gets
        // close to them.
        viewpager.setOffscreenPageLimit(4);
        viewpagertab.setViewPager(viewpager);
        // The listener is registered on the tab layout rather than the pager, because setViewPager
        // installs the tab layout's own pager listener and the tab layout passes page events on to
        // this one.
        viewpagertab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //有点云图权限时，第一页禁止左右滑动切换
                if(pointCloudTab){
                    // When pointCloudTab is false this branch never runs and the pager keeps
                    // whatever paging state it started with.
                    if(position==0){
                        viewpager.setPagingEnabled(false);
                    }else{
                        viewpager.setPagingEnabled(true);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Swiping starts disabled only when the first page is a point cloud tab, since
        // onPageSelected does not fire for the first page.
        viewpager.setPagingEnabled(!pointCloudTab);
    }
}
