/*
 * Reads active SIM subscriptions in two layers: getActiveSubscriptions returns the raw platform
 * records after a permission check, and getSubscriptions wraps each one in SubscriptionInfoCompat
 * for display. SubscriptionHelper builds on both. Neither method returns null.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;

/**
 * Reads the device's active SIM subscriptions; an empty list when the phone-state permission is
 * missing or the platform has none.
 */
public class SubscriptionManagerCompat {
    private final Context context;

    public SubscriptionManagerCompat(Context context) {
        this.context = context;
    }

    public List<SubscriptionInfo> getActiveSubscriptions() {
        // Checking READ_PHONE_STATE first avoids calling the platform when the permission is known
        // to be denied; the catch below still handles a refusal that arrives anyway.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return Collections.emptyList();
        }
        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        List<SubscriptionInfo> list = null;
        try {
            list = subscriptionManager != null ? subscriptionManager.getActiveSubscriptionInfoList() : null;
        } catch (SecurityException e) {
            list = null;
        }
        // The empty fallback is immutable and the platform list is passed on as is, so callers
        // must not modify this result; getSubscriptions copies the records into its own ArrayList.
        return list != null ? list : Collections.<SubscriptionInfo>emptyList();
    }

    /** The active subscriptions, wrapped for display (name, carrier, slot). */
    public List<SubscriptionInfoCompat> getSubscriptions() {
        List<SubscriptionInfoCompat> result = new ArrayList<>();
        for (SubscriptionInfo info : getActiveSubscriptions()) {
            result.add(new SubscriptionInfoCompat(info));
        }
        return result;
    }
}
