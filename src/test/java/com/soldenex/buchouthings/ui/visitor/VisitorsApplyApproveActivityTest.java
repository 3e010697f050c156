package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;

import org.junit.Test;

import butterknife.internal.DebouncingOnClickListener;

/** The older approval screen nothing starts, started directly: its clicks are bound by literal ids. */
public class VisitorsApplyApproveActivityTest extends AppTestBase {

    @Test
    public void itsThreeClickableViewsReachItsHandler() {
        loginAsAdmin();
        VisitorsApplyApproveActivity activity = start(VisitorsApplyApproveActivity.class, null);
        // the ids its @OnClick names, pinned in res/values/public.xml
        int[] pinned = {2131428178, 2131428202, 2131428813};
        assertArrayEquals(pinned, new int[]{R.id.ll_neibuyuangong, R.id.ll_shenpijieguo, R.id.tv_approve});
        for (int id : pinned) {
            View view = activity.findViewById(id);
            assertTrue(shadowOf(view).getOnClickListener() instanceof DebouncingOnClickListener);
            click(view);
        }
    }
}
