/*
 * A fieldless final subclass of BaseAction with no methods of its own.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class EventListener extends BaseAction {
}
