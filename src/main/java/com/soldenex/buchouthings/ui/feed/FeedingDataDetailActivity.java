/*
 * Shows a paged list of records fetched from the server, filtered by a date range, the department
 * id passed in the launching Intent and an optional name typed into the search box. Every filter
 * change (start picker, end picker, search icon) and every pull-to-refresh clears mListFoodInfo,
 * resets paramPageNum to 1 and calls getFeed; load-more instead increments the page. getFeed posts
 * the current filter state as JSON with the stored bearer token and appends the returned rows to
 * mListFoodInfo, which the adapter shares by reference. ButterKnife.bind must run before any bound
 * view is touched.
 */
package com.soldenex.buchouthings.ui.feed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.FoodInfoBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.ConvertUtil;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 下料记录
 */
public class FeedingDataDetailActivity extends BaseActivity {
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;

    @BindView(R.id.et_dongshemingcheng)
    EditText etDongshemingcheng;
    @BindView(R.id.img_search_dongshe)
    ImageView imgSearchDongshe;
    @BindView(R.id.ll_suoshuzuzhi)
    LinearLayout llSuoshuzuzhi;
    @BindView(R.id.tv_zongliang)
    TextView tvZongliang;
    /**
     * Intent extra key whose value is read into deptId and sent with every request.
     */
    public static final String C_PARAM_ID = "C_PARAM_ID";
    /**
     * Initial position of the start-date picker, moved to the last accepted start date so the
     * picker reopens on that day.
     */
    Calendar startCalendar = Calendar.getInstance();
    @BindView(R.id.recy_liao)
    RecyclerView recyLiao;
    private FoodAdapter mAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private String deptId;
    /**
     * Rows requested per page; paramPageNum is 1-based and is the only paging state, shared by
     * every trigger of getFeed.
     */
    private int paramPageSize = 100;
    private int paramPageNum = 1;
    /**
     * Stays null until the search icon is tapped, then holds the box text at tap time; sent as
     * "deviceName".
     */
    private String paramDongsheName;
    /**
     * Both date strings use yyyy-MM-dd, so they compare equal as plain strings when they name the
     * same day, and getFeed appends a time of day to each.
     */
    String paramStartDate;
    String paramEndDate;
    Calendar endCalendar = Calendar.getInstance();
    /**
     * The same list object is handed to FoodAdapter, so clear and addAll here change what the
     * adapter shows once notifyDataSetChanged is called.
     */
    List<FoodInfoBean.DataDTO.DataDTO2> mListFoodInfo ;

