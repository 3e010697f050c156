/*
 * Shows one device maintenance record and lets a worker fill it in or a reviewer judge it,
 * switching between editable and read-only cards by the record's status code and the isCheck
 * argument. onCreateView reads the arguments and wires the consumables list and the photo grid,
 * then getData fetches the record into bean and fills both the edit views and the detail views.
 * Buttons and EventBus messages lead either to uploadPhoto, which first sends local photos to OSS
 * when there are any, or straight to uploadData, which writes form values and a new status code
 * into bean and posts it. Consumable rows edit their ServiceItem objects in place and keep the fee
 * field equal to the sum of their subtotals. Every request is tagged with the fragment, so
 * onDestroyView can cancel them while it unbinds the views and leaves EventBus.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4Photo;
import com.soldenex.buchouthings.adapter.Adapter4PhotoAdd;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.callback.DeviceExpectMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PictureInfo;
import com.soldenex.buchouthings.model.ServiceItem;
import com.soldenex.buchouthings.utils.AliOSSUtil;
import com.soldenex.buchouthings.utils.Arith;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MoneyValueFilter;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.PhotoUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.soldenex.buchouthings.weight.ExtendedEditText;
import com.soldenex.buchouthings.weight.IntegerInputFilter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the loaded record in bean plus the editable consumables and photo lists. The bound views
 * are valid only between ButterKnife.bind in onCreateView and unbind in onDestroyView, which is
 * why pending tagged requests are cancelled when the view is destroyed.
 */
