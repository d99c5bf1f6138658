/*
 * A marker interface with no members. InjectableSettingsBase casts the generated component to it
 * before injecting.
 */
package sms.app.messages.app.message.box.message.me.settings;

public interface SettingsComponent {
}
