/*
 * Shows a paged, refreshable list of knowledge entries for one classify value, fetched by POST.
 * getList sends the search text and classify, plus the last item's createTime as endTim when the
 * list is not empty. Clearing mList first therefore loads the first page, while leaving it appends
 * the next page. onStart, pull-to-refresh and search events clear and reload, and load-more
 * appends. listRequestId makes responses from superseded requests be ignored. EventBus
 * registration lasts from onCreateView to onDestroyView.
 */
package com.soldenex.buchouthings.ui.devicemanager.knowledgebase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.KnowledgeBaseAdapter;
import com.soldenex.buchouthings.callback.KnowledgeSearchMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.HttpResultKnowledgeList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.KnowledgeBase;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KnowledgeBaseFragment extends Fragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private View view;
    private Unbinder unbinder;
    /**
     * Comes from the "classify" argument set by KnowledgeBaseActivity; the "全部" tab passes "".
     */
    private String classify;
    private KnowledgeBaseAdapter mAdapter;
    /**
     * Shared with the adapter, which renders this same list, so every change must be followed by
     * notifyDataSetChanged.
     */
    private List<KnowledgeBase> mList = new ArrayList<>();
    private UserSharedprefenceUtil userSharedprefenceUtil;

    //过滤
    private String paramSearchStr = "";

    // 最近一次列表请求的序号，用于忽略过期的响应
    private int listRequestId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_knowledgebase, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Pairs with unregister in onDestroyView, so only fragments with a live view get search
        // events.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // Requires the fragment to have been created with an arguments bundle.
        classify = getArguments().getString("classify");
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new KnowledgeBaseAdapter(mList);
        // The empty view is shown by the adapter while mList has no items.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the header animation after 1200 ms whatever the request outcome.
                refreshlayout.finishRefresh(1200);
                // Clearing first means no endTim is sent, so the first page is loaded.
                mList.clear();
                getList();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The list is not cleared, so the last item's createTime becomes endTim and the
                // next page is appended.
                refreshlayout.finishLoadMore(1200);
                getList();
            }
        });
        return view;
    }

    // 每次显示时重新加载列表
    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment becomes visible, loaded pages are dropped and the first page is
        // fetched again.
        mList.clear();
        getList();
    }

    private void getList() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        // For example, a first load takes id 1; if a search starts id 2 before it answers, the
        // reply for 1 sees 1 != 2 and is dropped, so it is never appended to the list cleared for
        // the search.
        final int requestId = ++listRequestId;
        BaseParam baseParam = new BaseParam();
        baseParam.setName(paramSearchStr);
        baseParam.setClassify(classify);
        // 加载更多时以最后一条的创建时间为分页依据
        if (NullUtil.isNotNull(mList)) {
            // With 10 items loaded, item index 9 sets endTim.
            baseParam.setEndTim(mList.get(mList.size() - 1).getCreateTime());
        }
        // tag(this) ties the request to this fragment for OkGo's tag-based cancelling; the stored
        // token is sent as a Bearer header.
        OkGo.<HttpResultKnowledgeList>post("https://api.example/prod-api/app/equipment/selectKnowledgeList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultKnowledgeList>(HttpResultKnowledgeList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultKnowledgeList> response) {
                        if (requestId != listRequestId) {
                            return;
                        }
                        HttpResultKnowledgeList httpResultKnowledgeList = response.body();
                        // Items are appended and the adapter refreshed only when checkCode accepts
                        // the code; the dialog is dismissed in both cases.
                        if (CheckHttpCodeUtil.checkCode(getActivity(), httpResultKnowledgeList.getCode(), httpResultKnowledgeList.getMsg())) {
                            if (NullUtil.isNotNull(httpResultKnowledgeList) && NullUtil.isNotNull(httpResultKnowledgeList.getData())) {
                                List<KnowledgeBase> mList1 = httpResultKnowledgeList.getData();
                                // Appends rather than replaces; the reload paths clear mList
                                // before calling getList.
                                mList.addAll(mList1);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultKnowledgeList> response) {
                        super.onError(response);
                        // Stale errors are dropped too, so no toast is shown for a superseded
                        // request.
                        if (requestId != listRequestId) {
                            return;
                        }
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rv and refresh; the EventBus unregister then stops events reaching a fragment
        // without a view.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(KnowledgeSearchMessageEvent knowledgeSearchMessageEvent) {
        paramSearchStr = knowledgeSearchMessageEvent.getSearchStr();
        mList.clear();
        getList();
    }

}
