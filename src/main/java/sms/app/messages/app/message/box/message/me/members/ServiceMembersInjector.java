package sms.app.messages.app.message.box.message.me.members;

/**
 * Marker of the component that injects services.
 */
public interface ServiceMembersInjector {
}
