/*
 * Wires the fragment's eight @BindView fields to views in the inflated layout, and clears them
 * again on unbind. The constructor looks up each id in the source view and assigns the result with
 * a type check. unbind nulls the same fields, and it can succeed only once per binding.
 */
package com.soldenex.buchouthings.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class EnvironmentalControlFragment2_ViewBinding implements Unbinder {
    private EnvironmentalControlFragment2 target;

    public EnvironmentalControlFragment2_ViewBinding(EnvironmentalControlFragment2 target, View source) {
        this.target = target;

        // This throws if the id is absent or the view is not of the given class, and the string
        // names the field in the error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgOnline = Utils.findRequiredViewAsType(source, R.id.img_online, "field 'imgOnline'", ImageView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.tvRiling = Utils.findRequiredViewAsType(source, R.id.tv_riling, "field 'tvRiling'", TextView.class);
        target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
        target.tvAlarm = Utils.findRequiredViewAsType(source, R.id.tv_alarm, "field 'tvAlarm'", TextView.class);
        target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    }

    @Override
    public void unbind() {
        EnvironmentalControlFragment2 target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the fragment's references to views from the layout that was bound.
        target.tvTitle = null;
        target.imgOnline = null;
        target.rv1 = null;
        target.rv2 = null;
        target.tvRiling = null;
        target.tvZhuangtai = null;
        target.tvAlarm = null;
        target.tvDengji = null;
    }
}
