/*
 * Lets a no-argument step be passed around and run later through perform.
 */
package sms.app.messages.app.message.box.message.me.action;

/**
 * An action run without arguments.
 */
public interface Action {

    void perform();
}
