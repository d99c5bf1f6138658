package sms.app.messages.app.message.box.message.me.remote;

import android.os.IInterface;

/**
 * The remote service's binder interface that RemoteServiceStub implements.
 */
public interface RemoteService extends IInterface {
}
