// Stand-in for XPopup 2.x (com.lxj.xpopup): XPopup.Builder collects the popup options the app sets and
// makes the popups: the app's own (asCustom), a confirm popup, list popups (centre, bottom, attached
// below a view) and the image viewer. Animation, blur and keyboard options are taken and not acted on.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder settings reach a popup only through asCustom, which copies the six stored options onto
 * it. The list and confirm popups are built here from plain TextViews in a white panel, not from
 * the library's layouts, and several builder options are accepted but dropped.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private boolean isDestroyOnDismiss;
        private boolean hasShadowBg = true;
        private PopupPosition popupPosition;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            isDestroyOnDismiss = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupPosition = position;
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        /**
         * This setter and the six after it return the builder without storing their argument, so
         * status-bar shadow, animation, keyboard handling, blur and navigation-bar colour have no
         * effect in this stub, while the library applies them.
         */
        public Builder hasStatusBarShadow(boolean value) {
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean value) {
            return this;
        }

        public Builder autoFocusEditText(boolean value) {
            return this;
        }

        public Builder moveUpToKeyboard(boolean value) {
            return this;
        }

        public Builder hasBlurBg(boolean value) {
            return this;
        }

        public Builder navigationBarColor(int color) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            popup.dismissOnBackPressed = dismissOnBackPressed;
            popup.isDestroyOnDismiss = isDestroyOnDismiss;
            popup.hasShadowBg = hasShadowBg;
            popup.popupPosition = popupPosition;
            popup.atView = atView;
            return popup;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                                       OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
            return asCustom(new ConfirmPopup(context, title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel));
        }

        /**
         * Both list builders ignore iconIds, so rows show text only even when icons are passed,
         * unlike the library, which draws an icon on each row.
         */
        public BasePopupView asCenterList(CharSequence title, String[] data, int[] iconIds, OnSelectListener listener) {
            return asCustom(new ListPopup(context, ListPopup.CENTER, title, data, listener));
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, int[] iconIds, OnSelectListener listener) {
            return asCustom(new ListPopup(context, ListPopup.BOTTOM, title, data, listener));
        }

        /** The app passes 0, 0 for the two layout ids: the stand-in's plain rows are used. */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener, int layoutId, int itemLayoutId) {
            return asCustom(new ListPopup(context, ListPopup.ATTACH, null, data, listener));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            List<Object> urls = new ArrayList<>();
            urls.add(url);
            return asImageViewer(srcView, 0, urls, null, imageLoader);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context)
                    .setImageUrls(urls)
                    .setCurrentPosition(currentPosition)
                    .setSrcViewUpdateListener(srcViewUpdateListener)
                    .setXPopupImageLoader(imageLoader);
            asCustom(popup);
            return popup;
        }
    }

    private static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private static TextView text(Context context, CharSequence value, float sizeSp) {
        TextView tv = new TextView(context);
        tv.setText(value);
        tv.setTextSize(sizeSp);
        tv.setTextColor(Color.BLACK);
        int pad = dp(context, 14);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** A white panel with an optional title and one row per item; choosing a row reports it and closes. */
    private static class ListPopup extends BasePopupView {
        static final int CENTER = 0, BOTTOM = 1, ATTACH = 2;
        private final int kind;
        private final CharSequence title;
        private final String[] data;
        private final OnSelectListener listener;

        ListPopup(Context context, int kind, CharSequence title, String[] data, OnSelectListener listener) {
            super(context);
            this.kind = kind;
            this.title = title;
            this.data = data == null ? new String[0] : data;
            this.listener = listener;
        }

        @Override
        protected View createImplView() {
            Context c = getContext();
            LinearLayout column = new LinearLayout(c);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(Color.WHITE);
            if (title != null && title.length() > 0) {
                TextView t = text(c, title, 17);
                t.setGravity(Gravity.CENTER);
                column.addView(t);
            }
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView row = text(c, data[i], 15);
                row.setGravity(kind == ATTACH ? Gravity.START : Gravity.CENTER);
                row.setOnClickListener(v -> {
                    if (listener != null) listener.onSelect(position, data[position]);
                    dismiss();
                });
                column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            ScrollView scroll = new ScrollView(c);
            scroll.addView(column);
            return scroll;
        }

        @Override
        protected void placeImplView(FrameLayout.LayoutParams lp) {
            if (kind == BOTTOM) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
            } else if (kind == ATTACH && atView != null) {
                int[] location = new int[2];
                atView.getLocationOnScreen(location);
                lp.gravity = Gravity.TOP | Gravity.START;
                lp.leftMargin = location[0];
                // Above the anchor, the list is placed a fixed 200dp higher instead of by its
                // measured height as in the library; for example, an anchor at y=500px with
                // density 2 puts the list at 100px, and the result is clamped at 0.
                lp.topMargin = popupPosition == PopupPosition.Top ? Math.max(0, location[1] - dp(getContext(), 200)) : location[1] + atView.getHeight();
                lp.width = Math.max(atView.getWidth(), dp(getContext(), 120));
            } else {
                lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
                lp.gravity = Gravity.CENTER;
            }
        }
    }

    /** Title, message and cancel/confirm buttons in a centred white panel. */
    private static class ConfirmPopup extends BasePopupView {
        private final CharSequence title, content, cancelText, confirmText;
        private final OnConfirmListener confirmListener;
        private final OnCancelListener cancelListener;
        private final boolean isHideCancel;

        ConfirmPopup(Context context, CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                     OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
            super(context);
            this.title = title;
            this.content = content;
            this.cancelText = cancelText == null ? "取消" : cancelText;
            this.confirmText = confirmText == null ? "确定" : confirmText;
            this.confirmListener = confirmListener;
            this.cancelListener = cancelListener;
            this.isHideCancel = isHideCancel;
        }

        @Override
        protected View createImplView() {
            Context c = getContext();
            LinearLayout column = new LinearLayout(c);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(Color.WHITE);
            if (title != null) column.addView(text(c, title, 17));
            if (content != null) column.addView(text(c, content, 15));
            LinearLayout buttons = new LinearLayout(c);
            buttons.setGravity(Gravity.END);
            if (!isHideCancel) {
                TextView cancel = text(c, cancelText, 15);
                cancel.setOnClickListener(v -> {
                    if (cancelListener != null) cancelListener.onCancel();
                    dismiss();
                });
                buttons.addView(cancel);
            }
            TextView confirm = text(c, confirmText, 15);
            confirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                dismiss();
            });
            buttons.addView(confirm);
            column.addView(buttons);
            return column;
        }

        @Override
        protected void placeImplView(FrameLayout.LayoutParams lp) {
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            lp.gravity = Gravity.CENTER;
        }
    }
}
