/*
 * Stores a pending action on the bubble activity, then starts ToggleFlagCoroutine with the same
 * flag on the shared scope from ScopeProvider. The flag is fixed at construction and carried into
 * each instance that create builds, so the toggle gets the value this coroutine was made with.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ObserveFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;
    public final boolean flag;

    public ObserveFlagCoroutine(MessagesBubbleActivity messagesBubbleActivity, boolean z, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
        this.flag = z;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new ObserveFlagCoroutine(activity, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Each call gets a fresh instance, run at once with Unit as the resumed value. The
        // receiver must be a CoroutineScope.
        return ((ObserveFlagCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(rawResult);
        MessagesBubbleActivity messageActivity = activity;
        // The pending action is set before the toggle is launched, so it is already in place when
        // the toggle runs.
        MessagesBubbleActivity.setPendingAction(messageActivity, new ActivityFunction(messageActivity, 3));
        CoroutineLauncher.launch(ScopeProvider.getScope(), null, new ToggleFlagCoroutine(messageActivity, this.flag, null), 3);
        return Unit.INSTANCE;
    }
}
