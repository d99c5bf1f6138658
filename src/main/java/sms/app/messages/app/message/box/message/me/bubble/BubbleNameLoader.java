/*
 * Coroutine body that looks up a display name for the bubble's conversation and hands it to a
 * second coroutine started on the IO dispatcher. The activity captured at construction is shared
 * by every copy that create makes, and invoke builds such a copy and runs it at once with Unit as
 * the resume value.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class BubbleNameLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public BubbleNameLoader(MessagesBubbleActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BubbleNameLoader(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs on a fresh instance from create, so the same loader object can be invoked
        // more than once.
        return ((BubbleNameLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(result);
        MessagesBubbleActivity activity = this.activity;
        String conversationId = MessagesBubbleActivity.getBubbleId(activity);
        // The name is resolved here, on whatever dispatcher runs this lambda and before the IO
        // launch, so the launched coroutine receives only the finished string.
        String name = activity.getNameProvider().resolveName(conversationId);
        CoroutineLauncher.launch(Dispatchers.getIO(), null,
                new SetBodyTextCoroutine(name, null, activity), 3);
        return Unit.INSTANCE;
    }
}
