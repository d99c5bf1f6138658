/*
 * Holds no state; an instance signals nothing beyond its type.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class FontSizeChangedEvent extends BaseAction {
}
