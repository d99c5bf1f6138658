/*
 * A Function1 that takes a Message and hands it, with the captured syncer, content id, context and
 * completion callback, to SaveIncomingMessageJob launched on the IO dispatcher from Dispatchers,
 * then returns Unit without doing the storage work itself.
 */
package sms.app.messages.app.message.box.message.me.snippetsync;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

public final class MmsSentCallback implements Function1 {
    public final ConversationSyncer manager;
    public final long conversationId;
    public final Context context;
    public final Function0 onMmsSentDone;

    public MmsSentCallback(ConversationSyncer conversationSyncer, long messageContentId, Context context, Function0 function0) {
        this.manager = conversationSyncer;
        // Kept as conversationId; SaveIncomingMessageJob compares it with the stored
        // conversation's id to choose between its two update paths.
        this.conversationId = messageContentId;
        this.context = context;
        this.onMmsSentDone = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        long contentId = this.conversationId;
        // A null argument passes this cast, and the launched job then does nothing.
        Message message = (Message) obj;
        ConversationSyncer this$0 = this.manager;
        // These checks throw if any captured value is null, before anything is launched.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Function0 onMmsSentDone = this.onMmsSentDone;
        Intrinsics.checkNotNullParameter(onMmsSentDone, "$onMmsSentDone");
        CoroutineLauncher.launch(Dispatchers.getIO(), null, new SaveIncomingMessageJob(message, this$0, contentId, context, onMmsSentDone, null), 3);
        return Unit.INSTANCE;
    }
}
