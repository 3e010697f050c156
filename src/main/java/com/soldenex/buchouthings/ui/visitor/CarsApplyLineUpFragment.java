/*
 * Runs a queue-calling screen for one mainId and department. It shows a list of calling channels
 * with their status and a list of waiting entries, which are vehicles when callingType is "1" and
 * people otherwise. Both lists are fetched by POSTing JSON with a bearer token, on every onStart
 * and on each CarApplyLineUpRefreshMessageEvent. The queue adapter's row click sets the shared
 * selection state (queueCheckPosition, checkedQueueId), and the delete, up and down buttons read
 * it. A successful channel fetch starts a one-second timer loop that keeps redrawing channel rows
 * so elapsed times advance. onDestroyView cancels this fragment's requests, stops the timer, and
 * undoes the view binding and event bus registration done in onCreateView.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.CarApplyLineUpRefreshMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.ChannelBean;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultChannelBeanList;
import com.soldenex.buchouthings.model.HttpResultQueueBeanList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.QueueBean;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * The suppression covers the switch over R.id values in onClick, which lint flags when resource
 * ids are not compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
public class CarsApplyLineUpFragment extends Fragment {

    /**
     * The views below are injected by ButterKnife.bind in onCreateView and are valid only until
     * unbinder.unbind runs in onDestroyView.
     */
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_up)
    Button btnUp;
    @BindView(R.id.btn_down)
    Button btnDown;
    @BindView(R.id.rv_channel)
    RecyclerView rvChannel;
    @BindView(R.id.rv_queue)
    RecyclerView rvQueue;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    /**
     * This column header reads plate number for vehicles and name for people, depending on
     * callingType.
     */
    @BindView(R.id.tv_chepai_xingming)
    TextView tvChepaiXingming;
    /**
     * This column header reads vehicle size for vehicles and sex for people, because QueueAdapter
     * shows carSize through a different dictionary for each.
     */
    @BindView(R.id.tv_cheliangdaxiao_xingbie)
    TextView tvCheliangdaxiaoXingbie;


    private View view;

    private Unbinder unbinder;
    /**
     * Held so setTimer can stop the running countdown before replacing it, and so onDestroyView
     * can stop the last one.
     */
    private CountDownTimerSupport mTimer;
    private ChannelAdapter mAdapterChannel;
    /**
     * This backing list is shared by reference with mAdapterChannel, so it is refreshed in place
     * with clear and addAll rather than reassigned.
     */
    private List<ChannelBean> mListChannel = new ArrayList<>();
    private QueueAdapter mAdapterQueue;
    /**
     * Shared by reference with mAdapterQueue; queueCheckPosition indexes into it, and moveUpCar
     * and deleteCar read entry ids by index from it.
     */
    private List<QueueBean> mListQueue = new ArrayList<>();
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Seeded from preferences in onCreateView, replaced by OrganizeRefreshMessageEvent, and sent
     * with both list requests.
     */
    private String deptId;
    private String mainId;
    //1 车辆，其他为人员
    private String callingType;
    /**
     * Id of the selected queue entry, kept so getQueueList can find the selection again after a
     * reload moves entries to new positions.
     */
    private String checkedQueueId;
    /**
     * Index into mListQueue of the selected entry, or -1 when nothing is selected; each toolbar
     * action checks for -1 first.
     */
    private int queueCheckPosition = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_cars_apply_line_up, container,false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, so each created view registers exactly once and
        // later events reach only the live view.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // Read on every view creation, so a deptId set earlier by an OrganizeRefreshMessageEvent
        // is replaced by the stored value here.
        deptId = userSharedprefenceUtil.getDeptId();
        // getArguments is dereferenced directly, so whoever creates this fragment must supply a
        // bundle with "mainId" and "callingType".
        mainId = getArguments().getString("mainId");
        callingType = getArguments().getString("callingType");

        //按权限显示操作按钮
        if (MyUtils.checkPermission(getActivity(), "mobile:report:QueuetoCall:add")) {
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.GONE);
        }
        if (MyUtils.checkPermission(getActivity(), "mobile:report:QueuetoCall:delete")) {
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            btnDelete.setVisibility(View.GONE);
        }
        // Up and down share one permission, so both buttons are shown or hidden together.
        if (MyUtils.checkPermission(getActivity(), "mobile:report:QueuetoCall:UpDown")) {
            btnUp.setVisibility(View.VISIBLE);
            btnDown.setVisibility(View.VISIBLE);
        } else {
            btnUp.setVisibility(View.GONE);
            btnDown.setVisibility(View.GONE);
        }

        // "1".equals also copes with a null callingType; null or any value other than "1" gives
        // the person labels.
        if("1".equals(callingType)) {//车辆
            tvChepaiXingming.setText("车牌号");
            tvCheliangdaxiaoXingbie.setText("车辆大小");
        }else {
            tvChepaiXingming.setText("姓名");
            tvCheliangdaxiaoXingbie.setText("性别");
        }

        //通道列表
        mAdapterChannel = new ChannelAdapter(mListChannel);
        // Each adapter wraps the same list object held in its field, so later in-place updates
        // followed by notifyDataSetChanged reach the screen.
        rvChannel.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvChannel.setAdapter(mAdapterChannel);

        //队列列表
        mAdapterQueue = new QueueAdapter(mListQueue);
        rvQueue.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvQueue.setAdapter(mAdapterQueue);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both lists are reloaded each time the fragment becomes visible, so returning from the
        // add or order screens shows fresh data; the two requests run independently and may
        // complete in either order.
        getChannelList();
        getQueueList();
    }

    /**
     * 手动叫号
     */
    private void manualCall(String carId, String id) {
        //显示dilalog
        MProgressDialog.showProgress(getActivity(), "叫号中...");
        // channelId takes the channel bean's id and id takes its carId, matching the argument
        // order ChannelAdapter uses when calling this method.
        Map<String, String> map = new HashMap<>();
        map.put("channelId", id);
        map.put("id", carId);
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(MyApplication.getInstance());
        JSONObject jsonObject = new JSONObject(map);
        // tag(this) groups the request with the others from this fragment so onDestroyView can
        // cancel them all together.
        OkGo.<HttpResult>post("https://queue-api.example/prod-api/app/ranksCall/manualCall")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult httpResult = response.body();
                        // Only the channel list is reloaded after a successful call; the queue
                        // list stays as it is until the next reload.
                        if (CheckHttpCodeUtil.checkCode(getContext(), httpResult.getCode(), httpResult.getMsg())) {
                            ToastUtil.show(getContext(), "叫号成功");
                            getChannelList();
                        }
                        //取消dialog
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        ToastUtil.showError(getContext(), "连接出错");
                        //取消dialog
                        MProgressDialog.dismissProgress();
                    }
                });
    }


    /**
     * 手动清除
     */
    final void manualClean(String carId, String id) {
        //显示dilalog
        MProgressDialog.showProgress(getActivity(), "清除中...");
        // Uses the same body shape as manualCall: channelId holds the channel id and id holds the
        // carId.
        Map<String, String> map = new HashMap<>();
        map.put("channelId", id);
        map.put("id", carId);
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(MyApplication.getInstance());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResult>post("https://queue-api.example/prod-api/app/ranksCall/manualClean")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult httpResult = response.body();
                        // A successful clean reloads only the channel list, which also restarts
                        // the refresh timer through getChannelList.
                        if (CheckHttpCodeUtil.checkCode(getContext(), httpResult.getCode(), httpResult.getMsg())) {
                            ToastUtil.show(getContext(), "清除成功");
                            getChannelList();
                        }
                        //取消dialog
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        ToastUtil.showError(getContext(), "连接出错");
                        //取消dialog
                        MProgressDialog.dismissProgress();
                    }
                });
    }


    /**
     * 获取待叫号队列列表
     */
    @SuppressLint("SetTextI18n")
    private void getQueueList() {
        // The queue is filtered by the current deptId and mainId, the same pair sent for the
        // channel list.
        Map<String, String> map = new HashMap<>();
        map.put("deptId", deptId);
        map.put("mainId", mainId);
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(MyApplication.getInstance());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResultQueueBeanList>post("https://queue-api.example/prod-api/app/ranksCall/getRanksCallList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultQueueBeanList>(HttpResultQueueBeanList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultQueueBeanList> response) {
                        HttpResultQueueBeanList httpResultQueueBeanList = response.body();
                        if (CheckHttpCodeUtil.checkCode(getContext(), httpResultQueueBeanList.getCode(), httpResultQueueBeanList.getMsg())) {
                            // The old entries are cleared only after the code check passes, so a
                            // rejected response leaves the previous queue on screen.
                            mListQueue.clear();
                            if (NullUtil.isNotNull(httpResultQueueBeanList) && NullUtil.isNotNull(httpResultQueueBeanList.getData())) {
                                List<QueueBean> list = httpResultQueueBeanList.getData();
                                if (queueCheckPosition != -1) {//刷新后当前队列选中那一项任然保持选中状态
                                    // The position is reset first so that if the selected id is
                                    // gone, nothing stays selected. For example, if id B was
                                    // selected at index 1 and the server now returns [B, A, C],
                                    // the loop marks B and sets the position to 0.
                                    queueCheckPosition = -1;
                                    for (int i = 0; i < list.size(); i++) {
                                        // Each returned entry must have a non-null id for this
                                        // comparison; if ids repeat, the last match wins the
                                        // position.
                                        if (list.get(i).getId().equals(checkedQueueId)) {
                                            list.get(i).setCheck(true);
                                            queueCheckPosition = i;

                                        }
                                    }
                                }
                                // The check flag is set on the newly returned objects, since the
                                // previous QueueBean instances were discarded by clear.
                                mListQueue.addAll(list);
                            }
                            // Notified even when the response carried no data, so the view then
                            // shows an empty queue.
                            mAdapterQueue.notifyDataSetChanged();
                        }
                        //取消dialog
                        MProgressDialog.dismissProgress();
                    }


                    @Override
                    public void onError(Response<HttpResultQueueBeanList> response) {
                        super.onError(response);
                        ToastUtil.showError(getContext(), "连接出错");
                        //取消dialog
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * 获取通道信息列表
     */
    @SuppressLint("SetTextI18n")
    private void getChannelList() {
        Map<String, String> map = new HashMap<>();
        map.put("deptId", deptId);
        map.put("mainId", mainId);
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(MyApplication.getInstance());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResultChannelBeanList>post("https://queue-api.example/prod-api/app/ranksCall/selectRanksChannel")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultChannelBeanList>(HttpResultChannelBeanList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultChannelBeanList> response) {
                        HttpResultChannelBeanList httpResultChannelBeanList = response.body();
                        if (CheckHttpCodeUtil.checkCode(getContext(), httpResultChannelBeanList.getCode(), httpResultChannelBeanList.getMsg())) {
                            // The channels are replaced only when data is present; a response
                            // without data keeps the previous channels on screen.
                            if (NullUtil.isNotNull(httpResultChannelBeanList) && NullUtil.isNotNull(httpResultChannelBeanList.getData())) {
                                List<ChannelBean> list = httpResultChannelBeanList.getData();
                                mListChannel.clear();
                                mListChannel.addAll(list);
                            }
                            mAdapterChannel.notifyDataSetChanged();
                            // Restarted on every successful load, so a new loop always begins from
                            // the latest data.
                            setTimer();
                        }
                        //取消dialog
                        MProgressDialog.dismissProgress();
                    }


                    @Override
                    public void onError(Response<HttpResultChannelBeanList> response) {
                        super.onError(response);
                        ToastUtil.showError(getContext(), "连接出错");
                        //取消dialog
                        MProgressDialog.dismissProgress();
                    }
                });
    }


    /**
     * Counts down a single one-second interval; onFinish redraws the channel rows and calls
     * setTimer again, forming a repeating one-second refresh loop.
     */
    private void setTimer() {
        // getChannelList and onFinish both call this method, so stopping the previous timer first
        // keeps only one loop running.
        if (NullUtil.isNotNull(mTimer)) {
            mTimer.stop();
        }
        mTimer = new CountDownTimerSupport(1000, 1000);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // Rebinding recomputes DateUtil.calculateTimeDifference for each busy channel, so
                // its elapsed time advances every second.
                mAdapterChannel.notifyDataSetChanged();
                setTimer();
            }

            @Override
            public void onCancel() {

            }
        });
        mTimer.start();
    }


    /**
     * 车辆上移或下移
     */
    private void moveUpCar(int upIndex, int downIndex) {
        MProgressDialog.showProgress(getContext(), "移动中...");
        Map<String, String> map = new HashMap<>();
        // upId is always the entry at the higher index, which moves up. For a selection at index
        // 3, the up button sends upId from index 3 and downId from index 2, while the down button
        // sends upId from index 4 and downId from index 3.
        map.put("upId", mListQueue.get(upIndex).getId());
        map.put("downId", mListQueue.get(downIndex).getId());
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(MyApplication.getInstance());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResult>post("https://queue-api.example/prod-api/app/ranksCall/moveUpOrDown")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult httpResult = response.body();
                        // The progress dialog is dismissed before the code check, so it closes
                        // even when the move is rejected.
                        MProgressDialog.dismissProgress();
                        if (CheckHttpCodeUtil.checkCode(getContext(), httpResult.getCode(), httpResult.getMsg())) {
                            // The queue is reloaded rather than swapped locally, and getQueueList
                            // moves the selection to the entry's new index through checkedQueueId.
                            getQueueList();
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        ToastUtil.showError(getContext(), "连接出错");
                        //取消dialog
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    private void deleteCar(int i) {
        // The entry is addressed by its index in mListQueue; the server receives only that entry's
        // id.
        MProgressDialog.showProgress(getContext(), "删除中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", mListQueue.get(i).getId());
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(MyApplication.getInstance());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResult>post("https://queue-api.example/prod-api/app/ranksCall/deleteRanksCall")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult httpResult = response.body();
                        if (CheckHttpCodeUtil.checkCode(getContext(), httpResult.getCode(), httpResult.getMsg())) {
                            ToastUtil.show(getContext(), "删除成功");
                            // The entry is removed locally instead of reloading the queue, so
                            // entries after index i each shift up by one position.
                            mListQueue.remove(i);
                            //已删除的项不再保持选中
                            queueCheckPosition = -1;
                            checkedQueueId = null;
                            mAdapterQueue.notifyDataSetChanged();
                        }
                        //取消dialog
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        ToastUtil.showError(getContext(), "连接出错");
                        //取消dialog
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @OnClick({R.id.btn_add, R.id.btn_delete, R.id.btn_up, R.id.btn_down, R.id.tv_order})
    public void onClick(View view) {
        // Dispatches the bound buttons and the order label; the delete, up and down actions all
        // require a queue selection first.
        switch (view.getId()) {
            // Opens the ordering screen for the same mainId.
            case R.id.tv_order:
                Intent intent = new Intent();
                intent.setClass(getActivity(), CarsApplyLineUpOrderActivity.class);
                intent.putExtra("mainId", mainId);
                startActivity(intent);
                break;
            case R.id.btn_add://新增
                Intent intent1 = new Intent();
                // The add screen is chosen by callingType: a vehicle form for "1" and a person
                // form otherwise, and both receive mainId.
                if ("1".equals(callingType)) {
                    intent1.setClass(getActivity(), CarsApplyLineUpAddActivity.class);
                    intent1.putExtra("mainId", mainId);
                } else {
                    intent1.setClass(getActivity(), CarsApplyLineUpUserAddActivity.class);
                    intent1.putExtra("mainId", mainId);
                }
                startActivity(intent1);
                break;
            case R.id.btn_delete://删除
                if (-1 == queueCheckPosition) {
                    ToastUtil.show(getActivity(), "请先选择车辆");
                } else {
                    MessageDialog.show((AppCompatActivity) getActivity(), "温馨提示", "是否删除当前排队叫号信息？", "确定", "取消")
                            .setOkButton(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // queueCheckPosition is read when OK is tapped, not when the
                                    // dialog opened, so deleteCar uses the selection current at
                                    // that moment.
                                    deleteCar(queueCheckPosition);
                                    return false;
                                }
                            })
                            .setCancelButton(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    return false;
                                }
                            });
                }
                break;
            case R.id.btn_up://上移
                if (-1 == queueCheckPosition) {
                    ToastUtil.show(getActivity(), "请先选择车辆");
                } else if (0 == queueCheckPosition) {
                    ToastUtil.show(getActivity(), "已经是队列第一位");
                } else {
                    moveUpCar(queueCheckPosition, queueCheckPosition - 1);//本车辆与上方车辆交换
                }
                break;
            case R.id.btn_down://下移
                if (-1 == queueCheckPosition) {
                    ToastUtil.show(getActivity(), "请先选择车辆");
                } else if (queueCheckPosition == mListQueue.size() - 1) {
                    ToastUtil.show(getActivity(), "已经是队列最后一位");
                } else {
                    moveUpCar(queueCheckPosition + 1, queueCheckPosition);//本车辆与下方车辆交换
                }
                break;
        }
    }

    /**
     * This only stores the new department; the lists keep their current data until the next
     * onStart or CarApplyLineUpRefreshMessageEvent sends the new deptId.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        deptId = event.getId();
    }

    /**
     * Reloads both lists, for example after another screen has changed the queue.
     */
    @Subscribe
    public void onEvent(CarApplyLineUpRefreshMessageEvent event) {
        Log.i("TAG", "onEvent: CarApplyLineUpRefreshMessageEvent");
        getChannelList();
        getQueueList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the tagged requests and stopping the timer come before unbind, so no late
        // callback or timer tick touches views that are no longer bound.
        OkGo.getInstance().cancelTag(this);
        if (NullUtil.isNotNull(mTimer)) {
            mTimer.stop();
        }
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds one row per channel; the status image works as an action button whose action depends
     * on the channel's status.
     */
    class ChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
        public ChannelAdapter(List<ChannelBean> data) {
            super(R.layout.item_car_channel, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ChannelBean bean) {
            ImageView imgState = holder.getView(R.id.img_channel_state);
            TextView tvName = holder.getView(R.id.tv_channel_name);
            TextView tvState = holder.getView(R.id.tv_channel_state);
            TextView tvTime = holder.getView(R.id.tv_channel_time);
            // nullToStrLine supplies placeholder text when the name or status is null.
            tvName.setText(NullUtil.nullToStrLine(bean.getChannelName()));
            tvState.setText(NullUtil.nullToStrLine(bean.getChannelStatus()));
            // An idle channel hides the elapsed time, shows the status in blue and calls
            // manualCall on tap with no confirmation. Any other status shows the time since
            // updateDate in red and asks for confirmation before manualClean.
            if ("空闲".equals(bean.getChannelStatus())) {
                // INVISIBLE keeps the time view's space in the row, so the layout does not shift
                // between states.
                tvTime.setVisibility(View.INVISIBLE);
                tvState.setTextColor(getResources().getColor(R.color.blue));
                Glide.with(mContext).load(R.mipmap.img_shoudonghujiao).into(imgState);
                // The click listener is set on every bind because recycled rows may have carried
                // the other state's action.
                imgState.setOnClickListener(v -> manualCall(bean.getCarId(), bean.getId()));
            } else {
                tvTime.setVisibility(View.VISIBLE);
                if (NullUtil.isNotNull(bean.getUpdateDate())) {
                    tvTime.setText(DateUtil.calculateTimeDifference(bean.getUpdateDate()));
                } else {
                    tvTime.setText("-");
                }
                tvState.setTextColor(getResources().getColor(R.color.red));
                Glide.with(mContext).load(R.mipmap.img_shoudongqingchu).into(imgState);
                imgState.setOnClickListener(v -> {
                    MessageDialog.show((AppCompatActivity) getActivity(), "温馨提示", "是否清除当前通道信息？", "确定", "取消")
                            .setOkButton(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    manualClean(bean.getCarId(), bean.getId());
                                    return false;
                                }
                            })
                            .setCancelButton(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    return false;
                                }
                            });
                });
            }
        }
    }

    /**
     * Binds one row per queue entry and owns the row-click selection logic that the fragment's
     * toolbar buttons depend on.
     */
    class QueueAdapter extends BaseQuickAdapter<QueueBean, BaseViewHolder> {
        public QueueAdapter(List<QueueBean> data) {
            super(R.layout.item_car_queue, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, QueueBean bean) {
            LinearLayout llItem = holder.getView(R.id.ll_item);
            TextView tvSort = holder.getView(R.id.tv_shunxu);
            TextView tvPlate = holder.getView(R.id.tv_chepaihao);
            TextView tvSize = holder.getView(R.id.tv_cheliangdaxiao);
            TextView tvSource = holder.getView(R.id.tv_laiyuanleixing);
            RelativeLayout rlPhone = holder.getView(R.id.rl_phone);

            // The background is derived from the bean's flag on every bind, so recycled rows
            // always show the correct selection state.
            if (bean.isCheck()) {
                llItem.setBackground(getResources().getDrawable(R.color.colorMain));
            } else {
                llItem.setBackground(getResources().getDrawable(R.color.white));
            }

            // A tap on the selected row clears the selection. A tap on any other row clears every
            // flag and then sets this one, so at most one entry is checked at a time.
            llItem.setOnClickListener(v -> {
                if (bean.isCheck()) {
                    queueCheckPosition = -1;
                    bean.setCheck(false);
                    checkedQueueId = null;
                    // A full rebind is needed because changing the selection can change the
                    // background of every visible row.
                    notifyDataSetChanged();
                } else {
                    for (QueueBean queueBean : getData()) {
                        queueBean.setCheck(false);
                    }
                    bean.setCheck(true);
                    // getAdapterPosition is read when the row is clicked, so it gives the row's
                    // current index rather than the index it had when bound.
                    queueCheckPosition = holder.getAdapterPosition();
                    checkedQueueId = bean.getId();
                    notifyDataSetChanged();
                }
            });

            tvSort.setText(bean.getSort());
            if ("1".equals(callingType)) {//车辆
                tvPlate.setText(bean.getCarNumber());
                // carSize is used for both kinds: for vehicles it is looked up in the vehicle_size
                // dictionary, and for people in the sys_user_sex dictionary.
                tvSize.setText(MyUtils.getSystemDictLabel("vehicle_size", bean.getCarSize()));
            } else {
                tvPlate.setText(bean.getName());
                tvSize.setText(MyUtils.getSystemDictLabel("sys_user_sex", bean.getCarSize()));
            }
            // Source type "1" is labelled as automatic queueing and "2" as a manual addition; any
            // other value is shown as it is.
            if ("1".equals(bean.getType())) {
                tvSource.setText("自动排队");
            } else if ("2".equals(bean.getType())) {
                tvSource.setText("手动新增");
            } else {
                tvSource.setText(bean.getType());
            }
            // Calling the entry's phone number requires confirmation in a dialog; the prompt names
            // the plate number for vehicles or the person's name otherwise.
            rlPhone.setOnClickListener(v -> {
                String msg;
                if("1".equals(callingType)) {
                    msg = "确定要跟" + bean.getCarNumber() + "的车主拨打电话？";
                }else{
                    msg = "确定要跟" + bean.getName() + "拨打电话？";
                }
                MessageDialog.show((AppCompatActivity) getActivity(), "温馨提示", msg, "确定", "取消")
                        .setOkButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                MyUtils.callPhone(getActivity(), bean.getPhone());
                                return false;
                            }
                        })
                        .setCancelButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        });
            });
        }
    }
}
