/*
 * Wraps one deferred action as a Runnable. The constructor stores an integer type and an untyped
 * target. When run executes, it switches on the type, casts the target to the class that branch
 * needs, and hands it to a single call. Every branch returns right after its call, so each
 * invocation runs exactly one action and nothing falls through. Callers such as
 * WindowDrawExecutor.execute build an instance with a fixed type and post it to a queue. Types 16
 * and 19 wrap their call in an ErrorReporter guard, while every other branch lets exceptions
 * escape to whatever runs the runnable.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import androidx.fragment.app.Fragment;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.exoplayer2.ui.b;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.facebook.login.DeviceAuthDialog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import sms.app.messages.app.message.box.message.me.backpress.ViewVisibility;
import sms.app.messages.app.message.box.message.me.dbtask.TrackerTask;
import sms.app.messages.app.message.box.message.me.errors.ErrorReporter;
import sms.app.messages.app.message.box.message.me.eventlog.EventSession;
import sms.app.messages.app.message.box.message.me.eventlog.MessageLog;
import sms.app.messages.app.message.box.message.me.eventtasks.EventTask;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.jobs.JobHandle;
import sms.app.messages.app.message.box.message.me.loading.LoadState;
import sms.app.messages.app.message.box.message.me.loading.LoadTask;
import sms.app.messages.app.message.box.message.me.media.MediaHandler;
import sms.app.messages.app.message.box.message.me.player.PlayerState;
import sms.app.messages.app.message.box.message.me.player.PlayerTask;
import sms.app.messages.app.message.box.message.me.scheduling.ScheduledJob;
import sms.app.messages.app.message.box.message.me.sessionevents.SessionTask;
import sms.app.messages.app.message.box.message.me.streams.StreamUtils;
import sms.app.messages.app.message.box.message.me.tasks.DeferredTask;

// Runs one of several deferred actions on the target, selected by type.
public final class ActionRunner implements Runnable {
    /**
     * Chooses the branch in run. Values 0 to 28 each have their own case, and any other value,
     * including negatives, reaches the default branch.
     */
    public final int type;
    /**
     * Kept as Object so one class can carry targets of unrelated types. The cast happens only when
     * run executes, so a target that does not match its type fails with ClassCastException at run
     * time, not at construction.
     */
    public final Object target;

    /**
     * Takes the target first and the type second, and checks neither of them, so an instance can
     * be built and posted with any pair.
     */
    public ActionRunner(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Type selects both the action and the runtime class target must have. Any number without its
     * own case falls into the default branch and is cast there, so a new action needs its own case
     * number.
     */
    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Posted by WindowDrawExecutor.execute when no draw listener is attached yet. It
                // runs and clears that executor's pending runnable on the next animation frame.
                WindowDrawExecutor.runPending((WindowDrawExecutor) obj);
                return;
            case 1:
                PendingTask.runPending((PendingTask) obj);
                return;
            case 2:
                QueuedTask.runQueued((QueuedTask) obj);
                return;
            case 3:
                // Target is the list of transitioning views. The 4 passed here is the value of
                // View.INVISIBLE.
                ArrayList arrayList = (ArrayList) obj;
                // A null list fails this check before any view is touched.
                Intrinsics.checkNotNullParameter(arrayList, "$transitioningViews");
                ViewVisibility.setVisibility(4, arrayList);
                return;
            case 4:
                Fragment.HISPj7KHQ7((Fragment) obj);
                return;
            case 5:
                TrackerTask.runTask((TrackerTask) obj);
                return;
            case 6:
                CoroutineWorker.HISPj7KHQ7((CoroutineWorker) obj);
                return;
            case 7:
                ConstraintTrackingWorker.Wja3o2vx62((ConstraintTrackingWorker) obj);
                return;
            case 8:
                JobHandle job = (JobHandle) obj;
                // A null job fails this check instead of reaching cancel.
                Intrinsics.checkNotNullParameter(job, "$job");
                // Cancels the job with no cause attached.
                job.cancel(null);
                return;
            case 9:
                InputStream inputStream = (InputStream) obj;
                int i2 = LoadState.counter;
                StreamUtils.closeStream(inputStream);
                return;
            case 10:
                LoadTask loadTask = (LoadTask) obj;
                ExecutorService executorService = LoadTask.executor;
                // perform is called directly, so it starts on whichever thread is running this
                // runnable.
                loadTask.perform();
                return;
            case 11:
                AppLovinFullscreenActivity.HISPj7KHQ7((AppLovinFullscreenActivity) obj);
                return;
            case 12:
                b.Wja3o2vx62((b) obj);
                return;
            case 13:
                // Here the target is the message itself, not the service. It is passed to a static
                // method of the service class.
                MessagingServiceImpl.HISPj7KHQ7((AppLovinCommunicatorMessage) obj);
                return;
            case 14:
                MaxNativeAdView.Wja3o2vx62((MaxNativeAdView) obj);
                return;
            case 15:
                MaxAdPlacer.Wja3o2vx62((MaxAdPlacer) obj);
                return;
            case 16:
                com.facebook.appevents.OooOOO0 reason = (com.facebook.appevents.OooOOO0) obj;
                int i3 = com.facebook.appevents.OyIbF7L6XB.HISPj7KHQ7_2;
                // Does nothing while ErrorReporter marks the class disabled. Any throwable,
                // including a failed null check, is reported rather than propagated, so this
                // branch never throws out of run.
                if (!ErrorReporter.isDisabled(com.facebook.appevents.OyIbF7L6XB.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(reason, "$reason");
                        com.facebook.appevents.OyIbF7L6XB.SJowARcXwM(reason);
                        return;
                    } catch (Throwable th) {
                        ErrorReporter.report(com.facebook.appevents.OyIbF7L6XB.class, th);
                        return;
                    }
                }
                // Reached only when ErrorReporter marks the class disabled, so the action is
                // skipped without any report.
                return;
            case 17:
                EventTask.process((com.facebook.o0OOO0o) obj);
                return;
            case 18:
                // The target must be a String. Casting null never throws, so a null target is
                // passed on to log unchanged.
                MessageLog.log((String) obj);
                return;
            case 19:
                EventSession session = (EventSession) obj;
                com.facebook.appevents.OooOo00 logger = EventSession.logger;
                // Same guard as type 16: skipped while disabled, and any throwable from flush is
                // reported instead of thrown.
                if (!ErrorReporter.isDisabled(EventSession.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(session, "this$0");
                        session.flush();
                        return;
                    } catch (Throwable th3) {
                        ErrorReporter.report(EventSession.class, th3);
                        return;
                    }
                }
                // As with type 16, reached only while the class is disabled, and nothing is
                // flushed or reported.
                return;
            case 20:
                DeferredTask.runDeferred((DeferredTask) obj);
                return;
            case 21:
                com.facebook.internal.OooOO0O.OooOO0o((com.facebook.internal.OooOO0O) obj);
                return;
            case 22:
                com.facebook.internal.OooOOOO entry = (com.facebook.internal.OooOOOO) obj;
                int i4 = com.facebook.internal.OooOo.HISPj7KHQ7_2;
                // getClass doubles as a null check, so a null target throws here before the flag
                // is computed and handed on.
                entry.getClass();
                com.facebook.internal.OooOo00 checker = com.facebook.internal.OooOo00.HISPj7KHQ7;
                // The boolean is computed from one field of the target and then handed to the
                // object held in another field of the same target.
                boolean value = com.facebook.internal.OooOo00.eyd3OXAZgV(entry.Wja3o2vx62);
                entry.HISPj7KHQ7.eyd3OXAZgV(value);
                return;
            case 23:
                com.facebook.appevents.OooOO0 appEvent = (com.facebook.appevents.OooOO0) obj;
                com.facebook.internal.o0OoOo0 instance = com.facebook.internal.o0OoOo0.HISPj7KHQ7_2;
                appEvent.getClass();
                return;
            case 24:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) obj;
                int i8 = DeviceAuthDialog.OooOo0;
                // A null dialog fails this check before its method is called.
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                deviceAuthDialog.OooO0OO();
                return;
            case 25:
                ScheduledJob.runJob((ScheduledJob) obj);
                return;
            case 26:
                PlayerTask playerTask = (PlayerTask) obj;
                int i9 = PlayerState.count;
                playerTask.perform();
                return;
            case 27:
                MediaHandler.flushPending((MediaHandler) obj);
                return;
            case 28:
                SessionTask.runTask((SessionTask) obj);
                return;
            // Covers every type not listed above. A mistyped number is routed here and then fails
            // the cast unless the target happens to be of this class. The call passes null as its
            // only argument.
            default:
                ((com.google.android.exoplayer2.drm.HISPj7KHQ7) obj).Wja3o2vx62(null);
                return;
        }
    }
}
