// Stand-in for FloatingX (com.petterp.floatingx): the settings of the app-wide floating view, made by
// AppHelper.builder(): its layout (id or view), start corner, edge margins, edge snapping, enabled.
package com.petterp.floatingx.assist.helper;

import android.content.Context;
import android.view.View;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.util.FxAdsorbDirection;

public class AppHelper {
    public Context context;
    public int layoutId;
    public View layoutView;
    public FxGravity gravity = FxGravity.LEFT_OR_TOP;
    public FxAdsorbDirection adsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT;
    public boolean enableEdgeAdsorption;
    public float marginTop, marginBottom, marginLeft, marginRight;
    public boolean enableFx;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final AppHelper helper = new AppHelper();

        public Builder setContext(Context context) {
            helper.context = context;
            return this;
        }

        public Builder setLayout(int layoutId) {
            helper.layoutId = layoutId;
            return this;
        }

        public Builder setLayoutView(View view) {
            helper.layoutView = view;
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            helper.gravity = gravity;
            return this;
        }

        /**
         * The direction is stored but never read: the floating view in these stubs always snaps to
         * the nearer left or right edge, whatever this holds.
         */
        public Builder setEdgeAdsorbDirection(FxAdsorbDirection direction) {
            helper.adsorbDirection = direction;
            return this;
        }

        public Builder setEnableEdgeAdsorption(boolean enable) {
            helper.enableEdgeAdsorption = enable;
            return this;
        }

        /** Distances (px) kept from the top, bottom, left and right edges. */
        public Builder setEnableAssistDirection(float top, float bottom, float left, float right) {
            helper.marginTop = top;
            helper.marginBottom = bottom;
            helper.marginLeft = left;
            helper.marginRight = right;
            return this;
        }

        public Builder enableFx() {
            helper.enableFx = true;
            return this;
        }

        public AppHelper build() {
            return helper;
        }
    }
}
