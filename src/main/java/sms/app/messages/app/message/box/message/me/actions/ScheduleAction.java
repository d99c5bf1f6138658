/*
 * An empty final BaseAction subclass; instances hold no fields.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class ScheduleAction extends BaseAction {
}
