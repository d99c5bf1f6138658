/*
 * Stores one process-wide call duration string in a static field that starts empty; the setter
 * overwrites it without any check.
 */
package sms.app.messages.app.message.box.message.me.util;

public abstract class CallDuration {
    private static String callDuration = "";

    public static final String getCallDuration() {
        return callDuration;
    }

    public static final void setCallDuration(String str) {
        callDuration = str;
    }
}
