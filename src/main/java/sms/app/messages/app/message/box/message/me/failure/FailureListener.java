/*
 * Callback interface with one method that receives the exception from a failed operation.
 */
package sms.app.messages.app.message.box.message.me.failure;

/**
 * Told about a failure of an operation.
 */
public interface FailureListener {
    void onError(Exception exception);
}
