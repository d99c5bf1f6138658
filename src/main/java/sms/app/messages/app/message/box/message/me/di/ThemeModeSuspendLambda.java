/*
 * A coroutine body that holds the MessagesApplication it reads from. create() copies it with a new
 * continuation, and invoke() runs that copy straight to completion, since invokeSuspend has no
 * suspension point and always returns Unit or throws.
 */
package sms.app.messages.app.message.box.message.me.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import androidx.appcompat.app.AppCompatDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

// Applies the stored "themeMode" preference as the default night mode.
public final class ThemeModeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesApplication $application;

    /**
     * Arity 2 matches Function2: a CoroutineScope receiver and the continuation.
     */
    public ThemeModeSuspendLambda(MessagesApplication messagesApplication, Continuation continuation) {
        super(2, continuation);
        this.$application = messagesApplication;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeModeSuspendLambda(this.$application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Casts the first argument to CoroutineScope, so passing anything else throws
        // ClassCastException.
        return ((ThemeModeSuspendLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        AppPreferences appPrefs = this.$application.appPrefs;
        // appPrefs is null until something assigns it; reading it before then throws
        // UninitializedPropertyAccessException instead of applying a theme.
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        // A missing key or a read failure gives 0. The mapping is: 0 follows the system
        // (MODE_NIGHT_FOLLOW_SYSTEM, -1), 1 forces light (MODE_NIGHT_NO) and 2 forces dark
        // (MODE_NIGHT_YES). Any other value leaves the current mode as it is. For example, a
        // stored 2 reaches setDefaultNightMode(2).
        int i = appPrefs.getInt2(0, "themeMode");
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    AppCompatDelegate.setDefaultNightMode(2);
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(1);
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(-1);
        }
        return Unit.INSTANCE;
    }
}
