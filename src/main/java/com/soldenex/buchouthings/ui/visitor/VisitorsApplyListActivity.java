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

public class VisitorsApplyListActivity extends BaseActivity {

    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recy_apply)
    RecyclerView recyApply;
    @BindView(R.id.ll_pdxx)
    LinearLayout llPdxx;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no_no)
    TextView tvNoNo;
    @BindView(R.id.tv_refused)
    TextView tvRefused;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.img_calandar)
    ImageView imgCalandar;
    @BindView(R.id.tv_cannel)
    TextView tvCannel;

    String paramStartDate;

    private VisitorAdapter mAdapterVisitor;
    private List<DoorPersonFaceBean> mListFaceBean;

    private static final String LIST_TYPE_ALL = "LIST_TYPE_ALL";
    private static final String LIST_TYPE_YES = "LIST_TYPE_YES";
    private static final String LIST_TYPE_NO = "LIST_TYPE_NO";
    private static final String LIST_TYPE_NONO = "LIST_TYPE_NONO";


    private UserSharedprefenceUtil userSharedprefenceUtil;
    private String paramId = "";
    /** 每次从头查询加1，之前查询的应答丢弃 */
    private int listGeneration;
    private String deptId;
    private BasePopupView basePopupViewJujue;
    private BasePopupView basePopupViewCannel;
    private BasePopupView basePopupViewAgress;
    private DoorEditPopupView doorEditPopupView;

    private String ListType = LIST_TYPE_ALL;
    private BasePopupView basePopupViewShare;
    private DoorEditPopupView doorEditPopupViewJujue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors_apply_list);
        ButterKnife.bind(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("访客申请");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();

        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                paramId = "";
                mListFaceBean.clear();
                cbAll.setChecked(false);
                getVisitorsList();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getVisitorsList();

            }
        });

        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);
        tvStartdata.setOnClickListener(view -> {
            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String str = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    tvStartdata.setText(str);
                    paramStartDate = str;
                    mRefresh.autoRefresh();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleSize(15)
                    .setContentTextSize(13)
                    .setSubCalSize(14)
                    .setTitleText("请选择访客申请日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)
                    .build().show();

        });

        imgCalandar.setOnClickListener(view -> {
            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String str = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    tvStartdata.setText(str);
                    paramStartDate = str;
                    mRefresh.autoRefresh();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleSize(15)
                    .setContentTextSize(13)
                    .setSubCalSize(14)
                    .setTitleText("请选择访客申请日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false)
                    .build().show();
        });

        tvAll.setOnClickListener(view -> {
            ListType = LIST_TYPE_ALL;
            paramId = "";
            mListFaceBean.clear();
            cbAll.setChecked(false);
            getVisitorsList();
            initRadio();
        });
        tvNo.setOnClickListener(view -> {
            ListType = LIST_TYPE_NO;

            paramId = "";
            mListFaceBean.clear();
            cbAll.setChecked(false);
            getVisitorsList();
            initRadio();
        });

        tvYes.setOnClickListener(view -> {
            ListType = LIST_TYPE_YES;

            paramId = "";
            mListFaceBean.clear();
            cbAll.setChecked(false);
            getVisitorsList();
            initRadio();
        });
        tvNoNo.setOnClickListener(view -> {
            ListType = LIST_TYPE_NONO;

            paramId = "";
            mListFaceBean.clear();
            cbAll.setChecked(false);
            getVisitorsList();
            initRadio();
        });
        initRadio();


        tvApply.setOnClickListener(view -> {
            basePopupViewShare = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new DoorSharePopupView(mContext, new DoorSharePopupView.ShareEvent() {
                        @Override
                        public void onSaveEvent(ImageView editText) {
                            String shareUrl = "http://visitor.example/aiotVisitor/index.html#/?deptId=" + deptId + "&youxiaoDate=" + ConvertUtil.longDateToStrDate(System.currentTimeMillis() + 86400000L, "yyyy-MM-dd") + "&platform=0";
                            try {
                                Bitmap bitmap = new BarcodeEncoderColor().encodeBitmap(shareUrl, BarcodeFormat.QR_CODE, 400, 400);
                                if (UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                                    UMImage image = new UMImage(mActivity, bitmap);
                                    new ShareAction(mActivity)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(image)
                                            .share();
                                }
                            } catch (Exception e) {
                            }
                            basePopupViewShare.dismiss();
                        }
                    }, new DoorSharePopupView.ShareEvent() {
                        @Override
                        public void onSaveEvent(ImageView editText) {
                            String shareUrl = "http://visitor.example/aiotVisitor/index.html#/?deptId=" + deptId + "&youxiaoDate=" + ConvertUtil.longDateToStrDate(System.currentTimeMillis() + 86400000L, "yyyy-MM-dd") + "&platform=0";
                            UMWeb web = new UMWeb(shareUrl);
                            web.setTitle("访客申请");//标题
                            web.setDescription("请填写访客信息");//描述
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
                            UMImage umImage = new UMImage(mContext, bitmap);
                            web.setThumb(umImage);  //缩略图
                            new ShareAction(mActivity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .share();
                            basePopupViewShare.dismiss();
                        }
                    }, new DoorSharePopupView.ShareEvent() {
                        @Override
                        public void onSaveEvent(ImageView editText) {
                            basePopupViewShare.dismiss();
                        }
                    })).show();
        });


        mListFaceBean = new ArrayList<>();
        mAdapterVisitor = new VisitorAdapter(mListFaceBean);
        recyApply.setLayoutManager(new LinearLayoutManager(mContext));
        recyApply.setAdapter(mAdapterVisitor);
        mAdapterVisitor.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, VisitorsApplyInfoActivity.class);
                intent.putExtra("C_PARAM_ID", "" + mListFaceBean.get(position).getId());
                startActivity(intent);
            }
        });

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
        mRefresh.autoRefresh();

        tvCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelectData = false;
                boolean isCannelIng = false;

                for (int i = 0; i < mListFaceBean.size(); i++) {
                    if (mListFaceBean.get(i).isCheck()) {
                        isSelectData = true;
                    }

                    if (mListFaceBean.get(i).isCheck() && mListFaceBean.get(i).getStatus().equals("0")) {
                        isCannelIng = true;
                    }

                }
                if (!isSelectData) {
                    toast("请选择访客记录");
                    return;
                }
                if (isCannelIng) {
                    toast("请选择已同意或已拒绝状态的访客申请");
                    return;
                }
                basePopupViewCannel = new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new DoorCannelPopupView(mContext, new DoorCannelPopupView.CannelEvent() {
                            @Override
                            public void onConfirmEvent(TextView editText) {
                                KvUtil.put("KV_ISAGREE_YS", true);
                                putCannel();
                                basePopupViewCannel.dismiss();
                            }
                        }, new DoorCannelPopupView.CannelEvent() {
                            @Override
                            public void onConfirmEvent(TextView editText) {
                                basePopupViewCannel.dismiss();
                            }
                        }))
                        .show();
            }
        });

        tvRefused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelectData = false;
                boolean isCannelIng = false;

                for (int i = 0; i < mListFaceBean.size(); i++) {
                    if (mListFaceBean.get(i).isCheck()) {
                        isSelectData = true;
                    }

                    if (mListFaceBean.get(i).isCheck() && (mListFaceBean.get(i).getStatus().equals("1") || mListFaceBean.get(i).getStatus().equals("2"))) {
                        isCannelIng = true;
                    }

                }
                if (!isSelectData) {
                    toast("请选择访客记录");
                    return;
                }
                if (isCannelIng) {
                    toast("请选择待审核状态的申请记录");
                    return;
                }


                doorEditPopupViewJujue = new DoorEditPopupView(mContext, "拒绝说明", "请输入拒绝说明", new DoorEditPopupView.CannelEvent() {
                    @Override
                    public void onConfirmEvent(TextView editText) {
                        KvUtil.put("KV_ISAGREE_YS", true);
                        String remark = doorEditPopupViewJujue.getRemark();
                        if (NullUtil.isNotNull(remark)) {
                            putRefuse(remark);
                            basePopupViewJujue.dismiss();
                        } else {
                            toast("请输入拒绝说明");
                        }
                    }
                }, new DoorEditPopupView.CannelEvent() {
                    @Override
                    public void onConfirmEvent(TextView editText) {
                        basePopupViewJujue.dismiss();
                    }
                });
                basePopupViewJujue = new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(doorEditPopupViewJujue)
                        .show();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean isSelectData = false;
                boolean isCannelIng = false;

                for (int i = 0; i < mListFaceBean.size(); i++) {
                    if (mListFaceBean.get(i).isCheck()) {
                        isSelectData = true;
                    }

                    if (mListFaceBean.get(i).isCheck() && (mListFaceBean.get(i).getStatus().equals("1") || mListFaceBean.get(i).getStatus().equals("2"))) {
                        isCannelIng = true;
                    }

                }
                if (!isSelectData) {
                    toast("请选择访客记录");
                    return;
                }
                if (isCannelIng) {
                    toast("请选择待审核状态的申请记录");
                    return;
                }

                doorEditPopupView = new DoorEditPopupView(mContext, "同意说明", "请输入同意说明", new DoorEditPopupView.CannelEvent() {
                    @Override
                    public void onConfirmEvent(TextView editText) {
                        KvUtil.put("KV_ISAGREE_YS", true);
                        putAgress(doorEditPopupView.getRemark());

                        basePopupViewAgress.dismiss();
                    }
                }, new DoorEditPopupView.CannelEvent() {
                    @Override
                    public void onConfirmEvent(TextView editText) {
                        basePopupViewAgress.dismiss();
                    }
                });
                basePopupViewAgress = new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(doorEditPopupView)
                        .show();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mRefresh.autoRefresh();
    }

    @Subscribe
    public void onEvent(final OrganizeRefreshMessageEvent event) {
        deptId = event.getId();
        setRightText(event.getMsg());
        mRefresh.autoRefresh();
    }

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
        }
    }


    /**
     * 按状态和日期分页查询访客申请记录
     * paramDate: 上一页最后一条记录的创建时间(为空则从头查询)
     */
    private void getVisitorsList() {
        if ("".equals(paramId)) {
            listGeneration++;
            mAdapterVisitor.notifyDataSetChanged();
        }
        final int generation = listGeneration;
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();

        if (ListType == LIST_TYPE_ALL) {
            map.put("status", "");
        } else if (ListType == LIST_TYPE_NO) {
            map.put("status", "0");
        } else if (ListType == LIST_TYPE_YES) {
            map.put("status", "1");
        } else if (ListType == LIST_TYPE_NONO) {
            map.put("status", "2");
        }
        map.put("startDate", paramStartDate + " 00:00:00");
        map.put("endDate", paramStartDate + " 23:59:59");
        map.put("deptId", deptId);
        map.put("paramDate", paramId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpDoorPersonFaceBean>post("https://visitor.example/prod-api/app/door/getApplicationRecord")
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
                                List<DoorPersonFaceBean> data = httpFaceBean.getData();
                                mListFaceBean.addAll(data);
                            }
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
                        MProgressDialog.dismissProgress();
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
                        MProgressDialog.dismissProgress();
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                    }
                });
    }


    private void putCannel() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mListFaceBean.size(); i++) {
            if (mListFaceBean.get(i).isCheck()) {
                ids.add("" + mListFaceBean.get(i).getId());
            }
        }
        map.put("ids", ids);
        map.put("deptId", deptId);

        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpDoorPersonFaceBean>post("https://visitor.example/prod-api/app/door/cancelFace")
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
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpDoorPersonFaceBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }


    private void putRefuse(String message) {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mListFaceBean.size(); i++) {
            if (mListFaceBean.get(i).isCheck()) {
                ids.add("" + mListFaceBean.get(i).getId());
            }
        }
        map.put("ids", ids);
        map.put("deptId", deptId);
        map.put("checkRemark", message);

        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpDoorPersonFaceBean>post("https://visitor.example/prod-api/app/door/refuseFace")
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
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpDoorPersonFaceBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }


    private void putAgress(String message) {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mListFaceBean.size(); i++) {
            if (mListFaceBean.get(i).isCheck()) {
                ids.add("" + mListFaceBean.get(i).getId());
            }
        }
        map.put("ids", ids);
        map.put("checkRemark", message);
        map.put("deptId", deptId);

        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpDoorPersonFaceBean>post("https://visitor.example/prod-api/app/door/approvedFace")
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
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpDoorPersonFaceBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }


    private class VisitorAdapter extends BaseQuickAdapter<DoorPersonFaceBean, BaseViewHolder> {

        public VisitorAdapter(List<DoorPersonFaceBean> data) {
            super(R.layout.item_visitor_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoorPersonFaceBean item) {
            ImageView imgIcon = helper.getView(R.id.img_icon);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvStatus = helper.getView(R.id.tv_dstatu);
            TextView tvDeptName = helper.getView(R.id.tv_dept_name);
            TextView tvStartDate = helper.getView(R.id.tv_start_date);
            TextView tvEndDate = helper.getView(R.id.tv_end_date);
            TextView tvApplyDate = helper.getView(R.id.tv_apply_date);
            CheckBox cb = helper.getView(R.id.cb);
            Glide.with(mContext).load(item.getFacePath()).into(imgIcon);
            tvName.setText(item.getPersonName());

            if (item.getStatus().equals("0")) {
                tvStatus.setText("待审核");
                tvStatus.setTextColor(getResources().getColor(R.color.colorTextTitle));
            } else if (item.getStatus().equals("1")) {
                tvStatus.setText("已同意");
                tvStatus.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (item.getStatus().equals("2")) {
                tvStatus.setText("已拒绝");
                tvStatus.setTextColor(getResources().getColor(R.color.colorRed));
            }

            Glide.with(mContext).load(item.getFaceUrl()).into(imgIcon);
            tvDeptName.setText(item.getPlanProdLine());
            tvStartDate.setText(item.getValidBeginTime());
            if ("1".equals(item.getIsStaff())) {
                tvEndDate.setText("长期有效");
                tvEndDate.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                tvEndDate.setText(item.getValidEndTime());
                tvEndDate.setTextColor(mContext.getResources().getColor(R.color.black_70));
            }
            tvApplyDate.setText(item.getCreateTime());

            cb.setOnCheckedChangeListener(null);
            cb.setChecked(item.isCheck());
            cb.setVisibility(View.GONE);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setCheck(isChecked);
                }
            });
        }
    }
}
