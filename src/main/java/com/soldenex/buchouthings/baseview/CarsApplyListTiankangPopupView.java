/*
 * A centred popup for booking a vehicle. The user picks an appointment type and then a place, and
 * the popup builds a visitor page URL from those choices and shares it on the WEIXIN platform,
 * either as a QR code image or as a web link card. onCreate starts getDeptList at once. The
 * response sorts departments into three place lists by tissue type. The click handlers share
 * carSubType and strDidian. Choosing a type clears the place, and the place picker and both share
 * actions refuse to run until a type is set.
 */
package com.soldenex.buchouthings.baseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.HttpResultDeptNameBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.BarcodeEncoderColor;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆预约-天康
 */
public class CarsApplyListTiankangPopupView extends CenterPopupView {
    /**
     * Used for pickers, toasts and progress, and cast to Activity by both share handlers, so the
     * popup must be built with an Activity context.
     */
    private Context mContext;//上下文
    private final UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Holds the dictionary value of the chosen type. Only "1", "2" and "3" select a place list and
     * a place label. While it is null or empty, the place picker and both share buttons show a
     * toast and return.
     */
    String carSubType;//车辆类型
    /**
     * Filled by getDeptList with entries whose tissue type is "sys_tissue_21", and read when
     * carSubType is "1".
     */
    List<HttpResultDeptNameBean.DataBean> xixiaozhanList = new ArrayList<>();//洗消站地点
    /**
     * Filled with entries whose tissue type is "sys_tissue_22", and read when carSubType is "2".
     */
    List<HttpResultDeptNameBean.DataBean> chengzhongzhanList = new ArrayList<>();//称重站地点
    /**
     * Filled with entries whose tissue type is "sys_tissue_1" or "sys_tissue_2", and read when
     * carSubType is "3".
     */
    List<HttpResultDeptNameBean.DataBean> yangzhichangList = new ArrayList<>();//养殖场地点
    /**
     * Dept id of the chosen place. While it is null or empty, the shared URL carries no place
     * parameter.
     */
    String strDidian;//选中的地点

    public CarsApplyListTiankangPopupView(Context context, String carSubType) {
        super(context);
        this.mContext = context;
        // Supplies the dept id, user id and token used in the request and in both share URLs.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(context);
        this.carSubType = carSubType;
    }

