/*
 * Throws IllegalStateException naming the required class when a component builder is built with a
 * required module left unset.
 */
package sms.app.messages.app.message.box.message.me.di;

/**
 * The builder requirement check of the component builders.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Fails the component build when a required module or instance was never set on its builder.
     */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            // getCanonicalName is null for anonymous and local classes, so the message then reads
            // "null must be set".
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
