package com.soldenex.buchouthings.ui.visitor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.DoorCannelPopupView;
import com.soldenex.buchouthings.baseview.DoorEditPopupView;
import com.soldenex.buchouthings.baseview.DoorSharePopupView;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.DoorPersonFaceBean;
import com.soldenex.buchouthings.model.HttpDoorPersonFaceBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.BarcodeEncoderColor;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.KvUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.BarcodeFormat;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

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
 * Lists vehicle entry appointments for one day and one department, filtered by status, with batch
 * cancel, refuse and approve on the checked rows. Rows are paged by the last loaded create time,
 * and every reload starts from an empty list.
 */
public class FenxiangDomeActivity extends BaseActivity {
    /**
     * Filter keys. getVisitorsList compares ListType to these with ==, so ListType must only ever
     * be assigned one of these constants, never an equal string built elsewhere.
     */
    private static final String LIST_TYPE_ALL = "LIST_TYPE_ALL";
    private static final String LIST_TYPE_NO = "LIST_TYPE_NO";
    private static final String LIST_TYPE_YES = "LIST_TYPE_YES";
    private static final String LIST_TYPE_NONO = "LIST_TYPE_NONO";

    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recy_apply)
    RecyclerView recyApply;

    private VisitorAdapter mAdapterVisitor;
    private List<DoorPersonFaceBean> mListFaceBean;
    @BindView(R.id.img_calandar)
    ImageView imgCalandar;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.ll_pdxx)
    LinearLayout llPdxx;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_refused)
    TextView tvRefused;
    @BindView(R.id.tv_cannel)
    TextView tvCannel;

    /**
     * Current status filter. It starts on ALL, so the first load and the first initRadio call both
     * show every status.
     */
    private String ListType = LIST_TYPE_ALL;
    /**
     * Paging cursor sent as "paramDate": the create time of the last row loaded so far. An empty
     * string asks for the first page, so every refresh or filter change resets it together with
     * clearing the list.
     */
    private String paramId = "";
    /** Counts first-page loads; answers to the requests of an earlier one are dropped. */
    private int listGeneration;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no_no)
    TextView tvNoNo;
    @BindView(R.id.tv_add)
    TextView tvAdd;


    /**
     * Department used by the list and by all batch requests. It starts from the saved user and is
     * replaced when an organization change event arrives.
     */
    private String deptId;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private BasePopupView basePopupViewShare;
    /**
     * Day being viewed, as yyyy-MM-dd. It starts as today and is expanded to a full-day range in
     * getVisitorsList.
     */
    String paramStartDate;
    private BasePopupView basePopupViewJujue;
    private BasePopupView basePopupViewAgress;
    private DoorEditPopupView doorEditPopupViewJujue;
    private BasePopupView basePopupViewCannel;
    private DoorEditPopupView doorEditPopupView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_apply_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitle("车辆预约入场");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();
        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        // A pull-down, or any autoRefresh call, lands here. The cursor, rows and select-all box
        // are reset before the fetch so new rows are not appended to stale ones. mListFaceBean is
        // only created further down, so no refresh may fire before that point.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                paramId = "";
                mListFaceBean.clear();
                cbAll.setChecked(false);
                getVisitorsList();
            }
        });
        // Load-more keeps the list and cursor, so the next page is appended after the rows already
        // shown.
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getVisitorsList();
            }
        });


        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);

        // The date text and the calendar icon open the same day-only picker: year, month and day
        // wheels, no time. Picking a day triggers autoRefresh, which resets paging for the new
        // date.
        tvStartdata.setOnClickListener(v -> {
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                    String teim = sdf.format(date);
                    tvStartdata.setText(teim);
                    paramStartDate = teim;
                    mRefresh.autoRefresh();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(15)//标题文字大小
                    .setContentTextSize(13)//滚轮文字大小
                    .setSubCalSize(14)//确定和取消文字大小
                    .setTitleText("请选择车辆预约入场日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext,R.color.colorMain))
                    .setCancelColor(ContextCompat.getColor(mContext,R.color.colorMain))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)
                    .build();
            pvTime.show();

        });
        imgCalandar.setOnClickListener(v -> {
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                    String teim = sdf.format(date);
                    tvStartdata.setText(teim);
                    paramStartDate = teim;
                    mRefresh.autoRefresh();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(15)//标题文字大小
                    .setContentTextSize(13)//滚轮文字大小
                    .setSubCalSize(14)//确定和取消文字大小
                    .setTitleText("请选择车辆预约入场日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext,R.color.colorMain))
                    .setCancelColor(ContextCompat.getColor(mContext,R.color.colorMain))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)
                    .build();
            pvTime.show();
        });
        tvAdd.setOnClickListener(view -> {
        });

        // Each filter tab resets paging and fetches directly instead of through autoRefresh. The
        // list is cleared before the select-all box is unchecked, so the box's listener loops over
        // nothing. initRadio runs after ListType changes so the highlight follows the new filter.
        tvAll.setOnClickListener(v -> {
            ListType = LIST_TYPE_ALL;
            paramId = "";
            mListFaceBean.clear();
            cbAll.setChecked(false);
            getVisitorsList();
            initRadio();
        });
        tvNo.setOnClickListener(v -> {
            ListType = LIST_TYPE_NO;
            paramId = "";
            mListFaceBean.clear();
            cbAll.setChecked(false);
            getVisitorsList();
            initRadio();
        });
        tvYes.setOnClickListener(v -> {
            ListType = LIST_TYPE_YES;
            paramId = "";
            mListFaceBean.clear();
            cbAll.setChecked(false);
            getVisitorsList();
            initRadio();
        });
        tvNoNo.setOnClickListener(v -> {
            ListType = LIST_TYPE_NONO;
            paramId = "";
            mListFaceBean.clear();
            cbAll.setChecked(false);
            getVisitorsList();
            initRadio();
        });
        // Paints the initial tab highlight for the default ALL filter.
        initRadio();


        // Share popup with three choices: a QR code image, a web link card, or close. Both shared
        // URLs carry the department, the user id and a validity date one day ahead.
        tvApply.setOnClickListener(v -> {
            basePopupViewShare = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new DoorSharePopupView(mContext, v1 -> {
                        // 1000 * 60 * 60 * 24 = 86,400,000 ms, one day. It fits in an int, and
                        // adding it to the current time gives tomorrow's date as yyyy-MM-dd.
                        String url = "https://visitor.example/aiotVisitor/index.html#/pages/vehicle/index?deptId=" + deptId + "&youxiaoDate=" + ConvertUtil.longDateToStrDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24, "yyyy-MM-dd") + "&platform=0&id=" + userSharedprefenceUtil.getUserId();
                        try {
                            BarcodeEncoderColor barcodeEncoder = new BarcodeEncoderColor();
                            Bitmap bitmap = barcodeEncoder.encodeBitmap(url, BarcodeFormat.QR_CODE, 400, 400);
                            // The QR image is shared only when WeChat is installed. Otherwise
                            // nothing is shared, and the popup still closes.
                            if (UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                                UMImage imagelocal = new UMImage(mActivity, bitmap);
                                new ShareAction(mActivity)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(imagelocal)
                                        .share();
                            }
                        } catch (Exception e) {

                        }
                        basePopupViewShare.dismiss();
                    }, v2 -> {
                        String url = "https://visitor.example/aiotVisitor/index.html#/pages/vehicle/index?deptId=" + deptId + "&youxiaoDate=" + ConvertUtil.longDateToStrDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24, "yyyy-MM-dd") + "&platform=0&id=" + userSharedprefenceUtil.getUserId();
                        UMWeb web = new UMWeb(url);
                        web.setTitle("车辆预约入场");
                        web.setDescription("请填写车辆信息");

                        // The link card uses the app logo as its thumbnail. This path does not
                        // check whether WeChat is installed.
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
                        UMImage imagelocal = new UMImage(mContext, bitmap);  //指定缩略图的本地图片
                        web.setThumb(imagelocal);
                        new ShareAction(mActivity)
                                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                                .withMedia(web)
                                .share();
                        basePopupViewShare.dismiss();
                    }, v3 -> {
                        basePopupViewShare.dismiss();
                    })).show();
        });


        mListFaceBean = new ArrayList<>();
        mAdapterVisitor = new VisitorAdapter(mListFaceBean);
        recyApply.setLayoutManager(new LinearLayoutManager(mContext));
        recyApply.setAdapter(mAdapterVisitor);
        // Opens the detail screen for the tapped row. The id is passed as a string extra under
        // "C_PARAM_ID".
        mAdapterVisitor.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, CarsApplyInfoActivity.class);
                intent.putExtra("C_PARAM_ID", mListFaceBean.get(position).getId() + "");
                startActivity(intent);
            }
        });


        // Select-all applies its state to every loaded row. Rows loaded later by load-more start
        // with whatever check state they arrive with.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbAll.isChecked()) {
                    for (int i = 0; i < mListFaceBean.size(); i++) {
                        mListFaceBean.get(i).setCheck(true);
                    }
                } else {
                    for (int i = 0; i < mListFaceBean.size(); i++) {
                        mListFaceBean.get(i).setCheck(false);
                    }
                }
                mAdapterVisitor.notifyDataSetChanged();
            }
        });

        // The first load. It runs only after the list and adapter exist, because the refresh
        // listener clears mListFaceBean.
        mRefresh.autoRefresh();


        // Cancel works only on decided rows. At least one row must be checked, and no checked row
        // may have status "0" (pending). Otherwise a toast is shown and no popup opens.
        tvCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isTrue = false;
                boolean is2 = false;
                for (int i = 0; i < mListFaceBean.size(); i++) {
                    if (mListFaceBean.get(i).isCheck()) {
                        isTrue = true;
                    }
                    if (mListFaceBean.get(i).isCheck() && mListFaceBean.get(i).getStatus().equals("0")) {
                        is2 = true;
                    }
                }
                if (!isTrue) {
                    toast("请选择申请记录");
                    return;
                }
                if (is2) {
                    toast("请选择已同意或已拒绝状态的申请");
                    return;
                }
                basePopupViewCannel = new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new DoorCannelPopupView(mContext, v1 -> {
                            // The flag is stored before the request is sent, whether or not the
                            // request succeeds.
                            KvUtil.put("KV_ISAGREE_YS", true);
                            putCannel();
                            basePopupViewCannel.dismiss();
                        }, v2 -> {
                            basePopupViewCannel.dismiss();

                        })).show();

            }
        });
        // Refuse works only on pending rows. At least one row must be checked, and no checked row
        // may have status "1" or "2".
        tvRefused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isTrue = false;
                boolean is2 = false;
                for (int i = 0; i < mListFaceBean.size(); i++) {
                    if (mListFaceBean.get(i).isCheck()) {
                        isTrue = true;
                    }
                    if (mListFaceBean.get(i).isCheck() && (mListFaceBean.get(i).getStatus().equals("1") || mListFaceBean.get(i).getStatus().equals("2"))) {
                        is2 = true;
                    }
                }
                if (!isTrue) {
                    toast("请选择申请记录");
                    return;
                }
                if (is2) {
                    toast("请选择待审核状态的申请记录");
                    return;
                }
                doorEditPopupViewJujue = new DoorEditPopupView(mContext, "拒绝说明", "请输入拒绝说明", btn -> {
                                    KvUtil.put("KV_ISAGREE_YS", true);
                                    String remark = doorEditPopupViewJujue.getRemark();
                                    // A refusal needs a non-empty remark. Without one the popup
                                    // stays open and only a toast is shown.
                                    if (NullUtil.isNotNull(remark)) {
                                        putRefuse(remark);
                                        basePopupViewJujue.dismiss();
                                    } else {
                                        toast("请输入拒绝说明");
                                    }
                                },
                        view1 -> {
                            basePopupViewJujue.dismiss();

                        });
                basePopupViewJujue = new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false).asCustom(doorEditPopupViewJujue).show();
            }
        });

        // Approve uses the same rule as refuse: at least one row checked, and every checked row
        // pending with status "0".
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isTrue = false;
                boolean is2 = false;
                for (int i = 0; i < mListFaceBean.size(); i++) {
                    if (mListFaceBean.get(i).isCheck()) {
                        isTrue = true;
                    }
                    if (mListFaceBean.get(i).isCheck() && (mListFaceBean.get(i).getStatus().equals("1") || mListFaceBean.get(i).getStatus().equals("2"))) {
                        is2 = true;
                    }
                }
                if (!isTrue) {
                    toast("请选择申请记录");
                    return;
                }
                if (is2) {
                    toast("请选择待审核状态的申请记录");
                    return;
                }
                doorEditPopupView = new DoorEditPopupView(mContext, "同意说明", "请输入同意说明", btn -> {
                                    KvUtil.put("KV_ISAGREE_YS", true);
                                    // Unlike refuse, the approval remark is sent as entered, even
                                    // when it is empty.
                                    putAgress(doorEditPopupView.getRemark());
                                    basePopupViewAgress.dismiss();
                                },
                        view -> {
                            basePopupViewAgress.dismiss();

                        });
                basePopupViewAgress = new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false).asCustom(doorEditPopupView).show();
            }
        });

    }

    /**
     * Reloads every time the screen becomes visible again, for example after returning from the
     * detail screen. The list is cleared first, so row check marks do not survive this.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mRefresh.autoRefresh();
    }

    /**
     * Raised when the organization is switched. The new department id and name replace the current
     * ones, then the list reloads from the first page. The subscription is registered in onCreate
     * and removed in onDestroy.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent refreshMessageEvent) {
        deptId = refreshMessageEvent.getId();
        setRightText(refreshMessageEvent.getMsg());
        mRefresh.autoRefresh();
    }

    /**
     * Highlights the tab for ListType and greys the other three. A value outside the four
     * constants changes nothing.
     */
    void initRadio() {
        switch (ListType) {
            case LIST_TYPE_ALL:
                tvAll.setBackgroundResource(R.drawable.shape_cricle_orage2_bg);
                tvAll.setTextColor(mContext.getResources().getColor(R.color.colorMain));
                tvNo.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvNo.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                tvYes.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvYes.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                tvNoNo.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvNoNo.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                break;
            case LIST_TYPE_NO:
                tvNo.setBackgroundResource(R.drawable.shape_cricle_orage2_bg);
                tvNo.setTextColor(mContext.getResources().getColor(R.color.colorMain));
                tvAll.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvAll.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                tvYes.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvYes.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                tvNoNo.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvNoNo.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                break;
            case LIST_TYPE_NONO:
                tvNoNo.setBackgroundResource(R.drawable.shape_cricle_orage2_bg);
                tvNoNo.setTextColor(mContext.getResources().getColor(R.color.colorMain));
                tvNo.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvNo.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                tvYes.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvYes.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                tvAll.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvAll.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                break;
            case LIST_TYPE_YES:
                tvYes.setBackgroundResource(R.drawable.shape_cricle_orage2_bg);
                tvYes.setTextColor(mContext.getResources().getColor(R.color.colorMain));
                tvNo.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvNo.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                tvAll.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvAll.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                tvNoNo.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                tvNoNo.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches one page for the current filter, day and department, appends it to mListFaceBean and
     * advances the cursor.
     */
    private void getVisitorsList() {
        if ("".equals(paramId)) {
            listGeneration++;
            mAdapterVisitor.notifyDataSetChanged();
        }
        final int generation = listGeneration;
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        // Status sent to the server: ALL is "", NO is "0" (pending), YES is "1" (agreed), NONO is
        // "2" (refused). These match the labels drawn in the adapter.
        if (ListType == LIST_TYPE_ALL) {
            params.put("status", "");
        } else if (ListType == LIST_TYPE_NO) {
            params.put("status", "0");
        } else if (ListType == LIST_TYPE_YES) {
            params.put("status", "1");
        } else if (ListType == LIST_TYPE_NONO) {
            params.put("status", "2");
        }
        // The chosen day becomes an inclusive range, "yyyy-MM-dd 00:00:00" to "yyyy-MM-dd
        // 23:59:59".
        params.put("startDate", paramStartDate + " 00:00:00");
        params.put("endDate", paramStartDate + " 23:59:59");
        params.put("deptId", deptId);
        params.put("paramDate", paramId);

        // The request is tagged with this activity, like every request on this screen.
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<HttpDoorPersonFaceBean>post("https://backend.example/prod-api/app/doorCar/getDoorCarAppointmentList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpDoorPersonFaceBean>(HttpDoorPersonFaceBean.class) {
                    @Override
                    public void onSuccess(Response<HttpDoorPersonFaceBean> response) {
                        if (generation != listGeneration) {
                            return;
                        }
                        HttpDoorPersonFaceBean httpFaceBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, httpFaceBean.getCode(), httpFaceBean.getMsg())) {
                            if (NullUtil.isNotNull(httpFaceBean) && NullUtil.isNotNull(httpFaceBean.getData())) {
                                List<DoorPersonFaceBean> visitorListBeans = httpFaceBean.getData();
                                mListFaceBean.addAll(visitorListBeans);
                            }
                            // The next page starts after the create time of the last row now in
                            // the list. If the list is still empty, the cursor goes back to "".
                            if (NullUtil.isNotNull(mListFaceBean)) {
                                paramId = mListFaceBean.get(mListFaceBean.size() - 1).getCreateTime();
                            } else {
                                paramId = "";
                            }
                            if (NullUtil.isNull(mListFaceBean)) {
                                toast("暂无相关记录");
                            }
                            mAdapterVisitor.notifyDataSetChanged();
                        }
                        // The spinner is hidden and both refresh and load-more are finished
                        // whatever the response code, so whichever gesture started the call stops
                        // animating.
                        MProgressDialog.dismissProgress();  //隐藏提示框
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<HttpDoorPersonFaceBean> response) {
                        super.onError(response);
                        if (generation != listGeneration) {
                            return;
                        }
                        mAdapterVisitor.notifyDataSetChanged();
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();  //隐藏提示框
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                    }
                });
    }


    /**
     * Row binding for one appointment: plate number, status label and colour, farm name, validity
     * range, apply time and staff-car flag.
     */
    private class VisitorAdapter extends BaseQuickAdapter<DoorPersonFaceBean, BaseViewHolder> {
        public VisitorAdapter(List<DoorPersonFaceBean> list) {
            super(R.layout.item_visitor_car_layout, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoorPersonFaceBean item) {
            ImageView imgHead = helper.getView(R.id.img_icon);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvDstatu = helper.getView(R.id.tv_dstatu);
            TextView tvDeptName = helper.getView(R.id.tv_dept_name);
            TextView tvStartdata = helper.getView(R.id.tv_start_date);
            TextView tvEnddata = helper.getView(R.id.tv_end_date);
            TextView tvApplydata = helper.getView(R.id.tv_apply_date);
            TextView tvShifou = helper.getView(R.id.tv_shifouneibucheliang);
            CheckBox checkBox = helper.getView(R.id.cb);
            Glide.with(mContext).load(item.getFacePath()).into(imgHead);
            tvName.setText(item.getCarNumber());

            // Status "0" shows as pending, "1" as agreed and "2" as refused. Any other value
            // leaves the label as the recycled view last showed it.
            if (item.getStatus().equals("0")) {
                tvDstatu.setText("待审核");
                tvDstatu.setTextColor(getResources().getColor(R.color.colorTextTitle));
            } else if (item.getStatus().equals("1")) {
                tvDstatu.setText("已同意");
                tvDstatu.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (item.getStatus().equals("2")) {
                tvDstatu.setText("已拒绝");
                tvDstatu.setTextColor(getResources().getColor(R.color.colorRed));
            }
            Glide.with(mContext).load(item.getFaceUrl()).into(imgHead);
            tvDeptName.setText(item.getPigfarmName());
            tvStartdata.setText(DateUtil.subyyyyMMdd(item.getValidBeginTime()));
            tvEnddata.setText(item.getValidEndTime());
            tvApplydata.setText(item.getCreateTime());
            tvShifou.setText(item.getIsStaffCar());
            // The old listener is removed before the box is set from the item. Otherwise a
            // recycled view's listener would write this item's state into the row it was bound to
            // before.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isCheck());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setCheck(isChecked);
                }
            });
        }
    }


    /**
     * Sends the ids of all checked rows, as strings, for cancellation. On success the list
     * reloads, which also clears the selection. On failure the rows and their check marks stay as
     * they were.
     */
    private void putCannel() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();

        List<String> list = new ArrayList<>();
        for (int i = 0; i < mListFaceBean.size(); i++) {
            if (mListFaceBean.get(i).isCheck()) {
                list.add(mListFaceBean.get(i).getId() + "");
            }
        }
        params.put("ids", list);
        params.put("deptId", deptId);

        JSONObject jsonObject = new JSONObject(params);

        OkGo.<HttpDoorPersonFaceBean>post("https://backend.example/prod-api/app/doorCar/cancelCar")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpDoorPersonFaceBean>(HttpDoorPersonFaceBean.class) {
                    @Override
                    public void onSuccess(Response<HttpDoorPersonFaceBean> response) {
                        HttpDoorPersonFaceBean httpFaceBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, httpFaceBean.getCode(), httpFaceBean.getMsg())) {
                            toast("取消成功");
                            mRefresh.autoRefresh();
                        } else {
                            toast(httpFaceBean.getMsg());
                        }
                        MProgressDialog.dismissProgress();  //隐藏提示框
                    }

                    @Override
                    public void onError(Response<HttpDoorPersonFaceBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();  //隐藏提示框
                    }
                });
    }

    /**
     * Same id collection as putCannel, plus the refusal remark. A successful reply reloads the
     * list.
     */
    private void putRefuse(String remark) {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();

        List<String> list = new ArrayList<>();
        for (int i = 0; i < mListFaceBean.size(); i++) {
            if (mListFaceBean.get(i).isCheck()) {
                list.add(mListFaceBean.get(i).getId() + "");
            }
        }
        params.put("ids", list);
        params.put("deptId", deptId);
        params.put("checkRemark", remark);
        JSONObject jsonObject = new JSONObject(params);

        OkGo.<HttpDoorPersonFaceBean>post("https://backend.example/prod-api/app/doorCar/refuseCar")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpDoorPersonFaceBean>(HttpDoorPersonFaceBean.class) {
                    @Override
                    public void onSuccess(Response<HttpDoorPersonFaceBean> response) {
                        HttpDoorPersonFaceBean httpFaceBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, httpFaceBean.getCode(), httpFaceBean.getMsg())) {
                            toast("已拒绝");
                            mRefresh.autoRefresh();
                        } else {
                            toast(httpFaceBean.getMsg());
                        }
                        MProgressDialog.dismissProgress();  //隐藏提示框
                    }

                    @Override
                    public void onError(Response<HttpDoorPersonFaceBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();  //隐藏提示框
                    }
                });
    }

    /**
     * Same id collection as putCannel, plus the approval remark. A successful reply reloads the
     * list.
     */
    private void putAgress(String remark) {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();

        List<String> list = new ArrayList<>();
        for (int i = 0; i < mListFaceBean.size(); i++) {
            if (mListFaceBean.get(i).isCheck()) {
                list.add(mListFaceBean.get(i).getId() + "");
            }
        }
        params.put("ids", list);
        params.put("checkRemark", remark);
        params.put("deptId", deptId);
        JSONObject jsonObject = new JSONObject(params);

        OkGo.<HttpDoorPersonFaceBean>post("https://backend.example/prod-api/app/doorCar/approvedCar")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpDoorPersonFaceBean>(HttpDoorPersonFaceBean.class) {
                    @Override
                    public void onSuccess(Response<HttpDoorPersonFaceBean> response) {
                        HttpDoorPersonFaceBean httpFaceBean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, httpFaceBean.getCode(), httpFaceBean.getMsg())) {
                            if (CheckHttpCodeUtil.checkCode(mContext, httpFaceBean.getCode(), httpFaceBean.getMsg())) {
                                toast("审批成功");
                                mRefresh.autoRefresh();
                            } else {
                                toast(httpFaceBean.getMsg());
                            }
                        }

                        // The spinner is hidden whether or not the reply code passed.
                        MProgressDialog.dismissProgress();  //隐藏提示框
                    }

                    @Override
                    public void onError(Response<HttpDoorPersonFaceBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();  //隐藏提示框
                    }
                });
    }


}
