/*
 * Holds a context and a message repository, each rejected at construction if null. Both are handed
 * out through static accessors that take the instance as an argument.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ConversationActions {
    private final Context context;
    private final MessageRepository messagesRepository;

    public ConversationActions(Context context, MessageRepository messagesRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        this.context = context;
        this.messagesRepository = messagesRepository;
    }

    /**
     * Static form of a getter; the argument must be non-null or the field read throws.
     */
    public static final Context getContext(ConversationActions actions) {
        return actions.context;
    }

    public static final MessageRepository getMessagesRepository(ConversationActions actions) {
        return actions.messagesRepository;
    }
}
