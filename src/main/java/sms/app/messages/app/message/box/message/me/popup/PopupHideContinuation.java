/*
 * Coroutine body that tears down the caller-ID popup held by FloatingPopupService. It dismisses
 * the fragment, releases it, hides the service's popup, then resets the receiver's end-call flag.
 * It has no suspension points, so one invokeSuspend call runs every step and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.popup;

import com.example.demoapp.caller.receiver.CallStateReceiver;
import com.example.demoapp.caller.service.FloatingPopupService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.callui.IncomingCallFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class PopupHideContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FloatingPopupService service;

    public PopupHideContinuation(FloatingPopupService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance bound to the same service for each coroutine start; the value
        // argument is ignored.
        return new PopupHideContinuation(service, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PopupHideContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any popup state is
        // touched.
        ResultKt.throwOnFailure(result);
        FloatingPopupService service = this.service;
        IncomingCallFragment fragment = FloatingPopupService.Companion.getCallerIdPopup(service);
        if (fragment != null) {
            fragment.dismiss();
        }
        // Looked up again, so release acts on whatever popup the service holds after dismiss, and
        // is skipped when there is none.
        IncomingCallFragment fragment1 = FloatingPopupService.Companion.getCallerIdPopup(service);
        if (fragment1 != null) {
            fragment1.release();
        }
        service.hidePopup();
        CallStateReceiver.resetEndCallFlag();
        return Unit.INSTANCE;
    }
}
