/*
 * The list's click callback is kept for the row's life; the static onMessageClick lets other code
 * fire it with a message of its choosing.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Message;

/**
 * A message row; a click hands the row's message to the list's click callback.
 */
public final class MessageItemView extends RecyclerView.ViewHolder {
    private final Function1<Message, Unit> onMessageClick;

    public MessageItemView(View itemView, Function1<Message, Unit> onMessageClick) {
        super(itemView);
        this.onMessageClick = onMessageClick;
    }

    public static void onMessageClick(MessageItemView view, Message message) {
        // The holder stores no message, so the caller supplies it; the callback's Unit result is
        // ignored.
        view.onMessageClick.invoke(message);
    }
}
