/*
 * Plays PictureSelector's video previews on a plain VideoView. onCreateVideoPlayer makes the view.
 * onStarPlayer wires the view's prepared, completion and error callbacks to every registered
 * OnPlayerListener, announces loading and starts the item's available path. One listener list is
 * shared by every view this engine drives, and destroy stops playback and empties that list.
 */
package com.soldenex.buchouthings.utils;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * PictureSelector's video preview player on the platform's VideoView.
 */
public class IjkPlayerEngine implements VideoPlayerEngine<VideoView> {

    /**
     * Copy-on-write, so a listener can be added or removed while a callback loop iterates, without
     * a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<OnPlayerListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public View onCreateVideoPlayer(Context context) {
        return new VideoView(context);
    }

    @Override
    public void onStarPlayer(VideoView player, LocalMedia media) {
        String path = media.getAvailablePath();
        // The view's callbacks are set again on each start, replacing those from earlier media on
        // the same view.
        player.setOnPreparedListener(mp -> {
            for (OnPlayerListener l : listeners) {
                l.onPlayerReady();
            }
        });
        player.setOnCompletionListener(mp -> {
            for (OnPlayerListener l : listeners) {
                l.onPlayerEnd();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            for (OnPlayerListener l : listeners) {
                l.onPlayerError();
            }
            // Returning true marks the error as handled. VideoView then shows no error dialog of
            // its own and does not also call the completion listener.
            return true;
        });
        // onPlayerLoading fires before the URI is set. onPlayerReady follows once the view reports
        // it is prepared.
        for (OnPlayerListener l : listeners) {
            l.onPlayerLoading();
        }
        player.setVideoURI(Uri.parse(path));
        player.start();
    }

    @Override
    public void onResume(VideoView player) {
        player.start();
    }

    @Override
    public void onPause(VideoView player) {
        player.pause();
    }

    @Override
    public boolean isPlaying(VideoView player) {
        return player.isPlaying();
    }

    @Override
    public void addPlayListener(OnPlayerListener l) {
        listeners.add(l);
    }

    @Override
    public void removePlayListener(OnPlayerListener l) {
        listeners.remove(l);
    }

    /**
     * Nothing happens on attach. Playback begins only through onStarPlayer or onResume.
     */
    @Override
    public void onPlayerAttachedToWindow(VideoView player) {
    }

    @Override
    public void onPlayerDetachedFromWindow(VideoView player) {
        // stopPlayback releases the view's media player, so playing again needs a new
        // onStarPlayer.
        player.stopPlayback();
    }

    @Override
    public void destroy(VideoView player) {
        player.stopPlayback();
        listeners.clear();
    }
}
