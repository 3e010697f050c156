/*
 * Finds each view that FeedingDataActivity marks with @BindView and stores it in the matching
 * field, then sets those fields back to null on unbind. Finding a view and clearing it go in the
 * same field order.
 */
package com.soldenex.buchouthings.ui.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedingDataActivity_ViewBinding implements Unbinder {

    private FeedingDataActivity target;

    /**
     * Looks the views up under the window's decor view, so the activity's content view must be set
     * before this runs.
     */
    public FeedingDataActivity_ViewBinding(FeedingDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedingDataActivity_ViewBinding(FeedingDataActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the expected type; the quoted field name goes into that error message.
        target.etDongshemingcheng = Utils.findRequiredViewAsType(source, R.id.et_dongshemingcheng, "field 'etDongshemingcheng'", EditText.class);
        target.imgSearchDongshe = Utils.findRequiredViewAsType(source, R.id.img_search_dongshe, "field 'imgSearchDongshe'", ImageView.class);
        target.llSuoshuzuzhi = Utils.findRequiredViewAsType(source, R.id.ll_suoshuzuzhi, "field 'llSuoshuzuzhi'", LinearLayout.class);
        target.llSwxx = Utils.findRequiredViewAsType(source, R.id.ll_swxx, "field 'llSwxx'", LinearLayout.class);
        target.recyFeeding = Utils.findRequiredViewAsType(source, R.id.recy_feeding, "field 'recyFeeding'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FeedingDataActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the reference first means the binding no longer holds on to the activity.
        this.target = null;

        target.etDongshemingcheng = null;
        target.imgSearchDongshe = null;
        target.llSuoshuzuzhi = null;
        target.llSwxx = null;
        target.recyFeeding = null;
        target.mRefresh = null;
    }
}
