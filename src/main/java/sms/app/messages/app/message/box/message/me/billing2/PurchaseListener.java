/*
 * Links billing callbacks to the app's ad-free state and UI events. Each callback passes the
 * result on to BillingManager's listener only while the user is not ad-free. The restore, update
 * and acknowledge callbacks work out ad-free again from the "inapp" and "subs" flags in shared
 * preferences, store it in the checker and post EventBus events. The order differs between
 * callbacks: onPurchasesUpdated works out the status before forwarding, so its new value decides
 * whether the listener hears about it, while restore and acknowledge forward first using the old
 * status.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.facebook.login.OooOOOO;
import com.selrabex.common.utilities.ads.AdModuleController;

import java.util.List;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.billing3.BillingResult;
import sms.app.messages.app.message.box.message.me.callback.AdActionCallback;
import sms.app.messages.app.message.box.message.me.billing.BillingRepository;
import sms.app.messages.app.message.box.message.me.purchase.BillingPrefs;
import sms.app.messages.app.message.box.message.me.purchase.BillingManager;
import sms.app.messages.app.message.box.message.me.purchase.BillingListener;
import sms.app.messages.app.message.box.message.me.runtime.Intrinsics;
import sms.app.messages.app.message.box.message.me.paywall.PurchaseResultEvent;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.PremiumStatusEvent;
import sms.app.messages.app.message.box.message.me.events.AdStatusEvent;
import sms.app.messages.app.message.box.message.me.util2.BillingCallbacks;

public final class PurchaseListener implements BillingCallbacks {
    /**
     * Holds the ad-free and migration flags that every callback reads and that several of them
     * write.
     */
    public final AdsPolicyChecker controller;
    /**
     * Expected to hold a "key" string and a "special_offer" array whose first object has its own
     * "key"; if either is missing, onPurchasesUpdated skips the migration check.
     */
    public final JSONObject config;
    /**
     * May be null, in which case the preference check below leaves the user not ad-free.
     */
    public final Activity activity;

    public PurchaseListener(AdsPolicyChecker adsPolicyChecker, Activity activity, JSONObject jSONObject) {
        this.controller = adsPolicyChecker;
        this.activity = activity;
        this.config = jSONObject;
    }

    @Override
    public final void onBillingResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Ad-free users never reach the shared listener, so screens that listen for billing
        // results stay quiet once the purchase is in place.
        if (!this.controller.isAdFree()) {
            BillingListener listeners = BillingManager.getListener();
            if (listeners != null) {
                listeners.onBillingResult(billingResult);
            }
        }
    }

    @Override
    public final void onPurchaseRestored(String str) {
        AdsPolicyChecker adsPolicyChecker = this.controller;
        if (!adsPolicyChecker.isAdFree()) {
            BillingListener listeners = BillingManager.getListener();
            if (listeners != null) {
                listeners.onPurchaseRestored(str);
            }
        }
        Context context = this.activity;
        boolean purchased = false;
        // A purchase counts if "inapp" is true, and otherwise if "subs" is true. For example,
        // inapp=false and subs=true gives true, and a null context gives false. Any exception
        // leaves the value false.
        try {
            SharedPreferences prefs;
            if (context == null || (prefs = context.getSharedPreferences(BillingPrefs.getPicturePrefs(), 0)) == null
                    || !prefs.getBoolean("inapp", false)) {
                if (context != null) {
                    SharedPreferences subsPrefs = context.getSharedPreferences(BillingPrefs.getPicturePrefs(), 0);
                    if (subsPrefs != null && subsPrefs.getBoolean("subs", false)) {
                        purchased = true;
                    }
                }
            } else {
                purchased = true;
            }
        } catch (Exception unused) {
        }
        // The result overwrites the checker's flag even when it is false, so a restore that finds
        // neither preference flag turns ad-free off.
        adsPolicyChecker.setAdFree(purchased);
        EventBus.getDefault().post(new PremiumStatusEvent());
    }

    @Override
    public final void onPurchaseFailed(BillingResult billingResult) {
        BillingRepository repository = BillingRepository.INSTANCE;
        AdActionCallback callback = new AdActionCallback(27);
        // The repository step runs before the listener is told, whatever the user's ad-free state.
        BillingRepository.execute(this.activity, callback);
        if (!this.controller.isAdFree()) {
            BillingListener listeners = BillingManager.getListener();
            if (listeners != null) {
                listeners.onPurchaseFailed(billingResult);
            }
        }
        // A failure posts a result event with true, while onPurchaseCanceled posts one with false,
        // so subscribers can tell the two cases apart.
        EventBus.getDefault().post(new PurchaseResultEvent(true));
    }

    @Override
    public final void onPurchasesUpdated(String str, List purchases) {
        JSONObject jSONObject = this.config;
        AdsPolicyChecker adsPolicyChecker = this.controller;
        Intrinsics.checkNotNullParameter(str, "productType");
        try {
            // The migration check runs only for a non-empty purchase list and only while the
            // checker is not yet marked migrated.
            if (purchases != null && (purchases.isEmpty() ^ true) && !adsPolicyChecker.isMigrated()) {
                String string = jSONObject.getString("key");
                String string2 = jSONObject.getJSONArray("special_offer").getJSONObject(0).getString("key");
                String str2 = (String) ((Purchase) purchases.get(0)).getProducts().get(0);
                // Only the first product of the first purchase is compared. If it matches neither
                // configured key, the plan counts as migrated. For example, with keys "a" and "b"
                // and product "c", the event is logged with plan_id "c".
                if (!Intrinsics.areEqual(string, ((Purchase) purchases.get(0)).getProducts().get(0))) {
                    if (!Intrinsics.areEqual(string2, ((Purchase) purchases.get(0)).getProducts().get(0))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("plan_id", str2);
                        Analytics.logEvent(bundle, "paywall_migrated");
                        adsPolicyChecker.markMigrated();
                    }
                }
            }
        } catch (Exception e) {
            // A JSON or list error is logged and swallowed, so the ad-free update below still
            // runs.
            OooOOOO.OooOOOo("onPurchasedFound ---- ", e.getMessage(), "ERROR");
        }
        Context context = this.activity;
        boolean purchased = false;
        try {
            SharedPreferences prefs;
            if (context == null || (prefs = context.getSharedPreferences(BillingPrefs.getPicturePrefs(), 0)) == null
                    || !prefs.getBoolean("inapp", false)) {
                if (context != null) {
                    SharedPreferences subsPrefs = context.getSharedPreferences(BillingPrefs.getPicturePrefs(), 0);
                    if (subsPrefs != null && subsPrefs.getBoolean("subs", false)) {
                        purchased = true;
                    }
                }
            } else {
                purchased = true;
            }
        } catch (Exception unused) {
        }
        adsPolicyChecker.setAdFree(purchased);
        boolean adFree = adsPolicyChecker.isAdFree();
        // The ad module is given the status just stored, before the events go out, so subscribers
        // that react to AdStatusEvent see the updated flag.
        AdModuleController.Companion.with().setIsAppAdFree(adFree);
        EventBus.getDefault().post(new AdStatusEvent());
        EventBus.getDefault().post(new PremiumStatusEvent());
        // The status is checked again after the update, so a purchase that has just made the user
        // ad-free is not forwarded.
        if (!adsPolicyChecker.isAdFree()) {
            BillingListener listeners = BillingManager.getListener();
            if (listeners != null) {
                listeners.onPurchasesUpdated(str, purchases);
            }
        }
    }

    @Override
    public final void onPurchaseCanceled(String str) {
        Intrinsics.checkNotNullParameter(str, "productId");
        if (!this.controller.isAdFree()) {
            BillingListener listeners = BillingManager.getListener();
            if (listeners != null) {
                listeners.onPurchaseCanceled(str);
            }
        }
        // A cancel posts the result event whether or not the user is ad-free.
        EventBus.getDefault().post(new PurchaseResultEvent(false));
    }

    @Override
    public final void onPurchaseAcknowledged(Purchase purchase) {
        AdsPolicyChecker adsPolicyChecker = this.controller;
        // The listener is told before the status is recomputed, so it hears about an
        // acknowledgment that is about to make the user ad-free.
        if (!adsPolicyChecker.isAdFree()) {
            BillingListener listeners = BillingManager.getListener();
            if (listeners != null) {
                listeners.onPurchaseAcknowledged(purchase);
            }
        }
        Context context = this.activity;
        boolean purchased = false;
        try {
            SharedPreferences prefs;
            if (context == null || (prefs = context.getSharedPreferences(BillingPrefs.getPicturePrefs(), 0)) == null
                    || !prefs.getBoolean("inapp", false)) {
                if (context != null) {
                    SharedPreferences subsPrefs = context.getSharedPreferences(BillingPrefs.getPicturePrefs(), 0);
                    if (subsPrefs != null && subsPrefs.getBoolean("subs", false)) {
                        purchased = true;
                    }
                }
            } else {
                purchased = true;
            }
        } catch (Exception unused) {
        }
        adsPolicyChecker.setAdFree(purchased);
        boolean adFree = adsPolicyChecker.isAdFree();
        AdModuleController.Companion.with().setIsAppAdFree(adFree);
        EventBus.getDefault().post(new AdStatusEvent());
        EventBus.getDefault().post(new PremiumStatusEvent());
    }
}
