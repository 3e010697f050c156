/*
 * Shows a paged list of shower devices for the current department and keeps each row's live
 * readings up to date. Pages come from an HTTP POST keyed by department, page number and page
 * size, and go into one list that the adapter renders: pull-to-refresh restarts at page 1 and
 * load-more asks for the next page. A WebSocket client receives per-device updates, which are
 * merged into matching rows on the main thread. A heartbeat every 10 seconds either pings the
 * socket or starts a reconnect. EventBus events switch the department, or pause and resume the
 * socket and heartbeat.
 */
package com.soldenex.buchouthings.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.soldenex.buchouthings.adapter.BathDataIotAdapter;
import com.soldenex.buchouthings.callback.BathIotPageShowMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.BathIot;
import com.soldenex.buchouthings.model.HttpBathIot;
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

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

public class BathDataIotFragment extends Fragment {

    private Unbinder unbinder;

    private View view;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * Sent as text with every page request, alongside pageNum and deptId.
     */
    private String pageSize = "30";

    /**
     * 1-based page index; refresh, department change and initData reset it to 1, and load-more
     * increments it.
     */
    private int pageNum = 1;

    /**
     * Rows given to the adapter; page loads append here and socket messages edit these rows in
     * place, so each change needs a notify call on the main thread.
     */
    private List<BathIot> mList = new ArrayList<>();

    private BathDataIotAdapter mAdapter;

    /**
     * Department filter for page requests; it starts from stored user data and is replaced by each
     * OrganizeRefreshMessageEvent.
     */
    private String deptId = "";

    private WebSocketClient webSocketClient;

    /**
     * Created in initData; receives code 1 (refresh the list), code 6 (stop reconnecting) and code
     * 7 (reconnect notice) from socket and reconnect threads.
     */
    private Handler mMainHandler;

    /**
     * Reconnect attempts since the last successful open; onOpen resets it to 0, and reconnectWs
     * stops trying once it passes 3.
     */
    private int socketErrorNum = 0;

    /**
     * True while the page is hidden or destroyed and false once it is shown again; in this code
     * only the close log reads it.
     */
    private boolean isBack = false;

    /**
     * Bound to the looper of the thread that constructs the fragment; it schedules
     * heartBeatRunnable.
     */
    private Handler mHandler = new Handler();

