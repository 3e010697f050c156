/*
 * Shows the details of one inspection record. onCreate reads the record code and the header
 * strings from the launching Intent and sets up two lists, and getData posts the record code and
 * fills both lists from the reply. The top grid has one cell per pen, with markers for abnormal
 * temperature, breathing and heartbeat, and it grays a pen that has no record in the lower list;
 * tapping a cell scrolls the lower list to that pen's first record. smoothMoveToPosition and the
 * scroll listener share mToPosition and mShouldScroll to finish a scroll whose target was off
 * screen, and an organize-refresh event reloads through the same getData path.
 */
package com.soldenex.buchouthings.ui.shortcut;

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
import com.soldenex.buchouthings.baseview.ImageLoader;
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
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 巡检详情
 */
public class PigConditionInspectionInfoActivity extends BaseActivity {
    /**
     * Supplies the token sent with the request and the department name and id, so it must be set
     * in onCreate before getData runs.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.tv_juanshe)
    TextView tv_juanshe;
    @BindView(R.id.tv_lanwei)
    TextView tv_lanwei;
    @BindView(R.id.tv_totime)
    TextView tv_totime;
    @BindView(R.id.tv_type)
    TextView tv_type;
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
    /**
     * The only value sent in the request body; it comes from the Intent and never changes for the
     * life of the screen.
     */
    private String recordCode;

