package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;

/**
 * The SIM subscription source as the notification reply path names it; see
 * {@link SubscriptionManagerCompat}.
 */
public class SubscriptionHelper extends SubscriptionManagerCompat {

    public SubscriptionHelper(Context context) {
        super(context);
    }
}
