/*
 * Shows details for one device from a list passed in the Intent, with three fragment tabs,
 * previous and next buttons to step through the list, and pull-to-refresh. The list and the
 * starting index come from the extras "list" and "position". position is the shared cursor that
 * getData, onClick and refreshPosition all read. getData posts the current item's deviceId and
 * deviceCode as JSON with the stored bearer token. The result is broadcast on the default EventBus
 * as an EnvironmentalControlChildIdMessageEvent rather than handed to the fragments directly.
 */
package com.soldenex.buchouthings.ui.iotdata;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.EnvironmentalControlChildIdMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.fragment.EnvironmentalControlChild1Fragment;
import com.soldenex.buchouthings.fragment.EnvironmentalControlChild2Fragment;
import com.soldenex.buchouthings.fragment.EnvironmentalControlChild3Fragment;
import com.soldenex.buchouthings.model.EnvironmentalControlIot;
import com.soldenex.buchouthings.model.HttpResultEnvironmentalControlIot;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class EnvironmentalControlIotActivity extends BaseActivity {

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.btn_shang)
    Button btnShang;
    @BindView(R.id.btn_xia)
    Button btnXia;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private FragmentPagerItemAdapter adapter;

    /**
     * Index into mList of the device being shown; onClick keeps it within 0..size-1.
     */
    private int position;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Replaced in onCreate by the Intent's list, which is null if the extra is absent.
     */
    private ArrayList<EnvironmentalControlIot> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environmental_control_iot);
        ButterKnife.bind(this);

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);

        // Unchecked cast: the extra is expected to be an ArrayList of EnvironmentalControlIot.
        mList = (ArrayList) intent.getSerializableExtra("list");
        // Styles the step buttons for the starting position before the tabs are built.
        refreshPosition();
        // One empty Bundle is shared as arguments by all three fragments, so no device data goes
        // through the arguments; getData's EventBus events carry it.
        Bundle bundle = new Bundle();

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        creator.add("环境数据", EnvironmentalControlChild1Fragment.class, bundle);
        creator.add("设备运行状态", EnvironmentalControlChild2Fragment.class, bundle);
        creator.add("历史曲线", EnvironmentalControlChild3Fragment.class, bundle);

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive once it is created, so no tab's
        // fragment is destroyed when the user switches tabs.
        viewpager.setOffscreenPageLimit(3);
        viewpagertab.setViewPager(viewpager);
        // All three callbacks are empty, so switching pages triggers no fetch.
        viewpagertab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The title tracks position, and onClick updates it on each step.
        if (NullUtil.isNotNull(mList)) {
            setTitle(mList.get(position).getDeviceName());
        } else {
            Toast.makeText(mActivity, "暂无数据", Toast.LENGTH_SHORT).show();
            finish();
        }

        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        // Refresh and load-more both re-run the same request for the current device with no
        // paging, and getData ends both indicators in either callback.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });

    }

    /**
     * Fetching in onStart rather than onCreate also reloads the data whenever the activity returns
     * to the foreground.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getData();
    }

    private void getData() {
        // The progress dialog shown here is dismissed in both onSuccess and onError.
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setDeviceId(mList.get(position).getDeviceId());
        baseParam.setDeviceCode(mList.get(position).getDeviceCode());

        // tag(this) marks the request with this activity, which lets OkGo cancel requests by tag.
        PostRequest<HttpResultEnvironmentalControlIot> request = OkGo.<HttpResultEnvironmentalControlIot>post("https://api.example/prod-api/dmrhk8600/getBuildingDetails")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam));

        request.execute(new JSONCallBack<HttpResultEnvironmentalControlIot>(HttpResultEnvironmentalControlIot.class) {
            @Override
            public void onSuccess(Response<HttpResultEnvironmentalControlIot> response) {
                HttpResultEnvironmentalControlIot iot = response.body();
                // checkCode decides from the response code and message whether the body is usable.
                // When it rejects the body, a null payload is still posted, so subscribers hear
                // back either way.
                if (CheckHttpCodeUtil.checkCode(mContext, iot.getCode(), iot.getMsg())) {
                    EnvironmentalControlIot data = iot.getData();
                    EventBus.getDefault().post(new EnvironmentalControlChildIdMessageEvent(data));
                } else {
                    EventBus.getDefault().post(new EnvironmentalControlChildIdMessageEvent(null));
                }
                // Runs after the post, so the dialog and both refresh indicators close on every
                // response, including a rejected code.
                MProgressDialog.dismissProgress();
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
            }

            @Override
            public void onError(Response<HttpResultEnvironmentalControlIot> response) {
                // On a network or parse failure the event carries null, the same as for a rejected
                // code, so subscribers cannot tell the two apart.
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                EventBus.getDefault().post(new EnvironmentalControlChildIdMessageEvent(null));
                MProgressDialog.dismissProgress();
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Steps position by one within the list; at either end it only shows a toast and sends no
     * request. For example, with 3 items at position 2, next shows a toast and position stays 2,
     * while previous moves to 1 and fetches that device. refreshPosition runs in both branches, so
     * the buttons match the resulting index.
     */
    @OnClick({R.id.btn_shang, R.id.btn_xia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_shang:
                if (position > 0) {
                    position--;
                    setTitle(mList.get(position).getDeviceName());
                    getData();
                } else {
                    Toast.makeText(mActivity, "没有上一栋数据", Toast.LENGTH_SHORT).show();
                }
                refreshPosition();
                break;
            case R.id.btn_xia:
                if (position < (mList.size() - 1)) {
                    position++;
                    setTitle(mList.get(position).getDeviceName());
                    getData();
                } else {
                    Toast.makeText(mActivity, "没有下一栋数据", Toast.LENGTH_SHORT).show();
                }
                refreshPosition();
                break;
        }
    }

    /**
     * Resets both buttons to the active style, then greys out the one that cannot move: previous
     * at index 0, next at the last index. In a one-item list, both buttons are greyed.
     */
    private void refreshPosition() {
        btnShang.setBackground(getResources().getDrawable(R.drawable.shape_radius8_blue_bg));
        btnXia.setBackground(getResources().getDrawable(R.drawable.shape_radius8_blue_bg));
        btnShang.setTextColor(getResources().getColor(R.color.white));
        btnXia.setTextColor(getResources().getColor(R.color.white));
        if (position == 0) {
            btnShang.setBackground(getResources().getDrawable(R.drawable.shape_radius8_blue2_bg));
            // The mList null test lets this branch run when no list was passed, leaving next in
            // the active style.
            btnXia.setBackground(getResources().getDrawable(mList != null && position == mList.size() - 1 ? R.drawable.shape_radius8_blue2_bg : R.drawable.shape_radius8_blue_bg));
            btnShang.setTextColor(getResources().getColor(R.color.gray_text));
            btnXia.setTextColor(getResources().getColor(mList != null && position == mList.size() - 1 ? R.color.gray_text : R.color.white));
        } else if (position == mList.size() - 1) {
            btnShang.setBackground(getResources().getDrawable(R.drawable.shape_radius8_blue_bg));
            btnXia.setBackground(getResources().getDrawable(R.drawable.shape_radius8_blue2_bg));
            btnShang.setTextColor(getResources().getColor(R.color.white));
            btnXia.setTextColor(getResources().getColor(R.color.gray_text));
        }
    }
}
