/*
 * Extends SubscriptionManagerCompat with a list of every known subscription, not only the active
 * ones. On API 28 and later it asks SubscriptionManager for the available list. Below that, or
 * when the service is missing or the call is refused, it falls back to the inherited active-only
 * getSubscriptions, which checks the phone-state permission itself.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;

/**
 * The SIM subscription source as the notification reply path names it; see
 * {@link SubscriptionManagerCompat}.
 */
public class SubscriptionHelper extends SubscriptionManagerCompat {

    /**
     * A second reference to the context is kept here because the superclass field is private.
     */
    private final Context context;

    public SubscriptionHelper(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Every subscription the device knows, active or not, wrapped for display; falls back to the
     * active ones where the full list can't be read.
     */
    public List<SubscriptionInfoCompat> getAllSubscriptions() {
        List<SubscriptionInfo> infos = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                SubscriptionManager manager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                infos = manager != null ? manager.getAvailableSubscriptionInfoList() : null;
            } catch (SecurityException e) {
                infos = null;
            }
        }
        // Only null triggers the fallback; an empty available list is returned as an empty result.
        if (infos == null) {
            return getSubscriptions();
        }
        List<SubscriptionInfoCompat> result = new ArrayList<>();
        for (SubscriptionInfo info : infos) {
            result.add(new SubscriptionInfoCompat(info));
        }
        return result;
    }
}
