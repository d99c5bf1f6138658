/*
 * Kotlin one-argument function that sends menu results to the contact activity by case number:
 * cases 0 and 1 cast the argument to a ContactItem and call showMenu$lambda$55 or
 * showMenu$lambda$56, and any other case casts it to a List for showMenu$lambda$59.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import java.util.List;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ContactActionFunction1 implements Function1 {
    public final int caseId;
    public final ContactActivity activity;

    public ContactActionFunction1(final ContactActivity contactActivity, final int caseId) {
        this.caseId = caseId;
        this.activity = contactActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        // An argument of the wrong type for its case fails with ClassCastException before the
        // activity is called.
        switch (this.caseId) {
            case 0:
                return ContactActivity.showMenu$lambda$55(this.activity, (ContactItem) o);
            case 1:
                return ContactActivity.showMenu$lambda$56(this.activity, (ContactItem) o);
            default:
                return ContactActivity.showMenu$lambda$59(this.activity, (List) o);
        }
    }
}
