/*
 * Narrows javax.inject.Provider to this graph. Each get() call returns an instance of T for one
 * binding.
 */
package sms.app.messages.app.message.box.message.me.inject;

/**
 * Provides instances of one binding of the dependency graph.
 */
public interface DependencyProvider<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
