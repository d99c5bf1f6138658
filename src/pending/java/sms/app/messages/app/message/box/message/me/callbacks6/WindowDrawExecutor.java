/*
 * Runs a submitted Runnable on the next draw of a FeedbackHost window's decor view, holding at
 * most one pending task. execute stores the task, then invalidates the view if the draw listener
 * is already registered, and otherwise posts an ActionRunner for the next animation frame. onDraw
 * runs and clears the task. It detaches the listener through a posted run() once the host's draw
 * reporter is complete, or on an idle draw after a ten-second window.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class WindowDrawExecutor implements DrawExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final FeedbackHost activity;
    /**
     * Uptime deadline 10000 ms after construction; draws with no task past this point detach the
     * listener.
     */
    private final long endWatchTimeMillis;
    /**
     * Only the latest task is held; calling execute twice before a draw replaces the first task.
     */
    private Runnable currentRunnable;
    private boolean onDrawScheduled;

    public WindowDrawExecutor(FeedbackHost feedbackHost) {
        this.activity = feedbackHost;
        this.endWatchTimeMillis = SystemClock.uptimeMillis() + 10000;
    }

    /**
     * The field is cleared only after run returns, so a task that throws stays pending.
     */
    public static void runPending(WindowDrawExecutor windowDrawExecutor) {
        Intrinsics.checkNotNullParameter(windowDrawExecutor, "this$0");
        Runnable runnable = windowDrawExecutor.currentRunnable;
        if (runnable != null) {
            runnable.run();
            windowDrawExecutor.currentRunnable = null;
        }
    }

    /**
     * The flag keeps the same listener from being registered twice on the tree observer.
     */
    public final void scheduleOnDraw(View view) {
        if (!this.onDrawScheduled) {
            this.onDrawScheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.currentRunnable = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        if (this.onDrawScheduled) {
            // invalidate may only be called on the main thread; other threads use postInvalidate.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new ActionRunner(this, 0));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.currentRunnable;
        FeedbackHost feedbackHost = this.activity;
        if (runnable == null) {
            if (SystemClock.uptimeMillis() > this.endWatchTimeMillis) {
                this.onDrawScheduled = false;
                // Removal is posted rather than done here, because a ViewTreeObserver cannot drop
                // an OnDrawListener while it is dispatching onDraw.
                feedbackHost.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        runnable.run();
        this.currentRunnable = null;
        if (feedbackHost.getDrawReporter().isComplete()) {
            this.onDrawScheduled = false;
            feedbackHost.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
