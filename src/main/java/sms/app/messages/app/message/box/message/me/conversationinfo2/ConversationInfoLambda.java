/*
 * Single click-handler class shared by the conversation-info list. The type fixed at construction
 * picks which static ConversationInfoAdapter handler receives the adapter, the captured item and
 * the clicked view, and that handler's result is returned.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model.ConversationInfoItem;

public final class ConversationInfoLambda implements Function1 {
    public final int type;
    public final ConversationInfoAdapter presenter;
    public final ConversationInfoItem item;

    public ConversationInfoLambda(ConversationInfoAdapter presenter, ConversationInfoItem item, int type) {
        this.type = type;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        ConversationInfoAdapter presenter = this.presenter;
        ConversationInfoItem item = this.item;
        View view = (View) obj;
        // Types 0 to 3 go to block, call settings, group name and archive. Any other value, such
        // as 4 or -1, falls through to the thumbnail handler.
        switch (type) {
            case 0:
                return ConversationInfoAdapter.onBlockClick(presenter, item, view);
            case 1:
                return ConversationInfoAdapter.onSettingsCallClick(presenter, item, view);
            case 2:
                return ConversationInfoAdapter.onGroupNameClick(presenter, item, view);
            case 3:
                return ConversationInfoAdapter.onArchiveClick(presenter, item, view);
            default:
                return ConversationInfoAdapter.onThumbnailClick(presenter, item, view);
        }
    }
}
