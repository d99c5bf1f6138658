/*
 * Defines no members; its type is the only information it holds.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class SettingsChangedEvent extends BaseAction {
}
