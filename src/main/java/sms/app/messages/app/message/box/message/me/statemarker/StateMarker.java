package sms.app.messages.app.message.box.message.me.statemarker;

/**
 * Declares no methods, so implementers gain no behavior from it.
 */
public interface StateMarker {
}
