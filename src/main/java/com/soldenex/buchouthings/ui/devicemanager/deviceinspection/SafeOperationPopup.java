/*
 * Shows a full-screen notice with the given text and lets the confirm button close it only once
 * two conditions hold: a 10-second countdown has finished and the text has been read. Read means
 * the scroll view has reached its bottom or, as measured once at the first layout, the text fits
 * without scrolling. The scroll listener, the layout listener and the timer each update isHaveRead
 * or isTimeEnd. Whichever of the scroll or timer callbacks finds both flags true switches the
 * button to the highlighted background.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class SafeOperationPopup extends FullScreenPopupView {
    /**
     * 倒计时10秒，一次1s
     */
    private CountDownTimer countDownTimer;
    /**
     * Public; onCreate assigns it and sets a click listener that dismisses the popup only when
     * both flags are true, so earlier taps are ignored.
     */
    public TextView btn_confirm;
    private ScrollView scrollView;
    private TextView tv_info, tv_countdown;
    private final Context mContext;
    private Boolean isHaveRead = false;//当前滚动已经过底状态，当前说明已滚动过底部，方便判断
    private Boolean isTimeEnd = false;//当前已经计时完成，用于判断是否可以点确认按钮
    private final String info;

    public SafeOperationPopup(Context context, String info) {
        super(context);
        mContext = context;
        this.info = info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_countdown = (TextView) findViewById(R.id.tv_countdown);
        btn_confirm = (TextView) findViewById(R.id.btn_confirm);

        btn_confirm.setOnClickListener(view -> {
            if (isTimeEnd) {//计时结束了
                if (isHaveRead) {//读完了
                    dismiss();
                }
            }
        });
        tv_info.setText(info);

         //滑动过底，滑动监听器
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                                                                        @Override
                                                                        public void onScrollChanged() {
                                                                            if (scrollView != null) {
                                                                                if (scrollView.getChildAt(0) != null) {
                                                                                    // The bottom is reached when scrollY is at least the
                                                                                    // child's height minus the visible height; e.g. 1500
                                                                                    // of content in a 1000-high view needs scrollY 500.
                                                                                    if (scrollView.getScrollY() >= (scrollView.getChildAt(0).getHeight() - scrollView.getHeight())) {
                                                                                        isHaveRead = true;
                                                                                        if (isTimeEnd && isHaveRead) {
                                                                                            btn_confirm.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cricle_orage_bg));
                                                                                        }

                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    });

        //ScrollView是否占满全屏监听，是否过底
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 不再需要监听，移除回调，避免后续页面滚动引起多余回调
                int measuredHeight = scrollView.getHeight(); // 获取ScrollView 实际高度
                int height = tv_info.getHeight(); // 显示高内容的 View的高度
                // Compares the text view's height with the scroll view's; equal or smaller means
                // there is nothing to scroll, so the text counts as read at once, though the
                // background only changes later in the timer or scroll callback.
                Boolean has=(height>measuredHeight);
                if (has) {//内容超出，需滚动到底部

                } else {//内容未占满，视为已读
                    isHaveRead = true;
                }
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
        //倒计时10秒，一次1s
        countDownTimer = new CountDownTimer(10000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 9500 ms left shows 9.
                long counterTime = millisUntilFinished / 1000;
                tv_countdown.setText("请查看安全须知，" + String.valueOf(counterTime) + "s后可关闭窗口");
            }

            @Override
            public void onFinish() {
                // Hides the countdown text and unlocks the button; the button is highlighted here
                // only if the text is already read, otherwise the scroll listener does it later.
                tv_countdown.setVisibility(GONE);
                isTimeEnd = true;
                if (isTimeEnd && isHaveRead) {
                    btn_confirm.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cricle_orage_bg));
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from ticking or finishing into the views of a dismissed
        // popup.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_safe_operation;
    }


}
