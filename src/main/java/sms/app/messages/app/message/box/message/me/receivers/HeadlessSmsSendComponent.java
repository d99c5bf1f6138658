package sms.app.messages.app.message.box.message.me.receivers;

/**
 * Marker for the component that injects the headless send service.
 */
public interface HeadlessSmsSendComponent {
}
