/*
 * Holds two strings, a timestamp and StaticSessionData, and hands them to one of two receivers.
 * execute passes them to SessionTasks.updateState. handle passes them, with the Provider that
 * Firebase's Deferred supplies once the dependency is available, to
 * CrashlyticsNativeComponentDeferredProxy.
 */
package sms.app.messages.app.message.box.message.scheduling;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import sms.app.messages.app.message.box.message.me.callbacks.ResultCallback;
import sms.app.messages.app.message.box.message.me.events.EventListener;

// The fields are shared by two roles: execute() and handle() read them as different types
public final class DeferredNativeSessionTask implements ResultCallback, Deferred.DeferredHandler {
    public final Object sessionId;
    public final Object appId;
    public final long timestamp;
    public final Object sessionData;

    public DeferredNativeSessionTask(String str, String str2, long j, StaticSessionData staticSessionData) {
        this.sessionId = str;
        this.appId = str2;
        this.timestamp = j;
        this.sessionData = staticSessionData;
    }

    @Override
    public final Object execute() {
        // updateState takes sessionData before the timestamp, unlike the constructor order.
        SessionTasks.updateState((SessionTasks) this.sessionId, (Iterable) this.appId, (EventListener) this.sessionData, this.timestamp);
        return null;
    }

    @Override
    public final void handle(Provider provider) {
        // Arguments keep constructor order, with the provider appended last.
        CrashlyticsNativeComponentDeferredProxy.Wja3o2vx62((String) this.sessionId, (String) this.appId, this.timestamp, (StaticSessionData) this.sessionData, provider);
    }
}
