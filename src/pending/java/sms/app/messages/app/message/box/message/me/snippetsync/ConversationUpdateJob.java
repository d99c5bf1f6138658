package sms.app.messages.app.message.box.message.me.snippetsync;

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
import sms.app.messages.app.message.box.message.me.intrinsics.NullChecks;
import sms.app.messages.app.message.box.message.me.results.ResultUtils;
import sms.app.messages.app.message.box.message.me.suspension.SuspendState;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendBlock;
import sms.app.messages.app.message.box.message.me.text.StringMatch;
import sms.app.messages.app.message.box.message.me.scope.JobScope;
import sms.app.messages.app.message.box.message.me.eventbus.EventHub;
import sms.app.messages.app.message.box.message.me.actions.ThreadDeleteAction;

public final class ConversationUpdateJob extends SuspendBlock implements Function2 {

    public final long conversationId;
    public final Function1 callback;
    public final Contact contact;
    public final Message message;
    public final LoadingDialog manager;

    public ConversationUpdateJob(LoadingDialog manager, long conversationId, Message message, Contact contact, Function1 callback, Continuation2 completion) {
        super(2, completion);
        this.manager = manager;
        this.conversationId = conversationId;
        this.message = message;
        this.contact = contact;
        this.callback = callback;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ConversationUpdateJob(this.manager, this.conversationId, this.message, this.contact, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConversationUpdateJob) create((JobScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        Conversation findConversation = LoadingDialog.findConversation(this.manager, this.conversationId);
        Message message = this.message;
        if (findConversation == null) {
            LoadingDialog loadingDialog = this.manager;
            Context context = LoadingDialog.getContext(loadingDialog);
            String address = message.getAddress();
            NullChecks.checkParameter(context, "context");
            NullChecks.checkParameter(address, "address");
            long threadId = 0;
            try {
                threadId = Telephony.Threads.getOrCreateThreadId(context, address);
            } catch (Exception ignored) {
            }
            message.setThreadId(threadId);
            LoadingDialog.getRepository(loadingDialog).insertMessage(message);
            findConversation = LoadingDialog.findConversation(this.manager, threadId);
            EventHub.getDefault().post(new ThreadDeleteAction(threadId));
        }
        if (findConversation != null) {
            LoadingDialog loadingDialog2 = this.manager;
            findConversation.setRecipientsIds(LoadingDialog.getRecipientIds(loadingDialog2, this.message.getThreadId()));
            ArrayList recipients = LoadingDialog.getRecipients(this.manager, this.message.getThreadId());
            Contact contact = this.contact;
            if (contact != null) {
                Iterator iterator = recipients.iterator();
                while (iterator.hasNext()) {
                    ((Recipient) iterator.next()).setContact(contact);
                }
            }
            findConversation.setRecipients(new ArrayList(recipients));
            if (this.message.isMms()) {
                try {
                    Cursor query = LoadingDialog.getContext(this.manager).getContentResolver().query(Uri.parse("content://mms/part"), null, "mid = " + this.message.getContentId(), null, null);
                    if (query != null) {
                        if (query.moveToLast()) {
                            String contentType = query.getString(query.getColumnIndexOrThrow("ct"));
                            if (NullChecks.areEqual(contentType, "text/plain")) {
                                findConversation.setSnippet(this.message.getBody());
                            } else if (NullChecks.areEqual(contentType, "text/x-vCard")) {
                                findConversation.setSnippet("Contact card");
                            } else {
                                NullChecks.checkNotNull(contentType);
                                findConversation.setSnippet(StringMatch.startsWith(contentType, "image", false) ? "Photo" : StringMatch.startsWith(contentType, "video", false) ? "Video" : "");
                            }
                        }
                        query.close();
                    }
                } catch (Exception e) {
                    System.out.print((Object) e.getMessage());
                }
            } else {
                findConversation.setSnippet(this.message.getBody());
            }
            findConversation.setUnread(false);
            findConversation.setLastMessage(this.message);
            findConversation.setDate(this.message.getDate());
            findConversation.setShortCode(ShortCodeResolver.resolve(this.message));
            findConversation.setMessageCatType(this.message.getMessageCatType());
            LoadingDialog.getRepository(this.manager).updateConversation(findConversation);
            LoadingDialog.getRepository(this.manager).updateRecipients(recipients);
            this.callback.invoke(findConversation);
        }
        return Unit.INSTANCE;
    }
}
