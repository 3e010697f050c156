/*
 * Lists a department's phone inventory photo records for one chosen day and starts new photo
 * captures. Two sources feed the grid: uploaded records fetched page by page from the server into
 * mListDetailInfoBean (with captureInvId as the paging cursor), and local PhotoCache rows read
 * from the database. The isOnOrIn flag decides which loader each refresh or load-more calls. The
 * status picker sets that flag, and the date picker sets paramStartDate; both then trigger a
 * refresh. The submit button, the Enter key, a child result and an EventBus event all end in
 * btnSubmitClick, which opens the camera and hands the photo to a detail screen. The EventBus
 * registration made in onCreate is undone in onDestroy.
 */
package com.soldenex.buchouthings.ui.camerainventoryphonenew;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.CameraChongpaiMessageEvent;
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
import com.soldenex.buchouthings.utils.ConvertUtil;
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

public class CameraInventoryListPhoneNewActivity extends BaseActivity {
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_max_number)
    TextView tvMaxNumber;
    @BindView(R.id.linear_item)
    LinearLayout linearItem;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.ll_pdxx)
    LinearLayout llPdxx;

    private OptionsPickerView mOptionsPicker;// 条件选择器
    /**
     * Backing list of mAdapterInventory for uploaded records; pages are appended to it, and it is
     * cleared only before a first-page reload.
     */
    private List<HttpResultInventoryCameraBean.DataBean.DetailInfoBean> mListDetailInfoBean;
    /**
     * Backing list of the local adapter; getInventoryInfoInline refills it completely from the
     * database on every call.
     */
    private List<PhotoCache> photoCaches;
    /**
     * Rebuilt on every local load, so listeners attached to an earlier instance are dropped along
     * with it.
     */
    private AdapterInventoryInline adapterInventoryInline;
    /**
     * Created once in onCreate and reattached to the grid whenever the uploaded view is chosen
     * again.
     */
    AdapterInventory mAdapterInventory;
    /**
     * Paging cursor for getInventoryInfo: null asks for the first page, otherwise it carries the
     * id of the last record already shown.
     */
    private String captureInvId;//滚动id
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * The day to query, as yyyy-MM-dd; getInventoryInfo expands it to a full-day time range.
     */
    private String paramStartDate;
    /**
     * Department sent with each server query; it starts from the stored user department and is
     * replaced by OrganizeRefreshMessageEvent.
     */
    private String deptId;
    private PhotoCacheDBUtil dbUtil;

    /**
     * Intent extra keys shared with the detail and local photo activities.
     */
    public static final String FILE_PATH = "FILE_PATH";
    public static final String IMG_URL = "IMG_URL";
    public static final String IMG_NAME = "IMG_NAME";
    /**
     * Result code a child activity returns to ask for another photo; onActivityResult reopens the
     * camera when it sees this code.
     */
    public static final int TAKE_PHOTO_RESULTCODE = 0x07;

    // true：显示已上传记录，false：显示本地未上传记录
    boolean isOnOrIn = true;
    /**
     * Chooses where a new photo goes in btnSubmitClick: true sends it to the detail screen, false
     * resizes it and sends it to the local photo screen. Nothing in this class ever sets it to
     * false.
     */
    private boolean isOnOrInli = true;//判断照片是否上传离线
    /**
     * Outcome of the permission check in onCreate; it decides which count field the header and
     * each grid cell show.
     */
    private Boolean pandianqueren;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory_list_phone_new);
        ButterKnife.bind(this);
        // Must come before any event can arrive; it is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        setTitle("手机盘猪记录");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Resets the shared MainConfig.isTakePhotoNext flag each time this screen is created.
        MainConfig.isTakePhotoNext = false;
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();
        // NoDoubleClickListener filters out repeated taps so the camera is not opened twice.
        btnSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (NullUtil.isNotNull(mListDetailInfoBean)) {
                    // Sets the shared photo number to one more than the first record's fence name
                    // parsed as an int. For example, if the top record's fence name is "5", the
                    // next photo gets number 6. When the list holds nothing, the previous value is
                    // left unchanged.
                    MainConfig.takePhotoNumber = ConvertUtil.strToInt(mListDetailInfoBean.get(0).getFenceName()) + 1;
                }
                btnSubmitClick();
            }
        });

        // These lists must exist before the adapter below is built around mListDetailInfoBean.
        mListDetailInfoBean = new ArrayList<>();
        photoCaches = new ArrayList<>();
        //初始化查询日期，为当前日期
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);
        tvOption.setText("已上传");
        // An input type of 0 keeps the date field from taking typed text. Only Enter on key-down
        // is consumed, and it opens the camera just like the submit button.
        tvStartdata.setKeyListener(new KeyListener() {
            @Override
            public int getInputType() {
                return 0;
            }

            @Override
            public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
                if (null == event) {
                    return false;
                }
                if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
                    btnSubmitClick();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
                return false;
            }

            @Override
            public boolean onKeyOther(View view, Editable content, KeyEvent event) {
                return false;
            }

            @Override
            public void clearMetaKeyState(View view, Editable content, int states) {

            }
        });
        // A new picker is built on every tap. The default highlighted row is index 0 ("未上传"),
        // whatever the label currently shows.
        tvOption.setOnClickListener(t -> {
            List<String> list = new ArrayList<>();
            list.add("未上传");
            list.add("已上传");
            // 条件选择器
            mOptionsPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvOption.setText(list.get(options1).toString());
                    // The uploaded adapter has to be reattached here because the local loader
                    // replaces the grid's adapter with its own. The local branch needs no
                    // reattachment, since getInventoryInfoInline sets its adapter during the
                    // refresh.
                    if (tvOption.getText().equals("已上传")) {
                        isOnOrIn = true;
                        recy.setAdapter(mAdapterInventory);
                    } else {
                        isOnOrIn = false;
                    }
                    // autoRefresh fires the refresh listener, which uses the updated isOnOrIn to
                    // pick the loader.
                    mRefresh.autoRefresh();
                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("请选择")//标题
                    .setSubCalSize(18)//确定和取消文字大小
                    .setTitleSize(14)//标题文字大小
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                    .setContentTextSize(18)//滚轮文字大小
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(true)//点击外部dismiss default true
                    .isDialog(false)//是否显示为对话框样式
                    .build();

            mOptionsPicker.setPicker(list);
            mOptionsPicker.show();
        });

        // The picker shows only year, month and day, because setType enables just the first three
        // wheels.
        tvStartdata.setOnClickListener(t -> new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String postime = formatter.format(date);
                String todayDate = DateUtil.getTodayDate();
                boolean before = DateUtil.isBeforeDate(postime, todayDate);
                // The equality check explicitly lets today through along with any date
                // isBeforeDate reports as earlier. A future date is rejected with a toast, and the
                // field and query date stay unchanged.
                if (before || postime.equals(todayDate)) {
                    tvStartdata.setText(postime);
                    paramStartDate = postime;
                    mRefresh.autoRefresh();
                } else {
                    ToastUtil.showError(mContext, "盘点日期不能超过当前日期");
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(15)//标题文字大小
                .setContentTextSize(13)//滚轮文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleText("请选择盘点日期")//标题文字
                .setOutSideCancelable(true)
                .isCyclic(false)//滚轮循环
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色 Night mode
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色 Night mode
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build().show());

        // The adapter shares mListDetailInfoBean itself, so any change to that list needs
        // notifyDataSetChanged to reach the grid.
        mAdapterInventory = new AdapterInventory(mListDetailInfoBean);
        recy.setLayoutManager(new GridLayoutManager(mContext, 2));
        recy.setAdapter(mAdapterInventory);

        mAdapterInventory.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a record requires a network connection, because the detail screen works
                // on the server record passed as C_PARAM_ID.
                if (NetWorkUtils.isNetworkConnected(mContext)) {
                    // Before opening the record, the shared photo number is set to the tapped
                    // record's fence name parsed as an int.
                    MainConfig.takePhotoNumber = ConvertUtil.strToInt(mListDetailInfoBean.get(position).getFenceName());
                    Intent intent1 = new Intent(mContext, CameraInventoryPhoneDetailNew2Activity.class);
                    intent1.putExtra("TYPE", "TYPE_UPDATE");
                    intent1.putExtra("C_PARAM_ID", mListDetailInfoBean.get(position).getId());
                    startActivity(intent1);
                } else {
                    ToastUtil.showError(mContext, "暂无网络连接");
                }
            }
        });

        mAdapterInventory.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_delete) {
                    // Returning false from either button lets the dialog close as usual. Only the
                    // delete button triggers the server request.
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
                                    deleteInventoryInfo(position);
                                    return false;
                                }
                            });
                }
            }
        });

        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // For uploaded records, a refresh empties the grid and resets the cursor so the
                // first page is fetched again. Local records are simply reloaded in full.
                if (isOnOrIn) {
                    mListDetailInfoBean.clear();
                    mAdapterInventory.notifyDataSetChanged();
                    captureInvId = null;
                    getInventoryInfo();
                } else {
                    getInventoryInfoInline();
                }
            }
        });
        // Load-more keeps the cursor and appends the next server page. In local mode there is no
        // paging, so the same full query simply runs again.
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
        // Decides, for every header and cell, whether the number or the inventory-number fields
        // are shown.
        pandianqueren = MyUtils.checkPermission(mContext, "mobile:report:handCheck");//手机端盘点权限
        dbUtil = PhotoCacheDBUtil.getInstance(mContext);
    }

    /**
     * Only runs when checkPermissionsCamera succeeds. The camera result is compressed by
     * ImageFileCompressEngine, and only the first item's compressed path is used.
     */
    private void btnSubmitClick() {
        if (checkPermissionsCamera()) {
            PictureSelector.create(mContext)
                    .openCamera(SelectMimeType.ofImage())//打开相机
                    .setCompressEngine(new ImageFileCompressEngine())//压缩引擎
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {// 结果回调
                            if (NullUtil.isNotNull(result)) {
                                String path = result.get(0).getCompressPath();//压缩后路径
                                File file = new File(path);
                                // Makes sure the folder of the compressed file exists before the
                                // file is scanned or rewritten.
                                if (!file.getParentFile().exists()) {//判断父级文件夹是否存在
                                    file.getParentFile().mkdirs();//创建文件夹
                                }
                                //在线
                                if (isOnOrInli) {
                                    //通知图库更新
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.fromFile(new File(path))));

                                    Intent intent = new Intent(mActivity, CameraInventoryPhoneDetailNew2Activity.class);
                                    intent.putExtra(FILE_PATH, path);
                                    intent.putExtra("TYPE", "TYPE_ADD");
                                    // mRequestCode comes from BaseActivity. The child can answer
                                    // with TAKE_PHOTO_RESULTCODE to ask for another shot.
                                    startActivityForResult(intent, mRequestCode);
                                } else {//离线
                                    //通知图库更新
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.fromFile(new File(path))));

                                    Intent intent = new Intent(mContext, CameraInventoryPhonePhotoInlineNewActivity.class);
                                    // Decodes the photo, scales it to a centred square with 1536
                                    // as the size argument, and writes it back over the same path
                                    // before the local screen opens it.
                                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                                    Bitmap newImgBin = BitmapUtil.centerSquareScaleBitmap(bitmap, 1536);// 压缩图片
                                    FileUtil.saveBitmapFile(newImgBin, path);// 图片保存本地
                                    intent.putExtra(FILE_PATH, path);
                                    startActivityForResult(intent, mRequestCode);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every return to this screen, so records added or changed in the detail
        // activities show up.
        mRefresh.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts focus back on the submit button whenever the screen resumes.
        btnSubmit.requestFocus();
    }

    /**
     * Deletes the server record at the given grid position. On a successful code, it reloads from
     * the first page by clearing the list and the cursor, which is the same reset a
     * pull-to-refresh does but without the header animation.
     */
    private void deleteInventoryInfo(int position) {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> mapRequest = new HashMap<>();
        mapRequest.put("id", mListDetailInfoBean.get(position).getId());
        JSONObject jsonObject = new JSONObject(mapRequest);

        OkGo.<HttpResult>post("https://inventory.example/prod-api/app/recordApi/delCaptureInv")//
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())//
                .tag(this)//
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            mListDetailInfoBean.clear();
                            mAdapterInventory.notifyDataSetChanged();
                            captureInvId = null;
                            getInventoryInfo();
                        }
                        // The progress dialog is dismissed on both the success and error paths,
                        // whether or not the code check passes.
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
     * Fetches one page of up to 10 uploaded records for deptId on paramStartDate. A date D becomes
     * the range from D 00:00:00 to D 23:59:59, and captureInvId is sent only once a page has
     * already been loaded.
     */
    private void getInventoryInfo() {
        Map<String, Object> mapRequest = new HashMap<>();
        mapRequest.put("deptId", deptId);
        mapRequest.put("beginTime", paramStartDate + " 00:00:00");
        mapRequest.put("endTime", paramStartDate + " 23:59:59");
        mapRequest.put("pageSize", "10");
        if (null != captureInvId) {
            mapRequest.put("captureInvId", captureInvId);
        }
        JSONObject jsonObject = new JSONObject(mapRequest);

        OkGo.<HttpResultInventoryCameraBean>post("https://inventory.example/prod-api/app/recordApi/getCaptureInvList")//
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())//
                .tag(this)//
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultInventoryCameraBean>(HttpResultInventoryCameraBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultInventoryCameraBean> response) {
                        HttpResultInventoryCameraBean body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                                HttpResultInventoryCameraBean.DataBean data = body.getData();
                                // The header labels are refreshed from every page, including
                                // load-more pages.
                                tvTitle.setText(data.getDeptName());
                                tvCount.setText(data.getRecordNum());
                                if (pandianqueren) {
                                    tvMaxNumber.setText(data.getCountNum());
                                } else {
                                    tvMaxNumber.setText(data.getInvCountNum());//系统盘点数量
                                }
                                if (NullUtil.isNotNull(data.getDetailInfo())) {
                                    List<HttpResultInventoryCameraBean.DataBean.DetailInfoBean> detailInfo = data.getDetailInfo();
                                    mListDetailInfoBean.addAll(detailInfo);
                                    // Moves the cursor to the id of the last record now in the
                                    // list. For example, after a first page of 10 records, the
                                    // next load-more asks for records after the tenth.
                                    captureInvId = mListDetailInfoBean.get(mListDetailInfoBean.size() - 1).getId();
                                }
                            } else {
                                // An empty cursor is not null, so the next load-more sends it as
                                // captureInvId, unlike the null sent after a refresh.
                                captureInvId = "";
                            }
                            // The list changes only when the response code check passes. On a
                            // failed code the grid keeps what it shows (nothing after a refresh).
                            mAdapterInventory.notifyDataSetChanged();
                        }
                        // Both finishing calls run after every successful response, so the refresh
                        // header or load-more footer stops whichever one started the request.
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();//滚动刷新结束
                    }

                    @Override
                    public void onError(Response<HttpResultInventoryCameraBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        // Also closes the progress dialog in case the failed load came from
                        // deleteInventoryInfo.
                        MProgressDialog.dismissProgress();
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();//滚动刷新结束
                    }
                });
    }

    /**
     * Loads every local PhotoCache row for the current user and the date shown in tvStartdata,
     * rather than paramStartDate. The two stay equal because the date picker and DateEvent both
     * set them together. A new adapter and layout manager are installed each time, and the refresh
     * finishes at once because the query is synchronous.
     */
    private void getInventoryInfoInline() {
        photoCaches.clear();
        photoCaches.addAll(dbUtil.searchByWhere(userSharedprefenceUtil.getUserName(), tvStartdata.getText().toString()));
        adapterInventoryInline = new AdapterInventoryInline(photoCaches);
        recy.setLayoutManager(new GridLayoutManager(mContext, 2));
        recy.setAdapter(adapterInventoryInline);
        adapterInventoryInline.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //离线
                if (NetWorkUtils.isNetworkConnected(mContext)) {
                    // The cached photo is uploaded under its photo name first. The detail screen
                    // then opens with the uploaded image URL and the cached fields so the record
                    // can be completed there.
                    PhotoCache photoCache = photoCaches.get(position);
                    showProgress();
                    //上传
                    AliOSSUtil.instance().init(mContext)//
                            .uploadImg(photoCache.getPhotoName(),
                                    photoCache.getPhotoPath(),
                                    new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                        @Override
                                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                            hideProgress();
                                            Intent intent1 = new Intent(mActivity, CameraInventoryPhoneDetailNew2Activity.class);
                                            intent1.putExtra(FILE_PATH, photoCache.getPhotoPath());
                                            // The image URL is built as AliOSSUtil.OSS_IMAGE_URL
                                            // followed by the photo name used as the upload key.
                                            intent1.putExtra(IMG_URL, AliOSSUtil.OSS_IMAGE_URL + photoCache.getPhotoName());
                                            intent1.putExtra(IMG_NAME, photoCache.getPhotoName());
                                            intent1.putExtra("TYPE", "TYPE_ADD");
                                            intent1.putExtra("C_PARAM_ID", photoCache.getId());
                                            intent1.putExtra("C_PARAM_LANSHE", photoCache.getFenceName());
                                            intent1.putExtra("C_PARAM_DEPT_NAME", photoCache.getDeptName());
                                            intent1.putExtra("C_PARAM_DEPT_ID", photoCache.getDeptId());
                                            startActivityForResult(intent1, mRequestCode);
                                        }

                                        @Override
                                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                            // If the upload fails, the progress indicator is
                                            // hidden and an error is shown, and the cached row is
                                            // kept.
                                            hideProgress();
                                            ToastUtil.showError(mContext, "图片上传失败");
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
                                    // The database row is removed first, then the same position in
                                    // the in-memory list, so the grid and the database stay in
                                    // step without running the query again.
                                    dbUtil.delete(photoCaches.get(position).getId());
                                    photoCaches.remove(position);
                                    adapterInventoryInline.notifyDataSetChanged();
                                    return false;
                                }
                            });
                }
            }
        });
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any child returning
        // TAKE_PHOTO_RESULTCODE opens the camera for the next photo.
        if (TAKE_PHOTO_RESULTCODE == resultCode) {
            btnSubmitClick();
        }
    }

    /**
     * 通过EventBus两个页面之间传递信息
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        deptId = event.getId();
        setRightText(event.getMsg());
        mRefresh.autoRefresh();
    }

    @Subscribe
    public void onEvent(CameraChongpaiMessageEvent event) {
        // Opens the camera again when another screen posts a retake event.
        btnSubmitClick();
    }

    @Subscribe
    public void onEvent(DateEvent event) {
        // Resets the query date to today in both the field and paramStartDate, but does not
        // reload.
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so the bus stops delivering events to this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Acts on Enter on key-up anywhere in the activity and opens the camera, the same as the
        // submit button.
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            btnSubmitClick();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    //手机拍照离线
    private class AdapterInventoryInline extends BaseQuickAdapter<PhotoCache, BaseViewHolder> {

        public AdapterInventoryInline(List<PhotoCache> inlineResultPicDate) {
            super(R.layout.item_camera_inventory_inline, inlineResultPicDate);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhotoCache photoCache) {
            TextView tvDeptName = helper.getView(R.id.tv_dept_name);
            TextView tvNumber = helper.getView(R.id.tv_number);
            TextView tvDate = helper.getView(R.id.tv_date);
            TextView tvStstus = helper.getView(R.id.tv_dstatu);
            ImageView img = helper.getView(R.id.img_photo);
            tvStstus.setVisibility(View.VISIBLE);

            tvDeptName.setText(photoCache.getFenceName());
            tvDate.setText(photoCache.getInventDate());
            // Glide loads the image straight from the cached file path.
            Glide.with(mContext).load(photoCache.getPhotoPath()).into(img);

            // Registers the delete icon so taps on it reach the child-click listener set in
            // getInventoryInfoInline.
            helper.addOnClickListener(R.id.img_delete);
        }
    }

    //手机拍照在线
    class AdapterInventory extends BaseQuickAdapter<HttpResultInventoryCameraBean.DataBean.DetailInfoBean, BaseViewHolder> {

        public AdapterInventory(List<HttpResultInventoryCameraBean.DataBean.DetailInfoBean> listShebei) {
            super(R.layout.item_camera_inventory, listShebei);
        }

        @Override
        protected void convert(BaseViewHolder helper, HttpResultInventoryCameraBean.DataBean.DetailInfoBean item) {
            TextView tvDeptName = helper.getView(R.id.tv_dept_name);
            TextView tvNumber = helper.getView(R.id.tv_number);
            TextView tvDate = helper.getView(R.id.tv_date);
            ImageView img = helper.getView(R.id.img_photo);
            TextView tvStstus = helper.getView(R.id.tv_dstatu);
            tvStstus.setVisibility(View.VISIBLE);

            tvDeptName.setText(item.getFenceName());
            if (pandianqueren) {
                tvNumber.setText(item.getNumber());
            } else {
                tvNumber.setText(item.getInventoryNumber());
            }
            tvDate.setText(item.getInventoryTime());
            // The image is loaded from the record's sign image value.
            Glide.with(mContext).load(item.getSignImg()).into(img);

            // Registers the delete icon so taps on it reach the server-delete confirmation set up
            // in onCreate.
            helper.addOnClickListener(R.id.img_delete);
        }
    }
}
