/*
 * A data-free BaseAction; only its type distinguishes this request from others.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class ArchiveAllAction extends BaseAction {
}
