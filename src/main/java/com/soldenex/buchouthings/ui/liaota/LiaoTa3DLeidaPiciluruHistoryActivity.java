/*
 * Shows a paged, pull-to-refresh list of batch records for the one device whose id arrives in the
 * launching intent. onCreate binds the views, attaches the adapter to the shared mList, and wires
 * refresh and load-more, then calls getList once for the first page. getList posts the device id,
 * the current pageNum and a page size of 20 as JSON with the stored bearer token, and appends
 * whatever records come back to mList. Refresh resets pageNum to 1 and empties the list before
 * fetching, while load-more advances pageNum first. A failed request steps pageNum back so the
 * same page is asked for again.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.HttpResultTowerin;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.TowerIn;
import com.soldenex.buchouthings.ui.base.BaseActivity;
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

public class LiaoTa3DLeidaPiciluruHistoryActivity extends BaseActivity {




    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Backing list shared with the adapter: getList appends each page here and refresh clears it,
     * and each change is followed by notifyDataSetChanged so the rows stay in step.
     */
    private List<TowerIn> mList = new ArrayList<>();
    private MyAdapter mAdapter;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * Taken once from the "deviceUuid" intent extra and sent with every request; it is null when
     * the extra is absent.
     */
    private String deviceUuid ;
    /**
     * 1-based index of the page most recently requested, changed by the refresh, load-more and
     * error paths before or after getList runs.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liaota_piciluru_history);
        // Must follow setContentView so that rv and refresh are found in the inflated layout
        // before they are used below.
        ButterKnife.bind(this);

        setTitle("批次历史记录");

        deviceUuid = getIntent().getStringExtra("deviceUuid");

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);


        DividerItemDecoration dividerItemDecoration2  = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration2.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_recyclerline_maincolor1));
        rv.addItemDecoration(dividerItemDecoration2);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyAdapter(mList);
        rv.setAdapter(mAdapter);


        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after a fixed 1.2 second delay, whether or not the request has
                // finished by then.
                refreshLayout.finishRefresh(1200);
                pageNum = 1;
                // Clearing before fetching keeps page 1 from being appended after the old rows.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1200);
                // Advanced before the request; onError undoes this step if the page fails.
                pageNum++;
                getList();
            }
        });

        getList();
    }

    private void getList(){
        MProgressDialog.showProgress(mContext , "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setDeviceUuid(deviceUuid);
        baseParam.setPageNum(pageNum);
        // Fixed page size, so with pageNum 3 the server is asked for the third block of twenty
        // records.
        baseParam.setPageSize(20);
        OkGo.<HttpResultTowerin>post("https://aiot.service-host.example/prod-api/app/laser/materialtower/in/list")
                .headers("Authorization" , "Bearer "+userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultTowerin>(HttpResultTowerin.class) {
                    @Override
                    public void onSuccess(Response<HttpResultTowerin> response) {

                        HttpResultTowerin t = response.body();
                        // A null body or null data appends nothing, yet the list is still notified
                        // and the dialog dismissed; pageNum stays where it was.
                        if(NullUtil.isNotNull(t) && NullUtil.isNotNull(t.getData())){
                            List<TowerIn> towerInsTemp = t.getData();
                            mList.addAll(towerInsTemp);
                        }

                        mAdapter.notifyDataSetChanged();
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultTowerin> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        // Rolls back the load-more step, e.g. a failed request for page 3 leaves
                        // pageNum at 2, so the next load-more asks for page 3 again; it never
                        // drops below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        MProgressDialog.dismissProgress();
                    }
                });
    }


    public class MyAdapter extends BaseQuickAdapter<TowerIn, BaseViewHolder> {
        public MyAdapter(@Nullable List<TowerIn> data) {
            super(R.layout.item_piciluru_history, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, TowerIn item){
            // Reads mList by adapter position rather than using item; this matches only while the
            // adapter shows mList itself with no header rows before it.
            int position = helper.getAdapterPosition();
            helper.setText(R.id.edt_item1 , mList.get(position).getBatchNo());
            helper.setText(R.id.edt_item2 , mList.get(position).getInName());
            helper.setText(R.id.edt_item3 , mList.get(position).getInDensity());
            helper.setText(R.id.edt_item4 , mList.get(position).getInWeight());

            // alternate row backgrounds
            LinearLayout linearLayout = helper.itemView.findViewById(R.id.linear_bg);
            // Even positions get white and odd ones light grey, e.g. rows 0, 1, 2 are white, grey,
            // white.
            if( position % 2 == 0){
                linearLayout.setBackgroundColor(Color.WHITE);
            } else {
                linearLayout.setBackgroundColor(Color.parseColor("#f5f5f5"));
            }
        }
    }
}
