/*
 * Single-argument callback that takes a loaded Conversation, posts a ConversationReadEvent with
 * the captured id and true, marks that conversation read through AppDispatchers, then runs the
 * captured no-argument callback and returns Unit. The steps match MarkReadCoroutine, but here they
 * run synchronously and the conversation arrives as the argument.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;
import sms.app.messages.app.message.box.message.me.actions.ConversationReadEvent;

public final class ConversationLoadedCallback implements Function1 {
    public final long $conversationId;
    public final Function0 $callback;

    public ConversationLoadedCallback(long j, Function0 function0) {
        this.$conversationId = j;
        this.$callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Conversation fails this cast with ClassCastException before
        // anything is posted.
        Conversation conversationFromMessageDatabase = (Conversation) obj;
        long j = this.$conversationId;
        AppEventBus.getInstance().post(new ConversationReadEvent(j, true));
        AppDispatchers.markConversationRead(conversationFromMessageDatabase);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
