/*
 * Builds a tabbed pager whose pages depend on the user's permissions. onCreateView checks seven
 * permission keys, adds one fragment page per granted key in a fixed order, and links the tab
 * strip to the pager. Page changes post events that tell other subscribers whether the shower page
 * is showing and whether a filter should be visible. The fragment also answers a query event about
 * the shower page using the remembered selected position. EventBus registration and view bindings
 * are created in onCreateView and released in onDestroyView, so the two must stay paired.
 */
package com.soldenex.buchouthings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.BathIotPageShowMessageEvent;
import com.soldenex.buchouthings.callback.FilterVisibilityMessageEvent;
import com.soldenex.buchouthings.utils.MyUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllFragment extends Fragment {
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private Unbinder unbinder;
    private View view;
    private FragmentPagerItemAdapter adapter;
    /**
     * Index of the last page reported by onPageSelected. It stays 0 until the user changes page,
     * so the first tab counts as selected at start.
     */
    private int choosePisition = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so this subscriber receives events
        // only while its view exists.
        EventBus.getDefault().register(this);

        // checkPermission returns a Boolean, and the checks below treat a null result the same as
        // false.
        Boolean aiRoleLable = MyUtils.checkPermission(getActivity(), "mobile:total:ai");
        Boolean iotRoleLable = MyUtils.checkPermission(getActivity(), "mobile:total:iot");
        Boolean showeRoleLable = MyUtils.checkPermission(getActivity(), "mobile:total:shower");
        Boolean energyConsumeRoleLable = MyUtils.checkPermission(getActivity(), "mobile:total:energyConsume");
        Boolean environmentalControlRoleLable = MyUtils.checkPermission(getActivity(), "mobile:total:intelligentEnvironmentalControl");
        Boolean towerShowLable = MyUtils.checkPermission(getActivity(), "mobile:total:towerShow");
        Boolean bigHerdsTowerShowLable = MyUtils.checkPermission(getActivity(), "mobile:total:BigHerdsmanTowerShow");
        // All tabs are given the same onlineType value of "3".
        Bundle bundle = new Bundle();
        bundle.putString("onlineType", "3");
        // Tab order follows the order of the add calls, not the order of the checks above. For
        // example, if only the iot and shower permissions are granted, 环控 is page 0 and 智能淋浴 is
        // page 1.
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        if (aiRoleLable != null && aiRoleLable) {
            creator.add("视频", DeviceAiFragment.class, bundle);
        }
        if (iotRoleLable != null && iotRoleLable) {
            creator.add("环控", DeviceIotFragment.class, bundle);
        }

        if (energyConsumeRoleLable != null && energyConsumeRoleLable) {
            creator.add("能耗", EnergyConsumptionFragment.class, bundle);
        }
        if (showeRoleLable != null && showeRoleLable) {
            creator.add("智能淋浴", BathDataIotFragment.class, bundle);
        }
        if (environmentalControlRoleLable != null && environmentalControlRoleLable) {
            creator.add("智能环控", EnvironmentalControlIotFragment.class, bundle);
        }
        if (towerShowLable != null && towerShowLable) {
            creator.add("料塔", FeedTowerFragment.class, bundle);
        }
        if (bigHerdsTowerShowLable != null && bigHerdsTowerShowLable) {
            creator.add("料塔数据", FeedTowerDataFragment.class, bundle);
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter =
                new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
        // The listener is set on the tab layout, which relays the pager's page events to it.
        viewpagertab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                choosePisition = position;
                // Pages are recognised by title text, so these strings must match the titles
                // passed to add exactly. Selecting the shower tab posts "1" and any other tab
                // posts "2".
                if ("智能淋浴".equals(adapter.getPageTitle(position))) {
                    EventBus.getDefault().post(new BathIotPageShowMessageEvent("1"));
                } else {
                    EventBus.getDefault().post(new BathIotPageShowMessageEvent("2"));
                }
                // The filter is shown only on the 视频 and 环控 tabs. Any other title hides it.
                if (adapter.getPageTitle(position).equals("视频") || adapter.getPageTitle(position).equals("环控")){
                    EventBus.getDefault().post(new FilterVisibilityMessageEvent(true));
                }else {
                    EventBus.getDefault().post(new FilterVisibilityMessageEvent(false));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    /**
     * A "3" event asks whether the shower page is the current one. The reply is posted only if it
     * is. The reply carries "1", and this method ignores "1", so answering cannot trigger itself
     * again.
     */
    @Subscribe
    public void onEvent(BathIotPageShowMessageEvent event) {
        if ("3".equals(event.isShow()) && "智能淋浴".equals(adapter.getPageTitle(choosePisition))) {
            EventBus.getDefault().post(new BathIotPageShowMessageEvent("1"));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering happens before unbinding. After unbind, the view fields are null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

}
