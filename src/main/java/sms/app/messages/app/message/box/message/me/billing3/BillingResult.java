/*
 * Holds the response code and debug message of a billing outcome. Values are written only through
 * the two static setters, so a new instance reads 0 and null until they are called.
 */
package sms.app.messages.app.message.box.message.me.billing3;


import sms.app.messages.app.message.box.message.me.utils.AppUtils;

public final class BillingResult {
    private int responseCode;
    private String debugMessage;

    public static void setResponseCode(BillingResult billingResult, int i) {
        billingResult.responseCode = i;
    }

    public static void setDebugMessage(BillingResult billingResult, String str) {
        billingResult.debugMessage = str;
    }

    public final String getDebugMessage() {
        return this.debugMessage;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    @Override
    public final String toString() {
        return AppUtils.concatFour("Response Code: ", String.valueOf(this.responseCode), ", Debug Message: ", this.debugMessage);
    }
}
