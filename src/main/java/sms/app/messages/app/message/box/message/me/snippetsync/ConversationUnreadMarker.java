package sms.app.messages.app.message.box.message.me.snippetsync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;
import sms.app.messages.app.message.box.message.me.events.ConversationUpdateEvent;

/**
 * Coroutine body that marks a conversation unread and tells the screens that it changed.
 */
public final class ConversationUnreadMarker implements Function2<Object, Object, Object> {
    private final Conversation conversation;

    public ConversationUnreadMarker(Conversation conversation, Continuation<?> continuation) {
        this.conversation = conversation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        conversation.setUnread(true);
        AppEventBus.getDefault().post(new ConversationUpdateEvent(conversation));
        return Unit.INSTANCE;
    }
}
