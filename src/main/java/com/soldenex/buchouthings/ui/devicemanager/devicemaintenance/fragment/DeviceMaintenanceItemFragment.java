/*
 * Shows a paged, pull-to-refresh list of device maintenance records, filtered by the status passed
 * in the fragment arguments and by a date window that starts at today minus and plus seven days.
 * onCreateView builds the adapter and the query object mParam. onStart, pull-to-refresh and a
 * date-range event each reset mParam to page 1, clear the rows and call getList; load-more moves
 * to the next page instead. getList posts mParam as JSON and, on success, replaces or extends
 * mList, which the adapter shares. Tapping a row opens the detail activity, and onDestroyView
 * cancels pending requests and releases the view bindings and the event subscription.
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

public class DeviceMaintenanceItemFragment extends Fragment {
    /**
     * The adapter is built on this same list, so every change to it must be followed by
     * notifyDataSetChanged to keep the rows in sync.
     */
    private List<DeviceStandingBook> mList = new ArrayList<>();
    private UserSharedprefenceUtil userSharedprefenceUtil;

    private BaseParam mParam;
    private Bundle mBundle;
    /**
     * Read from the "C_PARAM_STATE" argument and sent as the checkdstatus filter on every request.
     */
    private String mState; //tab标志位
    private String mId;
    /**
     * Start and end of the query window; set in onCreateView and replaced whenever a
     * ListTimeRefreshMessageEvent arrives.
     */
    private String paramStartDate;
    private String paramEndDate;
    private DeviceMaintenanceAdapter mAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_maintenanace, container, false);
        // Binding must come before any use of rv or mRefresh, which stay null until this call.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so the subscription lasts only as long as
        // this view.
        EventBus.getDefault().register(this);

        String nowTime_str = ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd");
        // The two calls give a 14-day window: the end is seven days after today and the start
        // seven days before.
        paramEndDate = DateUtil.calcIntervalYMD(nowTime_str,7);//当前时间加7天
        paramStartDate = DateUtil.calcIntervalYMD(nowTime_str,-7);//当前时间减7天

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        mBundle = getArguments();
        // The arguments must be set when the fragment is created, because mBundle is used here
        // without a null check.
        mState = mBundle.getString("C_PARAM_STATE");//申请状态
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DeviceMaintenanceAdapter(mList);
        // The adapter shows this layout in place of rows whenever mList is empty.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);

        //initData
        mParam = new BaseParam();
        // Each request asks for 30 rows per page. Page 1 is the first page.
        mParam.setCheckdstatus(mState);
        mParam.setPageNum(1);
        mParam.setPageSize(30);
        mParam.setParam("1");
        mParam.setStartTime(paramStartDate);
        mParam.setEndTime(paramEndDate);

        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh animation is closed after a fixed 1200 ms delay, whether or not the
                // request has finished.
                refreshlayout.finishRefresh(1200);
                mParam.setPageNum(1);
                // Clearing before the request means old rows are gone at once, so a failed reload
                // leaves the list empty.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1200);
                // The page number is raised before the request. onError lowers it again if the
                // request fails.
                mParam.setPageNum(mParam.getPageNum() + 1);
                getList();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView, so this is also the first load. It runs again each time
        // the fragment becomes visible, for example after returning from the detail screen, so
        // changes made there are shown.
        mParam.setPageNum(1);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }


    /**
     * 获取待办列表
     */
    private void getList(){
        // The dialog is dismissed in both onSuccess and onError, so each request closes its own
        // dialog.
        MProgressDialog.showProgress(getActivity(),"加载中...");
        Gson gson = new Gson();
        String reqData = gson.toJson(mParam);
        // The page is captured when the request is sent, so the callbacks act on the page this
        // request asked for even if mParam has changed since.
        final int pageNum = mParam.getPageNum();
        OkGo.<HttpResultDeviceStandingBookList>post("https://api.example/prod-api/app/equipment/selectServiceRecordByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(reqData)
                .execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                        HttpResultDeviceStandingBookList httpResult = response.body();
                        // Rows change only when a body arrives and passes the code check. The
                        // dialog is dismissed in every case.
                        if (NullUtil.isNotNull(httpResult) && CheckHttpCodeUtil.checkCode(getActivity(),httpResult.getCode(),httpResult.getMsg())) {
                            if(NullUtil.isNotNull(httpResult) && NullUtil.isNotNull(httpResult.getData())){
                                List<DeviceStandingBook> data = httpResult.getData();
                                // Page 1 replaces the current rows; later pages are appended
                                // after them.
                                if (pageNum == 1) {
                                    mList.clear();
                                }
                                mList.addAll(data);
                            }
                            // Runs even when data is null, so the adapter redraws from the current
                            // list.
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBookList> response) {
                        super.onError(response);
                        // Example: load-more moves from page 2 to page 3 and the request fails, so
                        // the page returns to 2 and the next load-more asks for 3 again. It rolls
                        // back only if no other request has changed the page since, and page 1
                        // never rolls back.
                        if (pageNum > 1 && mParam.getPageNum() == pageNum) {
                            mParam.setPageNum(pageNum - 1);
                        }
                        ToastUtil.showError(getActivity(),"连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }


    @Subscribe
    public void onEvent(ListTimeRefreshMessageEvent event){
        this.paramStartDate = event.getStartTime();
        this.paramEndDate = event.getEndTime();

        //initData
        mParam.setCheckdstatus(mState);
        mParam.setPageNum(1);
        mParam.setPageSize(30);
        mParam.setParam("1");
        mParam.setStartTime(paramStartDate);
        mParam.setEndTime(paramEndDate);

        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();

    }

    /**
     * Being an inner class, it can call the fragment's startActivity from its click listener.
     */
    private class DeviceMaintenanceAdapter extends BaseQuickAdapter<DeviceStandingBook, BaseViewHolder> {
        public DeviceMaintenanceAdapter( List<DeviceStandingBook> data) {
            super(R.layout.item_device_mainantence, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeviceStandingBook item) {

            LinearLayout ll_device_mainantence = helper.getView(R.id.ll_device_mainantence);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_state = helper.getView(R.id.tv_state);

            TextView tv_shebeimingcheng = helper.getView(R.id.tv_shebeimingcheng);//设备名称
            TextView tv_shebeileixing = helper.getView(R.id.tv_shebeileixing);//设备类型
            TextView tv_anzhaungweizhi = helper.getView(R.id.tv_anzhaungweizhi);//安装位置
            TextView tv_guzhangshuoming = helper.getView(R.id.tv_guzhangshuoming);//故障说明
            TextView tv_baoxiuren = helper.getView(R.id.tv_baoxiuren);//报修人
            TextView tv_baoxiushijian = helper.getView(R.id.tv_baoxiushijian);//报修时间

            //为这些控件分别设置值
            tv_name.setText(MyUtils.getSystemDictLabel("repair_theme", item.getRepairTopic()));//报修主题

            // Each known status code gets its own label and colour. A null or unknown code shows
            // "-" in gray.
            if("10".equals(item.getCheckDstatus())){
                //维修状态  10 待维修,20 维修中、30 待审核、40已完成、50已驳回
                helper.setText(R.id.tv_state,"待维修");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_green));
            } else  if("20".equals(item.getCheckDstatus())){
                //待维修,20 维修中、30 待审核、40已完成、50已驳回
                helper.setText(R.id.tv_state,"维修中");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_cyan));
            } else  if("30".equals(item.getCheckDstatus())){
                //状态 维修状态  10 待维修,20 维修中、30 待审核、40已完成、50已驳回
                helper.setText(R.id.tv_state,"待审核");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_orange));
            }  else  if("50".equals(item.getCheckDstatus())){
                //状态 维修状态  10 待维修,20 维修中、30 待审核、40已完成、50已驳回
                helper.setText(R.id.tv_state,"已驳回");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
            }else  if("40".equals(item.getCheckDstatus())){
                //状态 维修状态  10 待维修,20 维修中、30 待审核、40已完成、50已驳回
                helper.setText(R.id.tv_state,"已完成");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_blue));
            }else{
                helper.setText(R.id.tv_state,"-");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.gray_text));
            }

            // nullToStrLine puts a placeholder in place of missing fields, so no text view is left
            // holding the previous row's text.
            tv_shebeimingcheng.setText(NullUtil.nullToStrLine(item.getEquipmentName()));//设备名称
            tv_shebeileixing.setText(NullUtil.nullToStrLine(item.getTypeName()));//设备类型
            tv_anzhaungweizhi.setText(NullUtil.nullToStrLine(item.getInstallLocation()));//安装位置
            tv_guzhangshuoming.setText(NullUtil.nullToStrLine(item.getFaultDescription()));//故障说明
            tv_baoxiuren.setText(NullUtil.nullToStrLine(item.getRepairUserName()));//报修人
            tv_baoxiushijian.setText(NullUtil.nullToStrLine(item.getRepairDate()));//报修时间

            // Rows with a null status cannot be opened. For the others, all values are packed into
            // one Bundle under the extra "C_PARAM_DATA", with isCheck set to false, and the detail
            // activity must read them from there.
            ll_device_mainantence.setOnClickListener((View view) ->{
                if (NullUtil.isNotNull(item.getCheckDstatus())) {
                    Intent intent = new Intent();//Activity跳转
                    Bundle bundle = new Bundle();
                    intent.setClass(mContext, DeviceMaintenanceDetailAcitivity.class);
                    bundle.putString("C_PARAM_STATE", item.getCheckDstatus());
                    bundle.putString("repairId", item.getRepairId());

                    bundle.putBoolean("isCheck", false);

                    bundle.putString("C_PARAM_ID", item.getServiceId());

                    bundle.putString("safeWork",item.getSafeWork());
                    bundle.putString("safeWorkExplain",item.getSafeWorkExplain());

                    intent.putExtra("C_PARAM_DATA",bundle);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 注销(Fragment退出后台)
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are tagged with this fragment in getList, so cancelling here stops callbacks
        // from reaching a view that has been torn down. Unbinding then sets rv and mRefresh to
        // null.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
