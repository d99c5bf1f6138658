/*
 * Binder stub whose asInterface turns an IBinder into an IReceiverService, keyed by the DESCRIPTOR
 * string.
 */
package sms.app.messages.app.message.box.message.me.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements IReceiverService {
    private static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";
    public static final int TRANSACTION_DEFAULT = 0;

    public static IReceiverService asInterface(IBinder iBinder) {
        // A same-process IReceiverService is cast and returned directly; otherwise the binder is
        // wrapped in ReceiverServiceProxy. A null iBinder throws NullPointerException here.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (queryLocalInterface == null || !(queryLocalInterface instanceof IReceiverService)) {
            return new ReceiverServiceProxy(iBinder);
        }
        return (IReceiverService) queryLocalInterface;
    }
}
