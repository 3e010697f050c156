/*
 * Lists the feeding records of one device between two times, with the total weight above the list.
 * onCreate reads the device id and the time range from the launching intent, wires pull-to-refresh
 * and load-more, and then calls getFeed once. getFeed posts the page number, page size, device id
 * and the full start and end times as JSON, appends the returned records to mListFoodInfo, and
 * updates the total. The paging state is kept in paramPageNum, which refresh resets, load-more
 * increments and a failed request steps back.
 */
package com.soldenex.buchouthings.ui.feed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.FoodInfoBean2;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 喂食详情层
 */
public class FeedingDataDetail2Activity extends BaseActivity {
    /**
     * The extra key under which the caller passes the device id.
     */
    public static final String C_PARAM_ID = "C_PARAM_ID";
    private String deviceId;
    private String paramStartDate;
    private String paramEndDate;
    private String weight;


    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();


    private UserSharedprefenceUtil userSharedprefenceUtil;
    private BaseParam mParam;//饲喂基础参数
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_zongliang)
    TextView tvZongliang;
    @BindView(R.id.recy_liao)
    RecyclerView recyLiao;
    private FoodAdapter mAdapter;
    private List<FoodInfoBean2.DataDTO.RecordListDTO> mListFoodInfo;

    /**
     * Records are fetched 100 per page, starting from page 1.
     */
    private int paramPageSize = 100;
    private int paramPageNum = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeding_data_detail2);
        ButterKnife.bind(this);
        setTitle("饲喂记录");

        mListFoodInfo = new ArrayList<>();


        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        mAdapter = new FoodAdapter(mListFoodInfo);
        recyLiao.setLayoutManager(new LinearLayoutManager(mContext));
        recyLiao.setAdapter(mAdapter);


        //接收数据
        Intent intent = getIntent();
        // Each of these is null if the launching intent left out that extra.
        deviceId = intent.getStringExtra(C_PARAM_ID);
        paramStartDate = intent.getStringExtra("paramStartDate");
        paramEndDate = intent.getStringExtra("paramEndDate");
        weight = intent.getStringExtra("weight");
        //刷新加载
        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));//头部刷新
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));//底部加载
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied before page 1 is fetched again, because onSuccess only
                // appends.
                mListFoodInfo.clear();
                mAdapter.notifyDataSetChanged();
                paramPageNum = 1;
                getFeed();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Counts the page up before the request; onError counts it back down on failure.
                paramPageNum++;
                getFeed();
            }
        });


        // The first load calls getFeed directly, so the refresh header is not shown; the list
        // starts empty, so nothing needs clearing.
        getFeed();
    }


    /**
     * 饲喂统计
     */
    private void getFeed() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        // Unlike the summary screen, the page values are sent as strings through the + ""
        // concatenation.
        params.put("pageNum", paramPageNum + "");
        params.put("pageSize", paramPageSize + "");
        params.put("deviceId", deviceId);
        // Seconds are added to the times: "HH:mm" becomes "HH:mm:00" for the start and "HH:mm:59"
        // for the end, so the whole last minute is included. A missing extra gives the text
        // "null:00".
        params.put("startDate", paramStartDate+":00");
        params.put("endDate", paramEndDate+":59");
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<FoodInfoBean2>post("https://feeding-platform.example/prod-api/current/device/iot/v2/selectSiWeiList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<FoodInfoBean2>(FoodInfoBean2.class) {
                    @Override
                    public void onSuccess(Response<FoodInfoBean2> response) {
                        FoodInfoBean2 bean = response.body();
                        if (NullUtil.isNotNull(bean.getData())){
                            // The total comes from the latest response and replaces the earlier
                            // one, with "KG" added; it is only updated when data is present.
                            tvZongliang.setText(bean.getData().getTotalWeight()+"KG");
                            if (NullUtil.isNotNull(bean.getData().getRecordList()))
                            mListFoodInfo.addAll(bean.getData().getRecordList());
                        }

                        // The toast shows only when no records have been loaded at all.
                        if (NullUtil.isNull(mListFoodInfo)) {
                            ToastUtil.show(mContext, "暂无相关数据");
                        }
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                        mAdapter.notifyDataSetChanged();
                        MProgressDialog.dismissProgress();

                    }

                    @Override
                    public void onError(Response<FoodInfoBean2> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        // Steps back to the page that failed, so the next load-more asks for it
                        // again; page 1 never goes below 1.
                        if (paramPageNum > 1) {
                            paramPageNum--;
                        }
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                        MProgressDialog.dismissProgress();

                    }
                });

    }


    /**
     * Each row shows one record's start time, end time and weight from item_feeding_detail_liao2.
     */
    private class FoodAdapter extends BaseQuickAdapter<FoodInfoBean2.DataDTO.RecordListDTO, BaseViewHolder> {

        public FoodAdapter(List<FoodInfoBean2.DataDTO.RecordListDTO> listFoodInfoBeans) {
            super(R.layout.item_feeding_detail_liao2, listFoodInfoBeans);
        }
        @Override
        protected void convert(BaseViewHolder helper, FoodInfoBean2.DataDTO.RecordListDTO bean) {
            TextView tv_item_01;
            TextView tv_item_02;
            TextView tv_item_03;

            tv_item_01 = helper.getView(R.id.tv_item_01);
            tv_item_02 = helper.getView(R.id.tv_item_02);
            tv_item_03 = helper.getView(R.id.tv_item_03);

            tv_item_01.setText(bean.getStartTime());
            // Joining with "" turns the value into a String before setText is called.
            tv_item_02.setText(bean.getEndTime()+ "");
            tv_item_03.setText(bean.getWeight() + "");

        }
    }

}
