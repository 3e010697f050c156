/*
 * Shows a paged list of warning messages fetched from a server, with pull-to-refresh and
 * load-more, and opens a detail screen for a tapped entry. getList posts the page size, plus the
 * warnRuleSendId of the last loaded entry as a cursor for later pages. It then appends the
 * returned entries to mList and notifies the adapter. Refresh clears the list and sets isFirstPage
 * before fetching, while load-more clears that flag. An EventBus event carrying a userWarnId marks
 * the matching entry as read in place.
 */
package com.soldenex.buchouthings.fragment;

import android.content.Intent;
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
import com.soldenex.buchouthings.adapter.MsgAdapter;
import com.soldenex.buchouthings.callback.MsgReadRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResultWarnBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.Warn;
import com.soldenex.buchouthings.ui.iotdata.WarnDetailsAIActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class MsgFragment extends Fragment {

    /**
     * Number of entries asked for in each request; the constructor sets it to 30.
     */
    private int pageSize;
    /**
     * Decides whether getList sends a cursor: true for the first load and after refresh, false
     * after load-more.
     */
    private boolean isFirstPage;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private View view;
    private Unbinder unbinder;
    private MsgAdapter msgAdapter;
    /**
     * Owned by the fragment, not the view, so it outlives onDestroyView; it is the list given to
     * the adapter, and each change to it is followed by a notify call.
     */
    private List<Warn> mList = new ArrayList<>();
    private UserSharedprefenceUtil userSharedprefenceUtil;

    public MsgFragment() {
        pageSize = 30;
        isFirstPage = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_msg, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        msgAdapter = new MsgAdapter(mList);
        // The adapter shows this view while the list has no entries, including before the first
        // response arrives.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        msgAdapter.setEmptyView(emptyView);
        rv.setAdapter(msgAdapter);

        //跳转到详情
        msgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), WarnDetailsAIActivity.class);
                // The detail screen gets the check id, the warning type as deviceType, a
                // message-source flag and the userWarnId, which is also the key onEvent matches
                // when marking an entry as read.
                intent.putExtra("warningCheckId", mList.get(position).getWarningCheckId());
                intent.putExtra("deviceType", mList.get(position).getWarningInfoType());
                intent.putExtra("isMsg", "1");//该字段表示消息来源
                intent.putExtra("userWarnId", mList.get(position).getUserWarnId());
                startActivity(intent);
            }
        });

        //刷新、上拉加载控件
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh header closes after 1200 ms however long the request takes; the
                // separate progress dialog covers the wait.
                refreshLayout.finishRefresh(1200);
                // Clearing the list and setting isFirstPage before the fetch makes getList omit
                // the cursor and load the first page again.
                mList.clear();
                msgAdapter.notifyDataSetChanged();
                isFirstPage = true;
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1200);
                isFirstPage = false;
                getList();
            }
        });
        getList();
        return view;
    }

    private void getList() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        // For example, with 30 entries loaded, load-more posts pageSize 30 and the warnRuleSendId
        // of the entry at index 29; if the list is empty no cursor is sent, so load-more then acts
        // as a first load.
        if (!isFirstPage && NullUtil.isNotNull(mList)) {
            map.put("warnRuleSendId", mList.get(mList.size() - 1).getWarnRuleSendId());
        }
        JSONObject jsonObject = new JSONObject(map);
        // Tagged with the fragment so onDestroyView can cancel it; the stored token goes in a
        // Bearer Authorization header.
        OkGo.<HttpResultWarnBean>post("https://aiot.vendor.example/prod-api/app/warnAI/selectFeedBackMsgList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultWarnBean>(HttpResultWarnBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultWarnBean> response) {
                        HttpResultWarnBean body = response.body();
                        // Entries are appended only when CheckHttpCodeUtil accepts the response
                        // code; in either case the progress dialog is closed afterwards.
                        if (CheckHttpCodeUtil.checkCode(getActivity(), body.getCode(), body.getMsg())) {
                            List<Warn> list = body.getData();
                            // An empty or missing data list leaves mList as it was, which is how
                            // the end of the pages looks to this code.
                            if (NullUtil.isNotNull(list)) {
                                mList.addAll(list);
                            }
                            msgAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultWarnBean> response) {
                        super.onError(response);
                        // The fragment may already be detached when the error arrives, so the
                        // toast is skipped if there is no activity.
                        if (getActivity() != null) {
                            ToastUtil.showError(getActivity(), "连接出错");
                        }
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests tagged in getList are cancelled and the progress dialog is closed before the
        // views are unbound, since its other dismiss calls live in the request callbacks.
        OkGo.getInstance().cancelTag(this);
        MProgressDialog.dismissProgress();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MsgReadRefreshMessageEvent messageEvent) {
        String userWarnId = messageEvent.getUserWarnId();
        // The scan does not stop at the first match, so if several entries share the id the last
        // one is marked; no match leaves the list untouched.
        int position = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getUserWarnId().equals(userWarnId)) {
                position = i;
            }
        }
        if (position != -1) {
            mList.get(position).setReadStatus("1");
            // Only the changed row is redrawn, not the whole list.
            msgAdapter.notifyItemChanged(position);
        }
    }
}
