/*
 * Empty marker interface that declares no methods of its own.
 */
package sms.app.messages.app.message.box.message.me.datepicker;

public interface PickerCallback {
}
