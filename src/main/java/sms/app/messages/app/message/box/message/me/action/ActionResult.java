/*
 * Lets an action's outcome be read back as an untyped value through getValue.
 */
package sms.app.messages.app.message.box.message.me.action;

/**
 * The value an action produced.
 */
public interface ActionResult {

    Object getValue();
}
