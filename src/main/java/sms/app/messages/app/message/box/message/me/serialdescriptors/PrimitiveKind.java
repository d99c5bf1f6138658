/*
 * One constant for each primitive type, or string, that a descriptor may report.
 */
package sms.app.messages.app.message.box.message.me.serialdescriptors;

/**
 * Kinds of values written as a single primitive.
 */
public enum PrimitiveKind {
    BOOLEAN, BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, STRING
}
