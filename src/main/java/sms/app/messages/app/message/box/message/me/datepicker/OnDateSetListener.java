package sms.app.messages.app.message.box.message.me.datepicker;

/**
 * The callback used to indicate the user has selected a month and year.
 */
public interface OnDateSetListener {
}
