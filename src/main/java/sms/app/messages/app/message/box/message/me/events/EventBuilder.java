/*
 * A mutable builder whose package-private fields are read directly by the EventQuery constructor.
 * Each setter stores one value and returns this for chaining, and build checks only the two
 * required values before handing the builder over.
 */
package sms.app.messages.app.message.box.message.me.events;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds an {@link EventQuery}; transport name and payload are required.
 */
public final class EventBuilder {
    String transportName;
    long eventMillis;
    long uptimeMillis;
    EncodedPayload payload;
    /**
     * Boxed so an unset code or product id stays null, unlike the millisecond fields, which
     * default to 0.
     */
    Integer code;
    Integer productId;
    String pseudonymousId;
    byte[] experimentIdsClear;
    byte[] experimentIdsEncrypted;
    /**
     * Starts as an empty map; setMetadata replaces it by reference, and a built query shares
     * whichever map is current at that moment.
     */
    Map<String, String> metadata = new HashMap<>();

    public EventBuilder setTransportName(String transportName) {
        this.transportName = transportName;
        return this;
    }

    public EventBuilder setEventMillis(long eventMillis) {
        this.eventMillis = eventMillis;
        return this;
    }

    public EventBuilder setUptimeMillis(long uptimeMillis) {
        this.uptimeMillis = uptimeMillis;
        return this;
    }

    public EventBuilder setPayload(EncodedPayload payload) {
        this.payload = payload;
        return this;
    }

    public EventBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    public EventBuilder setProductId(int productId) {
        this.productId = productId;
        return this;
    }

    public EventBuilder setPseudonymousId(String pseudonymousId) {
        this.pseudonymousId = pseudonymousId;
        return this;
    }

    public EventBuilder setExperimentIdsClear(byte[] ids) {
        this.experimentIdsClear = ids;
        return this;
    }

    public EventBuilder setExperimentIdsEncrypted(byte[] ids) {
        this.experimentIdsEncrypted = ids;
        return this;
    }

    public EventBuilder setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }

    public EventQuery build() {
        // Other fields may stay unset; one builder can be built again, giving queries that share
        // its arrays and map.
        if (transportName == null || payload == null) {
            throw new IllegalStateException("Missing required properties: transportName, payload");
        }
        return new EventQuery(this);
    }
}
