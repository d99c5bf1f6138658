/*
 * Coroutine body that shows the caller-ID popup from FloatingPopupService when the app may draw
 * overlays. It marks the service as showing a popup, then reads four call-type preferences, and
 * returns without a popup only when all four are false. Otherwise it builds an
 * IncomingCallFragment, stores it on the service so later teardown can find it, and shows it.
 */
package sms.app.messages.app.message.box.message.me.popup;

import android.provider.Settings;

import com.example.demoapp.caller.service.FloatingPopupService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.callui.IncomingCallFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class PopupShowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FloatingPopupService service;

    public PopupShowContinuation(FloatingPopupService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the same service; invoke then runs it to
        // completion at once, since the body never suspends.
        return new PopupShowContinuation(service, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PopupShowContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FloatingPopupService service = this.service;
        // Without overlay permission nothing happens, not even setShowPopup, and Unit is returned.
        if (Settings.canDrawOverlays(service)) {
            FloatingPopupService.Companion.setShowPopup(service);
            AppPreferences preferences = FloatingPopupService.getCallerPreference(service);
            // A preferences object not yet set on the service throws
            // UninitializedPropertyAccessException rather than skipping the checks.
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callerPreference");
                throw null;
            }
            // Each key defaults to true when unset, so with no keys stored the popup is shown. For
            // example, isMissCall false but isCompletedCall true shows it without reading the last
            // two keys.
            if (!preferences.getBooleanOrDefault("isMissCall", true)) {
                AppPreferences preferences1 = FloatingPopupService.getCallerPreference(service);
                if (preferences1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callerPreference");
                    throw null;
                }
                if (!preferences1.getBooleanOrDefault("isCompletedCall", true)) {
                    AppPreferences preferences2 = FloatingPopupService.getCallerPreference(service);
                    if (preferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callerPreference");
                        throw null;
                    }
                    if (!preferences2.getBooleanOrDefault("isNoAnswerCall", true)) {
                        AppPreferences preferences3 = FloatingPopupService.getCallerPreference(service);
                        if (preferences3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("callerPreference");
                            throw null;
                        }
                        if (!preferences3.getBooleanOrDefault("isUnKnownCall", true)) {
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
            IncomingCallFragment fragment = new IncomingCallFragment(service);
            // Registered before show so PopupHideContinuation can look it up to dismiss and
            // release it.
            FloatingPopupService.Companion.setCallerIdPopup(service, fragment);
            fragment.show();
        }
        return Unit.INSTANCE;
    }
}
