/*
 * Shows a date-filtered history of queue calls for one queue (given by the "mainId" argument) in a
 * list, and lets the user pick one row and send it back into the queue. onCreateView binds the
 * views, registers with EventBus, sets the header labels for vehicle or person mode from
 * "callingType", fills the default date range through initDate, then loads the list. Both date
 * pickers post a CarsApplyLineUpOrderDateRefreshMessageEvent rather than reloading directly. This
 * fragment also receives that event, and it copies the dates back and calls getQueueList. The
 * adapter and the fragment share mListQueue and queueCheckPosition, so a row tap decides what the
 * requeue button sends.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.CarsApplyLineUpOrderDateRefreshMessageEvent;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultQueueBeanList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.QueueBean;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class CarsApplyLineUpOrderFragment extends Fragment {

    @BindView(R.id.rv_queue)
    RecyclerView rvQueue;
    @BindView(R.id.btn_requeue)
    Button btnRequeue;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;

    /**
     * Header label views. onCreateView rewrites their text according to callingType, so the
     * layout's own text is always replaced.
     */
    @BindView(R.id.tv_chepai_xingming)
    TextView tvChepaiXingming;
    @BindView(R.id.tv_cheliangdaxiao_xingbie)
    TextView tvCheliangdaxiaoXingbie;


    private Unbinder unbinder;
    private View view;

    private QueueAdapter mAdapterQueue;
    /**
     * The adapter is built on this same list instance. getQueueList refills it in place with
     * clear/addAll and then notifies the adapter, so the list must never be reassigned.
     */
    private List<QueueBean> mListQueue = new ArrayList<>();
    private String deptId;//当前所选单位id
    /**
     * Index of the selected row in mListQueue, or -1 when nothing is selected. Row taps set it,
     * and every successful reload resets it to -1. uploadData reads it as an index and runs only
     * when it is not -1.
     */
    private int queueCheckPosition = -1;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * These calendars only seed the position each picker opens on. The requests use the string
     * dates below.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    /**
     * Dates as "yyyy-MM-dd" strings. getQueueList adds time-of-day suffixes to them, and the
     * pickers compare new picks against them.
     */
    private String paramStartDate;
    private String paramEndDate;
    private String mainId;
    private String callingType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cars_apply_line_up_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must stay paired with the unregister in onDestroyView. Registering again on a recreated
        // view without that unregister would make EventBus reject the duplicate registration.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        deptId = userSharedprefenceUtil.getDeptId();
        // Requires an arguments bundle. Without one, getArguments() returns null and this line
        // throws.
        mainId = getArguments().getString("mainId");
        callingType = getArguments().getString("callingType");

        // "1" selects vehicle mode with plate and size headers. Any other value, including null,
        // selects person mode with name and sex headers.
        if ("1".equals(callingType)) {
            tvChepaiXingming.setText("车牌号");
            tvCheliangdaxiaoXingbie.setText("车辆大小");
        } else {
            tvChepaiXingming.setText("姓名");
            tvCheliangdaxiaoXingbie.setText("性别");
        }

        mAdapterQueue = new QueueAdapter(mListQueue);
        rvQueue.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvQueue.setAdapter(mAdapterQueue);
        // initDate must run before getQueueList, because the request reads paramStartDate and
        // paramEndDate.
        initDate();
        getQueueList();
        return view;
    }

    private void initDate() {
        String nowData = DateUtil.getStrDate("yyyy-MM-dd");
        // The start date comes from DateUtil.calcIntervalYMD applied to today's date with an
        // offset of -1, and the end date is today.
        paramStartDate = DateUtil.calcIntervalYMD(nowData, -1);
        paramEndDate = nowData;
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        Date startDate = new Date();
        // The calendars are parsed from the same strings the text views show, so each picker opens
        // on the displayed date.
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }

    private void getQueueList() {
        // The dialog is dismissed on both the success and the error path below.
        MProgressDialog.showProgress(getActivity(), "加载中...");

        Map paramMap = new HashMap();
        // The suffixes make the range cover whole days. A range "A" to "B" is sent as "A 00:00:00"
        // through "B 23:59:59", so records from the end day are included.
        paramMap.put("startDate", paramStartDate + " 00:00:00");
        paramMap.put("endDate", paramEndDate + " 23:59:59");
        // One request fetches page 1 with up to 1000 rows. No further pages are requested.
        paramMap.put("pageNum", 1);
        paramMap.put("pageSize", 1000);
        paramMap.put("mainId", mainId);

        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(MyApplication.getInstance());
        JSONObject jsonObject = new JSONObject(paramMap);
        // tag(this) lets onDestroyView cancel this request with cancelTag.
        OkGo.<HttpResultQueueBeanList>post("https://api.example/prod-api/app/ranksCall/getHistoryList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultQueueBeanList>(HttpResultQueueBeanList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultQueueBeanList> response) {
                        HttpResultQueueBeanList queueBean = response.body();
                        // When checkCode returns false, the list and the selection are left as
                        // they were.
                        if (CheckHttpCodeUtil.checkCode(getContext(), queueBean.getCode(), queueBean.getMsg())) {
                            mListQueue.clear();
                            // The selection is cleared because old positions do not apply to the
                            // new data.
                            queueCheckPosition = -1;
                            // A body with null data leaves the list empty, and the notify below
                            // then shows an empty list.
                            if (NullUtil.isNotNull(queueBean) && NullUtil.isNotNull(queueBean.getData())) {
                                List<QueueBean> data = queueBean.getData();
                                mListQueue.addAll(data);
                            }
                            mAdapterQueue.notifyDataSetChanged();
                        }
                        // This runs whatever checkCode returned, so the dialog never stays open
                        // after a response.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultQueueBeanList> response) {
                        super.onError(response);
                        ToastUtil.showError(getContext(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Precondition: queueCheckPosition must be a valid index into mListQueue. onClick only calls
     * this method when it is not -1.
     */
    private void uploadData() {
        MProgressDialog.showProgress(getActivity(), "上传中...");

        QueueBean queueBean = new QueueBean();
        // Only the id is set on a new QueueBean, so the JSON body Gson produces carries the id and
        // nothing else that was set.
        queueBean.setId(mListQueue.get(queueCheckPosition).getId());

        OkGo.<HttpResult>post("https://api.example/prod-api/app/ranksCall/againRanksCall")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(queueBean))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {

                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult httpResult = response.body();
                        if (CheckHttpCodeUtil.checkCode(getActivity(), httpResult.getCode(), httpResult.getMsg())) {
                            //刷新设备气泡
                            EventBus.getDefault().post(new DeviceBubbleRefreshMessageEvent());
                            // After a successful requeue the list is reloaded, and the reload also
                            // clears the selection.
                            ToastUtil.show(getActivity(), "重新排队成功");
                            getQueueList();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    @OnClick({R.id.btn_requeue, R.id.tv_enddata, R.id.tv_startdata})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_requeue:
                //重新排队
                if (-1 == queueCheckPosition) {
                    ToastUtil.show(getActivity(), "请先选择车辆");
                } else {
                    uploadData();
                }
                break;
            case R.id.tv_enddata:
                // The type array enables only the year, month and day wheels, so the picked Date
                // is reduced to "yyyy-MM-dd" below.
                TimePickerView pvTime2 = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                        //要转换的时间格式
                        String result = s.format(date);
                        // The pick is accepted only when DateUtil.isBeforeDate(paramStartDate,
                        // result) returns true or the two strings are equal. Otherwise an error
                        // toast is shown and nothing changes.
                        if (!DateUtil.isBeforeDate(paramStartDate, result) && !result.equals(paramStartDate)) {
                            //新结束时间早于开始时间 提示重新选择
                            ToastUtil.showError(getActivity(), "开始日期请早于结束日期");
                            return;
                        }
                        // The calendar is updated so the picker reopens on this date. The event
                        // posted below makes this fragment's own onEvent reload the list with the
                        // new range.
                        endCalendar.setTime(date);
                        paramEndDate = result;
                        tvEnddata.setText(result);
                        //刷新
                        EventBus.getDefault().post(new CarsApplyLineUpOrderDateRefreshMessageEvent(paramStartDate, paramEndDate));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择结束日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setDate(endCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build();
                pvTime2.show();
                break;
            case R.id.tv_startdata:
                // This mirrors the end-date picker with the roles swapped: the new start is
                // checked against paramEndDate.
                TimePickerView pvTime1 = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                        //要转换的时间格式
                        String result = s.format(date);
                        // The pick is accepted only when DateUtil.isBeforeDate(result,
                        // paramEndDate) returns true or the two strings are equal. Equal dates
                        // give a one-day range.
                        if (!DateUtil.isBeforeDate(result, paramEndDate) && !result.equals(paramEndDate)) {
                            //新开始时间晚于结束时间 提示重新选择
                            ToastUtil.showError(getActivity(), "开始日期请早于结束日期");
                            return;
                        }
                        tvStartdata.setText(result);
                        startCalendar.setTime(date);
                        paramStartDate = result;
                        //刷新
                        EventBus.getDefault().post(new CarsApplyLineUpOrderDateRefreshMessageEvent(paramStartDate, paramEndDate));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择开始日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                        .setDate(startCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build();
                pvTime1.show();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Subscribe//接收切换组织机构消息
    public void onEvent(OrganizeRefreshMessageEvent OrganizeRefreshMessage) {
        // The new organization id is stored, and the list is reloaded with the current date range.
        deptId = OrganizeRefreshMessage.getId();
        getQueueList();
    }

    @Subscribe//更新时间范围
    public void onEvent(CarsApplyLineUpOrderDateRefreshMessageEvent event) {
        // This handler also receives the events that this fragment's own pickers post. It rewrites
        // the fields and text views, which may already hold these values, and then reloads.
        paramStartDate = event.getStartDate();
        paramEndDate = event.getEndDate();
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
        getQueueList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels in-flight requests tagged with this fragment, so their callbacks do not run
        // after the views below are unbound.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds each QueueBean to a row. A row's background shows its isCheck flag. Tapping a row
     * toggles it while keeping at most one row selected, and keeps queueCheckPosition in step with
     * it.
     */
    private class QueueAdapter extends BaseQuickAdapter<QueueBean, BaseViewHolder> {
        public QueueAdapter(List<QueueBean> data) {
            super(R.layout.item_car_queue_order, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, QueueBean bean) {
            LinearLayout llItem = holder.getView(R.id.ll_item);
            TextView tvShunxu = holder.getView(R.id.tv_shunxu);
            TextView tvChepaihao = holder.getView(R.id.tv_chepaihao);
            TextView tvCheliangdaxiao = holder.getView(R.id.tv_cheliangdaxiao);
            TextView tvLaiyuanleixing = holder.getView(R.id.tv_laiyuanleixing);
            TextView tvJiaohaoshijian = holder.getView(R.id.tv_jiaohaoshijian);


            // The background follows the bean's flag, so a full notifyDataSetChanged repaints
            // every row's selection state.
            if (bean.isCheck()) {
                llItem.setBackground(getResources().getDrawable(R.color.colorMain));
            } else {
                llItem.setBackground(getResources().getDrawable(R.color.white));
            }

            // Tapping the selected row deselects it and sets the position to -1. Tapping any other
            // row clears every flag first, then selects this one.
            llItem.setOnClickListener(v -> {
                if (bean.isCheck()) {
                    queueCheckPosition = -1;
                    bean.setCheck(false);
                    notifyDataSetChanged();
                } else {
                    for (QueueBean item : getData()) {
                        item.setCheck(false);
                    }
                    bean.setCheck(true);
                    // The position is read at tap time. No header views are added here, so it is
                    // the index into mListQueue that uploadData reads.
                    queueCheckPosition = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });

            tvShunxu.setText(bean.getSort());
            // The displayed sequence number is the row position plus one, so the third row shows
            // 3. This replaces the text set on the line above.
            tvShunxu.setText(holder.getAdapterPosition() + 1 + "");

            //1为车辆叫号，否则为人员叫号
            if ("1".equals(callingType)) {
                tvChepaihao.setText(bean.getCarNumber());
                // MyUtils.getSystemDictLabel maps the stored code to a label from the named
                // dictionary: "vehicle_size" here and "sys_user_sex" in person mode.
                tvCheliangdaxiao.setText(MyUtils.getSystemDictLabel("vehicle_size", bean.getCarSize()));
            } else {
                tvChepaihao.setText(bean.getName());
                tvCheliangdaxiao.setText(MyUtils.getSystemDictLabel("sys_user_sex", bean.getCarSize()));
            }

            // "1" and "2" have fixed labels. Any other type value is shown as it is.
            if ("1".equals(bean.getType())) {
                tvLaiyuanleixing.setText("自动排队");
            } else if ("2".equals(bean.getType())) {
                tvLaiyuanleixing.setText("手动新增");
            } else {
                tvLaiyuanleixing.setText(bean.getType());
            }

            String date = bean.getCreateDate();
            //如果为标准日期格式  换行展示
            if (bean.getCreateDate().length() == 19) {
                // A 19-character value such as "yyyy-MM-dd HH:mm:ss" is split into "MM-dd"
                // (characters 5 to 9) and "HH:mm:ss" (characters 11 to 18) on two lines.
                tvJiaohaoshijian.setText(date.substring(5, 10) + "\n" + date.substring(11, 19));
            } else {
                // Values of any other length are shown unchanged.
                tvJiaohaoshijian.setText(bean.getCreateDate());
            }
        }
    }

}
