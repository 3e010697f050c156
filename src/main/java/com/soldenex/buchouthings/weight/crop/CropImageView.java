/*
 * Stacks an ImageView and a CropOverlayView from crop_image_view, both filling the frame, and
 * forwards points and the move listener to the overlay. The picture is fit-centered, so after
 * every layout the image view's current matrix is handed to the overlay. setImageBitmap gives the
 * overlay the picture size and asks for a new layout, which refreshes that matrix for the new
 * picture.
 */
package com.soldenex.buchouthings.weight.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.soldenex.buchouthings.R;

import java.util.List;

/**
 * 盘点照片 + 可拖动的四边形标注框（crop_image_view），标注框坐标为图片像素坐标
 */
public class CropImageView extends FrameLayout {
    private final ImageView imgCrop;
    private final CropOverlayView overlayCrop;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.crop_image_view, this);
        imgCrop = findViewById(R.id.img_crop);
        overlayCrop = findViewById(R.id.overlay_crop);
        // The layout params are set in code so both children fill the frame whatever the layout
        // file says.
        imgCrop.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayCrop.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imgCrop.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /** 显示图片，标注框回到整张图的四个角；null 只清空图片 */
    public void setImageBitmap(Bitmap bitmap) {
        imgCrop.setImageBitmap(bitmap);
        if (bitmap != null) {
            overlayCrop.setBitmapSize(bitmap.getWidth(), bitmap.getHeight());
        }
        // requestLayout makes onLayout run again, so the overlay gets the matrix for the new
        // picture.
        requestLayout();
    }

    /** 设置标注框的角点（图片坐标） */
    public void setPoint(List<BitmapPoint> list) {
        overlayCrop.setPoints(list);
    }

    /** 当前标注框的角点（图片坐标），新列表 */
    public List<BitmapPoint> getPaint() {
        return overlayCrop.getPoints();
    }

    public void setCropOnMoveListener(CropOnMoveListener listener) {
        overlayCrop.setCropOnMoveListener(listener);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The FIT_CENTER matrix depends on the laid-out size, so it is passed on only after super
        // has laid out the children.
        overlayCrop.setImageMatrix(imgCrop.getImageMatrix());
    }
}
