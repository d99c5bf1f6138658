/*
 * Runs a callback on the main thread 3500 ms after restart(). Restart first removes any pending
 * post, so calling it again pushes the run back rather than queuing a second one. cancel() drops
 * whatever is pending.
 */
package sms.app.messages.app.message.box.message.me.util2;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback;
import sms.app.messages.app.message.box.message.me.runnables.DelayedRunnable;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

public final class DelayedRunner {
    /**
     * In milliseconds, as Handler.postDelayed expects.
     */
    private final long delay = 3500;
    private final Function0<Unit> run;
    private final Handler handler;
    private final Runnable runnable;

    public DelayedRunner(AnimeCallback run) {
        this.run = run;
        this.handler = new Handler(Looper.getMainLooper());
        // One Runnable instance is kept because removeCallbacks removes only posts of that same
        // instance.
        this.runnable = new DelayedRunnable(this, 13);
    }

    // Re-arms the delay before running, so the task repeats until cancelled.
    public static void onDelayFinished(DelayedRunner runner) {
        NullChecks.checkNotNullParameter(runner, "this$0");
        runner.restart();
        // Rescheduling happens before the callback, so the next run is already posted even if this
        // one throws.
        runner.run.invoke();
    }

    public final void restart() {
        cancel();
        handler.postDelayed(runnable, delay);
    }

    public final void cancel() {
        handler.removeCallbacks(runnable);
    }
}
