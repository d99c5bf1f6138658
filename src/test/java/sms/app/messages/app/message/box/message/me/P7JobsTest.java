package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import sms.app.messages.app.message.box.message.me.billing.BillingRepository;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;

/** P7: ads and consent, the subscription paywall and the pro-feature unlock dialog, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class P7JobsTest {
    static final String PLANS = "{\"key\":\"pro_sub\",\"special_offer\":[],\"subscription\":["
            + "{\"base_plan\":\"pro-monthly\",\"duration\":\"1 Month\",\"offer_desc\":\"\",\"offer_label\":\"Monthly\","
            + "\"offer_tag\":\"\",\"is_visible\":1,\"is_selected\":1}]}";

    /** The device is online (a validated network), as the ad and paywall checks ask. */
    static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    static void remote(Map<String, String> values) {
        FirebaseRemoteConfig.setRemoteValues(values);
    }

    /** Google Play's answer to a purchase flow: the product is bought (the billing stand-in never gives one itself). */
    static void playCompletesPurchase(String productId) throws Exception {
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"acknowledged\":true}", "");
        BillingRepository.purchasesUpdatedListener.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), List.of(purchase));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void splashCounterOpensPaywallAndAPurchaseMakesTheUserAdFree() throws Exception {
        AppStartTest.makeDefaultSmsApp();
        online();
        remote(Map.of("paywall_visibility_counter", "[{\"value\":1}]",
                "ads_on_close_paywall", "{\"paywall_cl_int\":false}",
                "paywall_plan_data", PLANS));
        List<Activity> screens = AppStartTest.tour(2);
        PayWallActivity paywall = (PayWallActivity) screens.get(1);
        assertTrue(AppStartTest.texts(paywall).contains("Go Premium"));
        // Buying starts the Play flow; until Play reports the purchase the user still sees ads.
        paywall.findViewById(R.id.priceText).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(new AdsPolicyChecker(paywall).isAdFree());
        playCompletesPurchase("pro-monthly");
        assertTrue(new AdsPolicyChecker(paywall).isAdFree());
        assertEquals(paywall.getString(R.string.sub_thank_you_for_subscribe), ShadowToast.getTextOfLatestToast());
        assertTrue(paywall.isFinishing());
    }
}
