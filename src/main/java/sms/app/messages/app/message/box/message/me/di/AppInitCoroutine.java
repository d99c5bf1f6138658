/*
 * Body of a two-argument Kotlin suspend lambda, written as a SuspendLambda subclass. invoke builds
 * a fresh copy through create, so each run starts from clean state, and then runs invokeSuspend.
 * invokeSuspend calls loadAdsInBackground for the application with false, then launches a
 * ThirdPartySdkInitCoroutine on a new scope bound to the IO dispatcher. The launched coroutine is
 * not awaited, so the lambda returns Unit without suspending.
 */
package sms.app.messages.app.message.box.message.me.di;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.ads3.AdLoadingKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScopeKt;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs once the ads SDK has finished initialising: registers the ad unit ids and ad settings with
 * the ad module, then starts the third-party SDK setup (consent, Facebook, ad network privacy
 * flags) off the main thread.
 */
public final class AppInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesApplication application;

    public AppInitCoroutine(MessagesApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppInitCoroutine(this.application, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppInitCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure, so neither step runs after an error.
        ResultKt.throwOnFailure(result);
        AdLoadingKt.loadAdsInBackground(this.application, false);
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new ThirdPartySdkInitCoroutine(this.application, null), 3);
        return Unit.INSTANCE;
    }
}
