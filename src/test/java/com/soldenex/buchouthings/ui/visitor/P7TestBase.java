package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.ReportAdapter;
import com.soldenex.buchouthings.ui.MainActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * P7 screens are reached as the app reaches them: log in, open the 快捷功能 tab of the main screen and
 * tap the grid cell of the label.
 */
public abstract class P7TestBase extends AppTestBase {

    /** The screen the 快捷功能 cell of this label starts, started with the intent it sends. */
    protected static <T extends Activity> T openFromGrid(String label, Class<T> type) {
        Intent main = loginAsAdmin();
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        mainActivity.findViewById(R.id.ll_tab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = mainActivity.findViewById(R.id.rv_report);
        ReportAdapter adapter = (ReportAdapter) rv.getAdapter();
        int position = adapter.getData().indexOf(label);
        assertTrue(label + " is in the grid", position >= 0);
        // The cell as the grid binds it; its click starts the screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
        Intent next = shadowOf(mainActivity).getNextStartedActivity();
        assertNotNull(label, next);
        return start(type, next);
    }

    /** Sets a private field of a screen (its chosen date), as its date picker would. */
    protected static void setField(Object target, String name, Object value) {
        try {
            Class<?> c = target.getClass();
            while (c != null) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    f.set(target, value);
                    return;
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
            throw new AssertionError("no field " + name);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
