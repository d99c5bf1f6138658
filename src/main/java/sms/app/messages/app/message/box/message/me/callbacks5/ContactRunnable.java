/*
 * Runs one of two keyboard actions for the contact search box when executed: case 0 hides the
 * search keyboard, and any other case number calls showSearchKeyboard$lambda$32 on the activity.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ContactRunnable implements Runnable {
    public final int caseId;
    public final ContactActivity activity;

    public ContactRunnable(final ContactActivity contactActivity, final int caseId) {
        this.caseId = caseId;
        this.activity = contactActivity;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ContactActivity.hideSearchKeyboard(this.activity);
                break;
            default:
                ContactActivity.showSearchKeyboard$lambda$32(this.activity);
                break;
        }
    }
}
