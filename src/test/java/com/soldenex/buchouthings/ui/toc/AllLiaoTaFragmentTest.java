/*
 * Tests the self-service edition's tower overview after the farmer logs in by SMS. openOverview
 * waits for the farm's two towers, and every test starts from it. One test reads a row's name and
 * weight and opens the 3D detail screen with the tower's device id. Another makes a
 * pull-to-refresh fail, then pulls again until the list takes it. The last checks the radar popup:
 * read-only for a shared tower, and for the user's own tower an angle under 90 is refused, a valid
 * one is saved and read back, and a scan starts.
 */
package com.soldenex.buchouthings.ui.toc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.LiaoTa3DBean;
import com.soldenex.buchouthings.ui.MainToCActivity;
import com.soldenex.buchouthings.ui.liaota.Liaota3DInfoActivity;
import com.soldenex.buchouthings.ui.liaota.FeedTowerTestBase;

import org.junit.Test;

public class AllLiaoTaFragmentTest extends FeedTowerTestBase {

    /** The self-service edition's 总览 tab after the farmer's SMS login: the towers of the farm. */
    private static MainToCActivity openOverview() {
        MainToCActivity main = loginToC();
        RecyclerView rv = main.findViewById(R.id.recy);
        waitUntil(() -> items(rv).size() == 2);
        return main;
    }

    @Test
    public void overviewListsTheFarmsTowersAndOpensOne() {
        MainToCActivity main = openOverview();
        RecyclerView rv = main.findViewById(R.id.recy);
        View row = boundRow(rv, 0);
        // The row name joins the farm and tower names with a hyphen, and the weight is shown in 吨.
        assertEquals("李四的农场-李四1号塔", text(row, R.id.tv_name));
        assertEquals("3.05吨", text(row, R.id.tv_wuliaozhongliang));
        // The chart area starts the 3D info screen and passes the tower's deviceUuid.
        row.findViewById(R.id.ll_chart_intent).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Liaota3DInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3d0006", intent.getStringExtra("deviceUuid"));
    }

    @Test
    public void aRefreshThatFailsCanBePulledAgain() {
        RecyclerView rv = openOverview().findViewById(R.id.recy);
        // The cast relies on the layout placing the RecyclerView directly inside the
        // SmartRefreshLayout.
        SmartRefreshLayout refresh = (SmartRefreshLayout) rv.getParent();
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:1"); // no server there
        refresh.autoRefresh();
        waitUntil(() -> "连接出错".equals(latestToast()));
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        waitUntil(() -> refresh.autoRefresh()); // the user pulls again until the list takes the pull
        // After the pull that succeeds, the same two towers come back.
        waitUntil(() -> items(rv).size() == 2);
    }

    @Test
    public void radarSettingsOfOwnTowerAreCheckedSavedAndScanStarts() {
        RecyclerView rv = openOverview().findViewById(R.id.recy);
        // a tower shared to the farmer (roleType 0) shows its radar settings read-only
        click(boundRow(rv, 1).findViewById(R.id.img_leida));
        // The shared tower's popup has no submit button.
        assertEquals(View.GONE, dialogView().findViewById(R.id.btn_submit).getVisibility());
        click(dialogView().findViewById(R.id.img_close));

        click(boundRow(rv, 0).findViewById(R.id.img_leida));
        View popup = dialogView();
        EditText lower = popup.findViewById(R.id.et_angle3);
        // The wait lets the tower's current settings fill the fields, so the edits below are not
        // overwritten when they arrive.
        waitUntil(() -> lower.getText().length() > 0);
        lower.setText("80");
        click(popup.findViewById(R.id.btn_submit));
        // 80 is below the 90-degree floor for the lower angle and is refused with a toast.
        assertEquals("下部角度不能小于90度", latestToast());
        lower.setText("135");
        click(popup.findViewById(R.id.btn_submit));
        waitUntil(() -> "设置成功".equals(latestToast()));

        click(boundRow(rv, 0).findViewById(R.id.img_leida));
        EditText again = dialogView().findViewById(R.id.et_angle3);
        // Reopening the popup reads 135 back, so the saved value is the one now served.
        waitUntil(() -> "135".equals(again.getText().toString()));
        click(dialogView().findViewById(R.id.btn_lijisaomiao));
        // The immediate scan asks for confirmation first.
        confirm();
        waitUntil(() -> "扫描中...".equals(latestToast()));
        // After the scan starts, the list reloads and the first tower's scanStatus reads "1".
        waitUntil(() -> items(rv).size() == 2 && "1".equals(((LiaoTa3DBean.DataDTO) items(rv).get(0)).getScanStatus()));
    }
}
