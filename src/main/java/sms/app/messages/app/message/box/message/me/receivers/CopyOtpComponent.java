/*
 * Empty marker type; CopyOtpReceiverBase casts the application component to it before injection.
 */
package sms.app.messages.app.message.box.message.me.receivers;

public interface CopyOtpComponent {
}
