/*
 * Empty abstract base type with no fields or methods.
 */
package sms.app.messages.app.message.box.message.me.library;

public abstract class NativeLibraryBase {
}
