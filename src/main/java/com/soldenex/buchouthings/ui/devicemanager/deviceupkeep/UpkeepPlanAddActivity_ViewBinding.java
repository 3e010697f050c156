/*
 * Binds UpkeepPlanAddActivity's form views onto its fields and sends clicks on nine of them to one
 * onClick method. The constructor looks up twenty views under a source view and casts each to its
 * field's type. The nine clickable ones also get a debouncing listener and are kept in fields
 * here. The text inputs, the device list and the four date rows are only assigned. unbind, allowed
 * once, nulls all twenty activity fields and removes the nine listeners.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class UpkeepPlanAddActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses a null here to reject a second call.
     */
    private UpkeepPlanAddActivity target;

    /**
     * One field for each clickable view, held only so unbind can detach its listener.
     */
    private View jihualeixingView;
    private View baoyangrenyuanView;
    private View deviceAddView;
    private View submitView;
    private View qiyongzhuangtaiView;
    private View riqi1View;
    private View riqi2View;
    private View riqi3View;
    private View riqi4View;

    public UpkeepPlanAddActivity_ViewBinding(UpkeepPlanAddActivity target) {
        // Uses the decor view as the lookup root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public UpkeepPlanAddActivity_ViewBinding(final UpkeepPlanAddActivity target, View source) {
        this.target = target;

        View view;
        // A lookup fails with the quoted description if the id is missing. The description names
        // the field and, for clickable views, also the onClick method that needs it.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_jihualeixing, "field 'tvJihualeixing' and method 'onClick'");
        target.tvJihualeixing = Utils.castView(view, R.id.tv_jihualeixing, "field 'tvJihualeixing'", TextView.class);
        jihualeixingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener passes the clicked view to the same onClick, which has to tell
                // them apart by the view it is given.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_baoyangrenyuan, "field 'tvBaoyangrenyuan' and method 'onClick'");
        target.tvBaoyangrenyuan = Utils.castView(view, R.id.tv_baoyangrenyuan, "field 'tvBaoyangrenyuan'", TextView.class);
        baoyangrenyuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These four are bound as EditText, so the layout must provide an EditText or a subclass
        // at each of these ids or the cast check fails.
        target.tvTiqianjitiantuisong = Utils.findRequiredViewAsType(source, R.id.tv_tiqianjitiantuisong, "field 'tvTiqianjitiantuisong'", EditText.class);
        target.tvYaoqiujitianwancheng = Utils.findRequiredViewAsType(source, R.id.tv_yaoqiujitianwancheng, "field 'tvYaoqiujitianwancheng'", EditText.class);
        target.tvBaoyangbiaozhun = Utils.findRequiredViewAsType(source, R.id.tv_baoyangbiaozhun, "field 'tvBaoyangbiaozhun'", EditText.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_device_add, "field 'tvDeviceAdd' and method 'onClick'");
        target.tvDeviceAdd = Utils.castView(view, R.id.tv_device_add, "field 'tvDeviceAdd'", TextView.class);
        deviceAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The device list gets no listener; it is only assigned to its field.
        target.rvXiajishebei = Utils.findRequiredViewAsType(source, R.id.rv_xiajishebei, "field 'rvXiajishebei'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qiyongzhuangtai, "field 'tvQiyongzhuangtai' and method 'onClick'");
        target.tvQiyongzhuangtai = Utils.castView(view, R.id.tv_qiyongzhuangtai, "field 'tvQiyongzhuangtai'", TextView.class);
        qiyongzhuangtaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Only the first date row has a separate key label. tvRiqi1 to tvRiqi4 are each clickable,
        // and each row's LinearLayout container is bound right after it without a listener.
        target.tvRiqi1Key = Utils.findRequiredViewAsType(source, R.id.tv_riqi1_key, "field 'tvRiqi1Key'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_riqi1, "field 'tvRiqi1' and method 'onClick'");
        target.tvRiqi1 = Utils.castView(view, R.id.tv_riqi1, "field 'tvRiqi1'", TextView.class);
        riqi1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llRiqi1 = Utils.findRequiredViewAsType(source, R.id.ll_riqi1, "field 'llRiqi1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_riqi2, "field 'tvRiqi2' and method 'onClick'");
        target.tvRiqi2 = Utils.castView(view, R.id.tv_riqi2, "field 'tvRiqi2'", TextView.class);
        riqi2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llRiqi2 = Utils.findRequiredViewAsType(source, R.id.ll_riqi2, "field 'llRiqi2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_riqi3, "field 'tvRiqi3' and method 'onClick'");
        target.tvRiqi3 = Utils.castView(view, R.id.tv_riqi3, "field 'tvRiqi3'", TextView.class);
        riqi3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llRiqi3 = Utils.findRequiredViewAsType(source, R.id.ll_riqi3, "field 'llRiqi3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_riqi4, "field 'tvRiqi4' and method 'onClick'");
        target.tvRiqi4 = Utils.castView(view, R.id.tv_riqi4, "field 'tvRiqi4'", TextView.class);
        riqi4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llRiqi4 = Utils.findRequiredViewAsType(source, R.id.ll_riqi4, "field 'llRiqi4'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UpkeepPlanAddActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all twenty fields keeps the activity from holding views after unbinding;
        // reading any of them afterwards yields null.
        target.etName = null;
        target.tvJihualeixing = null;
        target.tvBaoyangrenyuan = null;
        target.tvTiqianjitiantuisong = null;
        target.tvYaoqiujitianwancheng = null;
        target.tvBaoyangbiaozhun = null;
        target.tvBeizhu = null;
        target.tvDeviceAdd = null;
        target.rvXiajishebei = null;
        target.btnSubmit = null;
        target.tvQiyongzhuangtai = null;
        target.tvRiqi1Key = null;
        target.tvRiqi1 = null;
        target.llRiqi1 = null;
        target.tvRiqi2 = null;
        target.llRiqi2 = null;
        target.tvRiqi3 = null;
        target.llRiqi3 = null;
        target.tvRiqi4 = null;
        target.llRiqi4 = null;

        // Each anonymous listener holds the activity, so detaching all nine removes that reference
        // from the views.
        jihualeixingView.setOnClickListener(null);
        jihualeixingView = null;
        baoyangrenyuanView.setOnClickListener(null);
        baoyangrenyuanView = null;
        deviceAddView.setOnClickListener(null);
        deviceAddView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        qiyongzhuangtaiView.setOnClickListener(null);
        qiyongzhuangtaiView = null;
        riqi1View.setOnClickListener(null);
        riqi1View = null;
        riqi2View.setOnClickListener(null);
        riqi2View = null;
        riqi3View.setOnClickListener(null);
        riqi3View = null;
        riqi4View.setOnClickListener(null);
        riqi4View = null;
    }
}
