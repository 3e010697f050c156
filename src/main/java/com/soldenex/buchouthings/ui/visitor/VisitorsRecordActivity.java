/*
 * Shows a three-tab pager of VisitorsRecordFragment pages that differ only in the type argument
 * each receives, and keeps the toolbar's right-hand text in step with the chosen organization.
 * onCreate binds the views, registers with EventBus, fills the organization selector from stored
 * user data, then builds the tabs; onDestroy unregisters.
 */
package com.soldenex.buchouthings.ui.visitor;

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

public class VisitorsRecordActivity extends BaseActivity {

  @BindView(R.id.viewpagertab)
  SmartTabLayout viewpagertab;
  @BindView(R.id.viewpager)
  ViewPager viewpager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_visitors_record);
    ButterKnife.bind(this);
    setTitle("人员进出记录");
    // Registration here is undone in onDestroy; without that the bus would keep holding this
    // destroyed activity.
    EventBus.getDefault().register(this);
    // Starts with the saved department name as the right-hand text and the list from
    // MyUtils.getDeptList as the choices.
    setRightOrganize(UserSharedprefenceUtil.GetInstance(mContext).getDeptName(), MyUtils.getDeptList(mContext));
    // Each page gets its own Bundle as arguments: type is empty for the first tab, "in" for the
    // second and "out" for the third.
    Bundle bundle2=new Bundle();
    bundle2.putString("type", "");
    Bundle bundle3=new Bundle();
    bundle3.putString("type", "in");
    Bundle bundle4=new Bundle();
    bundle4.putString("type", "out");

    FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
    viewpagertab.setVisibility(View.VISIBLE);
      creator.add("全部", VisitorsRecordFragment.class,bundle2);
      creator.add("入场", VisitorsRecordFragment.class,bundle3);
      creator.add("出场", VisitorsRecordFragment.class,bundle4);
      // The adapter must be on viewpager before setViewPager, which reads the pager's pages to
      // build the tab titles.
      FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
      viewpager.setAdapter(adapter);
      viewpagertab.setViewPager(viewpager);

  }

  @Subscribe
  public void onEvent(OrganizeRefreshMessageEvent event) {

      // Updates only the toolbar text with the event's message; the pages themselves are left as
      // they are.
      setRightText(event.getMsg());

  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
