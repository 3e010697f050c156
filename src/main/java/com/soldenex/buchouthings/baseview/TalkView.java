/*
 * Inflates video_half_talk into itself and wires its talk and close buttons to the listener given
 * with setOnHalfTalkLsn. Each handler checks for a listener first, so until one is set the talk
 * button lets touches pass and the close button does nothing.
 */
package com.soldenex.buchouthings.baseview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.soldenex.buchouthings.R;

/**
 * Half-duplex talk panel (video_half_talk): hold start_talk to speak (onDown), release to listen
 * (onUp); talk_close_btn closes the panel (close).
 */
public class TalkView extends FrameLayout {

    public interface OnHalfTalkLsn {
        void onDown();

        void onUp();

        void close();
    }

    private OnHalfTalkLsn mOnHalfTalkLsn;

    public TalkView(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public TalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.video_half_talk, this, true);
        // Returning true once a listener exists keeps the whole gesture here, so the up or cancel
        // after a down arrives and onUp follows onDown; cancel counts too, so a gesture a parent
        // takes over still ends the talk.
        findViewById(R.id.start_talk).setOnTouchListener((v, event) -> {
            if (mOnHalfTalkLsn == null) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The pressed look is set by hand because this listener consumes the events that
                // would otherwise set it.
                v.setPressed(true);
                mOnHalfTalkLsn.onDown();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setPressed(false);
                mOnHalfTalkLsn.onUp();
            }
            return true;
        });
        findViewById(R.id.talk_close_btn).setOnClickListener(v -> {
            if (mOnHalfTalkLsn != null) {
                mOnHalfTalkLsn.close();
            }
        });
    }

    public void setOnHalfTalkLsn(OnHalfTalkLsn onHalfTalkLsn) {
        this.mOnHalfTalkLsn = onHalfTalkLsn;
    }
}
