/*
 * Task continuations for the Firebase SDKs, built from Google Play services Task types. Each
 * method takes the previous task or completion source last and returns a finished Task or an
 * encoded value. successThen passes success, failure and cancellation down a chain. failTask
 * completes a TaskCompletionSource. raceStep lets two tasks share one completion source and one
 * cancellation token, and encodeSessionEvent turns an event into UTF-8 JSON bytes.
 */
package sms.app.messages.app.message.box.message.me.handlers;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;
import java.nio.charset.StandardCharsets;

/**
 * Continuations run by {@link MultiCallback} for the Firebase SDKs: what the SDKs' own callbacks
 * do, written with their public types.
 */
public final class SdkCallbacks {

    private SdkCallbacks() {
    }

    /** Runs the work once the previous task is done, whatever its outcome. */
    public static Task<Void> runThen(Runnable work, Task<?> previous) {
        // Runs on the calling thread; the returned task is already complete with a null result.
        work.run();
        return Tasks.forResult(null);
    }

    /** Chains the continuation on success; a failure or cancellation is passed on. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Task<?> successThen(SuccessContinuation continuation, Task<?> previous) {
        if (previous.isSuccessful()) {
            try {
                // An exception thrown by the continuation becomes a failed task instead of
                // reaching the caller.
                return continuation.then(previous.getResult());
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        // A task that did not succeed has an exception when it failed and none when it was
        // cancelled, so null here selects the cancelled result.
        Exception exception = previous.getException();
        if (exception != null) {
            return Tasks.forException(exception);
        }
        return Tasks.forCanceled();
    }

    /** The session event as the JSON bytes the sessions logger sends. */
    public static byte[] encodeSessionEvent(SessionEvent event) {
        String json = SessionEvents.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions().encode(event);
        // UTF-8 gives the byte form of the JSON text.
        return json.getBytes(StandardCharsets.UTF_8);
    }

    /** Fails the task with the error (wrapped when it is not an Exception); nothing follows. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object failTask(TaskCompletionSource source, Throwable error) {
        // trySetException leaves an already completed task unchanged. An Error or other
        // non-Exception Throwable is wrapped in RuntimeException because the task only accepts
        // Exception.
        source.trySetException(error instanceof Exception ? (Exception) error : new RuntimeException(error));
        return null;
    }

    /**
     * One side of a race between two tasks: the first success or failure completes the shared
     * result; when both were cancelled, the second to finish cancels the shared token.
     */
    public static Task<Void> raceStep(TaskCompletionSource result, java.util.concurrent.atomic.AtomicBoolean otherCancelled, CancellationTokenSource cancellation, Task<?> task) {
        // The try methods let only the first finisher count: if the other task already completed
        // the shared result, these calls do nothing.
        if (task.isSuccessful()) {
            result.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            result.trySetException(task.getException());
        } else if (otherCancelled.getAndSet(true)) {
            cancellation.cancel();
        }
        return Tasks.forResult(null);
    }
}
