/*
 * Holds the Context and MessageRepository used by UpdateMessageTypeCoroutine, which reads them
 * through the static accessors rather than keeping its own copies. Both values are null-checked
 * once in the constructor, so the accessors never return null.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class MessageActionDeps2 {
    private final Context context;

    private final MessageRepository messagesRepository;

    public MessageActionDeps2(Context context, MessageRepository messagesRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        this.context = context;
        this.messagesRepository = messagesRepository;
    }

    /**
     * Static so coroutine classes can read the private field when given only the holder instance.
     */
    public static final Context getContext(MessageActionDeps2 messageActionDeps2) {
        return messageActionDeps2.context;
    }

    public static final MessageRepository getMessagesRepository(MessageActionDeps2 messageActionDeps2) {
        return messageActionDeps2.messagesRepository;
    }
}
