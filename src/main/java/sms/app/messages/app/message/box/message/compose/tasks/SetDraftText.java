/*
 * Puts a saved draft into the compose input field and places the cursor after it. Nothing is
 * written if the draft is unusable. The view work runs in whichever coroutine context this body is
 * launched in, and it has no suspension point.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.text.StringUtils;

public final class SetDraftText extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $draftMessage;
    public final ComposeActivity this$0;

    public SetDraftText(String str, ComposeActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.$draftMessage = str;
        this.this$0 = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SetDraftText(this.$draftMessage, this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetDraftText) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // A draft is skipped when it is null, blank, or exactly the four-character text "null".
        // Each of these leaves the field untouched. For example, "   " and "null" are skipped,
        // while "Hi" is written.
        String draft = this.$draftMessage;
        // Restores a usable draft and moves the cursor to its end
        if (draft != null && !StringUtils.isBlank(draft) && !Intrinsics.areEqual(draft, "null")) {
            ComposeActivity composeActivity = this.this$0;
            ConversationItemBinding binding = ComposeActivity.getBinding(composeActivity);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // If the binding is null, the body throws before any text is set.
            binding.inputText.setText(draft);
            // The binding is read and checked again before the selection is set, so a binding that
            // is null at this point throws instead of being used.
            ConversationItemBinding binding2 = ComposeActivity.getBinding(composeActivity);
            if (binding2 != null) {
                // Selecting at the draft's length puts the cursor after the last character. For
                // "Hi" that is position 2.
                binding2.inputText.setSelection(draft.length());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
