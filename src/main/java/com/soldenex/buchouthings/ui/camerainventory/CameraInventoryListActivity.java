/*
 * Shows a two-column grid of photo inventory records for one department and one day, fetched page
 * by page from a remote endpoint. It reloads on pull-to-refresh, on a new date pick, on a
 * department change arriving through EventBus, and on every onStart. A refresh clears the shared
 * list and the captureInvId cursor before calling getInventoryInfo, while load-more keeps both, so
 * each response is appended after the items already shown. The permission flag read at the end of
 * onCreate chooses which count appears in the header and in each item. The submit button or the
 * Enter key opens the photo-taking screen after resetting shared photo state in MainConfig, and
 * tapping an item opens the detail screen for its id.
 */
package com.soldenex.buchouthings.ui.camerainventory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DateEvent;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.model.HttpResultInventoryCameraBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NoDoubleClickListener;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * @Describe ☆☆☆拍照管理列表☆☆☆
 */
public class CameraInventoryListActivity extends BaseActivity {

    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_max_number)
    TextView tvMaxNumber;
    @BindView(R.id.linear_item)
    LinearLayout linearItem;
    @BindView(R.id.ll_pdxx)
    LinearLayout llPdxx;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Department id sent as deptId in each query. It starts as the cached user's department and is
     * replaced whenever an OrganizeRefreshMessageEvent arrives.
     */
    private String deptId;
    private AdapterInventory mAdapterInventory;
    /**
     * Backing list handed to the adapter in onCreate. Because the adapter is built on this same
     * instance, clear and addAll on it, followed by notifyDataSetChanged, are what update the
     * grid.
     */
    private List<HttpResultInventoryCameraBean.DataBean.DetailInfoBean> mListDetailInfoBean;
    /**
     * Paging cursor. Null means the next request starts from the first page. After a successful
     * page it holds the id of the last item in the list, for example the 30th item's id after one
     * full page, and that id is sent as captureInvId on the next load-more.
     */
    private String captureInvId;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Selected day as yyyy-MM-dd, shared by the date picker, the DateEvent handler and the query,
     * which expands it into a whole-day time range.
     */
    String paramStartDate;
    /**
     * 是否有盘点确认权限
     */
    private Boolean pandianqueren;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Event registration here is paired with unregistration in onDestroy. No data is loaded
        // here; the first load comes from the autoRefresh in onStart, which runs after the
        // permission flag below has been set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        setTitle("拍照盘点记录");
        //获取掌上用户缓存用户信息
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        //设置右边组织结构
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        //默认id
        deptId = userSharedprefenceUtil.getDeptId();


        btnSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                //跳转拍照页
                btnSubmitClick();
            }
        });
        mListDetailInfoBean = new ArrayList<>();

        //设置日期默认时间
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);
        tvStartdata.setOnClickListener(view -> {
            // The picker shows only the year, month and day columns, which are the first three
            // type flags. A chosen day later than today is rejected with a toast and changes
            // nothing. Today or any earlier day becomes the new query day and starts a full
            // refresh.
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String format = simpleDateFormat.format(date);
                    String todayDate = DateUtil.getTodayDate();

                    if (DateUtil.isBeforeDate(format,todayDate)||format.equals(todayDate)){//当前日期之前
                        tvStartdata.setText(format);
                        paramStartDate = format;
                        // autoRefresh runs the refresh listener below, which clears the list and
                        // cursor before loading, so the grid ends up showing only the new day's
                        // records.
                        mRefresh.autoRefresh();
                    }else {
                        ToastUtil.showError(mContext,"盘点日期不能超过当前日期");
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleSize(15)
                    .setContentTextSize(13)
                    .setSubCalSize(14)
                    .setTitleText("请选择盘点日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    //确认按钮颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    //取消按钮颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)
                    .build();
            pvTime.show();
        });
        mAdapterInventory = new AdapterInventory(mListDetailInfoBean);
        recy.setLayoutManager(new GridLayoutManager(mContext, 2));
        recy.setAdapter(mAdapterInventory);

        mAdapterInventory.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转详情
                Intent intent = new Intent(mContext, CameraInventoryDetailActivity.class);
                // TYPE_UPDATE and the item's id in C_PARAM_ID tell the detail screen which record
                // to open. position can index mListDetailInfoBean directly because that is the
                // adapter's own list.
                intent.putExtra("TYPE", "TYPE_UPDATE");
                //查询列表盘点标志
                intent.putExtra("C_PARAM_ID",mListDetailInfoBean.get(position).getId());
                startActivity(intent);
            }
        });

        //刷新控件
        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        //刷新监听
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list and nulling the cursor before loading makes this a reload from
                // the first page rather than an append.
                mListDetailInfoBean.clear();
                captureInvId = null;
                getInventoryInfo();
            }
        });
        //加载更多监听
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps the list and cursor as they are, so the next page is appended after the
                // items already shown.
                getInventoryInfo();
            }
        });

        //判断权限
        pandianqueren = MyUtils.checkPermission(mContext, "mobile:report:handCheck");

        btnSubmit.requestFocus();
    }

    /**
     * Opens the photo-taking screen in new-photo mode, resets the shared static photo counter to 1
     * and clears the shared sign coordinates, so a new session starts without values left over
     * from an earlier one.
     */
    private void btnSubmitClick() {
        Intent intent = new Intent(mContext, CameraInventoryTakePhotoActivity.class);
        intent.putExtra("TAKE_PHOTO_TYPE", true);
        startActivity(intent);
        MainConfig.takePhotoNumber = 1;
        MainConfig.paramSignCoordinate.clear();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the grid each time the activity becomes visible again, for example after
        // returning from a screen it started.
        mRefresh.autoRefresh();
    }


    /**
     * 获取拍照盘点信息
     */
    private void getInventoryInfo() {
        // The progress dialog shown here is dismissed in both onSuccess and onError.
        MProgressDialog.showProgress(mContext, "加载中...");
        // beginTime and endTime pair the chosen day with 00:00:00 and 23:59:59, so the query
        // covers exactly that one day. At most 30 records are requested per page.
        Map<String, String> params = new HashMap<String, String>();
        // 单位id
        params.put("deptId", deptId);
        // 开始时间
        params.put("beginTime", paramStartDate+" 00:00:00");
        // 结束时间
        params.put("endTime", paramStartDate+" 23:59:59");

        params.put("pageSize", "30");

        // 查询增量标志
        if (captureInvId != null) {
            // Sent only after an earlier page has set the cursor; the first request after a
            // refresh leaves it out.
            params.put("captureInvId", captureInvId);
        }
        JSONObject jsonObject = new JSONObject(params);

        OkGo.<HttpResultInventoryCameraBean>post("https://api.example/prod-api/app/recordApi/getCaptureInvList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultInventoryCameraBean>(HttpResultInventoryCameraBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultInventoryCameraBean> response) {
                        HttpResultInventoryCameraBean data = response.body();
                        // The list and adapter are changed only when checkCode accepts the
                        // response code; otherwise only the loading indicators are stopped.
                        if (CheckHttpCodeUtil.checkCode(mContext, data.getCode(), data.getMsg())) {
                            if (NullUtil.isNotNull(data) && NullUtil.isNotNull(data.getData())) {
                                HttpResultInventoryCameraBean.DataBean dataBean = data.getData();
                                tvTitle.setText(dataBean.getDeptName());
                                tvCount.setText(dataBean.getRecordNum());

                                //重要盘点数
                                //判断权限
                                if (pandianqueren) {
                                    // The header count mirrors the choice made in convert:
                                    // countNum with the confirmation permission, invCountNum
                                    // without it.
                                    tvMaxNumber.setText(dataBean.getCountNum());
                                } else {
                                    tvMaxNumber.setText(dataBean.getInvCountNum());
                                }
                                if (NullUtil.isNotNull(dataBean.getDetailInfo())) {
                                    List<HttpResultInventoryCameraBean.DataBean.DetailInfoBean> detailInfo = dataBean.getDetailInfo();
                                    mListDetailInfoBean.addAll(detailInfo);
                                    // The cursor moves to the last item of the whole list, which
                                    // is also the last item of this page because the page was just
                                    // appended at the end.
                                    captureInvId = mListDetailInfoBean.get(mListDetailInfoBean.size() - 1).getId();
                                }
                            } else {
                                // When the response carries no data body, the cursor is set to an
                                // empty string and the list is left as it was.
                                captureInvId = "";
                            }
                            mAdapterInventory.notifyDataSetChanged();

                        }
                        // Both finish calls are made no matter which gesture started the request,
                        // so whichever of refresh or load-more is active stops its animation.
                        MProgressDialog.dismissProgress();
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<HttpResultInventoryCameraBean> response) {
                        // On failure the list and cursor stay unchanged, so a later load-more
                        // sends the same request again.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选择组织架构后的事件刷新
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // A department chosen elsewhere replaces deptId and the right-hand label. A full refresh
        // then reloads the grid for that department.
        deptId = event.getId();
        setRightText(event.getMsg());
        mRefresh.autoRefresh();
    }

    /**
     * 获取时间刷新
     *
     * @param event
     */
    @Subscribe
    public void onEvent(DateEvent event) {
        //设置日期默认时间
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        // Resets the query day to today and updates the label but does not reload; the new day is
        // used on the next refresh.
        tvStartdata.setText(paramStartDate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so EventBus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing the Enter key opens the photo screen, the same as tapping the submit button.
        // The event is consumed so the superclass does not handle it again.
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            btnSubmitClick();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 拍照管理Adapter
     */
    private class AdapterInventory extends BaseQuickAdapter<HttpResultInventoryCameraBean.DataBean.DetailInfoBean, BaseViewHolder> {
        /**
         * Inflates item_camera_inventory for each record and binds it to the same list instance
         * that the activity fills.
         */
        public AdapterInventory(List<HttpResultInventoryCameraBean.DataBean.DetailInfoBean> list) {
            super(R.layout.item_camera_inventory, list);
        }

        /**
         * The permission flag picks the number shown: number when confirmation is allowed,
         * inventoryNumber otherwise, matching the header count.
         */
        @Override
        protected void convert(BaseViewHolder helper, HttpResultInventoryCameraBean.DataBean.DetailInfoBean bean) {
            TextView tvDeptName = helper.getView(R.id.tv_dept_name);
            TextView tvNumber = helper.getView(R.id.tv_number);
            TextView tvDate = helper.getView(R.id.tv_date);
            ImageView imgPhoto = helper.getView(R.id.img_photo);
            tvDeptName.setText(bean.getFenceName());

            //盘点确认
            if (pandianqueren) {
                //确认数量
                tvNumber.setText(bean.getNumber());
            } else {
                //盘点数量
                tvNumber.setText(bean.getInventoryNumber());
            }
            //盘点时间
            tvDate.setText(bean.getInventoryTime());
            // Glide loads the value of getSignImg into the thumbnail for each bound cell, and the
            // delete icon is then registered as a child-click target of the adapter.
            Glide.with(mContext).load(bean.getSignImg()).into(imgPhoto);
            //删除
            helper.addOnClickListener(R.id.img_delete);
        }
    }


}
