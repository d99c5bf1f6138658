package sms.app.messages.app.message.box.message.me.caller;

import sms.app.messages.app.message.box.message.me.listener.IndexedClickSource;

/**
 * Pairs a fragment with a position for IndexedClickSource callbacks.
 */
public final class FragmentIndexHolder implements IndexedClickSource {
    public final int position;
    public final ReminderFragment fragment;

    public FragmentIndexHolder(ReminderFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }
}
