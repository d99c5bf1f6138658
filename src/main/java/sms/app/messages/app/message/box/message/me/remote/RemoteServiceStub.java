/*
 * Abstract Binder base that implements RemoteService and declares DEFAULT_CODE as 0.
 */
package sms.app.messages.app.message.box.message.me.remote;

import android.os.Binder;

public abstract class RemoteServiceStub extends Binder implements RemoteService {
    public static final int DEFAULT_CODE = 0;
}
