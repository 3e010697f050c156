/*
 * Shows a summary of one record and a two-column grid of its detail items, loaded one page at a
 * time. onCreateView binds the views, fills four summary texts from the parcelable "data"
 * argument, attaches an adapter over mList, wires pull-to-refresh and load-more, then loads page
 * 1. getList posts the page number, page size and record id as JSON with the stored bearer token,
 * and appends the returned items to mList. pageNo and mList are shared state: both swipe listeners
 * and both request callbacks change them. onDestroyView cancels pending requests before it unbinds
 * the views.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.PadPigRecordChildPictureAdapter;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.CalcPig;
import com.soldenex.buchouthings.model.HttpRecordDetailListResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PigRecordDetail;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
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

public class FunctionCalcPigPictureFragment extends Fragment {

    //view
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_suoshuzuzhi)
    TextView tvSuoshuzuzhi;
    @BindView(R.id.tv_kaishishijian)
    TextView tvKaishishijian;
    @BindView(R.id.tv_jieshushijian)
    TextView tvJieshushijian;
    @BindView(R.id.tv_chuzhushuliang)
    TextView tvChuzhushuliang;


    /**
     * Sent as the record id in every page request.
     */
    private String recordId;

    //data
    private List<PigRecordDetail> mList = new ArrayList<>();


    /**
     * pageNo counts from 1; it is reset to 1 on refresh and rolled back when a request fails.
     */
    private int pageSize = 30; // 每页数量
    private int pageNo = 1;  //当前页


    //bind
    private Unbinder unbinder;


    private View view;

    //adapter
    private PadPigRecordChildPictureAdapter mAdapter;

    //初始化sp
    private UserSharedprefenceUtil userSharedprefenceUtil;

    private CalcPig data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_functioncalcpig_picture, container, false);
        unbinder = ButterKnife.bind(this, view);

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());

        // The fragment must be created with arguments holding "recordId" and "data". Both are read
        // without checks, and data's getters are called right away.
        recordId = getArguments().getString("recordId");

        data = getArguments().getParcelable("data");

        tvSuoshuzuzhi.setText(data.getDeptName());
        tvKaishishijian.setText(data.getStartTime());
        tvJieshushijian.setText(data.getStopTime());
        tvChuzhushuliang.setText(data.getActualNum());

        rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new PadPigRecordChildPictureAdapter(mList);
        // The adapter shows this layout whenever mList has no items, for example before the first
        // page arrives.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);

        //初始化刷新控件
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the header after a fixed delay, whether or not the request has returned
                // by then.
                refreshlayout.finishRefresh(1200);
                // Resets to the first page and empties the list before loading, so new results
                // replace the old ones instead of being appended.
                pageNo = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1200);
                // The page number is advanced before the request; onError moves it back if the
                // request fails.
                pageNo++;
                getList();
            }
        });
        // Starts the first load as soon as the view is built.
        pageNo = 1;
        mList.clear();
        getList();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment before unbinding, so no callback writes to
        // views that have already been released.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    private void getList() {
        // A progress dialog is shown for each request and dismissed in both onSuccess and onError.
        MProgressDialog.showProgress(getActivity(), "加载中...");

        BaseParam mBaseParam = new BaseParam();
        mBaseParam.setPageNum(pageNo);
        mBaseParam.setPageSize(pageSize);
        mBaseParam.setRecordId(recordId);
        // The tag(this) on this request is what cancelTag in onDestroyView matches.
        OkGo.<HttpRecordDetailListResult>post("https://api.example/prod-api/app/aibox/viewImg")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this).upJson(new Gson().toJson(mBaseParam)).execute(new JSONCallBack<HttpRecordDetailListResult>(HttpRecordDetailListResult.class) {
            @Override
            public void onSuccess(Response<HttpRecordDetailListResult> response) {
                HttpRecordDetailListResult mQueryRecordResult = response.body();
                // Items are added only when checkCode accepts the response code; the dialog is
                // dismissed in either case.
                if (CheckHttpCodeUtil.checkCode(getActivity(), mQueryRecordResult.getCode(), mQueryRecordResult.getMsg())) {
                    List<PigRecordDetail> data = mQueryRecordResult.getData();
                    // A null data list adds nothing, but the adapter is still notified.
                    if (NullUtil.isNotNull(data)) {
                        mList.addAll(data);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpRecordDetailListResult> response) {
                super.onError(response);
                ToastUtil.show(getActivity(), "连接出错");
                // Rolls the page back so that the next load-more asks for the same page again. For
                // example, if page 3 fails, pageNo goes back to 2 and the next load-more requests
                // 3. Page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                MProgressDialog.dismissProgress();
            }
        });
    }
}
