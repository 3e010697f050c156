/*
 * Shows one day's pig-condition inspection records for the current department in a scrolling list.
 * On create it reads the department id and token from the stored user data, sets the date to today
 * and loads records. getData posts the department and a whole-day time range as JSON, then refills
 * mList, which the adapter shares. A department change from EventBus, or a date chosen in the
 * picker, updates deptId or paramStartDate and loads again. Tapping a row opens
 * PigConditionInspectionInfoActivity with that record's fields as extras.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.HttpPigConditionRecordBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PigConditionRecordBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 猪况巡检记录
 */
public class PigConditionInspectionListActivity extends BaseActivity {

    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.ll_startdata)
    LinearLayout llStartdata;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * This is the same list instance handed to the adapter, so clearing and refilling it and then
     * calling notifyDataSetChanged redraws the rows without replacing the adapter.
     */
    private List<PigConditionRecordBean> mList = new ArrayList<>();
    private Adapter mAdapter;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * Starts as the stored user department and is replaced only by onEvent; every request sends
     * the current value.
     */
    private String deptId;
    /**
     * Held as yyyy-MM-dd with no time part, because getData appends the start and end times of the
     * day.
     */
    private String paramStartDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pig_condition_inspection);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so department-change events reach this
        // screen only while it exists.
        EventBus.getDefault().register(this);
        setTitle("猪况巡检记录");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(),MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();

        // Today in the same yyyy-MM-dd pattern the picker writes, so the first load and later
        // loads build their ranges the same way.
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);

        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new Adapter(mList);
        // The adapter shows this view whenever mList is empty, for example before the first
        // response or for a day with no records.
        View view = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(view);
        rvContent.setAdapter(mAdapter);

        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows a progress dialog, sends the current department and day, and replaces mList with the
     * returned records; both the success and the error callback dismiss the dialog.
     */
    private void getData() {
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setDeptId(deptId);
        // For a date D the range runs from "D 00:00:00" to "D 23:59:59", which covers the whole
        // calendar day in a single request.
        baseParam.setStartDate(paramStartDate+" 00:00:00");
        baseParam.setEndDate(paramStartDate+" 23:59:59");
        String data = new Gson().toJson(baseParam);
        OkGo.<HttpPigConditionRecordBean>post("https://aiot.api.example/prod-api/app/routepatrolrecord/getInspectionRecords")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(data)
                .execute(new JSONCallBack<HttpPigConditionRecordBean>(HttpPigConditionRecordBean.class) {
                    @Override
                    public void onSuccess(Response<HttpPigConditionRecordBean> response) {
                        HttpPigConditionRecordBean body = response.body();
                        // The list is replaced only when the returned code passes the check;
                        // otherwise the rows already shown stay, and the dialog is dismissed
                        // either way.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            List<PigConditionRecordBean> data = body.getData();
                            // Clearing before addAll makes each load replace the rows rather than
                            // append to them, so repeated loads never duplicate records.
                            mList.clear();
                            mList.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }
                    @Override
                    public void onError(Response<HttpPigConditionRecordBean> response) {
                        // On a failed request the current rows stay, and the user gets an error
                        // toast.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Runs when another screen posts a department change: it takes the new id and name, keeps the
     * chosen date, empties the list so the empty view replaces the old department's rows, then
     * loads again.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        deptId=event.getId();
        setRightText(event.getMsg());
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }


    /**
     * Binds each record to item_pigcondition_inspection, showing the department, the time, a type
     * tag and four abnormal counts.
     */
    public class Adapter extends BaseQuickAdapter<PigConditionRecordBean, BaseViewHolder> {
       public Adapter(List<PigConditionRecordBean> list) {
            super(R.layout.item_pigcondition_inspection, list);
        }
        @Override
        protected void convert(BaseViewHolder helper, PigConditionRecordBean item) {
            TextView tvNameJuanshe = helper.getView(R.id.tv_name_juanshe);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvType = helper.getView(R.id.tv_type);
            TextView tvYichayngzhuzhi = helper.getView(R.id.tv_yichangzhuzhi);
            TextView tvWenduYicahng = helper.getView(R.id.tv_wenduyichang);
            TextView tvHuxiYicahng = helper.getView(R.id.tv_huxiyichang);
            TextView tvXintiaoYicahng = helper.getView(R.id.tv_xintiaoyichang);

            tvNameJuanshe.setText(NullUtil.nullToStrLine(item.getDeptName()));

            // For a record time laid out as yyyy-MM-dd HH:mm:ss, characters 11 to 18 are the clock
            // part, so a value ending in " 08:30:15" shows as "08:30:15"; any other value goes
            // through nullToStrLine.
            String sTime="";
            if (NullUtil.isNotNull(item.getRecordTime())) {
                sTime = item.getRecordTime().substring(11,19);
            } else {
                sTime= NullUtil.nullToStrLine(item.getRecordTime());
            }
            tvTime.setText(sTime);

            // The type tag has the same text and orange background on every row and does not
            // depend on the record.
            tvType.setText("固定");
            tvType.setBackground(getDrawable(R.drawable.shape_cricle_orange_5500_bg));

            // Each count is turned into a string with +"", passed through nullToStrLine and given
            // the same unit suffix, so all four counts display in one format.
            tvYichayngzhuzhi.setText(NullUtil.nullToStrLine(item.getErrorCount()+"")+"头");
            tvWenduYicahng.setText(NullUtil.nullToStrLine(item.getTwErrorCount()+"")+"头");
            tvHuxiYicahng.setText(NullUtil.nullToStrLine(item.getHxErrorCount()+"")+"头");
            tvXintiaoYicahng.setText(NullUtil.nullToStrLine(item.getXtErrorCount()+"")+"头");

            // The detail screen gets the record code, pen, department name and full record time as
            // extras, so it can identify the record without another list lookup.
            helper.itemView.setOnClickListener(v->{
                Intent intent = new Intent(mContext, PigConditionInspectionInfoActivity.class);
                intent.putExtra("recordCode",item.getRecordCode());
                intent.putExtra("pen",item.getPen());
                intent.putExtra("deptName",item.getDeptName());
                intent.putExtra("recordTime",item.getRecordTime());
                startActivity(intent);
            });

        }
    }



    /**
     * Both bound views are routed to this method, but only the date row has a branch here.
     */
    @OnClick({R.id.ll_startdata, R.id.btn_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_startdata) {
            //开始日期
            TimePickerView pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String s = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    tvStartdata.setText(s);
                    paramStartDate = s;
                    getData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(15)//标题文字大小
                    .setContentTextSize(13)//滚轮文字大小
                    .setSubCalSize(14)//确定和取消文字大小
                    .setTitleText("请选择查询日期")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                    .setLabel("年", "月", "日", "时", "分", "秒")//设置为年月日时分秒
                    .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build();
            pickerView.show();
        }
    }
}
