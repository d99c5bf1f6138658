/*
 * Writes AppLovin privacy settings as a coroutine body, launched once from
 * AppOpenApplication.onCreate. create builds a fresh instance bound to the same application,
 * invoke runs it straight away, and invokeSuspend does the work without suspending.
 */
package sms.app.messages.app.message.box.message.me.ads;

import android.content.Context;

import com.applovin.sdk.AppLovinPrivacySettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the application so each create copy can reach a Context.
 */
public final class ConsentInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppOpenApplication application;

    public ConsentInitCoroutine(final AppOpenApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    /**
     * The scope argument is ignored; only the continuation is carried into the new instance.
     */
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new ConsentInitCoroutine(application, continuation);
    }

    /**
     * The first argument must be a CoroutineScope and the second a Continuation, or the casts
     * throw.
     */
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any setting is
        // written.
        ResultKt.throwOnFailure(obj);
        // The application itself serves as the Context.
        Context context = application;
        // Both flags are always written as true and use the application context, whatever the
        // user has chosen.
        AppLovinPrivacySettings.setHasUserConsent(true, context.getApplicationContext());
        AppLovinPrivacySettings.setDoNotSell(true, context.getApplicationContext());

        return Unit.INSTANCE;
    }
}
