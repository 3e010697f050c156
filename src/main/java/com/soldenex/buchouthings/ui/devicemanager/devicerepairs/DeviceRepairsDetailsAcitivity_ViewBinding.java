/*
 * Binds the twelve annotated views of the repair detail screen onto the activity's fields and
 * clears them again in unbind. Unlike the approval screen's binding, it attaches no listeners. The
 * activity reference is the only state it holds, and unbind has nothing to detach.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicerepairs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class DeviceRepairsDetailsAcitivity_ViewBinding implements Unbinder {

    private DeviceRepairsDetailsAcitivity target;

    /**
     * Searches from the window's decor view, so it must be called after setContentView.
     */
    public DeviceRepairsDetailsAcitivity_ViewBinding(DeviceRepairsDetailsAcitivity acitivity) {
        this(acitivity, acitivity.getWindow().getDecorView());
    }

    public DeviceRepairsDetailsAcitivity_ViewBinding(DeviceRepairsDetailsAcitivity target, View source) {
        this.target = target;

        // A missing id or a view of another class throws IllegalStateException naming the quoted
        // field. The activity's annotated field types must match the classes given here.
        target.imgModify = Utils.findRequiredViewAsType(source, R.id.img_modify, "field 'imgModify'", ImageView.class);
        target.tvShebeimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_shebeimingcheng, "field 'tvShebeimingcheng'", TextView.class);
        target.tvShebeisuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.tv_shebeisuoshuzuzhi, "field 'tvShebeisuoshuzuzhi'", TextView.class);
        target.tvShebeileixing = Utils.findRequiredViewAsType(source, R.id.tv_shebeileixing, "field 'tvShebeileixing'", TextView.class);
        target.etAnzhuangweizhi = Utils.findRequiredViewAsType(source, R.id.et_anzhuangweizhi, "field 'etAnzhuangweizhi'", EditText.class);
        target.etBaoxiuzhuti = Utils.findRequiredViewAsType(source, R.id.et_baoxiuzhuti, "field 'etBaoxiuzhuti'", EditText.class);
        target.etGuzhangshuoming = Utils.findRequiredViewAsType(source, R.id.et_guzhangshuoming, "field 'etGuzhangshuoming'", EditText.class);
        target.recyPhoto = Utils.findRequiredViewAsType(source, R.id.recy_photo, "field 'recyPhoto'", RecyclerView.class);
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        target.cardWeixiuxinxiEdit = Utils.findRequiredViewAsType(source, R.id.card_weixiuxinxi_edit, "field 'cardWeixiuxinxiEdit'", CardView.class);
        // Every id bound here is required, including btn_add and ll_btn, so removing any of them
        // from the layout makes binding throw.
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second call throws because target is nulled before the fields are cleared.
        DeviceRepairsDetailsAcitivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field releases the activity's hold on the view tree once the screen
        // is torn down.
        target.imgModify = null;
        target.tvShebeimingcheng = null;
        target.tvShebeisuoshuzuzhi = null;
        target.tvShebeileixing = null;
        target.etAnzhuangweizhi = null;
        target.etBaoxiuzhuti = null;
        target.etGuzhangshuoming = null;
        target.recyPhoto = null;
        target.etBeizhu = null;
        target.cardWeixiuxinxiEdit = null;
        target.btnAdd = null;
        target.llBtn = null;
    }
}
