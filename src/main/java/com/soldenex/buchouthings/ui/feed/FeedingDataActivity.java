/*
 * Shows paged feeding statistics for an organization and lets the user search, switch organization
 * and page through the results. Every load goes through getFeed, which posts the paging and filter
 * values held in mParamFeeding as JSON with the user's bearer token. Each response is appended to
 * mListFeedingInfoBean, which the adapter shows directly. Pull-to-refresh clears the list and
 * restarts at page 1, and load-more asks for the next page. The search button and
 * OrganizeRefreshMessageEvent change the filter values in mParamFeeding before reloading. Each row
 * can open FeedingDataDetailActivity for its department.
 */
package com.soldenex.buchouthings.ui.feed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.FeedingInfoBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.PieChartUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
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
 * 饲喂数据
 */
public class FeedingDataActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they stay null until that
     * call.
     */
    @BindView(R.id.et_dongshemingcheng)
    EditText etDongshemingcheng;
    @BindView(R.id.img_search_dongshe)
    ImageView imgSearchDongshe;
    @BindView(R.id.ll_suoshuzuzhi)
    LinearLayout llSuoshuzuzhi;
    @BindView(R.id.ll_swxx)
    LinearLayout llSwxx;
    @BindView(R.id.recy_feeding)
    RecyclerView recyFeeding;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    /**
     * The adapter holds this same list instance, so it must be changed in place (clear, addAll)
     * and never reassigned, followed by notifyDataSetChanged.
     */
    private List<FeedingInfoBean.DataDTO> mListFeedingInfoBean;
    private FeedingAdapter mAdapter;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Holds the page number and the dept filters between calls; refresh, load-more, search and
     * organization events all change it, and getFeed reads only from it.
     */
    private BaseParam mParamFeeding;//饲喂基础参数
    /**
     * Requests read the dept id from mParamFeeding, not from this field.
     */
    private String deptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeding_data);
        // Binding has to follow setContentView, because it looks the views up in the layout that
        // was just set.
        ButterKnife.bind(this);
        // Registration is paired with unregister in onDestroy, and it lets onEvent receive
        // organization changes.
        EventBus.getDefault().register(this);
        setTitle("饲喂数据");

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));

        deptId = userSharedprefenceUtil.getDeptId();

        mListFeedingInfoBean = new ArrayList<>();
        mParamFeeding = new BaseParam();

        mAdapter = new FeedingAdapter(mListFeedingInfoBean);
        recyFeeding.setLayoutManager(new LinearLayoutManager(mContext));
        recyFeeding.setAdapter(mAdapter);


        //设置参数
        mParamFeeding.setPageSize(100);//分页大小
        // Page numbers start at 1; refresh and search reset to this value and load-more counts up
        // from it.
        mParamFeeding.setPageNum(1);//当前页
        mParamFeeding.setDeptId(userSharedprefenceUtil.getDeptId());// 植入deptId


        //刷新加载
        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));//头部刷新
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));//底部加载
        // The list is cleared before the request because onSuccess only appends; without the
        // clear, page 1 would be added again after the old rows.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mListFeedingInfoBean.clear();
                mAdapter.notifyDataSetChanged();
                mParamFeeding.setPageNum(1);
                getFeed();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request; if the request fails, onError moves it
                // back.
                mParamFeeding.setPageNum(mParamFeeding.getPageNum() + 1);
                getFeed();
            }
        });

        //搜索
        imgSearchDongshe.setOnClickListener(v -> {
            // The search text becomes the deptName filter for every later request, including
            // refresh and load-more, until the next search replaces it.
            mParamFeeding.setDeptName(etDongshemingcheng.getText().toString());
            mParamFeeding.setPageNum(1);
            mListFeedingInfoBean.clear();
            mAdapter.notifyDataSetChanged();
            getFeed();
        });


        // The first load starts through autoRefresh, so it runs the same onRefresh path (clear,
        // page 1, getFeed) as a manual pull.
        mRefresh.autoRefresh();


    }

    /**
     * 接受机构点击事件
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // Only the dept id changes, and the deptName search filter stays as it was; autoRefresh
        // then resets to page 1 through onRefresh.
        deptId = event.getId();
        mParamFeeding.setDeptId(event.getId());
        setRightText(event.getMsg());
        mRefresh.autoRefresh();

    }

    /**
     * 饲喂统计
     */
    private void getFeed() {
        // The progress dialog shown here is dismissed in both onSuccess and onError.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", mParamFeeding.getPageNum());
        params.put("pageSize", mParamFeeding.getPageSize());
        params.put("deptId", mParamFeeding.getDeptId());
        params.put("deptName", mParamFeeding.getDeptName());
        // The page number and page size go into the JSON body as numbers.
        JSONObject jsonObject = new JSONObject(params);
        // The tag marks the request with this activity, so OkGo can find or cancel it by that tag.
        OkGo.<FeedingInfoBean>post("https://feeding-platform.example/prod-api/tkswq/getSwqData")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<FeedingInfoBean>(FeedingInfoBean.class) {
                    @Override
                    public void onSuccess(Response<FeedingInfoBean> response) {
                        // Results build up page by page: with a page size of 100, a refresh
                        // followed by two load-mores can hold up to 300 rows.
                        FeedingInfoBean bean = response.body();
                        if (NullUtil.isNotNull(bean.getData()))
                            mListFeedingInfoBean.addAll(bean.getData());

                        // The toast shows only when the whole list is empty, so a load-more that
                        // returns nothing after earlier pages shows no toast.
                        if (NullUtil.isNull(mListFeedingInfoBean)) {
                            ToastUtil.show(mContext, "暂无相关数据");
                        }
                        // Both finish calls are made because the handler does not know whether a
                        // refresh or a load-more started the request.
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                        mAdapter.notifyDataSetChanged();
                        MProgressDialog.dismissProgress();

                    }

                    @Override
                    public void onError(Response<FeedingInfoBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        // Only load-more requests a page above 1, so step back to retry it next time.
                        if (mParamFeeding.getPageNum() > 1)
                            mParamFeeding.setPageNum(mParamFeeding.getPageNum() - 1);
                        // Stops whichever indicator is running even though the list is left
                        // unchanged.
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                        MProgressDialog.dismissProgress();

                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep calling
        // onEvent.
        EventBus.getDefault().unregister(this);
    }

    //-----------------------------------------------适配器------------------------------------------

    private class FeedingAdapter extends BaseQuickAdapter<FeedingInfoBean.DataDTO, BaseViewHolder> {

        /**
         * Each row is inflated from item_feeding_data_info and bound in convert.
         */
        public FeedingAdapter(List<FeedingInfoBean.DataDTO> listFeedingInfoBeans) {
            super(R.layout.item_feeding_data_info, listFeedingInfoBeans);
        }

        @Override
        protected void convert(BaseViewHolder holder, FeedingInfoBean.DataDTO bean) {
            TextView tv_info;
            TextView tv_shebeishu;
            TextView tv_lixian;
            TextView tv_xialiaoliang;
            TextView tv_jihualiang;
            TextView tv_xialiaojilu;
            PieChart chart_feeding;

            tv_info = holder.getView(R.id.tv_info);
            tv_shebeishu = holder.getView(R.id.tv_shebeishu);
            tv_lixian = holder.getView(R.id.tv_lixian);
            tv_xialiaoliang = holder.getView(R.id.tv_xialiaoliang);
            tv_jihualiang = holder.getView(R.id.tv_jihualiang);
            tv_xialiaojilu = holder.getView(R.id.tv_xialiaojilu);
            chart_feeding = holder.getView(R.id.chart_feeding);


            tv_info.setText(bean.getDeptName());
            tv_shebeishu.setText(bean.getDeviceCount());
            tv_lixian.setText(bean.getOffline());
            tv_xialiaoliang.setText(bean.getWeightCount());
            tv_jihualiang.setText(bean.getJhWeightCount());


            // The click captures this row's bean and passes its dept id under the literal key
            // "C_PARAM_ID".
            tv_xialiaojilu.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, FeedingDataDetailActivity.class);
                intent.putExtra("C_PARAM_ID", bean.getDeptId());
                startActivity(intent);
            });

            // A new PieChartUtil is built on every bind, and the ring always gets the entries 100
            // and 0 with the label "0%", whatever the bean holds.
            PieChartUtil pieChartUtil = new PieChartUtil(chart_feeding, mContext);


            List<PieEntry> mListPercentPieChart = new ArrayList<>();
            mListPercentPieChart.add(new PieEntry(100));
            mListPercentPieChart.add(new PieEntry(0));
            pieChartUtil.showDataManageRingPieChart(mListPercentPieChart, "0%");


        }
    }
}
