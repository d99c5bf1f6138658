/*
 * Click handler for conversation-info actions that need no item. The constructor's type picks
 * notification, delete or single-message handling in ConversationInfoAdapter, which receives the
 * adapter and the clicked view.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo2;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewActionLambda implements Function1 {
    public final int type;
    public final ConversationInfoAdapter presenter;

    public ViewActionLambda(ConversationInfoAdapter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        ConversationInfoAdapter presenter = this.presenter;
        View view = (View) obj;
        // Only 0 and 1 are matched. Every other type, including negative values, runs
        // onSingleMessageClick.
        switch (type) {
            case 0:
                return ConversationInfoAdapter.onNotificationClick(presenter, view);
            case 1:
                return ConversationInfoAdapter.onDeleteClick(presenter, view);
            default:
                return ConversationInfoAdapter.onSingleMessageClick(presenter, view);
        }
    }
}
