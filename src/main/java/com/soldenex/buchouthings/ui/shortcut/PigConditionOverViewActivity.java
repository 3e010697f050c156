/*
 * Shows a pig-condition overview for one department. The top is a ten-column grid of routes and
 * below it is a list of inspection records, and one POST request fills both. getData empties both
 * lists, requests the department in deptId, fills the summary counts and both lists from the
 * reply, then marks each route that has at least one record. Pull-to-refresh leads back to
 * getData, and so does an OrganizeRefreshMessageEvent after it switches deptId. Tapping a route
 * scrolls the record list to that route's first record, and tapping a record opens
 * PigConditionOverViewInfoActivity.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.HttpPigConditionHangdianBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PigConditionHangdianBean;
import com.soldenex.buchouthings.model.PigConditionRecordBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity stays registered with EventBus from onCreate until onDestroy, so department
 * switches made elsewhere reach onEvent while this screen exists.
 */
public class PigConditionOverViewActivity extends BaseActivity {

    /**
     * Source of the department id, the department name and the Bearer token used below; it is
     * obtained once in onCreate.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    /**
     * These five summary labels are filled in onSuccess from the route count and the four error
     * counts in the reply.
     */
    @BindView(R.id.tv_lanwei)
    TextView tvLanwei;
    @BindView(R.id.tv_yichangzhuzhi)
    TextView tvYichangzhuzhi;
    @BindView(R.id.tv_wenduyichang)
    TextView tvWenduyichang;
    @BindView(R.id.tv_huxiyichang)
    TextView tvHuxiyichang;
    @BindView(R.id.tv_xintiaoyichang)
    TextView tvXintiaoyichang;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private HangdianAapter mTopAdapter;
    private XunjianjiluAdapter mContentAdapter;


    /**
     * The adapters were handed these same list objects, so the lists are cleared and refilled in
     * place rather than reassigned. Each change is followed by notifyDataSetChanged.
     */
    private List<PigConditionHangdianBean> mListTop = new ArrayList<>();
    private List<PigConditionRecordBean> mListContent = new ArrayList<>();

