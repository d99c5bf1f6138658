/*
 * Coroutine body run after ad initialization completes. It passes the callback true when the SDK's
 * adapter status map has at least one entry and false when it is empty. As in InitializeAdsAction,
 * create clones the captured callback and status for each continuation, and invoke runs that clone
 * immediately.
 */
package sms.app.messages.app.message.box.message.me.ads;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReportAdapterStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final InitializationStatus status;

    /**
     * AdsInitListener passes a null continuation here.
     */
    public ReportAdapterStatus(Function1 callback, InitializationStatus initializationStatus, Continuation continuation2) {
        super(2, continuation2);
        this.callback = callback;
        this.status = initializationStatus;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReportAdapterStatus(this.callback, this.status, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReportAdapterStatus) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the callback can be reached.
        ResultKt.throwOnFailure(obj);
        Function1 function1 = this.callback;
        // With no callback the status map is never read.
        if (function1 != null) {
            Map<String, AdapterStatus> adapterStatusMap = this.status.getAdapterStatusMap();
            // Fails immediately if the SDK returns a null map, so a null is never passed on to
            // isEmpty.
            Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "getAdapterStatusMap(...)");
            // Only the presence of entries is reported, not the state of each adapter: a map with
            // two adapters gives true, and an empty map gives false.
            function1.invoke(Boolean.valueOf(!adapterStatusMap.isEmpty()));
        }
        return Unit.INSTANCE;
    }
}
