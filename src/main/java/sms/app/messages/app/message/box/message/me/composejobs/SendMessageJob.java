/*
 * Sends one message from the compose screen as a coroutine body. invokeSuspend passes every
 * captured value to AdDebugLog.sendSmsMessage together with the view model's send-message object.
 * The nine values fixed at construction (view model, subscription id, timestamp, recipient ids,
 * text, attachments, delay, subject and callback) are copied unchanged into each fresh job by
 * create. The caller's callback is wrapped in a CallbackAdapter before the hand-off. invokeSuspend
 * returns Unit straight after.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.sending.AdDebugLog;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.util2.CallbackAdapter;

public final class SendMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $attachments;
    public final Function1 $callback;
    public final ComposeMessageViewModel $viewModel;
    public final int $delay;
    public final String $message;
    public final List $recipientIds;
    public final int $subId;
    public final String $subject;
    public final long $timestamp;

    /**
     * The two int parameters and the two List parameters are easy to swap by mistake. Keep call
     * sites in this order: subId, timestamp, recipient ids, text, attachments, delay, subject.
     */
    public SendMessageJob(ComposeMessageViewModel composeMessageViewModel, int i, long j, List list, String str, List list2, int i2, String str2, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = composeMessageViewModel;
        this.$subId = i;
        this.$timestamp = j;
        this.$recipientIds = list;
        this.$message = str;
        this.$attachments = list2;
        this.$delay = i2;
        this.$subject = str2;
        this.$callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        Object obj2 = this.$viewModel;
        int i = this.$subId;
        long j = this.$timestamp;
        List list = this.$recipientIds;
        String str = this.$message;
        List list2 = this.$attachments;
        int i2 = this.$delay;
        String str2 = this.$subject;
        // The callback is read straight from the field, while the other values go through locals.
        // The new job gets the same nine values either way.
        return new SendMessageJob((ComposeMessageViewModel) obj2, i, j, list, str, list2, i2, str2, this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMessageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The arguments follow sendSmsMessage's order as shown. The CallbackAdapter value 8 and
        // the trailing 128 are passed through unchanged, and any outcome reaches the caller only
        // through that adapter.
        AdDebugLog.sendSmsMessage(ComposeMessageViewModel.getSendMessage(this.$viewModel), this.$subId, this.$timestamp, this.$recipientIds, this.$message, this.$attachments, this.$delay, this.$subject, new CallbackAdapter(8, this.$callback), 128);
        return Unit.INSTANCE;
    }
}
