/*
 * Shows a tab strip over a ViewPager in which each tab is a CarsApplyLineUpOrderFragment for one
 * item fetched from the server. onCreate reads the mainId extra, registers with EventBus and calls
 * getTopList. getTopList posts the user's department id with a bearer token. On an accepted
 * response it builds one page per returned item and selects the page whose id equals mainId. An
 * OrganizeRefreshMessageEvent updates the right-hand text and repeats the fetch, and onDestroy
 * unregisters from EventBus so events stop reaching a destroyed activity.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.HttpResultQueueTopTabBeanList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.QueueTopTabBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class CarsApplyLineUpOrderActivity extends BaseActivity {

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Id of the item whose tab should be selected once the list loads; getTopList compares it with
     * each item id.
     */
    private String mainId;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_apply_line_up);
        ButterKnife.bind(this);
        // This registration pairs with the unregister in onDestroy; the @Subscribe method onEvent
        // is what EventBus delivers to.
        EventBus.getDefault().register(this);
        setTitle("历史记录");

        mainId = getIntent().getStringExtra("mainId");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        // The request runs asynchronously, so the pager has no adapter until onSuccess builds one.
        getTopList();
    }

    /**
     * The progress dialog shown here is dismissed in both onSuccess and onError; each call that
     * succeeds replaces the pager's adapter with a newly built one.
     */
    private void getTopList() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("deptId", userSharedprefenceUtil.getDeptId());
        // This local shadows the field for the rest of the method, so the token is read through
        // the application-context instance while deptId above came from the field.
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(MyApplication.getInstance());
        JSONObject jsonObject = new JSONObject(params);
        // The request is tagged with this activity so OkGo can group it by tag; the params map
        // goes out as the JSON body.
        OkGo.<HttpResultQueueTopTabBeanList>post("https://service.example/prod-api/app/ranksCall/getRanksConfigList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultQueueTopTabBeanList>(HttpResultQueueTopTabBeanList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultQueueTopTabBeanList> response) {
                        HttpResultQueueTopTabBeanList bean = response.body();
                        // checkCode decides whether the response code counts as success; when it
                        // does not, no pages are built but the dialog is still dismissed below.
                        if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                            List<QueueTopTabBean> data = bean.getData();
                            FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
                            // Defaults to the first tab when no item id matches mainId; for
                            // example, ids a, b, c with mainId b give cur 1, and if several ids
                            // match, the last match wins.
                            int cur = 0;
                            for (int i = 0; i < data.size(); i++) {
                                // Each page gets its own Bundle holding the item's id under mainId
                                // and its type under callingType, passed as that fragment's
                                // arguments.
                                Bundle b = new Bundle();
                                b.putString("mainId", data.get(i).getId());
                                b.putString("callingType", data.get(i).getType());
                                creator.add(data.get(i).getName(), CarsApplyLineUpOrderFragment.class, b);
                                // remember the tab matching the passed mainId
                                if (mainId.equals(data.get(i).getId())) {
                                    cur = i;
                                }
                            }
                            FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
                            viewpager.setAdapter(adapter);
                            // An offscreen limit equal to the page count keeps every created
                            // page's fragment alive, so switching tabs does not recreate them.
                            viewpager.setOffscreenPageLimit(data.size());
                            // The tab strip is attached after the adapter is set, so the page
                            // titles are available to it.
                            viewpagertab.setViewPager(viewpager);
                            // Selecting cur after attaching the tabs makes the pager and the tab
                            // strip both show the matching page.
                            viewpager.setCurrentItem(cur);
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultQueueTopTabBeanList> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * EventBus calls this with each posted OrganizeRefreshMessageEvent; the event's message
     * becomes the right-side text and the tab list is fetched and rebuilt.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        setRightText(event.getMsg());
        getTopList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
