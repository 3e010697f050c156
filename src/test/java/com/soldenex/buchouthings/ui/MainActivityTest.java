package com.soldenex.buchouthings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.viewpager.widget.ViewPager;


import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.loginaccount.LoginActivity;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTestBase {


    @Test
    public void tabsAndOverviewPagesFollowThePermissions() {
        MainActivity main = start(MainActivity.class, loginAsAdmin());
        for (int id : new int[]{R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertEquals("总览", text(main.findViewById(R.id.tab_title)));
        assertEquals("示范集团", text(main.findViewById(R.id.tv_organize)));
        assertEquals(7, ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter().getCount());
        MainActivity few = start(MainActivity.class, login("zhangsan", "zs123456"));
        assertEquals(3, ((ViewPager) few.findViewById(R.id.viewpager)).getAdapter().getCount());
        MainActivity noMsg = start(MainActivity.class, login("13800000003", "toc123456"));
        assertEquals(View.GONE, noMsg.findViewById(R.id.ll_tab3).getVisibility());
        assertEquals(View.VISIBLE, noMsg.findViewById(R.id.ll_tab4).getVisibility());
    }

    @Test
    public void organizationDrawerSwitchesTheDepartment() {
        MainActivity main = start(MainActivity.class, loginAsAdmin());
        main.findViewById(R.id.ll_organize).performClick();
        View drawer = shownDialogView();
        assertTrue(click(drawer, "二分场"));
        waitUntil(() -> "二分场".equals(text(main.findViewById(R.id.tv_organize))));
        assertEquals("102", UserSharedprefenceUtil.GetInstance(main).getDeptId());
    }

    @Test
    public void filterDrawerOffersTheBackendsGroupsAndKeepsTheChoice() {
        MainActivity main = start(MainActivity.class, loginAsAdmin());
        main.findViewById(R.id.ll_tab2).performClick();
        waitUntil(() -> "预警".equals(text(main.findViewById(R.id.tab_title))));
        main.findViewById(R.id.img_filter).performClick();
        View drawer = shownDialogView();
        assertNotNull(find(drawer, "预警类型(单选)"));
        assertTrue(click(drawer, "未消毒"));
        assertTrue(click(drawer, "筛选"));

        main.findViewById(R.id.img_filter).performClick();
        View again = shownDialogView();
        assertEquals(main.getResources().getColor(R.color.colorMain),
                ((TextView) find(again, "未消毒")).getCurrentTextColor());
    }

    @Test
    public void anExpiredTokenSendsTheUserBackToLogin() {
        Intent next = loginAsAdmin();
        UserSharedprefenceUtil.GetInstance(RuntimeEnvironment.getApplication()).setToken("expired");
        MainActivity main = start(MainActivity.class, next);
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", latestToast());
    }

    /** Forgets the screens started so far (login() answers the first one queued). */
    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The root view of the latest dialog (XPopup shows its popups in one), laid out as on a phone. */
    public static View shownDialogView() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The first view in the tree whose text, less surrounding spaces, is this text. */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view with this text, or the row holding it when the text itself takes no clicks. */
    public static boolean click(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }
}
