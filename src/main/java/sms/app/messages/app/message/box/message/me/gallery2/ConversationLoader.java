/*
 * Coroutine body that loads the conversation for the media activity's thread and stores it on the
 * activity. It then launches ConversationTitleUpdater on the main scope to refresh the title and
 * views. The load runs in whatever scope launches this lambda, and only the UI refresh moves to
 * the main scope. Because the conversation is set before the launch, the updater can read it.
 */
package sms.app.messages.app.message.box.message.me.gallery2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ConversationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MMSMediaActivity activity;

    public ConversationLoader(MMSMediaActivity mMSMediaActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mMSMediaActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Returns a fresh instance bound to the same activity. invoke calls this and then runs the
        // body once with Unit as the result value.
        return new ConversationLoader(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConversationLoader) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        MessageRepo messageRepo = this.activity.conversationRepository;
        // The repository is an injected late-initialized property. If injection has not run, this
        // throws a named exception instead of failing later on null.
        if (messageRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
            throw null;
        }
        // The thread id is read from the activity, and the fetched conversation, possibly null, is
        // stored back on it before any UI work.
        MMSMediaActivity.setConversation(this.activity, messageRepo.getConversation(MMSMediaActivity.getThreadId(this.activity)));
        CoroutineLauncher.launch(ScopeProvider.getMainScope(), null, new ConversationTitleUpdater(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
