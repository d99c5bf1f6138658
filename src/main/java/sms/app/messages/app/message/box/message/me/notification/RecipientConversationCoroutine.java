/*
 * Coroutine body that loads the data needed for a scheduled-sent notification and passes it on. It
 * looks up the conversation by id and the recipient by address in the helper's SMS repository. It
 * then launches a ScheduledSentNotifier in the ScopeProvider scope with both lookups and the
 * unchanged address, body, title and kind. The repository reads run here, and the notification is
 * handled by the separately launched coroutine.
 */
package sms.app.messages.app.message.box.message.me.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

public final class RecipientConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper helper;
    /**
     * Used both for the conversation lookup and as a value passed unchanged to the notifier.
     */
    public final long conversationId;
    /**
     * Used for the recipient lookup and also passed unchanged, so the notifier has the raw address
     * even when no recipient is found.
     */
    public final String address;
    public final String body;
    public final String title;
    /**
     * Not read here; it is only passed through to the notifier.
     */
    public final int kind;

    public RecipientConversationCoroutine(NotificationHelper helper,
                                          long conversationId, String address, String body, String title, int kind,
                                          Continuation completion) {
        super(2, completion);
        this.helper = helper;
        this.conversationId = conversationId;
        this.address = address;
        this.body = body;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Both lookups run before the launch, so the notifier receives their results, which may be
        // null, and does not query the repository itself.
        Conversation conversation = NotificationHelper.getSmsRepository(this.helper).getConversation(this.conversationId);
        Recipient recipient = NotificationHelper.getSmsRepository(this.helper).getRecipientByAddress(this.address);
        // Launching returns at once, so this body finishes before the notifier runs.
        CoroutineLauncher.launch(ScopeProvider.scope(), null,
                new ScheduledSentNotifier(recipient, this.address, this.helper, this.conversationId, this.body, this.title, this.kind, conversation, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Rebuilds the coroutine from all six captured values, tied to the new completion.
        return new RecipientConversationCoroutine(this.helper, this.conversationId, this.address, this.body, this.title, this.kind, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RecipientConversationCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
