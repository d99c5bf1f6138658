/*
 * The class form of a suspend lambda: invoke builds a fresh copy through create and runs
 * invokeSuspend, which never suspends. The body rethrows a failed start result, otherwise posts
 * one RefreshEvent on the default EventBus and finishes with Unit.
 */
package sms.app.messages.app.message.box.message.me.backup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.me.event.RefreshEvent;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;

/**
 * Main-thread step run after a restored conversation's snippet and last message were rewritten:
 * the open screens are told to reload their conversation list.
 */
public final class ConversationUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupManager this$0;

    public ConversationUpdateJob(BackupManager backupManager, Continuation completion) {
        super(2, completion);
        this.this$0 = backupManager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each run's continuation apart; only the manager is carried
        // over.
        return new ConversationUpdateJob(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConversationUpdateJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered as the start result is rethrown, so no refresh is posted for it.
        ResultKt.throwOnFailure(result);
        EventBus.getDefault().post(new RefreshEvent());
        return Unit.INSTANCE;
    }
}
