package sms.app.messages.app.message.box.message.me.typesystem;

/**
 * One type argument of a type constructor.
 */
public interface TypeArgument {
}
