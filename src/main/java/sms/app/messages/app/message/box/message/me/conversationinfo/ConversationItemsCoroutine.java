/*
 * Coroutine body that starts building the conversation info items for one conversation. It
 * captures the activity, conversation id, recipient list and result callback. On each run it
 * passes them to a new ConversationItemsBuilder through AppDispatchers.dispatch, and the builder
 * later delivers the finished list to the callback. The coroutine itself returns Unit right away
 * without waiting for the build.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class ConversationItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;
    public final long conversationId;
    public final List recipients;
    public final Function1 callback;

    public ConversationItemsCoroutine(ConversationInfoActivity conversationInfoActivity, long j, List list, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.conversationId = j;
        this.recipients = list;
        this.callback = function1;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        AppDispatchers.dispatch(true, new ConversationItemsBuilder(this.activity, this.conversationId, this.recipients, this.callback));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationItemsCoroutine(this.activity, this.conversationId, this.recipients, this.callback, continuation2);
    }
}
