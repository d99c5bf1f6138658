/*
 * Reacts to Google Play Billing outcomes for a pay wall screen. It logs analytics events for
 * purchases, cancellations and failures, and shows the thank-you message. It also records billing
 * setup status and per-type flags in shared preferences. Every callback reads and writes screen
 * state through static accessors on the PayWallActivity it was built with. onResult pauses the
 * pager's infinite auto-scroll timer while its flag is true and restarts it when the flag is
 * false.
 */
package sms.app.messages.app.message.box.message.me.paywall;

import android.content.Context;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.Purchase;
import com.facebook.login.ConcatUtils;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import java.util.List;
import java.util.Locale;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing3.BillingResult;
import sms.app.messages.app.message.box.message.me.callback.BoolCallback;
import sms.app.messages.app.message.box.message.me.databinding.PayWallBinding;
import sms.app.messages.app.message.box.message.me.subscription.PurchaseClickListener;
import sms.app.messages.app.message.box.message.me.subscription.PurchaseMarker;
import sms.app.messages.app.message.box.message.me.util2.BillingCallbacks;
import sms.app.messages.app.message.box.message.me.util2.DelayedRunner;
import sms.app.messages.app.message.box.message.me.util2.PayWallConfigSetter;
import sms.app.messages.app.message.box.message.me.util2.PrefKeys;

/**
 * One object serves four callback interfaces, so all billing events for a screen reach the same
 * activity.
 */
public final class PayWallBillingListener implements BoolCallback, BillingCallbacks, PurchaseMarker, PurchaseClickListener {
    
    /**
     * The owning screen; every method reads its binding, selected product, event names and plan id
     * through static helpers of that class.
     */
    public final PayWallActivity activity;
    
    public PayWallBillingListener(PayWallActivity activity) {
        super();
        this.activity = activity;
    }
    
    /**
     * Only a purchase whose first product id matches the currently selected product is stored and
     * reported; if no product is selected the id is compared against null and nothing happens.
     */
    @Override
    public void onPurchaseAcknowledged(Purchase purchase) {
        // Only the first product of the purchase is considered, so a multi-product purchase is
        // matched on that one id.
        String productId = purchase.getProducts().get(0);
        ProductInfo product = PayWallActivity.getSelectedProduct(activity);
        if (productId.equals(product != null ? product.getId() : null)) {
            PayWallActivity.setPurchase(activity, purchase);
            String tokenPart1 = purchase.getPurchaseToken();
            String tokenPart2;
            // Long tokens are split over two event parameters
            if (purchase.getPurchaseToken().length() > 80) {
                // Tokens over 80 characters keep their first 81 characters in part 1 and the rest
                // in part 2; for example a 150-character token becomes 81 and 69 characters, while
                // a 60-character token stays whole with an empty part 2.
                String head = tokenPart1.substring(0, 81);
                tokenPart2 = tokenPart1.substring(81);
                tokenPart1 = head;
            } else {
                tokenPart2 = "";
            }
            // The event name is the success event name with the plan id appended, so each plan is
            // logged under its own event.
            String eventName = ConcatUtils.concat(PayWallActivity.getSuccessEventName(activity), PayWallActivity.getPlanId(activity));
            Bundle bundle = new Bundle();
            bundle.putString("plan_id", PayWallActivity.getPlanId(activity));
            // The value joins the event prefix, the day value, an underscore, the event suffix and
            // the session value, the same layout used for the failed value in onPurchaseFailed.
            bundle.putString("success",
                    PayWallActivity.getEventPrefix(activity) + PayWallConfigSetter.getDayValue() + "_" + PayWallActivity.getEventSuffix(activity)
                    + PayWallConfigSetter.getSessionValue());
            bundle.putString("purchase_token_1", tokenPart1);
            bundle.putString("purchase_token_2", tokenPart2);
            PayWallConfigSetter.logEvent(bundle, eventName);
            String message = activity.getResources().getString(R.string.sub_thank_you_for_subscribe);
            PayWallActivity.showPurchaseSuccess(activity, message);
        }
    }
    
    /**
     * Pauses auto-scrolling while loading is true and resumes it when false; if the pager has no
     * infinite timer attached, both cases do nothing.
     */
    @Override
    public void onResult(boolean loading) {
        if (loading) {
            PayWallBinding binding = PayWallActivity.getBinding(activity);
            ViewPager2 pager = binding.viewpager;
            DelayedRunner runner = PayWallConfigSetter.getInfiniteTimer(pager);
            if (runner != null) {
                runner.cancel();
            }
        } else {
            PayWallBinding binding = PayWallActivity.getBinding(activity);
            ViewPager2 pager = binding.viewpager;
            DelayedRunner runner = PayWallConfigSetter.getInfiniteTimer(pager);
            if (runner != null) {
                runner.restart();
            }
        }
    }
    
