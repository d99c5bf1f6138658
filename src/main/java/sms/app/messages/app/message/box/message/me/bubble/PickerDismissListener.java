/*
 * When the dialog is dismissed, dismisses the captured MaterialTimePicker fragment. Kind 0 treats
 * the owner as a MessagesBubbleActivity and any other kind as a ComposeActivity. In either case
 * nothing is done once the owning activity's fragment manager has saved its state. The branches
 * differ only in the activity cast and the static member they read.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.content.DialogInterface;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class PickerDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final MessageBaseActivity activity;
    public final com.google.android.material.timepicker.MaterialTimePicker picker;

    public PickerDismissListener(MessageBaseActivity messageBaseActivity, com.google.android.material.timepicker.MaterialTimePicker picker, int i) {
        this.kind = i;
        this.activity = messageBaseActivity;
        this.picker = picker;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // A kind of 0 paired with an activity that is not a MessagesBubbleActivity makes
                // this cast throw ClassCastException.
                androidx.fragment.app.FragmentActivity bubbleActivity = (MessagesBubbleActivity) this.activity;
                com.google.android.material.timepicker.MaterialTimePicker picker = this.picker;
                ConversationInfoCompanion conversationInfoCompanion = MessagesBubbleActivity.companion;
                // Both captured values must be non-null, or these checks throw before any fragment
                // work. The labels are the lambda's captured-receiver and captured-variable names.
                Intrinsics.checkNotNullParameter(bubbleActivity, "this$0");
                Intrinsics.checkNotNullParameter(picker, "$picker");
                // Once state is saved, DialogFragment.dismiss would throw IllegalStateException
                // from its transaction commit. The early return avoids that and keeps the picker
                // attached.
                if (bubbleActivity.getSupportFragmentManager().isStateSaved()) {
                    return;
                }
                picker.dismiss();
                return;
            default:
                // Non-zero kinds run the same sequence for ComposeActivity and need the activity
                // to be one.
                androidx.fragment.app.FragmentActivity composeActivity = (ComposeActivity) this.activity;
                com.google.android.material.timepicker.MaterialTimePicker picker2 = this.picker;
                int i = ComposeActivity.requestCode;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                Intrinsics.checkNotNullParameter(picker2, "$picker");
                if (composeActivity.getSupportFragmentManager().isStateSaved()) {
                    return;
                }
                picker2.dismiss();
                return;
        }
    }
}
