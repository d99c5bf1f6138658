/*
 * Two-value kind reported by descriptors of types resolved at run time.
 */
package sms.app.messages.app.message.box.message.me.serialdescriptors;

/**
 * Kinds of values whose concrete type is chosen at run time.
 */
public enum PolymorphicKind {
    SEALED, OPEN
}
