/*
 * Runs one of many small deferred actions, picked by the integer mode given at construction, on a
 * target object that each branch casts to the type it needs. Most modes are one-step handoffs:
 * forwarding a ready signal to a wrapped listener, activating or idling a channel, shutting down a
 * transport, or firing a callback. Larger branches release a pending call and finish a channel
 * shutdown, flush and close a sink and socket, drain a task runner's queue with timing logs,
 * re-post for repeated clicks, and dismiss a guide screen's dialogs. Mode 17 reschedules itself,
 * and mode 16 can hand itself back to a backend.
 */
package sms.app.messages.app.message.box.message.buffer;

import android.app.Dialog;
import android.os.SystemClock;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binder.ClickBinder;
import sms.app.messages.app.message.box.message.me.callback.ResumableCallback;
import sms.app.messages.app.message.box.message.me.checks.Checks;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.rpc.CallStatus;
import sms.app.messages.app.message.box.message.me.rpc.MetadataKey;
import sms.app.messages.app.message.box.message.me.scroll.ScrollCoroutineHelper;
import sms.app.messages.app.message.box.message.me.service.MessageServiceHelper;
import sms.app.messages.app.message.box.message.me.tasks.RunnerBackend;
import sms.app.messages.app.message.box.message.me.tasks.WorkItem;
import sms.app.messages.app.message.box.message.me.tasks.WorkQueue;
import sms.app.messages.app.message.box.message.me.tasks.WorkRunner;
import sms.app.messages.app.message.box.message.me.transport.Http2ClientTransport;
import sms.app.messages.app.message.box.message.me.transport.ScreenUtils;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.widget2.RepeatClickHelper;

