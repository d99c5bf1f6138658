/*
 * Runs as a coroutine body that reads a display name from the activity's SMS repository, keyed by
 * the activity's title address. It then launches SetDraftText on the main dispatcher with that
 * name and the activity. The lookup runs on whatever dispatcher started this body, and the
 * main-thread task is launched only after the lookup has returned.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.support.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Loads the draft saved for the activity's title address and hands it to a main-thread task; the
 * repository lookup happens in this body, so it should be launched off the main thread.
 */
public final class ComposeTitleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    /**
     * Arity 2 fits the (scope, continuation) pair that invoke receives.
     */
    public ComposeTitleTask(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComposeTitleTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ComposeTitleTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ComposeActivity activity = this.activity;
        // The result is forwarded to SetDraftText as is, without a null or empty check.
        String displayName = activity.getSmsRepo().getDisplayName(ComposeActivity.getTitleAddress(activity));
        // The launched task holds the activity, so it can act on views after this body has
        // returned.
        CoroutineLauncher.launch(sms.app.messages.app.message.box.message.me.billing2.Dispatchers.getMain(), null, new SetDraftText(displayName, activity, null), 3);
        return Unit.INSTANCE;
    }
}
