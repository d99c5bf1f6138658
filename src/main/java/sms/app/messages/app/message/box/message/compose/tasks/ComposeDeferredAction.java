/*
 * Wraps six deferred steps for ComposeActivity in one Runnable so they can be posted or scheduled,
 * with the fixed selector picking the step. Selectors 0 to 3 call static helpers that scroll to
 * the bottom, update the send button, refresh messages and show the keyboard. Selector 4 opens
 * GuideActivity, and any other value hides the scroll-down arrow.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import android.content.Intent;
import android.view.View;

import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import sms.app.messages.app.message.box.message.me.callbacks4.DialogIntentAction;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;

public final class ComposeDeferredAction implements Runnable {
    public final int selector;
    public final ComposeActivity activity;

    public ComposeDeferredAction(ComposeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                ComposeActivity.scrollToBottom(activity);
                return;
            case 1:
                ComposeActivity.updateSendButton(activity);
                return;
            case 2:
                ComposeActivity.refreshMessages(activity);
                return;
            case 3:
                ComposeActivity.showKeyboardDelayed(activity);
                return;
            case 4: {
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DialogIntentAction action = new DialogIntentAction(6);
                Intent intent = new Intent(activity, GuideActivity.class);
                // The action receives the intent before startActivity, so anything it sets on the
                // intent is in place when GuideActivity launches.
                action.invoke(intent);
                // Started with a null options bundle, which means no launch options are applied.
                activity.startActivity(intent, null);
                return;
            }
            default: {
                // A null binding when this runs throws UninitializedPropertyAccessException; the
                // throw null is never reached.
                ConversationItemBinding binding = ComposeActivity.getBinding(activity);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View ivScrollDown = binding.ivScrollDown;
                Intrinsics.checkNotNullExpressionValue(ivScrollDown, "ivScrollDown");
                // GONE also removes the arrow from layout, so it leaves no empty space behind.
                ivScrollDown.setVisibility(View.GONE);
                return;
            }
        }
    }
}
