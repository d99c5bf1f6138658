/*
 * Empty interface; InjectableScheduleActivity casts its generated component to this type before
 * injecting.
 */
package sms.app.messages.app.message.box.message.me.schedule2;

public interface ScheduleComponent {
}
