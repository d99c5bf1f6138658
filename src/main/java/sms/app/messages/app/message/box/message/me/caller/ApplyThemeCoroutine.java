package sms.app.messages.app.message.box.message.me.caller;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Applies the caller theme from the stored mode: 1 is light, 2 is dark, and anything else follows
 * the system.
 */
public final class ApplyThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuoteFragment fragment;

    public ApplyThemeCoroutine(QuoteFragment quoteFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = quoteFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplyThemeCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AppPreferences appPreferences = QuoteFragment.getCallerPreference(fragment);
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callerPreference");
            throw null;
        }
        // An unset preference reads as 0, which takes the default branch and follows the system
        // theme.
        switch (appPreferences.getIntOrDefault(0, "callerThemeMode")) {
            default:
                // follow the system theme
                if (fragment.isAdded()) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // A system mode other than 1 or 2 falls back to the light theme.
                    switch (fragment.getSystemThemeMode(requireActivity)) {
                        case 1:
                            QuoteFragment.applyLightTheme(fragment);
                            break;
                        case 2:
                            QuoteFragment.applyDarkTheme(fragment);
                            break;
                        default:
                            QuoteFragment.applyLightTheme(fragment);
                            break;
                    }
                }
                break;
            case 1:
                QuoteFragment.applyLightTheme(fragment);
                break;
            case 2:
                QuoteFragment.applyDarkTheme(fragment);
                break;
        }
        return Unit.INSTANCE;
    }
}
