/*
 * Starts screens and fragments that the app's own navigation never reaches, directly by class and
 * after logging in as admin. Activities are started with a built intent, or with none. Fragments
 * are added with commitNow to the content frame of a bare FragmentActivity, so their views exist
 * as soon as the transaction returns. Loading is checked through its effects: the standard list
 * binds its five towers, downloaded model files appear in the external cache directory, and the
 * point cloud view gets vertices.
 */
package com.soldenex.buchouthings.ui.liaota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.liaota.plyreader.GLView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Older copies that nothing in the app starts: they work when started directly. */
public class UnstartedLiaotaScreensTest extends FeedTowerTestBase {

    @Test
    public void standardTowerListShowsTheTowers() {
        loginAsAdmin();
        LiaoTa3DListStandardActivity activity = start(LiaoTa3DListStandardActivity.class, null);
        RecyclerView rv = activity.findViewById(R.id.recy);
        waitUntil(() -> items(rv).size() == 5);
        assertEquals("一分场保育舍-1号料塔", text(boundRow(rv, 0), R.id.tv_name));
    }

    @Test
    public void weightChartOpensTheScansModelAndTheModelFileLoads() {
        loginAsAdmin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Liaota3DChartActivity.class)
                .putExtra("deviceName", "1号料塔").putExtra("deviceUuid", "3d0001");
        Liaota3DChartActivity chart = start(Liaota3DChartActivity.class, intent);
        RecyclerView rv = chart.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() > 0);
        // Clicking a record starts DemoActivity, which is titled with the device name.
        boundRow(rv, 0).performClick();
        DemoActivity demo = start(DemoActivity.class, shadowOf(chart).getNextStartedActivity());
        assertEquals("1号料塔", demo.getTitle().toString());
        File stl = new File(demo.getExternalCacheDir(), "tower1.stl");
        // The model is written to the external cache as tower1.stl, so the file appearing shows
        // that the download finished.
        waitUntil(stl::exists);
    }

    @Test
    public void pointCloudFragmentLoadsThePlyFile() {
        loginAsAdmin();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("dimenply", "http://api.example/profile/liaota/tower1.ply");
        args.putString("temp", "18.5");
        Liaota3DPlyFragment fragment = new Liaota3DPlyFragment();
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The temperature text is built from the "temp" argument: 18.5 becomes "温度:18.5℃".
        assertEquals("温度:18.5℃", text(fragment.getView(), R.id.tv_1));
        FrameLayout frame = fragment.getView().findViewById(R.id.frame_layout);
        // The GL view is added to frame_layout only after the ply file has loaded, so a child
        // appearing marks the load.
        waitUntil(() -> frame.getChildCount() > 0);
        assertTrue(((GLView) frame.getChildAt(0)).getVertexCount() > 0);
    }

    @Test
    public void stlModelFragmentDownloadsTheModelFileOrSaysThereIsNone() {
        loginAsAdmin();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("weight", "6.52");
        Liaota3DStlFragment none = stl(host, args);
        // Without an "stl" argument the fragment reports the failure, but it still shows the
        // weight as "重量:6.52T".
        assertEquals("料塔3D模型数据获取失败", latestToast());
        assertEquals("重量:6.52T", text(none.getView(), R.id.tv_4));
        args.putString("stl", "http://api.example/profile/liaota/tower1.stl");
        // A second fragment gets the same arguments plus the model URL and downloads tower1.stl.
        stl(host, args);
        waitUntil(() -> new File(host.getExternalCacheDir(), "tower1.stl").exists());
    }

    private static Liaota3DStlFragment stl(FragmentActivity host, Bundle args) {
        Liaota3DStlFragment fragment = new Liaota3DStlFragment();
        // Copying the bundle keeps the later putString on args from changing the first fragment's
        // arguments.
        fragment.setArguments(new Bundle(args));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
