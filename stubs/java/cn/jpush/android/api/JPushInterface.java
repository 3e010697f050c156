// Stand-in for JPush: the push service API; there is no push service here, so setting the alias is only logged.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i("JPush", "stand-in: alias " + alias + " (sequence " + sequence + ") not sent, no push service");
    }
}
