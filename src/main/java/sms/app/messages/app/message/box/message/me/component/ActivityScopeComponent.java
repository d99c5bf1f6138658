package sms.app.messages.app.message.box.message.me.component;

/**
 * Marker of the activity-scoped component.
 */
public interface ActivityScopeComponent {
}
