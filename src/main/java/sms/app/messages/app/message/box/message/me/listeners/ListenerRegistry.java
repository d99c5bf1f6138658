/*
 * Holds listeners in a list; dispatchLastListener finds the last index with
 * CoroutineLauncher.lastIndex and, when it is not negative, passes that element to OooOOOO.OooOOO.
 */
package sms.app.messages.app.message.box.message.me.listeners;

import com.facebook.login.OooOOOO;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

public final class ListenerRegistry {
    private final ArrayList<Object> listeners = new ArrayList<>();

    public final void dispatchLastListener() {
        int index = CoroutineLauncher.lastIndex(listeners);
        if (index > -1) {
            OooOOOO.OooOOO(listeners.get(index));
            throw null;
        }
    }
}
