/*
 * Shows two tabbed pages of the same WarnAiIotFragment class, told apart only by the "deviceType"
 * string in each page's arguments. Whenever the user selects another page, the page's type is
 * posted on the default EventBus. The position passed to onPageSelected indexes DEVICE_TYPES, so
 * the order of that array must match the order in which pages are added.
 */
package com.soldenex.buchouthings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.WarnPageChangeMessageEvent;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;

/**
 * The 预警 tab: AI and IoT warning lists (WarnAiIotFragment, deviceType "ai" / "iot") in a pager.
 * The main screen learns the page shown (for its filter drawer) from WarnPageChangeMessageEvent.
 */
public class WarnFragment extends Fragment {
    /**
     * Index 0 is the first page added ("AI预警") and index 1 the second ("物联网预警"). Adding a third
     * page without extending this array would throw on selection.
     */
    private static final String[] DEVICE_TYPES = {"ai", "iot"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warn, container, false);
        ViewPager viewpager = view.findViewById(R.id.viewpager);
        SmartTabLayout viewpagertab = view.findViewById(R.id.viewpagertab);

        Bundle aiBundle = new Bundle();
        aiBundle.putString("deviceType", DEVICE_TYPES[0]);
        Bundle iotBundle = new Bundle();
        iotBundle.putString("deviceType", DEVICE_TYPES[1]);
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                FragmentPagerItems.with(getActivity())
                        .add("AI预警", WarnAiIotFragment.class, aiBundle)
                        .add("物联网预警", WarnAiIotFragment.class, iotBundle)
                        .create());
        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
        // The listener is given to the tab layout rather than the pager; SmartTabLayout passes
        // page changes on to it after setViewPager. No event is posted for the page shown at
        // start, only for later selections.
        viewpagertab.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, swiping to the second page posts a WarnPageChangeMessageEvent
                // carrying "iot".
                EventBus.getDefault().post(new WarnPageChangeMessageEvent(DEVICE_TYPES[position]));
            }
        });
        return view;
    }
}
