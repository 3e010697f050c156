/*
 * Shows a paged list of sale inventory records for one department and one day, optionally narrowed
 * to one video device, and opens the take screen for that device. The date picker, DeviceEvent and
 * OrganizeRefreshMessageEvent each change a filter field (paramStartDate, mBeanDevice, deptId) and
 * then call mRefresh.autoRefresh(). That refresh clears mListInventory, resets the paging cursor
 * paramId and calls getInventoryInfo, while load-more calls it again with paramId set to the last
 * loaded record's id so new rows are appended. requestSeq makes only the newest request's
 * successful response change the list and counters.
 */
package com.soldenex.buchouthings.ui.saleinventory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.VideoInventoryPopup;
import com.soldenex.buchouthings.callback.DeviceEvent;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.AiDevice;
import com.soldenex.buchouthings.model.ChangeHkTokenBean;
import com.soldenex.buchouthings.model.HttpResultSaleInvetoryBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.FileUtil;
import com.soldenex.buchouthings.utils.LogUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 销售盘点记录列表
 */
public class SaleInventoryListActivity extends BaseActivity {

    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_max_number)
    TextView tvMaxNumber;
    @BindView(R.id.tv_sure_number)
    TextView tvSureNumber;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.recy_show)
    RecyclerView recyShow;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.linear_item)
    LinearLayout linearItem;
    @BindView(R.id.ll_pdxx)
    LinearLayout llPdxx;

    private BasePopupView mPopupShow;

    /**
     * Backing list shared with mAdapterInventory: refresh clears it, each accepted response
     * appends to it, and notifyDataSetChanged then redraws the rows.
     */
    private List<HttpResultSaleInvetoryBean.DataDTO.RecordDTO> mListInventory;
    private AdapterInventory mAdapterInventory;
    /**
     * Paging cursor holding the sellInventoryRecordId of the last loaded row; it is set to an
     * empty string on refresh and after a failed code check, and is null only before the first
     * refresh.
     */
    private String paramId;
    /**
     * Department filter, taken first from the saved user department and replaced by
     * OrganizeRefreshMessageEvent.
     */
    private String deptId;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Selected day as yyyy-MM-dd; getInventoryInfo turns it into a range from 00:00:00 to 23:59:59
     * of that day.
     */
    String paramStartDate;
    /**
     * Device chosen through DeviceEvent; while it is null no deviceId is sent and the submit
     * button opens the device popup instead of the take screen.
     */
    AiDevice mBeanDevice;
    /**
     * Incremented for every request; a success response is applied only if its captured number
     * still equals this, so a slow older page cannot append rows after a newer refresh.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_inventory_list);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; selectDevice and onEvent receive events
        // only in between.
        EventBus.getDefault().register(this);
        setTitle("销售盘点记录");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();
        // Defaults to today, so the first load shows today's records.
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");

        // Creates the USBCamera/videoimages directory on external storage when it does not exist
        // yet.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "USBCamera/videoimages/";
        if (!FileUtil.fileIsExists(path)) {
            FileUtil.createDir(new File(path));
        }

        tvStartdata.setText(paramStartDate);

        mListInventory = new ArrayList<>();
        mAdapterInventory = new AdapterInventory(mListInventory);
        recyShow.setLayoutManager(new LinearLayoutManager(mContext));
        recyShow.setAdapter(mAdapterInventory);


        tvStartdata.setOnClickListener(v -> {
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String strTime = new SimpleDateFormat("yyyy-MM-dd")
                            .format(date);
                    String strTodayTime = DateUtil.getTodayDate();

                    // Accepts the picked day only if it is before today or equal to today; a day
                    // after today fails both tests, shows the error and leaves the filter
                    // unchanged.
                    if (!DateUtil.isBeforeDate(strTime, strTodayTime) &&
                            !strTime.equals(strTodayTime)) {
                        ToastUtil.showError(mContext, "盘点日期不能超过当前日期");
                        return;
                    }
                    tvStartdata.setText(strTime);
                    paramStartDate = strTime;
                    // autoRefresh triggers onRefresh, which clears the list and reloads from the
                    // start for the new date.
                    mRefresh.autoRefresh();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleSize(15)
                    .setContentTextSize(13)
                    .setSubCalSize(14)
                    .setTitleText("请选择盘点日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(ContextCompat.getColor(mContext,R.color.colorMain))
                    .setCancelColor(ContextCompat.getColor(mContext,R.color.colorMain))
                    .setTitleBgColor(ContextCompat.getColor(mContext,R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext,R.color.white))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)
                    .build();

            pvTime.show();
        });


        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over: loaded rows are dropped and the cursor becomes empty, so
                // the request carries an empty sellInventoryRecordId instead of the last row's id.
                mListInventory.clear();
                paramId = "";
                getInventoryInfo();
                mRefresh.finishRefresh();
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the list and the cursor, so the next page is added after the
                // rows already shown.
                getInventoryInfo();
                mRefresh.finishLoadMore();
            }
        });


        tvVideoName.setOnClickListener(v -> {
            // Opens the device popup with true from the device-name label; the submit button opens
            // the same popup with false when no device has been chosen.
            mPopupShow = new XPopup.Builder(mContext)
                    .dismissOnBackPressed(true)
                    .asCustom(new VideoInventoryPopup(mContext, deptId, true))
                    .show();
        });

        btnSubmit.setOnClickListener(v -> {
            // No device selected yet, so the user is sent to the popup instead of the take screen.
            if (NullUtil.isNull(mBeanDevice)) {
                mPopupShow = new XPopup.Builder(mContext)
                        .dismissOnBackPressed(true)
                        .asCustom(new VideoInventoryPopup(mContext, deptId, false))
                        .show();

                return;
            }

            // The device remark selects the token bean; when the remark is empty the value "1" is
            // passed instead.
            ChangeHkTokenBean tokenBean;
            if (NullUtil.isNotNull(mBeanDevice.getRemark())) {
                tokenBean = MyUtils.getHKBean(mBeanDevice.getRemark());
            } else {
                tokenBean = MyUtils.getHKBean("1");
            }

            // When getIsNeedChange is true the SDK is initialised again with the bean's token and
            // the take screen opens only from onSuccess, while a failure only logs and opens
            // nothing; otherwise the take screen opens at once.
            if (tokenBean.getIsNeedChange()) {
                //须要切换sdk
                //初始化海康SDK
                CloudOpenSDK.getInstance()
                        .setDataCacheEncrypt(true, "CACHE_KEY_PLACEHOLDER")//sdk缓存的数据加密，第二个参数为缓存的key
                        .setLogDebugMode(true)       //日志模式
                        .init(MyApplication.getInstance(), tokenBean.getToken(), new OnCommonCallBack() {
                            @Override
                            public void onSuccess() {
                                // Passes the device uuid as serial, the device name as title and
                                // the whole device bean; the direct branch below sends the same
                                // extras.
                                Intent intent = new Intent(mContext, SaleInventoryTakeActivity.class);
                                intent.putExtra("VIDEO_DEVICE_SERIAL", mBeanDevice.getDeviceUuid());
                                intent.putExtra("VIDEO_VERIFY_CODE", "VERIFY_CODE_PLACEHOLDER");
                                intent.putExtra("VIDEO_TITLE", mBeanDevice.getDeviceName());
                                intent.putExtra("VIDEO_BEAN", mBeanDevice);
                                mContext.startActivity(intent);
                                LogUtil.d("海康SDK初始化成功");
                            }

                            @Override
                            public void onFailed(Exception e) {
                                LogUtil.d("海康SDK初始化失败");
                            }
                        });
            } else {
                Intent intent = new Intent(mContext, SaleInventoryTakeActivity.class);
                intent.putExtra("VIDEO_DEVICE_SERIAL", mBeanDevice.getDeviceUuid());
                intent.putExtra("VIDEO_VERIFY_CODE", "VERIFY_CODE_PLACEHOLDER");
                intent.putExtra("VIDEO_TITLE", mBeanDevice.getDeviceName());
                intent.putExtra("VIDEO_BEAN", mBeanDevice);
                mContext.startActivity(intent);
            }
        });

        // First load; onStart also refreshes each time the screen becomes visible.
        mRefresh.autoRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads whenever the activity becomes visible again, such as after returning from the
        // take screen, so new records appear.
        mRefresh.autoRefresh();
    }

    @Subscribe
    public void selectDevice(DeviceEvent event) {
        // Sets the device filter from the event, shows its name, closes any open popup and reloads
        // for that device.
        AiDevice aiDevice = event.getAiDevice();
        mBeanDevice = aiDevice;

        tvVideoName.setText(aiDevice.getDeviceName());
        if (NullUtil.isNotNull(mPopupShow)) {
            mPopupShow.dismiss();
        }
        mRefresh.autoRefresh();
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // Switching department replaces the filter and the header text, then reloads the list.
        deptId = event.getId();
        setRightText(event.getMsg());
        mRefresh.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void getInventoryInfo() {
        // Captures this request's number; the success callback compares it with requestSeq.
        final int seq = ++requestSeq;
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> mParam = new HashMap<String, Object>();
        mParam.put("deptId", deptId);
        // The selected day plus fixed times covers that whole day.
        mParam.put("beginTime", paramStartDate + " 00:00:00");
        mParam.put("endTime", paramStartDate + " 23:59:59");
        // Fixed page size of 30, sent as a string.
        mParam.put("pageSize", "30");

        if (NullUtil.isNotNull(mBeanDevice)) {
            mParam.put("deviceId", mBeanDevice.getDeviceId());
        }
        // paramId is empty after a refresh and the last row's id after a page, so in both cases
        // the key is sent.
        if (paramId != null) {
            mParam.put("sellInventoryRecordId", paramId);//上一页的最后一条数据的id
        }


        JSONObject jsonObject = new JSONObject(mParam);
        PostRequest<HttpResultSaleInvetoryBean> postRequest = OkGo.<HttpResultSaleInvetoryBean>post("https://api.example/prod-api/app/recordApi/getSellInvRecord");
        // Bearer token read from the saved user preferences.
        postRequest.headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken());

        // Tags the request with this activity so OkGo can find it by that tag.
        postRequest.tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultSaleInvetoryBean>(HttpResultSaleInvetoryBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultSaleInvetoryBean> response) {
                        //只取最后一次请求的结果，先前的请求不再追加
                        if (seq != requestSeq) {
                            return;
                        }
                        HttpResultSaleInvetoryBean resultSaleInvetoryBean = response.body();

                        // checkCode handles the body's code and message; only when it passes are
                        // counters and rows updated, otherwise the cursor is reset to empty.
                        if (CheckHttpCodeUtil.checkCode(mContext,
                                resultSaleInvetoryBean.getCode(),
                                resultSaleInvetoryBean.getMsg())) {

                            if (NullUtil.isNotNull(resultSaleInvetoryBean)
                                    && NullUtil.isNotNull(resultSaleInvetoryBean.getData())) {


                                HttpResultSaleInvetoryBean.DataDTO data = resultSaleInvetoryBean.getData();
                                // The summary counters are replaced by each page's values, not
                                // added up.
                                tvCount.setText(data.getInvCountNum() + "");
                                tvSureNumber.setText(data.getSumNum() + "");
                                tvMaxNumber.setText(data.getInventorySumNum() + "");
                                if (NullUtil.isNotNull(data.getRecord())) {
                                    List<HttpResultSaleInvetoryBean.DataDTO.RecordDTO> recordDTOS = data.getRecord();
                                    mListInventory.addAll(recordDTOS);
                                    // The cursor becomes the id of the last row now in the list,
                                    // which the next load-more sends.
                                    paramId = mListInventory.get(mListInventory.size() - 1).getSellInventoryRecordId();
                                }


                            }

                        } else {
                            paramId = "";
                        }

                        // Runs on every success path of the latest request, so the list redraws
                        // even when nothing was appended.
                        mAdapterInventory.notifyDataSetChanged();
                        // A stale response returns before this point, so the newest request is the
                        // one that stops the spinner and ends both the refresh and load-more
                        // states.
                        MProgressDialog.dismissProgress();
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<HttpResultSaleInvetoryBean> response) {
                        // Errors are not checked against requestSeq, so any failed request shows
                        // the toast and ends the loading states.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                    }
                });
    }


    /**
     * 适配器
     */
    private class AdapterInventory extends BaseQuickAdapter<HttpResultSaleInvetoryBean.DataDTO.RecordDTO, BaseViewHolder> {


        public AdapterInventory(List<HttpResultSaleInvetoryBean.DataDTO.RecordDTO> data) {

            super(R.layout.item_video_inventory, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, HttpResultSaleInvetoryBean.DataDTO.RecordDTO bean) {

            TextView tvDeviceName = helper.getView(R.id.tv_device_name);
            TextView tvRecordName = helper.getView(R.id.tv_record_name);
            TextView tvInventoryNumber = helper.getView(R.id.tv_inventory_number);
            TextView tvDefaultNumber = helper.getView(R.id.tv_default_number);
            TextView tvUserName = helper.getView(R.id.tv_user_name);
            TextView tvDate = helper.getView(R.id.tv_date);
            ImageView imgPhoto = helper.getView(R.id.img_photo);

            tvDeviceName.setText(bean.getDeviceName());
            tvRecordName.setText(bean.getRecordName());
            tvInventoryNumber.setText(bean.getInventoryNumber());
            tvDefaultNumber.setText(bean.getNumber());
            tvUserName.setText(bean.getCreateBy());
            tvDate.setText(bean.getInventoryTime());

            // Loads the signature image from getSignImg into the row's image view through Glide.
            Glide.with(mContext).load(bean.getSignImg()).into(imgPhoto);

        }
    }
}
