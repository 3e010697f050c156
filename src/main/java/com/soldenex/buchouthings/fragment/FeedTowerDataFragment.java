/*
 * Shows one row per device from a department's list, drawing each as a fill gauge from its net
 * weight and load weight. onCreateView wires the list, pull-to-refresh and the event subscription.
 * onStart, pull-to-refresh and a department-change event each clear mList and then call getList,
 * which appends the response to the same list the adapter renders. requestSeq ties each response
 * to the latest request so only its callbacks touch the list and the progress dialog, and
 * onDestroyView bumps it and cancels tagged calls to drop in-flight work.
 */
package com.soldenex.buchouthings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.WaveViewByBezier;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.EnergyConsumption2;
import com.soldenex.buchouthings.model.HttpResultEnergyConsumption2;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.Arith;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class FeedTowerDataFragment extends Fragment {

    private Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private String pageSize = "30";
    private int pageNum = 1;
    /**
     * Counter of issued requests; getList increments it for each request and onDestroyView
     * increments it to invalidate all outstanding ones, and a callback whose captured seq no
     * longer matches returns at once.
     */
    private int requestSeq = 0;
    /**
     * Backing list shared with mAdapter by reference: callers clear it, getList appends into it,
     * and notifyDataSetChanged makes the adapter redraw from it.
     */
    private List<EnergyConsumption2> mList = new ArrayList<>();
    /**
     * Department sent with every request; it starts from the saved preference and is replaced by
     * each OrganizeRefreshMessageEvent.
     */
    private String deptId = "";
    private View view;
    private Adapter mAdapter;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_feed_tower_data, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so onEvent only fires while the view
        // and its bound fields exist.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        deptId = userSharedprefenceUtil.getDeptId();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new Adapter(mList);
        // Shown by the adapter while mList holds no items, e.g. before the first response or after
        // a response with no data.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after a fixed 1200 ms, not when the request ends; the list
                // is cleared before getList because getList appends.
                refreshLayout.finishRefresh(1200);
                pageNum = 1;
                mList.clear();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only closes the footer after 100 ms; getList sends no paging values,
                // so no further rows are fetched here.
                refreshLayout.finishLoadMore(100);
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads each time the fragment starts, including on return from another screen; clearing
        // first keeps the new response from being appended to the old rows.
        pageNum = 1;
        mList.clear();
        getList();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Bumping the counter makes any callback still in flight fail its seq check, so it won't
        // touch the unbound adapter or show a toast; cancelTag then aborts requests tagged with
        // this fragment, and the dialog is dismissed in case one was still loading.
        requestSeq++;
        OkGo.getInstance().cancelTag(this);
        MProgressDialog.dismissProgress();
    }

    private void getList() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        // Captured by the callbacks below; a later getList or onDestroyView changes requestSeq and
        // turns this response stale. E.g. if a refresh and a department event fire together,
        // requests 3 and 4 go out and only the callbacks holding seq 4 do any work.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("deptId", deptId);
        JSONObject jsonObject = new JSONObject(map);
        // The tag lets cancelTag(this) in onDestroyView abort this request; the bearer token is
        // read from the stored preferences on every call.
        OkGo.<HttpResultEnergyConsumption2>post("https://iot.example/prod-api/current/device/iot/v2/selectLiaoTaList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultEnergyConsumption2>(HttpResultEnergyConsumption2.class) {
                    @Override
                    public void onSuccess(Response<HttpResultEnergyConsumption2> response) {
                        // A stale response returns before dismissing the dialog, because the newer
                        // request showed it again and will dismiss it itself.
                        if (seq != requestSeq) return;
                        HttpResultEnergyConsumption2 json = response.body();
                        // checkCode decides from the server code and message whether the body is
                        // used; when it fails, the list and adapter are left as they are, but the
                        // dialog is still closed below.
                        if (NullUtil.isNotNull(json) && CheckHttpCodeUtil.checkCode(getActivity(), json.getCode(), json.getMsg())) {
                            if (NullUtil.isNotNull(json)) {
                                if (NullUtil.isNotNull(json.getData())) {
                                    List<EnergyConsumption2> list = json.getData();
                                    if (NullUtil.isNotNull(list)) {
                                        mList.addAll(list);
                                    }
                                }
                            }
                            // Runs even when data is null, so after a cleared list an empty result
                            // shows the empty view.
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultEnergyConsumption2> response) {
                        super.onError(response);
                        // Same staleness check as onSuccess, so an error from an outdated request
                        // shows no toast.
                        if (seq != requestSeq) return;
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // The event id becomes the department for this and every later request, including those
        // from onStart and pull-to-refresh.
        deptId = event.getId();
        mList.clear();
        pageNum = 1;
        getList();
    }

    public class Adapter extends BaseQuickAdapter<EnergyConsumption2, BaseViewHolder> {

        public Adapter(List<EnergyConsumption2> data) {
            super(R.layout.item_feed_tower_data, data);
        }

        /**
         * Runs on each bind, possibly on a recycled holder, so every view it changes is set again
         * for the new item.
         */
        @Override
        protected void convert(BaseViewHolder helper, EnergyConsumption2 item) {
            helper.getAdapterPosition();
            helper.setText(R.id.tv_title, item.getDeviceName());
            ImageView imgBg = helper.getView(R.id.img_bg);
            View vBezierWhite = helper.getView(R.id.v_bezier_white);
            View vBezierOrange = helper.getView(R.id.v_bezier_orange);
            View vBezierBottom = helper.getView(R.id.v_bezier_bottom);
            View vBezierBottom2 = helper.getView(R.id.v_bezier_bottom2);
            WaveViewByBezier vWaveBezier = helper.getView(R.id.wave_bezier);
            View vWaveViewByBezier2 = helper.getView(R.id.wave_bezier2);
            String netWeight = item.getNetWeight();
            String weightLoad = item.getWeightLoad();
            helper.setText(R.id.tv_shengyuzhongliang, ConvertUtil.doubleToStr00(ConvertUtil.strToDouble(netWeight)));
            helper.setText(R.id.tv_edingzhongliang, ConvertUtil.doubleToStr00(ConvertUtil.strToDouble(weightLoad)));
            LinearLayout llYujingxinxi = helper.getView(R.id.ll_yujingxinxi);
            // The alarm row is hidden when NullUtil rejects the alarm, so a recycled row never
            // keeps a previous item's alarm.
            if (NullUtil.isNotNull(item.getAlarm())) {
                llYujingxinxi.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_yujingxinxi, item.getAlarm());
            } else {
                llYujingxinxi.setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_dangridaliao, ConvertUtil.doubleToStr00(ConvertUtil.strToDouble(item.getWeightOut())));
            helper.setText(R.id.tv_dangrixieliao, ConvertUtil.doubleToStr00(ConvertUtil.strToDouble(item.getWeightIn())));
            double netWeightDouble = ConvertUtil.strToDouble(netWeight);
            double weightDouble = ConvertUtil.strToDouble(weightLoad);
            double percent = 0;
            // Either value being 0 leaves percent at 0, which avoids dividing by a zero load and
            // selects the empty drawing below.
            if (netWeightDouble != 0 && weightDouble != 0) {
                percent = Arith.div(Arith.mul(netWeightDouble, 100), weightDouble, 1);
            }
            // percent is a double, so the label uses its Java string form, e.g. 0.0% when either
            // weight is zero.
            helper.setText(R.id.tv_baifenbi, percent + "%");
            // All overlays are hidden first because holders are recycled; each branch then turns
            // on only the ones it needs.
            vBezierOrange.setVisibility(View.GONE);
            vBezierBottom.setVisibility(View.GONE);
            vBezierBottom2.setVisibility(View.GONE);
            vWaveBezier.setVisibility(View.GONE);
            vWaveViewByBezier2.setVisibility(View.GONE);
            // Exactly 0 or exactly 100 uses a fixed image, values strictly between 0 and 6 use the
            // low-level overlays, and anything else, including values above 100 or below 0, sizes
            // the overlays by weight.
            if (0 == percent) {
                imgBg.setImageDrawable(getResources().getDrawable(R.drawable.ic_liaota_0));
            } else if (100 == percent) {
                imgBg.setImageDrawable(getResources().getDrawable(R.drawable.ic_liaota_100));
            } else if (0 < percent && percent < 6) {
                imgBg.setImageDrawable(getResources().getDrawable(R.drawable.ic_liaota_0));
                vBezierBottom2.setVisibility(View.VISIBLE);
                vWaveViewByBezier2.setVisibility(View.VISIBLE);
            } else {
                imgBg.setImageDrawable(getResources().getDrawable(R.drawable.ic_liaota_0));
                // Height 0 with a weight makes a LinearLayout parent share its space by weight: at
                // 40 percent the white view gets weight 60 and the orange view weight 40.
                float percentFloat = (float) percent;
                vBezierOrange.setVisibility(View.VISIBLE);
                vBezierBottom.setVisibility(View.VISIBLE);
                vWaveBezier.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParamsWhite = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0,
                        100F - percentFloat
                );
                vBezierWhite.setLayoutParams(layoutParamsWhite);
                LinearLayout.LayoutParams layoutParamsOrange = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0,
                        percentFloat
                );
                vBezierOrange.setLayoutParams(layoutParamsOrange);
            }

        }
    }
}
