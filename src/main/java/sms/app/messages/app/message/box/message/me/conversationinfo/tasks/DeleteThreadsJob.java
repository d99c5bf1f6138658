/*
 * Deletes a list of conversation threads, first through the view model's deleteConversations and
 * then from the system Telephony threads provider, one thread at a time. The list holds numeric
 * thread ids, each read with longValue and appended to the threads content URI. create and invoke
 * only rebuild and start the job with the same view model and list.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.tasks;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.Telephony;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteThreadsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoViewModel viewModel;
    public final List threadIds;

    public DeleteThreadsJob(ConversationInfoViewModel conversationInfoViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationInfoViewModel;
        this.threadIds = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteThreadsJob(this.viewModel, this.threadIds, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteThreadsJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ConversationInfoViewModel conversationInfoViewModel = this.viewModel;
        List list = this.threadIds;
        // The app-side removal runs before any provider delete, so it takes effect even if every
        // provider call then fails.
        ConversationInfoViewModel.deleteConversations(conversationInfoViewModel, list);
        for (Number number : (List<Number>) list) {
            // Elements are read as Number, so Integer and Long ids both become the long appended
            // to Threads.CONTENT_URI.
            long longValue = number.longValue();
            Uri withAppendedId = ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, longValue);
            Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
            try {
                ConversationInfoViewModel.getContext(conversationInfoViewModel).getContentResolver()
                        .delete(withAppendedId, null, null);
            } catch (Exception ignored) {
                // a thread the provider refuses to delete is skipped
            }
        }
        return Unit.INSTANCE;
    }
}