    /**
     * Heartbeat period in milliseconds: 10 * 1000 = 10 seconds.
     */
    private static final long HEART_BEAT_RATE = 10 * 1000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_bath_data_iot, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);


        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        deptId = userSharedprefenceUtil.getDeptId();

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BathDataIotAdapter(mList);
        View emptyView = getActivity().getLayoutInflater().inflate(
                R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);

        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after a fixed 1.2 s whatever the request's outcome; clearing
                // and notifying first empties the screen at once, so page 1 is not shown on top of
                // stale rows.
                refreshLayout.finishRefresh(1200);
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getList();

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1200);
                // With pageNum above 1, getList appends the response instead of replacing the
                // list.
                pageNum = pageNum + 1;
                getList();
            }
        });

        initData();
        return view;
    }

    /**
     * Reloads page 1, creates the main-thread handler, opens a new socket and schedules the first
     * heartbeat 10 s later. Showing the page again runs this again, and each call replaces the
     * handler and the socket.
     */
    private void initData() {
        mList.clear();
        pageNum = 1;
        getList();

        // Must exist before initSocket, because socket and reconnect threads post to it.
        mMainHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        mAdapter.notifyDataSetChanged();
                        break;
                    case 6:
                        // Code 6 means reconnect attempts ran out, so pending heartbeats are
                        // removed and the loop stops.
                        mHandler.removeCallbacks(heartBeatRunnable);
                        ToastUtil.showError(getActivity(), "与淋浴设备断开连接");
                        break;
                    case 7:
                        ToastUtil.showError(getActivity(), "断开连接,正在尝试重连...");
                        break;
                }
            }
        };

        initSocket();
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);


    }


    /**
     * Builds the socket URL through MyApplication.backendUrl and closes any client that is still
     * open. It then replaces that client with a new one whose callbacks run on the library's own
     * thread, which is why all list and UI work goes through mMainHandler. connect() returns
     * without waiting for the handshake.
     */
    private void initSocket() {
        String socket = com.soldenex.buchouthings.config.MyApplication.backendUrl("ws://devices.example/wprod-api/websocket");
        URI uri = URI.create(socket);
        Log.i("url", "initSocket: " + socket);
        if (NullUtil.isNotNull(webSocketClient)) {
            if (webSocketClient.isOpen()) {
                webSocketClient.close();
            }
        }
        webSocketClient = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                Log.i("WebSocketClient", "onOpen: ");
                // A successful open ends the reconnect streak, so the next failure counts from 1
                // again.
                socketErrorNum = 0;
            }

            @Override
            public void onMessage(String message) {
                Log.i("WebSocketClient", "onMessage: " + message);
                if (NullUtil.isNotNull(message)) {
                    Gson gson = new Gson();
                    // Each message holds one device's readings. Only rows with an equal deviceId
                    // are updated, so a message for a device not on the loaded pages changes
                    // nothing.
                    final BathIot bean = gson.fromJson(message, BathIot.class);                      //设备通知
                    // The edit runs on the main thread, the same thread where page responses
                    // change mList.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (BathIot data : mList) {
                                if (data.getDeviceId().equals(bean.getDeviceId())) {
                                    data.setXyTime(bean.getXyTime());
                                    data.setPmTime(bean.getPmTime());
                                    data.setSlTime(bean.getSlTime());
                                    data.setTemperature(bean.getTemperature());
                                    data.setSyTime(bean.getSyTime());
                                    data.setConsumption(bean.getConsumption());
                                    data.setStatus(bean.getStatus());
                                }
                            }
                        }
                    });
                    // Queued on the same handler after the edit runnable, so the adapter refresh
                    // runs after the rows are updated.
                    Message msg = Message.obtain();
                    msg.what = 1;
                    mMainHandler.sendMessage(msg);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Log.i("WebSocketClient", "onClose: code" + code + " reason" + reason + " remote" + remote + "  isBack:" + isBack);
            }

            @Override
            public void onError(Exception ex) {
                Log.i("WebSocketClient", "onError: " + ex + "  " + socketErrorNum);
            }
        };

        webSocketClient.connect();
    }

    /**
     * Posts the page request with the stored bearer token, tagged with this fragment so that
     * onDestroyView can cancel it. When CheckHttpCodeUtil accepts the code, page 1 replaces the
     * list and later pages are appended. The progress dialog is dismissed on both the success and
     * the error path.
     */
    private void getList() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        Map<String, String> params = new HashMap<String, String>();
        params.put("deptId", deptId);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum + "");
        JSONObject jsonObject = new JSONObject(params);
        PostRequest<HttpBathIot> postRequest = OkGo.<HttpBathIot>post("https://devices.example/prod-api/app/record/getWashDeviceView")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this).upJson(jsonObject);

        postRequest.execute(new JSONCallBack<HttpBathIot>(HttpBathIot.class) {
            @Override
            public void onSuccess(Response<HttpBathIot> response) {
                HttpBathIot httpResult = response.body();
                if (NullUtil.isNotNull(httpResult) && CheckHttpCodeUtil.checkCode(getActivity(), httpResult.getCode(), httpResult.getMsg())) {
                    if (NullUtil.isNotNull(httpResult)) {
                        if (NullUtil.isNotNull(httpResult.getData())) {
                            List<BathIot> list = httpResult.getData();
                            // Clearing again here makes a page-1 response replace the list, even
                            // if rows were added after the caller cleared it.
                            if (pageNum == 1) {
                                mList.clear();
                            }
                            mList.addAll(list);
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpBathIot> response) {
                super.onError(response);
                ToastUtil.showError(getActivity(), "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isBack = true;
        mHandler.removeCallbacks(heartBeatRunnable);
        OkGo.getInstance().cancelTag(this);
        webSocketClient.close();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On each beat, a closed or closing socket starts reconnectWs, an open one is sent the text
     * "android", and a null client is rebuilt with initSocket. The runnable reschedules itself at
     * the end, so the loop keeps going until a code 6 message, a hide event or view teardown
     * removes it.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("JWebSocketClientService", "心跳包检测websocket连接状态");
            if (webSocketClient != null) {
                if (webSocketClient.isClosed() || webSocketClient.isClosing()) {
                    reconnectWs();
                } else {
                    try {
                        // A failed send is only logged; the next beat checks the state again and
                        // reconnects if the socket has closed.
                        webSocketClient.send("android");
                        Log.e("JWebSocketClientService", "send(\"android\")");
                    } catch (Exception e) {
                        Log.i("JWebSocketClientService", "run: " + "WebsocketNotConnectedException");
                    }

                }
            } else {
                //如果client已为空，重新初始化连接
                webSocketClient = null;
                initSocket();
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * 开启重连
     */
    private void reconnectWs() {
        // This removal does not end the loop, because the heartbeat that called this method
        // reposts itself after the call returns. The work runs on a new thread because
        // reconnectBlocking waits for the handshake.
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    // Example: attempts 1, 2 and 3 each post code 7 and reconnect. With no onOpen
                    // in between, the 4th attempt posts code 6 and does not reconnect.
                    socketErrorNum = socketErrorNum + 1;
                    if (socketErrorNum > 3) {
                        Message msg = Message.obtain();
                        msg.what = 6;
                        mMainHandler.sendMessage(msg);
                    } else {
                        Message msg = Message.obtain();
                        msg.what = 7;
                        mMainHandler.sendMessage(msg);
                        Log.e("JWebSocketClientService", "开启重连");
                        webSocketClient.reconnectBlocking();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent messageEvent) {
        deptId = messageEvent.getId();
        mList.clear();
        pageNum = 1;
        getList();
    }

    @Subscribe
    public void onEvent(BathIotPageShowMessageEvent messageEvent) {
        if ("1".equals(messageEvent.isShow())) {
            isBack = false;
            initData();
        } else if ("2".equals(messageEvent.isShow())) {
            isBack = true;
            mHandler.removeCallbacks(heartBeatRunnable);
            if (webSocketClient.isOpen()) {
                webSocketClient.close();
            }
        }
    }
}
