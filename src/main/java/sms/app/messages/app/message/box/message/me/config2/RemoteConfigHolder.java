/*
 * Keeps a process-wide RemoteConfigHolder slot that callers fill through setInstance and read
 * through getInstance. Each holder captures the Firebase Remote Config singleton once, at
 * construction, and exposes it unchanged.
 */
package sms.app.messages.app.message.box.message.me.config2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;

public final class RemoteConfigHolder {
    public static final ConversationInfoCompanion companion = new ConversationInfoCompanion(3, 0);
    /**
     * Volatile, so a holder stored by setInstance on one thread is seen by getInstance on others;
     * it is null until setInstance runs.
     */
    private static volatile RemoteConfigHolder instance;
    private final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigHolder() {
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        remoteConfig = instance;
    }

    public static final RemoteConfigHolder getInstance() {
        return instance;
    }

    public static final void setInstance(RemoteConfigHolder instance) {
        RemoteConfigHolder.instance = instance;
    }

    public final FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }
}
