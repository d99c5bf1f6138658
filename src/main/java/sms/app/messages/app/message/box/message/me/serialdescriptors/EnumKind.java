/*
 * Singleton kind marker reached through INSTANCE; the private constructor allows no other
 * instance, and toString names it.
 */
package sms.app.messages.app.message.box.message.me.serialdescriptors;

/**
 * Kind of enum values.
 */
public final class EnumKind {

    public static final EnumKind INSTANCE = new EnumKind();

    private EnumKind() {
    }

    @Override
    public String toString() {
        return "ENUM";
    }
}