    //创建弹窗回调
    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llErweima = findViewById(R.id.ll_erweima);
        LinearLayout llHtml = findViewById(R.id.ll_html);
        ImageView imgClose = findViewById(R.id.img_close);
        LinearLayout llType = findViewById(R.id.ll_type);
        LinearLayout llPlace = findViewById(R.id.ll_place);
        final TextView tvType = findViewById(R.id.tv_type);
        final TextView tvPlace = findViewById(R.id.tv_place);
        final TextView tvPlaceKey = findViewById(R.id.tv_place_key);
        // A type passed to the constructor is shown by its dictionary label at once, so the place
        // picker can open without choosing a type first.
        if (NullUtil.isNotNull(carSubType)) {
            tvType.setText(MyUtils.getSystemDictLabel("vehicle_appointment_type", carSubType));
        }
        // The request is asynchronous. Until it succeeds, the place picker opens with an empty
        // list.
        getDeptList();
        llType.setOnClickListener(v -> {
            // The dictionary is read again on each click. The picker is filled from this same
            // list, so options1 indexes straight into systemDicts.
            List<Dict> systemDicts = MyUtils.getSystemDicts("vehicle_appointment_type");
            OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvType.setText(systemDicts.get(options1).getDictLabel());//设置显示文本
                    carSubType = systemDicts.get(options1).getDictValue();//记录当前选中类型
                    // Any other dictionary value still sets carSubType but leaves the place label
                    // and hint as they were.
                    if ("1".equals(carSubType)) {
                        tvPlaceKey.setText("洗消站：");
                        tvPlace.setHint("请选择洗消站");
                    } else if ("2".equals(carSubType)) {
                        tvPlaceKey.setText("称重站：");
                        tvPlace.setHint("请选择称重站");
                    } else if ("3".equals(carSubType)) {
                        tvPlaceKey.setText("养殖场：");
                        tvPlace.setHint("请选择养殖场");
                    }
                    //选择后重置下destination
                    tvPlace.setText("");
                    // The old id belongs to the previous type's list, so keeping it would send a
                    // place that does not match the new type.
                    strDidian = "";
                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("请选择类型")//标题
                    .setSubCalSize(18)//确定和取消文字大小
                    .setTitleSize(14)//标题文字大小
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                    .setContentTextSize(18)//滚轮文字大小
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)//设置默认选中项
                    .setOutSideCancelable(true)//点击外部dismiss default true
                    .isDialog(true)//是否显示为对话框样式
                    .build();
            pvOptions.setPicker(MyUtils.dicts2Pickers(systemDicts));//添加数据
            pvOptions.show();
        });
        llPlace.setOnClickListener(v -> {
            if (NullUtil.isNull(carSubType)) {
                ToastUtil.show(mContext, "请先选择类型");
                return;
            }
            // Names are added in list order, so a picker index is also the index into the matching
            // source list.
            List<String> list = new ArrayList<>();
            if ("1".equals(carSubType)) {
                //显示洗消站列表
                for (HttpResultDeptNameBean.DataBean dataBean : xixiaozhanList) {
                    list.add(dataBean.getDeptName());
                }
            } else if ("2".equals(carSubType)) {
                //显示称重站列表
                for (HttpResultDeptNameBean.DataBean dataBean : chengzhongzhanList) {
                    list.add(dataBean.getDeptName());
                }
            } else if ("3".equals(carSubType)) {
                //显示养殖场列表
                for (HttpResultDeptNameBean.DataBean dataBean : yangzhichangList) {
                    list.add(dataBean.getDeptName());
                }
            }
            // 条件选择器初始化
            OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (options1 < 0 || options1 >= list.size()) return;
                    tvPlace.setText(list.get(options1));//选的哪个地方
                    if ("1".equals(carSubType)) {
                        //洗消站
                        strDidian = xixiaozhanList.get(options1).getDeptId();
                    } else if ("2".equals(carSubType)) {
                        //称重站
                        strDidian = chengzhongzhanList.get(options1).getDeptId();
                    } else if ("3".equals(carSubType)) {
                        //养殖场
                        strDidian = yangzhichangList.get(options1).getDeptId();
                    }
                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("请选择地点")//标题
                    .setSubCalSize(18)//确定和取消文字大小
                    .setTitleSize(14)//标题文字大小
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                    .setContentTextSize(18)//滚轮文字大小
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)//设置默认选中项
                    .setOutSideCancelable(true)//点击外部dismiss default true
                    .isDialog(true)//是否显示为对话框样式
                    .build();
            pvOptions.setPicker(list);//添加数据
            pvOptions.show();
        });
        llErweima.setOnClickListener(v -> {
            //生成二维码
            if (NullUtil.isNull(carSubType)) {
                ToastUtil.show(mContext, "请选择类型");
                return;
            }
            // The date is now plus 24*60*60*1000 = 86,400,000 ms, formatted as yyyy-MM-dd, so the
            // link carries the day after the share. The string is built the same way as in the web
            // link handler.
            String url = "http://portal.example/aiotVisitor/index.html#/pages/vehicle/index?deptId=" + userSharedprefenceUtil.getDeptId() + "&youxiaoDate=" + ConvertUtil.longDateToStrDate(System.currentTimeMillis() + (24 * 60 * 60 * 1000), "yyyy-MM-dd") + "&platform=0&id=" + userSharedprefenceUtil.getUserId() + "&carSubType=" + carSubType;
            if (NullUtil.isNotNull(strDidian)) {
                url += "&place=" + strDidian;
            }
            try {
                // The QR image is 400 by 400 pixels. It is shared only when the WEIXIN app is
                // installed, and otherwise nothing happens. Any exception from encoding or sharing
                // is dropped.
                Bitmap bitmap = new BarcodeEncoderColor().encodeBitmap(url, BarcodeFormat.QR_CODE, 400, 400);
                if (UMShareAPI.get(mContext).isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                    UMImage thumb = new UMImage(mContext, bitmap);//参数2可以是bitmap,也可以是url,网络或本地图片
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(thumb)
                            .share();
                }
            } catch (Exception ignored) {

            }
            //分享后关掉父弹窗
            dismiss();
        });
        llHtml.setOnClickListener(v -> {
            //分享网页链接
            if (NullUtil.isNull(carSubType)) {
                ToastUtil.show(mContext, "请选择类型");
                return;
            }
            // Same URL as the QR handler, so both share paths point to the same page with the same
            // parameters.
            String url = "http://portal.example/aiotVisitor/index.html#/pages/vehicle/index?deptId=" + userSharedprefenceUtil.getDeptId() + "&youxiaoDate=" + ConvertUtil.longDateToStrDate(System.currentTimeMillis() + (24 * 60 * 60 * 1000), "yyyy-MM-dd") + "&platform=0&id=" + userSharedprefenceUtil.getUserId() + "&carSubType=" + carSubType;
            if (NullUtil.isNotNull(strDidian)) {
                url += "&place=" + strDidian;
            }
            // Shared as a web card with a title, a description and the app logo as thumbnail.
            // Unlike the QR path, there is no install check before sharing.
            UMWeb web = new UMWeb(url);
            web.setTitle("车辆预约入场");
            web.setDescription("请填写车辆信息");
            Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
            web.setThumb(new UMImage(mContext, mBitmap));  //缩略图
            new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .share();
            //分享后关掉父弹窗
            dismiss();
        });

        //点击关闭
        imgClose.setOnClickListener(v -> {
            dismiss();
        });
    }


    //获取部门列表
    private void getDeptList() {
        // The progress dialog is closed in both the success and error callbacks.
        MProgressDialog.showProgress(mContext);
        BaseParam baseParam = new BaseParam();
        baseParam.setDeptId(userSharedprefenceUtil.getDeptId());
        // Posts the user's dept id as a JSON body with a bearer token. Tagging with this lets OkGo
        // cancel the request by this popup's tag.
        OkGo.<HttpResultDeptNameBean>post("https://portal.example/prod-api/app/dept/getDeptList")//
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)//
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultDeptNameBean>(HttpResultDeptNameBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeptNameBean> response) {
                        HttpResultDeptNameBean getDeptNameBean = response.body();
                        // When checkCode rejects the response code, the lists keep their contents
                        // and only the progress dialog is closed.
                        if (CheckHttpCodeUtil.checkCode(mContext, getDeptNameBean.getCode(), getDeptNameBean.getMsg())) {
                            List<HttpResultDeptNameBean.DataBean> data = getDeptNameBean.getData();
                            // The lists are cleared only when data is present, so an empty result
                            // leaves any earlier contents in place.
                            if (NullUtil.isNotNull(data)) {
                                xixiaozhanList.clear();
                                chengzhongzhanList.clear();
                                yangzhichangList.clear();
                                // The tissue-type tests compare against different strings, so each
                                // entry lands in at most one list, and entries of other types are
                                // ignored.
                                for (HttpResultDeptNameBean.DataBean dataBean : data) {
                                    if ("sys_tissue_21".equals(dataBean.getTissueType())) {
                                        xixiaozhanList.add(dataBean);
                                    }
                                    if ("sys_tissue_22".equals(dataBean.getTissueType())) {
                                        chengzhongzhanList.add(dataBean);
                                    }
                                    if ("sys_tissue_1".equals(dataBean.getTissueType()) || "sys_tissue_2".equals(dataBean.getTissueType())) {
                                        yangzhichangList.add(dataBean);
                                    }
                                }
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeptNameBean> response) {
                        super.onError(response);
                        MProgressDialog.dismissProgress();
                        // A failed request closes the whole popup, because no place could be
                        // offered.
                        dismiss();
                        ToastUtil.showError(mContext, "地点获取出错");
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        // Layout that supplies every view ID looked up in onCreate.
        return R.layout.popup_cars_apply_tiankang;
    }
}
