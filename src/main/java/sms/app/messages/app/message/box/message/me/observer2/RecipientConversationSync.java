/*
 * Runs as a Kotlin suspend lambda that pushes updated recipients into every conversation
 * containing them, then announces the change on the event bus. It reads conversations through
 * MessageChangeObserver.getConversationRepository and filters the given recipient list once per
 * conversation. Matches are written back with updateRecipients, and a ConversationListEvent
 * carrying the full list is posted last.
 */
package sms.app.messages.app.message.box.message.me.observer2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.actions.ConversationListEvent;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;

public final class RecipientConversationSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MessageChangeObserver observer;

    public final List recipients;

    public RecipientConversationSync(MessageChangeObserver observer,
            List recipients, Continuation continuation2) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation2);
        this.observer = observer;
        this.recipients = recipients;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a fresh instance that shares the same observer and recipient list, so
        // the captured values stay fixed across runs.
        return new RecipientConversationSync(this.observer, this.recipients, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once, with Unit as the resume value.
        return ((RecipientConversationSync) create(
                (CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure; otherwise the value is ignored, since the
        // body never suspends.
        ResultKt.throwOnFailure(obj);
        // Store, per conversation, the given recipients that belong to it
        for (Conversation conversation : MessageChangeObserver.getConversationRepository(
                this.observer).getConversations()) {
            Iterable iterable = this.recipients;
            ArrayList arrayList = new ArrayList();
            for (Object obj3 : iterable) {
                // Each recipient id is boxed to Long for the lookup. For example, a conversation
                // holding ids 3 and 5, given recipients 5 and 7, keeps only recipient 5.
                if (conversation.getRecipientsIds().contains(new Long(((Recipient) obj3).getId()))) {
                    arrayList.add(obj3);
                }
            }
            // Conversations with no matching recipient are left untouched and cause no repository
            // write.
            if (!arrayList.isEmpty()) {
                // The repository receives a new ArrayList built from the matches, not the working
                // list itself.
                MessageChangeObserver.getConversationRepository(this.observer).updateRecipients(
                        new ArrayList(arrayList), conversation.getId());
            }
        }
        // Posted once after the loop with every given recipient, even when no conversation
        // matched.
        EventBus.getDefault().post(new ConversationListEvent(this.recipients));
        return Unit.INSTANCE;
    }
}
