/*
 * Announces a resolved thread and saves its draft, as a coroutine body. When the stored thread id
 * is nonzero, invokeSuspend posts a ThreadIdEvent with the id and address string to the shared
 * AppEventBus. It then calls saveDraft on the view model's message repository with the same two
 * values. For id 0 it does nothing but return Unit.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;
import sms.app.messages.app.message.box.message.me.actions.ThreadIdEvent;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class UpdateConversationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMessageViewModel $viewModel;
    public final String $addresses;
    public final long $threadId;

    public UpdateConversationJob(long j, String str, ComposeMessageViewModel composeMessageViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$threadId = j;
        this.$addresses = str;
        this.$viewModel = composeMessageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        long j = this.$threadId;
        Object obj3 = this.$addresses;
        Object obj4 = this.$viewModel;
        return new UpdateConversationJob(j, (String) obj3, (ComposeMessageViewModel) obj4, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateConversationJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        long j = this.$threadId;
        // Zero is the only value skipped, and negative ids pass this check. An id of 0 posts
        // nothing, while 15 both posts the event and saves the draft.
        if (j != 0) {
            String str = this.$addresses;
            AppEventBus eventBus = AppEventBus.getInstance();
            // The event is posted before the draft is saved, so listeners get the id even if
            // saveDraft then throws.
            eventBus.post(new ThreadIdEvent(j, str));
            ComposeMessageViewModel.getMessageRepository(this.$viewModel).saveDraft(this.$threadId, this.$addresses);
        }
        return Unit.INSTANCE;
    }
}
