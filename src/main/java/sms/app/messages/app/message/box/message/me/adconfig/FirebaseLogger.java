/*
 * Implements a six-argument Kotlin function with three behaviours picked by the kind set at
 * construction. Kind 0 only checks and unboxes its arguments. Kind 1 turns an activity into a
 * lowercased class-name string and forwards a seven-value call to the callback from
 * AdConfig.getEventCallback. Any other kind packs ad revenue details into a Bundle and logs them
 * under a normalised event name through AppLog and RemoteConfig.logAnalyticsEvent. All arguments
 * arrive as Object and are cast, so a wrong type throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.adconfig;

import android.app.Activity;
import android.os.Bundle;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

import sms.app.messages.app.message.box.message.crashlytics.AppLog;
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.openad.AdClickState;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.tracking.EventTracker;

public final class FirebaseLogger implements Function6<Object, Object, Object, Object, Object, Object, Unit> {
    public final int kind;

    public FirebaseLogger(int i) {
        this.kind = i;
    }

    @Override
    public final Unit invoke(Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        switch (this.kind) {
            case 0:
                String network = (String) obj2;
                String reason = (String) obj3;
                ((Long) obj4).longValue();
                String currency = (String) obj5;
                ((Integer) obj6).intValue();
                String id = (String) obj7;
                Intrinsics.checkNotNullParameter(network, "<unused var>");
                Intrinsics.checkNotNullParameter(reason, "<unused var>");
                Intrinsics.checkNotNullParameter(currency, "<unused var>");
                Intrinsics.checkNotNullParameter(id, "<unused var>");
                return Unit.INSTANCE;

            case 1:
                String eName = (String) obj2;
                String pName = (String) obj3;
                Activity act = (Activity) obj4;
                String pID = (String) obj5;
                String ad = (String) obj6;
                String pType = (String) obj7;
                int i = AdClickState.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(eName, "eName");
                Intrinsics.checkNotNullParameter(pName, "pName");
                Intrinsics.checkNotNullParameter(act, "act");
                // Uses the activity's runtime class, so a subclass reports its own name; the null
                // check above guarantees act is non-null here.
                String name = act.getClass().getName();
                // Locale.ROOT keeps the lowercasing independent of the device language, so a
                // Turkish locale cannot turn "I" into a dotless i.
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String className = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(className, "toLowerCase(...)");
                String replace = StringUtils.replaceChar('.', className, className);
                // Slot five is always an empty string and the processed class name sits third.
                // pID, ad and pType are not null-checked and are passed on as given, possibly
                // null.
                AdConfig.getEventCallback().invoke(eName, pName, replace, pID, "", ad, pType);
                return Unit.INSTANCE;

            default:
                String eventName = (String) obj2;
                String valueCur = (String) obj3;
                long valueMicros = ((Long) obj4).longValue();
                String paramValue = (String) obj5;
                int paramClass = ((Integer) obj6).intValue();
                String paramCurrency = (String) obj7;
                // These labels only name the argument in the NullPointerException message; they do
                // not match the local variable names.
                Intrinsics.checkNotNullParameter(eventName, "<unused var>");
                Intrinsics.checkNotNullParameter(valueCur, "impression");
                Intrinsics.checkNotNullParameter(paramValue, "currencyCode");
                Intrinsics.checkNotNullParameter(paramCurrency, "adUnitId");
                // The bundle is filled before the try block. A failure while building the name
                // skips both log calls but cannot lose these values midway.
                Bundle adValueBundle = new Bundle();
                adValueBundle.putLong("valuemicros", valueMicros);
                adValueBundle.putString("currency", paramValue);
                adValueBundle.putInt("precision", paramClass);
                adValueBundle.putString("adunitid", paramCurrency);
                int i2 = RemoteConfig.INITIAL_STATE;
                EventTracker.prepare();
                try {
                    String formatMessagesEvent = StringUtils.formatMessagesEvent(valueCur).toString();
                    // Spaces and commas both become underscores before lowercasing with
                    // Locale.ROOT, so the event name holds neither character.
                    String lowerCase = StringUtils.replace(StringUtils.replace(formatMessagesEvent, " ", "_"), ",", "_").toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    AppLog.log("firebaseEvents", lowerCase + " " + adValueBundle);
                    RemoteConfig.logAnalyticsEvent(adValueBundle, lowerCase);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLog.log("firebaseEvents", "exception logFirebaseEventsBundleMessages: " + e);
                }
                return Unit.INSTANCE;
        }
    }
}
