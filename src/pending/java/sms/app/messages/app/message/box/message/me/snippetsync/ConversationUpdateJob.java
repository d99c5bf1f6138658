/*
 * A coroutine body that brings a conversation's summary up to date with a given message. It looks
 * the conversation up by id. If the conversation is absent, it gets or creates the provider thread
 * for the message's address, stores the message under that thread, looks the conversation up again
 * and posts a ThreadDeleteAction for the thread. When a conversation is found, it refreshes the
 * recipients and sets the snippet, from the body or, for MMS, from the last part's content type.
 * It then marks the conversation read, saves it with its recipients and passes it to the callback.
 */
package sms.app.messages.app.message.box.message.me.snippetsync;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.shortcode.ShortCodeResolver;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.actions.ThreadDeleteAction;

/**
 * The fields are the captured arguments; create copies them all into a new instance for each run.
 */
public final class ConversationUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long conversationId;
    public final Function1 callback;
    public final Contact contact;
    public final Message message;
    public final LoadingDialog manager;

    public ConversationUpdateJob(LoadingDialog manager, long conversationId, Message message, Contact contact, Function1 callback, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.conversationId = conversationId;
        this.message = message;
        this.contact = contact;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationUpdateJob(this.manager, this.conversationId, this.message, this.contact, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConversationUpdateJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Conversation findConversation = LoadingDialog.findConversation(this.manager, this.conversationId);
        Message message = this.message;
        if (findConversation == null) {
            LoadingDialog loadingDialog = this.manager;
            Context context = LoadingDialog.getContext(loadingDialog);
            String address = message.getAddress();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(address, "address");
            // threadId stays 0 when getOrCreateThreadId throws, so the message is then stored
            // under thread 0 and the second lookup uses 0.
            long threadId = 0;
            try {
                threadId = Telephony.Threads.getOrCreateThreadId(context, address);
            } catch (Exception ignored) {
            }
            message.setThreadId(threadId);
            LoadingDialog.getRepository(loadingDialog).insertMessage(message);
            findConversation = LoadingDialog.findConversation(this.manager, threadId);
            EventBus.getDefault().post(new ThreadDeleteAction(threadId));
        }
        if (findConversation != null) {
            LoadingDialog loadingDialog2 = this.manager;
            // Recipient ids and recipients are fetched by the message's thread id, which was set
            // just above when the first lookup failed.
            findConversation.setRecipientsIds(LoadingDialog.getRecipientIds(loadingDialog2, this.message.getThreadId()));
            ArrayList recipients = LoadingDialog.getRecipients(this.manager, this.message.getThreadId());
            Contact contact = this.contact;
            // With a null contact, the recipients keep whatever contact they already had.
            if (contact != null) {
                Iterator iterator = recipients.iterator();
                while (iterator.hasNext()) {
                    ((Recipient) iterator.next()).setContact(contact);
                }
            }
            // The conversation gets a copy of the list, while the original list is the one saved
            // later, so both hold the same Recipient objects.
            findConversation.setRecipients(new ArrayList(recipients));
            if (this.message.isMms()) {
                try {
                    // Parts are selected by mid equal to the message's content id, and only the
                    // last row decides the snippet.
                    Cursor query = LoadingDialog.getContext(this.manager).getContentResolver().query(Uri.parse("content://mms/part"), null, "mid = " + this.message.getContentId(), null, null);
                    if (query != null) {
                        if (query.moveToLast()) {
                            String contentType = query.getString(query.getColumnIndexOrThrow("ct"));
                            // The comparisons are exact and case-sensitive. For example,
                            // image/jpeg gives Photo and video/mp4 gives Video. Any other type,
                            // such as audio or text/x-vcard in lower case, sets an empty snippet.
                            if (Intrinsics.areEqual(contentType, "text/plain")) {
                                findConversation.setSnippet(this.message.getBody());
                            } else if (Intrinsics.areEqual(contentType, "text/x-vCard")) {
                                findConversation.setSnippet("Contact card");
                            } else {
                                Intrinsics.checkNotNull(contentType);
                                findConversation.setSnippet(StringsKt.startsWith(contentType, "image", false) ? "Photo" : StringsKt.startsWith(contentType, "video", false) ? "Video" : "");
                            }
                        }
                        query.close();
                    }
                } catch (Exception e) {
                    // On any error in the query, the snippet keeps its previous value and the
                    // update continues.
                    System.out.print((Object) e.getMessage());
                }
            } else {
                findConversation.setSnippet(this.message.getBody());
            }
            // The date comes from this message without any comparison to the conversation's
            // current date.
            findConversation.setUnread(false);
            findConversation.setLastMessage(this.message);
            findConversation.setDate(this.message.getDate());
            findConversation.setShortCode(ShortCodeResolver.resolve(this.message));
            findConversation.setMessageCatType(this.message.getMessageCatType());
            // The conversation is saved before the recipients, and the callback runs only after
            // both. If no conversation is found even after the insert, nothing is saved and the
            // callback does not run.
            LoadingDialog.getRepository(this.manager).updateConversation(findConversation);
            LoadingDialog.getRepository(this.manager).updateRecipients(recipients);
            this.callback.invoke(findConversation);
        }
        return Unit.INSTANCE;
    }
}
