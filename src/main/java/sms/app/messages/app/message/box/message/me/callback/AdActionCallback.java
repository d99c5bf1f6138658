/*
 * One class serves two callback interfaces. The id fixed at construction decides which method may
 * be called, and calling the other method throws IllegalStateException. Ids 7, 8 and 9 log the
 * same bundle, so the event alone does not tell the three banners apart.
 */
package sms.app.messages.app.message.box.message.me.callback;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing2.Analytics;

/**
 * Shared ad and billing callbacks, chosen by id. 7, 8 and 9 are the paid-event listeners of the
 * banner views (layout, model and view banners): each paid impression is logged with its value.
 * 27 runs after a purchase flow failed; the paywall reports the failure itself, so nothing is left
 * to do on the main thread.
 */
public final class AdActionCallback implements OnPaidEventListener, Function0<Unit> {
    private final int id;

    public AdActionCallback(int id) {
        this.id = id;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (id) {
            case 7:
            case 8:
            case 9: {
                Bundle bundle = new Bundle();
                bundle.putString("ad_format", "banner");
                // Values are in micros, so 0.0025 in the currency is logged as 2500, next to the
                // currency code and the precision type.
                bundle.putLong("value_micros", adValue.getValueMicros());
                bundle.putString("currency", adValue.getCurrencyCode());
                bundle.putInt("precision", adValue.getPrecisionType());
                Analytics.logEvent(bundle, "paid_ad_impression");
                return;
            }
            default:
                // Any other id reaching this method is a wiring error, and the message reports
                // that id.
                throw new IllegalStateException("Callback " + id + " is not a paid-event listener");
        }
    }

    @Override
    public Unit invoke() {
        if (id == 27) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Callback " + id + " is not a plain callback");
    }
}
