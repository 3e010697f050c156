/*
 * Loads a department list from the server, selects its first entry, then fetches that department's
 * EnvironmentalControl entries and shows one EnvironmentalControlFragment2 page per entry in a
 * ViewPager. Control runs onCreate, then getTiankangDeptList, then getData, and getData runs again
 * whenever an OrganizeTiankangRefreshMessageEvent brings a new department id. Two right-side
 * drawer popups are opened from onClick, and two EventBus handlers react to a chosen department or
 * a chosen page index. The requests, the page listener and the handlers all share mList,
 * tiankangDeptId, the ViewPager and the two title TextViews.
 */
package com.soldenex.buchouthings.ui.environmentalcontroldata;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.PagerDrawerPopupEnvironmentalControl;
import com.soldenex.buchouthings.baseview.PagerDrawerPopupOrganizeTiankang;
import com.soldenex.buchouthings.callback.EnvironmentalControlRefreshMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeTiankangRefreshMessageEvent;
import com.soldenex.buchouthings.fragment.EnvironmentalControlFragment2;
import com.soldenex.buchouthings.model.EnvironmentalControl;
import com.soldenex.buchouthings.model.HttpResultEnvironmentalControl;
import com.soldenex.buchouthings.model.HttpResultTiankangOrganize;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class EnvironmentalControlData3Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_right_title)
    LinearLayout llRightTitle;
    @BindView(R.id.ll_juanshe)
    LinearLayout llJuanshe;
    @BindView(R.id.tv_juanshe)
    TextView tvJuanshe;

    /**
     * Assigned only inside getData's success path, so it stays null until the first environment
     * request succeeds.
     */
    private ViewPager viewpager;
    /**
     * Backs both the pager pages and the environment drawer, with alarmed entries placed first;
     * each entry's choose flag marks the page currently shown.
     */
    private List<EnvironmentalControl> mList = new ArrayList<>();
    /**
     * Stays null until the department request succeeds, and is handed to the department drawer
     * exactly as held at click time.
     */
    private List<OrganizeBean> tiankangDeptList;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * The selected department id as a String, sent as "deptId" by getData.
     */
    private String tiankangDeptId;
    //右侧弹出
    private BasePopupView popupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environmental_control_data3);
        ButterKnife.bind(this);
        // Registered before any request starts so drawer events reach this activity; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        // Starts the loading chain; getData is first called only from this request's success path.
        getTiankangDeptList();
    }

    //获取天康的片区列表
    private void getTiankangDeptList() {
        // Every branch of both callbacks hides this dialog; on a non-empty result it is hidden and
        // getData then shows its own.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();
        // Built from an empty map, so the request body is an empty JSON object.
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResultTiankangOrganize>post("https://iot.farmapp.example/prod-api/tkhk/obtainHkScreen")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultTiankangOrganize>(HttpResultTiankangOrganize.class) {
                    @Override
                    public void onSuccess(Response<HttpResultTiankangOrganize> response) {
                        HttpResultTiankangOrganize body = response.body();
                        // checkCode decides whether the body's code counts as success; otherwise
                        // only the dialog is hidden and nothing is selected.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            // If the reshaped list is null or empty, no department is chosen and
                            // getData is never called.
                            tiankangDeptList = MyUtils.disposeTiankangDeptList(body.getData());
                            if (NullUtil.isNotNull(tiankangDeptList)) {
                                for (OrganizeBean bean : tiankangDeptList) {
                                    bean.setChoose(false);
                                }
                                // The first department becomes the default, e.g. [A with id 7, B
                                // with id 9] gives A chosen, tiankangDeptId "7" and A's name in
                                // the right title.
                                tiankangDeptList.get(0).setChoose(true);
                                // Appending "" turns the numeric id into the String that getData
                                // puts in its map.
                                tiankangDeptId = tiankangDeptList.get(0).getDeptId() + "";
                                tvRightTitle.setText(tiankangDeptList.get(0).getDeptName());
                                hideProgress();

                                getData();
                            } else {
                                hideProgress();
                            }
                        } else {
                            hideProgress();
                        }
                    }

                    @Override
                    public void onError(Response<HttpResultTiankangOrganize> response) {
                        super.onError(response);
                        toast("连接出错");

                        hideProgress();
                    }
                });
    }

    private void getData() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("deptId", tiankangDeptId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResultEnvironmentalControl>post("https://iot.farmapp.example/prod-api/tkhk/getFenceConfig")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultEnvironmentalControl>(HttpResultEnvironmentalControl.class) {
                    @Override
                    public void onSuccess(Response<HttpResultEnvironmentalControl> response) {
                        HttpResultEnvironmentalControl body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            // Cleared before refilling, so reloading after a department switch
                            // replaces the entries rather than appending to them.
                            mList.clear();
                            List<EnvironmentalControl> data = body.getData();
                            // 有报警的排在前面
                            for (EnvironmentalControl environmentalControl : data) {
                                if (NullUtil.isNotNull(environmentalControl.getAlarm())) {
                                    mList.add(environmentalControl);
                                }
                            }
                            for (EnvironmentalControl environmentalControl : data) {
                                if (NullUtil.isNull(environmentalControl.getAlarm())) {
                                    mList.add(environmentalControl);
                                }
                            }
                            // Only for a non-empty list; the first entry is marked chosen and
                            // named, matching the pager's initial page 0.
                            if (NullUtil.isNotNull(mList)) {
                                mList.get(0).setChoose(true);
                                tvJuanshe.setText(mList.get(0).getName());
                            }

                            // Each reload builds fresh fragments and a new adapter, so the pages
                            // always mirror the current mList.
                            viewpager = null;
                            viewpager = findViewById(R.id.viewpager);
                            List<EnvironmentalControlFragment2> fragmentList = new ArrayList<>();
                            for (EnvironmentalControl environmentalControl : mList) {
                                fragmentList.add(EnvironmentalControlFragment2.newInstance(environmentalControl));
                            }
                            MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList);
                            viewpager.setAdapter(adapter);
                            // setOnPageChangeListener replaces any earlier listener, so only one
                            // listener is active after several reloads.
                            viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Clears every flag before setting one, so exactly one entry
                                    // is chosen and the juanshe title follows each swipe.
                                    for (int i = 0; i < mList.size(); i++) {
                                        mList.get(i).setChoose(false);
                                    }
                                    mList.get(position).setChoose(true);
                                    tvJuanshe.setText(mList.get(position).getName());
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });
                        }
                        // Dismissed whether or not checkCode accepted the response.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultEnvironmentalControl> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");

                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Holds a fixed list of prebuilt fragments, so the page count equals mList's size when the
     * adapter was built, and getItem returns the fragment at that index.
     */
    private static class MyPagerAdapter extends FragmentStatePagerAdapter {
        private final List<EnvironmentalControlFragment2> fragmentList;

        MyPagerAdapter(FragmentManager fm, List<EnvironmentalControlFragment2> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    /**
     * EventBus接收事件
     */
    @Subscribe
    public void onEvent(EnvironmentalControlRefreshMessageEvent event) {
        //Eventbus接收到消息后进行界面刷新
        int position = event.getPosition();

        // The position is an index into mList; when it differs from the current page, ViewPager
        // calls onPageSelected, which updates the flags and the title.
        viewpager.setCurrentItem(position);

        // Closes the environment drawer opened through ll_juanshe.
        popupView.dismiss();
    }

    /**
     * EventBus接收事件
     */
    @Subscribe
    public void onEvent(OrganizeTiankangRefreshMessageEvent event) {
        //Eventbus接收到消息后进行界面刷新
        tiankangDeptId = event.getId();
        // The event's message is the department name shown in the right title, and getData then
        // reloads the pages for the new id.
        String chooseOrganizeName = event.getMsg();

        tvRightTitle.setText(chooseOrganizeName);

        //刷新列表
        getData();

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so no events reach this activity after it is
        // destroyed.
        super.onDestroy();
        // 注销监听
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reached through the listeners that the view binding attaches to these three views.
     */
    @OnClick({R.id.img_back, R.id.ll_right_title, R.id.ll_juanshe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();

                break;
            // A new department drawer is built on each click from the current tiankangDeptList.
            case R.id.ll_right_title:
                new XPopup.Builder(mContext).hasBlurBg(true)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new PagerDrawerPopupOrganizeTiankang(mContext, tiankangDeptList)).show();

                break;
            // isDestroyOnDismiss frees the drawer once it closes, and popupView keeps the
            // reference that the page-index handler dismisses.
            case R.id.ll_juanshe:
                popupView = new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new PagerDrawerPopupEnvironmentalControl(mContext, mList)).show();

                break;
        }
    }
}
