/*
 * Tests the live view, warning playback and cloud video screens, each opened the way a user
 * reaches it. The live view opens from the camera grid of the 视频 tab; playback and cloud video
 * open from the 回看 button of an AI warning's details. The helpers chain screens by clicking and
 * then opening the intent that each click started. createSurface fires the surface callbacks by
 * hand, because the live view's camera details and stream wait for the player's surface. The tests
 * then check toasts, labels, dialogs and popups for talk, capture, PTZ, quality, sound, day
 * picking, the cloud storage request, playback speed and download.
 */
package com.soldenex.buchouthings.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CalendarView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.fragment.DeviceAiFragment;
import com.soldenex.buchouthings.fragment.OverviewTestBase;
import com.soldenex.buchouthings.model.Warn;
import com.soldenex.buchouthings.ui.iotdata.WarnDetailsAIActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.LocalDate;

/** Live view (from the 视频 tab), warning playback and cloud video (from the warning details). */
public class VideoScreensTest extends OverviewTestBase {

    /** 二分场-大门's live view, opened from the 视频 tab's camera grid. */
    private static RealPlayListActivity liveView() {
        // a phone's shared storage has its camera folder
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs();
        // Opens the 视频 page of the overview and waits for four rows of its camera grid.
        DeviceAiFragment page = overview("视频");
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        waitForItems(rv, 4);
        // Taps the first camera in the inner grid of row 3 and opens the live view with the intent
        // that tap starts.
        return open(RealPlayListActivity.class, clickToStart(row(row(rv, 3).findViewById(R.id.gv_item), 0)));
    }

    /** The live view with its first camera playing. */
    private static RealPlayListActivity playingLiveView() {
        RealPlayListActivity live = liveView();
        createSurface(row(live.findViewById(R.id.recy_video), 0).findViewById(R.id.realplay_id_surface_v));
        // The quality label reading 均衡 shows that the camera's details have arrived after the
        // surface was created.
        waitUntil(() -> "均衡".equals(text(live, R.id.realplay_id_level_status)));
        return live;
    }

    /** The warning details of the AI list's row, opened from the 预警 tab, and the screen its 回看 opens. */
    private static Intent backVideo(int row) {
        RecyclerView rv = warnings("AI预警").getView().findViewById(R.id.rv);
        // Waits for six rows of the AI warning list, so that the row index passed in is in range.
        waitForItems(rv, 6);
        WarnDetailsAIActivity details = open(WarnDetailsAIActivity.class, clickToStart(row(rv, row)));
        // The 回看 button only shows once the details have loaded, so the test waits for it before
        // clicking.
        waitUntil(() -> details.findViewById(R.id.tv_backvideo).isShown());
        return clickToStart(details.findViewById(R.id.tv_backvideo));
    }

