/*
 * Checks how MainActivity takes its shape from the logged-in account: which bottom tabs show, how
 * many overview pages the ViewPager holds, the organisation drawer, the filter drawer on the 预警
 * tab, the version check at start and the return to login when the token has expired. Each test
 * logs in first and starts the activity with the intent that the login helper returns, so the
 * saved session decides what appears.
 */
package com.soldenex.buchouthings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.loginaccount.LoginActivity;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTestBase {

    @Test
    public void tabsAndOverviewPagesFollowThePermissions() {
        MainActivity main = start(MainActivity.class, loginAsAdmin());
        // The admin account sees all five tabs.
        for (int id : new int[]{R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertEquals("总览", text(main.findViewById(R.id.tab_title)));
        assertEquals("示范集团", text(main.findViewById(R.id.tv_organize)));
        // Overview pages depend on the account: 7 for the admin and 3 for the zhangsan login, so
        // adding a page for a role changes these counts.
        assertEquals(7, ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter().getCount());
        MainActivity few = start(MainActivity.class, login("zhangsan", "zs123456"));
        assertEquals(3, ((ViewPager) few.findViewById(R.id.viewpager)).getAdapter().getCount());
        MainActivity noMsg = start(MainActivity.class, login("13800000003", "toc123456"));
        // For the second login ll_tab3 is gone entirely, not just empty, while the quick-function
        // tab ll_tab4 stays.
        assertEquals(View.GONE, noMsg.findViewById(R.id.ll_tab3).getVisibility());
        assertEquals(View.VISIBLE, noMsg.findViewById(R.id.ll_tab4).getVisibility());
    }

    @Test
    public void organizationDrawerSwitchesTheDepartment() {
        MainActivity main = start(MainActivity.class, loginAsAdmin());
        main.findViewById(R.id.ll_organize).performClick();
        View drawer = dialogView();
        clickText(drawer, "二分场");
        // The label changes only after the department answer arrives, so it is awaited, and the
        // choice is also saved, with 二分场 stored as dept id 102.
        waitUntil(() -> "二分场".equals(text(main.findViewById(R.id.tv_organize))));
        assertEquals("102", UserSharedprefenceUtil.GetInstance(main).getDeptId());
    }

    @Test
    public void filterDrawerOffersTheBackendsGroupsAndKeepsTheChoice() {
        MainActivity main = start(MainActivity.class, loginAsAdmin());
        main.findViewById(R.id.ll_tab2).performClick();
        // The title changes once the tab switch settles.
        waitUntil(() -> "预警".equals(text(main.findViewById(R.id.tab_title))));
        main.findViewById(R.id.img_filter).performClick();
        View drawer = dialogView();
        // The drawer shows the groups the backend offers, headed 预警类型(单选).
        assertNotNull(findText(drawer, "预警类型(单选)"));
        clickText(drawer, "未消毒");
        clickText(drawer, "筛选");

        // Reopening the drawer must show the kept choice, with 未消毒 drawn in colorMain.
        main.findViewById(R.id.img_filter).performClick();
        View again = dialogView();
        assertEquals(main.getResources().getColor(R.color.colorMain),
                ((TextView) findText(again, "未消毒")).getCurrentTextColor());
    }

    @Test
    public void aNewerServerVersionIsDownloadedAndInstalled() {
        Intent next = loginAsAdmin();
        // the installed app is older than the server's version
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 100;
        start(MainActivity.class, next);
        waitUntil(() -> inDialog(R.id.versionchecklib_version_dialog_commit) != null);
        // Cleared so that the next started intent is the installer and not an earlier launch.
        clearStarted();
        click(inDialog(R.id.versionchecklib_version_dialog_commit));
        // The download ends in an install intent typed as an Android package archive.
        assertEquals("application/vnd.android.package-archive", nextStarted().getType());
    }

    @Test
    public void anExpiredTokenSendsTheUserBackToLogin() {
        Intent next = loginAsAdmin();
        // The token is replaced after login but before the start, so the first request fails, and
        // the user must land on LoginActivity with a toast.
        UserSharedprefenceUtil.GetInstance(RuntimeEnvironment.getApplication()).setToken("expired");
        MainActivity main = start(MainActivity.class, next);
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", latestToast());
    }
}
