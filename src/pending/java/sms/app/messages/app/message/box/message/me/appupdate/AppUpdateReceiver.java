/*
 * InstallReceiver subclass that adds nothing of its own and gives the update manager its own
 * receiver type; the listener, filter and context pass straight to the parent.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

import android.content.Context;
import android.content.IntentFilter;

import sms.app.messages.app.message.box.message.me.core.InstallReceiver;
import sms.app.messages.app.message.box.message.me.core.Listener;

public final class AppUpdateReceiver extends InstallReceiver {

    public AppUpdateReceiver(Listener Listener, IntentFilter IntentFilter, Context Context) {
        super(Listener, IntentFilter, Context);
    }

}
