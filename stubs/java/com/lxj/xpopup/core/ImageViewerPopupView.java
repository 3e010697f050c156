// Stand-in for XPopup 2.x (com.lxj.xpopup): a full-screen black popup that shows one image of a list
// through the app's XPopupImageLoader; a sideways swipe moves to the next/previous image, a tap closes
// it, and the optional save button copies the image file into the app's pictures folder.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one PhotoView and moves between images by a sideways swipe of more than 60dp, while a
 * shorter, tap-like release closes it, instead of the library's paging viewer with
 * drag-to-dismiss.
 */
public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls = new ArrayList<>();
    private int position;
    private XPopupImageLoader imageLoader;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private boolean isShowSaveButton = true;
    private PhotoView photoView;
    private float downX;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView setImageUrls(List<Object> list) {
        urls.clear();
        if (list != null) urls.addAll(list);
        return this;
    }

    public ImageViewerPopupView setCurrentPosition(int position) {
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        isShowSaveButton = show;
        return this;
    }

    @Override
    protected View createImplView() {
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundColor(Color.BLACK);
        photoView = new PhotoView(getContext());
        root.addView(photoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        photoView.setOnTouchListener((v, ev) -> {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                float dx = ev.getX() - downX;
                float swipe = 60 * getResources().getDisplayMetrics().density;
                if (dx < -swipe && position < urls.size() - 1) showImage(position + 1);
                else if (dx > swipe && position > 0) showImage(position - 1);
                else if (Math.abs(dx) < swipe) dismiss();
            }
            return true;
        });
        if (isShowSaveButton) {
            TextView save = new TextView(getContext());
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            save.setPadding(pad, pad, pad, pad);
            save.setOnClickListener(v -> save());
            root.addView(save, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    protected void onCreate() {
        showImage(Math.max(0, Math.min(position, urls.size() - 1)));
    }

    private void showImage(int index) {
        if (index < 0 || index >= urls.size()) return;
        boolean moved = index != position;
        position = index;
        if (imageLoader != null && urls.get(index) != null) imageLoader.loadImage(index, urls.get(index), photoView);
        if (moved && srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(this, index);
    }

    /**
     * Copies the loader's file into the app's external pictures folder, or into the internal files
     * folder when that is unavailable, and names it by the current milliseconds with a .jpg suffix
     * whatever its format; the library instead saves the image into the device's photo album.
     */
    private void save() {
        if (imageLoader == null || position >= urls.size()) return;
        final Context context = getContext();
        final Object url = urls.get(position);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok = false;
            File dest = null;
            try {
                File source = imageLoader.getImageFile(context, url);
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) dir = context.getFilesDir();
                if (source != null && (dir.exists() || dir.mkdirs())) {
                    dest = new File(dir, System.currentTimeMillis() + ".jpg");
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                    }
                    ok = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String msg = ok ? "已保存到 " + dest.getAbsolutePath() : "保存失败";
            main.post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }).start();
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
