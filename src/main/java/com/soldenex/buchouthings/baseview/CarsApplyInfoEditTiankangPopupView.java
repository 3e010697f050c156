/*
 * Shows one car appointment record in a full-screen popup, lets an approver refuse or approve it,
 * and sends the decision to the server. The constructor stores the page mode and the record,
 * onCreate binds the views and fills them through setUIValue, and the OK button runs getParamBean
 * as a gate before any request. Approving a subtype-1 record first uploads the photos through
 * AliOSSUtil and then posts the approval. The approval reply can open a follow-up dialog that
 * posts a vehicle-library update. Fields named param… hold the dictionary values picked in the UI
 * until getParamBean copies them into mBean, which is the shared object serialized as every
 * request body.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4Photo;
import com.soldenex.buchouthings.adapter.Adapter4PhotoAdd;
import com.soldenex.buchouthings.callback.CarApplyInfoRefreshMessageEvent;
import com.soldenex.buchouthings.model.CarsApplyTiankangBean;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultString;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PictureInfo;
import com.soldenex.buchouthings.utils.AliOSSUtil;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.PhotoUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Popup bound to a single CarsApplyTiankangBean; every request posts that same instance, so edits
 * made by getParamBean and uploadPhoto are what the server receives.
 */
public class CarsApplyInfoEditTiankangPopupView extends FullScreenPopupView {
    private final Context mContext;
    private final UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Compared as a string: "2" selects the approve path in the OK handler and setUIValue, while
     * getParamBean tests for "1" to choose the remark-only check.
     */
    private String pageType;// 1拒绝 2同意
    private CarsApplyTiankangBean mBean;
    private View.OnClickListener okListener;
    private View.OnClickListener cannelListener;

    /**
     * These four hold dictionary values, not labels; setUIValue seeds them from the bean and the
     * pickers overwrite them, so a field the user never touches keeps the stored value.
     */
    private String paramCheliangdaxiao;// 车辆大小
    private String paramCheliangleixing;// 车辆类型
    private String paramCheliangyongtuleixing;// 车辆用途类型
    private String paramYijixixiaozhandian;// 一级洗消站点
    private RecyclerView rvPhoto;// 照片
    /**
     * Replaced in setUIValue only for subtype "1" in approve mode; in every other case it stays
     * empty.
     */
    private List<PictureInfo> mPhotoListEdit = new ArrayList<>();// 照片选择集合
    /**
     * Stays "" unless the upload succeeds, and is handed to photo2Str either way.
     */
    private String uploadPhotoUrl = "";
    private TextView tvShijianleixing;// 事件类型
    private LinearLayout llXixiaoinfo;
    private TextView tvDidianKey;// 地点key
    private TextView tvDidian;// 地点
    private TextView tvDateKey;
    private TextView tvDate;
    private TextView tvInfoKey;
    private TextView tvInfo;
    private TextView tvChepaihao;
    private TextView tvCheliangleixing;
    private EditText etName;
    private EditText etIdcardnum;
    private EditText etPhone;
    private TextView tvCheliangdaxiao;
    private TextView tvYijixixiaozhandian;
    private TextView tvRemark;
    private TextView tvApplyDate;
    private TextView tvTitle;
    private EditText etContent;
    private TextView tvCannel;
    private TextView tvOk;

