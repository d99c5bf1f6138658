/*
 * Applies a boolean flag to the bubble activity by first resetting the bubble state and then
 * setting the flag on or off. The flag is fixed when the instance is built and copied into each
 * fresh instance that create returns. ObserveFlagCoroutine launches this coroutine with its own
 * flag.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ToggleFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;
    public final boolean flag;

    public ToggleFlagCoroutine(MessagesBubbleActivity messagesBubbleActivity, boolean z, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
        this.flag = z;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new ToggleFlagCoroutine(activity, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Each call builds a fresh instance and runs it at once with Unit as the resumed value.
        return ((ToggleFlagCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(rawResult);
        ConversationInfoCompanion companion = MessagesBubbleActivity.companion;
        MessagesBubbleActivity messageActivity = activity;
        // The reset comes first, so setFlagEnabled works on the cleared bubble state. Swapping the
        // two calls would run the reset after the flag is applied.
        messageActivity.resetBubbleState();
        messageActivity.setFlagEnabled(this.flag);
        return Unit.INSTANCE;
    }
}
