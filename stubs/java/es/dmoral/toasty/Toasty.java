// Stand-in for Toasty (es.dmoral.toasty): normal/info/error/success/warning toasts as plain
// android.widget.Toast (no coloured frame or icon), with the text size set through Config.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Each variant ignores its icon and withIcon arguments and calls make(). A size set through
 * Config.apply() stays in a static field for all later toasts until reset().
 */
public class Toasty {
    private static int textSize = -1;

    private static Toast make(Context context, CharSequence message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        View view = toast.getView();
        // Toast.getView() can return null for plain text toasts on newer Android; the size is then
        // skipped and the system size is shown.
        if (textSize > 0 && view != null) {
            View text = view.findViewById(android.R.id.message);
            if (text instanceof TextView) ((TextView) text).setTextSize(textSize);
        }
        return toast;
    }

    public static Toast normal(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast normal(Context context, CharSequence message, int duration, Drawable icon) {
        return make(context, message, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration);
    }

    public static class Config {
        private int pendingTextSize = -1;

        public static Config getInstance() {
            return new Config();
        }

        public Config setTextSize(int sizeInSp) {
            pendingTextSize = sizeInSp;
            return this;
        }

        public void apply() {
            textSize = pendingTextSize;
        }

        public static void reset() {
            textSize = -1;
        }
    }
}
