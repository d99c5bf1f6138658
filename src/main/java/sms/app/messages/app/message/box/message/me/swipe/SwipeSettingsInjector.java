/*
 * Empty interface that declares no members.
 */
package sms.app.messages.app.message.box.message.me.swipe;

public interface SwipeSettingsInjector {
}
