package sms.app.messages.app.message.box.message.me.pagemarker;

/**
 * Empty interface; implementing it adds no methods or behavior.
 */
public interface PageMarker {
}
