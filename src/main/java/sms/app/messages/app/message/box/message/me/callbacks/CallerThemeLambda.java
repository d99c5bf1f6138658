/*
 * Applies the theme on the caller settings screen in one pass without suspending. It reads the
 * stored callerThemeMode through getInt2. A value of 1 gives light and 2 gives dark, and other
 * values defer to the system mode, where 2 gives dark and the rest light.
 * CallerThemeLaunchCoroutine starts it on the main scope. invoke always builds a fresh instance
 * through create before running the body, so one object is not reused across runs.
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

public final class CallerThemeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallerSettingActivity this$0;

    public CallerThemeLambda(CallerSettingActivity callerSettingActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = callerSettingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallerThemeLambda(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CallerThemeLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before reading preferences.
        ResultKt.throwOnFailure(obj);
        CallerSettingActivity callerSettingActivity = this.this$0;
        // Saved mode 1 or 2 wins; otherwise follow the system theme mode
        int i = callerSettingActivity.getCallerPreference().getInt2(0, "callerThemeMode");
        if (i != 1) {
            if (i != 2) {
                // Example: nothing stored as 1 or 2 and system mode 2 applies dark; system mode 0
                // or 1 applies light.
                int i2 = callerSettingActivity.getSystemThemeMode(callerSettingActivity);
                if (i2 != 1) {
                    if (i2 != 2) {
                        CallerSettingActivity.applyLightTheme(callerSettingActivity);
                    } else {
                        CallerSettingActivity.applyDarkTheme(callerSettingActivity);
                    }
                } else {
                    CallerSettingActivity.applyLightTheme(callerSettingActivity);
                }
            } else {
                CallerSettingActivity.applyDarkTheme(callerSettingActivity);
            }
        } else {
            CallerSettingActivity.applyLightTheme(callerSettingActivity);
        }
        return Unit.INSTANCE;
    }
}
