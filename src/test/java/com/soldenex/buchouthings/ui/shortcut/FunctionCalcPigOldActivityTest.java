package com.soldenex.buchouthings.ui.shortcut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.CalcPigOld;

import org.junit.Test;

/** The old AI数猪 list, which nothing starts any more, still works when started directly. */
public class FunctionCalcPigOldActivityTest extends AppTestBase {

    @Test
    public void theOldListShowsTheCountsAndOneOpensItsDetails() {
        loginAsAdmin();
        FunctionCalcPigOldActivity list = start(FunctionCalcPigOldActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() > 0);
        CalcPigOld first = (CalcPigOld) items(rv).get(0);
        row(rv, 0).performClick();
        FunctionCalcPigInfoOldActivity info = start(FunctionCalcPigInfoOldActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals(first.getPigCountNum(), ((TextView) info.findViewById(R.id.tv_shuliang)).getText().toString());
    }
}
