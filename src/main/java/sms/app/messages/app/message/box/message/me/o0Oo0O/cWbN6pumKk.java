package sms.app.messages.app.message.box.message.me.o0Oo0O;

/**
 * Marker of the builder of a view model component.
 */
public interface cWbN6pumKk {
}
