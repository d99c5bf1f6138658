package sms.app.messages.app.message.box.message.me.componentmanager;

/**
 * Marker of the builder of a view model component.
 */
public interface ViewModelComponentBuilder {
}
