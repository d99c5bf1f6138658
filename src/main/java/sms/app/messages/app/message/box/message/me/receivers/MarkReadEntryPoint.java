/*
 * Empty interface; InjectingMarkReadReceiver casts the injector to it, then casts again to
 * SingletonComponentImpl.
 */
package sms.app.messages.app.message.box.message.me.receivers;

public interface MarkReadEntryPoint {
}
