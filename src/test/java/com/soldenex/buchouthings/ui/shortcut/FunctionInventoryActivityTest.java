/*
 * Checks the two AI inventory screens opened from the function grid. The first test reads the
 * day's rows and header, reloads for yesterday by writing the private start-date field and forcing
 * a refresh, then opens one device's detail from the intent its row click recorded. The second
 * clicks a device row and compares the morning and evening head counts shown above the list with
 * that row's log. Screen fields are read by reflection through text.
 */
package com.soldenex.buchouthings.ui.shortcut;

import static com.soldenex.buchouthings.ui.camerainventory.InventoryTestBase.setField;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.AiInventoryLog;
import com.soldenex.buchouthings.model.InventoryBean;

import org.junit.Test;

import java.time.LocalDate;

public class FunctionInventoryActivityTest extends AppTestBase {

    /** The text of a screen's bound TextView (the list rows use the same ids). */
    private static String text(Activity a, String field) {
        try {
            java.lang.reflect.Field f = a.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return ((TextView) f.get(a)).getText().toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aiInventoryShowsTheDaysCountsAndADevicesSingleCounts() {
        FunctionInventoryActivity activity = openFromGrid("AI盘点", FunctionInventoryActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The wait needs the header text as well as four rows, so the title check below runs only
        // after the first answer is on screen.
        waitUntil(() -> items(rv).size() == 4 && text(activity, "tv1").equals("早:123头"));
        assertEquals("示范集团", text(activity, "tvTitle"));

        String yesterday = LocalDate.now().minusDays(1).toString();
        // The date is written straight into the field instead of going through a picker, and the
        // forced refresh then reloads with it. The list already has four rows, so the wait also
        // watches the fourth row's number, which reads 45 only after the reload.
        setField(activity, "paramStartDate", yesterday);
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoRefresh();
        waitUntil(() -> items(rv).size() == 4 && "45".equals(((InventoryBean) items(rv).get(3)).getNumber()));

        row(rv, 3).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        // The title joins three names with hyphens, here 一分场, 一分场 and 1号门岗.
        assertEquals("一分场-一分场-1号门岗", info.getStringExtra("title"));
        FunctionInventoryInfoActivity detail = start(FunctionInventoryInfoActivity.class, info);
        assertEquals(2, items((RecyclerView) detail.findViewById(R.id.rv)).size());
    }

    @Test
    public void aiInventory2ShowsMorningAndEveningOfTheChosenDevice() {
        FunctionInventory2Activity activity = openFromGrid("AI盘点2", FunctionInventory2Activity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() > 1);
        assertEquals("示范集团", text(activity, "tvTitle"));
        AiInventoryLog second = (AiInventoryLog) items(rv).get(1);
        row(rv, 1).performClick();
        // Clicking a row fills the header on the same screen and starts nothing, so the texts are
        // built from the clicked log's morning and afternoon number objects with the 头数: prefix
        // and the 头 unit.
        assertEquals("头数:" + second.getMorningNumObj().getNumber() + "头", text(activity, "tvToushu1"));
        assertEquals("头数:" + second.getAfternoonNumObj().getNumber() + "头", text(activity, "tvToushu2"));
    }
}
