/*
 * Thin front end that builds its logger from a Context and forwards calls to it.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import sms.app.messages.app.message.box.message.me.crashshield.ErrorReporter;

public final class OooO0OO {
    public static final com.facebook.HISPj7KHQ7 HISPj7KHQ7 = new com.facebook.HISPj7KHQ7(28, 0);
    private static final String TAG = OooO0OO.class.getCanonicalName();
    private final OooO0o loggerImpl;

    public OooO0OO(Context context) {
        this.loggerImpl = new OooO0o(context, null);
    }

    /**
     * Does nothing when ErrorReporter marks the logger as crashing. Otherwise it calls
     * OyIbF7L6XB.cWbN6pumKk with EXPLICIT and hands any Throwable to ErrorReporter instead of
     * rethrowing it.
     */
    public final void HISPj7KHQ7() {
        com.facebook.appevents.OooO0o loggerImpl = this.loggerImpl;
        loggerImpl.getClass();
        if (ErrorReporter.isObjectCrashing(loggerImpl)) {
            return;
        }
        try {
            int i = OyIbF7L6XB.HISPj7KHQ7_2;
            OyIbF7L6XB.cWbN6pumKk(OooOOO0.EXPLICIT);
        } catch (Throwable th) {
            ErrorReporter.handleThrowable(loggerImpl, th);
        }
    }

    public final void Wja3o2vx62(String str, Bundle bundle) {
        this.loggerImpl.OooO00o(str, bundle);
    }
}
