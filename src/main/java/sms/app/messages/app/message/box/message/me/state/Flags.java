/*
 * Holds one static Boolean constant, which is false; being abstract, the class is not instantiated
 * directly.
 */
package sms.app.messages.app.message.box.message.me.state;

public abstract class Flags {
    public static final Boolean DISABLED = Boolean.FALSE;
}
