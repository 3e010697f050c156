/*
 * Radio button that paints its button drawable itself, on top of what the base class draws,
 * centered horizontally and placed by vertical gravity. Both setButtonDrawable overloads route
 * into the Drawable one, which stores the drawable, hooks its callback and sets the view's minimum
 * height. drawableStateChanged then keeps the drawable's checked and pressed state current, and
 * onDraw positions and paints it.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 自定义RadioButton
 *
 */
public class MyRadioButton extends AppCompatRadioButton {
    private Drawable mButtonDrawable;
    private int mButtonResource;
    private Context context;

    public MyRadioButton(Context context) {
        super(context);
        this.context = context;
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void setButtonDrawable(int resid) {
        // The same nonzero resource a second time is ignored; 0 yields a null drawable.
        if (resid != 0 && resid == mButtonResource) {
            return;
        }
        mButtonResource = resid;
        Drawable d = null;
        if (mButtonResource != 0) {
            d = getResources().getDrawable(mButtonResource);
        }
        setButtonDrawable(d);
    }

    @Override
    public void setButtonDrawable(Drawable d) {
        // A null drawable leaves the stored one in place and only refreshes state.
        if (d != null) {

            // The old drawable is detached so it no longer invalidates or schedules on this view.
            if (mButtonDrawable != null) {
                mButtonDrawable.setCallback(null);
                unscheduleDrawable(mButtonDrawable);
            }

            d.setCallback(this);
            d.setState(getDrawableState());
            d.setVisible(getVisibility() == VISIBLE, false);
            mButtonDrawable = d;
            mButtonDrawable.setState(null);
            // Keeps the view at least as tall as the drawable.
            setMinHeight(mButtonDrawable.getIntrinsicHeight());
        }
        refreshDrawableState();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mButtonDrawable != null) {
            // Copies the checked or pressed state to the drawable so it shows the matching image,
            // then redraws.
            mButtonDrawable.setState(getDrawableState());
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable buttonDrawable = mButtonDrawable;
        if (buttonDrawable != null) {
            final int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;//得到Gravity的垂直方向。
            int drawableHeight = buttonDrawable.getIntrinsicHeight();//得到drawable的高度
            int drawableWidth = buttonDrawable.getIntrinsicWidth();//得的drawable的宽度
            int top = 0;
            // Vertical gravity other than bottom or center, including top, draws at top 0; e.g.
            // center gravity with height 100 and a drawable of 40 gives top 30.
            switch (verticalGravity) {
                case Gravity.BOTTOM://Gravity是Bottom的时候。
                    top = getHeight() - drawableHeight;//画出来的drawable的top(top也就是说纵坐标)就是控件的高度减去drawable的高度
                    break;
                case Gravity.CENTER_VERTICAL:
                    top = (getHeight() - drawableHeight) / 2;//drawable垂直居中
                    break;
            }
            // Centered horizontally whatever the horizontal gravity.
            int left = (getWidth() - drawableWidth) / 2;


            buttonDrawable.setBounds(left, top, left + drawableWidth, top + drawableHeight);
            buttonDrawable.draw(canvas);
        }

    }
}