    private HangdianAapter mTopAdapter;
    /**
     * The adapters hold these exact list objects, so they are cleared and refilled in place and
     * never reassigned, or the adapters would stop seeing new data.
     */
    private List<PigConditionHangdianBean> mListTop = new ArrayList<>();
    private List<PigConditionRecordBean> mListContent = new ArrayList<>();
    private XunjianjiluAdapter mContentAdapter;
    /**
     * Set from preferences at start and replaced by each organize-refresh event.
     */
    private String deptId;
    private String recordTime;
    private String deptName;
    private String pen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pig_condition_inspection_info);
        // Registration lets onEvent receive events, and it is paired with the unregister in
        // onDestroy so the bus holds no reference after the screen is gone.
        EventBus.getDefault().register(this);
        // Binding must come after setContentView so the views exist, and before any @BindView
        // field is used below.
        ButterKnife.bind(PigConditionInspectionInfoActivity.this);
        setTitle("巡检详情");
        recordCode = getIntent().getStringExtra("recordCode");
        pen = getIntent().getStringExtra("pen");
        deptName = getIntent().getStringExtra("deptName");
        recordTime = getIntent().getStringExtra("recordTime");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(PigConditionInspectionInfoActivity.this.mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(PigConditionInspectionInfoActivity.this.mContext));
        deptId = userSharedprefenceUtil.getDeptId();

        // Ten pens per row in the top grid.
        rvTop.setLayoutManager(new GridLayoutManager(PigConditionInspectionInfoActivity.this.mContext, 10));
        mTopAdapter = new HangdianAapter(mListTop);
        rvTop.setAdapter(mTopAdapter);

        rvContent.setLayoutManager(new LinearLayoutManager(PigConditionInspectionInfoActivity.this.mContext));
        mContentAdapter = new XunjianjiluAdapter(mListContent);
        rvContent.setAdapter(mContentAdapter);
        // Finishes the second stage of a jump whose target lay below the last visible row: once
        // the first smooth scroll settles to idle, the target is on screen, and calling
        // smoothMoveToPosition again aligns it to the top. The flag is cleared first so this runs
        // only once.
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

        // Runs last because getData notifies both adapters, which must already be created.
        getData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        deptId = event.getId();
        setRightText(event.getMsg());
        mListTop.clear();
        mListContent.clear();
        getData();
    }

    /**
     * Clears both lists and notifies right away so old rows vanish while loading; both callbacks
     * dismiss the progress dialog.
     */
    private void getData() {
        mListTop.clear();
        mListContent.clear();
        mTopAdapter.notifyDataSetChanged();
        mContentAdapter.notifyDataSetChanged();
        MProgressDialog.showProgress(PigConditionInspectionInfoActivity.this.mContext, "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setRecordCode(recordCode);
        // The record code is sent as a JSON body with a bearer token, and the request is tagged
        // with this activity.
        OkGo.<HttpPigConditionHangdianBean>post("https://api.example/prod-api/app/routepatrolrecord/getInspectionRecordDetails")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpPigConditionHangdianBean>(HttpPigConditionHangdianBean.class) {
                    @Override
                    public void onSuccess(Response<HttpPigConditionHangdianBean> response) {
                        HttpPigConditionHangdianBean body = response.body();
                        // When the code check fails, the lists stay empty and only the dialog is
                        // dismissed below.
                        if (CheckHttpCodeUtil.checkCode(PigConditionInspectionInfoActivity.this.mContext, body.getCode(), body.getMsg())) {
                            HttpPigConditionHangdianBean.DataBean data = body.getData();
                            // The pen name and time come from the Intent rather than the reply,
                            // and the type label is always "固定".
                            tv_juanshe.setText(NullUtil.nullToStrLine(deptName));
                            tv_totime.setText(recordTime);
                            tv_type.setText("固定");
                            tv_type.setBackground(getDrawable(R.drawable.shape_cricle_orange_5500_bg));
                            tv_lanwei.setText("栏位：" + NullUtil.nullToStrLine(data.getRouteCount()) + "个");

                            tvYichangzhuzhi.setText(NullUtil.nullToStrLine(data.getErrorCount()) + "头");

                            tvWenduyichang.setText(NullUtil.nullToStrLine(data.getTwErrorCount()) + "头");
                            tvHuxiyichang.setText(NullUtil.nullToStrLine(data.getHxErrorCount()) + "头");
                            tvXintiaoyichang.setText(NullUtil.nullToStrLine(data.getXtErrorCount()) + "头");
                            // The pen list is added as is, while the record list below is checked
                            // first and may stay empty.
                            mListTop.addAll(data.getRouteList());

                            if (NullUtil.isNotNull(data.getInspectionList())) {
                                mListContent.addAll(data.getInspectionList());
                            }

                            // Mark the pens that have at least one inspection record
                            Set<String> set = new HashSet<>();
                            // Collects the distinct route codes of all records; for example,
                            // records on routes A, A and C give {A, C}, so pens A and C are marked
                            // as having records and pen B is not, and B is drawn gray.
                            for (PigConditionRecordBean pigConditionRecordBean : mListContent) {
                                set.add(pigConditionRecordBean.getRouteCode());
                            }
                            for (PigConditionHangdianBean pigConditionHangdianBean : mListTop) {
                                pigConditionHangdianBean.setHave(set.contains(pigConditionHangdianBean.getRouteCode()));
                            }
                            // Notifying after the flags are set lets the grid draw the white or
                            // gray background.
                            mTopAdapter.notifyDataSetChanged();
                            mContentAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpPigConditionHangdianBean> response) {
                        super.onError(response);
                        ToastUtil.showError(PigConditionInspectionInfoActivity.this.mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Shared by smoothMoveToPosition and the scroll listener: the pending target index and whether
     * a second scroll step is owed.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * One row per inspection record, with its pen label, time, two photos and three vital signs.
     */
    public class XunjianjiluAdapter extends BaseQuickAdapter<PigConditionRecordBean, BaseViewHolder> {

        public XunjianjiluAdapter(List<PigConditionRecordBean> data) {
            super(R.layout.item_pigcondition_xiangqing, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PigConditionRecordBean item) {
            TextView tv_name_lanwei = helper.getView(R.id.tv_name_lanwei);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_tiwen = helper.getView(R.id.tv_tiwen);
            TextView tv_huxi = helper.getView(R.id.tv_huxi);
            TextView tv_xintiao = helper.getView(R.id.tv_xintiao);

            ImageView iv_pic1 = helper.getView(R.id.iv_pic1);
            ImageView iv_pic2 = helper.getView(R.id.iv_pic2);
            // Both photos load through Glide, and tapping either opens a full-screen viewer with a
            // save button.
            Glide.with(mContext).load(item.getPic()).into(iv_pic1);

            Glide.with(mContext).load(item.getIrpic()).into(iv_pic2);
            iv_pic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new XPopup.Builder(mContext)
                            .asImageViewer(iv_pic1,
                                    item.getPic(),
                                    new ImageLoader())
                            .isShowSaveButton(true)
                            .show();
                }
            });
            iv_pic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new XPopup.Builder(mContext)
                            .asImageViewer(iv_pic2,
                                    item.getIrpic(),
                                    new ImageLoader())
                            .isShowSaveButton(true)
                            .show();
                }
            });

            // The pen is appended without a null guard, so string concatenation prints "null" when
            // it is missing.
            tv_name_lanwei.setText(NullUtil.nullToStrLine(item.getDeptName()) + "-" + NullUtil.nullToStrLine(item.getField()) + "(" + item.getPen() + ")");
            // Shortens the stored full timestamp to month, day and time for display.
            tv_time.setText(DateUtil.getStrDate( item.getCreateTime(),"yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss"));
            // Error flags are strings, and only the exact text "true" counts, so null or any other
            // text gives black. Both branches set the color because row views are reused and would
            // otherwise keep the last row's color.
            if ("true".equals(item.getTemperatureError())) {
                tv_tiwen.setTextColor(getResources().getColor(R.color.colorAccent));
            } else {
                tv_tiwen.setTextColor(getResources().getColor(R.color.black));
            }
            tv_tiwen.setText("体温：" + NullUtil.nullToStrLine(item.getTemperature()) + "℃");

            if ("true".equals(item.getBreatheError())) {
                tv_huxi.setTextColor(getResources().getColor(R.color.purple));
            } else {
                tv_huxi.setTextColor(getResources().getColor(R.color.black));
            }
            tv_huxi.setText("呼吸：" + NullUtil.nullToStrLine(item.getBreathe()) + "次/分钟");

            if ("true".equals(item.getHeartbeatError())) {
                tv_xintiao.setTextColor(getResources().getColor(R.color.red));
            } else {
                tv_xintiao.setTextColor(getResources().getColor(R.color.black));
            }
            tv_xintiao.setText("心跳：" + NullUtil.nullToStrLine(item.getHeartbeat()) + "次/分钟");

        }
    }

    /**
     * One grid cell per pen, showing its number, three error markers and a background that tells
     * whether it has records.
     */
    public class HangdianAapter extends BaseQuickAdapter<PigConditionHangdianBean, BaseViewHolder> {

        public HangdianAapter(List<PigConditionHangdianBean> data) {
            super(R.layout.item_pigcondition_lanwei, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PigConditionHangdianBean item) {
            RelativeLayout rl_content = helper.getView(R.id.rl_content);
            TextView tv_name = helper.getView(R.id.tv_name);

            View v_wendu = helper.getView(R.id.v_wendu);
            View v_huxi = helper.getView(R.id.v_huxi);
            View v_xintiao = helper.getView(R.id.v_xintiao);
            tv_name.setText(item.getRouteNo());

            // Each marker is visible only when its flag string is "true", and both branches set
            // visibility because reused cells would otherwise keep stale markers.
            if ("true".equals(item.getTemperatureError())) {
                v_wendu.setVisibility(View.VISIBLE);
            } else {
                v_wendu.setVisibility(View.GONE);
            }

            if ("true".equals(item.getBreatheError())) {
                v_huxi.setVisibility(View.VISIBLE);
            } else {
                v_huxi.setVisibility(View.GONE);
            }
            if ("true".equals(item.getHeartbeatError())) {
                v_xintiao.setVisibility(View.VISIBLE);
            } else {
                v_xintiao.setVisibility(View.GONE);
            }
            // Reads the flag set in getData: white when at least one record has this route code,
            // gray otherwise.
            if (item.isHave()) {
                rl_content.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                rl_content.setBackgroundColor(getResources().getColor(R.color.gray));
            }

            // Scroll the record list to the first record of the tapped pen
            rl_content.setOnClickListener(v -> {
                // A linear search stops at the first record with the same route code; when nothing
                // matches, nothing scrolls.
                String routeCode = item.getRouteCode();
                for (int i = 0; i < mListContent.size(); i++) {
                    if (mListContent.get(i).getRouteCode().equals(routeCode)) {
                        smoothMoveToPosition(rvContent, i);
                        break;
                    }
                }
            });
        }
    }

    /**
     * Picks a scroll by where the target lies against the visible rows. For example, with rows 5
     * to 12 visible, target 2 is before them, so smoothScrollToPosition brings it into view.
     * Target 8 is child 3, so scrolling by that child's top puts row 8 at the top. Target 20 is
     * past the end, so the list scrolls toward it and sets the flag, and the idle listener then
     * aligns it.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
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
            // Keeps the child index within the views currently laid out before getChildAt is
            // called.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
