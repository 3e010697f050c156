/*
 * Shows one 3D bin record in a centered popup, lets the user change its settings when editing is
 * allowed, and posts the edited record as JSON. onCreate binds the views, locks the inputs in
 * read-only mode, fills them from the passed record, and shows the row groups that match the bin
 * type code held in patamLtlx. The type picker rewrites that same code and the row visibility, and
 * the submit handler reads it to choose which fields to check and copy into a new record. putEdit
 * sends that record with the stored token; when the body code is 200 it posts a list-refresh event
 * on EventBus and closes the popup.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.LiaotaListRefreshMessageEvent;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.LiaoTa3DBean;
import com.soldenex.buchouthings.utils.Arith;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.MoneyTextWatcher;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 3D料塔编辑
 */
public class LiaoTa3DTocEditPopupView extends CenterPopupView {

    /**
     * Record passed in by the caller; used to fill the form and to supply the device uuid that
     * every submitted record carries, but never written back.
     */
    private LiaoTa3DBean.DataDTO data;
    /**
     * Kept for toasts, the progress dialog and the type picker builder, all of which need a
     * Context after the constructor returns.
     */
    private Context mContext;
    private LinearLayout ll_liaocangneizhijing, ll_liaocangzhongbu, ll_liaocangxiazuiti, ll_liaocangkuandu, ll_liaocangchangdu, ll_liaotaneigaodu;
    private LinearLayout ll_yuanzhuchangdu, ll_yuanzhuzhijing, ll_tuoqiukuandu;
    /**
     * Resolved once in the constructor; putEdit reads the token from it for the Authorization
     * header on every submit.
     */
    private final UserSharedprefenceUtil userSharedprefenceUtil;
    private TextView tv_liaota_total_height, tv_liaotaleixing, tv_name, tv_liaocangzhongbu, tv_liaocangxiazuiti, tv_liaota_banjing, tv_liaota_shangbuyuanzhutigaodu, tv_liaota_dibuzhuitigaodu;
    private TextView tv_liaotaweizhi, tv_liaotaneigaodu, tv_leidataneigaodu;
    private ImageView img_close;
    private EditText et_wuliaozhonglei,et_liaotaweizhi, et_liaotagaodu, et_liaotarongliang, et_liaotatongcangbanjing, et_liaotatongcangshijigaodu, et_liaotadibuzhuitigaodu, et_liaoweijianzhuanggaodu;
    /**
     * These three inputs appear only for type code "3" and map onto record fields that the other
     * types also use (ltcd, lttcbj, ltdbztgd).
     */
    private EditText et_yuanzhuchangdu,et_yuanzhuzhijing,et_tuoqiukuandu;
    private EditText et_liaocangkuandu, et_liaocangchangdu, et_rongliang;
    private Button btn_submit;

    /**
     * Unboxed in onCreate and in the type label click handler, so callers must pass a non-null
     * value.
     */
    private Boolean canEdit;

    /**
     * Only stores the arguments; the view fields stay null until the popup library calls onCreate,
     * so nothing here may touch them.
     */
    public LiaoTa3DTocEditPopupView(Context context, LiaoTa3DBean.DataDTO data, Boolean canEdit) {
        super(context);
        this.data = data;
        this.mContext = context;
        this.canEdit = canEdit;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(context);
    }
    /**
     * Current bin type code as a string, "0" to "3". It starts from the record in onCreate, the
     * picker replaces it, and the submit handler branches on it; a null or empty value blocks
     * submit with a toast, and any other unmatched value makes submit do nothing.
     */
    private String patamLtlx;

