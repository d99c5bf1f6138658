/*
 * Implements a seven-argument Kotlin function whose behaviour is fixed by the kind given at
 * construction. Kind 0 only null-checks its first three arguments and does nothing else. Any other
 * kind builds an analytics event name from the string arguments and passes it, with a parameter
 * name and value, to RemoteConfig.logFirebaseEvent after EventTracker.prepare. Every argument
 * arrives as Object and is cast to String, so a caller passing another type gets a
 * ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.adconfig;

import com.facebook.login.OooOOOO;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.tracking.EventTracker;

public final class EventLogger implements Function7<Object, Object, Object, Object, Object, Object, Object, Unit> {
    public final int kind;

    public EventLogger(int i) {
        this.kind = i;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        switch (this.kind) {
            case 0:
                String event = (String) obj;
                String eName = (String) obj2;
                String id = (String) obj3;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(eName, "<unused var>");
                Intrinsics.checkNotNullParameter(id, "<unused var>");
                return Unit.INSTANCE;
            default:
                String eventName = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                String str4 = (String) obj4;
                String str5 = (String) obj5;
                String str6 = (String) obj6;
                String str = (String) obj7;
                Intrinsics.checkNotNullParameter(eventName, "eventName");
                Intrinsics.checkNotNullParameter(str2, "paramName");
                Intrinsics.checkNotNullParameter(str3, "paramValue");
                // The seventh argument is an optional suffix: null leaves str7 empty, otherwise
                // str7 becomes an underscore followed by the value.
                String str7 = "";
                if (str != null) {
                    str7 = "_" + str;
                }
                // Prefix the value with the optional qualifier unless they are the same
                String str9 = str3;
                if (!(str4 == null || Intrinsics.areEqual(str4, str3))) {
                    str9 = OooOOOO.OooO0OO(str4, "_", str3);
                }
                // The name is built from the raw str3, not str9. For paramValue "open", eventName
                // "tap", paramName "btn" and suffix "x" it is "open_tap_btn_x"; with a null suffix
                // it is "open_tap_btn".
                String str8 = str3 + "_" + eventName + "_" + str2 + str7;
                Intrinsics.checkNotNullParameter(str8, "eventName");
                Intrinsics.checkNotNullParameter(str9, "paramValue");
                int i = RemoteConfig.INITIAL_STATE;
                // EventTracker.prepare runs before every log call on this path.
                EventTracker.prepare();
                // The logged parameter value is str9, which may carry the qualifier, while the
                // event name keeps the plain value.
                RemoteConfig.logFirebaseEvent(str8, str2, str9, true);
                return Unit.INSTANCE;
        }
    }
}
