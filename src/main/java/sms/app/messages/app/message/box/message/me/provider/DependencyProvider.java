package sms.app.messages.app.message.box.message.me.provider;

/**
 * A binding provider as the singleton component stores it.
 */
public interface DependencyProvider<T> extends sms.app.messages.app.message.box.message.me.inject.DependencyProvider<T> {
}
