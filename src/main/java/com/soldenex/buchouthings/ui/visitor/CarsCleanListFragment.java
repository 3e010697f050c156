/*
 * Shows a paged, pull-to-refresh list of vehicle washing records, filtered by a status from the
 * fragment arguments, a start date and a department id. getList posts these filters as JSON with a
 * bearer token, appends the returned rows to mList and redraws the adapter. A pull-to-refresh, a
 * department change or a date change each clear mList and restart at page 1, while load-more asks
 * for the next page. A sequence counter drops answers from superseded page-1 queries. Picking a
 * date posts an event that this fragment itself receives, and that event starts the reload.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.CarsApplyListDateRefreshMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.CarsCleanBean;
import com.soldenex.buchouthings.model.HttpCarsCleanBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class CarsCleanListFragment extends Fragment {
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.img_calandar)
    ImageView imgCalandar;
    @BindView(R.id.recy_apply)
    RecyclerView recyApply;
    /*下拉刷新控件*/
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private Adapter mAdapter;
    private View view;
    private Unbinder unbinder;
    private String carType;//洗消状态的查询参数
    /**
     * mList is the list the adapter is built from. Every reset clears it before page 1 is
     * requested, and each page's rows are appended to it.
     */
    private List<CarsCleanBean> mList = new ArrayList<>();
    /**
     * This is the 1-based page to request. Load-more raises it before sending, and a failed
     * load-more lowers it again, so the next pull asks for the same page.
     */
    private int pageNum = 1;
    /** Counts page-1 queries; answers to an earlier query are dropped. */
    private int requestSeq;
    /**
     * Kept as yyyy-MM-dd. It starts as today's date and is later replaced by the picker or by a
     * date event.
     */
    private String paramStartDate ;//查询的开始日期

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cars_clean_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so event handlers only run while the
        // bound views exist.
        EventBus.getDefault().register(this);
        // The token and department id must be loaded before the first getList below, because that
        // request sends both.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        deptId = userSharedprefenceUtil.getDeptId();
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);

        // getArguments is used without a null check, so the fragment must be created with a bundle
        // holding carType. That value is sent unchanged as washFlag.
        Bundle bundle = getArguments();
        carType = bundle.getString("carType");

        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(1200) ends the spinner after a fixed delay, not when the answer
                // arrives. The list is cleared and paging restarts before the request.
                mRefresh.finishRefresh(1200);
                mList.clear();
                pageNum = 1;
                getList();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page. Rows are appended, so earlier pages stay in mList.
                mRefresh.finishLoadMore(1200);
                pageNum++;
                getList();
            }
        });
        mAdapter = new Adapter(mList);
        recyApply.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyApply.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items whose washFlag is "烘干" open the detail screen, and taps on any other
                // item do nothing.
                if ("烘干".equals(mList.get(position).getWashFlag())){
                    Intent intent = new Intent(getActivity(), CarsCleanInfoActivity.class);
                    // The whole bean goes into the intent under the key data, which requires
                    // CarsCleanBean to be Serializable or Parcelable.
                    intent.putExtra("data", mList.get(position));
                    startActivity(intent);
                }
            }
        });
        getList();
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    //接受組織id修改的訊息
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // Switches the department filter and reloads from page 1. The date and status filters are
        // kept.
        deptId = event.getId();
        mList.clear();
        pageNum = 1;
        getList();
    }
    //接受時間修改的訊息
    @Subscribe
    public void onEvent(CarsApplyListDateRefreshMessageEvent event) {
        // Also receives the event that onClick below posts after a date is picked, so both paths
        // reload from page 1 the same way.
        paramStartDate = event.getMsg();
        tvStartdata.setText(paramStartDate);
        mList.clear();
        pageNum = 1;
        getList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and unregistering right after stops the event handlers
        // from reaching them later.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Renders one record per row from item_car_clean_layout, binding each text view to one bean
     * field.
     */
    private class Adapter extends BaseQuickAdapter<CarsCleanBean, BaseViewHolder> {

        public Adapter(@Nullable List<CarsCleanBean> data) {
            super(R.layout.item_car_clean_layout, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, CarsCleanBean item) {
            TextView tvCarnum = helper.getView(R.id.tv_carnum);
            TextView tvDstatu = helper.getView(R.id.tv_dstatu);
            TextView tvTongdaomingcheng = helper.getView(R.id.tv_tongdaomingcheng);
            TextView tvKaishishijian = helper.getView(R.id.tv_kaishishijian);
            TextView tvJieshushijian= helper.getView(R.id.tv_jieshushijian);
            TextView tvShichang = helper.getView(R.id.tv_shichang);
            tvCarnum.setText(item.getLicensePlate());
            tvDstatu.setText(item.getWashFlag());
            // Only "洗消" is shown in green. Any other value, including null, is shown in red,
            // because equals is called on the literal.
            if ("洗消".equals(item.getWashFlag())){
                tvDstatu.setTextColor(getResources().getColor(R.color.green));
            }else {
                tvDstatu.setTextColor(getResources().getColor(R.color.red));
            }
            tvTongdaomingcheng.setText(item.getStartDeviceName());
            tvKaishishijian.setText(item.getStartCaptureTime());
            tvJieshushijian.setText(item.getEndCaptureTime());
            // For example, an interval of 25 shows as 25 followed by the suffix 分钟.
            tvShichang.setText(item.getIntervalTime()+"分钟");

        }
    }
    private UserSharedprefenceUtil userSharedprefenceUtil;
private String deptId;

    /**
     * Sends one page request with the current filters. On page 1 it starts a new sequence number
     * and redraws the adapter, so the already cleared list shows as empty; load-more keeps the
     * current number. The captured seq lets both callbacks ignore an answer once a newer page-1
     * query has started. For example, with requestSeq at 4 and page 2 in flight, a refresh raises
     * it to 5, and the page-2 answer tagged 4 is dropped.
     */
    private void getList() {
        if (pageNum == 1) {
            requestSeq++;
            mAdapter.notifyDataSetChanged();
        }
        final int seq = requestSeq;
        MProgressDialog.showProgress(getActivity(), "加载中...");
        Map map = new HashMap();
        map.put("startTime", paramStartDate);//搜索參數
        map.put("deptId",deptId);//班組id搜索
        map.put("washFlag",carType);
        map.put("pageNum",pageNum);
        // Each page holds up to 30 rows, and pageNum selects which block of 30 is returned.
        map.put("pageSize",30);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpCarsCleanBean>post("https://api.example/prod-api/app/doorCar/appList")
                .headers("Authorization", "Bearer "+userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)  //此方法添加的json
                .execute(new JSONCallBack<HttpCarsCleanBean>(HttpCarsCleanBean.class) {
                    @Override
                    public void onSuccess(Response<HttpCarsCleanBean> response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        HttpCarsCleanBean httpCarsCleanBean = response.body();
                        // Rows are appended and the adapter notified only when checkCode accepts
                        // the response code. The progress dialog is dismissed on every path of the
                        // latest query.
                        if (CheckHttpCodeUtil.checkCode(getActivity(),httpCarsCleanBean.getCode(),httpCarsCleanBean.getMsg())){
                            if (NullUtil.isNotNull(httpCarsCleanBean)&& NullUtil.isNotNull(httpCarsCleanBean.getData())) {
                                List<CarsCleanBean> list = httpCarsCleanBean.getData();
                                mList.addAll(list);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpCarsCleanBean> response) {
                        super.onError(response);
                        if (seq != requestSeq) {
                            return;
                        }
                        // A failed load-more steps pageNum back so the next pull repeats the same
                        // page. Page 1 stays at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.showError(getActivity(),"连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }
    @OnClick(R.id.tv_startdata)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_startdata:
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Formats the picked date as yyyy-MM-dd, the same form as the default
                        // start date set in onCreateView.
                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                        String dateStr = format2.format(date);
                        tvStartdata.setText(dateStr);
                        paramStartDate = dateStr;
                        // This fragment subscribes to the same event, so this post is what
                        // triggers the reload through onEvent.
                        EventBus.getDefault().post(new CarsApplyListDateRefreshMessageEvent(paramStartDate));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleText("请选择查询日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))//滚轮背景颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")//设置为年月日时分秒
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();


                break;
        }
    }
}