    /** The platform creates the surface, as when the screen is shown. */
    private static void createSurface(SurfaceView surface) {
        // Calls surfaceCreated on each callback registered with the view's holder, passing the
        // view's own holder.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(surface.getHolder());
        }
    }

    @Test
    public void liveViewListsTheCamerasWarningsByType() {
        RealPlayListActivity live = liveView();
        // The title is made of the farm name joined to the camera's name.
        assertEquals("二分场-二分场-大门", live.getTitle().toString());
        RecyclerView warns = live.findViewById(R.id.rv);
        waitForItems(warns, 1);
        // The first warning is of type Offline; picking 人员异常进出 in the type dialog then leaves the
        // list empty.
        assertEquals("Offline", ((Warn) items(warns).get(0)).getRuleBaseType());
        click(live.findViewById(R.id.ll_rulebasetype));
        click(inDialog("人员异常进出"));
        waitForItems(warns, 0);
        createSurface(row(live.findViewById(R.id.recy_video), 0).findViewById(R.id.realplay_id_surface_v));
        // Playback is tapped only after the surface is created, and its click starts
        // VideoPlayerActivity.
        Intent playback = clickToStart(live.findViewById(R.id.ll_backplay));
        assertEquals(VideoPlayerActivity.class.getName(), playback.getComponent().getClassName());
        // the playback screen lists today's recordings and plays the first; a day picked plays that day's
        VideoPlayerActivity player = open(VideoPlayerActivity.class, playback);
        createSurface(player.findViewById(R.id.backplay_id_surface_v));
        // The play button is hidden once playback has begun.
        waitUntil(() -> player.findViewById(R.id.player_play_btn).getVisibility() == View.GONE);
        click(player.findViewById(R.id.play_sound_btn));
        assertEquals("声音关闭成功", latestToast());
        CalendarView calendar = player.findViewById(R.id.system_calendarView);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // as a tap on the day does
        CalendarView.OnDateChangeListener picked = ReflectionHelpers.getField(
                ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        // CalendarView numbers months from 0, hence getMonthValue() - 1.
        picked.onSelectedDayChange(calendar, yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        // Toasts are cleared, so the next sound toast has to come from the new day's playback.
        ShadowToast.reset();
        waitUntil(() -> player.findViewById(R.id.player_play_btn).getVisibility() == View.GONE);
        click(player.findViewById(R.id.play_sound_btn));
        assertEquals("声音关闭成功", latestToast());
    }

    @Test
    public void liveViewOffersWhatTheCameraCanDo() {
        RealPlayListActivity live = liveView();
        click(live.findViewById(R.id.ll_call));
        // Without the RECORD_AUDIO permission, starting talk fails with a toast; the permission is
        // granted further down and talk is tried again.
        assertEquals("对讲开启失败，未开启相关权限", latestToast());
        // the camera's details come once the player's surface is there, and its live view starts
        RecyclerView players = live.findViewById(R.id.recy_video);
        createSurface(row(players, 0).findViewById(R.id.realplay_id_surface_v));
        waitUntil(() -> "均衡".equals(text(live, R.id.realplay_id_level_status)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(live.findViewById(R.id.ll_call));
        assertEquals("开启", text(live, R.id.realplay_id_talk_status));
        click(live.findViewById(R.id.ll_cutpic));
        assertTrue(latestToast().startsWith("截屏已保存至："));
        click(live.findViewById(R.id.realplay_id_ptz_btn));
        // The PTZ button opens a popup window.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        click(live.findViewById(R.id.ll_definition));
        click(inDialog(R.id.realplay_id_level_hd_btn));
        // The quality change is answered later, so the test waits for its success toast.
        waitUntil(() -> "设置清晰度(高清)成功".equals(latestToast()));
        assertEquals("高清", text(live, R.id.realplay_id_level_status));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the stream stopped for the new quality
        click(row(players, 0).findViewById(R.id.play_stop_btn));
        // Stopping again is refused with a toast, which shows that the stream had already stopped.
        assertEquals("预览已关闭，请勿重复操作", latestToast());
    }

    @Test
    public void aCaptureIsSavedWhereTheToastSays() {
        RealPlayListActivity live = playingLiveView();
        click(live.findViewById(R.id.ll_cutpic));
        String saved = latestToast();
        // The toast's text after its prefix is the file path; File.length() gives 0 for a missing
        // file, so this checks that the file exists and isn't empty.
        assertTrue(saved, saved.startsWith("截屏已保存至：")
                && new File(saved.substring("截屏已保存至：".length())).length() > 0);
    }

    @Test
    public void liveViewSetsQualityFromItsControlsWithoutTheDialog() {
        RealPlayListActivity live = playingLiveView();
        // Tapping the on-screen HD button sets the quality without the dialog used in the other
        // test.
        click(live.findViewById(R.id.realplay_id_level_hd_btn));
        waitUntil(() -> "设置清晰度(高清)成功".equals(latestToast()));
        assertEquals("高清", text(live, R.id.realplay_id_level_status));
    }

    @Test
    public void warningPlaybackAsksForCloudStorageAndChangesSpeed() {
        Intent intent = backVideo(5);
        // The warning in row 5 has cloudStatus "0" before any request; after the request, opening
        // it again gives "2".
        assertEquals("0", intent.getStringExtra("cloudStatus"));
        VideoPlayerActivity player = open(VideoPlayerActivity.class, intent);
        click(player.findViewById(R.id.tv_cloud_video));
        waitUntil(() -> latestToast() != null && latestToast().startsWith("预警视频云存储申请已提交"));
        click(player.findViewById(R.id.tv_beishu));
        // Choosing index 1 in the speed picker gives 2倍.
        pick(1);
        assertEquals("2倍", text(player, R.id.tv_beishu));
        assertEquals("2", backVideo(5).getStringExtra("cloudStatus"));
    }

    @Test
    public void cloudVideoDownloadsAndCannotShareWithoutWeChat() {
        Intent intent = backVideo(4);
        // The 回看 of the warning in row 4 opens the cloud video screen rather than the player.
        assertEquals(CloudVideoActivity.class.getName(), intent.getComponent().getClassName());
        CloudVideoActivity cloud = open(CloudVideoActivity.class, intent);
        click(cloud.findViewById(R.id.ll_shared));
        // Sharing is refused with a toast because the messaging app it needs isn't installed here.
        assertEquals("未安装微信，无法分享", latestToast());
        click(cloud.findViewById(R.id.ll_download));
        waitUntil(() -> latestToast().startsWith("下载完成："));
        // The download's completion toast ends with the file's name.
        assertTrue(latestToast().endsWith("warn2.mp4"));
    }
}