public final class AutoDismissRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 18 have their own branches and any other value
     * falls to the toast branch.
     */
    public int mode;
    /**
     * Cast in run() to the type the current mode expects, so pairing a mode with a target of
     * another type fails with ClassCastException.
     */
    public final Object target;

    public AutoDismissRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    // Removes this call from the channel's pending calls; once none are left, a pending shutdown is completed.
    private void releaseTransport() {
        // Does nothing when the channel's pending-call collection is already null.
        if (ChannelImpl.getPendingCalls(((PendingCall) target).owner.channel) != null) {
            ChannelImpl.getPendingCalls(((PendingCall) target).owner.channel).remove((PendingCall) target);
            if (ChannelImpl.getPendingCalls(((PendingCall) target).owner.channel).isEmpty()) {
                ChannelImpl channel = ((PendingCall) target).owner.channel;
                // With the last pending call gone, the channel's in-use marker for pending calls
                // is cleared and the collection nulled, so later releases stop at the null check
                // above.
                channel.inUseStateAggregator.updateObjectInUse(ChannelImpl.getPendingCallsInUseObject(channel), false);
                ChannelImpl.setPendingCalls(((PendingCall) target).owner.channel, null);
                // The last release goes on to record the shutdown status only when shutdown has
                // already been requested.
                if (ChannelImpl.getShutdownFlag(((PendingCall) target).owner.channel).get()) {
                    StreamsRegistry registry = ChannelImpl.getStreamsRegistry(((PendingCall) target).owner.channel);
                    CallStatus status = ChannelImpl.SHUTDOWN_STATUS;
                    boolean isEmpty;
                    synchronized (registry.lock) {
                        // A status already set means shutdown was recorded before; returning keeps
                        // it from being recorded or propagated twice.
                        if (registry.shutdownStatus != null) {
                            return;
                        }
                        registry.shutdownStatus = status;
                        isEmpty = registry.uncommittedStreams.isEmpty();
                    }
                    // The delayed transport is shut down here only if no uncommitted streams
                    // remained; that check was made under the lock, while the shutdown call runs
                    // outside it.
                    if (isEmpty) {
                        ChannelImpl.getDelayedTransport(registry.channel).shutdown(status);
                    }
                }
            }
        }
    }

    // Starts the frame handler and lifts the stream limit so pending streams can start.
    private void flushAndClose() {
        ((Http2ClientTransport) this.target).getClass();
        Http2ClientTransport.getSerializingExecutor((Http2ClientTransport) this.target)
                .execute(Http2ClientTransport.getFrameHandler((Http2ClientTransport) this.target));
        synchronized (Http2ClientTransport.getLock((Http2ClientTransport) this.target)) {
            // Raising the limit to Integer.MAX_VALUE under the transport lock before
            // startPendingStreams means the stream limit no longer holds any queued stream back.
            Http2ClientTransport.setMaxConcurrentStreams((Http2ClientTransport) this.target, Integer.MAX_VALUE);
            ((Http2ClientTransport) this.target).startPendingStreams();
        }
        ((Http2ClientTransport) this.target).getClass();
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DeferredListener.getRealListener((DeferredListener) this.target).onReady();
                return;
            case 1:
                DeferredStreamListener.getRealListener((DeferredStreamListener) this.target).onReady();
                return;
            case 2:
                DualArgRunnable runnableTask = (DualArgRunnable) this.target;
                // The transport is read before both fields are cleared, so it can still be shut
                // down once the subchannel no longer refers to it.
                ManagedTransport transport = SubchannelConnection.getShutdownDueToUpdateTransport((SubchannelConnection) runnableTask.subject);
                SubchannelConnection.setShutdownDueToUpdateTask((SubchannelConnection) runnableTask.subject, null);
                SubchannelConnection.setShutdownDueToUpdateTransport((SubchannelConnection) runnableTask.subject, null);
                transport.shutdown(CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            case 3:
                ((ActivateTask) this.target).channel.activate();
                return;
            case 4:
                ChannelImpl channel = (ChannelImpl) this.target;
                // Idle mode is entered only while a balancer helper exists; with none, the task
                // does nothing.
                if (ChannelImpl.getBalancerHelper(channel) != null) {
                    ChannelImpl.enterIdleMode(channel);
                    return;
                }
                return;
            case 5:
                ChannelImpl.refreshState(((RefreshTask) this.target).channel);
                return;
            case 6:
                ((ActivateCallback) this.target).channel.activate();
                return;
            case 7:
                releaseTransport();
                return;
            case 8:
                ((ShutdownNowTask) this.target).transport.shutdown(ChannelImpl.SHUTDOWN_NOW_STATUS);
                return;
            case 9:
                ScheduledTask.getCallback((ScheduledTask) this.target).fire();
                return;
            case 10:
                RetryingStream stream = (RetryingStream) this.target;
                // Ready is forwarded to the master listener only while the stream is still open.
                if (!RetryingStream.isClosed(stream)) {
                    RetryingStream.getMasterListener(stream).onReady();
                    return;
                }
                return;
            case 11:
                DrainTask drainTask = (DrainTask) this.target;
                RetryingStream parentStream = drainTask.parent.stream;
                Substream substream = drainTask.substream;
                MetadataKey attemptsKey = RetryingStream.PREVIOUS_ATTEMPTS_KEY;
                parentStream.drain(substream);
                return;
            case 12:
                ((PendingWork) this.target).perform();
                return;
            case 13:
                try {
                    // Lets the IOException handler compile when the callee declares no checked exception.
                    if (false) {
                        throw (IOException) null;
                    }
                    // Flushes whatever the buffer holds into the sink, skipping this when there is
                    // no sink or the buffer is empty; an IOException goes to the transport's
                    // exception handler.
                    if (ScreenUtils.getSink((ScreenUtils) this.target) != null && ScreenUtils.getBuffer((ScreenUtils) this.target).size() > 0) {
                        ScreenUtils.getSink((ScreenUtils) this.target).write(ScreenUtils.getBuffer((ScreenUtils) this.target), ScreenUtils.getBuffer((ScreenUtils) this.target).size());
                    }
                } catch (IOException e) {
                    ((Http2ClientTransport) ScreenUtils.getExceptionHandler((ScreenUtils) this.target)).onException(e);
                }
                ScreenUtils asyncSink = (ScreenUtils) this.target;
                ScreenUtils.getBuffer(asyncSink).getClass();
                // Each close step has its own try, so a failed flush or sink close still lets the
                // socket be closed.
                try {
                    // Lets the IOException handler compile when the callee declares no checked exception.
                    if (false) {
                        throw (IOException) null;
                    }
                    if (ScreenUtils.getSink((ScreenUtils) this.target) != null) {
                        ScreenUtils.getSink((ScreenUtils) this.target).close();
                    }
                } catch (IOException e2) {
                    ((Http2ClientTransport) ScreenUtils.getExceptionHandler(asyncSink)).onException(e2);
                }
                try {
                    if (ScreenUtils.getSocket((ScreenUtils) this.target) != null) {
                        ScreenUtils.getSocket((ScreenUtils) this.target).close();
                        return;
                    }
                    return;
                } catch (IOException e3) {
                    ((Http2ClientTransport) ScreenUtils.getExceptionHandler(asyncSink)).onException(e3);
                    return;
                }
            case 14:
                flushAndClose();
                return;
            case 15:
                ScrollCoroutineHelper.resumeCallback((ResumableCallback) this.target);
                return;
            case 16: {
                WorkItem task;
                Logger logger;
                WorkQueue queue;
                boolean loggable;
                long startNanos;
                Throwable failure;
                // Takes tasks one at a time until the runner has none left; nextTask() is called
                // under the runner's lock, while the task itself runs outside it.
                while (true) {
                    WorkRunner runner = (WorkRunner) this.target;
                    synchronized (runner) {
                        task = runner.nextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    logger = ((WorkRunner) this.target).getLogger();
                    queue = task.getQueue();
                    Checks.checkNotNull(queue);
                    WorkRunner taskRunner = (WorkRunner) this.target;
                    // Timing is taken only at FINE level; otherwise startNanos is -1 and never
                    // read, since every log call below is guarded by the same flag.
                    loggable = logger.isLoggable(Level.FINE);
                    if (loggable) {
                        ((RunnerBackend) queue.getRunner().getBackend()).getClass();
                        startNanos = System.nanoTime();
                        ClickBinder.log(logger, task, queue, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        WorkRunner.runTask(taskRunner, task);
                    } catch (Throwable thrown) {
                        try {
                            // Hands this runnable back to the backend before the failure propagates.
                            ((RunnerBackend) taskRunner.getBackend()).execute(this);
                            throw thrown;
                        } catch (Throwable rethrown) {
                            // The rethrow is caught here only to leave the loop, log the failure
                            // time and rethrow it through sneakyThrow.
                            failure = rethrown;
                            break;
                        }
                    }
                    try {
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    if (loggable) {
                        ((RunnerBackend) queue.getRunner().getBackend()).getClass();
                        // Logs elapsed time; for example a start at 1,000,000 ns and an end at
                        // 3,500,000 ns passes 2,500,000 ns to formatDuration.
                        ClickBinder.log(logger, task, queue,
                                Checks.withPrefix(ClickBinder.formatDuration(System.nanoTime() - startNanos), "finished run in "));
                    }
                }
                if (loggable) {
                    ((RunnerBackend) queue.getRunner().getBackend()).getClass();
                    ClickBinder.log(logger, task, queue,
                            Checks.withPrefix(ClickBinder.formatDuration(System.nanoTime() - startNanos), "failed a run in "));
                }
                // Rethrows the task's throwable unchanged, whether checked or not.
                throw sneakyThrow(failure);
            }
            case 17:
                if (RepeatClickHelper.getView((RepeatClickHelper) this.target) != null) {
                    // Removing callbacks tokened with the view first drops any earlier repeat so
                    // only one stays pending; the next run is posted before onClick, e.g. an
                    // interval of 100 at uptime 5000 schedules it at 5100.
                    RepeatClickHelper.getHandler((RepeatClickHelper) this.target).removeCallbacksAndMessages(RepeatClickHelper.getView((RepeatClickHelper) this.target));
                    RepeatClickHelper.getHandler((RepeatClickHelper) this.target).postAtTime(this, RepeatClickHelper.getView((RepeatClickHelper) this.target), SystemClock.uptimeMillis() + RepeatClickHelper.getInterval((RepeatClickHelper) this.target));
                    RepeatClickHelper.getClickListener((RepeatClickHelper) this.target).onClick(RepeatClickHelper.getView((RepeatClickHelper) this.target));
                }
                return;
            case 18:
                // Each of the three dialogs is dismissed only if present; a null one is skipped
                // without affecting the others.
                GuideActivity guideActivity = (GuideActivity) this.target;
                Dialog scheduleAlarmPermDialog = GuideActivity.getScheduleAlarmPermDialog(guideActivity);
                if (scheduleAlarmPermDialog != null) {
                    scheduleAlarmPermDialog.dismiss();
                }
                Dialog guideAnimeDialog = GuideActivity.getGuideAnimeDialog(guideActivity);
                if (guideAnimeDialog != null) {
                    guideAnimeDialog.dismiss();
                }
                Dialog bubbleGuideAnimeDialog = GuideActivity.getBubbleGuideAnimeDialog(guideActivity);
                if (bubbleGuideAnimeDialog != null) {
                    bubbleGuideAnimeDialog.dismiss();
                    return;
                }
                return;
            default:
                // Any mode outside 0 to 18 shows the service-message-not-found toast using the
                // helper's context.
                MessageServiceHelper serviceHelper = (MessageServiceHelper) this.target;
                ToastUtils.show(MessageServiceHelper.getContext(serviceHelper), MessageServiceHelper.getContext(serviceHelper).getResources().getString(R.string.service_message_not_found).toString());
                return;
        }
    }

    /**
     * Shortcut for mode 4, which idles the channel.
     */
    public AutoDismissRunnable(ChannelImpl channel) {
        this(channel, 4);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable escapes without a throws
        // clause; the declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
