/*
 * One-method contract: perform runs the posted work.
 */
package sms.app.messages.app.message.box.message.buffer;

/**
 * A unit of work posted to run later.
 */
public interface PendingWork {
    void perform();
}
