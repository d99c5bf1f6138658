package sms.app.messages.app.message.box.message.me.componentmanager;

/**
 * No methods; its class is the entry point looked up for services.
 */
public interface Holder {
}
