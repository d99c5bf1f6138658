package sms.app.messages.app.message.box.message.me.library;

import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.me.feedbackconfig.FontPreference;
import sms.app.messages.app.message.box.message.me.preferences2.SubscriptionPreferences;

/**
 * The companion of the feedback and subscription preference holders, and the mode of a foreground
 * session; the id says which one it stands for (17: the feedback preferences held by
 * FontPreference, 18: the subscription preferences, 22: a foreground session).
 */
public final class SubscriptionConfig {
    public final int id;
    public final int caseIndex;
    public final int mode;

    public SubscriptionConfig(int id) {
        this(id, 0);
    }

    /** The second value is the constructor-default marker of the compiled companion; unused. */
    public SubscriptionConfig(int id, int unused) {
        this.id = id;
        this.caseIndex = id;
        this.mode = id;
    }

    /** The preferences file of the holder this companion stands for; null before its init. */
    public SharedPreferences getPreferences() {
        return id == 17 ? FontPreference.preferences : SubscriptionPreferences.sharedPreferences;
    }
}
