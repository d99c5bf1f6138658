package sms.app.messages.app.message.box.message.me.providers;

/**
 * A binding provider as the provider factories return it.
 */
public interface DependencyProvider<T> extends sms.app.messages.app.message.box.message.me.provider.DependencyProvider<T> {
}
