/*
 * Lets the retained component's owner reach its lifecycle to dispatch cleared listeners.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

/**
 * Entry point of a retained component that gives its retained lifecycle.
 */
public interface ActivityRetainedLifecycleEntryPoint {
    RetainedLifecycleImpl getActivityRetainedLifecycle();
}
