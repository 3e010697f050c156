// Stand-in for countdowntimer (in.xiandan.countdowntimer): told of each tick, the end, and a stop.
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
