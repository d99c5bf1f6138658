/*
 * A Kotlin predicate over recipients: invoke compares the recipient's contact lookup key with the
 * stored key, and kind is only stored, never read.
 */
package sms.app.messages.app.message.box.message.me.matchers;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;

/**
 * Predicate over recipients. Kind 1: the recipient's contact has the given lookup key (a null key
 * matches recipients without a contact).
 */
public final class AddressMatcher implements Function1<Object, Boolean> {
    public final String key;
    public final int kind;

    public AddressMatcher(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        // Each item must be a Recipient, or the cast throws.
        Contact contact = ((Recipient) item).getContact();
        if (key == null) {
            return contact == null;
        }
        // With a non-null key, a recipient without a contact never matches, and neither does a
        // contact whose lookup key is null.
        return contact != null && key.equals(contact.getLookupKey());
    }
}
