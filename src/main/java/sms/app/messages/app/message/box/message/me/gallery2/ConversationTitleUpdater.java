/*
 * Coroutine body, run on the main scope after ConversationLoader stores a conversation, that picks
 * a display title and refreshes the activity's toolbar, actions and views. If no conversation is
 * set, it returns without touching the UI. An empty title falls back to the last message's
 * address. That address is null when there is no last message.
 */
package sms.app.messages.app.message.box.message.me.gallery2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ConversationTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MMSMediaActivity activity;

    public ConversationTitleUpdater(MMSMediaActivity mMSMediaActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mMSMediaActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationTitleUpdater(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConversationTitleUpdater) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Conversation conversation = MMSMediaActivity.getConversation(this.activity);
        // Returning early skips all four refresh calls, so the screen keeps whatever it showed
        // before.
        if (conversation == null) {
            return Unit.INSTANCE;
        }
        String title = conversation.getTitle();
        // Falls back to the last message's address when the conversation has no title
        if (title.length() == 0) {
            // The conversation is read from the activity again rather than reusing the local
            // variable. checkNotNull throws if it is no longer set.
            Conversation latestConversation = MMSMediaActivity.getConversation(this.activity);
            Intrinsics.checkNotNull(latestConversation);
            Message lastMessage = latestConversation.getLastMessage();
            // For example, a conversation with an empty title whose last message has address A
            // ends up titled A. If it has no last message, the title is null.
            title = lastMessage != null ? lastMessage.getAddress() : null;
        }
        // Steps run in this order: set the title, then refresh the toolbar, the actions and the
        // views, each through a static helper on the activity.
        MMSMediaActivity.updateTitle(this.activity, title);
        MMSMediaActivity.refreshToolbar(this.activity);
        MMSMediaActivity.refreshActions(this.activity);
        MMSMediaActivity.refreshViews(this.activity);
        return Unit.INSTANCE;
    }
}