    /**
     * The popup keeps only the cancel listener it is given; what the cancel button does, including
     * closing the popup, comes entirely from that caller-supplied listener.
     */
    public CarsApplyInfoEditTiankangPopupView(Context context,String pageType, CarsApplyTiankangBean bean,
                                              View.OnClickListener cannelListener) {
        super(context);
        this.mContext = context;
        // Kept for its token, which each request sends as a Bearer Authorization header.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(context);

        this.pageType = pageType;
        this.mBean = bean;
        this.okListener = okListener;
        this.cannelListener = cannelListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views are looked up here because FullScreenPopupView inflates the layout from
        // getImplLayoutId before onCreate runs, so none of these fields can be used from the
        // constructor.
        tvChepaihao=findViewById(R.id.tv_chepaihao);
        tvCheliangleixing=findViewById(R.id.tv_cheliangleixing);
        etName=findViewById(R.id.et_name);
        etIdcardnum=findViewById(R.id.et_idcardnum);
        etPhone=findViewById(R.id.et_phone);
        tvShijianleixing=findViewById(R.id.tv_shijianleixing);
        tvDidianKey=findViewById(R.id.tv_didian_key);
        tvDidian=findViewById(R.id.tv_didian);
        tvDateKey=findViewById(R.id.tv_date_key);
        tvDate=findViewById(R.id.tv_date);
        tvInfoKey=findViewById(R.id.tv_info_key);
        tvInfo=findViewById(R.id.tv_info);
        llXixiaoinfo=findViewById(R.id.ll_xixiaoinfo);
        tvCheliangdaxiao=findViewById(R.id.tv_cheliangdaxiao);
        tvYijixixiaozhandian=findViewById(R.id.tv_yijixixiaozhandian);
        rvPhoto=findViewById(R.id.rv_photo);
        tvRemark=findViewById(R.id.tv_remark);
        tvApplyDate=findViewById(R.id.tv_apply_date);
        tvTitle=findViewById(R.id.tv_title);
        etContent=findViewById(R.id.et_content);
        tvCannel=findViewById(R.id.tv_cannel);
        tvOk=findViewById(R.id.tv_ok);
        tvCannel.setOnClickListener(cannelListener);
        // getParamBean both validates and writes the form into mBean, so it must run first; when
        // it returns false a toast has already explained why and nothing is sent.
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getParamBean()) {
                    // Only approvals of subtype "1" go through the photo upload; other approvals
                    // post directly, and any mode other than "2" takes the refuse request.
                    if ("2".equals(pageType)) {
                        if ("1".equals(mBean.getCarSubType())) {
                            uploadPhoto();
                        }else{
                            putAgress();
                        }
                    } else {
                        putRefuse();
                    }
                }
            }
        });
        // Runs after the listeners are attached, so the form is filled and the pickers are wired
        // as soon as the popup is created.
        setUIValue();
    }

    /**
     * Uploads the newly picked local photos and then approves; the approve request is sent only
     * from inside this method's success paths, so the bean's cleanImg is always set before
     * putAgress serializes it.
     */
    private void uploadPhoto() {
        // This progress dialog stays up across the upload; putAgress shows its own and dismisses
        // it when its reply arrives, while the upload failure path dismisses it here.
        MProgressDialog.showProgress(mContext, "上传文件中...");

        // Turns the photo list into local file paths to upload; when it yields nothing, the else
        // branch keeps the photos already on the record.
        List<String> list = AliOSSUtil.localMeadia2FilePaths(mPhotoListEdit);
        if (NullUtil.isNotNull(list)) {
            AliOSSUtil.instance().init(mContext).batchUploadImages(list, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The returned ETag is taken as the uploaded reference and merged with the
                    // list by photo2Str to form the stored image string.
                    uploadPhotoUrl = result.getETag();
                    mBean.setCleanImg(PhotoUtil.photo2Str(mPhotoListEdit,uploadPhotoUrl));
                    putAgress();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // On failure the bean's cleanImg is left unchanged and no approval is sent, so
                    // the user can press OK again.
                    Toast.makeText(mContext, "文件上传失败", Toast.LENGTH_SHORT).show();
                    MProgressDialog.dismissProgress();
                }
            });
        } else {
            // Nothing to upload, so photo2Str receives uploadPhotoUrl still set to "" and the
            // string is built from the list alone.
            mBean.setCleanImg(PhotoUtil.photo2Str(mPhotoListEdit,uploadPhotoUrl));
            putAgress();
        }
    }

    /**
     * Fills the form from mBean and, in approve mode only, makes the dictionary-backed fields
     * pickable; in refuse mode the driver fields are locked and no picker is attached.
     */
    private void setUIValue() {

        // Seeding the car type here means the required car-type check in getParamBean passes
        // without a new pick, even for subtypes the switch below does not handle.
        paramCheliangleixing=mBean.getCarType();

        if ("2".equals(pageType)) {
            tvTitle.setText("同意说明");
            etContent.setHint("请输入同意说明");
            // Each picker is built fresh on every tap from the current dictionary list, and the
            // selected row options1 is used as an index into that same systemDicts list, so the
            // picker rows must stay in the list's order.
            tvCheliangleixing.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Dict> systemDicts = MyUtils.getSystemDictsPer("vehicle_type");
                    OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            paramCheliangleixing=systemDicts.get(options1).getDictValue();
                            // The label goes to the view, while the value stored above is what
                            // later reaches the bean.
                            tvCheliangleixing.setText(systemDicts.get(options1).getDictLabel());
                        }
                    }).setSubmitText("确定")
                            .setCancelText("取消")
                            .setTitleText("请选择车辆类型")
                            .setSubCalSize(18)
                            .setTitleSize(14)
                            .setTitleColor(Color.BLACK)
                            .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                            .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                            .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                            .setContentTextSize(18)
                            .setCyclic(false, false, false)
                            .setSelectOptions(0, 0, 0)
                            .setOutSideCancelable(true)
                            .isDialog(true)
                            .build();

                    // Single-level data, so only options1 is meaningful in the select callback;
                    // the other two indexes are ignored.
                    pvCustomOptions.setPicker(MyUtils.dicts2Pickers(systemDicts));
                    pvCustomOptions.show();
                }
            });

            // Usage type, size and station can be picked only on washing records (subtype "1");
            // for other subtypes those views keep whatever setUIValue shows.
            if("1".equals(mBean.getCarSubType())){
                tvInfo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same picker pattern, writing paramCheliangyongtuleixing, which
                        // getParamBean requires for subtype "1".
                        List<Dict> systemDicts = MyUtils.getSystemDictsPer("vehicle_usage_type");
                        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                paramCheliangyongtuleixing=systemDicts.get(options1).getDictValue();
                                tvInfo.setText(systemDicts.get(options1).getDictLabel());
                            }
                        }).setSubmitText("确定")
                                .setCancelText("取消")
                                .setTitleText("请选择车辆用途类型")
                                .setSubCalSize(18)
                                .setTitleSize(14)
                                .setTitleColor(Color.BLACK)
                                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                                .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                                .setContentTextSize(18)
                                .setCyclic(false, false, false)
                                .setSelectOptions(0, 0, 0)
                                .setOutSideCancelable(true)
                                .isDialog(true)
                                .build();

                        pvCustomOptions.setPicker(MyUtils.dicts2Pickers(systemDicts));
                        pvCustomOptions.show();
                    }
                });
                tvCheliangdaxiao.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses getSystemDicts, not the Per variant, matching how the size label is
                        // resolved further down with getSystemDictLabel.
                        List<Dict> systemDicts = MyUtils.getSystemDicts("vehicle_size");
                        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                paramCheliangdaxiao=systemDicts.get(options1).getDictValue();
                                tvCheliangdaxiao.setText(systemDicts.get(options1).getDictLabel());
                            }
                        }).setSubmitText("确定")
                                .setCancelText("取消")
                                .setTitleText("请选择车辆大小")
                                .setSubCalSize(18)
                                .setTitleSize(14)
                                .setTitleColor(Color.BLACK)
                                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                                .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                                .setContentTextSize(18)
                                .setCyclic(false, false, false)
                                .setSelectOptions(0, 0, 0)
                                .setOutSideCancelable(true)
                                .isDialog(true)
                                .build();

                        pvCustomOptions.setPicker(MyUtils.dicts2Pickers(systemDicts));
                        pvCustomOptions.show();
                    }
                });
                // The station pick feeds paramYijixixiaozhandian, which getParamBean copies into
                // the bean without checking it.
                tvYijixixiaozhandian.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<Dict> systemDicts = MyUtils.getSystemDictsPer("primary_disinfection_station");
                        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                paramYijixixiaozhandian=systemDicts.get(options1).getDictValue();
                                tvYijixixiaozhandian.setText(systemDicts.get(options1).getDictLabel());
                            }
                        }).setSubmitText("确定")
                                .setCancelText("取消")
                                .setTitleText("请选择一级洗消站点")
                                .setSubCalSize(18)
                                .setTitleSize(14)
                                .setTitleColor(Color.BLACK)
                                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                                .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                                .setContentTextSize(18)
                                .setCyclic(false, false, false)
                                .setSelectOptions(0, 0, 0)
                                .setOutSideCancelable(true)
                                .isDialog(true)
                                .build();

                        pvCustomOptions.setPicker(MyUtils.dicts2Pickers(systemDicts));
                        pvCustomOptions.show();
                    }
                });
            }

        } else {
            // In refuse mode the three driver text fields become read-only, so only the remark in
            // etContent is entered; getParamBean in mode "1" reads nothing else.
            tvTitle.setText("拒绝说明");
            etContent.setHint("请输入拒绝说明");
            etName.setFocusable(false);
            etName.setEnabled(false);
            etIdcardnum.setFocusable(false);
            etIdcardnum.setEnabled(false);
            etPhone.setFocusable(false);
            etPhone.setEnabled(false);
        }


        // Plain fields are copied as-is, while the coded fields below are shown as dictionary
        // labels looked up from the bean's stored value.
        tvChepaihao.setText(mBean.getCarNumber());
        etName.setText(mBean.getName());
        etPhone.setText(mBean.getPhone());
        tvApplyDate.setText(mBean.getCreateTime());
        tvRemark.setText(mBean.getRemark());

        tvCheliangleixing.setText(MyUtils.getSystemDictLabelPer("vehicle_type", mBean.getCarType()));
        etIdcardnum.setText(mBean.getIdCard());
        tvShijianleixing.setText(MyUtils.getSystemDictLabel("vehicle_appointment_type", mBean.getCarSubType()));
        tvDidian.setText(mBean.getPlaceName());
        // Without a subtype the switch is skipped, so the place, date and info keys keep the
        // layout's own text.
        if (NullUtil.isNotNull(mBean.getCarSubType())) {
            switch (mBean.getCarSubType()) {
                // Washing records show the date with minutes and are the only case that makes the
                // extra washing block visible and loads the photo grid.
                case "1":// 一级洗消
                    tvDidianKey.setText("洗消站名称：");
                    tvDateKey.setText("预计到场时间：");
                    tvDate.setText(DateUtil.subyyyyMMddhhmm(mBean.getValidBeginTime()));
                    tvInfoKey.setText("车辆用途类型：");
                    tvInfo.setText(MyUtils.getSystemDictLabelPer("vehicle_usage_type", mBean.getCarRole()));
                    llXixiaoinfo.setVisibility(View.VISIBLE);
                    tvCheliangdaxiao.setText(MyUtils.getSystemDictLabel("vehicle_size", mBean.getCarSize()));
                    tvYijixixiaozhandian.setText(MyUtils.getSystemDictLabelPer("primary_disinfection_station", mBean.getDisinfectionStation()));

                    // Re-seeds all four picker values from the bean so an unchanged form still
                    // passes validation and writes the same values back.
                    paramYijixixiaozhandian=mBean.getDisinfectionStation();
                    paramCheliangleixing=mBean.getCarType();
                    paramCheliangyongtuleixing=mBean.getCarRole();
                    paramCheliangdaxiao=mBean.getCarSize();

                    // Approve mode gets the editable grid; otherwise the stored photos are shown
                    // read-only with Adapter4Photo.
                    if ("2".equals(pageType)) {
                        // Parses the stored image string into a fresh list; the same list object
                        // is shared with the adapter, so photos the adapter adds land in
                        // mPhotoListEdit for the size check and upload.
                        mPhotoListEdit = PhotoUtil.str2Photo(mBean.getCleanImg());
                        // An empty PictureInfo is appended after the stored images, so the list
                        // starts at stored count plus one; for example one stored photo gives a
                        // size of 2.
                        mPhotoListEdit.add(new PictureInfo());
                        // Both branches use a 5-column grid.
                        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 5));
                        Adapter4PhotoAdd photoAdapter = new Adapter4PhotoAdd(mPhotoListEdit, Adapter4PhotoAdd.FILE_TYPE_PHOTO, 1, 0);
                        rvPhoto.setAdapter(photoAdapter);
                    } else {
                        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 5));
                        Adapter4Photo photo = new Adapter4Photo(PhotoUtil.str2Photo(mBean.getCleanImg()));
                        rvPhoto.setAdapter(photo);
                    }

                    break;
                // Weighing records show only the day and hide the washing block, so only the car
                // type is kept as a param value.
                case "2":// 秤重
                    tvDidianKey.setText("称重站名称：");
                    tvDateKey.setText("预约称重日期：");
                    tvDate.setText(DateUtil.subyyyyMMdd(mBean.getValidBeginTime()));
                    tvInfoKey.setText("货物名称：");
                    tvInfo.setText(MyUtils.getSystemDictLabelPer("name_weighed_goods", mBean.getGoodsName()));
                    llXixiaoinfo.setVisibility(View.GONE);

                    paramCheliangleixing=mBean.getCarType();

                    break;
                // The entry case shows a range built from two day strings joined by "-", i.e.
                // begin date, a dash, then end date.
                case "3":
                    tvDidianKey.setText("养殖场名称：");
                    tvDateKey.setText("进场时间段：");
                    tvDate.setText(DateUtil.subyyyyMMdd(mBean.getValidBeginTime()) + "-" + DateUtil.subyyyyMMdd(mBean.getValidEndTime()));
                    tvInfoKey.setText("入场原因：");
                    tvInfo.setText(MyUtils.getSystemDictLabelPer("vehicle_entry_reason", mBean.getIntoType()));
                    llXixiaoinfo.setVisibility(View.GONE);

                    paramCheliangleixing=mBean.getCarType();

                    break;
                // Unknown subtypes change none of the subtype-specific labels or params.
                default:

                    break;
            }
        }

    }

    /**
     * Returns true when the form is complete and, as a side effect, copies it into mBean; all
     * checks come before any setter, so a false result leaves mBean as it was.
     */
    public boolean getParamBean() {

        // Mode "1" requires only a non-empty remark and stores it as the check remark; every other
        // mode runs the full checks below, where the remark is optional.
        if ("1".equals(pageType)) {
            if(NullUtil.isNull(etContent.getText().toString())){
                ToastUtil.show(mContext, "请输入审核意见");
                return false;
            }else {
                mBean.setCheckRemark(etContent.getText().toString());
            }
        } else {


            // Checks run in a fixed order and stop at the first failure, so only one toast is
            // shown per press.
            if (NullUtil.isNull(paramCheliangleixing)) {
                ToastUtil.show(mContext, "请选择车辆类型");
                return false;
            }
            if (NullUtil.isNull(etName.getText().toString())) {
                ToastUtil.show(mContext, "请输入司机姓名");
                return false;
            }
            if (NullUtil.isNull(etPhone.getText().toString())) {
                ToastUtil.show(mContext, "请输入联系电话");
                return false;
            }
            // Length is counted on the raw text, so exactly 11 characters passes; for example a
            // 10-digit number or one with a trailing space is refused.
            if (etPhone.getText().toString().length() != 11) {
                ToastUtil.show(mContext, "请输入正确的联系电话");
                return false;
            }

            // Washing records additionally require a usage type, a size and at least one photo;
            // the station value is not required.
            if("1".equals(mBean.getCarSubType())){
                if (NullUtil.isNull(paramCheliangyongtuleixing)) {
                    ToastUtil.show(mContext, "请选择车辆用途类型");
                    return false;
                }
                if (NullUtil.isNull(paramCheliangdaxiao)) {
                    ToastUtil.show(mContext, "请选择车辆大小");
                    return false;
                }

                // Because setUIValue appends one empty entry, a size of 1 means no photo was
                // added; 2 or more passes.
                if (mPhotoListEdit.size()<2) {
                    ToastUtil.show(mContext, "请上传一级洗消照片");
                    return false;
                }

                // These three are written only for subtype "1"; other subtypes keep their stored
                // values.
                mBean.setCarRole(paramCheliangyongtuleixing);
                mBean.setCarSize(paramCheliangdaxiao);
                mBean.setDisinfectionStation(paramYijixixiaozhandian);


            }

            // The remark is copied even when empty, replacing any earlier check remark on the
            // bean.
            mBean.setCheckRemark(etContent.getText().toString());

            mBean.setCarType(paramCheliangleixing);
            mBean.setName(etName.getText().toString());
            mBean.setIdCard(etIdcardnum.getText().toString());
            mBean.setPhone(etPhone.getText().toString());
        }


        return true;
    }


    /**
     * Sends the refusal with the whole bean as the JSON body; on a successful code it notifies
     * listeners, confirms and closes the popup.
     */
    private void putRefuse() {
        MProgressDialog.showProgress(mContext, "加载中...");

        // The record id is also sent as a one-element ids array, set on the bean just before
        // serializing.
        String[] ids = {mBean.getId()};
        mBean.setIds(ids);

        String url = "https://service.example/prod-api/app/doorCar/refuseCar";
        PostRequest postRequest = OkGo.<HttpResult>post(url);
        // The header is built from the token at call time, so a token missing from preferences is
        // sent as is.
        postRequest.headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken());
        // Tagging with this popup lets OkGo cancel this popup's pending requests by tag.
        postRequest.tag(this);
        postRequest.upJson(new Gson().toJson(mBean))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult body = response.body();
                        // CheckHttpCodeUtil.checkCode decides from the reply code whether the
                        // success branch runs; when it fails, neither the event nor the confirming
                        // toast is sent.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                                // Subscribers to CarApplyInfoRefreshMessageEvent use this to learn
                                // that a record changed.
                                EventBus.getDefault().post(new CarApplyInfoRefreshMessageEvent());
                                ToastUtil.show(mContext, "已拒绝");
                                dismiss();
                            } else {
                                ToastUtil.show(mContext, body.getMsg());
                            }
                        }
                        // Runs for both success and rejected codes, so the progress dialog always
                        // closes once a reply is parsed.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        // Network or parse errors only show a toast and close the progress; the
                        // popup stays open so the action can be retried.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }


    /**
     * Posts the approval with the serialized bean; the reply's data string decides whether the
     * popup closes at once or first asks about the vehicle library.
     */
    private void putAgress() {
        MProgressDialog.showProgress(mContext, "加载中...");

        String[] ids = {mBean.getId()};
        mBean.setIds(ids);

        String url = "https://service.example/prod-api/app/doorCar/approvedCar";
        PostRequest postRequest = OkGo.<HttpResultString>post(url);
        postRequest.headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken());
        postRequest.tag(this);
        postRequest.upJson(new Gson().toJson(mBean))
                .execute(new JSONCallBack<HttpResultString>(HttpResultString.class) {
                    @Override
                    public void onSuccess(Response<HttpResultString> response) {
                        HttpResultString body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                                // A data value of "300" makes the approval ask whether to update
                                // the vehicle library; any other value, including null, closes the
                                // popup right after the confirmation.
                                if("300".equals(body.getData())){
                                    EventBus.getDefault().post(new CarApplyInfoRefreshMessageEvent());
                                    ToastUtil.show(mContext, "审批成功");
                                    // The context is cast to AppCompatActivity to host the dialog,
                                    // so the popup must be created from such an activity for this
                                    // path to work.
                                    MessageDialog.show(((AppCompatActivity)mContext), "温馨提示", "是否更新车辆库信息？", "是", "否").setCancelButton(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            // Choosing "no" closes the popup; the approval is
                                            // already done and the refresh event already posted.
                                            dismiss();
                                            return false;
                                        }
                                    }).setOkButton(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {

                                            // Choosing "yes" posts the follow-up update, which
                                            // closes the popup itself on success.
                                            putAgress2();

                                            return false;
                                        }
                                    });
                                }else{
                                    EventBus.getDefault().post(new CarApplyInfoRefreshMessageEvent());
                                    ToastUtil.show(mContext, "审批成功");
                                    dismiss();
                                }
                            } else {
                                ToastUtil.show(mContext, body.getMsg());
                            }
                        }
                        // Dismissed right after the dialog is shown, so the follow-up question
                        // appears without a spinner behind it.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultString> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    /**
     * Sends the same bean, with ids reset, to the update endpoint after an approval; success
     * confirms and closes the popup, and unlike the other two requests it posts no refresh event.
     */
    private void putAgress2() {
        MProgressDialog.showProgress(mContext, "加载中...");

        String[] ids = {mBean.getId()};
        mBean.setIds(ids);

        String url = "https://service.example/prod-api/door/doorcarappointment/checkAfterUpdateCar";
        PostRequest postRequest = OkGo.<HttpResult>post(url);
        postRequest.headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken());
        postRequest.tag(this);
        postRequest.upJson(new Gson().toJson(mBean))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                                // Reached only after the approval has already posted its refresh
                                // event, so none is sent here.
                                ToastUtil.show(mContext, "更新成功");
                                dismiss();
                            } else {
                                ToastUtil.show(mContext, body.getMsg());
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        // A failure only shows a toast; the approval already succeeded, so the
                        // popup stays open with nothing left to undo.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }



    /**
     * FullScreenPopupView inflates this layout into the popup; every id looked up in onCreate must
     * exist in it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.cars_apply_info_edit;
    }


}
