package sms.app.messages.app.message.box.message.me.popup;

import com.example.demoapp.caller.receiver.CallStateReceiver;
import com.example.demoapp.caller.service.FloatingPopupService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.callui.IncomingCallFragment;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

public final class PopupHideContinuation extends SuspendLambda implements Function2 {
    public final FloatingPopupService service;

    public PopupHideContinuation(FloatingPopupService service, Continuation2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new PopupHideContinuation(service, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PopupHideContinuation) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        FloatingPopupService service = this.service;
        // The fragment is fetched again after dismiss rather than reused, and each call is skipped
        // when no fragment exists.
        IncomingCallFragment fragment = FloatingPopupService.getCallFragment(service);
        if (fragment != null) {
            fragment.dismiss();
        }
        IncomingCallFragment fragment1 = FloatingPopupService.getCallFragment(service);
        if (fragment1 != null) {
            fragment1.release();
        }
        // The view is hidden and the end-call flag reset even when there was no fragment.
        service.hideFloatingView();
        CallStateReceiver.resetEndCallFlag();
        return Unit.INSTANCE;
    }
}
