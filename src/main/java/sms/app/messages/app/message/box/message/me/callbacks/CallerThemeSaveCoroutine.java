/*
 * Toggles the caller theme on the settings screen and saves the choice. It finds the effective
 * mode the same way CallerThemeLambda does: the stored callerThemeMode, or the system mode when
 * the stored value is neither 1 nor 2. It then stores the opposite value and applies the matching
 * theme. An effective 1 becomes 2 and dark, and everything else becomes 1 and light. Each branch
 * writes the preference before applying the theme, and the body does not suspend.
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

public final class CallerThemeSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallerSettingActivity this$0;

    public CallerThemeSaveCoroutine(CallerSettingActivity callerSettingActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = callerSettingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallerThemeSaveCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CallerThemeSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CallerSettingActivity callerSettingActivity = this.this$0;
        // Switches to the opposite of the current (saved or system) theme mode and stores it
        int i = callerSettingActivity.getCallerPreference().getInt2(0, "callerThemeMode");
        if (i != 1) {
            if (i != 2) {
                int i2 = callerSettingActivity.getSystemThemeMode(callerSettingActivity);
                // Example: stored 0 with system 1 stores 2 and applies dark, while stored 0 with
                // system 0 stores 1 and applies light.
                if (i2 != 1) {
                    if (i2 != 2) {
                        // Once a value is written, later reads take the stored branch and stop
                        // following the system mode.
                        callerSettingActivity.getCallerPreference().putInt(1, "callerThemeMode");
                        CallerSettingActivity.applyLightTheme(callerSettingActivity);
                    } else {
                        callerSettingActivity.getCallerPreference().putInt(1, "callerThemeMode");
                        CallerSettingActivity.applyLightTheme(callerSettingActivity);
                    }
                } else {
                    callerSettingActivity.getCallerPreference().putInt(2, "callerThemeMode");
                    CallerSettingActivity.applyDarkTheme(callerSettingActivity);
                }
            } else {
                callerSettingActivity.getCallerPreference().putInt(1, "callerThemeMode");
                CallerSettingActivity.applyLightTheme(callerSettingActivity);
            }
        } else {
            // Stored 1 flips to 2 and dark, mirroring stored 2 flipping to 1 and light above.
            callerSettingActivity.getCallerPreference().putInt(2, "callerThemeMode");
            CallerSettingActivity.applyDarkTheme(callerSettingActivity);
        }
        return Unit.INSTANCE;
    }
}
