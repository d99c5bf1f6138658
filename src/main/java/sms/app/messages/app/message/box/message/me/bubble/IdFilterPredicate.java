/*
 * Serves as a predicate that reports whether an item's id appears in a list held from
 * construction, so messages or conversations can be matched against a selection. The type picks
 * the item class and the id that is read. Type 0 and types above 2 test a Message's content id,
 * and types 1 and 2 test a Conversation's id.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

public final class IdFilterPredicate implements Function1 {
    public final int type;
    public final List list;

    /**
     * The list is kept by reference, so later changes the caller makes to it change what the
     * predicate matches.
     */
    public IdFilterPredicate(ArrayList list, int type) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        List list = this.list;
        switch (type) {
            case 0:
                {
                    Message message = (Message) o;
                    ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                    NullChecks.checkNotNullParameter(list, "$selIds");
                    NullChecks.checkNotNullParameter(message, "it");
                    // List.contains compares with equals, so an id matches only an entry of the
                    // same boxed class; a Long id never equals an Integer entry holding the same
                    // number.
                    return list.contains(message.getContentId());
                }
            case 1:
                {
                    Conversation conversation = (Conversation) o;
                    ConversationInfoCompanion companion = HomeActivity.Companion;
                    NullChecks.checkNotNullParameter(list, "$selectedConvId");
                    NullChecks.checkNotNullParameter(conversation, "it");
                    return list.contains(conversation.getId());
                }
            case 2:
                // Unlike type 1, this branch makes no argument checks before the lookup, so a null
                // item ends in a NullPointerException from getId.
                return list.contains(((Conversation) o).getId());
            default:
                {
                    Message message = (Message) o;
                    int composeId = ComposeActivity.composeId;
                    NullChecks.checkNotNullParameter(list, "$selIds");
                    NullChecks.checkNotNullParameter(message, "it");
                    return list.contains(message.getContentId());
                }
        }
    }
}
