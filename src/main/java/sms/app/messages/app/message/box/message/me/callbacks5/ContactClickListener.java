/*
 * Handles taps on the contact screen by a case number fixed at construction: 0 calls onDialClick,
 * 1 calls onKeyboardClick, 2 calls onSearchClick, and any other number empties the search input
 * through the activity's view binding.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import android.view.View;

import sms.app.messages.app.message.box.message.me.binding.ContactSearchBinding;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ContactClickListener implements View.OnClickListener {
    public final int caseId;
    public final ContactActivity activity;

    public ContactClickListener(final ContactActivity contactActivity, final int caseId) {
        this.caseId = caseId;
        this.activity = contactActivity;
    }

    @Override
    public final void onClick(final View view) {
        // The clicked view is ignored; only the case number decides the action.
        switch (this.caseId) {
            case 0:
                ContactActivity.onDialClick(this.activity);
                break;
            case 1:
                ContactActivity.onKeyboardClick(this.activity);
                break;
            case 2:
                ContactActivity.onSearchClick(this.activity);
                break;
            default: {
                // Clears the search field
                final ContactSearchBinding binding = ContactActivity.getBinding(this.activity);
                // If the binding is not yet set, this throws UninitializedPropertyAccessException
                // naming binding, so a clear click must not arrive before the layout is bound.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.searchInput.setText("");
                break;
            }
        }
    }
}
