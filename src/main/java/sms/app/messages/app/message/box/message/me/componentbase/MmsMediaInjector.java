/*
 * Marker interface with no members; InjectableActivity casts its component to it.
 */
package sms.app.messages.app.message.box.message.me.componentbase;

public interface MmsMediaInjector {
}
