/*
 * Base for callbacks that the update service invokes. It keeps the service, a logging Listener and
 * the task source, and on each callback it marks the task finished on the service connection
 * before logging the callback's name. Subclasses extend a callback so that it also resolves the
 * task.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import sms.app.messages.app.message.box.message.me.core.Listener;
import sms.app.messages.app.message.box.message.me.core.StubBase;

public abstract class UpdateCallbackStub extends StubBase {

    public final UpdateServiceImpl service;
    public final Listener callback;
    public final TaskCompletionSource taskSource;

    public UpdateCallbackStub(UpdateServiceImpl updateServiceImpl, Listener Listener, TaskCompletionSource taskCompletionSource) {
        this.service = updateServiceImpl;
        // Registers this object under the update-service callback descriptor, so a Binder lookup
        // for that descriptor returns this local object.
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.callback = Listener;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public void onRequestInfo(Bundle bundle) {
        service.connection.finishTask(taskSource);
        callback.info("onRequestInfo", new Object[0]);
    }

    @Override
    public void onCompleteUpdate(Bundle bundle) {
        this.service.connection.finishTask(this.taskSource);
        this.callback.info("onCompleteUpdate", new Object[0]);
    }

}
