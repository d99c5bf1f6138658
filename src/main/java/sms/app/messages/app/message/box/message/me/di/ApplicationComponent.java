/*
 * Marker interface with no members; MessagesApplicationBase casts its generated component to it.
 */
package sms.app.messages.app.message.box.message.me.di;

public interface ApplicationComponent {
}
