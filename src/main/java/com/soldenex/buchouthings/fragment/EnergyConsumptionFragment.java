/*
 * Shows the energy totals and a per-device list of power, water and tower readings for one
 * department, loaded by a POST whose body holds the department id and the search box text.
 * Pull-to-refresh, the search button, an organisation event and every onStart take the same path:
 * reset pageNum, clear mList, then call getList. mList is shared with the adapter, so getList's
 * callback fills it and notifies the adapter, while requestSeq lets only the newest reply count.
 * The views, the event subscription and pending requests all live from onCreateView to
 * onDestroyView.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.soldenex.buchouthings.ui.iotdata.EnergyConsumptionActivity;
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

/**
 * 能耗统计
 */
public class EnergyConsumptionFragment extends Fragment {

    @BindView(R.id.tv_yongdianliang)
    TextView tvYongdianliang;
    @BindView(R.id.tv_yongshuiliang)
    TextView tvYongshuiliang;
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
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private View view;
    private Unbinder unbinder;
    private String onlineStatus;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private Adapter mAdapter;
    private String breadState;
    private String pageSize="30";
    private int pageNum=1;
    /**
     * Each getList call increments this, and a reply whose captured number no longer matches is
     * ignored. Example: two quick searches get 1 and 2; if reply 1 arrives after reply 2, it is
     * dropped, so old rows are not appended to the new list.
     */
    private int requestSeq=0;
    private List<EnergyConsumption> mList=new ArrayList<>();
    /**
     * Starts from the stored user department and is replaced by each OrganizeRefreshMessageEvent.
     */
    private String deptId="";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_energy_consumption, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so each view lifetime holds one
        // subscription; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil=UserSharedprefenceUtil.GetInstance(getActivity());
        deptId = userSharedprefenceUtil.getDeptId();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter wraps mList itself, so rows change by clearing or filling mList and then
        // calling notifyDataSetChanged.
        mAdapter=new Adapter(mList);
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        //下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Closes the header animation after 1200 ms on a timer, no matter when the request
                // finishes.
                refreshlayout.finishRefresh(1200);
                pageNum=1;
                mList.clear();
                getList();
            }
        });

        //上拉加载
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Only closes the footer after 100 ms and requests no further page, so the list
                // holds what one getList call returns.
                refreshlayout.finishLoadMore(100);
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, including a return from the detail screen, so the list reflects
        // current data.
        pageNum=1;
        mList.clear();

        getList();
    }

    private void getList() {
        MProgressDialog.showProgress(getActivity(),"加载中...");
        final int seq=++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("deptId",deptId);
        // An empty search box sends an empty string under deviceName, not a missing key.
        map.put("deviceName", edittextFeederName.getText().toString());
        JSONObject jsonObject=new JSONObject(map);
        // Tagged with this fragment so onDestroyView can cancel it. The bearer token is read from
        // the stored user data on each call.
        OkGo.<HttpResultEnergyConsumption>post("https://aiot.vendor.example/prod-api/current/device/iot/v2/selectNengHaoRecordList")
                .headers("Authorization","Bearer "+userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultEnergyConsumption>(HttpResultEnergyConsumption.class){
                    @Override
                    public void onSuccess(Response<HttpResultEnergyConsumption> response) {
                        // Stale replies return before touching the list or dismissing the dialog;
                        // the newer request's callback dismisses it.
                        if (seq != requestSeq) return;
                        HttpResultEnergyConsumption bean =  response.body();
                        // Totals and rows change only when CheckHttpCodeUtil accepts the code, but
                        // the dialog is dismissed either way.
                        if (CheckHttpCodeUtil.checkCode(getActivity(), bean.getCode(), bean.getMsg())) {
                            if(NullUtil.isNotNull(bean)&&NullUtil.isNotNull(bean.getData())){
                                // nullToStrLine puts its placeholder in place of a missing value
                                // before the unit is appended; for example, power 12.5 shows as
                                // 用电量：12.5Kwh.
                                tvYongdianliang.setText("用电量："+ NullUtil.nullToStrLine(bean.getData().getPower())+"Kwh");
                                tvYongshuiliang.setText("用水量："+ NullUtil.nullToStrLine(bean.getData().getWater())+"T");

                                List<EnergyConsumption> recordVO = bean.getData().getRecordVO();
                                if(NullUtil.isNotNull(recordVO)){
                                    // This appends rather than replaces. Every caller clears mList
                                    // before calling getList, which keeps a reload from
                                    // duplicating rows.
                                    mList.addAll(recordVO);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultEnergyConsumption> response) {
                        // The parent handler runs even for stale replies; only the toast and the
                        // dismissal are skipped for them.
                        super.onError(response);
                        if (seq != requestSeq) return;
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling this fragment's tagged requests first keeps their callbacks from reaching
        // views that unbind is about to null.
        OkGo.getInstance().cancelTag(this);
        MProgressDialog.dismissProgress();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No threadMode is given, so EventBus delivers on the posting thread. A new department id
     * replaces deptId and the list reloads from the first page.
     */
    @Subscribe
    @SuppressWarnings("EventBus")
    public void onEvent(OrganizeRefreshMessageEvent event) {
        deptId=event.getId();
        mList.clear();
        pageNum=1;
        getList();
    }

    /**
     * Search reloads using the current box text. Clearing first makes the new results replace the
     * old rows.
     */
    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        mList.clear();
        pageNum=1;
        getList();
    }

    public class Adapter extends BaseQuickAdapter<EnergyConsumption, BaseViewHolder>{
        public Adapter(List<EnergyConsumption> list) {
            super(R.layout.item_energy_consumption1,list);
        }

        /**
         * Only items whose onlineStatus is exactly online_status_1 get a meter label and readings;
         * any other status, including null, shows dashes in all three columns. recordKey picks the
         * label and unit: power gets Kwh, water and tower get T, and an unknown key leaves the
         * label blank and the amounts without a unit.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, EnergyConsumption item) {
            helper.setText(R.id.tv_1,item.getDeviceName());
            //在线状态：已上线(online_status_1)
            if("online_status_1".equals(item.getOnlineStatus())){
                //power电量，water水量，tower料塔
                if("power".equals(item.getRecordKey())){
                    helper.setText(R.id.tv_2,"电表");
                    helper.setText(R.id.tv_3, NullUtil.nullToStrLine(item.getTodayAmount())+"Kwh");
                    helper.setText(R.id.tv_4, NullUtil.nullToStrLine(item.getTotalAmount())+"Kwh");
                }else if("water".equals(item.getRecordKey())){
                    helper.setText(R.id.tv_2,"水表");
                    helper.setText(R.id.tv_3, NullUtil.nullToStrLine(item.getTodayAmount())+"T");
                    helper.setText(R.id.tv_4, NullUtil.nullToStrLine(item.getTotalAmount())+"T");
                }else if("tower".equals(item.getRecordKey())){
                    helper.setText(R.id.tv_2,"料塔");
                    helper.setText(R.id.tv_3, NullUtil.nullToStrLine(item.getTodayAmount())+"T");
                    helper.setText(R.id.tv_4, NullUtil.nullToStrLine(item.getTotalAmount())+"T");
                }else{
                    helper.setText(R.id.tv_2, "");
                    helper.setText(R.id.tv_3, NullUtil.nullToStrLine(item.getTodayAmount()));
                    helper.setText(R.id.tv_4, NullUtil.nullToStrLine(item.getTotalAmount()));
                }
            }else{
                helper.setText(R.id.tv_2,"-");
                helper.setText(R.id.tv_3,"-");
                helper.setText(R.id.tv_4,"-");
            }

            // Every row opens EnergyConsumptionActivity, offline rows included. It passes the
            // device name as title, plus the device id and the recordKey.
            helper.itemView.setOnClickListener(v -> {
                Intent intent=new Intent();
                intent.setClass(getActivity(), EnergyConsumptionActivity.class);
                intent.putExtra("title",item.getDeviceName());
                intent.putExtra("id",item.getDeviceId());
                intent.putExtra("recordKey",item.getRecordKey());
                startActivity(intent);
            });

        }
    }
}
