/*
 * Empty listener interface declaring no methods.
 */
package sms.app.messages.app.message.box.message.me.ratingbar;

public interface RatingBarListener {
}
