/*
 * Tests whether a conversation belongs to the thread named by an event, returning a boxed Boolean
 * from invoke so it can serve as a one-argument Kotlin function. The variant fixed at construction
 * decides which event type the stored action is cast to, while the argument to invoke is cast to
 * Conversation in both branches.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.actions.Action;
import sms.app.messages.app.message.box.message.me.actions.MessageUpdatedEvent;
import sms.app.messages.app.message.box.message.me.actions.ThreadIdAction;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;

/** Matches a conversation against the thread id carried by an event. */
public final class ConversationIdPredicate implements Function1 {
    /**
     * 0 reads the thread id as a MessageUpdatedEvent; any other value reads it as a
     * ThreadIdAction.
     */
    public final int variant;
    public final Action event;

    public ConversationIdPredicate(Action action, int i) {
        this.variant = i;
        this.event = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Conversation cnv = (Conversation) obj;
                ConversationInfoCompanion conversationInfoCompanion = HomeActivity.Companion;
                Action $event = this.event;
                // Both the stored event and the argument must be non-null, or these checks throw
                // before any comparison.
                Intrinsics.checkNotNullParameter($event, "$event");
                Intrinsics.checkNotNullParameter(cnv, "it");
                // A conversation with id 42 against an event whose thread id is 42 yields TRUE,
                // and id 41 yields FALSE. An event of the wrong type for this variant throws
                // ClassCastException.
                return Boolean.valueOf(cnv.getId() == ((MessageUpdatedEvent) $event).getThreadId());
            default:
                Conversation cnv2 = (Conversation) obj;
                ConversationInfoCompanion conversationInfoCompanion2 = HomeActivity.Companion;
                Action $event2 = this.event;
                Intrinsics.checkNotNullParameter($event2, "$event");
                Intrinsics.checkNotNullParameter(cnv2, "it");
                return Boolean.valueOf(cnv2.getId() == ((ThreadIdAction) $event2).getThreadId());
        }
    }
}
