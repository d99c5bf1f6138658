package sms.app.messages.app.message.box.message.me.componentmanager;

/**
 * Entry point of a retained component that builds activity components.
 */
public interface ActivityComponentBuilderEntryPoint {
    /** A new activity component builder. */
    Object activityComponentBuilder();
}
