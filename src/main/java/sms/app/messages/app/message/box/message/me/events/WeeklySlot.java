/*
 * Declares WeeklySlot as an empty final subclass of NotificationUtils with no members of its own.
 */
package sms.app.messages.app.message.box.message.me.events;

import sms.app.messages.app.message.box.message.me.notification.NotificationUtils;

public final class WeeklySlot extends NotificationUtils {
}
