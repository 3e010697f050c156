/*
 * Shows a centered popup for viewing and editing the geometry settings of one feed-tower record,
 * then sends the edited record to a server. onCreate binds the form, locks it when the user lacks
 * the edit permission, fills it from the passed record and shows only the rows that fit the bin
 * type code 0 to 3. Tapping the type label lets an editor pick a new code, which re-applies the
 * same row visibility. Tapping submit checks the visible fields for that code, builds a fresh
 * record and hands it to putEdit, which posts it as JSON and, on a 200 code, broadcasts a list
 * refresh and closes the popup. The type code held in patamLtlx is the state that links the
 * initial fill, the picker and the submit handler.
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
import com.soldenex.buchouthings.utils.MyUtils;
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
 * Keeps the record and a preferences helper for its lifetime; all view fields are looked up in
 * onCreate, so they are null until the popup has been created.
 */
public class LiaoTa3DEditPopupView extends CenterPopupView {
    private Context mContext;
    /**
     * Record the popup was opened for; it is only read. It seeds the form and supplies the device
     * id, while submit builds a separate record instead of changing this one.
     */
    private LiaoTa3DBean.DataDTO data;
    private TextView tv_liaotaleixing,tv_name;
    private ImageView img_close;
    private EditText et_wuliaozhonglei,et_liaotaweizhi,et_liaotagaodu,et_liaotarongliang,et_liaotatongcangbanjing,
            et_liaotatongcangshijigaodu,et_liaotadibuzhuitigaodu,et_liaoweijianzhuanggaodu,et_rongliang,et_liaocangkuandu,et_liaocangchangdu;
    private LinearLayout ll_liaocangneizhijing,ll_liaocangzhongbu,ll_liaocangxiazuiti,ll_liaocangkuandu,ll_liaocangchangdu,ll_liaotaneigaodu, ll_yuanzhuchangdu, ll_yuanzhuzhijing, ll_tuoqiukuandu;
    private EditText et_yuanzhuchangdu, et_yuanzhuzhijing, et_tuoqiukuandu;
    private TextView tv_liaota_dibuzhuitigaodu,tv_liaocangxiazuiti,tv_liaocangzhongbu,tv_liaota_total_height,tv_liaota_shangbuyuanzhutigaodu,tv_liaota_banjing,tv_liaotaweizhi,tv_liaotaneigaodu,tv_leidataneigaodu;
    private Button btn_submit;
    /**
     * Bin type code as a string. It is set from the record in onCreate, replaced by the picker's
     * index, and read by submit to choose which fields to check and send. If the record has no
     * type it stays null, and submit then stops with a prompt.
     */
    private String patamLtlx;
    /**
     * Supplies the token for the Authorization header in putEdit; fetched once here and reused for
     * every request.
     */
    private final UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Only stores the record, context and preferences helper; all view binding waits for onCreate.
     */
    public LiaoTa3DEditPopupView(Context context, LiaoTa3DBean.DataDTO data) {
        super(context);
        this.data = data;
        mContext = context;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_liaotaleixing = findViewById(R.id.tv_liaotaleixing);
        tv_name=findViewById(R.id.tv_name);
        // The title joins department and device name with a dash, so department A and device B
        // show as A-B.
        tv_name.setText(data.getDeptName()+"-"+data.getDeviceName());
        img_close = findViewById(R.id.img_close);
        et_wuliaozhonglei = findViewById(R.id.et_wuliaozhonglei);
        et_liaotaweizhi = findViewById(R.id.et_liaotaweizhi);
        et_liaotagaodu = findViewById(R.id.et_liaotagaodu);
        et_liaotarongliang = findViewById(R.id.et_liaotarongliang);
        et_liaotatongcangbanjing = findViewById(R.id.et_liaotatongcangbanjing);
        et_liaotatongcangshijigaodu = findViewById(R.id.et_liaotatongcangshijigaodu);
        tv_liaocangzhongbu = findViewById(R.id.tv_liaocangzhongbu);
        tv_liaocangxiazuiti = findViewById(R.id.tv_liaocangxiazuiti);
        et_liaotadibuzhuitigaodu = findViewById(R.id.et_liaotadibuzhuitigaodu);
        et_liaoweijianzhuanggaodu = findViewById(R.id.et_liaoweijianzhuanggaodu);
        btn_submit = findViewById(R.id.btn_submit);

        ll_liaocangneizhijing = findViewById(R.id.ll_liaocangneizhijing);
        ll_liaocangzhongbu = findViewById(R.id.ll_liaocangzhongbu);
        ll_liaocangxiazuiti = findViewById(R.id.ll_liaocangxiazuiti);

        ll_liaocangkuandu=findViewById(R.id.ll_liaocangkuandu);
        ll_liaocangchangdu=findViewById(R.id.ll_liaocangchangdu);
        et_liaocangkuandu=findViewById(R.id.et_liaocangkuandu);
        et_liaocangchangdu=findViewById(R.id.et_liaocangchangdu);

        tv_liaotaweizhi=findViewById(R.id.tv_liaotaweizhi);
        tv_liaotaneigaodu=findViewById(R.id.tv_liaotaneigaodu);

        tv_leidataneigaodu= findViewById(R.id.tv_leidataneigaodu);
        ll_liaotaneigaodu = findViewById(R.id.ll_liaotaneigaodu);
        ll_yuanzhuchangdu = findViewById(R.id.ll_yuanzhuchangdu);
        et_yuanzhuchangdu = findViewById(R.id.et_yuanzhuchangdu);
        ll_yuanzhuzhijing = findViewById(R.id.ll_yuanzhuzhijing);
        et_yuanzhuzhijing = findViewById(R.id.et_yuanzhuzhijing);
        ll_tuoqiukuandu = findViewById(R.id.ll_tuoqiukuandu);
        et_tuoqiukuandu = findViewById(R.id.et_tuoqiukuandu);

        // The permission is checked once, and the captured result is also read by the type label's
        // click handler. A viewer can then neither type, pick a type nor submit.
        boolean canEdit = MyUtils.checkPermission(mContext,"mobile:report:feedTower3D:TowerEdit");
        if (!canEdit){
            // Read-only mode: the first ten fields lose focus, all thirteen fields are disabled,
            // the submit button is removed and every hint becomes a dash, so an empty value shows
            // as "-" instead of an input prompt.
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
			

            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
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
        // Closing only dismisses the popup; nothing typed is sent.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        //料塔高度
        et_liaotagaodu.addTextChangedListener(new MoneyTextWatcher(et_liaotagaodu).setDigits(2));
        //物料容量
        et_liaotarongliang.addTextChangedListener(new MoneyTextWatcher(et_liaotarongliang).setDigits(4));
        //料塔桶仓直径
        et_liaotatongcangbanjing.addTextChangedListener(new MoneyTextWatcher(et_liaotatongcangbanjing).setDigits(2));
        //料塔桶仓实际高度
        et_liaotatongcangshijigaodu.addTextChangedListener(new MoneyTextWatcher(et_liaotatongcangshijigaodu).setDigits(2));
        //料塔桶仓下锥体高度
        et_liaotadibuzhuitigaodu.addTextChangedListener(new MoneyTextWatcher(et_liaotadibuzhuitigaodu).setDigits(2));
        //料塔雷达距料位底建筑高度
        et_liaoweijianzhuanggaodu.addTextChangedListener(new MoneyTextWatcher(et_liaoweijianzhuanggaodu).setDigits(2));

        // Width and length get the same digit setting of 2 as the heights; the density field above
        // is the only one set to 4.
        et_liaocangkuandu.addTextChangedListener(new MoneyTextWatcher(et_liaocangkuandu).setDigits(2));
        et_liaocangchangdu.addTextChangedListener(new MoneyTextWatcher(et_liaocangchangdu).setDigits(2));
	
		// Watchers for the three tank fields used only by type 3: cylinder length, cylinder
		// diameter and ellipsoid width.
		et_yuanzhuchangdu.addTextChangedListener(new MoneyTextWatcher(et_yuanzhuchangdu).setDigits(2));
        et_yuanzhuzhijing.addTextChangedListener(new MoneyTextWatcher(et_yuanzhuzhijing).setDigits(2));
        et_tuoqiukuandu.addTextChangedListener(new MoneyTextWatcher(et_tuoqiukuandu).setDigits(2));
		
        // A missing material type is filled with a fixed default text. The required-material check
        // at submit therefore passes unless the user clears the field.
        if(NullUtil.isNull(data.getMaterialType())){//物料种类
            et_wuliaozhonglei.setText("进口玉米");
        }else{
            et_wuliaozhonglei.setText(NullUtil.nullToStr(data.getMaterialType()));
        }
        // The code is copied before the label lookup. A code other than 0 to 3 leaves the label at
        // its layout text, and none of the visibility branches below runs.
        patamLtlx = data.getLtlx();
        // This code-to-label mapping must match the order of the picker's label array, because the
        // picker turns its index straight into the code.
        if("1".equals(data.getLtlx())){
            tv_liaotaleixing.setText("方形仓");//料仓类型
        }else if("2".equals(data.getLtlx())){
            tv_liaotaleixing.setText("竖方仓");//料仓类型
        }else if("0".equals(data.getLtlx())){
            tv_liaotaleixing.setText("筒形仓");//料仓类型
        }else if("3".equals(data.getLtlx())){
            tv_liaotaleixing.setText("罐状仓");//料仓类型
        }

        // Each branch sets all nine optional rows, so the result does not depend on the layout
        // defaults. The same block is repeated in the picker's onSelect, so a change here must be
        // mirrored there.
        if("0".equals(patamLtlx)){
            ll_liaotaneigaodu.setVisibility(View.VISIBLE);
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
        }else if("1".equals(patamLtlx)){
            ll_liaotaneigaodu.setVisibility(View.VISIBLE);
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
        }else if("2".equals(patamLtlx)){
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
        }else if("3".equals(patamLtlx)){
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

        // Lets an editor switch the type code. Switching changes only which rows are visible;
        // values already in the fields are kept and may be sent by the new type's branch.
        tv_liaotaleixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same permission result as the field locking above, so viewers cannot open
                // the picker.
                if(!canEdit)return;
                // The array order is what makes the list index a valid type code. Position 0
                // carries the label shown for code 0, position 1 the label for code 1, and so on,
                // so picking the third entry yields code 2.
                String [] ltlxNames = {"筒形仓","方形仓","竖方仓","罐状仓"};
                // isDestroyOnDismiss releases the list popup after each use, so each tap builds a
                // new one.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                        .asCenterList("请选择料仓类型", ltlxNames,
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tv_liaotaleixing.setText(ltlxNames[position]);
                                        // Appending an empty string turns the index into the
                                        // string form the record uses, so index 3 becomes "3",
                                        // which the branches below and the submit handler compare
                                        // against.
                                        patamLtlx = position+"";
                                        //料塔 类型 0圆柱 1方形
                                        if("0".equals(patamLtlx)){
                                            ll_liaotaneigaodu.setVisibility(View.VISIBLE);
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
                                        }else if("1".equals(patamLtlx)){
                                            ll_liaotaneigaodu.setVisibility(View.VISIBLE);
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
                                        }else if("2".equals(patamLtlx)){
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
                                        }else if("3".equals(patamLtlx)){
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
                                })
                        .show();
            }
        });

        // The fields are filled after the watchers above are attached, so loaded text also passes
        // through them.
        et_liaotaweizhi.setText(NullUtil.nullToStr(data.getAddress()));//    料塔位置:
        et_liaotagaodu.setText(NullUtil.nullToStr(data.getLtgd()));//    料塔高度:
        et_liaotarongliang.setText(NullUtil.nullToStr(data.getBulkDensity()));//    料塔物料容重:
        // The record stores a radius but the form shows a diameter. The stored value is doubled
        // here and halved again on submit: a stored 1.5 is shown as 3, and an entered 3 is sent
        // back as 1.5.
        et_liaotatongcangbanjing.setText(ConvertUtil.doubleToStr_noReserve(Arith.mul(ConvertUtil.strToDouble(data.getLttcbj()),2)));//    料塔桶仓直径:存储值为半径
        et_liaotatongcangshijigaodu.setText(NullUtil.nullToStr(data.getLttcsjgd()));//    料塔桶仓实际高度:
        et_liaotadibuzhuitigaodu.setText(NullUtil.nullToStr(data.getLtdbztgd()));//    料塔底部锥体高度:
        et_liaoweijianzhuanggaodu.setText(NullUtil.nullToStr(data.getLwjazgd()));//    料塔雷达距料位底建筑高度:

        // Width and length for the square types come straight from their own record fields.
        et_liaocangkuandu.setText(NullUtil.nullToStr(data.getLtkd()));
        et_liaocangchangdu.setText(NullUtil.nullToStr(data.getLtcd()));
		
		// Type 3 reuses record fields. Cylinder length is kept in Ltcd, which also holds the
		// square length, and the cylinder diameter is the doubled Lttcbj radius. Ellipsoid width
		// is kept in Ltdbztgd, which also holds the lower-cone height. Submit writes them back to
		// the same fields.
		et_yuanzhuchangdu.setText(NullUtil.nullToStr(data.getLtcd()));
        et_yuanzhuzhijing.setText(ConvertUtil.doubleToStr_noReserve(Arith.mul(ConvertUtil.strToDouble(data.getLttcbj()),2)));//    料塔桶仓直径:存储值为半径
        et_tuoqiukuandu.setText(NullUtil.nullToStr(data.getLtdbztgd()));//    料塔底部锥体高度:
		

        // Checks the fields for the current type code, builds a new record from them and sends it.
        // It returns early with a prompt at the first problem.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a record without a type reaches this point with a null code, because the
                // picker always sets one.
                if(NullUtil.isNull(patamLtlx)){
                    ToastUtil.show(mContext,"请选择料仓类型");
                    return;
                }else{
                    // A new record is built rather than the passed one, so only the fields set in
                    // the chosen branch carry values; the others stay unset. A code outside 0 to 3
                    // matches no branch, and then nothing is sent.
                    LiaoTa3DBean.DataDTO dataDTO = new LiaoTa3DBean.DataDTO();
                    //料塔 类型 0圆柱 1方形
                    if("0".equals(patamLtlx)){

                        // Checks run in a fixed order and stop at the first field NullUtil.isNull
                        // flags, with a prompt naming that field. putEdit is called only after
                        // every check in the branch passes.
                        if(NullUtil.isNull(et_wuliaozhonglei.getText().toString())){
                            ToastUtil.show(mContext,"请输入物料种类");
                            return;
                        }
                        if(NullUtil.isNull(et_liaotarongliang.getText().toString())){
                            ToastUtil.show(mContext,"请输入物料容重");
                            return;
                        }
                        if(NullUtil.isNull(et_liaotaweizhi.getText().toString())){
                            ToastUtil.show(mContext,"请输入料塔位置");
                            return;
                        }
                        if(NullUtil.isNull(et_liaotagaodu.getText().toString())){
                            ToastUtil.show(mContext,"请输入料塔内高度");
                            return;
                        }
                        if(NullUtil.isNull(et_liaoweijianzhuanggaodu.getText().toString())){
                            ToastUtil.show(mContext,"请输入雷达高度");
                            return;
                        }
                        if(NullUtil.isNull(et_liaotatongcangbanjing.getText().toString())){
                            ToastUtil.show(mContext,"请输入料塔内直径");//料塔桶仓半径
                            return;
                        }
                        if(NullUtil.isNull(et_liaotatongcangshijigaodu.getText().toString())){
                            ToastUtil.show(mContext,"请输入料塔中部圆柱高度");
                            return;
                        }
                        if(NullUtil.isNull(et_liaotadibuzhuitigaodu.getText().toString())){
                            ToastUtil.show(mContext,"请输入料塔下锥体内高度");
                            return;
                        }
                        // The device id comes from the original record. It is the only field not
                        // taken from the form, and it identifies which tower the update applies
                        // to.
                        dataDTO.setDeviceUuid(data.getDeviceUuid());
                        dataDTO.setMaterialType(et_wuliaozhonglei.getText().toString());
                        dataDTO.setLtlx(patamLtlx);
                        dataDTO.setAddress(et_liaotaweizhi.getText().toString());
                        dataDTO.setLtgd(et_liaotagaodu.getText().toString());
                        dataDTO.setBulkDensity(et_liaotarongliang.getText().toString());
                        // Converts the shown diameter back to the stored radius; an entered 4 is
                        // sent as 2.
                        dataDTO.setLttcbj(ConvertUtil.doubleToStr_noReserve(Arith.div(ConvertUtil.strToDouble(et_liaotatongcangbanjing.getText().toString()),2)));
                        dataDTO.setLttcsjgd(et_liaotatongcangshijigaodu.getText().toString());
                        dataDTO.setLtdbztgd(et_liaotadibuzhuitigaodu.getText().toString());
                        dataDTO.setLwjazgd(et_liaoweijianzhuanggaodu.getText().toString());

                        putEdit(dataDTO);
                    }else if("1".equals(patamLtlx)){//方形仓

                        if(NullUtil.isNull(et_wuliaozhonglei.getText().toString())){
                            ToastUtil.show(mContext,"请输入物料种类");
                            return;
                        }
                        if(NullUtil.isNull(et_liaotarongliang.getText().toString())){
                            ToastUtil.show(mContext,"请输入物料容重");
                            return;
                        }

                        if(NullUtil.isNull(et_liaotaweizhi.getText().toString())){
                            ToastUtil.show(mContext,"请输入料仓位置");
                            return;
                        }
                        if(NullUtil.isNull(et_liaotagaodu.getText().toString())){
                            ToastUtil.show(mContext,"请输入料仓内高度");
                            return;
                        }

                        if(NullUtil.isNull(et_liaoweijianzhuanggaodu.getText().toString())){
                            ToastUtil.show(mContext,"请输入雷达高度");
                            return;
                        }

                        if(NullUtil.isNull(et_liaocangkuandu.getText().toString())){
                            ToastUtil.show(mContext,"请输入料仓宽度");
                            return;
                        }
                        if(NullUtil.isNull(et_liaocangchangdu.getText().toString())){
                            ToastUtil.show(mContext,"请输入料仓长度");
                            return;
                        }


                        dataDTO.setDeviceUuid(data.getDeviceUuid());
                        dataDTO.setMaterialType(et_wuliaozhonglei.getText().toString());
                        dataDTO.setLtlx(patamLtlx);
                        dataDTO.setAddress(et_liaotaweizhi.getText().toString());
                        dataDTO.setLtgd(et_liaotagaodu.getText().toString());
                        dataDTO.setBulkDensity(et_liaotarongliang.getText().toString());

                        // The diameter, middle-height and cone-height fields are hidden for this
                        // type but are still sent. They hold whatever was loaded or typed before a
                        // type switch, with the diameter halved back to a radius as in type 0.
                        dataDTO.setLttcbj(ConvertUtil.doubleToStr_noReserve(Arith.div(ConvertUtil.strToDouble(et_liaotatongcangbanjing.getText().toString()),2)));

                        dataDTO.setLttcsjgd(et_liaotatongcangshijigaodu.getText().toString());
                        dataDTO.setLtdbztgd(et_liaotadibuzhuitigaodu.getText().toString());

                        dataDTO.setLwjazgd(et_liaoweijianzhuanggaodu.getText().toString());

                        // Length and width go to Ltcd and Ltkd, the same fields the form was
                        // filled from.
                        dataDTO.setLtcd(et_liaocangchangdu.getText().toString());
                        dataDTO.setLtkd(et_liaocangkuandu.getText().toString());

                        putEdit(dataDTO);
                    }else if("2".equals(patamLtlx)){//竖方仓

                        if(NullUtil.isNull(et_wuliaozhonglei.getText().toString())){
                            ToastUtil.show(mContext,"请输入物料种类");
                            return;
                        }
                        if(NullUtil.isNull(et_liaotarongliang.getText().toString())){
                            ToastUtil.show(mContext,"请输入物料容重");
                            return;
                        }

                        if(NullUtil.isNull(et_liaotaweizhi.getText().toString())){
                            ToastUtil.show(mContext,"请输入料仓位置");
                            return;
                        }
                        if(NullUtil.isNull(et_liaotagaodu.getText().toString())){
                            ToastUtil.show(mContext,"请输入料仓内高度");
                            return;
                        }

                        if(NullUtil.isNull(et_liaoweijianzhuanggaodu.getText().toString())){
                            ToastUtil.show(mContext,"请输入雷达高度");
                            return;
                        }

                        if(NullUtil.isNull(et_liaocangkuandu.getText().toString())){
                            ToastUtil.show(mContext,"请输入料仓宽度");
                            return;
                        }
                        if(NullUtil.isNull(et_liaocangchangdu.getText().toString())){
                            ToastUtil.show(mContext,"请输入料仓长度");
                            return;
                        }

                        if(NullUtil.isNull(et_liaotatongcangshijigaodu.getText().toString())){
                            ToastUtil.show(mContext,"请输入料仓中部几何体高度");
                            return;
                        }
                        if(NullUtil.isNull(et_liaotadibuzhuitigaodu.getText().toString())){
                            ToastUtil.show(mContext,"请输入料塔下锥体内高度");
                            return;
                        }

                        dataDTO.setDeviceUuid(data.getDeviceUuid());
                        dataDTO.setMaterialType(et_wuliaozhonglei.getText().toString());
                        dataDTO.setLtlx(patamLtlx);
                        dataDTO.setAddress(et_liaotaweizhi.getText().toString());
                        dataDTO.setLtgd(et_liaotagaodu.getText().toString());
                        dataDTO.setBulkDensity(et_liaotarongliang.getText().toString());

                        // No diameter row is shown for this type, yet the diameter field's value
                        // is still halved and sent as the radius.
                        dataDTO.setLttcbj(ConvertUtil.doubleToStr_noReserve(Arith.div(ConvertUtil.strToDouble(et_liaotatongcangbanjing.getText().toString()),2)));

                        dataDTO.setLttcsjgd(et_liaotatongcangshijigaodu.getText().toString());
                        dataDTO.setLtdbztgd(et_liaotadibuzhuitigaodu.getText().toString());

                        dataDTO.setLwjazgd(et_liaoweijianzhuanggaodu.getText().toString());

                        dataDTO.setLtcd(et_liaocangchangdu.getText().toString());
                        dataDTO.setLtkd(et_liaocangkuandu.getText().toString());
                        dataDTO.setLttcsjgd(et_liaotatongcangshijigaodu.getText().toString());
                        dataDTO.setLtdbztgd(et_liaotadibuzhuitigaodu.getText().toString());

                        putEdit(dataDTO);
                    }else if("3".equals(patamLtlx)){//罐状仓
                        if(NullUtil.isNull(et_wuliaozhonglei.getText().toString())){
                            ToastUtil.show(mContext,"请输入物料种类");
                            return;
                        }
                        if(NullUtil.isNull(et_liaotarongliang.getText().toString())){
                            ToastUtil.show(mContext,"请输入物料容重");
                            return;
                        }

                        if(NullUtil.isNull(et_liaotaweizhi.getText().toString())){
                            ToastUtil.show(mContext,"请输入料仓位置");
                            return;
                        }

                        if(NullUtil.isNull(et_liaoweijianzhuanggaodu.getText().toString())){
                            ToastUtil.show(mContext,"请输入雷达高度");
                            return;
                        }

                        if(NullUtil.isNull(et_yuanzhuchangdu.getText().toString())){
                            ToastUtil.show(mContext,"请输入圆柱长度");
                            return;
                        }
                        if(NullUtil.isNull(et_yuanzhuzhijing.getText().toString())){
                            ToastUtil.show(mContext,"请输入圆柱直径");
                            return;
                        }
                        if(NullUtil.isNull(et_tuoqiukuandu.getText().toString())){
                            ToastUtil.show(mContext,"请输入椭球宽度");
                            return;
                        }

                        dataDTO.setDeviceUuid(data.getDeviceUuid());
                        dataDTO.setMaterialType(et_wuliaozhonglei.getText().toString());
                        dataDTO.setLtlx(patamLtlx);
                        dataDTO.setAddress(et_liaotaweizhi.getText().toString());
                        dataDTO.setBulkDensity(et_liaotarongliang.getText().toString());

                        dataDTO.setLwjazgd(et_liaoweijianzhuanggaodu.getText().toString());
                        // Cylinder length is stored in the length field Ltcd, matching how the
                        // form was filled.
                        dataDTO.setLtcd(et_yuanzhuchangdu.getText().toString());

                        // The cylinder diameter is halved into the radius field Lttcbj, so a
                        // diameter of 2.4 is saved as 1.2 and shown as 2.4 again next time.
                        dataDTO.setLttcbj(ConvertUtil.doubleToStr_noReserve(Arith.div(ConvertUtil.strToDouble(et_yuanzhuzhijing.getText().toString()),2)));

                        // Ellipsoid width is stored in the cone-height field Ltdbztgd, the field
                        // the tank row was filled from.
                        dataDTO.setLtdbztgd(et_tuoqiukuandu.getText().toString());


                        putEdit(dataDTO);
                    }
                }
            }
        });
    }

    /**
     * Sends one edited record. The popup stays open until the server answers with a 200 code, so a
     * failed save leaves the form as typed.
     */
    private void putEdit(LiaoTa3DBean.DataDTO dataDTO) {
        // The progress dialog is shown before the request and dismissed in both the success and
        // error callbacks.
        MProgressDialog.showProgress(mContext,"加载中...");
        // Gson turns the record into the JSON request body. Field names come from the record
        // class, so renaming a field there changes what the server receives.
        String s = new Gson().toJson(dataDTO);
        // The token is sent as a Bearer Authorization header. Tagging with this popup lets OkGo
        // cancel pending requests by that tag.
        OkGo.<LiaoTa3DBean>post("https://iot-server.example/prod-api/app/laser/materialtower/updateLaserMaterialTower").headers("Authorization","Bearer "+ userSharedprefenceUtil.getToken()).tag(this)
                .upJson(s)
                .execute(new JSONCallBack<LiaoTa3DBean>(LiaoTa3DBean.class) {
                    @Override
                    public void onSuccess(Response<LiaoTa3DBean> response) {
                        LiaoTa3DBean body = response.body();
                        // Only a body code of 200 counts as saved. A successful HTTP response with
                        // any other code shows the server message, or a fixed failure text when
                        // the message is empty.
                        if (body.getCode() == 200) {
                            ToastUtil.show(mContext, "设置成功");
                            // A refresh event is posted on the default EventBus before closing, so
                            // subscribers such as the tower list can reload the saved values.
                            EventBus.getDefault().post(new LiaotaListRefreshMessageEvent(true));
                            dismiss();
                        }else {
                            ToastUtil.show(mContext,NullUtil.isNotNull(body.getMsg())?body.getMsg():"修改失败" );
                        }
                        // Dismissed after either branch, so the spinner never outlives the
                        // response.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<LiaoTa3DBean> response) {
                        // The base callback runs first, then the user gets a generic
                        // connection-error toast.
                        super.onError(response);
                        ToastUtil.showError(mContext,"连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Returns the text of et_rongliang when that field is not null, and null otherwise.
     */
    public String getRongliang() {
        return NullUtil.isNotNull(et_rongliang)?et_rongliang.getText().toString():null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_liaota_3d_edit;
    }
}
