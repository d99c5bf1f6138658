/*
 * Colours the incoming call popup to match the caller theme setting. It runs as a coroutine body
 * and reads the stored mode from the fragment's preferences. It then paints the card background
 * and the caller name, duration and phone number text with either the light or the dark resource
 * set. When the setting picks neither, the device's current night mode decides. All the work
 * happens in one pass with no suspension point.
 */
package sms.app.messages.app.message.box.message.me.callui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeColorApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose preferences, context and view binding are read; each copy made by create
     * keeps the same fragment.
     */
    public final IncomingCallFragment fragment;

    /**
     * Passes arity 2 to SuspendLambda, matching the (scope, continuation) pair that invoke
     * receives.
     */
    public ThemeColorApplier(IncomingCallFragment incomingCallFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = incomingCallFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeColorApplier(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeColorApplier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; on a normal start the value is Unit and
        // the body carries on.
        ResultKt.throwOnFailure(obj);
        IncomingCallFragment incomingCallFragment = this.fragment;
        // 1: light, 2: dark, anything else follows the system night mode
        int i = incomingCallFragment.getPrefs().getInt(0, "callerThemeMode");
        // Explicit light mode skips the night-mode lookup entirely and goes to the light colours
        // in the outer else.
        if (i != 1) {
            if (i == 2) {
                // Forced dark uses the same dark colours as the night-mode path below, whatever
                // the system setting is.
                IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.card.setCardBackgroundColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.incoming_call_popup_dark));
                IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvCallerName.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_dark));
                IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvCallDuration.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_dark));
                IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvPhoneNumber.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_dark));
            } else {
                Context contextOf = IncomingCallFragment.contextOf(incomingCallFragment);
                incomingCallFragment.getClass();
                Intrinsics.checkNotNullParameter(contextOf, "context");
                int i2 = 1;
                // Masks uiMode with the night bits (0x30). For example, a uiMode of 33 gives 32
                // (night yes), and 17 gives 16 (night no).
                int i3 = contextOf.getResources().getConfiguration().uiMode & 48;
                // Only 32 maps to dark; 16 and an undefined night value of 0 both keep the light
                // default of 1.
                if (i3 != 16) {
                    if (i3 == 32) {
                        i2 = 2;
                    } else {
                        i2 = 1;
                    }
                }
                // Light uses incoming_call_popup_light for the card and caller_black_color_light
                // for all three texts; dark swaps both for the _dark resources.
                if (i2 == 1) {
                    IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.card.setCardBackgroundColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.incoming_call_popup_light));
                    IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvCallerName.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_light));
                    IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvCallDuration.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_light));
                    IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvPhoneNumber.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_light));
                } else if (i2 == 2) {
                    IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.card.setCardBackgroundColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.incoming_call_popup_dark));
                    IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvCallerName.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_dark));
                    IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvCallDuration.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_dark));
                    IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvPhoneNumber.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_dark));
                } else {
                    IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.card.setCardBackgroundColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.incoming_call_popup_light));
                    IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvCallerName.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_light));
                    IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvCallDuration.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_light));
                    IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvPhoneNumber.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_light));
                }
            }
        } else {
            IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.card.setCardBackgroundColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.incoming_call_popup_light));
            IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvCallerName.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_light));
            IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvCallDuration.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_light));
            IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvPhoneNumber.setTextColor(ContextCompat.getColor(IncomingCallFragment.contextOf(incomingCallFragment), R.color.caller_black_color_light));
        }
        // Returns Unit without ever suspending, so the launching coroutine completes as soon as
        // the colours are set.
        return Unit.INSTANCE;
    }
}
