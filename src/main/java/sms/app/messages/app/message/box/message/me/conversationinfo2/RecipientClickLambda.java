/*
 * Click handler bound to one Recipient. The type fixed at construction routes the click to one of
 * six static ConversationInfoAdapter handlers, each given the adapter, the recipient and the
 * clicked view, and that handler's result is returned.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;

public final class RecipientClickLambda implements Function1 {
    public final int type;
    public final ConversationInfoAdapter presenter;
    public final Recipient recipient;

    public RecipientClickLambda(ConversationInfoAdapter presenter, Recipient recipient, int type) {
        this.type = type;
        this.presenter = presenter;
        this.recipient = recipient;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        ConversationInfoAdapter presenter = this.presenter;
        Recipient recipient = this.recipient;
        // The argument is cast to View, so invoking with anything else throws ClassCastException
        // before any handler runs.
        View view = (View) obj;
        // Types 0 to 4 each have their own handler. Type 5 and any out-of-range value reach
        // onRecipientClick.
        switch (type) {
            case 0:
                return ConversationInfoAdapter.onAddEditClick(presenter, recipient, view);
            case 1:
                return ConversationInfoAdapter.onCallClick(presenter, recipient, view);
            case 2:
                return ConversationInfoAdapter.onMessageRecipientTap(presenter, recipient, view);
            case 3:
                return ConversationInfoAdapter.onConversationInfoClick(presenter, recipient, view);
            case 4:
                return ConversationInfoAdapter.onCallRecipientClick(presenter, recipient, view);
            default:
                return ConversationInfoAdapter.onRecipientClick(presenter, recipient, view);
        }
    }
}
