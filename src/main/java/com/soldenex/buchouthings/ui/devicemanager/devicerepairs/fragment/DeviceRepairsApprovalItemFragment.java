/*
 * Shows a paged list of device repair records for the check status given in the fragment
 * arguments, within a date window, fetched as JSON pages from the server. onCreateView fills the
 * shared request object mParam (status, page size 20, page 1, window bounds from DateUtil) and
 * wires the list adapter and the pull-to-refresh and load-more handlers. onStart, pull-to-refresh
 * and a date-range event each reset to page 1, clear the list and call getList, while load-more
 * moves to the next page. getList appends each returned page, then stops the refresh indicators
 * and the progress dialog. Tapping a row's detail area opens the approval detail screen for that
 * record.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicerepairs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.soldenex.buchouthings.ui.devicemanager.devicerepairs.DeviceRepairsApprovalDetailActivity;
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

public class DeviceRepairsApprovalItemFragment extends Fragment {
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private Unbinder unbinder;//Unbinder对象
    /**
     * Backing list handed to the adapter; the code changes it in place and then calls
     * notifyDataSetChanged so the rows redraw.
     */
    private List<DeviceStandingBook> mListItem;
    /**
     * Serialized whole as the JSON request body; its page number is changed by refresh, load-more,
     * error rollback and date events.
     */
    private BaseParam mParam = new BaseParam();
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private ApprovalAdpater mAdapter;
    private Bundle mBundle;
    /**
     * Current window bounds, first set in onCreateView and replaced by onEvent.
     */
    private String paramStartDate;
    private String paramEndDate;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_repairs_approval, container, false);
        unbinder = ButterKnife.bind(this, view);//绑定Unbinder
        // Paired with unregister in onDestroyView, so events are only received while the view
        // exists.
        EventBus.getDefault().register(this);
        String today = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        // Both bounds come from today's date as a yyyy-MM-dd string, passed to DateUtil with
        // offsets 7 and -7.
        paramEndDate=DateUtil.calcIntervalYMD(today,7);
        paramStartDate=DateUtil.calcIntervalYMD(today,-7);
        mBundle = getArguments();
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        mListItem = new ArrayList<>();
        mAdapter = new ApprovalAdpater(mListItem);
        recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy.setAdapter(mAdapter);
        // The fragment must be created with arguments holding C_PARAM_STATE; without arguments
        // mBundle is null and this line throws.
        mParam.setCheckdstatus(mBundle.getString("C_PARAM_STATE"));
        mParam.setPageSize(20);
        mParam.setPageNum(1);
        mParam.setStartTime(paramStartDate);
        mParam.setEndTime(paramEndDate);
        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 with an empty list makes the new first page replace the old
                // rows rather than append to them.
                mParam.setPageNum(1);
                mListItem.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this page fails, onError steps the number back, so page 3 failing leaves 2
                // and the next load-more asks for 3 again.
                mParam.setPageNum(mParam.getPageNum() + 1);
                getList();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, for example after returning from the detail screen,
        // so the list is reloaded from page 1.
        mParam.setPageNum(1);
        mListItem.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    private void getList() {
        // Shown for every request and dismissed in both onSuccess and onError.
        MProgressDialog.showProgress(getActivity(), "加载中...");
        // The token is sent as a bearer header, the request is tagged with this fragment so
        // onDestroyView can cancel it, and mParam goes as the JSON body.
        OkGo.<HttpResultDeviceStandingBookList>post("https://iot-api.example/prod-api/app/equipment/selectRepairList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(mParam))
                .execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {

                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                        HttpResultDeviceStandingBookList result = response.body();
                        // Rows are only added when CheckHttpCodeUtil accepts the code; a null data
                        // list adds nothing but still redraws.
                        if (CheckHttpCodeUtil.checkCode(getActivity(), result.getCode(), result.getMsg())) {
                            if (NullUtil.isNotNull(result) && NullUtil.isNotNull(result.getData())) {
                                List<DeviceStandingBook> listItems = response.body().getData();
                                // Pages accumulate: with page size 20, page 1 gives up to 20 rows
                                // and page 2 up to 40.
                                mListItem.addAll(listItems);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        // mRefresh becomes null once unbind runs, so a late response skips this;
                        // both finish calls are made because the same callback serves refresh and
                        // load-more.
                        if (mRefresh != null) {
                            mRefresh.finishRefresh();
                            mRefresh.finishLoadMore();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBookList> response) {
                        super.onError(response);
                        ToastUtil.showError(getActivity(), "连接出错");
                        // Page 1 is never rolled back, so a failed refresh stays on page 1.
                        if (mParam.getPageNum() > 1) {
                            mParam.setPageNum(mParam.getPageNum() - 1);
                        }
                        if (mRefresh != null) {
                            mRefresh.finishRefresh();
                            mRefresh.finishLoadMore();
                        }
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Binds each DeviceStandingBook to one item row and makes its detail area open the approval
     * detail screen.
     */
    private class ApprovalAdpater extends BaseQuickAdapter<DeviceStandingBook, BaseViewHolder> {
        public ApprovalAdpater(List<DeviceStandingBook> list) {
            super(R.layout.item_device_repairs_approval, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, DeviceStandingBook model) {
            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            TextView tvState = (TextView) holder.getView(R.id.tv_state);
            TextView tvShebeimingcheng = (TextView) holder.getView(R.id.tv_shebeimingcheng);
            TextView tvShebeileixing = (TextView) holder.getView(R.id.tv_shebeileixing);
            TextView tvAnzhaungweizhi = (TextView) holder.getView(R.id.tv_anzhaungweizhi);
            TextView tvGuzhangshuoming = (TextView) holder.getView(R.id.tv_guzhangshuoming);
            TextView tvBaoxiuren = (TextView) holder.getView(R.id.tv_baoxiuren);
            TextView tvBaoxiushijian = (TextView) holder.getView(R.id.tv_baoxiushijian);
            LinearLayout llDeviceMainantence = (LinearLayout) holder.getView(R.id.ll_device_mainantence);//维保明细
            // The topic code is turned into a display label through the repair_theme dictionary.
            tvName.setText(MyUtils.getSystemDictLabel("repair_theme",model.getRepairTopic()));
            // The status codes 10, 20, 30, 50 and 40 each get their own label and color; any other
            // value, null included, shows "-" in gray.
            if ("10".equals(model.getCheckDstatus())) {
                holder.setText(R.id.tv_state, "待维修");
                tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_green));
            } else if ("20".equals(model.getCheckDstatus())) {
                holder.setText(R.id.tv_state, "维修中");
                tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_cyan));
            } else if ("30".equals(model.getCheckDstatus())) {
                holder.setText(R.id.tv_state, "待审核");
                tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_orange));
            } else if ("50".equals(model.getCheckDstatus())) {
                holder.setText(R.id.tv_state, "已驳回");
                tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
            } else if ("40".equals(model.getCheckDstatus())) {
                holder.setText(R.id.tv_state, "已完成");
                tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_blue));
            } else {
                holder.setText(R.id.tv_state, "-");
                tvState.setTextColor(mContext.getResources().getColor(R.color.gray_text));
            }
            tvShebeimingcheng.setText(NullUtil.nullToStrLine(model.getEquipmentName()));//设备名称
            tvShebeileixing.setText(NullUtil.nullToStrLine(model.getTypeName()));//设备类型
            tvAnzhaungweizhi.setText(NullUtil.nullToStrLine(model.getInstallLocation()));//安装位置
            tvGuzhangshuoming.setText(NullUtil.nullToStrLine(model.getFaultDescription()));//故障说明
            tvBaoxiuren.setText(NullUtil.nullToStrLine(model.getRepairUserName()));//报修人
            tvBaoxiushijian.setText(NullUtil.nullToStrLine(model.getRepairDate()));//报修时间

            // Nothing opens when the status is null; otherwise the status and repair id go into a
            // nested bundle under C_PARAM_DATA, which the detail activity has to read as a bundle.
            llDeviceMainantence.setOnClickListener(view -> {
                if (NullUtil.isNotNull(model.getCheckDstatus())) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(mContext, DeviceRepairsApprovalDetailActivity.class);
                    bundle.putString("C_PARAM_STATE", model.getCheckDstatus());
                    bundle.putString("C_PARAM_ID", model.getRepairId());
                    intent.putExtra("C_PARAM_DATA", bundle);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * No thread mode is given, so this runs on the posting thread and must be posted from the main
     * thread, since it touches the adapter; it swaps in the new window and reloads from page 1.
     */
    @Subscribe
    public void onEvent(ListTimeRefreshMessageEvent event) {
        paramStartDate = event.getStartTime();
        paramEndDate = event.getEndTime();
        mParam.setPageNum(1);
        mParam.setStartTime(paramStartDate);
        mParam.setEndTime(paramEndDate);
        mListItem.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the requests getList tagged with this fragment before the view fields are
        // cleared by unbind.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
