/*
 * Binds forty views of a DeviceInspectionDetailsExpectFragment layout to that fragment's fields
 * and sends taps on seven of them to its single onClick method. The constructor resolves each view
 * from the root in one pass and casts it to the field's declared type: TextView, ImageView,
 * EditText, RecyclerView or LinearLayout. For each clickable view it also keeps a reference and
 * attaches a debouncing listener. unbind reverses this exactly once: it nulls all forty fields and
 * detaches the seven listeners. The seven clickable ids and their holder fields match those in the
 * device fragment's binding, so both layouts must contain views with those ids.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

/**
 * Holds no state besides the fragment and the seven clickable views; the bound views themselves
 * live in the fragment's fields.
 */
public class DeviceInspectionDetailsExpectFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    private DeviceInspectionDetailsExpectFragment target;

    /**
     * References to the seven views that get listeners, kept so unbind can call
     * setOnClickListener(null) on each without another lookup.
     */
    private View view7f0b05ec;
    private View view7f0b0740;
    private View view7f0b06cf;
    private View view7f0b0688;
    private View view7f0b079c;
    private View view7f0b0735;
    private View view7f0b0778;

    /**
     * Every lookup is mandatory: an id missing from source, or bound to a view of another class,
     * makes the library throw IllegalStateException at that step. The earlier fields and listeners
     * are already in place, and no Unbinder is handed back to clear them. The order of the steps
     * below decides only how far binding gets before such a failure.
     */
    public DeviceInspectionDetailsExpectFragment_ViewBinding(final DeviceInspectionDetailsExpectFragment target, View source) {
        this.target = target;

        View view;
        target.tvJihualeixing = Utils.findRequiredViewAsType(source, R.id.tv_jihualeixing, "field 'tvJihualeixing'", TextView.class);
        target.tvJihuashijian = Utils.findRequiredViewAsType(source, R.id.tv_jihuashijian, "field 'tvJihuashijian'", TextView.class);
        target.tvFaqiren = Utils.findRequiredViewAsType(source, R.id.tv_faqiren, "field 'tvFaqiren'", TextView.class);
        target.tvFaqishijian = Utils.findRequiredViewAsType(source, R.id.tv_faqishijian, "field 'tvFaqishijian'", TextView.class);
        target.tvXunjianyaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_xunjianyaoqiu, "field 'tvXunjianyaoqiu'", TextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
        // The img fields are cast to ImageView; changing the layout element's class without
        // changing the field type makes this cast fail at runtime, not at build time.
        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.imgPostpone = Utils.findRequiredViewAsType(source, R.id.img_postpone, "field 'imgPostpone'", ImageView.class);
        target.tvPostpone = Utils.findRequiredViewAsType(source, R.id.tv_postpone, "field 'tvPostpone'", TextView.class);
        target.tvXunjianrenEdit = Utils.findRequiredViewAsType(source, R.id.tv_xunjianren_edit, "field 'tvXunjianrenEdit'", TextView.class);
        target.tvXunjianwanchengshijianEdit = Utils.findRequiredViewAsType(source, R.id.tv_xunjianwanchengshijian_edit, "field 'tvXunjianwanchengshijianEdit'", TextView.class);
        target.etXunjianshuomingEdit = Utils.findRequiredViewAsType(source, R.id.et_xunjianshuoming_edit, "field 'etXunjianshuomingEdit'", EditText.class);
        // rvPhotoEdit and rvPhotoInfo are bound as plain RecyclerViews; no adapter or layout
        // manager is attached here.
        target.rvPhotoEdit = Utils.findRequiredViewAsType(source, R.id.rv_photo_edit, "field 'rvPhotoEdit'", RecyclerView.class);
        target.etBeizhuEdit = Utils.findRequiredViewAsType(source, R.id.et_beizhu_edit, "field 'etBeizhuEdit'", EditText.class);
        // The Edit-suffixed group and the Info-suffixed group are both bound unconditionally, so
        // the layout must contain llUpkeepEdit, llUpkeepInfo and every child looked up above.
        target.llUpkeepEdit = Utils.findRequiredViewAsType(source, R.id.ll_upkeep_edit, "field 'llUpkeepEdit'", LinearLayout.class);
        target.tvXunjianrenInfo = Utils.findRequiredViewAsType(source, R.id.tv_xunjianren_info, "field 'tvXunjianrenInfo'", TextView.class);
        target.tvXunjianwanchengshijianInfo = Utils.findRequiredViewAsType(source, R.id.tv_xunjianwanchengshijian_info, "field 'tvXunjianwanchengshijianInfo'", TextView.class);
        target.tvXunjianshuomingInfo = Utils.findRequiredViewAsType(source, R.id.tv_xunjianshuoming_info, "field 'tvXunjianshuomingInfo'", TextView.class);
        target.rvPhotoInfo = Utils.findRequiredViewAsType(source, R.id.rv_photo_info, "field 'rvPhotoInfo'", RecyclerView.class);
        target.tvBeizhuInfo = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_info, "field 'tvBeizhuInfo'", TextView.class);
        target.llUpkeepInfo = Utils.findRequiredViewAsType(source, R.id.ll_upkeep_info, "field 'llUpkeepInfo'", LinearLayout.class);
        target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", EditText.class);
        // findRequiredView plus castView is used for clickable views because the uncast view is
        // also needed for the kept reference and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tvBohui' and method 'onClick'");
        target.tvBohui = Utils.castView(view, R.id.tv_bohui, "field 'tvBohui'", TextView.class);
        view7f0b05ec = view;
        // The debouncing listener ignores clicks that arrive before its reset runs on the main
        // thread, so a quick double tap triggers onClick once. It captures the final constructor
        // parameter target, so it reaches the fragment even after the field is nulled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same onClick with the tapped view, so v is the only
                // input that distinguishes them.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onClick'");
        target.tvTongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
        view7f0b0740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llCheckEdit = Utils.findRequiredViewAsType(source, R.id.ll_check_edit, "field 'llCheckEdit'", LinearLayout.class);
        target.tvShenherenInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheren_info, "field 'tvShenherenInfo'", TextView.class);
        target.tvShenheshijianInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheshijian_info, "field 'tvShenheshijianInfo'", TextView.class);
        target.tvShenhejieguoInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenhejieguo_info, "field 'tvShenhejieguoInfo'", TextView.class);
        target.tvShenheyijianInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenheyijian_info, "field 'tvShenheyijianInfo'", TextView.class);
        target.llCheckInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_info, "field 'llCheckInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe' and method 'onClick'");
        target.tvQuxiaoshenhe = Utils.castView(view, R.id.tv_quxiaoshenhe, "field 'tvQuxiaoshenhe'", TextView.class);
        view7f0b06cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kaishibaoyang, "field 'tvKaishibaoyang' and method 'onClick'");
        target.tvKaishibaoyang = Utils.castView(view, R.id.tv_kaishibaoyang, "field 'tvKaishibaoyang'", TextView.class);
        view7f0b0688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zancunbaoyangjilu, "field 'tvZancunbaoyangjilu' and method 'onClick'");
        target.tvZancunbaoyangjilu = Utils.castView(view, R.id.tv_zancunbaoyangjilu, "field 'tvZancunbaoyangjilu'", TextView.class);
        view7f0b079c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tijiaobaoyangjilu, "field 'tvTijiaobaoyangjilu' and method 'onClick'");
        target.tvTijiaobaoyangjilu = Utils.castView(view, R.id.tv_tijiaobaoyangjilu, "field 'tvTijiaobaoyangjilu'", TextView.class);
        view7f0b0735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xiugaibaoyangjilu, "field 'tvXiugaibaoyangjilu' and method 'onClick'");
        target.tvXiugaibaoyangjilu = Utils.castView(view, R.id.tv_xiugaibaoyangjilu, "field 'tvXiugaibaoyangjilu'", TextView.class);
        view7f0b0778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four Zhuandan views are looked up after all seven listeners are attached, so a
        // missing one here fails the constructor with every listener already live.
        target.tvZhuandanren = Utils.findRequiredViewAsType(source, R.id.tv_zhuandanren, "field 'tvZhuandanren'", TextView.class);
        target.llZhuandanren = Utils.findRequiredViewAsType(source, R.id.ll_zhuandanren, "field 'llZhuandanren'", LinearLayout.class);
        target.tvZhuandanshijian = Utils.findRequiredViewAsType(source, R.id.tv_zhuandanshijian, "field 'tvZhuandanshijian'", TextView.class);
        target.llZhuandanshijian = Utils.findRequiredViewAsType(source, R.id.ll_zhuandanshijian, "field 'llZhuandanshijian'", LinearLayout.class);
    }

    /**
     * Valid once per successful construction; a repeated call throws IllegalStateException because
     * target was cleared the first time.
     */
    @Override
    public void unbind() {
        DeviceInspectionDetailsExpectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all forty fields the constructor set, in the order they were bound, so the
        // fragment keeps no views from the discarded layout.
        target.tvJihualeixing = null;
        target.tvJihuashijian = null;
        target.tvFaqiren = null;
        target.tvFaqishijian = null;
        target.tvXunjianyaoqiu = null;
        target.tvBeizhu = null;
        target.imgStatus = null;
        target.tvStatus = null;
        target.imgPostpone = null;
        target.tvPostpone = null;
        target.tvXunjianrenEdit = null;
        target.tvXunjianwanchengshijianEdit = null;
        target.etXunjianshuomingEdit = null;
        target.rvPhotoEdit = null;
        target.etBeizhuEdit = null;
        target.llUpkeepEdit = null;
        target.tvXunjianrenInfo = null;
        target.tvXunjianwanchengshijianInfo = null;
        target.tvXunjianshuomingInfo = null;
        target.rvPhotoInfo = null;
        target.tvBeizhuInfo = null;
        target.llUpkeepInfo = null;
        target.etCheck = null;
        target.tvBohui = null;
        target.tvTongyi = null;
        target.llCheckEdit = null;
        target.tvShenherenInfo = null;
        target.tvShenheshijianInfo = null;
        target.tvShenhejieguoInfo = null;
        target.tvShenheyijianInfo = null;
        target.llCheckInfo = null;
        target.tvQuxiaoshenhe = null;
        target.tvKaishibaoyang = null;
        target.tvZancunbaoyangjilu = null;
        target.tvTijiaobaoyangjilu = null;
        target.tvXiugaibaoyangjilu = null;
        target.tvZhuandanren = null;
        target.llZhuandanren = null;
        target.tvZhuandanshijian = null;
        target.llZhuandanshijian = null;

        // Each listener still references the fragment through the captured target, so it is
        // removed explicitly; otherwise a later tap could run onClick while the fragment's view
        // fields are null.
        view7f0b05ec.setOnClickListener(null);
        view7f0b05ec = null;
        view7f0b0740.setOnClickListener(null);
        view7f0b0740 = null;
        view7f0b06cf.setOnClickListener(null);
        view7f0b06cf = null;
        view7f0b0688.setOnClickListener(null);
        view7f0b0688 = null;
        view7f0b079c.setOnClickListener(null);
        view7f0b079c = null;
        view7f0b0735.setOnClickListener(null);
        view7f0b0735 = null;
        view7f0b0778.setOnClickListener(null);
        view7f0b0778 = null;
    }
}
