/*
 * Decides whether the bubble screen may show its bubbles. It asks the activity's permission state,
 * then either requests the permission or calls showBubbles. Like the other bubble coroutines, it
 * runs to the end in one invokeSuspend call.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class BubbleVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public BubbleVisibilityCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new BubbleVisibilityCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Each call builds a fresh instance and runs it at once with Unit as the resumed value.
        return ((BubbleVisibilityCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(rawResult);
        MessagesBubbleActivity messageActivity = activity;
        // The result of getPermissionState is cast to PermissionState, so it must be of that type
        // or this line throws.
        boolean isGranted = ((PermissionState) messageActivity.getPermissionState()).isGranted();
        // Without permission, the request is made and the method returns at once, so showBubbles
        // is not called on this run.
        if (!isGranted) {
            MessagesBubbleActivity.requestPermission(messageActivity);
            return Unit.INSTANCE;
        }
        messageActivity.showBubbles();
        return Unit.INSTANCE;
    }
}
