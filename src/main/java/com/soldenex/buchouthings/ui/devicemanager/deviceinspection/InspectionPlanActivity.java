/*
 * Lists inspection plans from the server in pages of 30, filtered by the search box, in a
 * pull-to-refresh list. It also opens the add screen and, with the right permission, a batch
 * on/off screen. onStart, pull-down and search each reset to page 1, clear mList and call getList;
 * pull-up raises pageNum and calls getList to append. pageNum, mList and listGeneration are shared
 * with the async callbacks, which use listGeneration to drop replies meant for a replaced list and
 * to roll pageNum back after a failed page.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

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
import com.soldenex.buchouthings.adapter.DeviceInspectionPlanAdapter;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.model.HttpResultDeviceInspectionRecord;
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

/** 巡检计划 (the inspection twin of UpkeepPlanActivity; same layout) */
public class InspectionPlanActivity extends BaseActivity {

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
     * Page requested by the next getList call. It is raised before a load-more call and reset to 1
     * before any reload.
     */
    private int pageNum = 1;
    /** Raised by every page-1 load, so responses from earlier loads are ignored. */
    private int listGeneration;

    private DeviceInspectionPlanAdapter mAdapter;
    /**
     * Backing list of the adapter. It is changed in place, so notifyDataSetChanged is enough to
     * redraw.
     */
    private List<DeviceInspectionRecord> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upkeep_plan);
        ButterKnife.bind(this);
        setTitle("巡检计划");

        // The 批量启停 entry is added only when the user holds this permission string.
        String menuName = "mobile:equipment:inspectPlan:enable";
        if (MyUtils.checkPermission(mContext, menuName)) {
            setRighteExtra("批量启停", mActivity, InspectionPlanOnOffActivity.class, null);
        }

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceInspectionPlanAdapter(mList);
        // The adapter shows this view while mList is empty, for example right after a reset and
        // before the reply arrives.
        View view = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(view);
        rv.setAdapter(mAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                // The header animation ends after 1200 ms whatever the request does. The list
                // itself is cleared at once, so old rows do not stay under the new results.
                refreshlayout.finishRefresh(1200);
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request. If that page fails, the callbacks
                // lower it again, so the next pull-up asks for the same page.
                refreshlayout.finishLoadMore(1200);
                pageNum++;
                getList();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, for example after adding a plan, so the list is
        // rebuilt from page 1.
        pageNum = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    /** 获取巡检计划列表 */
    private void getList() {
        MProgressDialog.showProgress(mContext, "加载中...");

        BaseParam baseParam = new BaseParam();
        baseParam.setPageSize(30);
        baseParam.setPageNum(pageNum);
        final int page = pageNum;
        // page and generation are captured for the callbacks. A page-1 load opens a new
        // generation, and a later page joins the current one. Example: page 1 starts generation 4,
        // the user pulls up (page 2, still 4), then searches (page 1, generation 5). When page 2's
        // reply arrives, 4 differs from 5, so it is discarded instead of being appended to the new
        // list.
        final int generation = page == 1 ? ++listGeneration : listGeneration;
        // The search text is read again for every page, so load-more keeps the same filter only
        // while the box is unchanged.
        baseParam.setParamStr(edittextSearch.getText().toString());

        PostRequest<HttpResultDeviceInspectionRecord> request = OkGo.<HttpResultDeviceInspectionRecord>post("https://api.example/prod-api/app/equipment/selectInspectPlanList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this);
        request.upJson(new Gson().toJson(baseParam)).execute(new JSONCallBack<HttpResultDeviceInspectionRecord>(HttpResultDeviceInspectionRecord.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceInspectionRecord> response) {
                HttpResultDeviceInspectionRecord model = response.body();
                if (generation != listGeneration) {
                    MProgressDialog.dismissProgress();
                    return;
                }
                if (CheckHttpCodeUtil.checkCode(mContext, model.getCode(), model.getMsg())) {
                    if (NullUtil.isNotNull(model) && NullUtil.isNotNull(model.getData())) {
                        List<DeviceInspectionRecord> list = model.getData();
                        // Rows are appended, so a page-1 load relies on the reset paths having
                        // cleared mList before calling.
                        mList.addAll(list);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (page > 1 && page == pageNum) {
                    // A rejected page is given back only if no newer pull-up has moved pageNum on;
                    // page 1 is never rolled back. Example: page 3 fails, pageNum returns to 2,
                    // and the next pull-up asks for 3 again.
                    pageNum--;
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceInspectionRecord> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                // Same rollback as for a rejected reply, but limited to the current generation, so
                // a stale failure cannot change the page of a newer list.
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
            case R.id.tv_search: //搜索
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
                break;
            case R.id.btn_submit: //新增
                Intent intent = new Intent();
                // This extra opens the add screen in add mode.
                intent.putExtra("C_PARAM_PAGETYPE", "C_PARAM_PAGETYPE_ADD");
                intent.setClass(mContext, InspectionPlanAddActivity.class);
                startActivity(intent);
                break;
        }
    }
}
