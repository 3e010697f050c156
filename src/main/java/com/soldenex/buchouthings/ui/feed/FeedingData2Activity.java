/*
 * Shows a paged list of feeding totals per device for one organization and a chosen time range,
 * plus the overall weight for that range. onCreate builds the shared list, the adapter and the
 * query parameters. Every trigger then adjusts the page number, the list or the range and calls
 * getFeed: pull to refresh, load more, the search icon, either date picker, and an
 * organization-change event. getFeed posts the parameters as JSON and, on success, appends rows to
 * the list the adapter already holds, so the list must be cleared before any fetch that should
 * restart at page one. Tapping a row opens a detail screen for that device and the current range.
 */
package com.soldenex.buchouthings.ui.feed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.FeedingInfo2Bean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

//饲喂数据
public class FeedingData2Activity extends BaseActivity {

    @BindView(R.id.et_dongshemingcheng)
    EditText etDongshemingcheng;
    @BindView(R.id.img_search_dongshe)
    ImageView imgSearchDongshe;
    @BindView(R.id.ll_suoshuzuzhi)
    LinearLayout llSuoshuzuzhi;
    @BindView(R.id.recy_feeding)
    RecyclerView recyFeeding;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.tv_siweizongliang)
    TextView tvSiweizongliang;

    /**
     * The same instance is handed to the adapter, so clearing or appending here followed by
     * notifyDataSetChanged is how the screen updates; it accumulates pages across load-more calls.
     */
    private List<FeedingInfo2Bean.DataDTO.Data2> mListFeedingInfoBean;

    private FeedingAdapter mAdapter;


    private UserSharedprefenceUtil userSharedprefenceUtil;
    private BaseParam mParamFeeding;
    private String deptId;

    private String paramStartDate;
    private String paramEndDate;

    /**
     * These mirror the chosen start and end so each picker opens on the current value; they change
     * only when a pick passes the order check in onClick.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    //时间限制
    private String limitStartDate,limitEndDate;
    private Calendar limitStartCalendar=Calendar.getInstance(),limitEndCalendar=Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeding_data2);
        ButterKnife.bind(this);
        // Registration lets onEvent receive organization changes; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        setTitle("饲喂数据");

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();

        mListFeedingInfoBean = new ArrayList<>();

        mParamFeeding = new BaseParam();

        mAdapter = new FeedingAdapter(mListFeedingInfoBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyFeeding.setLayoutManager(layoutManager);
        recyFeeding.setAdapter(mAdapter);

        // One page holds up to 100 rows; pageNum starts at 1 and deptId starts from the stored
        // user organization until onEvent replaces it.
        mParamFeeding.setPageSize(100);
        mParamFeeding.setPageNum(1);
        mParamFeeding.setDeptId(userSharedprefenceUtil.getDeptId());

        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        // A refresh restarts from page one and drops the old rows first, because getFeed only
        // appends.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mListFeedingInfoBean.clear();
                mAdapter.notifyDataSetChanged();
                mParamFeeding.setPageNum(1);
                getFeed();
            }
        });

        // The page number is advanced before the fetch; if that fetch fails, onError steps it back
        // so the next attempt asks for the same page.
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mParamFeeding.setPageNum(mParamFeeding.getPageNum() + 1);
                getFeed();
            }
        });

        // Re-queries page one with whatever device name is typed, since getFeed reads the text
        // field at call time.
        imgSearchDongshe.setOnClickListener(s -> {
            mParamFeeding.setPageNum(1);
            mListFeedingInfoBean.clear();
            getFeed();
        });

        // Dates must be set before the first getFeed, because the request appends seconds to
        // paramStartDate and paramEndDate.
        initDate();

        mListFeedingInfoBean.clear();
        mParamFeeding.setPageNum(1);
        getFeed();

    }

    //初始化时间
    private void initDate() {
        // The default range runs from the start of the current day (the fixed 00:00 in the
        // pattern) to the current minute; both strings have minute precision and also seed the
        // picker calendars below.
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd 00:00");
        paramEndDate = DateUtil.getStrDate("yyyy-MM-dd HH:mm");
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        limitEndDate=DateUtil.getStrDate("yyyy-MM-dd 23:59");
        Date nowDate=new Date();
        limitEndCalendar.setTime(nowDate);
        limitStartDate= DateUtil.calcInterval(paramEndDate,-15);
        limitStartCalendar= DateUtil.str2Calendar(limitStartDate);

        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }


    /**
     * Both cases build a picker limited to year through minute, matching the yyyy-MM-dd HH:mm
     * strings, and preselect the current value. A pick is accepted only if the range stays
     * ordered; then the calendar, the string and the label are updated and the list restarts from
     * page one. Otherwise an error toast is shown and nothing changes.
     */
    @OnClick({R.id.tv_startdata, R.id.tv_enddata})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_startdata://开始时间
                TimePickerView pvTimeStart = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
                        String formatDate = dateFormat.format(date);                        //日期格式化
                        // The equality test lets start and end be the same minute, which is still
                        // a one-minute range once getFeed adds :00 and :59.
                        if (DateUtil.isBeforeTime(formatDate, paramEndDate) || formatDate.equals(paramEndDate)) {
                            startCalendar.setTime(date);
                            paramStartDate = formatDate;
                            tvStartdata.setText(paramStartDate);
                            mListFeedingInfoBean.clear();
                            mAdapter.notifyDataSetChanged();
                            mParamFeeding.setPageNum(1);
                            getFeed();
                        }else{
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择开始日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setDate(startCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build();
                pvTimeStart.show();
                break;
            case R.id.tv_enddata://结束时间
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
                        String formatDate = dateFormat.format(date);                        //日期格式化
                        // This mirrors the start check with the arguments swapped: the new end
                        // must not be earlier than the current start.
                        if (DateUtil.isBeforeTime(paramStartDate, formatDate) || formatDate.equals(paramStartDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = formatDate;
                            tvEnddata.setText(paramEndDate);
                            mListFeedingInfoBean.clear();
                            mAdapter.notifyDataSetChanged();
                            mParamFeeding.setPageNum(1);
                            getFeed();
                        }else{
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择结束日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setDate(endCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            default:
                break;
        }
    }

    /**
     * Switches the organization for later queries and updates the right-hand text; autoRefresh
     * fires the refresh listener set in onCreate, which clears the list and reloads page one.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent messageEvent) {
        deptId = messageEvent.getId();
        mParamFeeding.setDeptId(messageEvent.getId());
        setRightText(messageEvent.getMsg());
        mRefresh.autoRefresh();
    }

    /**
     * Sends the current page, organization, device-name filter and range as one JSON body with the
     * stored bearer token; the progress dialog shown here is dismissed in both onSuccess and
     * onError.
     */
    private void getFeed() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> fmap = new HashMap<>();
        fmap.put("pageNum", mParamFeeding.getPageNum());
        fmap.put("pageSize", mParamFeeding.getPageSize());
        fmap.put("deptId", mParamFeeding.getDeptId());
        fmap.put("deviceName", NullUtil.nullToStr(etDongshemingcheng.getText().toString()));
        // Minute strings are widened to whole-minute bounds, so the end minute is included: a
        // start of 08:30 becomes 08:30:00 and an end of 17:45 becomes 17:45:59.
        fmap.put("startDate", paramStartDate+":00");
        fmap.put("endDate", paramEndDate+":59");

        JSONObject jsonObject = new JSONObject(fmap);
        PostRequest postRequest = OkGo.<FeedingInfo2Bean>post("https://aiot.feedhub.example/prod-api/current/device/iot/v2/selectSiWeiSumList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject);
        postRequest.execute(new JSONCallBack<FeedingInfo2Bean>(FeedingInfo2Bean.class) {

            @Override
            public void onSuccess(Response<FeedingInfo2Bean> response) {
                FeedingInfo2Bean feedingBean = response.body();

                // Rows are appended only when both the data object and its row list exist; a
                // missing list leaves earlier pages in place.
                if (NullUtil.isNotNull(feedingBean.getData()) && NullUtil.isNotNull(feedingBean.getData().getData())) {
                    mListFeedingInfoBean.addAll(feedingBean.getData().getData());
                }
                // The overall weight label reflects the latest response; if data is absent, the
                // previous label stays.
                if (NullUtil.isNotNull(feedingBean.getData())) {
                    tvSiweizongliang.setText("饲喂总量：" + NullUtil.nullToStrLine(feedingBean.getData().getWeight())+"kg");
                }

                if (NullUtil.isNull(mListFeedingInfoBean)) {
                    ToastUtil.show(mContext,"暂无相关数据");
                }

                // Both finish calls are made because the same callback serves refresh and
                // load-more.
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
                mAdapter.notifyDataSetChanged();
                MProgressDialog.dismissProgress();

            }

            @Override
            public void onError(Response<FeedingInfo2Bean> response) {
                super.onError(response);
                ToastUtil.showError(mContext,"连接出错");
                // Rolls back the increment made by load-more so the failed page is requested
                // again; the page number is never reduced below 1.
                if (mParamFeeding.getPageNum() > 1) {
                    mParamFeeding.setPageNum(mParamFeeding.getPageNum() - 1);
                }
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * Binds one row per device; the numeric fields fall back to "-" when missing.
     */
    private class FeedingAdapter extends BaseQuickAdapter<FeedingInfo2Bean.DataDTO.Data2, BaseViewHolder> {

        public FeedingAdapter(List<FeedingInfo2Bean.DataDTO.Data2> data) {
            super(R.layout.item_feeding_data_info2, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, FeedingInfo2Bean.DataDTO.Data2 item) {

            TextView tvDongshe = helper.getView(R.id.tv_info);
            tvDongshe.setText(item.getDeptName()+"-"+item.getDeviceName());

            helper.setText(R.id.tv_siweicishu, NullUtil.nullToStrLine(item.getAmount()));
            // Weight strings are parsed to double and reformatted through ConvertUtil before the
            // kg suffix is added.
            if (NullUtil.isNotNull(item.getWeightEva())) {
                helper.setText(R.id.tv_dancisiweiliang, ConvertUtil.doubleToStr00(ConvertUtil.strToDouble(item.getWeightEva())) + "kg");
            }else{
                helper.setText(R.id.tv_dancisiweiliang, "-");
            }
            if (NullUtil.isNotNull(item.getWeight())) {
                helper.setText(R.id.tv_siweizongliang, ConvertUtil.doubleToStr00(ConvertUtil.strToDouble(item.getWeight())) + "kg");
            } else {
                helper.setText(R.id.tv_siweizongliang, "-");
            }

            // The listener reads paramStartDate and paramEndDate at tap time, so the detail screen
            // gets the range currently shown, along with the device id and the row's raw weight
            // string.
            helper.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mActivity, FeedingDataDetail2Activity.class);
                intent.putExtra("C_PARAM_ID", item.getDeviceId());
                intent.putExtra("paramStartDate", paramStartDate);
                intent.putExtra("paramEndDate", paramEndDate);
                intent.putExtra("weight", item.getWeight());
                startActivity(intent);
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it the bus would keep a reference to this
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
