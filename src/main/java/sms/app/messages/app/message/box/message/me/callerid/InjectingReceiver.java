/*
 * Injects the receiver's dependencies once, the first time a broadcast arrives, using
 * double-checked locking on a volatile flag.
 */
package sms.app.messages.app.message.box.message.me.callerid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.me.prefs.AdPreferences;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;

public abstract class InjectingReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The unlocked read lets every later broadcast skip the lock.
        if (!this.injected) {
            synchronized (this.injectedLock) {
                // The flag is checked again under the lock, so two concurrent first broadcasts
                // inject only once.
                if (!this.injected) {
                    ((SingletonComponentImpl) ((ConversationItemMarker) AdPreferences.getInjector(context))).injectCustomViewReceiver((CustomViewReceiver) this);
                    // The flag is set only after injection succeeds, so if injection throws, the
                    // next broadcast tries again.
                    this.injected = true;
                }
            }
        }
    }
}
