/*
 * create copies context and callback into a new instance bound to the given continuation. invoke
 * builds that instance and runs invokeSuspend at once, which is how a coroutine launcher starts
 * this body.
 */
package sms.app.messages.app.message.box.message.me.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that initialises the Mobile Ads service off the main thread; once it reports
 * back, the callback (if any) gets true.
 */
public final class InitMobileAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function1<? super Boolean, Unit> callback;

    public InitMobileAdsCoroutine(Context context, Function1<? super Boolean, Unit> callback, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.callback = callback;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new InitMobileAdsCoroutine(this.context, this.callback, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((InitMobileAdsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        final Function1<? super Boolean, Unit> done = this.callback;
        // initialize returns before initialisation is complete. The listener runs later and
        // ignores the status it receives, so done gets true whatever that status holds. The
        // coroutine completes with Unit without waiting for the listener.
        MobileAds.initialize(this.context, status -> {
            if (done != null) {
                done.invoke(true);
            }
        });
        return Unit.INSTANCE;
    }
}
