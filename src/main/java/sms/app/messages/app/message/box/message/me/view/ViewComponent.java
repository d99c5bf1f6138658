package sms.app.messages.app.message.box.message.me.view;

/**
 * Marker of a component that can build view-level components.
 */
public interface ViewComponent {
}
