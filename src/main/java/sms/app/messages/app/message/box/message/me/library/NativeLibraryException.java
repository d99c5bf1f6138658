/*
 * Abstract unchecked exception that adds nothing to RuntimeException, so callers need not declare
 * it.
 */
package sms.app.messages.app.message.box.message.me.library;

public abstract class NativeLibraryException extends RuntimeException {
}
