/*
 * Carries a list of Recipient objects, stored as the same reference that was passed in.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
public final class ConversationListEvent extends BaseAction {

    private List<Recipient> recipientsList;

    public ConversationListEvent(List recipientsList) {
        super();
        // Rejects a null list with a Kotlin intrinsic exception before the field is assigned, so
        // getRecipientsList never returns null.
        Intrinsics.checkNotNullParameter(recipientsList, "recipientsList");
        this.recipientsList = recipientsList;
    }

    public final List getRecipientsList() {
        return this.recipientsList;
    }

}
