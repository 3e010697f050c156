/*
 * Draws a closed outline through editable corner points over an image and lets the user drag those
 * corners. Points are kept in bitmap pixels and mapped to view coordinates through the image
 * matrix, both for drawing and for finding the corner under a finger. A drag maps the finger back
 * through the inverse matrix and clamps it to the bitmap's size. Callers set the matrix and call
 * setBitmapSize, which resets the outline to the image's four corners, before setPoints; until
 * then the clamp bounds are zero.
 */
package com.soldenex.buchouthings.weight.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 盖在图片上的四边形标注框：角点以图片像素坐标保存，按图片的显示矩阵绘制，可拖动角点
 */
public class CropOverlayView extends View {
    /** 角点，图片坐标，每个为 {x, y} */
    private final List<float[]> points = new ArrayList<>();
    /** 图片坐标 -> 视图坐标 */
    private final Matrix matrix = new Matrix();
    /**
     * Clamp bounds for dragged points, in bitmap pixels; zero until setBitmapSize runs.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * Index into points of the corner being dragged, or -1 when no drag is under way; set on press
     * and cleared on release or cancel.
     */
    private int dragIndex = -1;
    private CropOnMoveListener listener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.RED);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setColor(Color.YELLOW);
    }

    /**
     * Copies the matrix's values, so later changes to the image's matrix show only after this is
     * called again.
     */
    void setImageMatrix(Matrix imageMatrix) {
        matrix.set(imageMatrix);
        invalidate();
    }

    /** 换图：记下尺寸，标注框回到整张图的四个角 */
    void setBitmapSize(int width, int height) {
        bitmapWidth = width;
        bitmapHeight = height;
        points.clear();
        points.add(new float[]{0, 0});
        points.add(new float[]{width, 0});
        points.add(new float[]{width, height});
        points.add(new float[]{0, height});
        invalidate();
    }

    /**
     * Replaces every corner with the given points, as many as the list holds; a coordinate that
     * does not parse becomes 0. The bitmap size is left as it was.
     */
    void setPoints(List<BitmapPoint> list) {
        points.clear();
        for (BitmapPoint p : list) {
            points.add(new float[]{parse(p.getPolygonX()), parse(p.getPolygonY())});
        }
        invalidate();
    }

    /**
     * Builds new BitmapPoint objects with coordinates rounded to whole pixels, e.g. 12.6 becomes
     * "13" and 12.4 becomes "12".
     */
    List<BitmapPoint> getPoints() {
        List<BitmapPoint> list = new ArrayList<>();
        for (float[] p : points) {
            list.add(new BitmapPoint(String.valueOf(Math.round(p[0])), String.valueOf(Math.round(p[1]))));
        }
        return list;
    }

    void setCropOnMoveListener(CropOnMoveListener listener) {
        this.listener = listener;
    }

    private static float parse(String s) {
        // Any failure, a null string included, yields 0 instead of an exception.
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 0;
        }
    }

    private float[] toView(float[] p) {
        // Maps a copy, so the stored bitmap-space point is never overwritten with view
        // coordinates.
        float[] v = {p[0], p[1]};
        matrix.mapPoints(v);
        return v;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.isEmpty()) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float[] v = toView(points.get(i));
            if (i == 0) {
                path.moveTo(v[0], v[1]);
            } else {
                path.lineTo(v[0], v[1]);
            }
        }
        path.close();
        canvas.drawPath(path, linePaint);
        // Corner dots are 6dp in radius, e.g. 12px at density 2.
        float radius = 6 * getResources().getDisplayMetrics().density;
        for (float[] p : points) {
            float[] v = toView(p);
            canvas.drawCircle(v[0], v[1], radius, pointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press farther than 40dp from every corner returns false, so this view gets
                // none of that gesture's later events.
                dragIndex = nearest(event.getX(), event.getY());
                if (dragIndex < 0) {
                    return false;
                }
                // Keeps the parent from intercepting the rest of the drag, e.g. to scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onDowm();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragIndex < 0) {
                    return false;
                }
                // The finger is mapped back into bitmap pixels through the inverse of the display
                // matrix.
                Matrix inverse = new Matrix();
                matrix.invert(inverse);
                float[] p = {event.getX(), event.getY()};
                inverse.mapPoints(p);
                // Clamps to the bitmap: with a 100px-wide bitmap, an x of -5 becomes 0 and 120
                // becomes 100.
                p[0] = Math.max(0, Math.min(bitmapWidth, p[0]));
                p[1] = Math.max(0, Math.min(bitmapHeight, p[1]));
                points.set(dragIndex, p);
                invalidate();
                if (listener != null) listener.onMove();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragIndex < 0) {
                    return false;
                }
                dragIndex = -1;
                if (listener != null) listener.onUp();
                return true;
            default:
                // Other actions, such as a second finger, are consumed only while a corner is
                // held.
                return dragIndex >= 0;
        }
    }

    /** 触点附近（40dp 内）最近的角点，没有则 -1 */
    private int nearest(float x, float y) {
        // The search radius starts at 40dp and shrinks to each closer corner found; because of <=,
        // a later corner at equal distance wins.
        float best = 40 * getResources().getDisplayMetrics().density;
        int index = -1;
        for (int i = 0; i < points.size(); i++) {
            float[] v = toView(points.get(i));
            float d = (float) Math.hypot(v[0] - x, v[1] - y);
            if (d <= best) {
                best = d;
                index = i;
            }
        }
        return index;
    }
}
