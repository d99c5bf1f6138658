package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.permission.PermissionState;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * Suspend block that shows bubbles only when the permission is granted and otherwise asks for it.
 */
public final class BubbleVisibilityCoroutine extends SuspendLambda implements Function2 {
    public final MessagesBubbleActivity activity;

    public BubbleVisibilityCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation2 create(Object receiver, Continuation2 continuation) {
        return new BubbleVisibilityCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((BubbleVisibilityCoroutine) create((CoroutineScope) receiver, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(rawResult);
        MessagesBubbleActivity messageActivity = activity;
        // The permission state is cast to PermissionState, so any other type throws here.
        boolean isGranted = ((PermissionState) messageActivity.getPermissionState()).isGranted();
        if (!isGranted) {
            // Returns right after requesting, so bubbles are not shown in the same pass even if
            // the request succeeds.
            MessagesBubbleActivity.requestPermission(messageActivity);
            return Unit.INSTANCE;
        }
        messageActivity.showBubbles();
        return Unit.INSTANCE;
    }
}
