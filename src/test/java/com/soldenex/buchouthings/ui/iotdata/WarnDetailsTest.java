/*
 * Drives the warning details screens from the AI warning list. detailsOfRow waits for the list of
 * six warnings to settle and returns the intent that a row's click starts, and each test then
 * opens that intent itself. disposeWith walks the disposal flow: the submit is refused until a
 * disposal type is picked in the dialog, and then it waits for success and for the screen to
 * finish. Tests that reopen the same intent afterwards check that what was submitted, a disposal
 * type or a picked photo, comes back on a fresh screen. The row number picks the kind of warning a
 * test needs: row 2 opens the pig condition screen, while rows 5 and 4 open the AI screen with a
 * live playback and a cloud recording respectively.
 */
package com.soldenex.buchouthings.ui.iotdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.fragment.OverviewTestBase;
import com.soldenex.buchouthings.fragment.WarnAiIotFragment;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.PictureInfo;
import com.soldenex.buchouthings.video.CloudVideoActivity;
import com.soldenex.buchouthings.video.VideoPlayerActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Warning details opened from the 预警 tab's AI list (newest first: rows 0..5 are warnings 6..1). */
public class WarnDetailsTest extends OverviewTestBase {

    /**
     * Rows are newest first, so row 5 is the oldest warning and row 0 the newest; every test
     * depends on a row index always meaning the same warning.
     */
    static Intent detailsOfRow(int row) {
        WarnAiIotFragment ai = warnings("AI预警");
        RecyclerView rv = ai.getView().findViewById(R.id.rv);
        waitForItems(rv, 6);
        // Taking the row while the list is still reloading could click a view that is about to be
        // rebound to a different warning.
        waitForAnswers(); // the page may be reloading: the row is taken once the list has settled
        return clickToStart(row(rv, row));
    }

    /**
     * Returns the activity even though it is finishing, so callers can still read its views and
     * its fields list.
     */
    private static WarnDetailsAIActivity disposeWith(Intent intent, String disposeType) {
        WarnDetailsAIActivity details = open(WarnDetailsAIActivity.class, intent);
        RecyclerView fields = details.findViewById(R.id.rv_warn);
        // Pressing submit before the fields list is filled would test a screen that has not loaded
        // yet.
        waitUntil(() -> fields.getAdapter() != null && items(fields).size() > 0);
        // The first submit is made with no type chosen on purpose, to prove the guard toast
        // appears before any disposal.
        click(details.findViewById(R.id.tv_dispose_submit));
        assertEquals("请选择处理方式", latestToast());
        click(details.findViewById(R.id.ll_dispose));
        // The disposal type is chosen in the dialog by its visible text, as a user would choose
        // it.
        click(inDialog(disposeType));
        click(details.findViewById(R.id.tv_dispose_submit));
        // Both conditions are checked because the success toast alone can appear before the screen
        // closes itself.
        waitUntil(() -> "处理成功".equals(latestToast()) && details.isFinishing());
        return details;
    }

    @Test
    public void aiWarningShowsItsFieldsAndIsDisposedWithAType() {
        Intent intent = detailsOfRow(5);
        // Row 5 opens the generic AI details screen, while row 2 (in the pig condition test) opens
        // a different class.
        assertEquals(WarnDetailsAIActivity.class.getName(), intent.getComponent().getClassName());
        WarnDetailsAIActivity details = disposeWith(intent, "误报");
        // The first field of this warning holds "离线", and it stays readable on the finished
        // activity.
        assertEquals("离线", ((Dict) items(details.findViewById(R.id.rv_warn)).get(0)).getDictValue());
        // A fresh activity from the same intent has to show "误报" in tv_dispose_type, which proves
        // the disposal was kept and not just displayed on the closed screen.
        WarnDetailsAIActivity again = open(WarnDetailsAIActivity.class, intent);
        waitUntil(() -> "误报".equals(text(again, R.id.tv_dispose_type)));
    }

