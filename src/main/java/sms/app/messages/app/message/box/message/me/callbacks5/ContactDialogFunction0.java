/*
 * Turns the two buttons of the number-picker dialog into Kotlin functions: case 0 calls
 * onNumberPickedAlways and any other case calls onNumberPickedOnce, each with the activity and the
 * dialog builder that owns the button.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.contactdialog.AlertDialogBuilder;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ContactDialogFunction0 implements Function0 {
    public final int caseId;
    public final AlertDialogBuilder dialog;
    public final ContactActivity activity;

    public ContactDialogFunction0(final ContactActivity contactActivity, final AlertDialogBuilder alertDialogBuilder, final int caseId) {
        this.caseId = caseId;
        this.activity = contactActivity;
        // The builder is kept so the handler can pass back to the activity the same dialog that
        // fired.
        this.dialog = alertDialogBuilder;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ContactActivity.onNumberPickedAlways(this.activity, this.dialog);
            default:
                return ContactActivity.onNumberPickedOnce(this.activity, this.dialog);
        }
    }
}