public class DeviceMaintenanceRecordFragment extends Fragment {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_postpone)
    TextView tvPostpone;
    @BindView(R.id.img_postpone)
    ImageView imgPostpone;
    @BindView(R.id.img_modify)
    ImageView imgModify;


    private View view;

    @BindView(R.id.nscroll)
    NestedScrollView nscroll;

    /**
     * Record id taken from the C_PARAM_ID argument; it is the only value sent in the load request.
     */
    private String id;
    /**
     * Starts as the C_PARAM_STATE argument, but getData overwrites it with the server's status
     * code before any visibility choice reads it.
     */
    private String checkDstatus;
    @BindView(R.id.et_guzhangyuanying)
    EditText etGuzhangyuanying;
    @BindView(R.id.rbtn_yes)
    RadioButton rbtnYes;
    @BindView(R.id.rbtn_no)
    RadioButton rbtnNo;
    @BindView(R.id.et_guzhangyingxiang)
    EditText etGuzhangyingxiang;
    @BindView(R.id.et_guzhangshichang)
    EditText etGuzhangshichang;
    @BindView(R.id.et_weixiufeiyong)
    EditText etWeixiufeiyong;
    @BindView(R.id.recy_photo)
    RecyclerView recyPhoto;

    private Adapter4PhotoAdd mPhotoAdapterEdit;
    @BindView(R.id.recy_photo_detail)
    RecyclerView recyPhotoDetail;
    /**
     * Read-only photo adapter, rebuilt on every load from the record's photo string and kept apart
     * from mPhotoListEdit.
     */
    private Adapter4Photo mPhotoAdapter;
    /**
     * Record from the last successful load. uploadData edits this same object before sending it,
     * so every upload path needs a load to have completed first.
     */
    private DeviceStandingBook bean;
    /**
     * Supplies the bearer token for both the load and the update requests.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;
    @BindView(R.id.tv_guzhangyuanying)
    TextView tvGuzhangyuanying;
    @BindView(R.id.rg_shifourenweiguzhang_detail)
    RadioGroup rgShifourenweiguzhangDetail;
    @BindView(R.id.rbtn_yes_detail)
    RadioButton rbtnYesDetail;
    @BindView(R.id.rbtn_no_detail)
    RadioButton rbtnNoDetail;
    @BindView(R.id.tv_guzhangyingxiang)
    TextView tvGuzhangyingxiang;
    @BindView(R.id.tv_guzhangshichang)
    TextView tvGuzhangshichang;
    @BindView(R.id.tv_weixiufeiyong)
    TextView tvWeixiufeiyong;
    @BindView(R.id.tv_weixiuren)
    TextView tvWeixiuren;
    @BindView(R.id.tv_weixiuwanchengriqi)
    TextView tvWeixiuwanchengriqi;
    @BindView(R.id.tv_querenren)
    TextView tvQuerenren;
    @BindView(R.id.tv_querenshijian)
    TextView tvQuerenshijian;
    @BindView(R.id.tv_querenjieguo)
    TextView tvQuerenjieguo;
    @BindView(R.id.tv_querenyijian)
    TextView tvQuerenyijian;

    @BindView(R.id.tv_shenheren)
    TextView tvShenheren;
    @BindView(R.id.tv_shenheshijian)
    TextView tvShenheshijian;
    @BindView(R.id.tv_shenhejieguo)
    TextView tvShenhejieguo;
    @BindView(R.id.tv_shenheyijian)
    TextView tvShenheyijian;
    @BindView(R.id.card_weixiuxinxi_detail)
    CardView cardWeixiuxinxiDetail;
    @BindView(R.id.card_haocaimingxi_detail)
    CardView cardHaocaimingxiDetail;
    @BindView(R.id.card_weixiushenhexinxi)
    CardView cardWeixiushenhexinxi;
    @BindView(R.id.recy_haocaimingxi_detail)
    RecyclerView recyHaocaimingxiDetail;
    @BindView(R.id.tv_xiugai)
    TextView tvXiugai;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.tv_zancun)
    TextView tvZancun;
    @BindView(R.id.recy_haocaimingxi)
    RecyclerView recyHaocaimingxi;
    @BindView(R.id.tv_add_haocai)
    TextView tvAddHaocai;
    @BindView(R.id.tv_quxiaoshenhe)
    TextView tvQuxiaoshenhe;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    @BindView(R.id.tv_bohui)
    TextView tvBohui;
    @BindView(R.id.ll_check_edit)
    LinearLayout llCheckEdit;
    @BindView(R.id.et_check)
    EditText etCheck;
    @BindView(R.id.card_peixunquerenxinxi)
    CardView cardPeixunquerenxinxi;

    /**
     * Photos for the edit grid. initPhotoView appends one empty PictureInfo at its end, and
     * getData replaces the whole list with one parsed from the record's photo string for the
     * editable statuses.
     */
    private List<PictureInfo> mPhotoListEdit = new ArrayList<>();
    /**
     * Set to the ETag returned by the OSS batch upload and passed with the photo list to
     * PhotoUtil.photo2Str; it keeps its previous value when no local file needed uploading.
     */
    private String uploadPhotoUrl = "";
    /**
     * From the isCheck argument. True picks the reviewer layout with tv_tongyi, tv_bohui,
     * tv_quxiaoshenhe and the opinion box; false picks the worker's edit layout.
     */
    private boolean isCheck;
    private Bundle mBundle;

    private HaocaiEditAdapter mAdapterHaocaiEdit;
    /**
     * Consumable rows shared by reference with mAdapterHaocaiEdit. The list is refilled in place
     * on load, and the adapter's text watchers write straight into its items.
     */
    private List<ServiceItem> mListHaocai = new ArrayList<>();
    @BindView(R.id.card_haocaimingxi_edit)
    CardView cardHaocaimingxiEdit;
    @BindView(R.id.card_weixiuxinxi_edit)
    CardView cardWeixiuxinxiEdit;
    private Unbinder unbinder;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_device_maintenanace_record, container, false);
        // Binding must come before the watcher, adapter and photo setup below, because all of them
        // use bound fields.
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);

        mBundle = getArguments();
        // getArguments must be non-null. A missing isCheck reads as false, which gives the worker
        // layout.
        id = mBundle.getString("C_PARAM_ID");
        isCheck = mBundle.getBoolean("isCheck");
        checkDstatus = mBundle.getString("C_PARAM_STATE");


        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());

        // 审核意见输入同步
        etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change is broadcast, and this fragment also receives its own event.
                // onEvent writes back only when the text differs, so the echo ends after one round
                // instead of looping.
                EventBus.getDefault().post(new DeviceExpectMessageEvent("etCheck", s.toString()));
            }
        });

        // The consumables adapter must exist before getData, because the load callback calls
        // notifyDataSetChanged on it.
        initHaocaiAdapterEdit();
        // Gives the photo grid an adapter holding only the empty trailing entry until the record
        // arrives.
        initPhotoView();
        getData();
        return view;
    }


    /**
     * Receives DeviceExpectMessageEvent from any poster, including this fragment's own etCheck
     * watcher, and dispatches on the type string.
     */
    @Subscribe
    public void onEvent(DeviceExpectMessageEvent event) {
        switch (event.getType()) {
            case "etCheck":
                Log.i("etCheck", "onEvent: expect");
                // Example: typing "ok" posts ("etCheck", "ok"). Back here the box already holds
                // "ok", so setText is skipped and no further afterTextChanged fires. Text from
                // another poster replaces the box content, is posted once more, and then matches.
                if (!event.getData().equals(etCheck.getText().toString())) {
                    etCheck.setText(event.getData());
                }
                break;
            case "quxiao":
                // quxiao, tongyi and bohui go straight to uploadData without a photo upload, the
                // same as the matching buttons in onClick.
                uploadData("quxiao");
                break;
            case "tongyi":
                uploadData("tongyi");
                break;
            case "bohui":
                uploadData("bohui");
                break;
            case "shuaxin":
                // shuaxin reloads the record and re-applies all visibility rules.
                getData();
                break;
            // Unknown types are ignored.
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every OkGo request tagged with this fragment in getData or uploadData before the
        // views are unbound.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        // Pairs with the register call in onCreateView; without it the bus would keep a reference
        // to this fragment.
        EventBus.getDefault().unregister(this);
    }

    //获取数据
    private void getData() {
        // Posts the record id as JSON with the stored bearer token and, when the code passes,
        // renders the first returned record into every card. The progress dialog shown here is
        // dismissed after either outcome.
        MProgressDialog.showProgress(getActivity(), "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setParam(id);
        OkGo.<HttpResultDeviceStandingBookList>post("https://api.example/prod-api/app/equipment/selectServiceRecordViewByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                        HttpResultDeviceStandingBookList result = response.body();
                        // CheckHttpCodeUtil decides whether the response code counts as success.
                        // When it does not, nothing below runs and only the dialog is dismissed.
                        if (CheckHttpCodeUtil.checkCode(getActivity(), result.getCode(), result.getMsg())) {
                            if (NullUtil.isNotNull(result) && NullUtil.isNotNull(result.getData())) {
                                // Only the first element of the returned list is used.
                                bean = result.getData().get(0);

                                //维修状态
                                if ("10".equals(bean.getCheckDstatus())) {
                                    // Status codes "10", "20", "30", "50" and "40" each map to a
                                    // label and an icon. Any other value, null included, shows "-"
                                    // and leaves the icon as it was.
                                    tvStatus.setText("待维修");
                                    Glide.with(getActivity()).load(R.mipmap.ic_device_daibaoyang).into(imgStatus);
                                } else if ("20".equals(bean.getCheckDstatus())) {
                                    tvStatus.setText("维修中");
                                    Glide.with(getActivity()).load(R.mipmap.ic_device_baoyangzhong).into(imgStatus);
                                } else if ("30".equals(bean.getCheckDstatus())) {
                                    tvStatus.setText("待审核");
                                    Glide.with(getActivity()).load(R.mipmap.ic_device_daishenhe).into(imgStatus);
                                } else if ("50".equals(bean.getCheckDstatus())) {
                                    tvStatus.setText("已驳回");
                                    Glide.with(getActivity()).load(R.mipmap.ic_device_yibohui).into(imgStatus);
                                } else if ("40".equals(bean.getCheckDstatus())) {
                                    tvStatus.setText("已完成");
                                    Glide.with(getActivity()).load(R.mipmap.ic_device_yiwancheng).into(imgStatus);
                                } else { // 等于null情况
                                    tvStatus.setText("-");
                                }

                                //延期状态
                                String requireDate = bean.getRequireServiceDate().substring(0, 10);
                                // requireDate is the first ten characters of the required service
                                // date, so that value must be non-null and at least ten characters
                                // long or substring throws. Without a service date, today's
                                // yyyy-MM-dd date is compared; with one, the service date is
                                // compared. On or before the required day shows 正常, and later
                                // shows 延期.
                                if (NullUtil.isNull(bean.getServiceDate())) {
                                    if (DateUtil.isBeforeDate(DateUtil.getStrDate("yyyy-MM-dd"), requireDate) || DateUtil.getStrDate("yyyy-MM-dd").equals(requireDate)) {
                                        tvPostpone.setText("正常");
                                        Glide.with(getActivity()).load(R.mipmap.ic_device_zhengchang).into(imgPostpone);
                                    } else {
                                        tvPostpone.setText("延期");
                                        Glide.with(getActivity()).load(R.mipmap.ic_device_yanqi).into(imgPostpone);
                                    }
                                } else {
                                    // equals matches only when the service date string is exactly
                                    // in yyyy-MM-dd form; otherwise only isBeforeDate can produce
                                    // 正常.
                                    if (DateUtil.isBeforeDate(bean.getServiceDate(), requireDate) || bean.getServiceDate().equals(requireDate)) {
                                        tvPostpone.setText("正常");
                                        Glide.with(getActivity()).load(R.mipmap.ic_device_zhengchang).into(imgPostpone);
                                    } else {
                                        tvPostpone.setText("延期");
                                        Glide.with(getActivity()).load(R.mipmap.ic_device_yanqi).into(imgPostpone);
                                    }
                                }


                                // 列表初始化筛选
                                checkDstatus = bean.getCheckDstatus();
                                // Null or "10" hides the scroll area and shows tv_nodata. Every
                                // other code picks cards and buttons from isCheck combined with
                                // the code.
                                if (!NullUtil.isNull(checkDstatus) && !"10".equals(checkDstatus)) {
                                    // 其余状态全部显示
                                    if (isCheck) {
                                        // 审核查看
                                        tvZancun.setVisibility(View.GONE);
                                        // Reviewers never see tv_zancun, tv_tijiao or tv_xiugai,
                                        // whatever the status.
                                        tvTijiao.setVisibility(View.GONE);
                                        tvXiugai.setVisibility(View.GONE);
                                        // In the reviewer view only "30" opens the opinion box
                                        // with tv_bohui and tv_tongyi. "50" and "40" show the
                                        // review card and tv_quxiaoshenhe. "20" changes no card
                                        // here and keeps what the layout or an earlier load set.
                                        if (checkDstatus.equals("30")) { // 显示待审核
                                            cardWeixiuxinxiEdit.setVisibility(View.GONE);
                                            cardWeixiuxinxiDetail.setVisibility(View.VISIBLE);
                                            cardHaocaimingxiEdit.setVisibility(View.GONE);
                                            cardHaocaimingxiDetail.setVisibility(View.VISIBLE);
                                            cardWeixiushenhexinxi.setVisibility(View.GONE);// 审核暂时不显示
                                            llCheckEdit.setVisibility(View.VISIBLE);
                                            tvQuxiaoshenhe.setVisibility(View.GONE);
                                            tvBohui.setVisibility(View.VISIBLE);
                                            tvTongyi.setVisibility(View.VISIBLE);
                                        } else if (checkDstatus.equals("50")) { // 显示被驳回
                                            cardWeixiuxinxiEdit.setVisibility(View.GONE);
                                            cardWeixiuxinxiDetail.setVisibility(View.VISIBLE);
                                            cardHaocaimingxiEdit.setVisibility(View.GONE);
                                            cardHaocaimingxiDetail.setVisibility(View.VISIBLE);
                                            cardWeixiushenhexinxi.setVisibility(View.VISIBLE);
                                            llCheckEdit.setVisibility(View.GONE);
                                            tvQuxiaoshenhe.setVisibility(View.VISIBLE);
                                            tvBohui.setVisibility(View.GONE);
                                            tvTongyi.setVisibility(View.GONE);
                                        } else if (checkDstatus.equals("40")) { // 显示已完成
                                            cardWeixiuxinxiEdit.setVisibility(View.GONE);
                                            cardWeixiuxinxiDetail.setVisibility(View.VISIBLE);
                                            cardHaocaimingxiEdit.setVisibility(View.GONE);
                                            cardHaocaimingxiDetail.setVisibility(View.VISIBLE);
                                            cardWeixiushenhexinxi.setVisibility(View.VISIBLE);
                                            llCheckEdit.setVisibility(View.GONE);
                                            tvQuxiaoshenhe.setVisibility(View.VISIBLE);
                                            tvBohui.setVisibility(View.GONE);
                                            tvTongyi.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // The worker view never shows the opinion box or
                                        // tv_quxiaoshenhe.
                                        tvQuxiaoshenhe.setVisibility(View.GONE);
                                        llCheckEdit.setVisibility(View.GONE);
                                        if (checkDstatus.equals("10")) {
                                            // 待维修不显示
                                            tvNodata.setVisibility(View.VISIBLE);
                                            nscroll.setVisibility(View.GONE);
                                            tvZancun.setVisibility(View.GONE);
                                            tvTijiao.setVisibility(View.GONE);
                                            tvXiugai.setVisibility(View.GONE);
                                        } else {
                                            tvNodata.setVisibility(View.GONE);
                                            nscroll.setVisibility(View.VISIBLE);
                                        }

                                        // "20" shows the editable cards with tv_zancun and
                                        // tv_tijiao. "30" and "50" show them with tv_xiugai
                                        // instead, and "50" also shows the review card. "40" shows
                                        // only read-only cards.
                                        if (checkDstatus.equals("20")) {
                                            // 正在维修
                                            // 显示修改
                                            cardWeixiuxinxiEdit.setVisibility(View.VISIBLE);
                                            cardWeixiuxinxiDetail.setVisibility(View.GONE);
                                            cardHaocaimingxiEdit.setVisibility(View.VISIBLE);
                                            cardHaocaimingxiDetail.setVisibility(View.GONE);
                                            cardWeixiushenhexinxi.setVisibility(View.GONE);
                                            tvZancun.setVisibility(View.VISIBLE);
                                            tvTijiao.setVisibility(View.VISIBLE);
                                            tvXiugai.setVisibility(View.GONE);
                                            // The edit list is replaced by one parsed from the
                                            // stored photo string. initPhotoView must follow, so
                                            // the grid's adapter is rebuilt on the new list and
                                            // the list gets its empty trailing entry.
                                            mPhotoListEdit = PhotoUtil.str2Photo(bean.getServicePhoto());
                                            initPhotoView();
                                        } else if (checkDstatus.equals("30")) {
                                            // 待审核
                                            // 显示修改
                                            cardWeixiuxinxiEdit.setVisibility(View.VISIBLE);
                                            cardWeixiuxinxiDetail.setVisibility(View.GONE);
                                            cardHaocaimingxiEdit.setVisibility(View.VISIBLE);
                                            cardHaocaimingxiDetail.setVisibility(View.GONE);
                                            cardWeixiushenhexinxi.setVisibility(View.GONE);
                                            tvZancun.setVisibility(View.GONE);
                                            tvTijiao.setVisibility(View.GONE);
                                            tvXiugai.setVisibility(View.VISIBLE);
                                            mPhotoListEdit = PhotoUtil.str2Photo(bean.getServicePhoto());
                                            initPhotoView();
                                        } else if (checkDstatus.equals("50")) {
                                            // 被驳回
                                            // 显示修改
                                            cardWeixiuxinxiEdit.setVisibility(View.VISIBLE);
                                            cardWeixiuxinxiDetail.setVisibility(View.GONE);
                                            cardHaocaimingxiEdit.setVisibility(View.VISIBLE);
                                            cardHaocaimingxiDetail.setVisibility(View.GONE);
                                            cardWeixiushenhexinxi.setVisibility(View.VISIBLE);
                                            tvZancun.setVisibility(View.GONE);
                                            tvTijiao.setVisibility(View.GONE);
                                            tvXiugai.setVisibility(View.VISIBLE);
                                            mPhotoListEdit = PhotoUtil.str2Photo(bean.getServicePhoto());
                                            initPhotoView();
                                        } else if (checkDstatus.equals("40")) {
                                            // 状态为已完成
                                            // 显示详情
                                            cardWeixiuxinxiEdit.setVisibility(View.GONE);
                                            cardWeixiuxinxiDetail.setVisibility(View.VISIBLE);
                                            cardHaocaimingxiEdit.setVisibility(View.GONE);
                                            cardHaocaimingxiDetail.setVisibility(View.VISIBLE);
                                            cardWeixiushenhexinxi.setVisibility(View.VISIBLE);
                                            tvZancun.setVisibility(View.GONE);
                                            tvTijiao.setVisibility(View.GONE);
                                            tvXiugai.setVisibility(View.GONE);
                                        }
                                    }


                                } else {
                                    // Reached for a null code as well as for "10".
                                    tvNodata.setVisibility(View.VISIBLE);
                                    nscroll.setVisibility(View.GONE);
                                }


                                // Edit fields are filled for every status, visible or not, so
                                // hidden inputs still hold the loaded values that uploadData reads
                                // back.
                                etGuzhangyuanying.setText(bean.getFaultReason());
                                // "1" checks rbtn_yes; anything else, null included, checks
                                // rbtn_no. Saving writes "1" or "2" from that choice.
                                if ("1".equals(bean.getPersonFault())) {
                                    rbtnYes.setChecked(true);
                                } else {
                                    rbtnNo.setChecked(true);
                                }
                                etGuzhangyingxiang.setText(bean.getFaultEffect());
                                etGuzhangshichang.setText(bean.getHandleTime());
                                etWeixiufeiyong.setText(bean.getServiceMoney());
                                // After this, handling-time input passes through
                                // IntegerInputFilter.
                                etGuzhangshichang.setFilters(new InputFilter[]{new IntegerInputFilter()});

                                //初始化控件信息
                                tvGuzhangyuanying.setText(bean.getFaultReason());
                                if ("1".equals(bean.getPersonFault())) {
                                    rbtnYesDetail.setChecked(true);
                                } else {
                                    rbtnNoDetail.setChecked(true);
                                }
                                // The detail radios are disabled so the read-only card shows the
                                // choice without letting it change.
                                rbtnYesDetail.setEnabled(false);
                                rbtnNoDetail.setEnabled(false);
                                tvGuzhangyingxiang.setText(bean.getFaultEffect());
                                tvGuzhangshichang.setText(bean.getHandleTime());
                                tvWeixiufeiyong.setText(bean.getServiceMoney());

                                // The read-only photo grid uses five columns, against four in the
                                // edit grid.
                                recyPhotoDetail.setLayoutManager(new GridLayoutManager(UMSLEnvelopeBuild.mContext, 5));
                                mPhotoAdapter = new Adapter4Photo(PhotoUtil.str2Photo(bean.getServicePhoto()));
                                recyPhotoDetail.setAdapter(mPhotoAdapter);
                                tvWeixiuren.setText(bean.getPostName());
                                tvWeixiuwanchengriqi.setText(bean.getServiceDate());


                                List<ServiceItem> itemList = bean.getItemList();
                                if (NullUtil.isNotNull(itemList)) {
                                    // Refilled in place because mAdapterHaocaiEdit was built on
                                    // this same list; assigning a new list to mListHaocai would
                                    // leave the adapter showing the old rows. A null item list
                                    // keeps the previous rows.
                                    mListHaocai.clear();
                                    mListHaocai.addAll(itemList);
                                    mAdapterHaocaiEdit.notifyDataSetChanged();
                                }
                                // Built on the record's own list object rather than mListHaocai.
                                // After addAll both lists hold the same ServiceItem objects, but
                                // rows added or removed in the editor do not appear here.
                                HaocaiDetailAdapter haocaiDetailAdapter = new HaocaiDetailAdapter(bean.getItemList());
                                recyHaocaimingxiDetail.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyHaocaimingxiDetail.setAdapter(haocaiDetailAdapter);

                                // nullToStrLine gives missing confirmation and review values its
                                // placeholder text.
                                tvQuerenren.setText(NullUtil.nullToStrLine(bean.getConfirmUserName()));
                                tvQuerenshijian.setText(NullUtil.nullToStrLine(bean.getConfirmTime()));
                                // A confirm status of "1" reads 已确认; anything else, null included,
                                // reads 待确认.
                                if ("1".equals(bean.getConfirmDstatus())) {
                                    tvQuerenjieguo.setText("已确认");
                                } else {
                                    tvQuerenjieguo.setText("待确认");
                                }
                                tvQuerenyijian.setText(NullUtil.nullToStrLine(bean.getConfirmRemark()));

                                tvShenheren.setText(NullUtil.nullToStrLine(bean.getCheckBy()));
                                tvShenheshijian.setText(NullUtil.nullToStrLine(bean.getCheckTime()));

                                // The same code-to-label mapping as the header, written into the
                                // review card without icons.
                                if ("10".equals(bean.getCheckDstatus())) {
                                    tvShenhejieguo.setText("待维修");
                                } else if ("20".equals(bean.getCheckDstatus())) {
                                    tvShenhejieguo.setText("维修中");
                                } else if ("30".equals(bean.getCheckDstatus())) {
                                    tvShenhejieguo.setText("待审核");
                                } else if ("50".equals(bean.getCheckDstatus())) {
                                    tvShenhejieguo.setText("已驳回");
                                } else if ("40".equals(bean.getCheckDstatus())) {
                                    tvShenhejieguo.setText("已完成");
                                } else { // 等于null情况
                                    tvShenhejieguo.setText("-");
                                }

                                tvShenheyijian.setText(NullUtil.nullToStrLine(bean.getCheckOpinion()));

                            }
                        }
                        // Dismissed whether or not the code check passed.
                        MProgressDialog.dismissProgress();
                    }


                    @Override
                    public void onError(Response<HttpResultDeviceStandingBookList> response) {
                        super.onError(response);
                        // On a transport error the views keep whatever an earlier load put there.
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    // 根据btntype传给后台
    private void uploadData(String btnTye) {

        // param is bean itself, not a copy, so every setter below changes the loaded record even
        // when the request later fails.
        DeviceStandingBook param = bean;
        // The company id is read from the application-wide preferences on every send.
        param.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());


        // Only rows whose amount NullUtil reports as present are sent. A blank row added by
        // tv_add_haocai that never got a quantity is dropped here, while mListHaocai keeps it.
        List<ServiceItem> validList = new ArrayList<>();
        for (ServiceItem i : mListHaocai) {
            if (NullUtil.isNotNull(i.getAmount())) {
                validList.add(i);
            }
        }

        // Fields set per btnTye. kaishiweixiu sets only status "20". tijiao sets the form fields
        // and "30". zancun sets the form fields and "20". xiugai sets the form fields and "301".
        // bohui sets the opinion and "50". tongyi sets the opinion and "40". quxiao clears the
        // opinion and sets "30". Any other string changes no field but is still sent.
        if ("kaishiweixiu".equals(btnTye)) {
            //开始维修
            param.setCheckDstatus("20");
        } else if ("tijiao".equals(btnTye)) {
            //提交
            param.setFaultReason(etGuzhangyuanying.getText().toString());
            param.setPersonFault(rbtnYes.isChecked() ? "1" : "2");
            param.setFaultEffect(etGuzhangyingxiang.getText().toString());
            param.setHandleTime(etGuzhangshichang.getText().toString());
            param.setServiceMoney(etWeixiufeiyong.getText().toString());
            // The photo string is built from the edit list together with uploadPhotoUrl, which
            // uploadPhoto sets just before it calls here.
            param.setServicePhoto(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl));
            param.setItemList(validList);
            param.setCheckDstatus("30");
        } else if ("zancun".equals(btnTye)) {
            //暂存
            param.setFaultReason(etGuzhangyuanying.getText().toString());
            param.setPersonFault(rbtnYes.isChecked() ? "1" : "2");
            param.setFaultEffect(etGuzhangyingxiang.getText().toString());
            param.setHandleTime(etGuzhangshichang.getText().toString());
            param.setServiceMoney(etWeixiufeiyong.getText().toString());
            param.setServicePhoto(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl));
            param.setItemList(validList);
            param.setCheckDstatus("20");
        } else if ("xiugai".equals(btnTye)) {
            //修改
            param.setFaultReason(etGuzhangyuanying.getText().toString());
            param.setPersonFault(rbtnYes.isChecked() ? "1" : "2");
            param.setFaultEffect(etGuzhangyingxiang.getText().toString());
            param.setHandleTime(etGuzhangshichang.getText().toString());
            param.setServiceMoney(etWeixiufeiyong.getText().toString());
            param.setServicePhoto(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl));
            param.setItemList(validList);
            param.setCheckDstatus("301");
        } else if ("bohui".equals(btnTye)) {
            //驳回
            if (NullUtil.isNull(etCheck.getText().toString())) {
                ToastUtil.show(getActivity(), "请输入审核意见");
                return;
            }
            param.setCheckOpinion(etCheck.getText().toString());
            param.setCheckDstatus("50");
        } else if ("tongyi".equals(btnTye)) {
            //通过
            param.setCheckOpinion(etCheck.getText().toString());
            param.setCheckDstatus("40");
        } else if ("quxiao".equals(btnTye)) {
            //取消
            param.setCheckOpinion("");
            param.setCheckDstatus("30");
        }

        MProgressDialog.showProgress(getActivity(), "上传中...");
        // The whole record is serialized with Gson, so every field of bean is sent, not just the
        // ones changed above.
        OkGo.<HttpResult>post("https://api.example/prod-api/app/equipment/updateService")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult result = response.body();
                        if (CheckHttpCodeUtil.checkCode(getActivity(), result.getCode(), result.getMsg())) {
                            // On a passing code a DeviceBubbleRefreshMessageEvent goes out to
                            // other subscribers. kaishiweixiu then reloads this record, and every
                            // other action closes the host activity.
                            EventBus.getDefault().post(new DeviceBubbleRefreshMessageEvent());
                            ToastUtil.show(getActivity(), "提交成功");
                            if ("kaishiweixiu".equals(btnTye)) {
                                getData();
                            } else {
                                getActivity().finish();
                            }
                        }
                        // Runs after the code check whatever its result, so a rejected update
                        // leaves the form open for another try.
                        MProgressDialog.dismissProgress();
                    }


                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        // On a transport error bean still holds the values written above, and the
                        // next send starts from them.
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }

                });

    }


    //-----------------------上传照片-------------
    private void uploadPhoto(String btnTye) {
        // Runs before uploadData for zancun, tijiao and xiugai. Local files referenced by the edit
        // list go up as one batch, and the record is sent only after that succeeds, with the
        // returned ETag in uploadPhotoUrl.
        MProgressDialog.showProgress(getActivity(), "上传文件中...");
        // localMeadia2FilePaths chooses the entries to upload. When it yields nothing, the upload
        // is skipped and uploadData runs at once.
        List<String> filePaths = AliOSSUtil.localMeadia2FilePaths(mPhotoListEdit);
        if (NullUtil.isNotNull(filePaths)) {
            AliOSSUtil.instance().init(getActivity()).batchUploadImages(filePaths, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    uploadPhotoUrl = result.getETag();
                    uploadData(btnTye);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // On failure the record is not sent; the toast and the dismissed dialog are
                    // the only result.
                    Toast.makeText(getActivity(), "文件上传失败", Toast.LENGTH_SHORT).show();
                    MProgressDialog.dismissProgress();
                }
            });
        } else {
            uploadData(btnTye);
        }


    }

    //-----------------Click---------------------
    @OnClick({R.id.tv_zancun, R.id.tv_tijiao, R.id.tv_xiugai, R.id.tv_tongyi, R.id.tv_bohui, R.id.tv_add_haocai, R.id.tv_quxiaoshenhe})
    public void onClick(View view) {
        // tv_zancun saves without validation. tv_tongyi, tv_bohui and tv_quxiaoshenhe send
        // directly without a photo upload. tv_xiugai and tv_tijiao validate first and then upload
        // photos.
        switch (view.getId()) {
            case R.id.tv_zancun:
                //暂存
                uploadPhoto("zancun");
                break;
            case R.id.tv_tongyi:
                uploadData("tongyi");
                break;
            case R.id.tv_bohui:
                uploadData("bohui");
                break;
            case R.id.tv_quxiaoshenhe:
                uploadData("quxiao");
                break;
            // Checks run in order: reason, effect, handling time, photos. The first failure shows
            // its toast and nothing is sent; the fee field is not checked.
            case R.id.tv_xiugai:
                //修改
                if (NullUtil.isNull(etGuzhangyuanying.getText().toString())) {
                    Toast.makeText(getActivity(), "请输入故障原因！", Toast.LENGTH_SHORT).show();
                } else if (NullUtil.isNull(etGuzhangyingxiang.getText().toString())) {
                    Toast.makeText(getActivity(), "请输入故障影响！", Toast.LENGTH_SHORT).show();
                } else if (NullUtil.isNull(etGuzhangshichang.getText().toString())) {
                    Toast.makeText(getActivity(), "请输入处理时长！", Toast.LENGTH_SHORT).show();
                } else if (NullUtil.isNull(mPhotoListEdit) || (NullUtil.isNotNull(mPhotoListEdit) && NullUtil.isNull(mPhotoListEdit.get(0).getPath()))) {
                    Toast.makeText(getActivity(), "请选择照片/视频！", Toast.LENGTH_SHORT).show();
                } else {
                    uploadPhoto("xiugai");
                }
                break;
            // Same checks as tv_xiugai, leading to the tijiao action instead.
            case R.id.tv_tijiao:
                //提交
                if (NullUtil.isNull(etGuzhangyuanying.getText().toString())) {
                    Toast.makeText(getActivity(), "请输入故障原因！", Toast.LENGTH_SHORT).show();
                } else if (NullUtil.isNull(etGuzhangyingxiang.getText().toString())) {
                    Toast.makeText(getActivity(), "请输入故障影响！", Toast.LENGTH_SHORT).show();
                } else if (NullUtil.isNull(etGuzhangshichang.getText().toString())) {
                    Toast.makeText(getActivity(), "请输入处理时长！", Toast.LENGTH_SHORT).show();
                } else if (NullUtil.isNull(mPhotoListEdit) || (NullUtil.isNotNull(mPhotoListEdit) && NullUtil.isNull(mPhotoListEdit.get(0).getPath()))) {
                    Toast.makeText(getActivity(), "请选择照片/视频！", Toast.LENGTH_SHORT).show();
                } else {
                    uploadPhoto("tijiao");
                }

                break;
            case R.id.tv_add_haocai:
                // Appends a blank row that reaches the server only once it has an amount.
                mListHaocai.add(new ServiceItem());
                mAdapterHaocaiEdit.notifyDataSetChanged();

                break;
        }
    }


    private void initHaocaiAdapterEdit() {
        // Built once on mListHaocai; later loads refill that list rather than creating a new
        // adapter.
        mAdapterHaocaiEdit = new HaocaiEditAdapter(mListHaocai);
        recyHaocaimingxi.setLayoutManager(new LinearLayoutManager(getContext()));
        recyHaocaimingxi.setAdapter(mAdapterHaocaiEdit);
    }


    //自定义Adapter
    private class HaocaiEditAdapter extends BaseQuickAdapter<ServiceItem, BaseViewHolder> {

        /**
         * Editable consumable rows. Each row's fields write straight into its ServiceItem through
         * watchers that exist only while the field has focus.
         */
        public HaocaiEditAdapter(List<ServiceItem> data) {
            super(R.layout.item_device_maintenance_haocai_edit, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceItem item) {

            TextView tv_delete = (TextView) helper.getView(R.id.tv_delete);
            tv_delete.setOnClickListener(v -> {
                // Inside the adapter, getData resolves to the adapter's own list, the same object
                // as mListHaocai, not the fragment's load method. After the removal the fee total
                // is recomputed.
                getData().remove(item);
                notifyDataSetChanged();
                calcAllMoney();
            });

            ExtendedEditText et_haocaimingcheng = (ExtendedEditText) helper.getView(R.id.et_haocaimingcheng);
            ExtendedEditText et_guige = (ExtendedEditText) helper.getView(R.id.et_guige);
            ExtendedEditText et_shuliang = (ExtendedEditText) helper.getView(R.id.et_shuliang);
            ExtendedEditText et_danjia = (ExtendedEditText) helper.getView(R.id.et_danjia);
            TextView tv_xiaoji = (TextView) helper.getView(R.id.tv_xiaoji);

            // MoneyValueFilter limits what can be typed into quantity and price.
            et_shuliang.setFilters(new InputFilter[]{new MoneyValueFilter()});
            et_danjia.setFilters(new InputFilter[]{new MoneyValueFilter()});

            if (NullUtil.isNotNull(item.getAmount()) && ConvertUtil.strToInt(item.getAmount()) > 0) {
                et_haocaimingcheng.setText(NullUtil.nullToStr(item.getName()));
                et_guige.setText(NullUtil.nullToStr(item.getStandard()));
                et_shuliang.setText(NullUtil.nullToStr(item.getAmount()));
                et_danjia.setText(NullUtil.nullToStr(item.getPrice()));
                tv_xiaoji.setText(NullUtil.nullToStr(item.getMoney()));
            }

            // Text is set while no watcher is attached, because watchers are removed whenever a
            // field loses focus. This keeps rebinding and view recycling from writing one row's
            // values into another row's item.
            et_haocaimingcheng.setText(NullUtil.nullToStr(item.getName()));
            et_guige.setText(NullUtil.nullToStr(item.getStandard()));
            et_shuliang.setText(NullUtil.nullToStr(item.getAmount()));
            et_danjia.setText(NullUtil.nullToStr(item.getPrice()));
            tv_xiaoji.setText(NullUtil.nullToStr(item.getMoney()));

            // Gaining focus adds a watcher bound to this row's item; losing focus calls
            // clearTextChangedListeners. Each new focus therefore starts with a single fresh
            // watcher.
            et_haocaimingcheng.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (et_haocaimingcheng.hasFocus()) {
                        et_haocaimingcheng.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // The name is copied into the item on every edit and is not
                                // validated.
                                item.setName(et_haocaimingcheng.getText().toString());
                            }
                        });
                    } else {
                        et_haocaimingcheng.clearTextChangedListeners();
                    }
                }
            });
            et_guige.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {

                    if (et_guige.hasFocus()) {
                        et_guige.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // The specification is copied into the item as typed.
                                item.setStandard(et_guige.getText().toString());
                            }
                        });
                    } else {
                        et_guige.clearTextChangedListeners();
                    }
                }
            });


            et_shuliang.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (et_shuliang.hasFocus()) {
                        et_shuliang.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Quantity is stored as typed, then the subtotal is recomputed
                                // from the current text of both fields.
                                item.setAmount(et_shuliang.getText().toString());

                                // 小计 = 数量 × 单价
                                double mul = Arith.mul(ConvertUtil.strToDouble(et_shuliang.getText().toString()), ConvertUtil.strToDouble(et_danjia.getText().toString()));
                                item.setMoney(ConvertUtil.doubleToStr00(mul));
                                tv_xiaoji.setText(ConvertUtil.doubleToStr00(mul));

                                // The total overwrites etWeixiufeiyong, so a fee typed by hand is
                                // replaced on the next quantity or price edit.
                                calcAllMoney();
                            }
                        });
                    } else {
                        et_shuliang.clearTextChangedListeners();
                    }
                }
            });
            et_danjia.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (et_danjia.hasFocus()) {
                        et_danjia.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Price is stored as typed before the same subtotal recalculation.
                                item.setPrice(et_danjia.getText().toString());

                                // 小计 = 数量 × 单价
                                double mul = Arith.mul(ConvertUtil.strToDouble(et_shuliang.getText().toString()), ConvertUtil.strToDouble(et_danjia.getText().toString()));
                                item.setMoney(ConvertUtil.doubleToStr00(mul));
                                tv_xiaoji.setText(ConvertUtil.doubleToStr00(mul));

                                calcAllMoney();
                            }
                        });
                    } else {
                        et_danjia.clearTextChangedListeners();
                    }
                }
            });


        }

    }

    private void calcAllMoney() {
        // Adds every row's money string with Arith.add, including rows that uploadData later drops
        // for lacking an amount. Example: rows of 7.5 and 2 give 9.5 in etWeixiufeiyong.
        double money = 0.00;
        for (ServiceItem i : mListHaocai) {
            money = Arith.add(money, ConvertUtil.strToDouble(i.getMoney()));
        }
        etWeixiufeiyong.setText(ConvertUtil.doubleToStr00(money));
    }


    //自定义Adapter
    private class HaocaiDetailAdapter extends BaseQuickAdapter<ServiceItem, BaseViewHolder> {

        /**
         * Read-only rows that show each ServiceItem's raw strings, with no null replacement and no
         * recalculation.
         */
        public HaocaiDetailAdapter(List<ServiceItem> data) {
            super(R.layout.item_device_maintenance_haocai, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceItem item) {
            TextView tv_mingcheng = (TextView) helper.getView(R.id.tv_haocaimingcheng);
            TextView tv_guige = (TextView) helper.getView(R.id.tv_guige);
            TextView tv_shuliang = (TextView) helper.getView(R.id.tv_shuliang);
            TextView tv_danjia = (TextView) helper.getView(R.id.tv_danjia);
            TextView tv_xiaoji = (TextView) helper.getView(R.id.tv_xiaoji);

            tv_mingcheng.setText(item.getName());
            tv_guige.setText(item.getStandard());
            tv_shuliang.setText(item.getAmount());
            tv_danjia.setText(item.getPrice());
            tv_xiaoji.setText(item.getMoney());
        }
    }


    // ---------------RecyclerView--------------
    private void initPhotoView() {
        // Appends the empty PictureInfo that follows the real photos, then builds a new
        // four-column Adapter4PhotoAdd over the list with FILE_TYPE_BOTH. A second call on the
        // same list would add a second empty entry, so getData replaces mPhotoListEdit before each
        // call.
        mPhotoListEdit.add(new PictureInfo());
        mPhotoAdapterEdit = new Adapter4PhotoAdd(mPhotoListEdit, Adapter4PhotoAdd.FILE_TYPE_BOTH);
        recyPhoto.setAdapter(mPhotoAdapterEdit);
        recyPhoto.setLayoutManager(new GridLayoutManager(UMSLEnvelopeBuild.mContext, 4));
    }
}
