/*
 * Copies the bubble activity's header text into the draftText view, then asks the activity to
 * update its header. Both steps need the view binding. If the binding is unset, the coroutine
 * throws Kotlin's uninitialized-property exception before touching the view.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.binding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class SetHeaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    /**
     * Only the activity is captured, and the header text is read from it at run time.
     */
    public SetHeaderCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new SetHeaderCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Each call creates a new instance and runs it at once with Unit. A receiver that is not a
        // CoroutineScope makes the cast fail.
        return ((SetHeaderCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(rawResult);
        MessagesBubbleActivity messageActivity = activity;
        ComposeScreenBinding binding = MessagesBubbleActivity.getBinding(messageActivity);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The text is written before updateHeader is called, so that call finds draftText already
        // holding the current header text.
        binding.draftText.setText(MessagesBubbleActivity.getHeaderText(messageActivity));
        messageActivity.updateHeader();
        return Unit.INSTANCE;
    }
}
