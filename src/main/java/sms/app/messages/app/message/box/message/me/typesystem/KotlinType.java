package sms.app.messages.app.message.box.message.me.typesystem;

/**
 * A type seen by the type checker.
 */
public interface KotlinType {
}
