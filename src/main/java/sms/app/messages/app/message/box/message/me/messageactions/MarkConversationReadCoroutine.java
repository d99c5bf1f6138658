/*
 * Marks one conversation thread as seen and read, first in the system SMS/MMS provider and then in
 * the app's conversation repository. It then launches InvokeCallbackCoroutine on the scope from
 * Dispatchers.getIO() so that onDone runs. The context and repository both come from the
 * ConversationIdProcessor captured at construction. Provider failures are logged and swallowed, so
 * the repository steps run whether or not the provider write succeeded.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.Telephony;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

public final class MarkConversationReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long threadId;
    public final ConversationIdProcessor processor;
    public final Function0 onDone;

    public MarkConversationReadCoroutine(long threadId, ConversationIdProcessor processor, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.threadId = threadId;
        this.processor = processor;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkConversationReadCoroutine(this.threadId, this.processor, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkConversationReadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContentValues contentValues = new ContentValues();
        contentValues.put("seen", (Boolean) true);
        contentValues.put("read", (Boolean) true);
        try {
            // Builds the per-thread URI by appending the thread id as the last path segment; for
            // threadId 42 the path ends in "/42".
            Uri withAppendedId = ContentUris.withAppendedId(Telephony.MmsSms.CONTENT_CONVERSATIONS_URI, this.threadId);
            Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
            // Only rows that are still unread are touched
            ConversationIdProcessor.getContext(this.processor).getContentResolver().update(withAppendedId, contentValues, "read = 0", null);
        } catch (Exception e) {
            // Any exception from building the URI or from the update is printed and logged under
            // the "MessageAppLog" tag, and execution continues to the repository steps.
            e.printStackTrace();
            Log.w("MessageAppLog", e);
        }
        // The repository is updated in a fixed order: mark the thread read, refresh the stored
        // last message, then clear the notified flag.
        ConversationIdProcessor.getConvRepo(this.processor).setRead(this.threadId, true, true);
        Message message = ConversationIdProcessor.getConvRepo(this.processor).getMessage(this.threadId);
        // The stored last message is left unchanged when getMessage finds none for the thread.
        if (message != null) {
            ConversationIdProcessor.getConvRepo(this.processor).updateLastMessage(this.threadId, message);
        }
        ConversationIdProcessor.getConvRepo(this.processor).setNotified(this.threadId, false);
        // onDone runs in its own coroutine, launched only after every repository call above has
        // returned; an exception from any of them ends the body before this launch.
        CoroutineLauncher.launch(Dispatchers.getIO(), null, new InvokeCallbackCoroutine(this.onDone, null), 3);
        return Unit.INSTANCE;
    }
}
