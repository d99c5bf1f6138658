/*
 * After the base class has finished the task on the connection and logged, resolves the task
 * source from the bundle's error code.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import sms.app.messages.app.message.box.message.me.core.Listener;
import sms.app.messages.app.message.box.message.me.update.UpdateException;

public final class UpdateCallbackImpl extends UpdateCallbackStub {

    public UpdateCallbackImpl(UpdateServiceImpl updateServiceImpl, Listener Listener, TaskCompletionSource taskCompletionSource) {
        super(updateServiceImpl, Listener, taskCompletionSource);
    }

    @Override
    public final void onCompleteUpdate(Bundle bundle) {
        super.onCompleteUpdate(bundle);
        // A bundle without "error.code" reads as -2 and fails the task like any other nonzero
        // code, and only 0 sets a null result.
        int errorCode = bundle.getInt("error.code", -2);
        TaskCompletionSource source = taskSource;
        if (errorCode != 0) {
            source.trySetException(new UpdateException(bundle.getInt("error.code", -2)));
            return;
        }
        source.trySetResult(null);
    }
}
