package com.facebook.appevents;

import android.app.Application;

import com.facebook.o000oOoO;

import sms.app.messages.app.message.box.message.me.o00Oo0o.DxDJysLV5r;

/**
 * The app-events logger as R8 moved it into the app: its companion activates app events for the
 * application.
 */
public final class OooO0o {
    public static final Companion HISPj7KHQ7_2 = new Companion();

    private OooO0o() {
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
            DxDJysLV5r.OooO0o(application, applicationId != null ? applicationId : o000oOoO.cWbN6pumKk());
        }
    }
}
