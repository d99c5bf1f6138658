/*
 * Loads one thread's messages from the activity's repository and hands them to a second coroutine
 * for display. It reads the latest message and the date-ordered list for the thread id, reverses
 * that list, and then branches on composeMode. With composeMode set, the reversed list goes to
 * ReplyListSyncCoroutine; otherwise the activity's shared messages list is refilled from the
 * compose view model's attachments, and ReplyRefreshCoroutine only resubmits it. Both follow-ups
 * are launched on the scope from MainScopeProvider.getMainScope() and are not awaited.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.billing2.MainScopeProvider;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class ReplyLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity this$0;
    public final boolean $composeMode;
    public final boolean $markRead;

    public ReplyLoadCoroutine(MessagesReplyActivity messagesReplyActivity, boolean z, boolean z2, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = messagesReplyActivity;
        this.$composeMode = z;
        this.$markRead = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        MessagesReplyActivity messagesReplyActivity = this.this$0;
        return new ReplyLoadCoroutine(messagesReplyActivity, this.$composeMode, this.$markRead, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplyLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Both reads use the same thread id, and latestMessage, which may be null, is used only by
        // the composeMode branch.
        Message latestMessage = this.this$0.getMessageRepository().getLatestMessage(MessagesReplyActivity.getThreadId(this.this$0));
        ArrayList messages = this.this$0.getMessageRepository().getMessagesByDate(MessagesReplyActivity.getThreadId(this.this$0));
        // Reversed copy of the loaded messages
        List<Message> systemUpdates;
        // Lists of zero or one element already read the same either way, so only the copy is made;
        // for messages a, b, c the result is c, b, a.
        if (messages.size() <= 1) {
            systemUpdates = CollectionUtils3.toList(messages);
        } else {
            systemUpdates = CollectionUtils3.toMutableList(messages);
            Collections.reverse(systemUpdates);
        }
        if (this.$composeMode) {
            // The launch is not awaited, so this coroutine returns Unit before the list is
            // applied.
            CoroutineLauncher.launch(MainScopeProvider.getMainScope(), null, new ReplyListSyncCoroutine(this.$markRead, this.this$0, latestMessage, systemUpdates, null), 3);
        } else {
            ComposeMessageViewModel composeMessageViewModel = this.this$0.composeViewModel;
            // composeViewModel is a late-initialised property; reading it before assignment throws
            // UninitializedPropertyAccessException here.
            if (composeMessageViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("composeViewModel");
                throw null;
            }
            ArrayList<Message> messageAttachments = composeMessageViewModel.getMessageAttachments(MessagesReplyActivity.getThreadId(this.this$0));
            // The list is refilled in this coroutine before the refresh is launched, and
            // ReplyRefreshCoroutine then submits whatever the list holds when it runs.
            MessagesReplyActivity.getMessages(this.this$0).clear();
            MessagesReplyActivity.getMessages(this.this$0).addAll(messageAttachments);
            CoroutineLauncher.launch(MainScopeProvider.getMainScope(), null, new ReplyRefreshCoroutine(this.this$0, null), 3);
        }
        return Unit.INSTANCE;
    }
}
