/*
 * Binds the approval detail screen's views onto the activity's fields by id, wires three of them
 * to the activity's onClick, and undoes all of this in unbind. The constructor must run after the
 * activity's layout is set. Every lookup is required and fails when the id is absent or the view
 * has another type. The three clickable views are kept in their own fields because unbind needs
 * them again to remove their listeners. The activity reference is the only other state, and it
 * also shows whether the bindings are still live.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicerepairs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

/**
 * Instances are single-use: one construction binds, one unbind clears, and a second unbind throws.
 */
public class DeviceRepairsApprovalDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared first in unbind, so null here means unbind has already
     * run.
     */
    private DeviceRepairsApprovalDetailActivity target;

    /**
     * Untyped handles to the three views that get click listeners. They are kept only so unbind
     * can detach those listeners, because the activity's own fields are nulled before that step.
     */
    private View tvWeixiurenView;
    private View tvWanchengriqiView;
    private View btnAddView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content
     * hierarchy can be found. Call it only after setContentView, or the required lookups fail.
     */
    public DeviceRepairsApprovalDetailActivity_ViewBinding(DeviceRepairsApprovalDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public DeviceRepairsApprovalDetailActivity_ViewBinding(final DeviceRepairsApprovalDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view is not of the given class. Fields assigned before a failing line stay set on
        // the activity.
        target.imgModify = Utils.findRequiredViewAsType(source, R.id.img_modify, "field 'imgModify'", ImageView.class);
        target.tvShebeimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_shebeimingcheng, "field 'tvShebeimingcheng'", TextView.class);
        target.tvShebeisuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.tv_shebeisuoshuzuzhi, "field 'tvShebeisuoshuzuzhi'", TextView.class);
        target.tvShebeileixing = Utils.findRequiredViewAsType(source, R.id.tv_shebeileixing, "field 'tvShebeileixing'", TextView.class);
        target.tvAnzhuangweizhi = Utils.findRequiredViewAsType(source, R.id.tv_anzhuangweizhi, "field 'tvAnzhuangweizhi'", TextView.class);
        target.tvGuzhangshuoming = Utils.findRequiredViewAsType(source, R.id.tv_guzhangshuoming, "field 'tvGuzhangshuoming'", TextView.class);
        target.recyPhoto = Utils.findRequiredViewAsType(source, R.id.recy_photo, "field 'recyPhoto'", RecyclerView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
        target.tvBaoxiuren = Utils.findRequiredViewAsType(source, R.id.tv_baoxiuren, "field 'tvBaoxiuren'", TextView.class);
        target.tvLianxidianhua = Utils.findRequiredViewAsType(source, R.id.tv_lianxidianhua, "field 'tvLianxidianhua'", TextView.class);
        target.tvBaoxiushijian = Utils.findRequiredViewAsType(source, R.id.tv_baoxiushijian, "field 'tvBaoxiushijian'", TextView.class);
        target.rbtnTongyi = Utils.findRequiredViewAsType(source, R.id.rbtn_tongyi, "field 'rbtnTongyi'", RadioButton.class);
        target.rbtnBohui = Utils.findRequiredViewAsType(source, R.id.rbtn_bohui, "field 'rbtnBohui'", RadioButton.class);
        target.rgpShenhejieguo = Utils.findRequiredViewAsType(source, R.id.rgp_shenhejieguo, "field 'rgpShenhejieguo'", RadioGroup.class);
        // Clickable views are looked up and cast in two steps because the same untyped View is
        // needed both for the typed field and for attaching the listener. The description string
        // mentions the method, so a failure names both.
        view = Utils.findRequiredView(source, R.id.tv_weixiuren, "field 'tvWeixiuren' and method 'onClick'");
        target.tvWeixiuren = Utils.castView(view, R.id.tv_weixiuren, "field 'tvWeixiuren'", TextView.class);
        tvWeixiurenView = view;
        // The debouncing listener drops rapid repeat clicks and forwards the rest to the
        // activity's single onClick. That method has to tell the three views apart by the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wanchengriqi, "field 'tvWanchengriqi' and method 'onClick'");
        target.tvWanchengriqi = Utils.castView(view, R.id.tv_wanchengriqi, "field 'tvWanchengriqi'", TextView.class);
        tvWanchengriqiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etShenheyijian = Utils.findRequiredViewAsType(source, R.id.et_shenheyijian, "field 'etShenheyijian'", EditText.class);
        target.cardApproval = Utils.findRequiredViewAsType(source, R.id.card_approval, "field 'cardApproval'", CardView.class);
        target.tvShenheren = Utils.findRequiredViewAsType(source, R.id.tv_shenheren, "field 'tvShenheren'", TextView.class);
        target.tvShenheshijian = Utils.findRequiredViewAsType(source, R.id.tv_shenheshijian, "field 'tvShenheshijian'", TextView.class);
        target.tvShenhejieguo = Utils.findRequiredViewAsType(source, R.id.tv_shenhejieguo, "field 'tvShenhejieguo'", TextView.class);
        target.tvZhipaiweixiuren = Utils.findRequiredViewAsType(source, R.id.tv_zhipaiweixiuren, "field 'tvZhipaiweixiuren'", TextView.class);
        target.tvYaoqiuwanchengriqi = Utils.findRequiredViewAsType(source, R.id.tv_yaoqiuwanchengriqi, "field 'tvYaoqiuwanchengriqi'", TextView.class);
        target.tvShenheyijian = Utils.findRequiredViewAsType(source, R.id.tv_shenheyijian, "field 'tvShenheyijian'", TextView.class);
        target.cardApprovalNoedit = Utils.findRequiredViewAsType(source, R.id.card_approval_noedit, "field 'cardApprovalNoedit'", CardView.class);
        // btnAdd is cast to TextView, so the layout element with this id has to be a TextView or a
        // subclass of it.
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.ll_yaoqiuwanchengriqi = Utils.findRequiredViewAsType(source, R.id.ll_yaoqiuwanchengriqi, "field 'll_yaoqiuwanchengriqi'", LinearLayout.class);
        target.tvBaoxiuzhuti = Utils.findRequiredViewAsType(source, R.id.tv_baoxiuzhuti, "field 'tvBaoxiuzhuti'", TextView.class);
        target.llWeixiuren = Utils.findRequiredViewAsType(source, R.id.ll_weixiuren, "field 'llWeixiuren'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field before any other work makes a second call hit
        // the exception instead of clearing twice.
        DeviceRepairsApprovalDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so the view hierarchy
        // can be collected after teardown.
        target.imgModify = null;
        target.tvShebeimingcheng = null;
        target.tvShebeisuoshuzuzhi = null;
        target.tvShebeileixing = null;
        target.tvAnzhuangweizhi = null;
        target.tvGuzhangshuoming = null;
        target.recyPhoto = null;
        target.tvBeizhu = null;
        target.tvBaoxiuren = null;
        target.tvLianxidianhua = null;
        target.tvBaoxiushijian = null;
        target.rbtnTongyi = null;
        target.rbtnBohui = null;
        target.rgpShenhejieguo = null;
        target.tvWeixiuren = null;
        target.tvWanchengriqi = null;
        target.etShenheyijian = null;
        target.cardApproval = null;
        target.tvShenheren = null;
        target.tvShenheshijian = null;
        target.tvShenhejieguo = null;
        target.tvZhipaiweixiuren = null;
        target.tvYaoqiuwanchengriqi = null;
        target.tvShenheyijian = null;
        target.cardApprovalNoedit = null;
        target.btnAdd = null;
        target.llBtn = null;
        target.ll_yaoqiuwanchengriqi = null;
        target.tvBaoxiuzhuti = null;
        target.llWeixiuren = null;

        // Listeners are removed because each anonymous listener holds the activity. If a listener
        // stayed attached, a surviving view would keep the activity reachable.
        tvWeixiurenView.setOnClickListener(null);
        tvWeixiurenView = null;
        tvWanchengriqiView.setOnClickListener(null);
        tvWanchengriqiView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
