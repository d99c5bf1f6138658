package sms.app.messages.app.message.box.message.me.callerid;

/**
 * Entry point of the application component that injects the caller-SDK receiver; the component
 * returned for the context implements it.
 */
public interface ConversationItemMarker {
}