    @Override
    public void onPurchaseFailed(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        // Response code 1 is logged as a cancel event carrying only the event key, with no failure
        // details.
        if (responseCode == 1) {
            String eventName = ConcatUtils.concat(PayWallActivity.getCancelEventName(activity), PayWallActivity.getPlanId(activity));
            Bundle bundle = new Bundle();
            bundle.putString("key", PayWallActivity.getEventKey(activity));
            PayWallConfigSetter.logEvent(bundle, eventName);
        } else {
            // Every other code is logged as a failed event for the plan, with the numeric code and
            // a readable reason.
            String eventName = ConcatUtils.concat(PayWallActivity.getFailedEventName(activity), PayWallActivity.getPlanId(activity));
            Bundle bundle = new Bundle();
            bundle.putString("failed_code", String.valueOf(billingResult.getResponseCode()));
            String reasonName;
            // Maps the billing response code to a constant-style name; any code outside -3 to 8
            // becomes UNDEFINED_ERROR.
            switch (billingResult.getResponseCode()) {
                case -3:
                    reasonName = "SERVICE_TIMEOUT";
                    break;
                case -2:
                    reasonName = "FEATURE_NOT_SUPPORTED";
                    break;
                case -1:
                    reasonName = "SERVICE_DISCONNECTED";
                    break;
                case 0:
                    reasonName = "RESULT OK";
                    break;
                case 1:
                    reasonName = "USER_CANCELED";
                    break;
                case 2:
                    reasonName = "SERVICE_UNAVAILABLE";
                    break;
                case 3:
                    reasonName = "BILLING_UNAVAILABLE";
                    break;
                case 4:
                    reasonName = "ITEM_UNAVAILABLE";
                    break;
                case 5:
                    reasonName = "DEVELOPER_ERROR";
                    break;
                case 6:
                    reasonName = "ERROR";
                    break;
                case 7:
                    reasonName = "ITEM_ALREADY_OWNED";
                    break;
                case 8:
                    reasonName = "ITEM_NOT_OWNED";
                    break;
                default:
                    reasonName = "UNDEFINED_ERROR";
                    break;
            }
            String debugMessage = billingResult.getDebugMessage();
            // A non-empty debug message is appended after an underscore, and the whole reason is
            // then lowercased in the default locale; for example code 2 with debug message
            // "Timeout" gives "service_unavailable_timeout".
            String reason = debugMessage.length() > 0 ? ConcatUtils.concat(reasonName, "_", billingResult.getDebugMessage()) : reasonName;
            Locale locale = Locale.getDefault();
            String lowerReason = reason.toLowerCase(locale);
            bundle.putString("failed_reason", lowerReason);
            bundle.putString("failed",
                    PayWallActivity.getEventPrefix(activity) + PayWallConfigSetter.getDayValue() + "_" + PayWallActivity.getEventSuffix(activity)
                    + PayWallConfigSetter.getSessionValue());
            PayWallConfigSetter.logEvent(bundle, eventName);
        }
        // Runs after both the cancel and failure branches, so when this setting is on, any failed
        // purchase closes the screen through back navigation.
        if (PayWallConfigSetter.isFinishOnCancel()) {
            activity.onBackPressed();
        }
    }
    
    /**
     * Writes true under the setup-failed key of the picture preferences, whatever product id is
     * passed.
     */
    @Override
    public void onPurchaseRestored(String productId) {
        String key = PrefKeys.getInAppSubscriptionSetupFailed();
        Context context = activity;
        if (context != null) {
            // Mode 0 is the private mode; apply updates the in-memory preferences at once and
            // writes to disk in the background.
            context.getSharedPreferences(PrefKeys.getPicturePrefs(), 0).edit().putBoolean(key, true).apply();
        }
    }
    
    /**
     * Clears the flag named after the billing type, "inapp" or "subs", in the picture preferences;
     * any other type, or a null activity, leaves preferences untouched.
     */
    @Override
    public void onPurchaseCanceled(String billingType) {
        boolean isInApp = "inapp".equals(billingType);
        Context context = activity;
        if (isInApp) {
            if (context != null) {
                context.getSharedPreferences(PrefKeys.getPicturePrefs(), 0).edit().putBoolean("inapp", false).apply();
            }
        } else if ("subs".equals(billingType) && context != null) {
            context.getSharedPreferences(PrefKeys.getPicturePrefs(), 0).edit().putBoolean("subs", false).apply();
        }
    }
    
    /**
     * Records whether billing setup succeeded: response code 0 stores false under the setup-failed
     * key and any other code stores true, so the key reflects the latest result.
     */
    @Override
    public void onBillingResult(BillingResult result) {
        int responseCode = result.getResponseCode();
        Context context = activity;
        if (responseCode == 0) {
            String key = PrefKeys.getInAppSubscriptionSetupFailed();
            if (context != null) {
                context.getSharedPreferences(PrefKeys.getPicturePrefs(), 0).edit().putBoolean(key, false).apply();
            }
        } else {
            String key = PrefKeys.getInAppSubscriptionSetupFailed();
            if (context != null) {
                context.getSharedPreferences(PrefKeys.getPicturePrefs(), 0).edit().putBoolean(key, true).apply();
            }
        }
    }
    
    /**
     * Purchase list updates are ignored here.
     */
    @Override
    public void onPurchasesUpdated(String productType, List products) {
    }
}
