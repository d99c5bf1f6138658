/*
 * Holds int constants for inset kinds. The private constructor keeps the class from being
 * instantiated.
 */
package sms.app.messages.app.message.box.message.me.insets;

/**
 * Inset kinds used when adjusting views.
 */
public final class InsetType {
    /** No particular inset kind. */
    public static final int DEFAULT = 0;

    private InsetType() {
    }
}
