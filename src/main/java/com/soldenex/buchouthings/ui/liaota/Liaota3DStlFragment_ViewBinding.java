/*
 * Finds the four text views and the 3D model view of a Liaota3DStlFragment in its inflated layout
 * and assigns them to the fragment's fields; unbind clears those fields again.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.dyman.easyshow3d.view.ShowModelView;

public class Liaota3DStlFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks this binding as cleared.
     */
    private Liaota3DStlFragment target;

    /**
     * Each lookup throws if source has no view with that id or the view has another type; the
     * quoted field name is used only in that error message.
     */
    public Liaota3DStlFragment_ViewBinding(Liaota3DStlFragment target, View source) {
        this.target = target;

        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        target.showModelView = Utils.findRequiredViewAsType(source, R.id.showModelView, "field 'showModelView'", ShowModelView.class);
    }

    @Override
    public void unbind() {
        // The first call nulls target, so a second call to unbind hits this check and throws.
        Liaota3DStlFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.showModelView = null;
    }
}
