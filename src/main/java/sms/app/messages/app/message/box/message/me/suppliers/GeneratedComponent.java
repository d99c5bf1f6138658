package sms.app.messages.app.message.box.message.me.suppliers;

/**
 * Marker of a generated dependency component.
 */
public interface GeneratedComponent {
}
