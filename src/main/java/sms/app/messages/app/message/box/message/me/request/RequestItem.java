/*
 * Pairs a request's key with a payload of any type; both are fixed once built and may be null.
 */
package sms.app.messages.app.message.box.message.me.request;

/**
 * One request with its key and payload.
 */
public final class RequestItem {

    public final String key;
    public final Object payload;

    public RequestItem(String key, Object payload) {
        this.key = key;
        this.payload = payload;
    }
}
