/*
 * Picks between two compose-activity actions according to a readiness check and runs once per
 * launch without suspending.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.results.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.checks.ReadyCheck;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ToggleSendState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public ToggleSendState(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance sharing only the activity, so repeated launches share no
        // coroutine state.
        return new ToggleSendState(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleSendState) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        // getReadyCheck's result is cast to ReadyCheck, so any other type fails here with a
        // ClassCastException. Exactly one branch runs per invocation: prepare when not ready,
        // proceed when ready.
        if (!((ReadyCheck) composeActivity.getReadyCheck()).isReady()) {
            ComposeActivity.prepare(composeActivity);
        } else {
            composeActivity.proceed();
        }
        return Unit.INSTANCE;
    }
}
