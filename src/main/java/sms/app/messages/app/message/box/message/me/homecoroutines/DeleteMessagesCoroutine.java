/*
 * Removes a list of thread ids from the app's repositories in fixed-size batches, inside whatever
 * scope launches it. For each batch it deletes messages, then conversation entries through the
 * message repository, then rows through the conversation repository.
 */
package sms.app.messages.app.message.box.message.me.homecoroutines;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class DeleteMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList threadIds;
    public final HomeViewModel model;

    public DeleteMessagesCoroutine(ArrayList arrayList, HomeViewModel homeViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.threadIds = arrayList;
        this.model = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteMessagesCoroutine(this.threadIds, this.model, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((DeleteMessagesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Deletes in batches of 300 thread ids
        Iterator it = CollectionsKt.chunked(this.threadIds, 300).iterator();
        while (it.hasNext()) {
            // Each chunk goes whole to all three repository calls; nothing is caught here, so a
            // failure stops every later chunk.
            List list = (List) it.next();
            this.model.getMessageRepo().deleteMessagesByIds(list);
            this.model.getMessageRepo().deleteConversationsByIds(list);
            this.model.getConversationRepo().deleteByThreadIds(list);
        }
        return Unit.INSTANCE;
    }
}
