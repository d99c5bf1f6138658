/*
 * A record of one stored event, filled only from an EventBuilder that has already checked that the
 * transport name and payload are present.
 */
package sms.app.messages.app.message.box.message.me.events;

import java.util.Map;

/**
 * One stored event: transport name, times, payload, optional code and ids, and metadata.
 */
public final class EventQuery {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final EncodedPayload payload;
    public final Integer code;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;
    public final Map<String, String> metadata;

    /**
     * Package-private so creation goes through EventBuilder.build; arrays and the metadata map are
     * shared with the builder rather than copied, and code and productId may be null.
     */
    EventQuery(EventBuilder builder) {
        this.transportName = builder.transportName;
        this.eventMillis = builder.eventMillis;
        this.uptimeMillis = builder.uptimeMillis;
        this.payload = builder.payload;
        this.code = builder.code;
        this.productId = builder.productId;
        this.pseudonymousId = builder.pseudonymousId;
        this.experimentIdsClear = builder.experimentIdsClear;
        this.experimentIdsEncrypted = builder.experimentIdsEncrypted;
        this.metadata = builder.metadata;
    }
}
