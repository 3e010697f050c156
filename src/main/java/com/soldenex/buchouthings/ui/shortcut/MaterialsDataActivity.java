/*
 * Hosts two tabs that both show MaterialsDryerFragment, one for drying records and one for soaking
 * records. The two differ only in the recordType argument each receives. Department switches from
 * EventBus update the header text here. The activity itself loads no data.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MaterialsDataActivity extends BaseActivity {
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materials_data);
        ButterKnife.bind(this);
        // 注册使用消息总线
        EventBus.getDefault().register(this);
        setTitle("烘干/浸泡记录");
        setRightOrganize(UserSharedprefenceUtil.GetInstance(mContext).getDeptName(), MyUtils.getDeptList(mContext));

        Bundle dryerBundle = new Bundle();
        // The two pages differ only in this string argument: "1" for the drying tab and "2" for
        // the soaking tab.
        dryerBundle.putString("recordType", "1");
        Bundle soakBundle = new Bundle();
        soakBundle.putString("recordType", "2");
        FragmentPagerItems.Creator dateCreator = FragmentPagerItems.with(mContext);
        viewpagertab.setVisibility(View.VISIBLE);
        // Tabs appear in the order added, each titled with the name given here.
        dateCreator.add("烘干记录", MaterialsDryerFragment.class, dryerBundle);
        dateCreator.add("浸泡记录", MaterialsDryerFragment.class, soakBundle);
        FragmentPagerItems pages = dateCreator.create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewpager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter must be set
        // first.
        viewpagertab.setViewPager(viewpager);
    }



    // 接收组织切换消息
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // Only the header label changes here; this activity triggers no reload.
        setRightText(event.getMsg());
    }

    @Override
    protected void onDestroy() {
        // Balances the register in onCreate so that events stop reaching a destroyed activity.
        super.onDestroy();
        // 注销消息总线
        EventBus.getDefault().unregister(this);
    }

}
