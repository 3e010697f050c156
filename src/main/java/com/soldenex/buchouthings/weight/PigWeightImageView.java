/*
 * Image view that overlays a labelled circle for each weight entry. The entries' centres are given
 * on a 640 by 360 grid and scaled to the view's size. setWeightInfo copies the entries and their
 * centres into two parallel lists and redraws. onDraw paints every circle except the one at
 * mPosition, then paints that one last so it sits on top. A down touch picks the circle whose
 * square box contains the point, toggles its select flag (which turns its label red), notifies the
 * listener and brings it to the front, while a miss brings index 0 forward.
 */
package com.soldenex.buchouthings.weight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.WeightPigInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PigWeightImageView extends AppCompatImageView {
    /**
     * Reference grid for the stored centres, scaled with integer arithmetic: a centre x of 320 on
     * a 1080 px wide view lands at 540.
     */
    private static final int WITH_PHOTO = 640;
    private static final int HEIGHT_PHOTO = 360;
    /**
     * Circle radius in dp, converted by dip2px. At density 2 it is 60 px, which is also half the
     * side of the touch box.
     */
    private int mWidth = 30;
    private Paint mPaintCricle;
    private Paint mPaintText;
    /**
     * Index drawn on top. It must stay below the list size, because onDraw reads it unchecked;
     * setWeightInfo resets it to 0 when it falls outside a new list.
     */
    private int mPosition;
    private Rect textBounds = new Rect();
    boolean isOnClick = true;
    /**
     * Parallel to mPoints: index i of each list describes the same entry, and onDraw reads mPoints
     * by the bean index.
     */
    private List<WeightPigInfoBean> mListweightPigInfoBeans = new ArrayList<>();
    private List<Point> mPoints = new ArrayList<>();
    WeightOnClickListener listener;
    public PigWeightImageView(Context context) {
        this(context, null);
    }

    public PigWeightImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PigWeightImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mPaintCricle = new Paint();
        mPaintCricle.setAntiAlias(true); //设置抗锯齿
        mPaintCricle.setColor(getResources().getColor(R.color.list_diliver_line));

        mPaintText = new Paint();
        mPaintText.setAntiAlias(true);
        mPaintText.setTextAlign(Paint.Align.CENTER);
        mPaintText.setStyle(Paint.Style.FILL);


        mPaintText.setTextSize(px2dip(12));
        mPaintText.setColor(Color.RED);
    }

    public interface WeightOnClickListener{
        void onClick(int position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // This also keeps the mPosition lookups below from running on empty lists.
        if (mListweightPigInfoBeans.isEmpty()) {
            return;
        }

        for (int i = 0; i < mListweightPigInfoBeans.size(); i++) {
            Point point = mPoints.get(i);
            //手机点击就是当前的小圆点的位置不进行绘制
            if (mPosition == i) {
                continue;
            }
            canvas.drawCircle(getWidth() * point.x / WITH_PHOTO, getHeight() * point.y / HEIGHT_PHOTO, dip2px(mWidth), mPaintCricle);
            //文字颜色
            if(mListweightPigInfoBeans.get(i).isSelect()){
                mPaintText.setColor(getResources().getColor(R.color.red));
            }else{
                mPaintText.setColor(getResources().getColor(R.color.black));
            }

            mPaintText.getTextBounds(String.valueOf(mListweightPigInfoBeans.get(i).getPigWeight()), 0, String.valueOf(mListweightPigInfoBeans.get(i).getPigWeight()).length(), textBounds);
            // Subtracting the mean of the bounds' top and bottom centres the text vertically: a
            // top of -20 and a bottom of 0 shift the baseline 10 px down.
            canvas.drawText(String.valueOf(mListweightPigInfoBeans.get(i).getPigWeight()), getWidth() * point.x / WITH_PHOTO, getHeight() * point.y / HEIGHT_PHOTO - (textBounds.top + textBounds.bottom) / 2, mPaintText);


        }

        /**
         * 创建一个新的图层，在其中绘制当前选中的圆点
         */
        Paint paint = new Paint();
        // Drawing the current entry in its own layer after the loop puts it above any overlapping
        // circles.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
        canvas.drawCircle(getWidth() * mPoints.get(mPosition).x / WITH_PHOTO, getHeight() * mPoints.get(mPosition).y / HEIGHT_PHOTO, dip2px(mWidth), mPaintCricle);
        mPaintText.getTextBounds(String.valueOf(mListweightPigInfoBeans.get(mPosition).getPigWeight()), 0, String.valueOf(mListweightPigInfoBeans.get(mPosition).getPigWeight()).length(), textBounds);
        if(mListweightPigInfoBeans.get(mPosition).isSelect()){
            mPaintText.setColor(getResources().getColor(R.color.red));
        }else{
            mPaintText.setColor(getResources().getColor(R.color.black));
        }
        canvas.drawText(String.valueOf(mListweightPigInfoBeans.get(mPosition).getPigWeight()), getWidth() * mPoints.get(mPosition).x / WITH_PHOTO, getHeight() * mPoints.get(mPosition).y / HEIGHT_PHOTO - (textBounds.top + textBounds.bottom) / 2, mPaintText);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        canvas.restoreToCount(saved); //提交
    }

    public void setWeightInfo(List<WeightPigInfoBean> list){
        mListweightPigInfoBeans.clear();
        mPoints.clear();
        for(int i=0;i<list.size();i++){
            // Centres are truncated to int by intValue. The caller's bean objects themselves are
            // stored, so toggling select changes them too.
            mPoints.add(new Point(list.get(i).getCenterX().intValue(),list.get(i).getCenterY().intValue()));
            mListweightPigInfoBeans.add(list.get(i));
        }
        if (mPosition >= mPoints.size()) {
            mPosition = 0;
        }

        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press updates the selection, so each tap changes mPosition once. With isOnClick
        // false, touches go straight to the superclass.
        if (MotionEvent.ACTION_DOWN == event.getAction() && isOnClick) {
            mPosition = getTouchPosition((int)event.getX(), (int)event.getY());
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    public void setIsOnClick(boolean isOnClick){
        this.isOnClick = isOnClick;
    }
    public void setOnClick( WeightOnClickListener listener){
        this.listener = listener;
    }

    /**
     * 根据坐标获取mPoints中选中元素下标，未命中时返回0
     */
    private int getTouchPosition(int x, int y) {
        int count = mPoints.size();
        // This stays 0 on a miss, so tapping empty space brings index 0 forward without toggling
        // anything or calling the listener.
        int positon = 0;
        for (int i = 0; i < count; i++) {
            Point point = mPoints.get(i);
            // 矫正点击范围
            if (isCollision(x, y, getWidth() * point.x /WITH_PHOTO - dip2px(mWidth),
                    getHeight() * point.y  / HEIGHT_PHOTO - dip2px(mWidth),
                    dip2px(mWidth) * 2,
                    dip2px(mWidth) * 2)) {
                positon = i;
                mListweightPigInfoBeans.get(i).setSelect(!mListweightPigInfoBeans.get(i).isSelect());
                // The listener receives the hit index after the flag has flipped, and the first
                // matching circle in list order wins.
                listener.onClick(i);
                break;
            }
        }
        return positon;
    }
    //设置文字大小，根据手机分辨率来适配
    public static float px2dip(float pixelValue) {
        // The argument is treated as dp: 12 at density 2 gives 24 px text.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixelValue, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 像素转换
     * @param dpValue
     * @return
     */
    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 25 dp at density 1.5 is 37.5,
        // which gives 38 rather than 37.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 判断是否在圆点的范围内，触发点击事件
     */
    private boolean isCollision(int mPointx, int mPointy, int x, int y, int w, int h) {
        // The first two arguments are the touch point and the rest describe the box. All four
        // edges count as inside.
        if (mPointx >= x && mPointx <= x + w && mPointy >= y && mPointy <= y + h) {
            return true;
        }
        return false;
    }

}
