/*
 * One emit call per fired trigger, carrying only its name as a string.
 */
package sms.app.messages.app.message.box.message.me.flow;

/**
 * Receives the names of the triggers that fire.
 */
public interface TriggerEmitter {

    void emit(String trigger);
}
