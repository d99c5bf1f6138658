package sms.app.messages.app.message.box.message.me.ads;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.intrinsics.Intrinsics;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.suspend.CoroutineSingletons;

/**
 * Tells the callback whether any adapter reported a status.
 */
public final class ReportAdapterStatus extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final InitializationStatus status;

    public ReportAdapterStatus(Function1 callback, InitializationStatus initializationStatus, Continuation2 continuation2) {
        super(2, continuation2);
        this.callback = callback;
        this.status = initializationStatus;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The new instance carries the same callback and status, and only the continuation
        // differs.
        return new ReportAdapterStatus(this.callback, this.status, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReportAdapterStatus) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Function1 function1 = this.callback;
        // With a null callback the status is dropped and nothing is reported.
        if (function1 != null) {
            Map<String, AdapterStatus> adapterStatusMap = this.status.getAdapterStatusMap();
            Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "getAdapterStatusMap(...)");
            // Sends true when the adapter map has any entry and false when it is empty. It reports
            // only that adapters are present, not whether each one is ready.
            function1.invoke(Boolean.valueOf(!adapterStatusMap.isEmpty()));
        }
        return Unit.INSTANCE;
    }
}
