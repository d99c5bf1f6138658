package sms.app.messages.app.message.box.message.me.callbacks;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.context.Continuation;
import sms.app.messages.app.message.box.message.me.coroutinestate.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.jobs.CoroutineScope;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.results.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.util.ActivityConstants;

/**
 * Starts the theme-apply coroutine in the shared activity scope rather than in the scope it is
 * invoked from.
 */
public final class CallerThemeLaunchCoroutine extends SuspendLambda implements Function2 {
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
        ResultUtils.throwOnFailure(obj);
        // The 3 is passed through as given; this coroutine returns at once without waiting for the
        // theme to be applied.
        CoroutineLauncher.launch(ActivityConstants.getScope(), null, new CallerThemeLambda(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
