/*
 * Extends ViewPager so that setOffscreenPageLimit writes the value into ViewPager's private field
 * by reflection and then reruns populate. This lets a value such as 0 be stored as is.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ViewPagerWithLimit extends ViewPager {
    public ViewPagerWithLimit(Context context) {
        super(context);
    }

    public ViewPagerWithLimit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOffscreenPageLimit(int limit) {
        // When the requested limit equals the current one, nothing is written and no relayout
        // happens.
        if (limit != getOffscreenPageLimit()) {
            try {
                // Set the limit directly, bypassing ViewPager's minimum of 1
                Class viewPagerClass = Class.forName("androidx.viewpager.widget.ViewPager");
                Field declaredField = viewPagerClass.getDeclaredField("mOffscreenPageLimit");
                declaredField.setAccessible(true);
                declaredField.setInt(this, limit);

                // populate() is declared package-private in ViewPager itself
                Method declaredMethod = viewPagerClass.getDeclaredMethod("populate");
                declaredMethod.setAccessible(true);
                // Reruns the layout so that pages are kept or dropped under the new limit at once.
                // Any reflection error is only printed.
                declaredMethod.invoke(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
