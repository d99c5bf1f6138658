/*
 * Holds an immutable hour and minute pair that is set once in the constructor and read back
 * through two getters.
 */
package sms.app.messages.app.message.box.message.me.events;

import sms.app.messages.app.message.box.message.me.notification.NotificationUtils;

public final class TimeOfDay extends NotificationUtils {
    private final int hours;
    private final int minutes;

    /**
     * Values are not range-checked, so hours 25 and minutes 70 are stored exactly as given.
     */
    public TimeOfDay(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    public final int getHours() {
        return this.hours;
    }

    public final int getMinutes() {
        return this.minutes;
    }
}
