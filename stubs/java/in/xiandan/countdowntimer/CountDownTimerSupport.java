// Stand-in for countdowntimer (in.xiandan.countdowntimer): a countdown on android.os.CountDownTimer that
// reports ticks and the end to its listener; stop() ends a running countdown and reports onCancel.
package in.xiandan.countdowntimer;

import android.os.CountDownTimer;

/**
 * start() does nothing while a countdown runs. Finishing or stop() clears the timer, so a later
 * start() begins a full new countdown. stop() calls onCancel only when a countdown was running.
 */
public class CountDownTimerSupport {
    private final long millisInFuture;
    private final long countDownInterval;
    private OnCountDownTimerListener listener;
    private CountDownTimer timer;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (timer != null) return;
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                if (listener != null) listener.onFinish();
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer == null) return;
        timer.cancel();
        timer = null;
        if (listener != null) listener.onCancel();
    }
}
