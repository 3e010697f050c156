/*
 * Shows a paged, searchable list of upkeep plans, loaded by POST requests into mList, which the
 * adapter displays. onStart, pull-to-refresh and the search button each reset to page 1, clear the
 * list and call getList; load-more increments pageNum and appends the next page. getList tags each
 * request with listGeneration so that answers from a replaced page-1 load are dropped. When a
 * later page fails, it rolls pageNum back. The add button opens UpkeepPlanAddActivity, and the
 * batch on/off entry appears only when the user holds the matching permission.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceUpkeepPlanAdapter;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.model.HttpResultDeviceUpkeepRecord;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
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

import java.util.ArrayList;
import java.util.List;

/** 保养计划 */
public class UpkeepPlanActivity extends BaseActivity {

    /**
     * These fields are not private because the binding class assigns them directly from the
     * layout.
     */
    @BindView(R.id.textView_feeder_name)
    TextView textViewFeederName;
    @BindView(R.id.edittext_search)
    ClearEditText edittextSearch;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.layout_feeder_name)
    LinearLayout layoutFeederName;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * The 1-based page index of the latest request; getList reads it when it builds the request.
     */
    private int pageNum=1;
    /** Raised by every page-1 load, so responses from earlier loads are ignored. */
    private int listGeneration;

    /**
     * mAdapter wraps mList itself, so every change to mList must be followed by
     * notifyDataSetChanged.
     */
    private DeviceUpkeepPlanAdapter mAdapter;
    private List<DeviceUpkeepRecord> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upkeep_plan);
        ButterKnife.bind(this);
        setTitle("保养计划");

        String menuName = "mobile:equipment:keepPlan:enable";
        // Only with this permission key does the title bar get the 批量启停 entry, which leads to
        // UpkeepPlanOnOffActivity.
        if (MyUtils.checkPermission(mContext, menuName)) {
            setRighteExtra("批量启停", mActivity, UpkeepPlanOnOffActivity.class, null);
        }

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceUpkeepPlanAdapter(mList);
        // The adapter shows this view while mList is empty, for example after a search with no
        // matches.
        View view = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(view);
        rv.setAdapter(mAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                // The header closes after 1200 ms, whenever the request itself returns.
                refreshlayout.finishRefresh(1200);
                pageNum=1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1200);
                pageNum++;
                getList();
            }
        });
        
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on first show and on every return from another screen, such as after adding a plan,
        // so the list is rebuilt from page 1 each time.
        pageNum=1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    /** 获取保养计划列表 */
    private void getList() {
        MProgressDialog.showProgress(mContext, "加载中...");

        BaseParam baseParam = new BaseParam();
        baseParam.setPageSize(30);
        baseParam.setPageNum(pageNum);
        // The page and generation are captured now because pageNum and listGeneration may change
        // before the callback runs.
        final int page = pageNum;
        // A page-1 load starts a new generation, while later pages join the current one. For
        // example, a request for page 2 is made under generation 4, then a refresh raises it to 5.
        // The page-2 answer then sees 4 != 5 and is dropped instead of being appended to the new
        // list.
        final int generation = page == 1 ? ++listGeneration : listGeneration;
        // The search text is read for each request, so load-more uses whatever is in the box at
        // that moment.
        baseParam.setParamStr(edittextSearch.getText().toString());

        PostRequest<HttpResultDeviceUpkeepRecord> request = OkGo.<HttpResultDeviceUpkeepRecord>post("https://api.example/prod-api/app/equipment/selectKeepPlanList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this);
        request.upJson(new Gson().toJson(baseParam)).execute(new JSONCallBack<HttpResultDeviceUpkeepRecord>(HttpResultDeviceUpkeepRecord.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceUpkeepRecord> response) {
                HttpResultDeviceUpkeepRecord model = response.body();
                // A stale answer only closes the progress dialog and leaves mList and pageNum
                // untouched.
                if (generation != listGeneration) {
                    MProgressDialog.dismissProgress();
                    return;
                }
                // Results are appended, not replaced, so page 1 relies on the caller having
                // cleared mList first.
                if (NullUtil.isNotNull(model) && CheckHttpCodeUtil.checkCode(mContext, model.getCode(), model.getMsg())) {
                    if (NullUtil.isNotNull(model) && NullUtil.isNotNull(model.getData())) {
                        List<DeviceUpkeepRecord> list = model.getData();
                        mList.addAll(list);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (page > 1 && page == pageNum) {
                    pageNum--;
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceUpkeepRecord> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                // The same rollback as for a rejected response, but only for the current
                // generation, so a failed request from a replaced list leaves the new list's page
                // alone.
                if (generation == listGeneration && page > 1 && page == pageNum) {
                    pageNum--;
                }
                MProgressDialog.dismissProgress();
            }
        });
    }
    
    
    
    @OnClick({R.id.tv_search, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Search restarts from page 1 with the current text, and the earlier results are
            // cleared before the request.
            case R.id.tv_search: //搜索
                pageNum=1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
                break;
            case R.id.btn_submit: //新增
                Intent intent = new Intent();
                // Passes C_PARAM_PAGETYPE_ADD as the C_PARAM_PAGETYPE extra to the started
                // activity.
                intent.putExtra("C_PARAM_PAGETYPE", "C_PARAM_PAGETYPE_ADD");
                intent.setClass(mContext, UpkeepPlanAddActivity.class);
                startActivity(intent);
                
                break;
        }
    }
}
