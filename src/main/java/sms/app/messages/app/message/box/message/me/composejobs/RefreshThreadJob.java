/*
 * Announces that one thread changed and refreshes widgets, as a coroutine body. invokeSuspend
 * posts a ThreadsRefreshEvent to the shared AppEventBus, then calls AppUtilsKt.updateWidgets with
 * the captured Activity and returns Unit. MarkReadJob launches it after changing read state.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.launcher.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;
import sms.app.messages.app.message.box.message.me.actions.ThreadsRefreshEvent;

public final class RefreshThreadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $context;
    public final long $threadId;

    public RefreshThreadJob(long j, Activity activity, Continuation continuation2) {
        super(2, continuation2);
        this.$threadId = j;
        this.$context = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // create passes the same id and Activity on, so every copy of this job holds that Activity
        // reference.
        long j = this.$threadId;
        Object obj3 = this.$context;
        return new RefreshThreadJob(j, (Activity) obj3, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshThreadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        AppEventBus eventBus = AppEventBus.getInstance();
        // The id is boxed into a one-element array so that arrayListOf yields a list of one Long;
        // thread 42 gives [42].
        Long[] lArr = {new Long(this.$threadId)};
        eventBus.post(new ThreadsRefreshEvent(kotlin.collections.CollectionsKt.arrayListOf(lArr)));
        // Widgets are updated only after the event has been posted. If the post throws, this call
        // is skipped.
        AppUtilsKt.updateWidgets(this.$context);
        return Unit.INSTANCE;
    }
}
