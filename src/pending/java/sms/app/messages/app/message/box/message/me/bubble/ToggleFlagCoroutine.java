package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * Suspend block that clears the bubble state and then applies the flag it was created with.
 */
public final class ToggleFlagCoroutine extends SuspendLambda implements Function2 {
    public final MessagesBubbleActivity activity;
    public final boolean flag;

    public ToggleFlagCoroutine(MessagesBubbleActivity messagesBubbleActivity, boolean z, Continuation2 continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
        this.flag = z;
    }

    @Override
    public final Continuation2 create(Object receiver, Continuation2 continuation) {
        return new ToggleFlagCoroutine(activity, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((ToggleFlagCoroutine) create((CoroutineScope) receiver, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(rawResult);
        ConversationInfoCompanion companion = MessagesBubbleActivity.companion;
        MessagesBubbleActivity messageActivity = activity;
        // The reset comes first so the flag is applied to a freshly reset state; swapping the two
        // would let the reset undo the flag.
        messageActivity.resetBubbleState();
        messageActivity.setFlagEnabled(this.flag);
        return Unit.INSTANCE;
    }
}