    //实例化 sharedpreference 工具类
    private UserSharedprefenceUtil userSharedprefenceUtil;
    //接口参数
    private BaseParam mParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeding_data_detail);
        ButterKnife.bind(this);
        setTitle("下料记录");

        // The list must exist before the adapter is built, because the adapter keeps this
        // reference rather than receiving later updates.
        mListFoodInfo = new ArrayList<>();
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        mAdapter = new FoodAdapter(mListFoodInfo);
        recyLiao.setLayoutManager(new LinearLayoutManager(mContext));
        recyLiao.setAdapter(mAdapter);
        // Read once; if the extra is absent this is null and is sent as-is.
        deptId = getIntent().getStringExtra(C_PARAM_ID);

        // Both bounds default to today, so the first request covers one day, from 00:00:00 to
        // 23:59:59.
        paramStartDate = ConvertUtil.longDateToStrDate(System.currentTimeMillis(),"yyyy-MM-dd");
        paramEndDate = ConvertUtil.longDateToStrDate(System.currentTimeMillis(),"yyyy-MM-dd");

        tvStartdata.setOnClickListener(view -> {
            //时间选择器的初始化
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String date_string = simpleDateFormat.format(date);
                    // Accepts a start on or before the current end; the equals check allows a
                    // one-day range. If the end is today and a later day is picked, an error shows
                    // and the old range and list are kept.
                    if(DateUtil.isBeforeDate(date_string,paramEndDate)||date_string.equals(paramEndDate)){
                        // The list and page are reset before fetching so rows for the new range
                        // are not appended to rows from the old one.
                        mListFoodInfo.clear();
                        paramPageNum = 1;
                        startCalendar.setTime(date);
                        paramStartDate = date_string;
                        tvStartdata.setText(paramStartDate);
                        getFeed();
                    }else {
                        ToastUtil.showError(mContext,"开始日期请早于结束日期");
                    }
                }
            });
            // Only the year, month and day wheels are shown, matching the yyyy-MM-dd format used
            // in the callback.
            timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})//分别是：年、月、日、时、分、秒这几个选项是否显示（true为显示，false为消失）
                    .setCancelText("取消")// 取消按钮文字
                    .setSubmitText("确定")// 确认按钮文字
                    .setTitleSize(16)// 标题文字大小
                    .setContentTextSize(13)// 滚轮文字大小
                    .setSubCalSize(14)// 确定取消按钮文字大小
                    .setTitleText("请选择开始日期")//标题文字
                    .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)// 是否循环滚动
                    .setTitleColor(Color.BLACK)// 标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))// 确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))// 取消按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))// 标题背景颜色
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))// 滚轮背景颜色

                    .setDate(startCalendar)// 如果不设置的话，默认是系统时间
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build().show();
        });

        tvEnddata.setOnClickListener(view -> {
            //时间选择器的初始化
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String date_string = simpleDateFormat.format(date);
                    // Mirror of the start-date check: the chosen end must fall on or after the
                    // current start, or the range is left unchanged.
                    if(DateUtil.isBeforeDate(paramStartDate,date_string)||date_string.equals(paramStartDate)){
                        mListFoodInfo.clear();
                        paramPageNum = 1;
                        endCalendar.setTime(date);
                        paramEndDate = date_string;
                        tvEnddata.setText(paramEndDate);
                        getFeed();
                    }else {
                        ToastUtil.showError(mContext,"开始日期请早于结束日期");
                    }
                }
            });
            timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})//分别是：年、月、日、时、分、秒这几个选项是否显示（true为显示，false为消失）
                    .setCancelText("取消")// 取消按钮文字
                    .setSubmitText("确定")// 确认按钮文字
                    .setTitleSize(16)// 标题文字大小
                    .setContentTextSize(13)// 滚轮文字大小
                    .setSubCalSize(14)// 确定取消按钮文字大小
                    .setTitleText("请选择结束日期")//标题文字
                    .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)// 是否循环滚动
                    .setTitleColor(Color.BLACK)// 标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))// 确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))// 取消按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))// 标题背景颜色
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))// 滚轮背景颜色
                    .setDate(endCalendar)// 如果不设置的话，默认是系统时间
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build().show();
        });

        // Shows the default dates before the first load fills the list.
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 with the current filters.
                mListFoodInfo.clear();
                paramPageNum = 1;
                getFeed();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page, whose rows are appended to the existing ones; onError in
                // getFeed steps the page back on failure.
                paramPageNum ++;
                getFeed();
            }
        });
        imgSearchDongshe.setOnClickListener(view -> {
            mListFoodInfo.clear();
            paramPageNum = 1;
            // An empty box sends an empty string, unlike the null sent before the first search.
            paramDongsheName = etDongshemingcheng.getText().toString();
            getFeed();
        });
        getFeed();
    }

    /**
     * Builds the request from the current paging and filter fields, posts it as JSON with the
     * saved token as a Bearer header, and tags it with this activity. A progress dialog is shown
     * here and dismissed in both callbacks, and both callbacks also end the refresh and load-more
     * animations.
     */
    final void getFeed(){
        MProgressDialog.showProgress(mContext,"加载中...");
        Map<String,String> map = new HashMap<>();
        map.put("pageNum",paramPageNum + "");
        map.put("pageSize",paramPageSize + "");
        map.put("deptId",deptId);
        // The time suffixes make the range cover whole days: start and end on the same day become
        // 00:00:00 and 23:59:59 of that day.
        map.put("startDate",paramStartDate + " 00:00:00");
        map.put("endDate",paramEndDate + " 23:59:59");
        map.put("deviceName",paramDongsheName);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<FoodInfoBean>post("https://aiot.example/prod-api/tkswq/getSwqDataView")
                .headers("Authorization","Bearer " + userSharedprefenceUtil.getToken()).tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<FoodInfoBean>(FoodInfoBean.class) {
                    @Override
                    public void onSuccess(Response<FoodInfoBean> response) {
                        FoodInfoBean searchFoodInfo = response.body();
                        if(NullUtil.isNotNull(searchFoodInfo.getData())){
                            // The total shown comes from the response's count field, not from
                            // adding up the loaded rows, and is replaced on every page.
                            tvZongliang.setText(searchFoodInfo.getData().getCount() + "KG");
                            if(NullUtil.isNotNull(searchFoodInfo.getData().getData())){
                                // Appends instead of replacing, so pages accumulate until a filter
                                // change or refresh clears the list.
                                mListFoodInfo.addAll(searchFoodInfo.getData().getData());
                            }
                        }
                        // Checked after the merge, so the notice depends on the whole accumulated
                        // list and not just this page.
                        if(NullUtil.isNull(mListFoodInfo)){
                            ToastUtil.show(mContext,"暂无相关数据");
                        }
                        // Both finish calls are made because the callback does not track whether a
                        // refresh or a load-more started the request.
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                        mAdapter.notifyDataSetChanged();
                        MProgressDialog.dismissProgress();
                    }
                    @Override
                    public void onError(Response<FoodInfoBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext,"连接出错");
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again; the page never drops below 1.
                        if(paramPageNum > 1){
                            paramPageNum --;
                        }
                        mAdapter.notifyDataSetChanged();
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Fills each row of the item layout with a record's device name, weight and date.
     * Concatenating with an empty string turns each value into text, so the CharSequence form of
     * setText is used and a null value shows as "null".
     */
    private class FoodAdapter extends BaseQuickAdapter<FoodInfoBean.DataDTO.DataDTO2, BaseViewHolder> {
        public FoodAdapter(List<FoodInfoBean.DataDTO.DataDTO2> data) {
            super(R.layout.item_feeding_detail_liao,data);
        }
        @Override
        protected void convert(BaseViewHolder helper, FoodInfoBean.DataDTO.DataDTO2 item) {
            TextView tvItem01 = helper.getView(R.id.tv_item_01);
            TextView tvItem02 = helper.getView(R.id.tv_item_02);
            TextView tvItem03 = helper.getView(R.id.tv_item_03);

            tvItem01.setText(item.getDeviceName());
            tvItem02.setText(item.getWeight() + "");
            tvItem03.setText(item.getXialiaoDate() + "");
        }
    }


}
