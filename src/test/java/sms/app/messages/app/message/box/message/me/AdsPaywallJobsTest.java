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
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdFill;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import sms.app.messages.app.message.box.message.me.adevents.NativeAdLoader;
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication;
import sms.app.messages.app.message.box.message.me.billing.BillingRepository;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;
import sms.app.messages.app.message.box.message.me.rewardads.RewardAdHelper;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.interstitial.InterstitialAds;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.openad.AdClickState;

/** Ads and consent, the subscription paywall and the pro-feature unlock dialog, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsPaywallJobsTest {
    static final String PLANS = "{\"key\":\"pro_sub\",\"special_offer\":[],\"subscription\":["
            + "{\"base_plan\":\"pro-weekly\",\"duration\":\"1 Week\",\"offer_desc\":\"\",\"offer_label\":\"Weekly\","
            + "\"offer_tag\":\"\",\"is_visible\":1,\"is_selected\":0},"
            + "{\"base_plan\":\"pro-monthly\",\"duration\":\"1 Month\",\"offer_desc\":\"\",\"offer_label\":\"Monthly\","
            + "\"offer_tag\":\"\",\"is_visible\":1,\"is_selected\":1}]}";

    /** The device is online (a validated internet network), as the ad and paywall checks ask. */
    static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Leaves no server values or ad fill behind for the tests that follow in this JVM. */
    @After
    public void resetStandIns() {
        FirebaseRemoteConfig.setRemoteValues(Map.of());
        AdFill.setFill(Boolean.getBoolean(AdFill.PROPERTY));
    }

    static void remote(Map<String, String> values) {
        FirebaseRemoteConfig.setRemoteValues(values);
    }

    /** Google Play's answer to a purchase flow (state 0 bought, 4 pending); the billing stand-in never gives one itself. */
    static void playReportsPurchase(String productId, int purchaseState) throws Exception {
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":1700000000000,\"purchaseState\":" + purchaseState + ",\"purchaseToken\":\"token-1\",\"acknowledged\":true}", "");
        BillingRepository.purchasesUpdatedListener.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), List.of(purchase));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Play's details of the plans' product "pro_sub": a weekly base plan with a 3-day free trial, and a monthly one. */
    static final String PLAY_PRODUCT = "{\"productId\":\"pro_sub\",\"type\":\"subs\",\"title\":\"Pro\",\"name\":\"Pro\","
            + "\"description\":\"\",\"subscriptionOfferDetails\":["
            + offer("pro-weekly", phase("Free", 0, "P3D") + "," + phase("$1.99", 1990000, "P1W")) + ","
            + offer("pro-monthly", phase("$4.99", 4990000, "P1M")) + "]}";

    static String offer(String basePlan, String phases) {
        return "{\"basePlanId\":\"" + basePlan + "\",\"offerIdToken\":\"token-" + basePlan + "\",\"offerTags\":[],\"pricingPhases\":[" + phases + "]}";
    }

    static String phase(String price, long micros, String period) {
        return "{\"formattedPrice\":\"" + price + "\",\"priceAmountMicros\":" + micros + ",\"priceCurrencyCode\":\"USD\","
                + "\"billingPeriod\":\"" + period + "\",\"billingCycleCount\":1,\"recurrenceMode\":" + (micros == 0 ? 2 : 1) + "}";
    }

    /** Google Play's billing service as a test answers it: connected, with the product details it is given; it buys nothing itself. */
    @Implements(BillingClient.Builder.class)
    public static class PlayBilling {
        static List<ProductDetails> products = List.of();
        static BillingFlowParams launched;
        static int detailQueries;

        @Implementation
        protected BillingClient build() {
            return new FakeClient();
        }
    }

    /** The client {@link PlayBilling} hands the app; what the paywall does not call answers nothing. */
    static class FakeClient extends BillingClient {
        private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

        @Override public boolean isReady() { return true; }
        @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
        @Override public void startConnection(BillingClientStateListener listener) { listener.onBillingSetupFinished(OK); }
        @Override public void endConnection() { }
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            PlayBilling.detailQueries++;
            listener.onProductDetailsResponse(OK, new ArrayList<>(PlayBilling.products));
        }
        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            PlayBilling.launched = params;
            return OK;
        }
        @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            listener.onQueryPurchasesResponse(OK, new ArrayList<>());
        }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) { }
        @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) { }
        @Override public BillingResult isFeatureSupported(String feature) { return OK; }
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return OK; }
        @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return OK; }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return OK; }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { }
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { }
        @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { }
        @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) { }
        @Override public void queryPurchasesAsync(String type, PurchasesResponseListener l) { }
        @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { }
    }

    /**
     * The splash opens the paywall on a start listed in paywall_visibility_counter; it lists the plans Play priced
     * (in the builder's colours, the plan not highlighted readable too), the buy button buys the plan picked, and only
     * Play's report of the purchase makes the user ad-free.
     */
    @Test
    @Config(shadows = PlayBilling.class, instrumentedPackages = "com.android.billingclient.api.BillingClient$Builder")
    public void splashCounterOpensPaywallWithPlayPricedPlansAndAPurchaseMakesTheUserAdFree() throws Exception {
        PlayBilling.products = List.of(ReflectionHelpers.callConstructor(ProductDetails.class, ClassParameter.from(String.class, PLAY_PRODUCT)));
        PlayBilling.launched = null;
        PayWallActivity paywall = paywallFromSplash();
        List<String> texts = AppStartTest.texts(paywall);
        assertTrue(texts.contains("Go Premium"));
        for (String shown : List.of("1 week", "$1.99", "$0.28", "1 month", "$4.99", "$0.17", "Weekly", "Monthly")) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertEquals("pro-monthly", PayWallActivity.getSelectedProduct(paywall).getBasePlanId());
        // Listing plans buys nothing.
        assertFalse(new AdsPolicyChecker(paywall).isAdFree());
        RecyclerView plans = paywall.findViewById(R.id.planList);
        // The plan not highlighted (weekly) reads clearly on the screen's colours.
        for (int id : new int[]{R.id.tvPeriod, R.id.tvPrice}) {
            TextView text = plans.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
            assertTrue(ColorUtils.calculateContrast(text.getCurrentTextColor(), colourBehind(text)) >= 4.5);
        }
        plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_holder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppStartTest.texts(paywall).contains("3 day"));
        paywall.findViewById(R.id.priceText).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        BillingFlowParams.ProductDetailsParams bought = (BillingFlowParams.ProductDetailsParams) PlayBilling.launched.zzh().get(0);
        assertEquals("pro_sub", bought.zza().getProductId());
        assertEquals("token-pro-weekly", bought.zzb());
        // Until Play reports the purchase bought (not pending), the user still sees ads.
        assertFalse(new AdsPolicyChecker(paywall).isAdFree());
        playReportsPurchase("pro_sub", 4);
        assertFalse(new AdsPolicyChecker(paywall).isAdFree());
        assertFalse(paywall.isFinishing());
        playReportsPurchase("pro_sub", 0);
        assertTrue(new AdsPolicyChecker(paywall).isAdFree());
        assertEquals(paywall.getString(R.string.sub_thank_you_for_subscribe), ShadowToast.getTextOfLatestToast());
        assertTrue(paywall.isFinishing());
    }

    /** The colour a view is drawn on: the first opaque background of the view or its parents (white if none). */
    static int colourBehind(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Drawable background = ((View) v).getBackground();
            ColorStateList solid = background instanceof GradientDrawable ? ((GradientDrawable) background).getColor() : null;
            int colour = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : solid != null ? solid.getDefaultColor() : 0;
            if (Color.alpha(colour) == 255) return colour;
        }
        return Color.WHITE;
    }

    /**
     * An online start that paywall_visibility_counter does not list opens no paywall; the base screen's
     * once-per-process step asks Play for the plans' details instead.
     */
    @Test
    @Config(shadows = PlayBilling.class, instrumentedPackages = "com.android.billingclient.api.BillingClient$Builder")
    public void anUnlistedOnlineStartFetchesThePlansAndOpensNoPaywall() throws Exception {
        // A new process has not fetched them yet; an earlier start in this JVM may have.
        ReflectionHelpers.setStaticField(Analytics.class, "subscriptionDataLoaded", false);
        PlayBilling.detailQueries = 0;
        remote(Map.of("paywall_plan_data", PLANS));
        assertEquals(List.of(SplashActivity.class, AppLanguageActivity.class, HomeActivity.class), classes(startToHome(4)));
        assertTrue(PlayBilling.detailQueries > 0);
    }

    static List<Class<?>> classes(List<Activity> screens) {
        return screens.stream().map(Object::getClass).collect(Collectors.toList());
    }

    /** With no Play answer (the billing service here), the paywall lists no plan and its buy button buys nothing. */
    @Test
    public void withoutPlayPricesThePaywallListsNoPlan() throws Exception {
        PayWallActivity paywall = paywallFromSplash();
        assertTrue(AppStartTest.texts(paywall).contains(paywall.getString(R.string.sub_paywall_no_plans)));
        assertEquals(0, ((RecyclerView) paywall.findViewById(R.id.planList)).getAdapter().getItemCount());
        paywall.findViewById(R.id.priceText).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(new AdsPolicyChecker(paywall).isAdFree());
        assertFalse(paywall.isFinishing());
    }

    /** The first start opens the paywall (paywall_visibility_counter lists start 1). */
    static PayWallActivity paywallFromSplash() throws Exception {
        AppStartTest.makeDefaultSmsApp();
        online();
        remote(Map.of("paywall_visibility_counter", "[{\"value\":1}]",
                "ads_on_close_paywall", "{\"paywall_cl_int\":false}",
                "paywall_plan_data", PLANS));
        List<Activity> screens = AppStartTest.tour(2);
        return (PayWallActivity) screens.get(1);
    }

    /** A purchase the user cancels in Play's sheet sets no flag, and the paywall closes as its opener asked. */
    @Test
    public void aCancelledPurchaseSetsNoFlagAndClosesThePaywall() throws Exception {
        PayWallActivity paywall = paywallFromSplash();
        paywall.findViewById(R.id.priceText).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        BillingRepository.purchasesUpdatedListener.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(new AdsPolicyChecker(paywall).isAdFree());
        assertTrue(paywall.isFinishing());
    }

    static final String PREMIUM_DIALOG = "{\"enable_dialog\":true,\"pro_feature_with_ads\":true,\"access_ad_type\":\"reward\","
            + "\"unlock_button_text\":\"Unlock all\",\"watchad_button_text\":\"Watch an ad\",\"button_position_change\":false,"
            + "\"dialog_title\":\"Pro feature\",\"dialog_description\":\"Unlock it\",\"preload_ad\":false}";

    /** Starts the activity the given one asked for and lets it settle. */
    static Activity follow(Activity from) {
        Intent next = AppStartTest.awaitNext(from);
        assertTrue("nothing was started from " + from, next != null);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The ad requests the app has made so far, as its own ad event log reports them. */
    static List<String> adRequests() {
        List<String> requests = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("firebaseEvents")) {
            if (item.msg.contains("_request")) requests.add(item.msg);
        }
        return requests;
    }

    /** Boots as the default SMS app, online, with ads that fill, and returns the home screen. */
    static Activity startToHome() throws Exception {
        List<Activity> screens = startToHome(4);
        return screens.get(screens.size() - 1);
    }

    /** The same start, returning every screen it went through. */
    static List<Activity> startToHome(int maxScreens) throws Exception {
        // A new process holds no preloaded native ad; an earlier test in this JVM may have left one.
        NativeAdLoader.INSTANCE.clearPreloadedAds();
        TelephonyProvider.install();
        AppStartTest.makeDefaultSmsApp();
        online();
        AdFill.setFill(true);
        List<Activity> screens = AppStartTest.tour(maxScreens);
        assertEquals(HomeActivity.class, screens.get(screens.size() - 1).getClass());
        return screens;
    }

    /** Waits for Home's first sync (run on IO threads), whose end enables the settings icon and preloads the exit ad. */
    static View awaitFirstSync(Activity home) throws Exception {
        View icon = home.findViewById(R.id.ivSettings);
        for (int i = 0; i < 200 && !icon.hasOnClickListeners(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return icon;
    }

    /** Taps the home settings icon once the first sync has enabled it, and returns the settings screen. */
    static Activity openSettings(Activity home) throws Exception {
        awaitFirstSync(home).performClick();
        return follow(home);
    }

    /** Opens the swipe-actions row (a pro feature) and taps "Watch an ad" in its unlock dialog; the rewarded ad is then on screen. */
    static Activity watchAdForSwipeActions() throws Exception {
        remote(Map.of("pro_features", "[\"swipe_actions\"]", "premium_dialog", PREMIUM_DIALOG));
        Activity settings = openSettings(startToHome());
        ((ViewGroup) settings.findViewById(R.id.settingsContainer)).getChildAt(6).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnWatchAd).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ShadowLog.getLogsForTag("firebaseEvents").stream().anyMatch(item -> item.msg.contains("ads_reward_show")));
        return settings;
    }

    /** A user with ads is shown the rewarded ad; closing it before the end unlocks nothing. */
    @Test
    public void closingTheRewardedAdEarlyUnlocksNothing() throws Exception {
        Activity settings = watchAdForSwipeActions();
        AdFill.closeAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
    }

    /** Watching the rewarded ad to its end and closing it opens the feature the dialog was shown for. */
    @Test
    public void watchingTheRewardedAdToTheEndUnlocksTheFeature() throws Exception {
        Activity settings = watchAdForSwipeActions();
        AdFill.watchToEnd();
        AdFill.closeAd();
        assertEquals(SwipeSettingsActivity.class.getName(), AppStartTest.awaitNext(settings).getComponent().getClassName());
    }

    /** A rewarded ad the unlock dialog preloaded over an hour before "Watch an ad" is replaced; the new one unlocks. */
    @Test
    public void aRewardedAdPreloadedOverAnHourAgoIsReplacedAndUnlocks() throws Exception {
        remote(Map.of("pro_features", "[\"swipe_actions\"]", "premium_dialog", PREMIUM_DIALOG.replace("\"preload_ad\":false", "\"preload_ad\":true")));
        Activity settings = openSettings(startToHome());
        ((ViewGroup) settings.findViewById(R.id.settingsContainer)).getChildAt(6).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Two hours pass with the dialog open: the preloaded ad's load time lies that far back.
        RewardAdHelper.getAdDataModelMap().values().forEach(ad -> ad.setLoadDataTime(System.currentTimeMillis() - Duration.ofHours(2).toMillis()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnWatchAd).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AdFill.watchToEnd();
        AdFill.closeAd();
        Intent next = AppStartTest.awaitNext(settings);
        assertEquals(SwipeSettingsActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** Leaving the app loads an app-open ad (remote enable_appopen_on_resume) and coming back shows it. */
    @Test
    public void comingBackToTheAppShowsTheAppOpenAd() throws Exception {
        // Android creates the manifest's start-up provider before the first screen; Robolectric leaves that to the test.
        // androidx.startup's singleton still holds an earlier test's application in this JVM; a new process has none.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        // A new process also starts with the app-open ad allowed, which an earlier test in this JVM may have turned off.
        AdClickState.setCanShowOpenAd(true);
        AdClickState.setCanShowOpenAdAfterAd(true);
        AdClickState.setPreventOpenAdForSystemDialogAndShare(false);
        Robolectric.setupContentProvider(InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        remote(Map.of("enable_appopen_on_resume", "true"));
        List<Activity> screens = startToHome(4);
        Activity home = screens.get(screens.size() - 1);
        AppOpenApplication app = (AppOpenApplication) home.getApplication();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The user leaves the app: every screen it started pauses and stops; then the user comes back to Home.
        for (Activity screen : screens) {
            ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performPause");
            ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performStop",
                    ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "leave"));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(app.isAppOpenAdAvailable());
        AdFill.setFill(false);
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performRestart", ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume", ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(app.isAppOpenAdAvailable());
        // The process is left in the background for the tests that follow in this JVM.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performStop",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "leave"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** An ad-free user gets through the whole start, the contact screen and the exit dialog without an ad request. */
    @Test
    public void adFreeUserStartsWithoutAnyAdRequest() throws Exception {
        new AdsPolicyChecker(RuntimeEnvironment.getApplication()).setAdFree(true);
        remote(Map.of("contacts", "{\"enable\":true,\"ad_key\":\"contacts\"}", "exit", "{\"enable\":true,\"ad_key\":\"big_native\"}"));
        Activity home = startToHome();
        home.findViewById(R.id.fabStartChat).performClick();
        assertEquals(View.GONE, follow(home).findViewById(R.id.list_container).getVisibility());
        assertTrue(adsIn(exitDialogFrame(home)).isEmpty());
        assertEquals(List.of(), adRequests());
    }

    /** The ad views (banners and native ads) inside a frame. */
    static List<View> adsIn(View frame) {
        List<View> ads = new ArrayList<>();
        if (frame instanceof AdView || frame instanceof NativeAdView) ads.add(frame);
        else if (frame instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) frame).getChildCount(); i++) ads.addAll(adsIn(((ViewGroup) frame).getChildAt(i)));
        return ads;
    }

    /** Back on Home after its first sync, once a rating was given, opens the exit dialog; returns its ad frame. */
    static View exitDialogFrame(Activity home) throws Exception {
        awaitFirstSync(home);
        home.getSharedPreferences("ExitDialog", 0).edit().putBoolean("showRateUsDialog", true).commit();
        home.onBackPressed();
        // The dialog's native ad is checked for every 2 s (AdLoadTimer's tick).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return ShadowDialog.getLatestDialog().findViewById(R.id.admobNativeTemplate);
    }

    /**
     * A banner is requested and put into its frame: the contact screen's list banner (remote "contacts"),
     * reached by Home's new-message button, and the splash banner of the next start (remote enable_splash_banner).
     */
    @Test
    public void bannersFillTheContactScreenAndTheNextSplash() throws Exception {
        remote(Map.of("contacts", "{\"enable\":true,\"ad_key\":\"contacts\"}", "enable_splash_banner", "true",
                "paywall_visibility_counter", "[{\"value\":9}]"));
        Activity home = startToHome();
        home.findViewById(R.id.fabStartChat).performClick();
        View contactBanner = follow(home).findViewById(R.id.list_container);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, contactBanner.getVisibility());
        assertEquals(1, adsIn(contactBanner).size());
        View splashBanner = AppStartTest.tour(4).get(0).findViewById(R.id.flSplashBanner);
        assertEquals(View.VISIBLE, splashBanner.getVisibility());
        assertEquals(1, adsIn(splashBanner).size());
        assertTrue(adRequests().contains("splash_ads_banner_spl_f_request f_request local-adid_banner_splash_splash"));
    }

    /** Home's native ad (remote "exit": big_native), preloaded at Home's start, fills the exit dialog's frame. */
    @Test
    public void homeNativeAdFillsTheExitDialog() throws Exception {
        remote(Map.of("exit", "{\"enable\":true,\"ad_key\":\"big_native\"}"));
        View frame = exitDialogFrame(startToHome());
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(1, adsIn(frame).size());
        assertTrue(adRequests().contains("home_ads_native_exit_f_request f_request local-adid_native_exit_home"));
    }

    /**
     * A returning user (for_first_time kept from the old settings) whose consent is required goes through the
     * consent step before the splash interstitial is asked for; a splash ad that fails to load opens Home once.
     */
    @Test
    public void consentComesBeforeTheSplashInterstitial() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(app);
        consent.reset();
        System.setProperty(UserMessagingPlatform.STATUS_PROPERTY, String.valueOf(ConsentInformation.ConsentStatus.REQUIRED));
        try {
            new AppPreferences(app).getPrefs().edit().putBoolean("for_first_time", true).putBoolean("migratedUser", true).commit();
            remote(Map.of("enable_splash_interstitial", "true"));
            TelephonyProvider.install();
            AppStartTest.makeDefaultSmsApp();
            online();
            List<Activity> screens = AppStartTest.tour(4);
            assertEquals(2, screens.size());
            assertEquals(SplashActivity.class, screens.get(0).getClass());
            assertEquals(HomeActivity.class, screens.get(1).getClass());
            assertEquals(ConsentInformation.ConsentStatus.REQUIRED, consent.getConsentStatus());
            List<String> requests = adRequests();
            assertTrue(requests.toString(), !requests.isEmpty() && requests.get(0).startsWith("splash_ads_inter_"));
        } finally {
            System.clearProperty(UserMessagingPlatform.STATUS_PROPERTY);
            consent.reset();
        }
    }

    /** A returning user's splash interstitial that fills is shown and closed, and the start leaves one Home. */
    @Test
    public void aSplashInterstitialThatFillsLeavesOneHome() throws Exception {
        // A new process holds no loaded interstitial; an earlier test in this JVM may have left one.
        InterstitialAds.getInterstitialAdMap().clear();
        new AppPreferences(RuntimeEnvironment.getApplication()).getPrefs().edit()
                .putBoolean("for_first_time", true).putBoolean("migratedUser", true).commit();
        remote(Map.of("enable_splash_interstitial", "true"));
        assertEquals(List.of(SplashActivity.class, HomeActivity.class), classes(startToHome(4)));
        assertTrue(ShadowLog.getLogsForTag("firebaseEvents").stream().anyMatch(item -> item.msg.startsWith("splash_ads_inter_") && item.msg.contains("f_dismiss")));
    }

    /** A returning user's splash interstitial that gets no fill is asked for again with the back-up id the server gives. */
    @Test
    public void aSplashInterstitialWithoutFillRetriesWithTheServersBackUpId() throws Exception {
        InterstitialAds.getInterstitialAdMap().clear();
        new AppPreferences(RuntimeEnvironment.getApplication()).getPrefs().edit()
                .putBoolean("for_first_time", true).putBoolean("migratedUser", true).commit();
        remote(Map.of("enable_splash_interstitial", "true", "app_back_id_required", "true",
                "back_adid_interstitial", "remote-back-interstitial"));
        TelephonyProvider.install();
        AppStartTest.makeDefaultSmsApp();
        online();
        assertEquals(List.of(SplashActivity.class, HomeActivity.class), classes(AppStartTest.tour(4)));
        List<String> requests = adRequests();
        assertTrue(requests.toString(), requests.contains("splash_ads_inter_spl_s2_b_request b_request remote-back-interstitial_splash"));
    }

    /** A pro feature opens the unlock dialog from remote premium_dialog; "unlock all" opens the paywall. */
    @Test
    public void proFeatureDialogUnlockOpensThePaywall() throws Exception {
        remote(Map.of("pro_features", "[\"swipe_actions\"]", "premium_dialog", PREMIUM_DIALOG));
        Activity home = startToHome();
        Activity settings = openSettings(home);
        ViewGroup rows = settings.findViewById(R.id.settingsContainer);
        rows.getChildAt(6).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        AppStartTest.collect(dialog.getWindow().getDecorView(), texts);
        assertEquals(List.of("Pro feature", "Unlock it", "Unlock all", "Watch an ad"), texts);
        dialog.findViewById(R.id.btnUnlockAll).performClick();
        assertEquals(PayWallActivity.class, follow(settings).getClass());
    }

    /** A user who bought the ad-free plan gets the pro feature at once, without the unlock dialog. */
    @Test
    public void proUserSkipsTheUnlockDialog() throws Exception {
        remote(Map.of("pro_features", "[\"delayed_send\"]", "premium_dialog", PREMIUM_DIALOG));
        new AdsPolicyChecker(RuntimeEnvironment.getApplication()).setAdFree(true);
        Activity home = startToHome();
        Activity settings = openSettings(home);
        ((ViewGroup) settings.findViewById(R.id.settingsContainer)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        List<String> texts = new ArrayList<>();
        AppStartTest.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.contains("Delayed sending"));
        assertFalse(texts.contains("Unlock all"));
    }
}
