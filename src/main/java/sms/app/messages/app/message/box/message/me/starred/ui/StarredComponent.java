/*
 * Empty marker interface; InjectableStarredActivity casts its component to it before injecting.
 */
package sms.app.messages.app.message.box.message.me.starred.ui;

public interface StarredComponent {
}
