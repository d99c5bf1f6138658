/*
 * Deletes a set of messages from one thread as a coroutine body. It removes each message from the
 * system SMS provider, then from the app's message store in batches, and then looks at what
 * remains. If nothing remains, it drops the thread. Otherwise it refreshes the thread's snippet,
 * date, last message and unread flag from the newest surviving message. Finally it launches a
 * follow-up coroutine with the thread id and that message.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;

/**
 * Holds the captured arguments. create copies them into a fresh instance for each run, and the
 * final fields are never changed after construction.
 */
public final class DeleteMessagesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageActionHelper helper;
    public final long threadId;
    public final ArrayList messageIds;

    public DeleteMessagesLambda(MessageActionHelper helper, long threadId, ArrayList messageIds, Continuation completion) {
        super(2, completion);
        this.helper = helper;
        this.threadId = threadId;
        this.messageIds = messageIds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteMessagesLambda(this.helper, this.threadId, this.messageIds, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh instance bound to the given continuation and runs its body straight away;
        // the scope value is only cast and never read.
        return ((DeleteMessagesLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Works on a copy, so changes made to the caller's list after this point do not reach the
        // loops below, and both loops see the same ids.
        ArrayList copyIds = new ArrayList();
        copyIds.addAll(this.messageIds);

        for (Object idObj : copyIds) {
            long messageId = ((Number) idObj).longValue();
            // Appends the id to the SMS content URI, so id 42 gives a row URI ending in /42.
            Uri deleteUri = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, messageId);
            Intrinsics.checkNotNullExpressionValue(deleteUri, "withAppendedId(...)");
            // A failed provider delete is swallowed, so one bad id does not stop the remaining ids
            // or the local cleanup.
            try {
                MessageActionHelper.getContext(this.helper).getContentResolver().delete(deleteUri, null, null);
            } catch (Exception exception) {
            }
        }

        // Deletes in batches of at most 300 ids; 650 ids become three calls with 300, 300 and 50
        // ids.
        Iterator chunkIt = ((List) CollectionsKt.chunked(copyIds, 300)).iterator();
        while (true) {
            if (!chunkIt.hasNext()) {
                break;
            }
            List chunk = (List) chunkIt.next();
            MessageActionHelper.getMessageRepo(this.helper).deleteMessages(chunk);
        }

        MessageRepo conversations = MessageActionHelper.getConvRepo(this.helper);
        long threadId = this.threadId;
        // The thread's newest remaining message. If there is none, the thread is treated as gone.
        Message lastMessage = conversations.getLatestMessage(threadId);
        Conversation conversation = MessageActionHelper.getConvRepo(this.helper).getConversationById(threadId);
        // A missing conversation record alone is enough to take the removal path, even when a
        // message still remains.
        if (conversation == null || lastMessage == null) {
            // Nothing left in the thread: remove it
            MessageActionHelper.getMessageRepo(this.helper).removeThread(threadId);
            MessageActionHelper.getConvRepo(this.helper).deleteMessagesByIds(CoroutineLauncher.singleLongList(new Long(threadId)));
        } else {
            if (lastMessage.isMms()) {
                try {
                    Cursor cursor = MessageActionHelper.getContext(this.helper).getContentResolver().query(
                            Uri.parse("content://mms/part"), null, "mid = " + lastMessage.getContentId(), null, null);
                    if (cursor != null) {
                        // If the query finds no part rows, the snippet keeps its previous value.
                        if (cursor.moveToLast()) {
                            int colIndex = cursor.getColumnIndexOrThrow("ct");
                            String contentType = cursor.getString(colIndex);
                            String snippet;
                            // Matching is case-sensitive. text/plain keeps the body and
                            // text/x-vCard gives "Contact card". Any other type containing "image"
                            // or "video" gives "Photo" or "Video", so image/jpeg gives "Photo".
                            // Anything else gives an empty snippet.
                            if (Intrinsics.areEqual(contentType, "text/plain")) {
                                snippet = lastMessage.getBody();
                            } else if (Intrinsics.areEqual(contentType, "text/x-vCard")) {
                                snippet = "Contact card";
                            } else {
                                // Throws if the ct column is null for this row. The catch below
                                // then leaves the snippet unchanged.
                                Intrinsics.checkNotNull(contentType);
                                snippet = StringsKt.contains(contentType, "image", false) ? "Photo" :
                                        StringsKt.contains(contentType, "video", false) ? "Video" : "";
                            }
                            conversation.setSnippet(snippet);
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    // Failures are only printed; the date, last-message and unread updates below
                    // still run.
                    System.out.print((Object) e.getMessage());
                }
            } else {
                conversation.setSnippet(lastMessage.getBody());
            }
            // These updates run for both SMS and MMS, so the saved conversation always carries the
            // newest message's date and is marked read.
            conversation.setDate(lastMessage.getDate());
            conversation.setLastMessage(lastMessage);
            conversation.setUnread(false);
            MessageActionHelper.getConvRepo(this.helper).updateConversation(conversation);
        }

        // Launched on both paths; on the removal path, lastMessage may be null.
        CoroutineLauncher.launch(Dispatchers.getIO(), null, new MarkConversationReadCoroutine2(this.helper, this.threadId, lastMessage, null), 3);
        return Unit.INSTANCE;
    }
}
