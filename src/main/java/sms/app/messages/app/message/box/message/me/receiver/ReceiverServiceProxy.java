/*
 * Binder proxy whose asBinder returns exactly the IBinder the constructor received, so the same
 * remote object can be handed on.
 */
package sms.app.messages.app.message.box.message.me.receiver;

import android.os.IBinder;

/**
 * Cross-process side of IReceiverService: holds the remote binder that asInterface was given.
 */
public class ReceiverServiceProxy implements IReceiverService {
    private final IBinder remote;

    public ReceiverServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
