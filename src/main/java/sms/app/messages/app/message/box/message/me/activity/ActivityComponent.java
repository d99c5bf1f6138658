/*
 * Empty marker interface that the blocking activity casts its injection component to.
 */
package sms.app.messages.app.message.box.message.me.activity;

public interface ActivityComponent {
}
