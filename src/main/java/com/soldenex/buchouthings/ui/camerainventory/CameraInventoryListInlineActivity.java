/*
 * Lists one day's inventory photo records in a two-column grid and switches between records
 * fetched from the server and photos cached on the device for the signed-in user. The isOnOrIn
 * flag, set from the option picker, decides which loader runs on refresh and load-more.
 * getInventoryInfo pages through server results, using the last seen id as a cursor.
 * getInventoryInfoInline reloads the whole local cache for the chosen date. Both modes share one
 * RecyclerView, so switching modes swaps its adapter; the submit button or Enter opens the camera
 * screen after resetting shared counters in MainConfig.
 */
package com.soldenex.buchouthings.ui.camerainventory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DateEvent;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultInventoryCameraBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.db.PhotoCache;
import com.soldenex.buchouthings.model.db.PhotoCacheDBUtil;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.AliOSSUtil;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NetWorkUtils;
import com.soldenex.buchouthings.utils.NoDoubleClickListener;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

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
 * 离线盘点记录列表，可切换查看已上传与未上传的记录
 */
public class CameraInventoryListInlineActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate, so none of these views may be touched before that
     * call.
     */
    @BindView(R.id.linear_item)
    LinearLayout linearItem;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.recy)
    RecyclerView mRecy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_max_number)
    TextView tvMaxNumber;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.ll_pdxx)
    LinearLayout llPdxx;
    /**
     * Backing list shared with mAdapterInventory; code changes it in place and then calls
     * notifyDataSetChanged, so it must not be replaced by a new list.
     */
    private List<HttpResultInventoryCameraBean.DataBean.DetailInfoBean> mListDetailInfoBean;
    AdapterInventory mAdapterInventory;
    /**
     * Selected day as yyyy-MM-dd text; it starts as today and is widened to a full-day range in
     * getInventoryInfo.
     */
    private String paramStartDate;
    /**
     * Intent extra keys under which the cached-photo upload flow passes the local file path,
     * uploaded URL and object name to the detail screen.
     */
    public static final String FILE_PATH = "FILE_PATH";
    public static final String IMG_URL = "IMG_URL";
    public static final String IMG_NAME = "IMG_NAME";
    /**
     * Result of the mobile:report:handCheck permission check; it picks which count fields the
     * header and the rows show.
     */
    private Boolean pandianqueren;
    /**
     * Paging cursor holding the id of the last server record loaded; null asks for the first page.
     */
    private String captureInvId;
    /**
     * Department filter for server queries; it starts as the user's own department and changes on
     * OrganizeRefreshMessageEvent.
     */
    private String deptId;
    private OptionsPickerView<Object> mOptionsPicker;
    /**
     * Local store of cached photos; the inline mode queries it and deletes from it.
     */
    private PhotoCacheDBUtil dbUtil;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory_list_inline);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so both onEvent handlers receive events
        // for the whole life of the activity.
        EventBus.getDefault().register(this);
        setTitle("离线盘点记录");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Static flag in MainConfig is reset each time this screen is created.
        MainConfig.isTakePhotoNext = false;
        pandianqueren = MyUtils.checkPermission(mContext, "mobile:report:handCheck");
        dbUtil = PhotoCacheDBUtil.getInstance(mContext);
        // Shows the current department name and hands the selectable department list to the base
        // class's right-side control.
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();
        btnSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                btnSubmitClick();
            }
        });
        // Both lists are created before the adapter is built and before any refresh can run,
        // because both loaders write into them.
        mListDetailInfoBean = new ArrayList();
        photoCaches = new ArrayList<>();
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);
        // Initial text matches isOnOrIn's default of false, so the first refresh from onStart
        // loads cached photos.
        tvOption.setText("未上传");
        //回车键触发提交
        tvStartdata.setKeyListener(new KeyListener() {
            @Override
            public int getInputType() { //此处总是返回0即可
                return 0;
            }

            @Override
            public boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
                // Only the ACTION_DOWN of Enter is handled and consumed; every other key returns
                // false and falls through to normal handling.
                if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    btnSubmitClick();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
                return false;
            }

            @Override
            public boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
                return false;
            }

            @Override
            public void clearMetaKeyState(View view, Editable editable, int i) {
            }
        });

        // Builds a fresh picker on every tap; the selected index maps straight back into the same
        // two-item list.
        tvOption.setOnClickListener(v -> {
            List ls = new ArrayList<String>();
            ls.add("已上传");
            ls.add("未上传");
            //条件选择器初始化
            mOptionsPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = ls.get(options1).toString();
                    tvOption.setText(tx);
                    // Server mode reattaches mAdapterInventory because getInventoryInfoInline
                    // replaces the RecyclerView's adapter with its own. In either mode,
                    // autoRefresh then runs the loader for the new mode.
                    if (tvOption.getText().equals("已上传")) {
                        isOnOrIn = true;
                        mRecy.setAdapter(mAdapterInventory);
                    } else {
                        isOnOrIn = false;
                    }
                    mRefresh.autoRefresh();
                }
            })  //确定
                    .setSubmitText("确定").setCancelText("取消").setTitleText("请选择")
                    .setSubCalSize(18).setTitleSize(14).setTitleColor(Color.BLACK)
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setContentTextSize(18).setCyclic(false, false, false)
                    .setSelectOptions(0, 0, 0).setOutSideCancelable(true)
                    .isDialog(false).build();
            mOptionsPicker.setPicker(ls);
            mOptionsPicker.show();
        });
        //盘点时间点击事件
        tvStartdata.setOnClickListener(v -> new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String startDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                String todayDate = DateUtil.getTodayDate();
                // Accepts today or an earlier day. Picking tomorrow keeps the previous date and
                // shows an error, with no reload.
                if (DateUtil.isBeforeDate(startDate, todayDate) || startDate.equals(todayDate)) {
                    tvStartdata.setText(startDate);
                    paramStartDate = startDate;//请选择盘点日期时赋值即可
                    // Reloads in the current mode, so cached photos are also queried again for the
                    // new day.
                    mRefresh.autoRefresh();
                } else {
                    ToastUtil.showError(mContext, "盘点日期不能超过当前日期");
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(15)//标题文字大小
                .setContentTextSize(13)
                .setSubCalSize(14)
                .setTitleText("请选择盘点日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(true)
                .isDialog(false)//是否显示为对话框样式
                .build().show());
        /**  创建适配器 */
        mAdapterInventory = new AdapterInventory(mListDetailInfoBean);
        // Two columns; server mode uses this adapter until the inline loader swaps it out.
        mRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecy.setAdapter(mAdapterInventory);
        // Opening a server record needs a network connection; the detail screen receives the
        // record id with TYPE_UPDATE.
        mAdapterInventory.setOnItemClickListener((adapter, view, position) -> {
            if (NetWorkUtils.isNetworkConnected(mContext)) {
                //跳转点击图片详细页
                Intent intent = new Intent(mContext, CameraInventoryDetailActivity.class);
                intent.putExtra("TYPE", "TYPE_UPDATE");
                intent.putExtra("C_PARAM_ID", mListDetailInfoBean.get(position).getId());
                startActivity(intent);
            } else {
                ToastUtil.showError(mContext, "暂无网络连接");
            }

        });
        // Only taps on the row's delete icon are handled; AdapterInventory registers that view
        // through addOnClickListener so its taps arrive here.
        mAdapterInventory.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_delete) {
                MessageDialog.show((AppCompatActivity) mContext, "提示", "确定要删除该记录？", "删除", "取消")
                        .setCancelButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        })
                        .setOkButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // Uses the position captured when the icon was tapped;
                                // deleteInventoryInfo reads the id at that index before sending
                                // the request.
                                deleteInventoryInfo(position);
                                return false;
                            }
                        });
            }
        });
        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        //下拉刷新
        mRefresh.setOnRefreshListener(refreshlayout -> {
            if (isOnOrIn) {
                mListDetailInfoBean.clear();
                captureInvId = null;
                getInventoryInfo();
            } else {
                getInventoryInfoInline();
            }
        });
        //上拉加载
        mRefresh.setOnLoadMoreListener(refreshlayout -> {
            // Load-more keeps the list and the cursor, so the next page is appended after the last
            // loaded id.
            if (isOnOrIn) {
                getInventoryInfo();
            } else {
                getInventoryInfoInline();
            }
        });
    }


    /**
     * 跳转拍照页面
     */
    private void btnSubmitClick() {
        // Passes TAKE_PHOTO_TYPE as false, then resets the static photo counters to 1 and clears
        // the sign coordinates so a new capture session starts from scratch.
        Intent intent = new Intent(mContext, CameraInventoryTakePhotoActivity.class);
        intent.putExtra("TAKE_PHOTO_TYPE", false);
        startActivity(intent);
        MainConfig.takePhotoNumber = 1;
        MainConfig.takePhotoNumberInline = 1;
        MainConfig.paramSignCoordinate.clear();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, including on return from the camera or detail
        // screens, so the list reloads in the current mode.
        mRefresh.autoRefresh();//刷新
    }

    /**
     * 页面显示时让提交按钮获取焦点
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Moves focus to the submit button rather than the date field each time the screen is
        // shown.
        btnSubmit.requestFocus();
    }

    /**
     * Deletes a server record by id. The row is removed locally only after CheckHttpCodeUtil
     * accepts the response code, so a rejected delete leaves the grid unchanged; the progress
     * dialog is dismissed on success and on error.
     */
    private void deleteInventoryInfo(int position) {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", mListDetailInfoBean.get(position).getId());
        JSONObject json = new JSONObject(map);
        OkGo.<HttpResult>post("https://api.example/prod-api/app/recordApi/delCaptureInv")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult requestBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, requestBean.getCode(), requestBean.getMsg())) {
                            mListDetailInfoBean.remove(position);
                            mAdapterInventory.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Fetches one page with pageSize 10 of server records for deptId on the chosen day; a day D is
     * sent as D 00:00:00 to D 23:59:59. Results are appended to mListDetailInfoBean. The header
     * texts are overwritten with the totals from the latest response.
     */
    private void getInventoryInfo() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("deptId", deptId);
        map.put("beginTime", paramStartDate + " 00:00:00");
        map.put("endTime", paramStartDate + " 23:59:59");
        map.put("pageSize", "10");
        //根据最后一个id请求，第一次为空
        if (captureInvId != null) {
            map.put("captureInvId", captureInvId);
        }
        JSONObject json = new JSONObject(map);
        OkGo.<HttpResultInventoryCameraBean>post("https://api.example/prod-api/app/recordApi/getCaptureInvList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResultInventoryCameraBean>(HttpResultInventoryCameraBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultInventoryCameraBean> response) {
                        HttpResultInventoryCameraBean requestBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, requestBean.getCode(), requestBean.getMsg())) {
                            //空指针考虑
                            if (NullUtil.isNotNull(requestBean) && NullUtil.isNotNull(requestBean.getData())) {
                                HttpResultInventoryCameraBean.DataBean data = requestBean.getData();
                                tvTitle.setText(data.getDeptName());
                                tvCount.setText(data.getRecordNum());
                                // The permission flag picks countNum over invCountNum, matching
                                // the per-row choice in AdapterInventory.
                                if (pandianqueren) {
                                    tvMaxNumber.setText(data.getCountNum());
                                } else {
                                    tvMaxNumber.setText(data.getInvCountNum());
                                }
                                if (NullUtil.isNotNull(data.getDetailInfo())) {
                                    List<HttpResultInventoryCameraBean.DataBean.DetailInfoBean> detailInfo = data.getDetailInfo();
                                    mListDetailInfoBean.addAll(detailInfo);
                                    // The cursor comes from the end of the whole accumulated list,
                                    // which after addAll is the last record of this page.
                                    HttpResultInventoryCameraBean.DataBean.DetailInfoBean detailInfoBean = mListDetailInfoBean.get(mListDetailInfoBean.size() - 1);
                                    captureInvId = detailInfoBean.getId();
                                }
                            } else {
                                // Without data the cursor becomes non-null, so later load-mores
                                // still send captureInvId.
                                captureInvId = "";
                            }
                            mAdapterInventory.notifyDataSetChanged();
                        }
                        // Both the refresh and load-more indicators are finished whatever the
                        // response code, so neither spinner is left running.
                        MProgressDialog.dismissProgress();
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                    }
                    @Override
                    public void onError(Response<HttpResultInventoryCameraBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        // Same cleanup as the success path, so a network failure also ends the
                        // spinners.
                        MProgressDialog.dismissProgress();
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                    }
                });
    }

    /**
     * Binds one server record per grid cell; the count field follows the permission flag as the
     * header does. Registering img_delete routes its taps to setOnItemChildClickListener.
     */
    class AdapterInventory extends BaseQuickAdapter<HttpResultInventoryCameraBean.DataBean.DetailInfoBean, BaseViewHolder> {
        public AdapterInventory(List<HttpResultInventoryCameraBean.DataBean.DetailInfoBean> data) {
            super(R.layout.item_camera_inventory, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HttpResultInventoryCameraBean.DataBean.DetailInfoBean item) {
            TextView tvDeptName = helper.getView(R.id.tv_dept_name);
            TextView tvNumber = helper.getView(R.id.tv_number);
            TextView tvDate = helper.getView(R.id.tv_date);
            ImageView imgPhoto = helper.getView(R.id.img_photo);
            TextView tvDstatu = helper.getView(R.id.tv_dstatu);
            tvDstatu.setVisibility(View.VISIBLE);

            tvDeptName.setText(item.getFenceName());
            //判断权限显示
            if (pandianqueren) {
                tvNumber.setText(item.getNumber());
            } else {
                tvNumber.setText(item.getInventoryNumber());
            }
            tvDate.setText(item.getInventoryTime());
            // Glide loads the record's sign image into the cell.
            Glide.with(mContext).load(item.getSignImg()).into(imgPhoto);
            helper.addOnClickListener(R.id.img_delete);
        }
    }

    /**
     * Binds one cached photo per cell from the local record's fence name, date and file path; it
     * shows no count field.
     */
    private class AdapterInventoryInline extends BaseQuickAdapter<PhotoCache, BaseViewHolder> {
        public AdapterInventoryInline(List<PhotoCache> data) {
            super(R.layout.item_camera_inventory_inline, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhotoCache item) {
            TextView tvDeptName = helper.getView(R.id.tv_dept_name);
            TextView tvNumber = helper.getView(R.id.tv_number);
            TextView tvDate = helper.getView(R.id.tv_date);
            TextView tvDstatu = helper.getView(R.id.tv_dstatu);
            ImageView imgPhoto = helper.getView(R.id.img_photo);
            tvDstatu.setVisibility(View.VISIBLE);

            tvDeptName.setText(item.getFenceName());
            tvDate.setText(item.getInventDate());
            Glide.with(mContext).load(item.getPhotoPath()).into(imgPhoto);
            helper.addOnClickListener(R.id.img_delete);
        }
    }

    /**
     * 离线上传未提交数据
     */
    boolean isOnOrIn = false;
    /**
     * Backing list for the inline adapter, cleared and refilled on each inline load; isOnOrIn
     * above selects server mode when true and this local mode when false.
     */
    private List<PhotoCache> photoCaches;
    private AdapterInventoryInline adapterInventoryInline;
    @BindView(R.id.tv_option)
    TextView tvOption;

    /**
     * Reloads every cached photo for the current user and the date in tvStartdata, then builds and
     * attaches a new adapter, replacing whichever adapter was active. Listeners are set on each
     * new adapter. The refresh indicators are closed at once because the database query returns
     * its results directly.
     */
    private void getInventoryInfoInline() {
        photoCaches.clear();
        // Uses the date field's text rather than paramStartDate; the two stay equal because every
        // place that sets one also sets the other.
        photoCaches.addAll(dbUtil.searchByWhere(userSharedprefenceUtil.getUserName(), tvStartdata.getText().toString()));
        adapterInventoryInline = new AdapterInventoryInline(photoCaches);
        mRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecy.setAdapter(adapterInventoryInline);
        adapterInventoryInline.setOnItemClickListener((adapter, view, position) -> {
            // A cached photo can be opened only with a network connection. The file is uploaded
            // under its photo name first, and only on success does the detail screen open in
            // TYPE_ADD mode. The public URL is built as OSS_IMAGE_URL followed by that name.
            if (NetWorkUtils.isNetworkConnected(mContext)) {
                PhotoCache photoCache = photoCaches.get(position);
                showProgress();
                AliOSSUtil.instance().init(mContext).uploadImg(photoCache.getPhotoName(), photoCache.getPhotoPath(),
                        new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                //跳转
                                Intent intent = new Intent(mActivity, CameraInventoryDetailActivity.class);
                                intent.putExtra(CameraInventoryListInlineActivity.FILE_PATH, photoCache.getPhotoPath());
                                intent.putExtra(CameraInventoryListInlineActivity.IMG_URL, AliOSSUtil.OSS_IMAGE_URL + photoCache.getPhotoName());
                                intent.putExtra(CameraInventoryListInlineActivity.IMG_NAME, photoCache.getPhotoName());
                                intent.putExtra("TYPE", "TYPE_ADD");
                                // The local id, fence name and department are forwarded along with
                                // the image extras.
                                intent.putExtra("C_PARAM_ID", photoCache.getId());
                                intent.putExtra("C_PARAM_LANSHE", photoCache.getFenceName());
                                intent.putExtra("C_PARAM_DEPT_NAME", photoCache.getDeptName());
                                intent.putExtra("C_PARAM_DEPT_ID", photoCache.getDeptId());
                                startActivityForResult(intent, mRequestCode);
                                hideProgress();
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                //无论成功还是失败都需要隐藏
                                hideProgress();
                            }
                        });
            } else {
                ToastUtil.showError(mContext, "暂无网络连接");
            }

        });
        adapterInventoryInline.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_delete) {
                MessageDialog.show((AppCompatActivity) mContext, "提示", "确定要删除该记录？", "删除", "取消")
                        .setCancelButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        })
                        .setOkButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // The database row is deleted with the id read before the item
                                // leaves the list; swapping these two lines would read the next
                                // record's id instead.
                                dbUtil.delete(photoCaches.get(position).getId());
                                photoCaches.remove(position);
                                adapterInventoryInline.notifyDataSetChanged();
                                return false;
                            }
                        });
            }
        });
        // Both indicators are finished because this loader serves pull-down and load-more alike.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        deptId = event.getId();
        setRightText(event.getMsg());
        mRefresh.autoRefresh();
    }

    @Subscribe
    public void onEvent(DateEvent event) {
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 键盘监听
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // An Enter key-up that reaches the activity opens the camera screen and is consumed; other
        // keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                btnSubmitClick();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
