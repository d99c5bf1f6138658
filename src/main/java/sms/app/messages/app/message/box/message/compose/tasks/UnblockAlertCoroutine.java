/*
 * Shows or hides the unblock alert card on the conversation screen, depending on whether the
 * conversation is blocked, and then reloads the thread's messages. When it is blocked, the
 * footnote gets a string resource filled with the contact name and the card becomes visible.
 * Otherwise the card is set to GONE, so it also gives up its layout space. Each branch reads the
 * activity's binding again and throws if it has not been set yet.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class UnblockAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ boolean $isBlocked;
    public final /* synthetic */ ComposeActivity this$0;

    /**
     * The blocked state is fixed when the object is built, and create copies it, so every run
     * applies that same state.
     */
    public UnblockAlertCoroutine(boolean isBlocked, ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.$isBlocked = isBlocked;
        this.this$0 = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnblockAlertCoroutine(this.$isBlocked, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnblockAlertCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        if (this.$isBlocked) {
            ConversationItemBinding binding = ComposeActivity.getBinding(this.this$0);
            // A null binding throws Kotlin's uninitialized property exception naming "binding";
            // the throw null after it is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The contact name is read when the body runs and is formatted into the resource
            // string.
            binding.footnoteText.setText(this.this$0.getString(R.string.to_move_this_conversation_out_of_blocking, ComposeActivity.getContactName(this.this$0)));
            ConversationItemBinding binding2 = ComposeActivity.getBinding(this.this$0);
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = binding2.cvUnblockAlert;
            // Throws, naming the field, if the card view is null.
            Intrinsics.checkNotNullExpressionValue(view, "cvUnblockAlert");
            view.setVisibility(View.VISIBLE);
        } else {
            ConversationItemBinding binding3 = ComposeActivity.getBinding(this.this$0);
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = binding3.cvUnblockAlert;
            Intrinsics.checkNotNullExpressionValue(view2, "cvUnblockAlert");
            view2.setVisibility(View.GONE);
        }
        // Reload with defaults for everything but the thread id
        ComposeActivity.loadMessagesDefault(this.this$0, ComposeActivity.getThreadId(this.this$0), false, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
