/*
 * Static bodies for Crashlytics SDK callbacks that MultiDispatcher routes here. One fills the
 * native component slot of a deferred proxy, one subscribes a listener to remote-config rollouts,
 * one deletes the file of a report once its send task succeeded, and one counts down a latch when
 * a task finishes. No method keeps state; each works only on the arguments it is given.
 */
package sms.app.messages.app.message.box.message.me.dispatch;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Crashlytics callbacks run by {@link MultiDispatcher}: what the SDK's own callbacks do, written
 * with the SDK's public types.
 */
public final class CrashlyticsCallbacks {

    private CrashlyticsCallbacks() {
    }

    /** Stores the native component once it is available, as the proxy's own callback does. */
    @SuppressWarnings("unchecked")
    public static void setNativeComponent(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
        try {
            // The slot is a private AtomicReference reached by reflection, so if that field is
            // renamed or removed in the SDK, the lookup throws and surfaces as the
            // IllegalStateException below.
            Field field = CrashlyticsNativeComponentDeferredProxy.class.getDeclaredField("availableNativeComponent");
            field.setAccessible(true);
            ((AtomicReference<CrashlyticsNativeComponent>) field.get(proxy)).set((CrashlyticsNativeComponent) provider.get());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Crashlytics native component proxy has no component slot", e);
        }
    }

    /** Subscribes the listener to remote-config rollout changes once remote config is available. */
    public static void subscribeRollouts(CrashlyticsRemoteConfigListener listener, Provider provider) {
        ((FirebaseRemoteConfigInterop) provider.get()).registerRolloutsStateSubscriber("firebase", listener);
    }

    /** A sent report's file is deleted; answers whether the send succeeded. */
    public static Boolean onReportSendComplete(Task task) {
        // A failed task carries no report, so nothing is deleted and the report file is left in
        // place.
        if (!task.isSuccessful()) {
            return Boolean.FALSE;
        }
        CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
        // The boolean result of delete is ignored: TRUE reports that the send succeeded, not that
        // the file is gone.
        report.getReportFile().delete();
        return Boolean.TRUE;
    }

    /** Releases the thread waiting on the latch once the task is done. */
    public static Object releaseLatch(CountDownLatch latch, Task task) {
        // The task's outcome is not checked, so success and failure both release the waiting
        // thread; the null return only satisfies the continuation signature.
        latch.countDown();
        return null;
    }
}
