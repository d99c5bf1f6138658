package sms.app.messages.app.message.box.message.me.typesystem;

/**
 * The constructor of a checked type: the class or type parameter the type is built from.
 */
public interface TypeConstructor {
}
