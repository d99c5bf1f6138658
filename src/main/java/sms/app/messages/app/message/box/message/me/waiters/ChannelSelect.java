/*
 * Collects elements that could not be delivered. Adds and reads lock the instance, and reads
 * return a snapshot copy that later additions do not change.
 */
package sms.app.messages.app.message.box.message.me.waiters;

import java.util.ArrayList;
import java.util.List;

/**
 * A select over channels; elements it received but could not deliver are kept so they can be
 * released.
 */
public final class ChannelSelect {
    public static final int CLASS_INIT = 0;

    private final List<Object> undelivered = new ArrayList<>();

    public synchronized void onUndelivered(Object element) {
        undelivered.add(element);
    }

    public synchronized List<Object> getUndelivered() {
        return new ArrayList<>(undelivered);
    }
}
