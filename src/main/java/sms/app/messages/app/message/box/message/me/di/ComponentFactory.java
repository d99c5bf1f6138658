/*
 * Exposes builders for the activity-retained and service child components of the singleton
 * component.
 */
package sms.app.messages.app.message.box.message.me.di;

/**
 * Entry point of the singleton component for the component managers: builds the retained
 * (activity) and service child components.
 */
public interface ComponentFactory {
    ActivityRetainedComponentBuilder retainedComponentBuilder();

    ServiceComponentBuilder serviceComponentBuilder();
}
