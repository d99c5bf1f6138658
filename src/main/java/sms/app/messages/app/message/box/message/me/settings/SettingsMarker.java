package sms.app.messages.app.message.box.message.me.settings;

/**
 * Marker of the activity component that injects the settings screens.
 */
public interface SettingsMarker {
}