    /**
     * Department sent with every request. It starts as the stored department and is replaced by
     * each OrganizeRefreshMessageEvent.
     */
    private String deptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pig_condition_overview);
        // Paired with unregister in onDestroy, so the bus stops delivering events to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
        // Binding has to happen before any use of rvTop, rvContent or refresh below, because those
        // fields are null until then.
        ButterKnife.bind(this);
        setTitle("猪况总览");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(),
                MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();

        // Ten routes per row in the top grid.
        rvTop.setLayoutManager(new GridLayoutManager(mContext, 10));
        mTopAdapter = new HangdianAapter(mListTop);
        rvTop.setAdapter(mTopAdapter);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mContentAdapter = new XunjianjiluAdapter(mListContent);
        rvContent.setAdapter(mContentAdapter);
        // Second pass of a long scroll. When smoothMoveToPosition has to scroll toward a target
        // below the visible range, it sets mShouldScroll. Once that scroll comes to rest, the call
        // is repeated so that the now-visible target is aligned to the top.
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(rvContent, mToPosition);
                }
            }
        });

        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after 1200 ms whether or not the request has finished.
                // getData repeats these clears itself.
                refreshLayout.finishRefresh(1200);
                mListTop.clear();
                mListContent.clear();
                getData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only closes the footer after 100 ms and fetches nothing. All records
                // arrive in the single getData request.
                refreshLayout.finishLoadMore(100);
            }
        });
        // First load, for the stored department.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event){
        // Switches department and reloads. getData empties both lists first, so rows from the old
        // department disappear before the reply arrives.
        deptId = event.getId();
        setRightText(event.getMsg());
        mListTop.clear();
        mListContent.clear();
        getData();
    }

    /**
     * Loads everything for deptId in one request. Both lists are emptied and the adapters notified
     * before the request is sent. If the reply fails or checkCode rejects it, the screen therefore
     * stays empty instead of showing old data. The progress dialog is dismissed on both the
     * success and the error path.
     */
    private void getData() {
        mListTop.clear();
        mListContent.clear();
        mTopAdapter.notifyDataSetChanged();
        mContentAdapter.notifyDataSetChanged();
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam param = new BaseParam();
        param.setDeptId(deptId);

        // The body is a BaseParam carrying only deptId, sent as JSON. The stored token goes in a
        // Bearer Authorization header, and the request is tagged with this activity.
        OkGo.<HttpPigConditionHangdianBean>post("https://app.example/prod-api/app/routepatrolrecord/getPigCondition")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param))
                .execute(new JSONCallBack<HttpPigConditionHangdianBean>(HttpPigConditionHangdianBean.class) {
                    @Override
                    public void onSuccess(Response<HttpPigConditionHangdianBean> response) {
                        HttpPigConditionHangdianBean bean = response.body();
                        // Only a reply accepted by checkCode updates the labels and lists.
                        // Otherwise the lists stay empty, as getData left them.
                        if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                            HttpPigConditionHangdianBean.DataBean data = bean.getData();

                            tvLanwei.setText(NullUtil.nullToStrLine(data.getRouteCount()) + "个");
                            tvYichangzhuzhi.setText(NullUtil.nullToStrLine(data.getErrorCount()) + "头");
                            tvWenduyichang.setText(NullUtil.nullToStrLine(data.getTwErrorCount()) + "头");
                            tvHuxiyichang.setText(NullUtil.nullToStrLine(data.getHxErrorCount()) + "头");
                            tvXintiaoyichang.setText(NullUtil.nullToStrLine(data.getXtErrorCount()) + "头");

                            // Either list may be absent from the reply, and that side then stays
                            // empty.
                            if (NullUtil.isNotNull(data.getRouteList())) {
                                mListTop.addAll(data.getRouteList());
                            }
                            if (NullUtil.isNotNull(data.getInspectionList())) {
                                mListContent.addAll(data.getInspectionList());
                            }

                            // Route codes that have inspection records
                            Set<String> set=new HashSet<String>();
                            for (PigConditionRecordBean bean1 : mListContent) {
                                set.add(bean1.getRouteCode());
                            }

                            // Example: records for routes A, A and C give the set {A, C}. Routes A
                            // and C are then marked as having records, B is not, and the grid
                            // draws B with a gray background.
                            for (PigConditionHangdianBean bean1 : mListTop) {
                                // Null entries in the route list are skipped rather than marked.
                                if(NullUtil.isNotNull(bean1)){
                                    bean1.setHave(set.contains(bean1.getRouteCode()));
                                }
                            }
                            // Both adapters are notified only after the marks are set, so the grid
                            // is drawn with the right backgrounds.
                            mTopAdapter.notifyDataSetChanged();
                            mContentAdapter.notifyDataSetChanged();
                        }
                        // Dismissed even when checkCode rejects the reply.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpPigConditionHangdianBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }

                });

    }


    /**
     * One grid cell per route, showing the route number, one marker view per kind of abnormal
     * reading, and a background that tells whether the route has records.
     */
    public class HangdianAapter extends BaseQuickAdapter<PigConditionHangdianBean, BaseViewHolder> {


        public HangdianAapter(List<PigConditionHangdianBean> data) {
            super(R.layout.item_pigcondition_lanwei, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PigConditionHangdianBean bean) {
            RelativeLayout rlContent = (RelativeLayout) holder.getView(R.id.rl_content);
            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            View vWendu = holder.getView(R.id.v_wendu);
            View vHuxi = holder.getView(R.id.v_huxi);
            View vXintiao = holder.getView(R.id.v_xintiao);

            tvName.setText(bean.getRouteNo());

            // Each flag is compared with the string "true", so null or any other value hides the
            // marker. Both branches set visibility because a recycled cell would otherwise keep
            // what the previous route set.
            if ("true".equals(bean.getTemperatureError())) {
                vWendu.setVisibility(View.VISIBLE);
            } else {
                vWendu.setVisibility(View.GONE);
            }
            if ("true".equals(bean.getBreatheError())) {
                vHuxi.setVisibility(View.VISIBLE);
            } else {
                vHuxi.setVisibility(View.GONE);
            }
            if ("true".equals(bean.getHeartbeatError())) {
                vXintiao.setVisibility(View.VISIBLE);
            } else {
                vXintiao.setVisibility(View.GONE);
            }

            // isHave was set in onSuccess from the route codes found in the record list. The cell
            // is white for a route with records and gray otherwise.
            if(bean.isHave()){
                rlContent.setBackgroundColor(getResources().getColor(R.color.white));
            }else{
                rlContent.setBackgroundColor(getResources().getColor(R.color.gray));
            }

            // Scroll the record list to the first record of this route
            rlContent.setOnClickListener(v -> {

                String routeCode = bean.getRouteCode();
                // Linear search in list order, so the first matching record wins. If the route has
                // no records, nothing matches and the tap does nothing.
                for (int i=0;i<mListContent.size();i++) {
                    if(mListContent.get(i).getRouteCode().equals(routeCode)){
                        smoothMoveToPosition(rvContent, i);
                        break;
                    }
                }
            });

        }
    }

    /**
     * Shared by smoothMoveToPosition and the scroll listener set up in onCreate. They hold the
     * pending target index and whether a second pass is still owed once scrolling stops.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Scrolls so that the item at position ends up at the top of the list. It picks one of three
     * cases by comparing position with the first and last visible layout positions.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Example: with first visible 5 and target 7, the child index is 2, and scrolling by
            // that child's top offset moves it to the top. The bounds check keeps the index within
            // the attached children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                // smoothScrollBy 滑动的距离
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // Scrolling down only brings the target into view at the bottom edge, so the target
            // and a flag are stored. The scroll listener calls this method again when scrolling
            // stops, and the middle case then aligns the now-visible target.
            mToPosition = position;
            mShouldScroll = true;
        }
    }


    /**
     * One row per inspection record. A tap opens PigConditionOverViewInfoActivity for that
     * record's route code.
     */
    public class XunjianjiluAdapter extends BaseQuickAdapter<PigConditionRecordBean, BaseViewHolder> {


        public XunjianjiluAdapter(List<PigConditionRecordBean> data) {
            super(R.layout.item_pigcondition_xiangqing, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PigConditionRecordBean bean) {
            TextView tvNameLanwei = (TextView) holder.getView(R.id.tv_name_lanwei);
            TextView tvTime = (TextView) holder.getView(R.id.tv_time);
            TextView tvTiwen = (TextView) holder.getView(R.id.tv_tiwen);
            TextView tvHuxi = (TextView) holder.getView(R.id.tv_huxi);
            TextView tvXintiao = (TextView) holder.getView(R.id.tv_xintiao);
            ImageView ivPic1 = (ImageView) holder.getView(R.id.iv_pic1);
            ImageView ivPic2 = (ImageView) holder.getView(R.id.iv_pic2);

            Glide.with(mContext).load(bean.getPic()).into(ivPic1);
            Glide.with(mContext).load(bean.getIrpic()).into(ivPic2);

            // The label is built as department-field(pen).
            tvNameLanwei.setText(NullUtil.nullToStrLine(bean.getDeptName()) + "-" +
                    NullUtil.nullToStrLine(bean.getField()) +
                    "(" + bean.getPen() + ")");
            // Passes the server's full timestamp pattern and a shorter month-day pattern to
            // DateUtil.getStrDate.
            tvTime.setText(DateUtil.getStrDate(bean.getCreateTime(),
                    "yyyy-MM-dd HH:mm:ss",
                    "MM-dd HH:mm:ss"));
            // Each reading gets its own color (accent, purple, red) when its flag is the string
            // "true", and black otherwise. Black is set explicitly so a recycled row does not keep
            // the previous record's color.
            if ("true".equals(bean.getTemperatureError())) {
                tvTiwen.setTextColor(getResources().getColor(R.color.colorAccent));
            } else {
                tvTiwen.setTextColor(getResources().getColor(R.color.black));
            }
            tvTiwen.setText("体温：" + NullUtil.nullToStrLine(bean.getTemperature()) + "℃");

            if ("true".equals(bean.getBreatheError())) {
                tvHuxi.setTextColor(getResources().getColor(R.color.purple));
            } else {
                tvHuxi.setTextColor(getResources().getColor(R.color.black));
            }
            tvHuxi.setText("呼吸：" + NullUtil.nullToStrLine(bean.getBreathe()) + "次/分钟");

            if ("true".equals(bean.getHeartbeatError())) {
                tvXintiao.setTextColor(getResources().getColor(R.color.red));
            } else {
                tvXintiao.setTextColor(getResources().getColor(R.color.black));
            }
            tvXintiao.setText("心跳：" + NullUtil.nullToStrLine(bean.getHeartbeat()) + "次/分钟");

            holder.itemView.setOnClickListener(v -> {
                Intent i = new Intent(mContext, PigConditionOverViewInfoActivity.class);
                // The detail screen receives only the route code, under the key routeCode.
                i.putExtra("routeCode", bean.getRouteCode());
                startActivity(i);
            });
        }
    }
}
