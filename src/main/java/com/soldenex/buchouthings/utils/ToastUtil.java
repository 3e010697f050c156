/*
 * Static helpers that build and show a Toasty-styled toast in one call, each fixing the style,
 * duration and, for showTop, the position and text size.
 */
package com.soldenex.buchouthings.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public class ToastUtil {
    public static void show(Context context,String msg){
        Toasty.normal(context,msg,Toast.LENGTH_SHORT).show();
    };
    /**
     * The shared Toasty config is set to text size 20 before the toast is built so this toast uses
     * it, and reset after show so toasts built later get the defaults again.
     */
    public static void showTop(Context context,String msg){
        Toasty.Config.getInstance()
                .setTextSize(20)
                .apply();
        Toast toast = Toasty.warning(context,msg,Toast.LENGTH_LONG);
        // Places the toast at the top of the screen, offset 20 pixels down.
        toast.setGravity(Gravity.TOP, 0, 20);
        toast.show();
        Toasty.Config.reset();
    };
    public static void showInfo(Context context,String msg){
        // The trailing true asks Toasty to draw its style icon; showError, showSuccess and
        // showWarning pass it the same way.
        Toasty.info(context,msg,Toast.LENGTH_SHORT,true).show();
    }

    public static void showError(Context context,String msg){
        Toasty.error(context,msg,Toast.LENGTH_SHORT,true).show();
    }

    public static void showSuccess(Context context,String msg){
        Toasty.success(context,msg,Toast.LENGTH_SHORT,true).show();
    }

    public static void showWarning(Context context,String msg){
        Toasty.warning(context,msg,Toast.LENGTH_SHORT,true).show();
    }

    public static void showNormal(Context context,String msg){
        // The duration is left out here, so Toasty's own default applies, unlike show, which
        // passes LENGTH_SHORT.
        Toasty.normal(context,msg).show();
    }

    public static void showNormalWithIcon(Context context,String msg,Drawable icon){
        Toasty.normal(context,msg,Toast.LENGTH_SHORT,icon).show();
    }

}
