/*
 * Declares an empty interface with no members; SingletonComponentHolder stores its creator under
 * this type and casts it back to ActivityComponentFactory.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

public interface Bindable {
}
