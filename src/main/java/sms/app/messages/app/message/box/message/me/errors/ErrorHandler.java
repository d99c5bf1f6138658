/*
 * A callback contract for passing a caught exception to whatever handles it.
 */
package sms.app.messages.app.message.box.message.me.errors;

/**
 * Receives an error.
 */
public interface ErrorHandler {

    void onError(Exception error);
}
