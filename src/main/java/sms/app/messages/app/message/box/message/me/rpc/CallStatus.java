/*
 * Holds immutable status values. The with methods return new instances, so the shared OK,
 * CANCELLED and UNAVAILABLE constants are never altered.
 */
package sms.app.messages.app.message.box.message.me.rpc;

/**
 * Outcome of a remote call: a status code, an optional description and an optional cause.
 */
public final class CallStatus {
    public static final int CODE_OK = 0;
    public static final int CODE_CANCELLED = 1;
    public static final int CODE_UNAVAILABLE = 14;

    /**
     * The shared constants carry neither a description nor a cause; callers attach these through
     * the with methods.
     */
    public static final CallStatus OK = new CallStatus(CODE_OK, null, null);
    public static final CallStatus CANCELLED = new CallStatus(CODE_CANCELLED, null, null);
    public static final CallStatus UNAVAILABLE = new CallStatus(CODE_UNAVAILABLE, null, null);

    private final int code;
    private final String description;
    private final Throwable cause;

    private CallStatus(int code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    /** Same code and cause with the given description. */
    public CallStatus withDescription(String description) {
        // For example, UNAVAILABLE.withDescription("timeout") keeps code CODE_UNAVAILABLE and the
        // constant's null cause.
        return new CallStatus(code, description, cause);
    }

    /** Same code and description with the given cause. */
    public CallStatus withCause(Throwable cause) {
        return new CallStatus(code, description, cause);
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Throwable getCause() {
        return cause;
    }

    public boolean isOk() {
        // Only the code decides: a status with code CODE_OK is ok whatever its description or
        // cause.
        return code == CODE_OK;
    }

    @Override
    public String toString() {
        // A null description or cause prints as "null".
        return "CallStatus{code=" + code + ", description=" + description + ", cause=" + cause + "}";
    }
}
