/*
 * Four constants for the composite shapes a descriptor may report.
 */
package sms.app.messages.app.message.box.message.me.serialdescriptors;

/**
 * Kinds of values written as a structure of elements.
 */
public enum StructureKind {
    CLASS, LIST, MAP, OBJECT
}
