/*
 * Exception whose message comes either from a message string or from a wrapped
 * IllegalAccessException, combined with an int kind.
 */
package sms.app.messages.app.message.box.message.me.adconfig;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyAccessException extends Exception {
    public PropertyAccessException(String message, int kind) {
        super(checkedMessage(message, kind));
    }

    public PropertyAccessException(IllegalAccessException s, int kind) {
        // Kind 2 gets a fixed hint about making the property accessible. Any other kind uses the
        // wrapped exception's toString, or a null message when s is null. In every case s is kept
        // as the cause.
        super(kind != 2 ? (s == null ? null : s.toString()) : "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", s);
    }

    public PropertyAccessException(String str, Throwable th) {
        super(str, th);
    }

    // The parameter name reported by the null check depends on the kind.
    private static String checkedMessage(String message, int kind) {
        Intrinsics.checkNotNullParameter(message, kind == 6 ? "s" : "msg");
        return message;
    }
}
