/*
 * Deletes a set of messages from both the system SMS/MMS provider and the app's own database, then
 * brings the thread's conversation record in line with what remains. invokeSuspend removes each
 * message from the provider by content id, drops any scheduled entry, and deletes the local rows
 * by id in batches. It then either rewrites the conversation's snippet, date and last message, or
 * deletes the whole thread when no conversation or no latest message is found. Last, it launches
 * DispatchMessageSentJob on a shared scope, so the event and callback follow the database work.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.collections.CollectionHelpers;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ForwardMessagesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList messages;
    public final ArrayList ids;
    public final Function1 callback;
    public final long threadId;
    public final ComposeMessageViewModel viewModel;

    public ForwardMessagesLambda(ComposeMessageViewModel composeMessageViewModel, long threadId, ArrayList arrayList, ArrayList arrayList2, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.viewModel = composeMessageViewModel;
        this.threadId = threadId;
        this.messages = arrayList;
        this.ids = arrayList2;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ForwardMessagesLambda(this.viewModel, this.threadId, this.messages, this.ids, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ForwardMessagesLambda) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Both inputs are copied into new lists, and the loops and the follow-up job below use
        // these copies rather than the captured lists.
        ArrayList messageList = new ArrayList<>();
        messageList.addAll(messages);
        ArrayList idList = new ArrayList<>();
        idList.addAll(ids);

        Iterator iterator = messageList.iterator();
        ComposeMessageViewModel model;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // model is assigned before the hasNext test, so it holds the view model after the loop
            // even when the list is empty. All later steps read it.
            model = this.viewModel;
            if (!hasNext) {
                break;
            }
            Message message = (Message) iterator.next();
            // MMS and SMS rows live under different provider URIs, so the content id is appended
            // to the matching base URI.
            if (message.isMms()) {
                Uri uri = ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, message.getContentId());
                Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
                // A delete that throws is ignored and the loop goes on. One failing row therefore
                // stops neither the other rows nor the local cleanup below.
                try {
                    ComposeMessageViewModel.getContext(model).getContentResolver().delete(uri, null, null);
                } catch (Exception ignored) {
                }
                // Observers of the MMS base URI are notified after each MMS delete attempt, even
                // when the delete itself threw.
                ComposeMessageViewModel.getContext(model).getContentResolver()
                        .notifyChange(Telephony.Mms.CONTENT_URI, null);
                continue;
            }
            Uri uri = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, message.getContentId());
            Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
            try {
                ComposeMessageViewModel.getContext(model).getContentResolver().delete(uri, null, null);
            } catch (Exception ignored) {
            }
        }

        // Every message, SMS or MMS, also has its scheduled entry removed by content id.
        for (Message message : (ArrayList<Message>) messageList) {
            model.removeScheduledMessage(message.getContentId());
        }

        // Ids are deleted in chunks of at most 300. For example, 650 ids give three deleteMessages
        // calls with 300, 300 and 50 ids.
        for (List chunk : (ArrayList<List>) CollectionHelpers.chunked(idList, 300)) {
            ComposeMessageViewModel.getMessagesDao(model).deleteMessages(chunk);
        }

        ConverterProvider conversationsDao = ComposeMessageViewModel.getConversationsDao(model);
        long threadId = this.threadId;
        // The latest message is read after the deletes, so it is the newest message still stored
        // for the thread, or null if none is left.
        Message lastMessage = conversationsDao.getLatestMessage(threadId);
        Conversation conversation = ComposeMessageViewModel.getConversationsDao(model).getConversation(threadId);
        // Refreshing the record needs both the conversation and a latest message. If either is
        // null, the thread's messages and its conversation are removed instead.
        if (conversation != null && lastMessage != null) {
            if (lastMessage.isMms()) {
                // the snippet of an MMS depends on the content type of its last part
                try {
                    Cursor cursor = ComposeMessageViewModel.getContext(model).getContentResolver()
                            .query(Uri.parse("content://mms/part"), null, "mid = " + lastMessage.getContentId(), null, null);
                    if (cursor != null) {
                        // moveToLast picks the last part row. If the query returns no rows, the
                        // snippet stays unchanged, but the date, last message and read state are
                        // still updated below.
                        if (cursor.moveToLast()) {
                            String contentType = cursor.getString(cursor.getColumnIndexOrThrow("ct"));
                            String snippet;
                            if (Intrinsics.areEqual(contentType, "text/plain")) {
                                snippet = lastMessage.getBody();
                            } else if (Intrinsics.areEqual(contentType, "text/x-vCard")) {
                                snippet = "Contact card";
                            } else {
                                Intrinsics.checkNotNull(contentType);
                                // Content types other than plain text and vCard fall back to
                                // prefix checks. For example, image/jpeg gives Photo and video/mp4
                                // gives Video; anything else gives an empty snippet.
                                if (StringUtils.startsWith(contentType, "image", false)) {
                                    snippet = "Photo";
                                } else if (StringUtils.startsWith(contentType, "video", false)) {
                                    snippet = "Video";
                                } else {
                                    snippet = "";
                                }
                            }

                            conversation.setSnippet(snippet);
                        }

                        cursor.close();
                    }
                } catch (Exception e) {
                    // A failing part query is printed and swallowed, so the conversation update
                    // below still runs.
                    System.out.print(e.getMessage());
                }
            } else {
                conversation.setSnippet(lastMessage.getBody());
            }

            conversation.setDate(lastMessage.getDate());
            conversation.setLastMessage(lastMessage);
            // The refreshed conversation is stored as read before it is written back through the
            // DAO.
            conversation.setUnread(false);
            ComposeMessageViewModel.getConversationsDao(model).updateConversation(conversation);
        } else {
            ComposeMessageViewModel.getMessagesDao(model).deleteThreadMessages(threadId);
            ComposeMessageViewModel.getConversationsDao(model).deleteConversations(CoroutineLauncher.listOf(threadId));
        }

        // The follow-up job runs on the scope from ScopeProvider, not inside this coroutine. It
        // receives the copied message list and the latest message found above.
        CoroutineLauncher.launch(ScopeProvider.getScope(), null, new DispatchMessageSentJob(this.threadId, lastMessage, this.callback, messageList, null), 3);
        return Unit.INSTANCE;
    }
}
