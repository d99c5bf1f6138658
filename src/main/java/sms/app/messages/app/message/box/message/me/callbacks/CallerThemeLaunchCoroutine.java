/*
 * Starts CallerThemeLambda on the shared main scope from ActivityConstants and returns without
 * waiting for it. The theme is therefore applied after this body returns, in that scope's context
 * rather than the caller's.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import sms.app.messages.app.message.box.message.me.util.ActivityConstants;

public final class CallerThemeLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallerSettingActivity this$0;

    public CallerThemeLaunchCoroutine(CallerSettingActivity callerSettingActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = callerSettingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallerThemeLaunchCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CallerThemeLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An empty extra context means the launched coroutine takes its dispatcher and parent job
        // from the main scope, so cancelling the calling coroutine does not cancel it. Default
        // start schedules it right away.
        BuildersKt.launch(ActivityConstants.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallerThemeLambda(this.this$0, null));
        return Unit.INSTANCE;
    }
}
