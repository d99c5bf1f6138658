/*
 * Picks and applies the call-end screen theme inside a coroutine body that never suspends. invoke
 * builds a fresh copy through create and runs invokeSuspend at once. That reads the stored
 * callerThemeMode, applying light for 1 and dark for 2. Any other stored value defers to the
 * system mode, where 2 gives dark and everything else gives light. Nothing is written back to
 * preferences.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import com.example.demoapp.caller.activity.CallEndActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class CallEndThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallEndActivity this$0;

    public CallEndThemeCoroutine(CallEndActivity callEndActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = callEndActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallEndThemeCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CallEndThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any theme work is done.
        ResultKt.throwOnFailure(obj);
        CallEndActivity callEndActivity = this.this$0;
        // Saved mode 1 or 2 wins; otherwise follow the system theme mode
        int i = callEndActivity.getCallerPreference().getInt(0, "callerThemeMode");
        if (i != 1) {
            if (i != 2) {
                // Example: stored 0 with system mode 2 applies dark, while stored 0 with system
                // mode 1 or 0 applies light.
                int i2 = callEndActivity.getSystemThemeMode(callEndActivity);
                if (i2 != 1) {
                    if (i2 != 2) {
                        CallEndActivity.applyLightTheme(callEndActivity);
                    } else {
                        CallEndActivity.applyDarkTheme(callEndActivity);
                    }
                } else {
                    CallEndActivity.applyLightTheme(callEndActivity);
                }
            } else {
                CallEndActivity.applyDarkTheme(callEndActivity);
            }
        } else {
            CallEndActivity.applyLightTheme(callEndActivity);
        }
        return Unit.INSTANCE;
    }
}
