/*
 * Tries the cheapest test first and stops at the first match: the address text, then the linked
 * contact through WrappedSearchStep, then digit matching through SearchStep.
 */
package sms.app.messages.app.message.box.message.me.pipeline;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;

/**
 * Matches a recipient against a search query: by address text, by its contact, or by number.
 */
public final class CombinedSearchStep {
    private final WrappedSearchStep contactStep;
    private final SearchStep numberStep;

    public CombinedSearchStep(WrappedSearchStep contactStep, SearchStep numberStep) {
        this.contactStep = contactStep;
        this.numberStep = numberStep;
    }

    public final boolean matches(Recipient recipient, CharSequence query) {
        // An empty query matches here, since every string contains the empty string.
        if (recipient.getAddress().toLowerCase().contains(query.toString().toLowerCase())) {
            return true;
        }
        Contact contact = recipient.getContact();
        if (contact != null && this.contactStep.matches(contact, query)) {
            return true;
        }
        // E.g. address 555-0100 with query 5550: the text test fails, but the digits 5550100
        // contain 5550.
        return this.numberStep.matches(recipient.getAddress(), query);
    }
}
