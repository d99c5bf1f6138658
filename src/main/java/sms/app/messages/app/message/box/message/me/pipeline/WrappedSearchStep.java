/*
 * Checks a contact's name first, then each of its numbers through SearchStep, and returns at the
 * first hit.
 */
package sms.app.messages.app.message.box.message.me.pipeline;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;

/**
 * Matches a contact against a search query: by name (ignoring case) or by any of its numbers.
 */
public final class WrappedSearchStep {
    private final SearchStep numberStep;

    public WrappedSearchStep(SearchStep numberStep) {
        this.numberStep = numberStep;
    }

    public final boolean matches(Contact contact, CharSequence query) {
        // As with the recipient address test, an empty query matches every name.
        if (contact.getName().toLowerCase().contains(query.toString().toLowerCase())) {
            return true;
        }
        for (PhoneNumber number : contact.getNumbers()) {
            if (this.numberStep.matches(number.getContactAddress(), query)) {
                return true;
            }
        }
        // A contact whose name does not match and that has no numbers gives false.
        return false;
    }
}
