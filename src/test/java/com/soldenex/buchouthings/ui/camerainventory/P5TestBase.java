package com.soldenex.buchouthings.ui.camerainventory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.ReportAdapter;
import com.soldenex.buchouthings.ui.MainActivity;

import com.soldenex.buchouthings.model.db.PhotoCacheDBUtil;
import com.soldenex.buchouthings.utils.AliOSSUtil;

import org.junit.Before;
import org.robolectric.Robolectric;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

/** P5 screens reached as the app reaches them: log in, tap the 快捷功能 cell of the label. */
public abstract class P5TestBase extends AppTestBase {

    /** Each test is a new app process: the photo database and the OSS client it opened are gone. */
    @Before
    public void forgetProcessSingletons() {
        setField(PhotoCacheDBUtil.class, "mDbController", null);
        setField(AliOSSUtil.class, "instance", null);
    }

    /** The screen the 快捷功能 cell of this label starts, started with the intent the cell sends. */
    public static <T extends Activity> T openFromGrid(String label, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, loginAsAdmin()).setup().get();
        main.findViewById(R.id.ll_tab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = main.findViewById(R.id.rv_report);
        ReportAdapter adapter = (ReportAdapter) rv.getAdapter();
        int position = adapter.getData().indexOf(label);
        assertTrue(label + " is in the grid", position >= 0);
        BaseViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(label, next);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens started before (the main screen from the login) are no longer news
        }
        return start(type, next);
    }

    /** The items of the BRVAH list shown by this RecyclerView. */
    public static List<?> items(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** The row of the list at this position as shown (laid out and bound), for tapping it or its views. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 5000);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A JPEG as a camera writes it (the stand-in cameras take none), in the app's files. */
    public static String photoFile() {
        try {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo_" + System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getPath();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Sets a field of an object or a static one of a class (a screen's chosen date, a kept singleton). */
    public static void setField(Object target, String name, Object value) {
        try {
            Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
            for (; c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    f.set(target instanceof Class ? null : target, value);
                    return;
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
            throw new AssertionError("no field " + name);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
