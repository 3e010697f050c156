/*
 * Shows one device's weighing records for a single day and lets the user switch device or date to
 * reload them. onCreate reads the date, device id and device name from the launching Intent, sets
 * up the list and pull-to-refresh, then starts two posts: getDeviceList fills the device picker's
 * source, and getList fills the records plus the count and average labels. The query state is
 * paramStartDate and paramDeviceUuid. Every path that changes it or asks for fresh data (refresh,
 * device pick, date pick) clears mList and calls getList, whose callback refills mList and
 * notifies the adapter.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.soldenex.buchouthings.baseview.ImageLoader;
import com.soldenex.buchouthings.model.HttpResultDailyWeighingInfoBean;
import com.soldenex.buchouthings.model.HttpResultIotDeviceBean;
import com.soldenex.buchouthings.model.IotDevice;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DailyWeighingRecordDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.ll_device)
    LinearLayout llDevice;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.img_calandar)
    ImageView imgCalandar;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_avg_weight)
    TextView tvAvgWeight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * The same list object is handed to mAdapter, and the code only ever clears and refills it in
     * place, then calls notifyDataSetChanged, so the adapter and this field stay on one list.
     */
    private List<HttpResultDailyWeighingInfoBean.DataDTO.ListDTO> mList = new ArrayList<>();
    private RecordAdapter mAdapter;
    private UserSharedprefenceUtil userSharedprefenceUtil;


    /**
     * Date sent as paramDate in yyyy-MM-dd form; it starts as the Intent value and is replaced on
     * each date pick.
     */
    private String paramStartDate;
    /**
     * Device id sent with each list request; it starts as the Intent value and is replaced when a
     * device is picked.
     */
    private String paramDeviceUuid;
    private String deviceName;

    /**
     * Filled by getDeviceList; its order matches the picker entries, so a picked position maps
     * straight back to a device.
     */
    private List<IotDevice> deviceList = new ArrayList<>();
    /**
     * Seeds the date picker's initial selection and is set on each pick; before the first pick it
     * holds the time this field was created.
     */
    private Calendar startCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_weighing_record_details);
        ButterKnife.bind(this);
        setTitle("每日称重详情记录");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        Intent intent = getIntent();
        // substring(0, 10) keeps only the leading yyyy-MM-dd part, so a value shaped yyyy-MM-dd
        // HH:mm:ss ends up in the same form the date picker writes later.
        paramStartDate = intent.getStringExtra("paramDate").substring(0, 10);
        paramDeviceUuid = intent.getStringExtra("deviceUuid");
        deviceName = intent.getStringExtra("deviceName");

        tvDevice.setText(deviceName);
        tvStartdata.setText(paramStartDate);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecordAdapter(mList);
        // The adapter shows this view whenever mList is empty, which includes a rejected or empty
        // response.
        View emptyview = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyview);
        rv.setAdapter(mAdapter);


        //设置经典样式的 Header
        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        //设置经典样式的 Footer
        refresh.setRefreshFooter(new ClassicsFooter(mContext));

        // Pull-to-refresh reloads the current device and date; the header closes after a fixed
        // 1200 ms, not when the request finishes.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1200);
                mList.clear();
                getList();
            }
        });
        // Load-more only closes the footer after 200 ms and makes no request; the list is filled
        // entirely by getList.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(200);
            }
        });
        // Both requests are in flight at once, and each shows the shared progress dialog and
        // dismisses it in its own callback.
        getDeviceList();
        getList();

    }

    /**
     * Binds one weighing record per row; each number goes through NullUtil.nullToStrLine before
     * its unit is appended.
     */
    public class RecordAdapter extends BaseQuickAdapter<HttpResultDailyWeighingInfoBean.DataDTO.ListDTO, BaseViewHolder> {

        public RecordAdapter(List<HttpResultDailyWeighingInfoBean.DataDTO.ListDTO> mList) {
            super(R.layout.item_daily_weighing_details, mList);
        }

        @Override
        protected void convert(BaseViewHolder helper, HttpResultDailyWeighingInfoBean.DataDTO.ListDTO item) {
            helper.setText(R.id.tv_time, item.getCaptureTime());
            helper.setText(R.id.tv_weight, NullUtil.nullToStrLine(item.getWeight()) + "kg");
            helper.setText(R.id.tv_num, NullUtil.nullToStrLine(item.getTotalNum()));
            helper.setText(R.id.tv_allweight, NullUtil.nullToStrLine(item.getTotalWeight()) + "kg");

            ImageView img = helper.getView(R.id.img);
            Glide.with(mContext)
                    .load(item.getPic())
                    .into(img);
            // Tapping the thumbnail opens an XPopup image viewer anchored on this ImageView, with
            // a save button; the listener is set again on every bind, so it always uses the item
            // bound to that row.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new XPopup.Builder(mContext).asImageViewer(img, item.getPic(), new ImageLoader())
                            .isShowSaveButton(true).show();
                }
            });
        }
    }

    /**
     * 获取设备列表
     */
    private void getDeviceList() {
        //加载弹窗
        MProgressDialog.showProgress(mContext, "加载中...");
        // The body carries the stored dept id and the fixed product model IOTDAILYWEIGHING, and
        // the token is sent as a Bearer Authorization header.
        Map<String, String> map = new HashMap<>();
        map.put("deptId", userSharedprefenceUtil.getDeptId());
        map.put("productModel", "IOTDAILYWEIGHING");
        JSONObject jsonObject = new JSONObject(map);
        // tag(this) labels the request with this activity, so OkGo can cancel requests by that
        // tag.
        OkGo.<HttpResultIotDeviceBean>post("https://backend.example/prod-api/device/getDeviceByModel")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this).upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultIotDeviceBean>(HttpResultIotDeviceBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultIotDeviceBean> response) {
                        HttpResultIotDeviceBean bean = response.body();
                        // Cleared before the code check, so a rejected response leaves the picker
                        // empty instead of holding earlier devices.
                        deviceList.clear();
                        if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                            List<IotDevice> deviceList0 = bean.getData();
                            if (NullUtil.isNotNull(deviceList0)) {
                                deviceList.addAll(deviceList0);
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultIotDeviceBean> response) {
                        // On a network error deviceList keeps what it held, and only a toast is
                        // shown.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * 获取数据
     */
    private void getList() {
        //加载弹窗
        MProgressDialog.showProgress(mContext, "加载中...");
        // The body pairs the current date and device id, the two values every reload depends on.
        Map<String, String> map = new HashMap<>();
        map.put("paramDate", paramStartDate);
        map.put("deviceUuid", paramDeviceUuid);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResultDailyWeighingInfoBean>post("https://backend.example/prod-api/daily/weighing/getDailyWeighingViewlist")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this).upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultDailyWeighingInfoBean>(HttpResultDailyWeighingInfoBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDailyWeighingInfoBean> response) {
                        HttpResultDailyWeighingInfoBean bean = response.body();
                        // Cleared before the code check, so a rejected reply shows the empty view
                        // rather than the previous records.
                        mList.clear();
                        if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                            HttpResultDailyWeighingInfoBean.DataDTO dataDTO = bean.getData();
                            // The total gets the 次 suffix and the average gets kg; a null value is
                            // passed through nullToStrLine first.
                            tvCount.setText(NullUtil.nullToStrLine(dataDTO.getTotal()) + "次");
                            tvAvgWeight.setText(NullUtil.nullToStrLine(dataDTO.getAvgWeight()) + "kg");
                            List<HttpResultDailyWeighingInfoBean.DataDTO.ListDTO> list0 = dataDTO.getList();
                            if (NullUtil.isNotNull(list0)) {
                                mList.addAll(list0);
                            }
                        } else {
                            // A rejected response resets both summary labels to "-".
                            tvCount.setText("-");
                            tvAvgWeight.setText("-");
                        }
                        // Reached on both success branches, so the RecyclerView reflects either
                        // the refilled list or the cleared one.
                        mAdapter.notifyDataSetChanged();
                        MProgressDialog.dismissProgress();

                    }

                    @Override
                    public void onError(Response<HttpResultDailyWeighingInfoBean> response) {
                        super.onError(response);
                        // On a network error mList and the labels keep their earlier values; only
                        // a toast is shown.
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Both clickable views share this handler, which branches on the view id; the click wiring is
     * done in the ViewBinding class.
     */
    @OnClick({R.id.ll_device, R.id.tv_startdata})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_device:
                // Names are copied in deviceList order, so entry i is deviceList.get(i); if
                // getDeviceList has not yet filled the list, the popup has no entries.
                String[] dataArr = new String[deviceList.size()];
                for (int i = 0; i < deviceList.size(); i++) {
                    dataArr[i] = deviceList.get(i).getDeviceName();
                }
                new XPopup.Builder(mContext).hasShadowBg(false)
                        .atView(llDevice).popupPosition(PopupPosition.Bottom)
                        .asAttachList(dataArr, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tvDevice.setText(text);
                                        // Only the device changes here; paramStartDate is kept and
                                        // the list is reloaded for the new device.
                                        paramDeviceUuid = deviceList.get(position).getDeviceUuid();
                                        mList.clear();
                                        getList();
                                    }
                                }, 0, 0)
                        .show();
                break;
            case R.id.tv_startdata:
                // setType shows only the year, month and day wheels, with true for those three and
                // false for hour, minute and second.
                TimePickerView startDatePicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats to yyyy-MM-dd, the same shape onCreate cut from the Intent
                        // extra.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String dateString = formatter.format(date);
                        // Remembered so the next picker starts on this date.
                        startCalendar.setTime(date);
                        paramStartDate = dateString;
                        tvStartdata.setText(paramStartDate);
                        mList.clear();
                        getList();

                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(15)
                        .setContentTextSize(13)
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleText("请选择开始日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                        .setDate(startCalendar)// 如果不设置的话，默认是系统时间
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                // A new picker is built and shown on every tap.
                startDatePicker.show();
                break;
        }
    }

}
