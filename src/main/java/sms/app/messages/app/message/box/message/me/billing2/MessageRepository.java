/*
 * Lists the active SIM subscriptions through the platform SubscriptionManager and wraps each one
 * in SubscriptionInfoCompat. The repository keeps only the application context, so one built from
 * an activity does not hold that activity. Every failure path ends in an empty list, never null.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;

/**
 * The device's active SIM subscriptions, used to show which SIM a conversation's messages came
 * through.
 */
public final class MessageRepository {
    private final Context context;

    public MessageRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The active subscriptions in slot order; empty without the phone-state permission or a SIM. */
    public List<SubscriptionInfoCompat> getSubscriptions() {
        List<SubscriptionInfoCompat> result = new ArrayList<>();
        try {
            SubscriptionManager manager = context.getSystemService(SubscriptionManager.class);
            // getSystemService can return null, and the platform list can be null; in both cases
            // the loop is skipped and the result stays empty.
            List<SubscriptionInfo> infos = manager == null ? null : manager.getActiveSubscriptionInfoList();
            if (infos != null) {
                for (SubscriptionInfo info : infos) {
                    result.add(new SubscriptionInfoCompat(info));
                }
            }
        } catch (SecurityException e) {
            // No READ_PHONE_STATE: no SIM details.
        }
        return result;
    }
}
