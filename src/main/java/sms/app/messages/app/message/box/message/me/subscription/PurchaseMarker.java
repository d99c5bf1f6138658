/*
 * Declares no methods, so it serves only as a type for classes to implement.
 */
package sms.app.messages.app.message.box.message.me.subscription;

public interface PurchaseMarker {
}
