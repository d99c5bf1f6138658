/*
 * Holds one shared default: a boxed Boolean set to false.
 */
package sms.app.messages.app.message.box.message.me.startup2;

public abstract class Flags {
    public static final Boolean DEFAULT_ENABLED = false;
}
