/*
 * Empty interface; InjectingActivity casts its generated component to this type before narrowing
 * it to ActivityComponentImpl.
 */
package sms.app.messages.app.message.box.message.me.applanguage;

public interface ActivityComponent {
}
