/*
 * Checks the history cloud map demo. The seek bar spans its scans in time order and starts on the
 * newest scan, and moving the bar retitles the screen with that scan's time.
 */
package com.soldenex.buchouthings.ui.liaota;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import com.soldenex.buchouthings.R;

import org.junit.Test;

import java.time.LocalDate;

public class DemoYuntuActivityTest extends FeedTowerTestBase {

    @Test
    public void seekBarWalksThroughTheScansInTimeOrder() {
        DemoYuntuActivity activity = openFromGrid("历史云图DEMO", DemoYuntuActivity.class);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // 14 scans of the towers; the last one (today's) is shown first.
        waitUntil(() -> seekBar.getMax() == 13);
        assertEquals(13, seekBar.getProgress());
        assertEquals(LocalDate.now() + " 12:30:00", activity.getTitle().toString());

        // Example: progress 13 shows today at 12:30:00, and progress 0 jumps to the oldest scan,
        // four days earlier at 08:30:00.
        seekBar.setProgress(0);
        assertEquals(LocalDate.now().minusDays(4) + " 08:30:00", activity.getTitle().toString());
    }
}
