package sms.app.messages.app.message.box.message.me.scheduling;

/**
 * Actions offered for a scheduled message.
 */
public enum ScheduleOption {
    /** Shows the message with the option to delete it. */
    VIEW,
    /** Deletes the scheduled message. */
    DELETE
}
