/*
 * Puts a given text into the bubble screen's message input and moves the cursor to its end,
 * skipping texts that carry no content. The text and the activity are kept on the instance and
 * passed to each fresh instance that create builds.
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
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class SetBodyTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final MessagesBubbleActivity activity;

    /**
     * Unlike the sibling coroutines, this constructor takes the text before the continuation and
     * the activity after it, and create keeps that order.
     */
    public SetBodyTextCoroutine(String str, Continuation continuation, MessagesBubbleActivity messagesBubbleActivity) {
        super(2, continuation);
        this.text = str;
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new SetBodyTextCoroutine(this.text, continuation, activity);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SetBodyTextCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(rawResult);
        MessagesBubbleActivity messageActivity = activity;
        String str = this.text;
        // Null, blank text and the literal word null are all skipped, so the word null is never
        // written into the input. In these cases the input is left unchanged.
        if (str != null && !StringUtils.isBlank(str) && !Intrinsics.areEqual(str, "null")) {
            ComposeScreenBinding binding = MessagesBubbleActivity.getBinding(messageActivity);
            // An unset binding raises Kotlin's uninitialized-property exception, so the throw that
            // follows is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.messageInput.setText(str);
            ComposeScreenBinding binding2 = MessagesBubbleActivity.getBinding(messageActivity);
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A selection at the text length puts the cursor after the last character, for example
            // at position 5 for hello. The binding is fetched and checked again here.
            binding2.messageInput.setSelection(str.length());
        }
        return Unit.INSTANCE;
    }
}
