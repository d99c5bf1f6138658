/*
 * Assigns known recipients to conversations and then announces the change. For each stored
 * conversation, it keeps, in input order, the recipients whose ids appear in that conversation's
 * recipient-id list and writes them to that conversation. When every conversation has been
 * handled, it runs the completion callback and then posts an event that carries the whole
 * recipient list. The work grows with conversations times recipients times ids per conversation.
 */
package sms.app.messages.app.message.box.message.sync;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.event.RecipientsUpdatedEvent;

public final class RecipientAssigner extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SmsSyncRepository repository;

    /**
     * Invoked once, after all conversations have been updated and before the event is posted.
     */
    public final Function0 onSyncCompleted;

    public final List recipients;

    public RecipientAssigner(SmsSyncRepository smsSyncRepository, Function0 function0, List list, Continuation continuation2) {
        super(2, continuation2);
        this.repository = smsSyncRepository;
        this.onSyncCompleted = function0;
        this.recipients = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RecipientAssigner(this.repository, this.onSyncCompleted, this.recipients, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecipientAssigner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SmsSyncRepository repo = this.repository;
        // Walks every conversation the repository returns, not just the ones that changed.
        Iterator conversations = SmsSyncRepository.getConversationRepository(repo).getAllConversations().iterator();
        while (conversations.hasNext()) {
            Conversation conversation = (Conversation) conversations.next();
            Iterable iterable = (Iterable) this.recipients;
            // Recipients whose id belongs to this conversation
            ArrayList arrayList = new ArrayList<>();
            for (Object next : iterable) {
                Recipient recipient = (Recipient) next;
                ArrayList<Long> recipientsIds = conversation.getRecipientsIds();
                long id = recipient.getId();
                // The id is boxed so that contains compares Long values with equals. For example,
                // a recipient with id 7 matches a conversation whose ids are [3, 7].
                if (recipientsIds.contains(new Long(id))) {
                    arrayList.add(next);
                }
            }
            // A conversation with no matching recipient is skipped, so the recipients it already
            // has stay as they are.
            if (!arrayList.isEmpty()) {
                SmsSyncRepository.getConversationRepository(repo).updateRecipients(new ArrayList<>(arrayList), conversation.getId());
            }
        }
        // The callback runs before the event is posted, so listeners to the event see a state in
        // which the callback has already run.
        this.onSyncCompleted.invoke();
        EventBus.getDefault().post(new RecipientsUpdatedEvent(this.recipients));
        return Unit.INSTANCE;
    }
}
