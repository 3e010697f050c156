/*
 * Shows a paged list of device records for one confirmation status, taken from the fragment
 * arguments under "C_PARAM_STATE", fetched 30 at a time with an authorized JSON POST. onStart,
 * pull-to-refresh and ListTimeRefreshMessageEvent all reset pageNum to 1 and call getList, while
 * load-more increments pageNum and calls it. getList fills mList, the list the adapter holds,
 * clearing it first for page-1 responses and appending for later pages. Requests are tagged with
 * the fragment, so a new page-1 request cancels any still pending.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceconfirm;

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
import com.soldenex.buchouthings.adapter.DeviceConfirmAdapter;
import com.soldenex.buchouthings.callback.ListTimeRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeviceConfirmFragment extends Fragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private Unbinder unbinder;
    private View view;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * 1-based page number sent by the next getList call; load-more increments it and every other
     * reload path sets it back to 1.
     */
    private int pageNum=1;
    /**
     * Status code read from the arguments; it is sent as checkdstatus on every request and also
     * given to the adapter.
     */
    private String state;
    /**
     * The adapter holds this same list, so it is only changed in place with clear and addAll and
     * never reassigned; rows change on screen after notifyDataSetChanged.
     */
    private List<DeviceStandingBook> mList=new ArrayList<>();
    private DeviceConfirmAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_device_confirm, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Balanced by unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice without unregistering in between.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());

        // The fragment must be created with an arguments Bundle; a null getArguments() here throws
        // before any view is set up.
        state = getArguments().getString("C_PARAM_STATE");

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter=new DeviceConfirmAdapter(mList,state);
        // Passed to the adapter as its empty view, for when mList has no rows.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header is closed after a fixed 1200 ms, whether or not the request below has
                // answered.
                refreshlayout.finishRefresh(1200);
                pageNum = 1;
                // Old rows are cleared and redrawn at once, so they don't stay visible while the
                // new page-1 request runs.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1200);
                // For example, after page 1 has shown 30 rows, load-more asks for page 2 and the
                // callback appends its rows after them.
                pageNum++;
                getList();
            }
        });

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Runs each time the fragment becomes visible, including on return from another screen, so
        // the list always restarts at page 1.
        pageNum = 1;
        mList.clear();
        getList();
    }

    private void getList() {
        // Only a page-1 load cancels pending requests with this tag, so a late reply to an older
        // query can't append rows to the fresh list; load-more requests leave earlier pages
        // running.
        if (pageNum == 1) OkGo.getInstance().cancelTag(this);
        MProgressDialog.showProgress(getActivity(), "\u52a0\u8f7d\u4e2d...");

        BaseParam binddeviceParam = new BaseParam();
        binddeviceParam.setCheckdstatus(state);
        // pageNum may change before the reply arrives, so the callback checks the page this
        // request asked for; a page-1 reply still clears the list even if load-more has since
        // moved pageNum to 2.
        final int requestedPage = pageNum;
        binddeviceParam.setPageNum(pageNum);
        binddeviceParam.setPageSize(30);
        binddeviceParam.setParam("1");

        // Gson turns the BaseParam fields into the JSON request body.
        String json = new Gson().toJson(binddeviceParam);
        PostRequest<HttpResultDeviceStandingBookList> post =
                OkGo.<HttpResultDeviceStandingBookList>post("https://api.example/prod-api/app/equipment/selectConfirmRecordByDB")
                        .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                        .tag(this)
                        .upJson(json);

        post.execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                HttpResultDeviceStandingBookList body = response.body();
                // The list is only touched when a body came back and checkCode accepts its code
                // and message; otherwise only the progress dialog is dismissed.
                if (NullUtil.isNotNull(body) && CheckHttpCodeUtil.checkCode(getActivity(), body.getCode(), body.getMsg())) {
                    if (NullUtil.isNotNull(body)) {
                        if (NullUtil.isNotNull(body.getData())) {
                            List<DeviceStandingBook> list = body.getData();
                            // Clearing again here drops any rows added between sending the page-1
                            // request and getting its reply.
                            if (requestedPage == 1) mList.clear();
                            mList.addAll(list);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
                // Reached whether or not the checks above passed, so the dialog shown by getList
                // is always closed on success.
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceStandingBookList> response) {
                super.onError(response);
                // On a failed request mList and the adapter are left as they were.
                ToastUtil.showError(getActivity(), "\u8fde\u63a5\u51fa\u9519");
                MProgressDialog.dismissProgress();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rv and refresh; no view is used after this point.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(ListTimeRefreshMessageEvent event){
        pageNum = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }
}
