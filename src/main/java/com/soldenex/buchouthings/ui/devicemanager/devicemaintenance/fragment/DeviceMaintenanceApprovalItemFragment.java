/*
 * Shows a paged list of device maintenance records, filtered by the state passed in the fragment
 * arguments and by a date window, and opens a detail screen when a row is tapped. The query lives
 * in mParam. onCreateView fills it with page 1, a page size of 30 and the window, and onStart,
 * pull-to-refresh, load-more and date events change it before calling getList. getList posts
 * mParam as JSON and adds the returned rows to mList, the list the adapter draws. EventBus
 * registration lasts from onCreateView to onDestroyView, which also cancels the requests that
 * getList tagged with this fragment.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.ListTimeRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.device.DeviceMaintenanceItemBean;
import com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.DeviceMaintenanceDetailAcitivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeviceMaintenanceApprovalItemFragment extends Fragment {

    @BindView(R.id.recy)
    RecyclerView recy;
    private Unbinder unbinder;

    private String mId;
    private String mState;
    /**
     * The adapter is built on this same list, so the list is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<DeviceStandingBook> mList = new ArrayList<>();
    /**
     * Request body shared by every getList call; its pageNum is the page being requested.
     */
    private BaseParam mParam;
    private ApprovalAdpater mAdapter;
    private Bundle mBundle;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private String paramStartDate;
    private String paramEndDate;

    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private List<DeviceMaintenanceItemBean> mListItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_maintenanace_approval, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // The initial window is built from today's yyyy-MM-dd string, with offsets of -7 and +7
        // passed to DateUtil.calcIntervalYMD; a ListTimeRefreshMessageEvent later replaces both
        // ends.
        String today = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        paramEndDate = DateUtil.calcIntervalYMD(today, 7);
        paramStartDate = DateUtil.calcIntervalYMD(today, -7);
        mBundle = getArguments();
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // The fragment must be created with an arguments Bundle, since getString is called on it
        // directly; the state string becomes the checkdstatus filter of every request.
        mState = getArguments().getString("C_PARAM_STATE");
        recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ApprovalAdpater(mList);
        // The adapter shows this layout whenever mList is empty, e.g. after a clear or after a
        // page-1 response without data.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        recy.setAdapter(mAdapter);
        mParam = new BaseParam();
        mParam.setCheckdstatus(mState);
        mParam.setPageNum(1);
        mParam.setPageSize(30);
        mParam.setStartTime(paramStartDate);
        mParam.setEndTime(paramEndDate);
        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 1200 ms whatever the request's outcome, because the
                // close is not tied to the callback.
                refreshLayout.finishRefresh(1200);
                mParam.setPageNum(1);
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page first and then sends it; if that request fails,
                // onError moves pageNum back so the same page is asked for again.
                refreshLayout.finishLoadMore(1200);
                mParam.setPageNum(mParam.getPageNum() + 1);
                getList();
            }
        });

        // No request is sent during onCreateView; onStart, which follows it, loads the first page.
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the list is fetched again from page 1 each time the fragment
        // becomes visible.
        mParam.setPageNum(1);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();

    }

    private void getList() {
        // The dialog opened here is dismissed in both callbacks, including when the response fails
        // the code check.
        MProgressDialog.showProgress(getActivity(), "加载中...");
        // The page is copied at send time so each callback knows which page it answers, even if a
        // refresh, a load-more or an event has changed mParam in the meantime.
        final int pageNum = mParam.getPageNum();
        // The request carries the saved token as a Bearer header, is tagged with this fragment so
        // onDestroyView can cancel it, and sends mParam serialized by Gson as the JSON body.
        OkGo.<HttpResultDeviceStandingBookList>post("https://iot-backend.example/prod-api/app/equipment/selectServiceRecordByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(mParam))
                .execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                        HttpResultDeviceStandingBookList body = response.body();
                        // The list is left unchanged when the body is null or CheckHttpCodeUtil
                        // rejects its code.
                        if (NullUtil.isNotNull(body) && CheckHttpCodeUtil.checkCode(getActivity(), body.getCode(), body.getMsg())) {
                            //第1页替换已有数据，先前请求的结果不再留下
                            if (pageNum == 1) {
                                // If onStart and a refresh both send page 1, each response clears
                                // the list first, so the rows appear once rather than twice.
                                mList.clear();
                            }
                            if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                                List<DeviceStandingBook> data = body.getData();
                                // Later pages are appended; a null data list leaves the list as it
                                // is, which after a page-1 clear means empty.
                                mList.addAll(data);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBookList> response) {
                        super.onError(response);
                        // Example: load-more moves the page from 2 to 3 and the request fails, so
                        // pageNum returns to 2 and the next load-more asks for 3 again. If a
                        // refresh has already reset pageNum to 1, it no longer equals 3 and is
                        // left alone. Page 1 is never lowered.
                        if (pageNum > 1 && mParam.getPageNum() == pageNum) {
                            mParam.setPageNum(pageNum - 1);
                        }
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Subscribe
    public void onEvent(ListTimeRefreshMessageEvent event) {
        paramStartDate = event.getStartTime();
        paramEndDate = event.getEndTime();
        mParam.setPageNum(1);
        mParam.setStartTime(paramStartDate);
        mParam.setEndTime(paramEndDate);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests tagged in getList are cancelled before the views are unbound;
        // unregistering pairs with the register call in onCreateView.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private class ApprovalAdpater extends BaseQuickAdapter<DeviceStandingBook, BaseViewHolder> {

        public ApprovalAdpater(List<DeviceStandingBook> data) {
            super(R.layout.item_device_mainantence, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeviceStandingBook item) {
            // Binds one record to a row; the click listener is set again on each bind, so a
            // recycled row always opens the record it currently shows.
            LinearLayout ll_device_mainantence_item = helper.getView(R.id.ll_device_mainantence);
            TextView tv_name = (TextView) helper.getView(R.id.tv_name);
            TextView tv_state = (TextView) helper.getView(R.id.tv_state);
            TextView tv_shebeimingcheng = (TextView) helper.getView(R.id.tv_shebeimingcheng);
            TextView tv_shebeileixing = (TextView) helper.getView(R.id.tv_shebeileixing);
            TextView tv_anzhuangweizhi = (TextView) helper.getView(R.id.tv_anzhaungweizhi);
            TextView tv_guzhangshuoming = (TextView) helper.getView(R.id.tv_guzhangshuoming);
            TextView tv_baoxiuren = (TextView) helper.getView(R.id.tv_baoxiuren);
            TextView tv_baoxiushijian = (TextView) helper.getView(R.id.tv_baoxiushijian);

            tv_name.setText(MyUtils.getSystemDictLabel("repair_theme", item.getRepairTopic()));
            // Status codes 10, 20, 30, 50 and 40 each map to their own label and colour; any other
            // value, null included, shows "-" in gray.
            if ("10".equals(item.getCheckDstatus())) {
                helper.setText(R.id.tv_state, "待维修");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_green));
            } else if ("20".equals(item.getCheckDstatus())) {
                helper.setText(R.id.tv_state, "维修中");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_cyan));
            } else if ("30".equals(item.getCheckDstatus())) {
                helper.setText(R.id.tv_state, "待审核");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_orange));
            } else if ("50".equals(item.getCheckDstatus())) {
                helper.setText(R.id.tv_state, "已驳回");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
            } else if ("40".equals(item.getCheckDstatus())) {
                helper.setText(R.id.tv_state, "已完成");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_blue));
            } else {
                helper.setText(R.id.tv_state, "-");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.gray_text));
            }
            tv_shebeimingcheng.setText(NullUtil.nullToStrLine(item.getEquipmentName()));
            tv_shebeileixing.setText(NullUtil.nullToStrLine(item.getTypeName()));
            tv_anzhuangweizhi.setText(NullUtil.nullToStrLine(item.getInstallLocation()));
            tv_guzhangshuoming.setText(NullUtil.nullToStrLine(item.getFaultDescription()));
            tv_baoxiuren.setText(NullUtil.nullToStrLine(item.getRepairUserName()));
            tv_baoxiushijian.setText(NullUtil.nullToStrLine(item.getRepairDate()));

            ll_device_mainantence_item.setOnClickListener(view -> {
                // Taps on rows without a status are ignored; otherwise the detail activity gets
                // the state, service id, repair id and an isCheck flag of true, all in one Bundle
                // under C_PARAM_DATA.
                if (NullUtil.isNotNull(item.getCheckDstatus())) {
                    Intent intent = new Intent();
                    Bundle data = new Bundle();
                    intent.setClass(mContext, DeviceMaintenanceDetailAcitivity.class);
                    data.putString("C_PARAM_STATE", item.getCheckDstatus());
                    data.putString("C_PARAM_ID", item.getServiceId());
                    data.putString("repairId", item.getRepairId());
                    data.putBoolean("isCheck",true);
                    intent.putExtra("C_PARAM_DATA", data);
                    startActivity(intent);
                }
            });

        }
    }
}
