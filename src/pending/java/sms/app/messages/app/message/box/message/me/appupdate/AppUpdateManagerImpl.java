/*
 * Forwards update-info and complete-update requests to an UpdateServiceImpl, tagged with the app's
 * own package name, and routes listener registration to an AppUpdateReceiver. Each request returns
 * the service's Task at once, without waiting on it.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import sms.app.messages.app.message.box.message.me.update.AppUpdateListener;

public final class AppUpdateManagerImpl implements StateMarkerA {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UpdateServiceImpl updateServiceImpl;
    private final AppUpdateReceiver listener;
    private final Context context;

    public AppUpdateManagerImpl(UpdateServiceImpl updateServiceImpl, AppUpdateReceiver listener, Context context) {
        this.updateServiceImpl = updateServiceImpl;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Registration and removal are synchronized on this manager so they cannot interleave with
     * each other.
     */
    public final synchronized void registerListener(AppUpdateListener appUpdateListener) {
        listener.registerListener(appUpdateListener);
    }

    public final Task requestUpdateInfo() {
        // The package name comes from the stored context, so every request concerns the running
        // app.
        return updateServiceImpl.requestUpdateInfo(context.getPackageName());
    }

    public final Task completeUpdate() {
        return updateServiceImpl.completeUpdate(context.getPackageName());
    }

    public final synchronized void unregisterListener(AppUpdateListener appUpdateListener) {
        listener.unregisterListener(appUpdateListener);
    }
}
