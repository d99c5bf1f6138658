/*
 * Declares no methods; the adapter stores its PayWallBillingListener under this type.
 */
package sms.app.messages.app.message.box.message.me.subscription;

public interface PurchaseClickListener {
}
