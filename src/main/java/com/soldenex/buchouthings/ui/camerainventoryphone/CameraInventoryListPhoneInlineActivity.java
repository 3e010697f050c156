/*
 * Lists a day's phone-captured inventory records and launches the camera to add more. It switches
 * between records already on the server and photos cached locally. A picker sets isOnOrIn, which
 * decides whether refresh and load-more call getInventoryInfo or getInventoryInfoInline.
 * getInventoryInfo pages server records into mListDetailInfoBean for AdapterInventory, and
 * getInventoryInfoInline reads local PhotoCache rows for AdapterInventoryInline. paramStartDate
 * and deptId are the shared filters; the date picker, the organization event and onStart update or
 * reuse them and then call autoRefresh. Capture runs through btnSubmitClick, and a returned
 * TAKE_PHOTO_RESULTCODE reopens the camera for the next shot.
 */
package com.soldenex.buchouthings.ui.camerainventoryphone;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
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
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.soldenex.buchouthings.utils.BitmapUtil;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.FileUtil;
import com.soldenex.buchouthings.utils.ImageFileCompressEngine;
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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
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

public class CameraInventoryListPhoneInlineActivity extends BaseActivity {
    /**
     * Result code that a launched activity returns to ask for another capture; onActivityResult
     * compares the resultCode, not the requestCode, against it.
     */
    public static final int TAKE_PHOTO_RESULTCODE = 7;
    /**
     * Intent extra keys: FILE_PATH carries the local photo path to the photo and detail
     * activities, and IMG_URL and IMG_NAME carry the uploaded image's address and object name.
     */
    public static final String FILE_PATH = "FILE_PATH";
    public static final String IMG_URL = "IMG_URL";
    public static final String IMG_NAME = "IMG_NAME";
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Server records gathered across pages; refresh clears it and load-more appends to it, and
     * AdapterInventory is built over this same list, so notifyDataSetChanged shows each change.
     */
    private List<HttpResultInventoryCameraBean.DataBean.DetailInfoBean> mListDetailInfoBean;
    AdapterInventory mAdapterInventory;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_max_number)
    TextView tvMaxNumber;
    private String deptId;
    /**
     * Paging cursor for getInventoryInfo: the id of the last record loaded, sent as captureInvId
     * on the next request; while null, the request omits it and so asks for the first page.
     */
    private String captureInvId;
    @BindView(R.id.linear_item)
    LinearLayout linearItem;
    /**
     * Selected day in yyyy-MM-dd form, expanded into a whole-day begin/end range for server
     * queries.
     */
    private String paramStartDate;
    @BindView(R.id.tv_option)
    TextView tvOption;
    private OptionsPickerView<Object> mOptionsPicker;
    /**
     * Result of the mobile:report:handCheck permission check; it chooses which count field the
     * header shows and which number field AdapterInventory shows per record.
     */
    private Boolean pandianqueren;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    /**
     * True when the uploaded option is selected; the refresh and load-more listeners read it to
     * choose between the server list and the local cache.
     */
    boolean isOnOrIn = false;
    @BindView(R.id.ll_pdxx)
    LinearLayout llPdxx;
    /**
     * Chooses which photo activity btnSubmitClick opens after a capture:
     * CameraInventoryPhonePhotoActivity when true, the inline photo activity otherwise.
     */
    private boolean isOnOrInli = false;
    private PhotoCacheDBUtil dbUtil;
    /**
     * Cached photos for the current user and day, rebuilt from the database on each
     * getInventoryInfoInline call and shared with AdapterInventoryInline.
     */
    private List<PhotoCache> photoCaches;
    private AdapterInventoryInline adapterInventoryInline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory_list_phone_inline);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; the registration lets the onEvent handlers
        // receive organization and date events.
        EventBus.getDefault().register(this);
        this.setTitle("手机盘猪记录");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Clears the shared capture flag each time this screen is created.
        MainConfig.isTakePhotoNext = false;
        this.setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        // The dept filter starts from the saved user profile and is later replaced by
        // OrganizeRefreshMessageEvent.
        this.deptId = userSharedprefenceUtil.getDeptId();
        // Capture starts through btnSubmitClick, the same entry that the Enter key handlers and a
        // TAKE_PHOTO_RESULTCODE result use.
        this.btnSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                btnSubmitClick();
            }
        });
        mListDetailInfoBean = new ArrayList<>();
        photoCaches = new ArrayList<>();
        // The filter defaults to today. The option text starts on the not-uploaded choice, which
        // matches isOnOrIn being false, so the first refresh reads the local cache.
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);
        tvOption.setText("未上传");
        // An input type of 0 (TYPE_NULL) means the date field takes no typed text. The only key it
        // handles is Enter on key down, which starts a capture as the button does; every other key
        // returns false and passes on.
        tvStartdata.setKeyListener(new KeyListener() {
            @Override
            public int getInputType() {
                return 0;
            }

            @Override
            public boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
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
        // The picker is rebuilt on each tap with two fixed options: index 0 is the uploaded server
        // list and index 1 the local cache, and the wheel starts at index 0.
        tvOption.setOnClickListener(v -> {
            List<Object> list = new ArrayList<>();
            list.add("已上传");
            list.add("未上传");
            mOptionsPicker = new OptionsPickerBuilder(mContext,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            tvOption.setText(list.get(options1).toString());
                            // The server adapter is reattached here because getInventoryInfoInline
                            // replaces the RecyclerView's adapter with its own. The local branch
                            // needs no reattach, since its refresh installs a new adapter anyway.
                            if (tvOption.getText().equals("已上传")) {
                                isOnOrIn = true;
                                recy.setAdapter(mAdapterInventory);
                            } else {
                                isOnOrIn = false;
                            }
                            // autoRefresh fires the OnRefreshListener, which reads the isOnOrIn
                            // value just set.
                            mRefresh.autoRefresh();
                        }
                    }).setSubmitText("确定")
                    .setCancelText("取消").setTitleText("请选择").setSubCalSize(18).setTitleSize(14)
                    .setTitleColor(Color.BLACK).setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white)).setContentTextSize(18)
                    .setCyclic(false, false, false).setSelectOptions(0, 0, 0).setOutSideCancelable(true).isDialog(false).build();
            mOptionsPicker.setPicker(list);
            mOptionsPicker.show();
        });
        // Only the year, month and day wheels are shown. A picked day later than today is rejected
        // with a toast and leaves paramStartDate unchanged.
        tvStartdata.setOnClickListener(view -> {
            TimePickerView timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String sDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    String todayDate = DateUtil.getTodayDate();
                    // Dates are compared as yyyy-MM-dd strings through DateUtil, and today itself
                    // is accepted by the equals check.
                    if (DateUtil.isBeforeDate(sDate, todayDate) || sDate.equals(todayDate)) {
                        tvStartdata.setText(sDate);
                        paramStartDate = sDate;
                        mRefresh.autoRefresh();
                    } else {
                        ToastUtil.showError(mContext, "盘点日期不能超过当前日期");
                    }

                }
            })
                    //年月日时分秒 的显示与否
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleSize(15)
                    .setContentTextSize(13)
                    .setSubCalSize(14)
                    .setTitleText("请选择盘点日期")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true) //是否只显示中间选中项的label文字
                    .isDialog(false)//是否显示为对话框样式
                    .build();
            timePickerView.show();
        });
        // The server adapter is attached first and stays in place until the local branch swaps in
        // AdapterInventoryInline.
        mAdapterInventory = new AdapterInventory(mListDetailInfoBean);
        recy.setLayoutManager(new GridLayoutManager(mContext, 2));
        recy.setAdapter(mAdapterInventory);
        // Opening an uploaded record needs a network connection; the detail screen gets
        // TYPE_UPDATE and the id of the record at the tapped position.
        mAdapterInventory.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NetWorkUtils.isNetworkConnected(mContext)) {
                    Intent intent = new Intent(mContext, CameraInventoryPhoneDetailActivity.class);
                    intent.putExtra("TYPE", "TYPE_UPDATE");
                    intent.putExtra("C_PARAM_ID", mListDetailInfoBean.get(position).getId());
                    startActivity(intent);
                } else {
                    ToastUtil.showError(mContext, "暂无网络连接");
                }
            }
        });
        // Child clicks come from img_delete, which convert registers. The dialog's ok button calls
        // deleteInventoryInfo with the position captured at tap time, and the cancel button does
        // nothing.
        mAdapterInventory.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_delete) {
                    MessageDialog.show((AppCompatActivity) mContext, "提示", "确定要删除该记录？",
                            "删除", "取消").setCancelButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }
                    }).setOkButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            deleteInventoryInfo(position);
                            return false;
                        }
                    });
                }
            }
        });
        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        // A refresh of the server list clears both the list and the cursor, so getInventoryInfo
        // starts from the first page; the local branch always reloads everything.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isOnOrIn) {
                    mListDetailInfoBean.clear();
                    captureInvId = null;
                    getInventoryInfo();
                } else {
                    getInventoryInfoInline();
                }
            }
        });
        // Load-more keeps the cursor, so getInventoryInfo fetches the page after the last loaded
        // record; the local branch has no paging and reloads the full cache.
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isOnOrIn) {
                    getInventoryInfo();
                } else {
                    getInventoryInfoInline();
                }
            }
        });
        // Checked once in onCreate and stored, so every later read of the flag uses this value
        // until the activity is created again.
        pandianqueren = MyUtils.checkPermission(mContext, "mobile:report:handCheck");
        dbUtil = PhotoCacheDBUtil.getInstance(mContext);
    }


    /**
     * Opens the camera only after checkPermissionsCamera passes. It reads the compressed file from
     * the first result, asks the media scanner to index it, and scales it with size 1536. The
     * result is written back over the same path before a photo activity is started for a result.
     */
    private void btnSubmitClick() {
        if (checkPermissionsCamera()) {
            PictureSelector.create(mContext)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (NullUtil.isNotNull(result)) {
                                // Only the first returned item is read, and its path depends on
                                // the compress engine set above.
                                String compressPath = result.get(0).getCompressPath();
                                File file = new File(compressPath);
                                // Creates the parent directory if it is missing, before
                                // saveBitmapFile rewrites the file.
                                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                                if (isOnOrInli) {
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(compressPath))));
                                    Intent intent = new Intent(mContext, CameraInventoryPhonePhotoActivity.class);
                                    // The bitmap returned by centerSquareScaleBitmap with 1536 is
                                    // saved back over compressPath, so the launched activity reads
                                    // the processed image from the unchanged path.
                                    FileUtil.saveBitmapFile(BitmapUtil.centerSquareScaleBitmap(BitmapFactory.decodeFile(compressPath), 1536), compressPath);
                                    intent.putExtra(FILE_PATH, compressPath);
                                    CameraInventoryListPhoneInlineActivity.this.startActivityForResult(intent, CameraInventoryListPhoneInlineActivity.mRequestCode);
                                } else {
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(compressPath))));
                                    Intent intent = new Intent(mContext, CameraInventoryPhonePhotoInlineActivity.class);
                                    FileUtil.saveBitmapFile(BitmapUtil.centerSquareScaleBitmap(BitmapFactory.decodeFile(compressPath), 1536), compressPath);
                                    intent.putExtra(FILE_PATH, compressPath);
                                    CameraInventoryListPhoneInlineActivity.this.startActivityForResult(intent, CameraInventoryListPhoneInlineActivity.mRequestCode);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    /**
     * Refreshing on every start reloads the list after returning from the photo or detail
     * activities, so new or changed records appear.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mRefresh.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts focus back on the capture button each time the screen resumes.
        btnSubmit.requestFocus();
    }

    /**
     * 删除记录
     */
    private void deleteInventoryInfo(final int position) {
        // Deletes on the server by record id. The local entry is removed only after checkCode
        // accepts the response code, and the progress dialog is dismissed on both success and
        // error.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("id", mListDetailInfoBean.get(position).getId());
        JSONObject paramsJSON = new JSONObject(params);
        PostRequest<HttpResult> postRequest = OkGo.<HttpResult>post("https://api.example/prod-api/app/recordApi/delCaptureInv")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this).upJson(paramsJSON);
        postRequest.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult result = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {
                    // Removes by the index captured when the delete icon was tapped, then redraws
                    // the whole grid.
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
     * Requests a page of size 10 for deptId within paramStartDate's whole day, appends the records
     * to mListDetailInfoBean and moves the cursor forward.
     */
    private void getInventoryInfo() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("deptId", deptId);
        // For a selected day D, the range runs from D 00:00:00 to D 23:59:59, covering the whole
        // day.
        params.put("beginTime", paramStartDate + " 00:00:00");
        params.put("endTime", paramStartDate + " 23:59:59");
        params.put("pageSize", "10");
        // captureInvId is left out while null, which is the state right after a refresh, so the
        // first page is requested.
        if (null != this.captureInvId) {
            params.put("captureInvId", this.captureInvId);
        }
        JSONObject paramsJSON = new JSONObject(params);
        PostRequest<HttpResultInventoryCameraBean> postRequest =
                OkGo.<HttpResultInventoryCameraBean>post("https://api.example/prod-api/app/recordApi/getCaptureInvList")
                        .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                        .tag(this).upJson(paramsJSON);
        postRequest.execute(new JSONCallBack<HttpResultInventoryCameraBean>(HttpResultInventoryCameraBean.class) {
            @Override
            public void onSuccess(Response<HttpResultInventoryCameraBean> response) {
                HttpResultInventoryCameraBean result = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {
                    if (NullUtil.isNotNull(result) && NullUtil.isNotNull(result.getData())) {
                        HttpResultInventoryCameraBean.DataBean data = result.getData();
                        // The header texts are set from every page, so the latest response wins.
                        tvTitle.setText(data.getDeptName());
                        tvCount.setText(data.getRecordNum());
                        // With the permission the header shows countNum, otherwise invCountNum,
                        // matching the number field that AdapterInventory picks per record.
                        if (pandianqueren) {
                            tvMaxNumber.setText(data.getCountNum());
                        } else {
                            tvMaxNumber.setText(data.getInvCountNum());
                        }
                        if (NullUtil.isNotNull(data.getDetailInfo())) {
                            List<HttpResultInventoryCameraBean.DataBean.DetailInfoBean> detailInfo = data.getDetailInfo();
                            mListDetailInfoBean.addAll(detailInfo);
                            // The cursor becomes the id of the last item now in the list; for
                            // example, after two pages of 10 it is the id of the 20th record.
                            captureInvId = mListDetailInfoBean.get(mListDetailInfoBean.size() - 1).getId();
                        }
                    } else {
                        // When the response carries no data, the cursor is set to an empty string
                        // rather than left as it was.
                        captureInvId = "";
                    }
                    mAdapterInventory.notifyDataSetChanged();
                }
                MProgressDialog.dismissProgress();
                // Both finish calls run because this method serves refresh and load-more alike and
                // does not track which one started it.
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
            }

            @Override
            public void onError(Response<HttpResultInventoryCameraBean> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Loads cached photos from the local database for the saved user name and the date shown in
     * tvStartdata, then installs a new AdapterInventoryInline with fresh listeners. Nothing goes
     * to the server until an item is tapped.
     */
    private void getInventoryInfoInline() {
        photoCaches.clear();
        // The filter reads the date field's text, which the date picker and DateEvent keep in step
        // with paramStartDate.
        photoCaches.addAll(dbUtil.searchByWhere(userSharedprefenceUtil.getUserName(), tvStartdata.getText().toString()));
        // A new adapter and layout manager are created on every call, replacing the server adapter
        // or the previous inline adapter.
        adapterInventoryInline = new AdapterInventoryInline(photoCaches);
        recy.setLayoutManager(new GridLayoutManager(mContext, 2));
        recy.setAdapter(adapterInventoryInline);
        // Tapping a cached photo needs the network. It uploads the photo under its photo name,
        // then opens the detail activity in TYPE_ADD mode. The intent carries the local path, the
        // URL built from OSS_IMAGE_URL plus the name, and the cached id, fence and dept fields.
        adapterInventoryInline.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NetWorkUtils.isNetworkConnected(mContext)) {
                    PhotoCache photoCache = photoCaches.get(position);
                    showProgress();
                    AliOSSUtil ossUtil = AliOSSUtil.instance().init(mContext);
                    ossUtil.uploadImg(photoCache.getPhotoName(), photoCache.getPhotoPath(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            Intent intent = new Intent(mActivity, CameraInventoryPhoneDetailActivity.class);
                            intent.putExtra(FILE_PATH, photoCache.getPhotoPath());
                            intent.putExtra(IMG_URL, AliOSSUtil.OSS_IMAGE_URL+photoCache.getPhotoName());
                            intent.putExtra(IMG_NAME, photoCache.getPhotoName());
                            intent.putExtra("TYPE", "TYPE_ADD");
                            intent.putExtra("C_PARAM_ID", photoCache.getId());
                            intent.putExtra("C_PARAM_LANSHE", photoCache.getFenceName());
                            intent.putExtra("C_PARAM_DEPT_NAME", photoCache.getDeptName());
                            intent.putExtra("C_PARAM_DEPT_ID", photoCache.getDeptId());
                            // Started for a result; when it returns, onStart refreshes the list,
                            // and TAKE_PHOTO_RESULTCODE would also reopen the camera.
                            CameraInventoryListPhoneInlineActivity.this.startActivityForResult(intent, mRequestCode);
                            hideProgress();
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            // An upload failure only hides the progress; no message is shown and
                            // the cached row stays.
                            hideProgress();
                        }
                    });
                } else {
                    ToastUtil.showError(mContext, "暂无网络连接");
                }
            }
        });
        adapterInventoryInline.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_delete) {
                    MessageDialog.show((AppCompatActivity) mContext, "提示", "确定要删除该记录？",
                            "删除", "取消").setCancelButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }
                    }).setOkButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            // Removes the row from the database by id first, then from the
                            // in-memory list at the tapped index, keeping the two in step; no
                            // server call is made.
                            dbUtil.delete(photoCaches.get(position).getId());
                            photoCaches.remove(position);
                            adapterInventoryInline.notifyDataSetChanged();
                            return false;
                        }
                    });
                }
            }
        });
        // Ends whichever refresh or load-more animation is running, since the database read above
        // has already returned its rows.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any launched activity that returns
        // TAKE_PHOTO_RESULTCODE reopens the camera, giving a continuous capture loop.
        if (TAKE_PHOTO_RESULTCODE == resultCode) {
            btnSubmitClick();
        }
    }

    /**
     * “刷新列表”
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // Switches the dept filter and the title-bar text, then reloads in whichever mode is
        // selected.
        deptId = event.getId();
        setRightText(event.getMsg());
        mRefresh.autoRefresh();
    }

    @Subscribe
    public void onEvent(DateEvent event) {
        // Resets the date filter and its text to today but does not refresh; the next refresh or
        // onStart picks the new date up.
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the bus stops delivering events to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 回车键拍照
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Enter on key up starts a capture and is consumed; other keys fall through to the default
        // handling.
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            btnSubmitClick();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }


    /**
     * 已上传记录
     */
    class AdapterInventory extends BaseQuickAdapter<HttpResultInventoryCameraBean.DataBean.DetailInfoBean, BaseViewHolder> {

        /**
         * Built over the same list object that the activity pages into, so changes made on the
         * activity side show after notifyDataSetChanged.
         */
        public AdapterInventory(List<HttpResultInventoryCameraBean.DataBean.DetailInfoBean> data) {
            super(R.layout.item_camera_inventory, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HttpResultInventoryCameraBean.DataBean.DetailInfoBean item) {
            TextView tvDeptName = helper.getView(R.id.tv_dept_name);
            TextView tvNumber = helper.getView(R.id.tv_number);
            TextView tvDate = helper.getView(R.id.tv_date);
            ImageView imgPhoto = helper.getView(R.id.img_photo);
            TextView tv_dstatu = helper.getView(R.id.tv_dstatu);
            // The status label is made visible on every row.
            tv_dstatu.setVisibility(View.VISIBLE);
            tvDeptName.setText(item.getFenceName());
            // Uses the same permission flag as the header, so each record's number comes from the
            // same field family as the header's total.
            if (pandianqueren) {
                tvNumber.setText(item.getNumber());
            } else {
                tvNumber.setText(item.getInventoryNumber());
            }
            tvDate.setText(item.getInventoryTime());
            Glide.with(mContext).load(item.getSignImg()).into(imgPhoto);
            // Registers img_delete for child clicks; without it the delete listener set in
            // onCreate would not fire.
            helper.addOnClickListener(R.id.img_delete);
        }
    }

    /**
     * Renders cached local photos: the image is loaded from the file path, and like the server
     * adapter it registers img_delete for child clicks.
     */
    private class AdapterInventoryInline extends BaseQuickAdapter<PhotoCache, BaseViewHolder> {
        public AdapterInventoryInline(List<PhotoCache> data) {
            super(R.layout.item_camera_inventory_inline, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhotoCache item) {
            TextView tv_dept_name = helper.getView(R.id.tv_dept_name);
            TextView tv_number = helper.getView(R.id.tv_number);
            TextView tv_date = helper.getView(R.id.tv_date);
            TextView tv_dstatu = helper.getView(R.id.tv_dstatu);
            ImageView img_photo = helper.getView(R.id.img_photo);
            tv_dstatu.setVisibility(View.VISIBLE);
            tv_dept_name.setText(item.getFenceName());
            // Shows the cached inventory date rather than a server time.
            tv_date.setText(item.getInventDate());
            Glide.with(mContext).load(item.getPhotoPath()).into(img_photo);
            helper.addOnClickListener(R.id.img_delete);
        }
    }

}
