/*
 * Carries no fields, so it signals by its class alone.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class SyncCompletedEvent extends BaseAction {
}
