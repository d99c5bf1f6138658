/*
 * Applies a handler to one request item and returns whatever its handle implementation produces.
 */
package sms.app.messages.app.message.box.message.me.request;

/**
 * Handles requests one item at a time.
 */
public abstract class RequestHandler {

    protected abstract Object handle(RequestItem item);

    public static Object applyItem(RequestHandler handler, RequestItem item) {
        return handler.handle(item);
    }
}
