/*
 * Dispatches a view click to one of nine actions on the bubble activity, picked by the integer
 * type given when the listener is built. Each instance keeps a single action for its whole life,
 * so one class can serve many views, and the clicked view argument is never read.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final MessagesBubbleActivity activity;

    public ActivityClickListener(MessagesBubbleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MessagesBubbleActivity activity = this.activity;
        switch (type) {
            case 0:
                MessagesBubbleActivity.onNavigateUp(activity);
                return;
            case 1:
                MessagesBubbleActivity.onMenuPressed(activity);
                return;
            case 2:
                MessagesBubbleActivity.onSelectAllClick(activity);
                return;
            // Case 3 and the default call instance methods directly after a non-null check on the
            // activity, while the other cases go through static helpers on the activity class.
            case 3:
                {
                    ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                    NullChecks.checkNotNullParameter(activity, "this$0");
                    activity.onFabClick();
                    return;
                }
            case 4:
                MessagesBubbleActivity.onSettingsClick(activity);
                return;
            case 5:
                MessagesBubbleActivity.onPinClick(activity);
                return;
            case 6:
                MessagesBubbleActivity.onCopyClick(activity);
                return;
            case 7:
                MessagesBubbleActivity.onDeleteClick(activity);
                return;
            // Every type outside 0 to 7, negative values included, opens the overflow action.
            default:
                {
                    ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                    NullChecks.checkNotNullParameter(activity, "this$0");
                    activity.onOverflowClick();
                    return;
                }
        }
    }
}
