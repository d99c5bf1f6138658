/*
 * Chooses one of two static preference files by its id. It reads the holder's field on every call,
 * so it always returns that field's current value.
 */
package sms.app.messages.app.message.box.message.me.library;

import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.me.feedbackconfig.FontPreference;
import sms.app.messages.app.message.box.message.me.preferences2.SubscriptionPreferences;

/**
 * Shared companion of the library's preference holders and sessions; the id tells which holder it
 * belongs to (17 the feedback preferences, 18 the subscription preferences, 21 and 22 the
 * foreground session).
 */
public final class SubscriptionConfig {
    /**
     * Fixed at construction; getPreferences reads it to choose the file.
     */
    public final int id;

    public SubscriptionConfig(int id) {
        this.id = id;
    }

    /** The second argument is the unused constructor marker of the original companion. */
    public SubscriptionConfig(int id, int marker) {
        this(id);
    }

    /**
     * The preferences file held for this id: the feedback file for 17, otherwise the
     * subscription file. Null until the holder's init has run.
     */
    public final SharedPreferences getPreferences() {
        // Only 17 selects the feedback file. Ids 18, 21, 22 and any other value all fall through
        // to the subscription file.
        return id == 17 ? FontPreference.preferences : SubscriptionPreferences.sharedPreferences;
    }
}
