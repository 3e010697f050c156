/*
 * Shows two tabs built from the same fragment class, which differ only in the C_PARAM_STATE value
 * passed to each, plus a tvBubble1 badge holding a server count. The badge is fetched once in
 * onCreate and again each time a DeviceBubbleRefreshMessageEvent is posted on the default
 * EventBus. The activity registers with the bus in onCreate and unregisters in onDestroy. In this
 * code, tvBubble2 is only ever hidden.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceconfirm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.BubbleModuleBean;
import com.soldenex.buchouthings.model.HttpResultModuleBubble;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeviceConfirmActivity extends BaseActivity {

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_bubble1)
    TextView tvBubble1;
    @BindView(R.id.tv_bubble2)
    TextView tvBubble2;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_confirm);
        ButterKnife.bind(this);
        setTitle("培训确认");
        initTime();
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Registration is what lets onEvent receive refresh events; onDestroy undoes it so the bus
        // stops holding this activity.
        EventBus.getDefault().register(this);
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        Bundle bundle = new Bundle();
        // Each tab gets its own Bundle: the first tab's fragment receives state "2" and the second
        // receives "1".
        bundle.putString("C_PARAM_STATE", "2");
        Bundle bundle1 = new Bundle();
        bundle1.putString("C_PARAM_STATE", "1");
        creator.add("待确认", DeviceConfirmFragment.class, bundle);
        creator.add("已确认", DeviceConfirmFragment.class, bundle1);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
        // There are only two pages, so a limit of 4 keeps both fragments alive while the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(4);

        // Badges stay hidden until a count arrives from the server.
        tvBubble1.setVisibility(View.GONE);
        tvBubble2.setVisibility(View.GONE);
        getBubble();
    }


    private void initTime() {

    }

    /**
     * 获取气泡
     */
    private void getBubble() {
        // Both badges are hidden again at the start of each fetch, so a count from an earlier
        // event is not left showing if this reply carries none.
        tvBubble1.setVisibility(View.GONE);
        tvBubble2.setVisibility(View.GONE);
        BaseParam requestParam = new BaseParam();
        // The request sends "1" as its single param.
        requestParam.setParam("1");
        PostRequest<HttpResultModuleBubble> request = OkGo.<HttpResultModuleBubble>post("https://aiot.example/prod-api/app/equipment/selectConfirmRecordCountByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this).upJson(new Gson().toJson(requestParam));
        request.execute(new JSONCallBack<HttpResultModuleBubble>(HttpResultModuleBubble.class) {
            @Override
            public void onSuccess(Response<HttpResultModuleBubble> response) {
                HttpResultModuleBubble body = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    if (NullUtil.isNotNull(body)) {
                        if (NullUtil.isNotNull(body.getData())) {
                            List<BubbleModuleBean> moduleBubbleList = body.getData();
                            tvBubble1.setVisibility(View.GONE);
                            tvBubble2.setVisibility(View.GONE);
                            for (int i = 0; i < moduleBubbleList.size(); i++) {
                                // Only an entry whose confirmDstatus is "2" and whose count is
                                // above zero shows the badge. Example: [{confirmDstatus "1", num
                                // "5"}, {confirmDstatus "2", num "3"}] shows "3", while num "0"
                                // for the "2" entry leaves it hidden. If several "2" entries
                                // qualify, the last one's text stays.
                                if ("2".equals(moduleBubbleList.get(i).getConfirmDstatus()) && ConvertUtil.strToInt(moduleBubbleList.get(i).getNum()) > 0) {
                                    tvBubble1.setVisibility(View.VISIBLE);
                                    tvBubble1.setText(moduleBubbleList.get(i).getNum());
                                }
                            }
                        }
                    }
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultModuleBubble> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus's default thread mode runs this handler on the thread that posted the event.
     * Because getBubble changes views, the event must be posted from the main thread.
     */
    @Subscribe
    public void onEvent(DeviceBubbleRefreshMessageEvent messageEvent) {
        getBubble();
    }
}
