/*
 * Lists device records for a department, each with begin, today, total and current amounts,
 * optionally filtered by the device name typed into the search box, and opens a chart when a row's
 * current-amount cell is tapped. Start, pull-to-refresh, the search button and a department-change
 * event each clear mList and call getList, which posts deptId and the search text and appends the
 * nested record list to mList, the list the adapter draws. requestSeq lets only the newest
 * response's callbacks touch the list and the dialog, and onDestroyView cancels tagged requests
 * before releasing the bound views.
 */
package com.soldenex.buchouthings.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.EnergyConsumption;
import com.soldenex.buchouthings.model.HttpResultEnergyConsumption;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.iotdata.IotDeviceNewChartActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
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

public class FeedTowerFragment extends Fragment {

    private Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.textView_feeder_name)
    TextView textViewFeederName;
    @BindView(R.id.edittext_feeder_name)
    ClearEditText edittextFeederName;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.layout_feeder_name)
    LinearLayout layoutFeederName;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private String onlineStatus;
    private String breadState;
    private String pageSize = "30";
    private int pageNum = 1;
    /**
     * Incremented by every getList; callbacks compare their captured value with it and return
     * early once a newer request has been sent.
     */
    private int requestSeq = 0;
    /**
     * Shared by reference with mAdapter; getList appends, so every caller clears it first.
     */
    private List<EnergyConsumption> mList = new ArrayList<>();
    private String deptId = "";
    private View view;
    private Adapter mAdapter;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_feed_tower, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // Starting department; onEvent replaces it later.
        deptId = userSharedprefenceUtil.getDeptId();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new Adapter(mList);
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after a fixed 1200 ms, independent of the request; clearing
                // before getList keeps rows from being appended twice.
                refreshLayout.finishRefresh(1200);
                pageNum = 1;
                mList.clear();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only closes the footer after 100 ms; the request carries no page values, so no
                // more rows are fetched.
                refreshLayout.finishLoadMore(100);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start with the current department and search text.
        pageNum = 1;
        mList.clear();
        getList();
    }

    private void getList() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        // Captured for the callbacks; any later getList raises requestSeq, so this request's
        // callbacks return early. E.g. two quick searches send seq 5 and 6 and only seq 6 fills
        // the list.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("deptId", deptId);
        // Reads the bound search field, so getList may only run while the view is bound, between
        // onCreateView and onDestroyView; an empty box sends an empty deviceName.
        map.put("deviceName", edittextFeederName.getText().toString());
        JSONObject jsonObject = new JSONObject(map);
        // Tagged with this fragment so cancelTag in onDestroyView aborts it.
        OkGo.<HttpResultEnergyConsumption>post("https://iot.example/prod-api/current/device/iot/v2/selectYongLiaoRecordList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultEnergyConsumption>(HttpResultEnergyConsumption.class) {
                    @Override
                    public void onSuccess(Response<HttpResultEnergyConsumption> response) {
                        // A stale response leaves the dialog alone; the newer request dismisses
                        // it.
                        if (seq != requestSeq) return;
                        HttpResultEnergyConsumption json = response.body();
                        if (CheckHttpCodeUtil.checkCode(getActivity(), json.getCode(), json.getMsg())) {
                            if (NullUtil.isNotNull(json)) {
                                if (NullUtil.isNotNull(json.getData())) {
                                    // The rows come from the record list nested in data, not from
                                    // data itself.
                                    List<EnergyConsumption> list = json.getData().getRecordVO();
                                    if (NullUtil.isNotNull(list)) {
                                        mList.addAll(list);
                                    }
                                }
                            }
                            // Runs whenever checkCode passes, so an empty result still refreshes
                            // the list and shows the empty view.
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultEnergyConsumption> response) {
                        super.onError(response);
                        // Same staleness check as onSuccess, so an outdated request's error shows
                        // no toast.
                        if (seq != requestSeq) return;
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before the views and the EventBus registration are
        // released.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        deptId = event.getId();
        mList.clear();
        pageNum = 1;
        getList();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // A search restarts from an empty list and page 1, and getList picks up the typed text.
        mList.clear();
        pageNum = 1;
        getList();
    }

    public class Adapter extends BaseQuickAdapter<EnergyConsumption, BaseViewHolder> {


        public Adapter(List<EnergyConsumption> data) {
            super(R.layout.item_energy_consumption, data);
        }

        /**
         * Only devices whose online status equals online_status_1 show amounts, with '-' for each
         * missing one; other devices show '-' in all four cells. Every cell and the tv_5 listener
         * are set on each bind, so a recycled row keeps no old values and a tap uses the row's
         * current item.
         */
        @Override
        protected void convert(BaseViewHolder helper, EnergyConsumption item) {
            helper.setText(R.id.tv_1, NullUtil.nullToStrLine(item.getDeviceName()));
            if ("online_status_1".equals(item.getOnlineStatus())) {
                if (NullUtil.isNull(item.getBeginAmount())) {
                    helper.setText(R.id.tv_2, "-");
                } else {
                    helper.setText(R.id.tv_2, NullUtil.nullToStrLine(item.getBeginAmount()));
                }
                if (NullUtil.isNull(item.getTodayAmount())) {
                    helper.setText(R.id.tv_3, "-");
                } else {
                    helper.setText(R.id.tv_3, NullUtil.nullToStrLine(item.getTodayAmount()));
                }
                if (NullUtil.isNull(item.getTotalAmount())) {
                    helper.setText(R.id.tv_4, "-");
                } else {
                    helper.setText(R.id.tv_4, NullUtil.nullToStrLine(item.getTotalAmount()));
                }
                if (NullUtil.isNull(item.getCurrentAmount())) {
                    helper.setText(R.id.tv_5, "-");
                } else {
                    helper.setText(R.id.tv_5, NullUtil.nullToStrLine(item.getCurrentAmount()));
                }
            } else {
                helper.setText(R.id.tv_2, "-");
                helper.setText(R.id.tv_3, "-");
                helper.setText(R.id.tv_4, "-");
                helper.setText(R.id.tv_5, "-");
            }
            // Opens the remaining-feed chart for this device
            helper.getView(R.id.tv_5).setOnClickListener((v) -> {
                Intent intent = new Intent();
                intent.setClass(mContext, IotDeviceNewChartActivity.class);
                // Passes the device name with a fixed suffix as the title, the device id as a
                // String, and the fixed recordKey weightVolume.
                intent.putExtra("title", item.getDeviceName() + "-" + "剩余料量");
                intent.putExtra("id", item.getDeviceId() + "");
                intent.putExtra("recordKey", "weightVolume");
                intent.putExtra("ydataName", "剩余料量");
                startActivity(intent);
            });
        }
    }
}
