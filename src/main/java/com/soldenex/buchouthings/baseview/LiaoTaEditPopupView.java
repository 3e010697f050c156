/*
 * Shows a centered XPopup dialog with a device's name and size values from a LiaoTaBean.DataDTO,
 * plus one editable number field. The constructor only stores the data and the two click
 * listeners. When the popup opens, XPopup inflates popup_liaota_edit and calls onCreate, which
 * binds the views, fills them and attaches the listeners. The caller's submit listener reads the
 * typed value back through getRongliang.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.LiaoTaBean;
import com.soldenex.buchouthings.utils.MoneyValueFilter;
import com.soldenex.buchouthings.utils.NullUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class LiaoTaEditPopupView extends CenterPopupView {

    private TextView tv_name,tv_liaota_total_height,tv_liaota_banjing,tv_liaota_dibuzhuitigaodu,tv_liaota_shangbuyuanzhutigaodu;
    private EditText et_rongliang;
    private Button btn_submit;
    private ImageView img_close;
    private View.OnClickListener closeListener;
    private View.OnClickListener submitListener;
    private LiaoTaBean.DataDTO data;
    public LiaoTaEditPopupView(Context context,  View.OnClickListener closeListener, LiaoTaBean.DataDTO data, View.OnClickListener submitListener) {
        super(context);
        this.closeListener = closeListener;
        this.submitListener = submitListener;
        this.data = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_name = findViewById(R.id.tv_name);
        tv_liaota_total_height = findViewById(R.id.tv_liaota_total_height);
        tv_liaota_banjing = findViewById(R.id.tv_liaota_banjing);
        tv_liaota_dibuzhuitigaodu = findViewById(R.id.tv_liaota_dibuzhuitigaodu);
        tv_liaota_shangbuyuanzhutigaodu = findViewById(R.id.tv_liaota_shangbuyuanzhutigaodu);
        et_rongliang = findViewById(R.id.et_rongliang);
        btn_submit = findViewById(R.id.btn_submit);
        img_close = findViewById(R.id.img_close);
        tv_name.setText(data.getDeviceName());
        tv_liaota_total_height.setText(data.getUpperLimit()+"m");
        tv_liaota_banjing.setText(data.getRadius()+"m");
        tv_liaota_dibuzhuitigaodu.setText(data.getVertebralHeight()+"m");
        // Only the cylinder height goes through nullToStrLine; the other values are concatenated
        // as they are, with an m suffix.
        tv_liaota_shangbuyuanzhutigaodu.setText(NullUtil.nullToStrLine(data.getCylinderHeight())+"m");
        if (NullUtil.isNotNull(data.getBulkDensity())){
            // Prefills the stored value and places the cursor at its end.
            et_rongliang.setText(data.getBulkDensity()+"");
            et_rongliang.setSelection(et_rongliang.getText().toString().length());
        }
        // setFilters replaces any filters set in the layout, so this MoneyValueFilter, set up with
        // setDigits(3), is the only one limiting input.
        MoneyValueFilter filter = new MoneyValueFilter();
        filter.setDigits(3);
        et_rongliang.setFilters(new InputFilter[]{filter});

        img_close.setOnClickListener(closeListener);
        btn_submit.setOnClickListener(submitListener);

    }

    /**
     * Returns null until onCreate has bound the field, and after that the raw text, which may be
     * empty.
     */
    public String getRongliang(){
        if (NullUtil.isNotNull(et_rongliang)){
            return et_rongliang.getText().toString();
        }else{
            return null;
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_liaota_edit;
    }
}
