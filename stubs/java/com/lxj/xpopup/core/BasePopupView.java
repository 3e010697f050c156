// Stand-in for XPopup 2.x (com.lxj.xpopup): a popup shown over the activity in a full-screen transparent
// Dialog. The popup itself is the dimmed full-screen layer; the layout of getImplLayoutId() is inflated
// into it on the first show (then onCreate), onShow/onDismiss follow show()/dismiss().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public boolean hasShadowBg = true;
    public PopupPosition popupPosition;
    public View atView;

    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's content: the inflated getImplLayoutId() unless a subclass builds its own. */
    protected View createImplView() {
        int id = getImplLayoutId();
        return id == 0 ? new View(getContext()) : LayoutInflater.from(getContext()).inflate(id, this, false);
    }

    /** Where the content sits in the full-screen layer; centred by default. */
    protected void placeImplView(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public BasePopupView show() {
        if (showing) return this;
        if (!created) {
            View impl = createImplView();
            ViewGroup.LayoutParams given = impl.getLayoutParams();
            FrameLayout.LayoutParams lp = given instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) given
                    : given == null ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new FrameLayout.LayoutParams(given);
            placeImplView(lp);
            impl.setClickable(true);
            addView(impl, lp);
            setOnClickListener(v -> {
                if (dismissOnTouchOutside) dismiss();
            });
            created = true;
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? 0x80000000 : 0);
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setOnCancelListener(d -> dismiss());
        }
        dialog.setCancelable(dismissOnBackPressed);
        showing = true;
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        onDismiss();
        if (isDestroyOnDismiss) onDestroy();
    }

    public boolean isShow() {
        return showing;
    }
}
