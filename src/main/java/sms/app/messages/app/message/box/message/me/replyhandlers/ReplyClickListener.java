/*
 * One click listener type for the reply screen's buttons, where the action number chosen at
 * construction picks the handler. Actions 0, 2, 3 and 4 forward to the activity's close, send,
 * call and delete handlers. Action 1 shows a ConfirmDialog built from the short-code strings. Any
 * other value opens the full conversation.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

import android.view.View;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callerid.RefreshRequest;
import sms.app.messages.app.message.box.message.me.premium.ConfirmDialog;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int action;
    public final MessagesReplyActivity activity;

    public ReplyClickListener(MessagesReplyActivity messagesReplyActivity, int i) {
        this.action = i;
        this.activity = messagesReplyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        MessagesReplyActivity activity = this.activity;
        switch (i) {
            case 0:
                // Static handlers take the activity as an argument, so one listener class serves
                // every button.
                MessagesReplyActivity.onCloseClick(activity);
                return;
            case 1:
                int flags = MessagesReplyActivity.stableFlags;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                // The dialog title comes from the short-code title resource.
                String string = activity.getResources().getString(R.string.cannot_reply_short_code_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // OooO0OO receives the two short-code message strings and a double newline, and
                // its result is used as the dialog body.
                String message = com.facebook.login.OooOOOO.OooO0OO(activity.getResources().getString(R.string.cannot_reply_short_code_message), "\n\n", activity.getResources().getString(R.string.cannot_reply_short_code_message1));
                String ok = activity.getResources().getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(ok, "getString(...)");
                // The confirm button shows the ok string and the second button label is empty.
                // RefreshRequest and the trailing number are passed through without change.
                ConfirmDialog.showDialog(confirmDialog, activity, string, message, ok, "", new RefreshRequest(20), null, null, 896);
                return;
            case 2:
                MessagesReplyActivity.onSendClick(activity);
                return;
            case 3:
                MessagesReplyActivity.onCallClick(activity);
                return;
            case 4:
                MessagesReplyActivity.onDeleteClick(activity);
                return;
            // Any action from 5 upward, or below 0, opens the conversation.
            default:
                MessagesReplyActivity.onOpenConversationClick(activity);
                return;
        }
    }
}
