/*
 * Shows wash records in three swipeable tabs, each a CarsCleanListFragment that gets its filter as
 * the "carType" string argument. onCreate sets the right-hand organization selector from the
 * stored department name and MyUtils.getDeptList. It registers the activity with EventBus, and
 * onEvent updates the right-hand text when an OrganizeRefreshMessageEvent arrives. onDestroy
 * unregisters it.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.os.Bundle;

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

// 车辆洗消记录
public class CarsCleanListActivity extends BaseActivity {


    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_clean_list);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; without it the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().register(this);
        setTitle("车辆洗消记录");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        Bundle bundle1 = new Bundle();
        // The "全部" tab passes the key with a null value, while the other two pass "0" and "1".
        bundle1.putString("carType", null);
        Bundle bundle2 = new Bundle();
        bundle2.putString("carType", "0");
        Bundle bundle3 = new Bundle();
        bundle3.putString("carType", "1");
        creator.add("全部", CarsCleanListFragment.class, bundle1);
        creator.add("洗消", CarsCleanListFragment.class, bundle2);
        creator.add("烘干", CarsCleanListFragment.class, bundle3);

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every fragment alive once created, so
        // switching tabs does not recreate them.
        viewpager.setOffscreenPageLimit(3);
        viewpagertab.setViewPager(viewpager);

    }

    /**
     * Uses EventBus's default thread mode, so it runs on the posting thread; since it changes a
     * view, the event should be posted from the main thread.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        setRightText(event.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
