/*
 * Non-instantiable holder of two empty nested types that other code refers to by name; here they
 * have no fields or behaviour.
 */
package sms.app.messages.app.message.box.message.me;

/**
 * Holder of small types named through it.
 */
public final class CursorExtKt {
    private CursorExtKt() {
    }

    /**
     * A message port of a page, as the app sees it.
     */
    public abstract static class WebMessagePortBase {
    }

    /**
     * What a WebView trace records.
     */
    public static final class TracingOptions {
    }
}
