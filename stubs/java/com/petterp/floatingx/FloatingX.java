// Stand-in for FloatingX (com.petterp.floatingx): one floating view over every activity of the app.
// install() registers activity callbacks and moves the view onto the decor view of each resumed
// activity; it can be dragged (and snaps to the nearer side edge), a tap goes to the click listener;
// uninstallAll() removes it.
package com.petterp.floatingx;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.AppHelper;

public class FloatingX {
    private static AppHelper helper;
    private static Application application;
    private static View floatingView;
    private static View.OnClickListener clickListener;
    private static final Control CONTROL = new Control();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            attach(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (floatingView != null && floatingView.getContext() == activity && floatingView.getParent() != null) {
                ((ViewGroup) floatingView.getParent()).removeView(floatingView);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    public static Control install(AppHelper appHelper) {
        uninstallAll();
        helper = appHelper;
        if (appHelper.context == null) return CONTROL;
        application = (Application) appHelper.context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(CALLBACKS);
        if (appHelper.context instanceof Activity && !((Activity) appHelper.context).isFinishing()) {
            attach((Activity) appHelper.context);
        }
        return CONTROL;
    }

    public static Control control() {
        return CONTROL;
    }

    public static void uninstallAll() {
        if (application != null) application.unregisterActivityLifecycleCallbacks(CALLBACKS);
        if (floatingView != null && floatingView.getParent() != null) {
            ((ViewGroup) floatingView.getParent()).removeView(floatingView);
        }
        application = null;
        helper = null;
        floatingView = null;
    }

    private static void attach(Activity activity) {
        if (helper == null || !helper.enableFx) return;
        if (floatingView == null) {
            floatingView = helper.layoutView != null ? helper.layoutView
                    : LayoutInflater.from(activity).inflate(helper.layoutId, null);
            enableDrag(floatingView);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (floatingView.getParent() == decor) return;
        if (floatingView.getParent() != null) ((ViewGroup) floatingView.getParent()).removeView(floatingView);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = helper.gravity.value;
        lp.setMargins((int) helper.marginLeft, (int) helper.marginTop, (int) helper.marginRight, (int) helper.marginBottom);
        decor.addView(floatingView, lp);
    }

    private static void enableDrag(final View view) {
        final int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        final float[] down = new float[4];
        view.setOnTouchListener((v, ev) -> {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    down[0] = ev.getRawX();
                    down[1] = ev.getRawY();
                    down[2] = v.getTranslationX();
                    down[3] = v.getTranslationY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    v.setTranslationX(down[2] + ev.getRawX() - down[0]);
                    v.setTranslationY(down[3] + ev.getRawY() - down[1]);
                    return true;
                case MotionEvent.ACTION_UP:
                    float dx = ev.getRawX() - down[0], dy = ev.getRawY() - down[1];
                    if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
                        v.setTranslationX(down[2]);
                        v.setTranslationY(down[3]);
                        if (clickListener != null) clickListener.onClick(v);
                    } else if (helper != null && helper.enableEdgeAdsorption && v.getParent() instanceof View) {
                        snapToEdge(v);
                    }
                    return true;
                default:
                    return true;
            }
        });
    }

    /** Moves the view sideways to the nearer of the left and right edges (keeping the margins). */
    private static void snapToEdge(View v) {
        int parentWidth = ((View) v.getParent()).getWidth();
        float left = v.getLeft() + v.getTranslationX();
        float centre = left + v.getWidth() / 2f;
        // The jump to the edge happens at once and uses only the left and right margins, while
        // FloatingX itself animates the move to the edge.
        float targetLeft = centre < parentWidth / 2f ? helper.marginLeft : parentWidth - helper.marginRight - v.getWidth();
        v.setTranslationX(v.getTranslationX() + targetLeft - left);
    }

    /** What FloatingX.control() gives: the floating view's click listener. */
    public static class Control {
        public void setClickListener(View.OnClickListener listener) {
            clickListener = listener;
        }
    }
}
