/*
 * The exception is unchecked, so callers compile without handling it, and a caller that must
 * continue needs its own catch.
 */
package sms.app.messages.app.message.box.message.me.tracing;

/**
 * Starting a WebView trace: this app offers no tracing, so the call always fails, and the code
 * after it is never reached.
 */
public final class TracingHelper {
    private TracingHelper() {
    }

    public static void enableTracing() {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
