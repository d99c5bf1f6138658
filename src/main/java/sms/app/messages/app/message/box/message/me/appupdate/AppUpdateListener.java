/*
 * Play's onStateUpdate gets a default body that forwards to onInstallStateUpdated, so implementers
 * write only that one method and a lambda fits the interface.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Listener for in-app update install states (downloading, downloaded, installed...), registered
 * with the Play app-update manager.
 */
public interface AppUpdateListener extends InstallStateUpdatedListener {

    void onInstallStateUpdated(InstallState state);

    @Override
    default void onStateUpdate(InstallState state) {
        onInstallStateUpdated(state);
    }
}
