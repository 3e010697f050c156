/*
 * Shows appointment lists as swipeable tabs, with one CarsApplyListTiankangFragment per tab, each
 * told its filter through the "carSubType" argument. The first tab, "全部", passes null; each
 * further tab comes from the "vehicle_appointment_type" dictionary, in list order, and passes that
 * entry's value. The screen also shows the user's department on the right of the title bar and
 * updates that text when an OrganizeRefreshMessageEvent arrives. It stays registered with EventBus
 * from onCreate to onDestroy to receive that event.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarsApplyListTiankangActivity extends BaseActivity {
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_apply_list_tiankang);
        ButterKnife.bind(this);
        // Must be matched by the unregister in onDestroy, or the bus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().register(this);
        setTitle("车辆预约入场");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));

        List<Dict> systemDicts = MyUtils.getSystemDicts("vehicle_appointment_type");
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        Bundle bundle = new Bundle();
        // Null here passes no subtype, unlike the dictionary tabs below, which each pass a value.
        bundle.putString("carSubType", null);
        creator.add("全部", CarsApplyListTiankangFragment.class, bundle);
        for (Dict str : systemDicts) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("carSubType", str.getDictValue());
            creator.add(str.getDictLabel(), CarsApplyListTiankangFragment.class, bundle1);
        }

        FragmentPagerItemAdapter fragmentPagerItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(fragmentPagerItemAdapter);
        // Keeps up to three pages on each side alive. With four dictionary entries there are five
        // tabs, so from tab 0 only tab 4 is dropped and rebuilt.
        viewpager.setOffscreenPageLimit(3);
        // The tab strip reads its titles from the pager's adapter, so the adapter is set first.
        viewpagertab.setViewPager(viewpager);

    }

    /**
     * Replaces the right-hand title text with the event's message.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent organizeRefreshMessageEvent) {
        setRightText(organizeRefreshMessageEvent.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