    @Test
    public void anOfflineWarningReturnedToKeepsOneAddSlot() {
        WarnDetailsAIActivity details = open(WarnDetailsAIActivity.class, detailsOfRow(5));
        RecyclerView photos = details.findViewById(R.id.recy_photo);
        waitUntil(() -> photos.getAdapter() != null);
        // After leaving and returning, recy_photo must still hold exactly one item, the add slot,
        // so returning must not append a second slot.
        leaveAndReturn(details);
        assertEquals(1, items(photos).size());
    }

    @Test
    public void aPhotoPickedForAProcessedOfflineWarningIsKeptAndSaved() throws Exception {
        Intent intent = detailsOfRow(1);
        WarnDetailsAIActivity details = open(WarnDetailsAIActivity.class, intent);
        RecyclerView photos = details.findViewById(R.id.recy_photo_info);
        waitUntil(() -> photos.getAdapter() != null);
        // A real three-byte temp file gives the picked entry a path that exists on disk.
        File photo = File.createTempFile("offline", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        PictureInfo picked = new PictureInfo();
        picked.setPath(photo.getPath());
        // Inserting at index 0 keeps the add slot last, where the picker's result would put the
        // new picture.
        items(photos).add(0, picked); // the picker's answer, before the add slot
        leaveAndReturn(details);
        // Two items means the picked photo plus the add slot, so the return kept the picture.
        assertEquals(2, items(photos).size());
        // Unlike disposeWith, no disposal type is chosen here, yet the submit for this row ends in
        // "处理成功".
        click(details.findViewById(R.id.tv_dispose_submit));
        waitUntil(() -> "处理成功".equals(latestToast()));
        RecyclerView saved = open(WarnDetailsAIActivity.class, intent).findViewById(R.id.recy_photo_info);
        // A fresh screen shows two items again: the saved photo and the add slot.
        waitUntil(() -> saved.getAdapter() != null && items(saved).size() == 2);
    }

    @Test
    public void pigConditionWarningShowsItsFieldsWithoutPlaybackOrDispose() {
        Intent intent = detailsOfRow(2);
        assertEquals(WarnDetailsPigConditionAIActivity.class.getName(), intent.getComponent().getClassName());
        WarnDetailsPigConditionAIActivity details = open(WarnDetailsPigConditionAIActivity.class, intent);
        RecyclerView fields = details.findViewById(R.id.rv_warn);
        waitUntil(() -> fields.getAdapter() != null && items(fields).size() > 0);
        assertEquals("猪只异常", ((Dict) items(fields).get(0)).getDictValue());
        // This warning kind shows neither the playback link nor the submit bar.
        assertEquals(View.GONE, details.findViewById(R.id.tv_backvideo).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.ll_submit).getVisibility());
    }

    @Test
    public void backVideoOpensThePlaybackOrTheCloudRecording() {
        WarnDetailsAIActivity offline = open(WarnDetailsAIActivity.class, detailsOfRow(5));
        // The playback link is only clicked once it is shown, because it becomes visible only
        // after the warning has loaded.
        waitUntil(() -> offline.findViewById(R.id.tv_backvideo).isShown());
        Intent playback = clickToStart(offline.findViewById(R.id.tv_backvideo));
        assertEquals(VideoPlayerActivity.class.getName(), playback.getComponent().getClassName());
        // Row 5's link starts the live player for device serial "C103".
        assertEquals("C103", playback.getStringExtra("VIDEO_DEVICE_SERIAL"));
        WarnDetailsAIActivity stored = open(WarnDetailsAIActivity.class, detailsOfRow(4));
        waitUntil(() -> stored.findViewById(R.id.tv_backvideo).isShown());
        Intent cloud = clickToStart(stored.findViewById(R.id.tv_backvideo));
        assertEquals(CloudVideoActivity.class.getName(), cloud.getComponent().getClassName());
        // Row 4's link starts the cloud player instead, with a recording URL ending in ".mp4".
        assertTrue(cloud.getStringExtra("cloudVideoUrl").endsWith(".mp4"));
    }
}