    /**
     * Runs after the layout from getImplLayoutId is inflated, so every findViewById below depends
     * on those ids being in that layout. Order matters: views are bound first, read-only locking
     * and text watchers are set next, and only then are the record values written into the fields.
     */
    @Override
    protected void onCreate() {
        super.onCreate();

        tv_liaotaleixing = (TextView) findViewById(R.id.tv_liaotaleixing);
        tv_name = (TextView) findViewById(R.id.tv_name);
        // Title joins department and device names with a hyphen; Java string concatenation prints
        // a null value as the text null.
        tv_name.setText(data.getDeptName()+"-"+data.getDeviceName());

        img_close = (ImageView) findViewById(R.id.img_close);

        // Closing discards any edits; nothing is sent unless the submit button is used.
        img_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        et_wuliaozhonglei = (EditText) findViewById(R.id.et_wuliaozhonglei);

        et_liaotaweizhi = (EditText) findViewById(R.id.et_liaotaweizhi);
        et_liaotagaodu = (EditText) findViewById(R.id.et_liaotagaodu);
        et_liaotarongliang = (EditText) findViewById(R.id.et_liaotarongliang);
        et_liaotatongcangbanjing = (EditText) findViewById(R.id.et_liaotatongcangbanjing);
        et_liaotatongcangshijigaodu = (EditText) findViewById(R.id.et_liaotatongcangshijigaodu);
        et_liaotadibuzhuitigaodu = (EditText) findViewById(R.id.et_liaotadibuzhuitigaodu);
        et_liaoweijianzhuanggaodu = (EditText) findViewById(R.id.et_liaoweijianzhuanggaodu);

        btn_submit = (Button) findViewById(R.id.btn_submit);

        ll_liaocangneizhijing = (LinearLayout) findViewById(R.id.ll_liaocangneizhijing);
        ll_liaocangzhongbu = (LinearLayout) findViewById(R.id.ll_liaocangzhongbu);
        ll_liaocangxiazuiti = (LinearLayout) findViewById(R.id.ll_liaocangxiazuiti);
        tv_liaocangzhongbu = (TextView) findViewById(R.id.tv_liaocangzhongbu);
        tv_liaocangxiazuiti = (TextView) findViewById(R.id.tv_liaocangxiazuiti);

        ll_liaocangkuandu = (LinearLayout) findViewById(R.id.ll_liaocangkuandu);
        ll_liaocangchangdu = (LinearLayout) findViewById(R.id.ll_liaocangchangdu);

        et_liaocangkuandu = (EditText) findViewById(R.id.et_liaocangkuandu);
        et_liaocangchangdu = (EditText) findViewById(R.id.et_liaocangchangdu);

        tv_liaotaweizhi = (TextView) findViewById(R.id.tv_liaotaweizhi);
        tv_liaotaneigaodu = (TextView) findViewById(R.id.tv_liaotaneigaodu);
        tv_leidataneigaodu = (TextView) findViewById(R.id.tv_leidataneigaodu);
        ll_liaotaneigaodu = (LinearLayout) findViewById(R.id.ll_liaotaneigaodu);
        ll_yuanzhuchangdu = (LinearLayout) findViewById(R.id.ll_yuanzhuchangdu);
        et_yuanzhuchangdu = (EditText) findViewById(R.id.et_yuanzhuchangdu);
        ll_yuanzhuzhijing = (LinearLayout) findViewById(R.id.ll_yuanzhuzhijing);
        et_yuanzhuzhijing = (EditText) findViewById(R.id.et_yuanzhuzhijing);
        ll_tuoqiukuandu = (LinearLayout) findViewById(R.id.ll_tuoqiukuandu);
        et_tuoqiukuandu = (EditText) findViewById(R.id.et_tuoqiukuandu);

        // Read-only mode: the first ten inputs lose both focus and enabled state, the three type-3
        // inputs are only disabled, and the submit button is removed, which leaves putEdit with no
        // way to be called. The dash hint shows in any field the record leaves empty.
        if(!canEdit){
            et_wuliaozhonglei.setFocusable(false);
            et_liaotaweizhi.setFocusable(false);
            et_liaotagaodu.setFocusable(false);
            et_liaotarongliang.setFocusable(false);
            et_liaotatongcangbanjing.setFocusable(false);
            et_liaotatongcangshijigaodu.setFocusable(false);
            et_liaotadibuzhuitigaodu.setFocusable(false);
            et_liaoweijianzhuanggaodu.setFocusable(false);
            et_liaocangkuandu.setFocusable(false);
            et_liaocangchangdu.setFocusable(false);

            et_wuliaozhonglei.setEnabled(false);
            et_liaotaweizhi.setEnabled(false);
            et_liaotagaodu.setEnabled(false);
            et_liaotarongliang.setEnabled(false);
            et_liaotatongcangbanjing.setEnabled(false);
            et_liaotatongcangshijigaodu.setEnabled(false);
            et_liaotadibuzhuitigaodu.setEnabled(false);
            et_liaoweijianzhuanggaodu.setEnabled(false);
            et_liaocangkuandu.setEnabled(false);
            et_liaocangchangdu.setEnabled(false);
            et_yuanzhuchangdu.setEnabled(false);
            et_yuanzhuzhijing.setEnabled(false);
            et_tuoqiukuandu.setEnabled(false);
            btn_submit.setVisibility(View.GONE);

            et_wuliaozhonglei.setHint("-");
            et_liaotaweizhi.setHint("-");
            et_liaotagaodu.setHint("-");
            et_liaotarongliang.setHint("-");
            et_liaotatongcangbanjing.setHint("-");
            et_liaotatongcangshijigaodu.setHint("-");
            et_liaotadibuzhuitigaodu.setHint("-");
            et_liaoweijianzhuanggaodu.setHint("-");
            et_liaocangkuandu.setHint("-");
            et_liaocangchangdu.setHint("-");
            et_yuanzhuchangdu.setHint("-");
            et_yuanzhuzhijing.setHint("-");
            et_tuoqiukuandu.setHint("-");
        }

        // Every numeric input gets a MoneyTextWatcher; et_liaotarongliang uses setDigits(4), the
        // rest setDigits(2). They are attached in both modes and before the setText calls further
        // down, so Android also runs them on the echoed record values.
        et_liaotagaodu.addTextChangedListener(new MoneyTextWatcher(et_liaotagaodu).setDigits(2));
        et_liaotarongliang.addTextChangedListener(new MoneyTextWatcher(et_liaotarongliang).setDigits(4));
        et_liaotatongcangbanjing.addTextChangedListener(new MoneyTextWatcher(et_liaotatongcangbanjing).setDigits(2));
        et_liaotatongcangshijigaodu.addTextChangedListener(new MoneyTextWatcher(et_liaotatongcangshijigaodu).setDigits(2));
        et_liaotadibuzhuitigaodu.addTextChangedListener(new MoneyTextWatcher(et_liaotadibuzhuitigaodu).setDigits(2));
        et_liaoweijianzhuanggaodu.addTextChangedListener(new MoneyTextWatcher(et_liaoweijianzhuanggaodu).setDigits(2));
        et_liaocangkuandu.addTextChangedListener(new MoneyTextWatcher(et_liaocangkuandu).setDigits(2));
        et_liaocangchangdu.addTextChangedListener(new MoneyTextWatcher(et_liaocangchangdu).setDigits(2));
        et_yuanzhuchangdu.addTextChangedListener(new MoneyTextWatcher(et_yuanzhuchangdu).setDigits(2));
        et_yuanzhuzhijing.addTextChangedListener(new MoneyTextWatcher(et_yuanzhuzhijing).setDigits(2));
        et_tuoqiukuandu.addTextChangedListener(new MoneyTextWatcher(et_tuoqiukuandu).setDigits(2));



        // 回显数据

        if(NullUtil.isNull(data.getMaterialType())){
            // A record without a material type gets a default text, so the first required-field
            // check on submit passes unless the user clears it.
            et_wuliaozhonglei.setText("进口玉米");
        }else {
            et_wuliaozhonglei.setText(NullUtil.nullToStr(data.getMaterialType()));
        }

        // [{"label": "筒形仓", "value": 0}, {"label": "方形仓", "value": 1}, {"label": "竖方仓", "value": 2}]


        patamLtlx = data.getLtlx();

        // Maps the stored code to its label; code "3" has a label here that the comment above does
        // not list.
        if ("1".equals(data.getLtlx())) {
            tv_liaotaleixing.setText("方形仓");
        }else if ("2".equals(data.getLtlx())){
            tv_liaotaleixing.setText("竖方仓");
        } else if ("0".equals(data.getLtlx())){
            tv_liaotaleixing.setText("筒形仓");
        } else if ("3".equals(data.getLtlx())) {
            tv_liaotaleixing.setText("罐状仓");
        }

        // Shows only the row groups the chosen type needs. Only type "3" touches ll_liaotaneigaodu
        // here, hiding it; for the other codes that row keeps its layout visibility.
        if ("0".equals(patamLtlx)) {
            ll_liaocangneizhijing.setVisibility(View.VISIBLE);
            ll_liaocangzhongbu.setVisibility(View.VISIBLE);
            ll_liaocangxiazuiti.setVisibility(View.VISIBLE);
            ll_liaocangkuandu.setVisibility(View.GONE);
            ll_liaocangchangdu.setVisibility(View.GONE);
            ll_yuanzhuchangdu.setVisibility(View.GONE);
            ll_yuanzhuzhijing.setVisibility(View.GONE);
            ll_tuoqiukuandu.setVisibility(View.GONE);

            tv_liaotaweizhi.setText("料塔位置");
            tv_liaotaneigaodu.setText("料塔内高度(米)");
            tv_liaocangzhongbu.setText("料塔中部圆柱高度(米)");
            tv_liaocangxiazuiti.setText("下椎体高度(米)");
        }else if ("1".equals(patamLtlx)){
            ll_liaocangneizhijing.setVisibility(View.GONE);
            ll_liaocangzhongbu.setVisibility(View.GONE);
            ll_liaocangxiazuiti.setVisibility(View.GONE);
            ll_liaocangkuandu.setVisibility(View.VISIBLE);
            ll_liaocangchangdu.setVisibility(View.VISIBLE);
            ll_yuanzhuchangdu.setVisibility(View.GONE);
            ll_yuanzhuzhijing.setVisibility(View.GONE);
            ll_tuoqiukuandu.setVisibility(View.GONE);

            tv_liaotaweizhi.setText("料仓位置");
            tv_liaotaneigaodu.setText("料仓内高度(米)");
        } else  if ("2".equals(patamLtlx)){
            ll_liaocangneizhijing.setVisibility(View.GONE);
            ll_liaocangzhongbu.setVisibility(View.VISIBLE);
            ll_liaocangxiazuiti.setVisibility(View.VISIBLE);
            ll_liaocangkuandu.setVisibility(View.VISIBLE);
            ll_liaocangchangdu.setVisibility(View.VISIBLE);
            ll_yuanzhuchangdu.setVisibility(View.GONE);
            ll_yuanzhuzhijing.setVisibility(View.GONE);
            ll_tuoqiukuandu.setVisibility(View.GONE);
            tv_liaotaweizhi.setText("料仓位置");
        } else if ("3".equals(patamLtlx)) {
            ll_liaocangneizhijing.setVisibility(View.GONE);
            ll_liaocangzhongbu.setVisibility(View.GONE);
            ll_liaocangxiazuiti.setVisibility(View.GONE);
            ll_liaocangkuandu.setVisibility(View.GONE);
            ll_liaocangchangdu.setVisibility(View.GONE);
            // Type "3" hides the inner height row, which matches submit skipping that field's
            // check and not setting ltgd for this type.
            ll_liaotaneigaodu.setVisibility(View.GONE);
            ll_yuanzhuchangdu.setVisibility(View.VISIBLE);
            ll_yuanzhuzhijing.setVisibility(View.VISIBLE);
            ll_tuoqiukuandu.setVisibility(View.VISIBLE);
            tv_liaotaweizhi.setText("料仓位置");
        }

        // Tapping the type label opens a list picker; in read-only mode the tap is ignored, so the
        // code cannot change.
        tv_liaotaleixing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!canEdit){
                    return;
                }
                // Array order defines the codes: the selected position becomes the code, for
                // example picking the third entry gives position 2 and code "2".
                String[] ltlxNames = new String[]{"筒形仓", "方形仓", "竖方仓", "罐状仓"};
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCenterList("请选择料仓类型", ltlxNames, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                tv_liaotaleixing.setText(ltlxNames[position]);
                                // Converting the position to a string keeps the same string
                                // comparisons working here, in the visibility block and in the
                                // submit handler.
                                patamLtlx = position+"";
                                //[{"label": "筒形仓", "value": 0}, {"label": "方形仓", "value": 1}, {"label": "竖方仓", "value": 2}]
                                if ("0".equals(patamLtlx)) {
                                    ll_liaocangneizhijing.setVisibility(View.VISIBLE);
                                    ll_liaocangzhongbu.setVisibility(View.VISIBLE);
                                    ll_liaocangxiazuiti.setVisibility(View.VISIBLE);
                                    ll_liaocangkuandu.setVisibility(View.GONE);
                                    ll_liaocangchangdu.setVisibility(View.GONE);
                                    ll_yuanzhuchangdu.setVisibility(View.GONE);
                                    ll_yuanzhuzhijing.setVisibility(View.GONE);
                                    ll_tuoqiukuandu.setVisibility(View.GONE);
                                    ll_liaotaneigaodu.setVisibility(View.VISIBLE);
                                    tv_liaotaweizhi.setText("料塔位置");
                                    tv_liaotaneigaodu.setText("料塔内高度(米)");
                                    tv_liaocangzhongbu.setText("料塔中部圆柱高度(米)");
                                    tv_liaocangxiazuiti.setText("下椎体高度(米)");
                                }else if ("1".equals(patamLtlx)){
                                    ll_liaocangneizhijing.setVisibility(View.GONE);
                                    ll_liaocangzhongbu.setVisibility(View.GONE);
                                    ll_liaocangxiazuiti.setVisibility(View.GONE);
                                    ll_liaocangkuandu.setVisibility(View.VISIBLE);
                                    ll_liaocangchangdu.setVisibility(View.VISIBLE);
                                    ll_yuanzhuchangdu.setVisibility(View.GONE);
                                    ll_yuanzhuzhijing.setVisibility(View.GONE);
                                    ll_tuoqiukuandu.setVisibility(View.GONE);
                                    ll_liaotaneigaodu.setVisibility(View.VISIBLE);
                                    tv_liaotaweizhi.setText("料仓位置");
                                    tv_liaotaneigaodu.setText("料仓内高度(米)");
                                } else  if ("2".equals(patamLtlx)){
                                    ll_liaotaneigaodu.setVisibility(View.VISIBLE);
                                    ll_liaocangneizhijing.setVisibility(View.GONE);
                                    ll_liaocangzhongbu.setVisibility(View.VISIBLE);
                                    ll_liaocangxiazuiti.setVisibility(View.VISIBLE);
                                    ll_liaocangkuandu.setVisibility(View.VISIBLE);
                                    ll_liaocangchangdu.setVisibility(View.VISIBLE);
                                    ll_yuanzhuchangdu.setVisibility(View.GONE);
                                    ll_yuanzhuzhijing.setVisibility(View.GONE);
                                    ll_tuoqiukuandu.setVisibility(View.GONE);
                                    tv_liaotaweizhi.setText("料仓位置");
                                    tv_liaotaneigaodu.setText("料仓内高度(米)");
                                    tv_liaocangzhongbu.setText("料仓中部几何体高度(米)");
                                    tv_liaocangxiazuiti.setText("下椎体高度(米)");
                                } else if ("3".equals(patamLtlx)) {
                                    ll_liaocangneizhijing.setVisibility(View.GONE);
                                    ll_liaocangzhongbu.setVisibility(View.GONE);
                                    ll_liaocangxiazuiti.setVisibility(View.GONE);
                                    ll_liaocangkuandu.setVisibility(View.GONE);
                                    ll_liaocangchangdu.setVisibility(View.GONE);
                                    ll_liaotaneigaodu.setVisibility(View.GONE);
                                    ll_yuanzhuchangdu.setVisibility(View.VISIBLE);
                                    ll_yuanzhuzhijing.setVisibility(View.VISIBLE);
                                    ll_tuoqiukuandu.setVisibility(View.VISIBLE);
                                    tv_liaotaweizhi.setText("料仓位置");
                                }
                            }
                        }).show();
            }
        });

        // Echoes the record into the inputs; NullUtil.nullToStr turns missing values into text the
        // EditText can take.
        et_liaotaweizhi.setText(NullUtil.nullToStr(data.getAddress()));
        et_liaotagaodu.setText(NullUtil.nullToStr(data.getLtgd()));
        et_liaotarongliang.setText(NullUtil.nullToStr(data.getBulkDensity()));
        // Displays twice the stored lttcbj value; for example a stored "1.25" becomes 2.5,
        // formatted by doubleToStr_noReserve. Submit halves it back.
        et_liaotatongcangbanjing.setText(ConvertUtil.doubleToStr_noReserve(Arith.mul(ConvertUtil.strToDouble(data.getLttcbj()),2.0)));
        et_liaotatongcangshijigaodu.setText(NullUtil.nullToStr(data.getLttcsjgd()));
        et_liaotadibuzhuitigaodu.setText(NullUtil.nullToStr(data.getLtdbztgd()));
        et_liaoweijianzhuanggaodu.setText(NullUtil.nullToStr(data.getLwjazgd()));
        et_liaocangkuandu.setText(NullUtil.nullToStr(data.getLtkd()));
        et_liaocangchangdu.setText(NullUtil.nullToStr(data.getLtcd()));
        // Type "3" shares record fields with the others: its length input reads ltcd like
        // et_liaocangchangdu, and et_tuoqiukuandu below reads ltdbztgd like
        // et_liaotadibuzhuitigaodu, matching what the type-3 submit branch writes.
        et_yuanzhuchangdu.setText(NullUtil.nullToStr(data.getLtcd()));
        // 半径存储，直径显示
        et_yuanzhuzhijing.setText(ConvertUtil.doubleToStr_noReserve(Arith.mul(ConvertUtil.strToDouble(data.getLttcbj()),2.0)));
        et_tuoqiukuandu.setText(NullUtil.nullToStr(data.getLtdbztgd()));

        // Submit validates the fields that belong to the current type and, only if all are filled,
        // builds a fresh record and calls putEdit.
        btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a record that arrived without a type and was never picked.
                if (NullUtil.isNull(patamLtlx)) {
                    ToastUtil.show(mContext,"请选择料仓类型");
                }else{
                    // A new record rather than the original, so only the fields set in the chosen
                    // branch carry values; Gson's default settings leave null fields out of the
                    // JSON body.
                    LiaoTa3DBean.DataDTO params = new LiaoTa3DBean.DataDTO();
                    //筒形仓
                    if ("0".equals(patamLtlx)) {
                        //物料种类
                        if (NullUtil.isNull(et_wuliaozhonglei.getText().toString())) {
                            ToastUtil.show(mContext, "请输入物料种类");
                        } else if (NullUtil.isNull(et_liaotarongliang.getText().toString())) {
                            ToastUtil.show(mContext, "请输入物料容重");
                        } else if (NullUtil.isNull(et_liaotaweizhi.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料塔位置");
                        }  else if (NullUtil.isNull(et_liaotagaodu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料塔内高度");
                        } else if (NullUtil.isNull(et_liaoweijianzhuanggaodu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入雷达高度");
                        } else if (NullUtil.isNull(et_liaotatongcangbanjing.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料塔内直径");
                        } else if (NullUtil.isNull(et_liaotatongcangshijigaodu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料塔中部圆柱高度");
                        }  else if (NullUtil.isNull(et_liaotadibuzhuitigaodu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料塔下锥体内高度");
                        } else {
                            // The uuid copied from the original record is what identifies the
                            // device being updated.
                            params.setDeviceUuid(data.getDeviceUuid());
                            params.setMaterialType(et_wuliaozhonglei.getText().toString());
                            params.setLtlx(patamLtlx);
                            params.setAddress(et_liaotaweizhi.getText().toString());
                            params.setLtgd(et_liaotagaodu.getText().toString());
                            params.setBulkDensity(et_liaotarongliang.getText().toString());
                            // Converts the displayed diameter back to the stored value; for
                            // example an input of 3 gives Arith.div(3.0, 2.0), which is 1.5, sent
                            // as lttcbj.
                            params.setLttcbj(ConvertUtil.doubleToStr_noReserve(Arith.div(ConvertUtil.strToDouble(et_liaotatongcangbanjing.getText().toString()), 2.0)));
                            params.setLttcsjgd(et_liaotatongcangshijigaodu.getText().toString());
                            params.setLtdbztgd(et_liaotadibuzhuitigaodu.getText().toString());
                            params.setLwjazgd(et_liaoweijianzhuanggaodu.getText().toString());
                            // Validation passed, so the request is sent; the popup stays open
                            // until the response arrives.
                            putEdit(params);
                        }
                    } else if ("1".equals(patamLtlx)) {
                        //物料种类
                        if (NullUtil.isNull(et_wuliaozhonglei.getText().toString())) {
                            ToastUtil.show(mContext, "请输入物料种类");
                        } else if (NullUtil.isNull(et_liaotarongliang.getText().toString())) {
                            ToastUtil.show(mContext, "请输入物料容重");
                        } else if (NullUtil.isNull(et_liaotaweizhi.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料仓位置");
                        } else if (NullUtil.isNull(et_liaotagaodu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料仓内高度");
                        } else if (NullUtil.isNull(et_liaoweijianzhuanggaodu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入雷达高度");
                        } else if (NullUtil.isNull(et_liaocangkuandu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料仓宽度");
                        } else if (NullUtil.isNull(et_liaocangchangdu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料仓长度");
                        } else {
                            params.setDeviceUuid(data.getDeviceUuid());
                            params.setMaterialType(et_wuliaozhonglei.getText().toString());
                            params.setLtlx(patamLtlx);
                            params.setAddress(et_liaotaweizhi.getText().toString());
                            params.setLtgd(et_liaotagaodu.getText().toString());
                            params.setBulkDensity(et_liaotarongliang.getText().toString());
                            params.setLttcbj(ConvertUtil.doubleToStr_noReserve(Arith.div(ConvertUtil.strToDouble(et_liaotatongcangbanjing.getText().toString()), 2.0)));
                            params.setLttcsjgd(et_liaotatongcangshijigaodu.getText().toString());
                            params.setLtdbztgd(et_liaotadibuzhuitigaodu.getText().toString());
                            params.setLwjazgd(et_liaoweijianzhuanggaodu.getText().toString());
                            // Type "1" additionally sends ltcd and ltkd, which type "0" leaves
                            // out.
                            params.setLtcd(et_liaocangchangdu.getText().toString());
                            params.setLtkd(et_liaocangkuandu.getText().toString());
                            putEdit(params);
                        }
                    } else if ("2".equals(patamLtlx)) {
                        //物料种类
                        if (NullUtil.isNull(et_wuliaozhonglei.getText().toString())) {
                            ToastUtil.show(mContext, "请输入物料种类");
                        } else if (NullUtil.isNull(et_liaotarongliang.getText().toString())) {
                            ToastUtil.show(mContext, "请输入物料容重");
                        } else if (NullUtil.isNull(et_liaotaweizhi.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料仓位置");
                        } else if (NullUtil.isNull(et_liaotagaodu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料仓内高度");
                        } else if (NullUtil.isNull(et_liaoweijianzhuanggaodu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入雷达高度");
                        } else if (NullUtil.isNull(et_liaocangkuandu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料仓宽度");
                        } else if (NullUtil.isNull(et_liaocangchangdu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料仓长度");
                        } else if (NullUtil.isNull(et_liaotatongcangshijigaodu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料仓中部几何体高度");
                        } else if (NullUtil.isNull(et_liaotadibuzhuitigaodu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料塔下锥体内高度");
                        } else {
                            params.setDeviceUuid(data.getDeviceUuid());
                            params.setMaterialType(et_wuliaozhonglei.getText().toString());
                            params.setLtlx(patamLtlx);
                            params.setAddress(et_liaotaweizhi.getText().toString());
                            params.setLtgd(et_liaotagaodu.getText().toString());
                            params.setBulkDensity(et_liaotarongliang.getText().toString());
                            params.setLttcbj(ConvertUtil.doubleToStr_noReserve(Arith.div(ConvertUtil.strToDouble(et_liaotatongcangbanjing.getText().toString()), 2.0)));
                            params.setLttcsjgd(et_liaotatongcangshijigaodu.getText().toString());
                            params.setLtdbztgd(et_liaotadibuzhuitigaodu.getText().toString());
                            params.setLwjazgd(et_liaoweijianzhuanggaodu.getText().toString());
                            params.setLtcd(et_liaocangchangdu.getText().toString());
                            params.setLtkd(et_liaocangkuandu.getText().toString());
                            params.setLttcsjgd(et_liaotatongcangshijigaodu.getText().toString());
                            params.setLtdbztgd(et_liaotadibuzhuitigaodu.getText().toString());
                            putEdit(params);
                        }
                    } else if ("3".equals(patamLtlx)) {
                        //物料种类
                        if (NullUtil.isNull(et_wuliaozhonglei.getText().toString())) {
                            ToastUtil.show(mContext, "请输入物料种类");
                        } else if (NullUtil.isNull(et_liaotarongliang.getText().toString())) {
                            ToastUtil.show(mContext, "请输入物料容重");
                        } else if (NullUtil.isNull(et_liaotaweizhi.getText().toString())) {
                            ToastUtil.show(mContext, "请输入料仓位置");
                        } else if (NullUtil.isNull(et_liaoweijianzhuanggaodu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入雷达高度");
                        } else if (NullUtil.isNull(et_yuanzhuchangdu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入圆柱长度");
                        } else if (NullUtil.isNull(et_yuanzhuzhijing.getText().toString())) {
                            ToastUtil.show(mContext, "请输入圆柱直径");
                        } else if (NullUtil.isNull(et_tuoqiukuandu.getText().toString())) {
                            ToastUtil.show(mContext, "请输入椭球宽度");
                        } else {
                            params.setDeviceUuid(data.getDeviceUuid());
                            params.setMaterialType(et_wuliaozhonglei.getText().toString());
                            params.setLtlx(patamLtlx);
                            params.setAddress(et_liaotaweizhi.getText().toString());
                            params.setBulkDensity(et_liaotarongliang.getText().toString());
                            params.setLwjazgd(et_liaoweijianzhuanggaodu.getText().toString());
                            // The type-3 inputs are written into ltcd, lttcbj (halved, as with the
                            // other diameter) and ltdbztgd, the same record fields the form reads
                            // them from when it opens.
                            params.setLtcd(et_yuanzhuchangdu.getText().toString());
                            params.setLttcbj(ConvertUtil.doubleToStr_noReserve(Arith.div(ConvertUtil.strToDouble(et_yuanzhuzhijing.getText().toString()), 2.0)));
                            params.setLtdbztgd(et_tuoqiukuandu.getText().toString());
                            putEdit(params);
                        }
                    }
                }

            }
        });
    }


    /**
     * Sends the edited record and handles the reply. The progress dialog opens first and both
     * callbacks close it, so every request completes with the dialog dismissed.
     */
    private void putEdit(LiaoTa3DBean.DataDTO params) {
        MProgressDialog.showProgress(mContext, "加载中...");
        Gson gson = new Gson();
        String url = "https://aiot.example/prod-api/app/laser/materialtower/updateLaserMaterialTower";
        // The body is the Gson JSON of params, and the bearer token comes from shared preferences;
        // the request is tagged with this popup.
        PostRequest<LiaoTa3DBean> postRequest = OkGo.<LiaoTa3DBean>post(url).headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this)
                .upJson(gson.toJson(params));
        postRequest.execute(new JSONCallBack<LiaoTa3DBean>(LiaoTa3DBean.class) {
            @Override
            public void onSuccess(Response<LiaoTa3DBean> response) {
                LiaoTa3DBean resultBean = response.body();
                // Success is judged by the code field in the response body, not only by the HTTP
                // status: 200 shows a toast, posts a refresh event so subscribed lists reload, and
                // dismisses the popup.
                if (resultBean.getCode() == 200) {
                    ToastUtil.show(mContext, "设置成功");
                    EventBus.getDefault().post(new LiaotaListRefreshMessageEvent(true));
                    dismiss();
                }else {
                    // Any other body code keeps the popup open with the server message, or a fixed
                    // fallback when the message is empty.
                    ToastUtil.show(mContext, NullUtil.isNotNull(resultBean.getMsg())?resultBean.getMsg():"修改失败");
                }
                // Runs after either branch, so the dialog closes even when the body code is not
                // 200.
                MProgressDialog.dismissProgress();
            }
            @Override
            public void onError(Response<LiaoTa3DBean> response) {
                // Transport or parse failures land here; the popup stays open with the user's
                // input, so submit can be pressed again.
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * Returns the text of et_rongliang, or null when that field holds no view.
     */
    public String getRongliang() {
        if (NullUtil.isNotNull(et_rongliang)) {
            return et_rongliang.getText().toString();
        } else {
            return null;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_liaota_3d_edit;
    }
}
