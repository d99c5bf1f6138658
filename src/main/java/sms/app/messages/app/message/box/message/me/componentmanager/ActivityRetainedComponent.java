package sms.app.messages.app.message.box.message.me.componentmanager;

/**
 * Marker of the activity-retained component.
 */
public interface ActivityRetainedComponent {
}
