package sms.app.messages.app.message.box.message.me.comparison;

/**
 * A value that an equality checker can compare against.
 */
public interface ComparableValue {
}
