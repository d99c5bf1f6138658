/*
 * Coroutine body that starts Mobile Ads initialization with the captured context, attaching an
 * AdsInitListener that carries the callback. Following the suspend-lambda pattern, create builds a
 * fresh instance per continuation, and invoke runs that instance at once with Unit.
 */
package sms.app.messages.app.message.box.message.me.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InitializeAdsAction extends SuspendLambda implements Function2 {
    public final Context context;
    public final Function1 callback;

    public InitializeAdsAction(Context context, Function1 callback, Continuation continuation) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, continuation);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the captured context and callback are copied into
        // the new instance.
        return new InitializeAdsAction(this.context, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitializeAdsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown before any work is done.
        ResultUtils.throwOnFailure(obj);
        // Returns as soon as initialization is requested, and the outcome arrives later through
        // AdsInitListener, so this body never suspends.
        MobileAds.initialize(this.context, new AdsInitListener(this.callback));
        return Unit.INSTANCE;
    }
}
