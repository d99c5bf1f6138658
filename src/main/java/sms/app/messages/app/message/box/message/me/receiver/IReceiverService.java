/*
 * Binder interface type with no methods beyond IInterface.
 */
package sms.app.messages.app.message.box.message.me.receiver;

import android.os.IInterface;

public interface IReceiverService extends IInterface {
}
