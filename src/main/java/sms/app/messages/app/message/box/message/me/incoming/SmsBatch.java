/*
 * Pairs a subscription id with the SmsMessage array it arrived with and holds both unchanged; the
 * getter returns the same array reference the constructor received.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import android.telephony.SmsMessage;

public final class SmsBatch {

    private final int subId;
    private final SmsMessage[] messages;


    public SmsBatch(int intExtra, SmsMessage[] messages) {
        this.subId = intExtra;
        this.messages = messages;

    }

    public final SmsMessage[] getMessages() {
        return this.messages;
    }

    public final int getSubId() {
        return this.subId;
    }
}
