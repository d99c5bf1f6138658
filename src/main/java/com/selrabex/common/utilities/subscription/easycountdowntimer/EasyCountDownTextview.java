/*
 * Counts down on screen to an end time. setEndTime cancels any earlier timer, shows the remaining
 * time at once, and then starts a CountDownTimer that repaints the text every second and notifies
 * the tick callback and the listener. Both fields are read at every tick, so they can be set or
 * replaced while a countdown runs. Detaching from the window cancels the timer, which leaves the
 * text frozen at its last value until setEndTime is called again.
 */
package com.selrabex.common.utilities.subscription.easycountdowntimer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.countdown.CountdownListener;

/**
 * Text view that counts down to an offer's end time and shows the time left as HH:MM:SS. Each
 * second it reports the milliseconds left to the tick callback; at zero it tells the countdown
 * listener.
 */
public class EasyCountDownTextview extends AppCompatTextView {
    private static final long TICK_MILLIS = 1000L;

    private CountDownTimer timer;
    private Function1<? super Long, Unit> onTick;
    private CountdownListener countdownListener;

    public EasyCountDownTextview(Context context) {
        super(context);
    }

    public EasyCountDownTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTick(Function1<? super Long, Unit> onTick) {
        this.onTick = onTick;
    }

    public void setCountdownListener(CountdownListener listener) {
        this.countdownListener = listener;
    }

    /** Starts counting down to the given wall-clock time in milliseconds (none when null). */
    public void setEndTime(Long endTime) {
        // Only one timer may run, so the old one is cancelled first; otherwise two countdowns
        // would write to the same text.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (endTime == null) {
            setText("");
            return;
        }
        long left = endTime - System.currentTimeMillis();
        // When the end time has already passed, the listener is told it finished at once, no timer
        // starts and no tick is reported.
        if (left <= 0L) {
            showTime(0L);
            finish();
            return;
        }
        showTime(left);
        timer = new CountDownTimer(left, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
                if (onTick != null) {
                    onTick.invoke(millisUntilFinished);
                }
                if (countdownListener != null) {
                    countdownListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // The finish path reaches only the listener; the tick callback gets no final zero
                // value.
                showTime(0L);
                finish();
            }
        };
        timer.start();
    }

    private void finish() {
        if (countdownListener != null) {
            countdownListener.onFinish();
        }
    }

    private void showTime(long millis) {
        // Leftover milliseconds are dropped and hours are not capped at 24: 90,061,500 ms becomes
        // 90,061 s, which shows as 25:01:01.
        long seconds = millis / 1000L;
        setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600L, (seconds / 60L) % 60L, seconds % 60L));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
