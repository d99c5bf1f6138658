/*
 * Event logger bound to one application id, chosen when it is constructed. Each logged event goes
 * into the static queue in OyIbF7L6XB under that id. The companion starts event handling for an
 * Application through DxDJysLV5r.OooO0o.
 */
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.o000oOoO;

import sms.app.messages.app.message.box.message.me.o00Oo0o.DxDJysLV5r;

/**
 * The app-events logger as R8 moved it into the app: logs events for one application id (the
 * SDK's, unless another is given) into the event queue; its companion activates app events for
 * the application.
 */
public final class OooO0o {
    /**
     * The one Companion instance; its constructor is private.
     */
    public static final Companion HISPj7KHQ7_2 = new Companion();

    private final String applicationId;

    public OooO0o(Context context, String applicationId) {
        // Fallback chain: the given id, else the value of o000oOoO.cWbN6pumKk(), else the package
        // name, so applicationId is never null.
        String id = applicationId != null ? applicationId : o000oOoO.cWbN6pumKk();
        this.applicationId = id != null ? id : context.getPackageName();
    }

    /** Logs one event with its parameters. */
    public void OooO00o(String eventName, Bundle parameters) {
        // Loggers with the same id share one list in the static queue.
        OyIbF7L6XB.add(applicationId, eventName, parameters);
    }

    /** Static side of the logger. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Activates app events for the application under the given app id, or under the SDK's
         * app id when none is given.
         */
        public void OooO0Oo(Application application, String applicationId) {
            // Uses the same fallback as the constructor, without the final package-name step.
            DxDJysLV5r.OooO0o(application, applicationId != null ? applicationId : o000oOoO.cWbN6pumKk());
        }
    }
}
