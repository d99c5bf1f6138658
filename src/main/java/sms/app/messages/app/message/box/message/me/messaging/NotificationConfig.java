/*
 * A mutable set of sender fields that toPerson turns into a notification Person. Each call builds
 * a new Person from the fields as they are at that moment, so later changes to the fields do not
 * reach a Person already built.
 */
package sms.app.messages.app.message.box.message.me.messaging;

import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Who a notification message is from: name, contact URI, avatar and key, and whether the sender
 * is a bot (silent) or important (preview shown).
 */
public final class NotificationConfig {
    public CharSequence title;
    public String channel;
    public IconCompat image;
    public String action;
    public boolean silent;
    public boolean showPreview;

    /** The sender as a notification person. */
    public Person toPerson() {
        return new Person.Builder()
                .setName(title)
                .setUri(channel)
                .setIcon(image)
                .setKey(action)
                .setBot(silent)
                .setImportant(showPreview)
                .build();
    }
}
