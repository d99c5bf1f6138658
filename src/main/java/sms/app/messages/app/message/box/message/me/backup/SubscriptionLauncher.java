/*
 * Single-argument callback that forwards to one of three actions chosen by kind. Kind 0 passes its
 * conversation, backup manager, message and flag plus the CategoryItem argument to
 * BackupManager.applyOtpToMessage. Kind 1 passes its activity, string, flag and String[] plus the
 * Integer argument to SwipeSettingsActivity.onOptionSelected. Any other kind reads the argument as
 * a Boolean. When it is true, the class reads three JSON blobs from remote config, falling back to
 * XML defaults, and uses them to configure and launch a paywall. When it is false, it either
 * leaves a splash screen for HomeActivity or shows a toast.
 */
package sms.app.messages.app.message.box.message.me.backup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import java.io.Serializable;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.tasks.GuideStateTask;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.billing2.ContactCallbackFunction1;
import sms.app.messages.app.message.box.message.me.billing2.PurchaseListener;
import sms.app.messages.app.message.box.message.me.util2.PayWallConfigSetter;
import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback;
import sms.app.messages.app.message.box.message.me.model.CategoryItem;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.activitysupport.ActivityListener;
import sms.app.messages.app.message.box.message.me.channels.ActivityCallback;
import sms.app.messages.app.message.box.message.me.paywall2.PayWallBuilder;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.remoteconfig.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.util2.ImageLoadAdapter;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;

public final class SubscriptionLauncher
implements Function1 {
    // 0: conversation action, 1: swipe setting choice, otherwise: subscription launch
    public final int kind;
    /**
     * Conversation for kind 0, an Activity otherwise; kind 1 casts it to SwipeSettingsActivity, so
     * callers of that kind must pass one.
     */
    public final Object target;
    /**
     * BackupManager for kind 0, otherwise the "from" string, which the paywall path compares with
     * "splash" and passes to launch.
     */
    public final Object source;
    /**
     * Passed through unchanged to the kind 0 and kind 1 targets; on the paywall path it decides
     * whether the paywall finishes on cancel.
     */
    public final boolean flag;
    /**
     * Message for kind 0, String[] for kind 1, and the Class for the paywall path.
     */
    public final Object extra;

    /**
     * Always builds a kind 0 launcher.
     */
    public SubscriptionLauncher(Conversation conversation, BackupManager backupManager, Message message, boolean z) {
        this.kind = 0;
        this.target = conversation;
        this.source = backupManager;
        this.extra = message;
        this.flag = z;
    }

    /**
     * Kind comes from n, and extra must match it: a String[] for 1, a Class for anything other
     * than 0 or 1, otherwise invoke fails on its cast.
     */
    public SubscriptionLauncher(Activity activity, String FROM, boolean z, Serializable serializable, int n) {
        this.kind = n;
        this.target = activity;
        this.source = FROM;
        this.flag = z;
        this.extra = serializable;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.kind) {
                case 0: {
                    return BackupManager.applyOtpToMessage((Conversation) this.target, (BackupManager) this.source, (Message) this.extra, this.flag, (CategoryItem) object);
                }
                case 1: {
                    return SwipeSettingsActivity.onOptionSelected((SwipeSettingsActivity) this.target, (String) this.source, this.flag, (String[]) this.extra, (Integer) object);
                }
            }
            Activity activity = (Activity) this.target;
            String FROM = (String) this.source;
            // Fails fast on null activity, from or class before any work or UI is touched.
            Intrinsics.checkNotNullParameter(activity, "$this_launchSubscription");
            Intrinsics.checkNotNullParameter(FROM, "$from");
            Class className = (Class) this.extra;
            Intrinsics.checkNotNullParameter(className, "$className");
            // Unboxing a null argument throws NullPointerException, which the outer catch rethrows
            // unchanged.
            if ((Boolean) object) {
                // Supplies the day and session counts that are handed to the builder further down.
                AppPreferences appPreferences = new AppPreferences(activity);
                new GuideStateTask(activity, false, 2).invoke();
                // Called before every RemoteConfig read in this block.
                ConversationInfoCompanion.ensureInitialized();
                // These XML defaults are the fallback for each of the three paywall keys read
                // below.
                Map<String, String> defaultsFromXml = DefaultsXmlParser.getDefaultsFromXml(activity, R.xml.firebase_rc_defaults);
                Intrinsics.checkNotNullExpressionValue(defaultsFromXml, "getDefaultsFromXml(...)");
                ConversationInfoCompanion.ensureInitialized();
                String uiJson = RemoteConfig.getString("paywall_ui");
                // Example: if the remote "paywall_ui" value is empty, the XML default is used. If
                // the XML also lacks the key, checkNotNull throws.
                if (uiJson.length() == 0) {
                    Object value = defaultsFromXml.get("paywall_ui");
                    Intrinsics.checkNotNull(value);
                    uiJson = (String) value;
                }
                // Malformed JSON throws JSONException here, which escapes through the catch and
                // sneakyThrow without a toast.
                JSONObject paywallUi = new JSONObject(uiJson);
                ConversationInfoCompanion.ensureInitialized();
                String sliderJson = RemoteConfig.getString("paywall_slider_data");
                if (sliderJson.length() == 0) {
                    Object value = defaultsFromXml.get("paywall_slider_data");
                    Intrinsics.checkNotNull(value);
                    sliderJson = (String) value;
                }
                JSONObject sliderData = new JSONObject(sliderJson);
                ConversationInfoCompanion.ensureInitialized();
                String planJson = RemoteConfig.getString("paywall_plan_data");
                if (planJson.length() == 0) {
                    Object value = defaultsFromXml.get("paywall_plan_data");
                    Intrinsics.checkNotNull(value);
                    planJson = (String) value;
                }
                JSONObject planData = new JSONObject(planJson);
                // Created up front and attached to the builder with setEventListener further down.
                com.facebook.o00000 eventListener = new com.facebook.o00000();
                String uiString = paywallUi.toString();
                Intrinsics.checkNotNullExpressionValue(uiString, "toString(...)");
                // Each of the three serialized blobs is checked in turn. If one is empty, a
                // generic error toast is shown and nothing is launched.
                if (uiString.length() <= 0) {
                    String message = activity.getString(R.string.sub_something_went_wrong_please_try_again_later);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ToastUtils.show(activity, message);
                } else {
                    String sliderString = sliderData.toString();
                    Intrinsics.checkNotNullExpressionValue(sliderString, "toString(...)");
                    if (sliderString.length() <= 0) {
                        String message = activity.getString(R.string.sub_something_went_wrong_please_try_again_later);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        ToastUtils.show(activity, message);
                    } else {
                        String planString = planData.toString();
                        Intrinsics.checkNotNullExpressionValue(planString, "toString(...)");
                        if (planString.length() <= 0) {
                            String message = activity.getString(R.string.sub_something_went_wrong_please_try_again_later);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            ToastUtils.show(activity, message);
                        } else {
                            // Every setter below must run before launch, which is the last call on
                            // the builder.
                            PayWallBuilder paywallBuilder = new PayWallBuilder(activity);
                            paywallBuilder.enableDarkMode();
                            // Both counters are passed as decimal strings; a session count that
                            // was never stored becomes "0".
                            paywallBuilder.setDayValue(String.valueOf(appPreferences.getCount("appOpenDayCount")));
                            paywallBuilder.setSessionValue(String.valueOf(appPreferences.getPrefs().getLong("sessionCount", 0L)));
                            paywallBuilder.enableSystemMode();
                            // getString throws JSONException if a key is missing, so main_title,
                            // sub_title, subscription_note, privacy_policy_url, diamond_pos and
                            // every color key are required in paywall_ui.
                            String mainTitle = paywallUi.getString("main_title");
                            Intrinsics.checkNotNullExpressionValue(mainTitle, "getString(...)");
                            paywallBuilder.setTvMainTitle(mainTitle);
                            String subTitle = paywallUi.getString("sub_title");
                            Intrinsics.checkNotNullExpressionValue(subTitle, "getString(...)");
                            paywallBuilder.setTvSubTitle(subTitle);
                            String subscriptionNote = paywallUi.getString("subscription_note");
                            Intrinsics.checkNotNullExpressionValue(subscriptionNote, "getString(...)");
                            paywallBuilder.setSubscriptionNote(subscriptionNote);
                            String privacyPolicyUrl = paywallUi.getString("privacy_policy_url");
                            Intrinsics.checkNotNullExpressionValue(privacyPolicyUrl, "getString(...)");
                            paywallBuilder.setPrivacyPolicyUrl(privacyPolicyUrl);
                            // terms_url is optional. Example: without it, a privacy_policy_url of
                            // "x" is used for the terms link as well.
                            String termsUrl = paywallUi.has("terms_url") ? paywallUi.getString("terms_url") : paywallUi.getString("privacy_policy_url");
                            Intrinsics.checkNotNull(termsUrl);
                            paywallBuilder.setTermsUrl(termsUrl);
                            String diamondPos = paywallUi.getString("diamond_pos");
                            Intrinsics.checkNotNullExpressionValue(diamondPos, "getString(...)");
                            paywallBuilder.setDiamondPos(diamondPos);
                            paywallBuilder.enableSystemMode();
                            paywallBuilder.setNoInternetImageDark();
                            paywallBuilder.setNoInternetImageLight();
                            // Color.parseColor throws IllegalArgumentException on any string it
                            // cannot parse, such as a missing "#" or a bad length. Accepted forms
                            // include "#RRGGBB" and "#AARRGGBB".
                            paywallBuilder.setTitleColorLight(Color.parseColor(paywallUi.getString("title_color_light")));
                            paywallBuilder.setTitleColorDark(Color.parseColor(paywallUi.getString("title_color_dark")));
                            paywallBuilder.setSubTitleColorLight(Color.parseColor(paywallUi.getString("sub_title_color_light")));
                            paywallBuilder.setSubTitleColorDark(Color.parseColor(paywallUi.getString("sub_title_color_dark")));
                            paywallBuilder.setOfferFontColorLight(Color.parseColor(paywallUi.getString("font_color_offer_light")));
                            paywallBuilder.setOfferFontColorDark(Color.parseColor(paywallUi.getString("font_color_offer_dark")));
                            paywallBuilder.setStatusBarColorLight(Color.parseColor(paywallUi.getString("status_bar_color_light")));
                            paywallBuilder.setStatusBarColorDark(Color.parseColor(paywallUi.getString("status_bar_color_dark")));
                            paywallBuilder.setBackgroundColorLight(Color.parseColor(paywallUi.getString("background_color_light")));
                            paywallBuilder.setBackgroundColorDark(Color.parseColor(paywallUi.getString("background_color_dark")));
                            paywallBuilder.setNormalFontColorLight(Color.parseColor(paywallUi.getString("font_color_normal_light")));
                            paywallBuilder.setNormalFontColorDark(Color.parseColor(paywallUi.getString("font_color_normal_dark")));
                            paywallBuilder.setFontColorDefaultLight(Color.parseColor(paywallUi.getString("font_color_default_light")));
                            paywallBuilder.setFontColorDefaultDark(Color.parseColor(paywallUi.getString("font_color_default_dark")));
                            paywallBuilder.setSliderTitleColorLight(Color.parseColor(paywallUi.getString("slider_title_color_light")));
                            paywallBuilder.setSliderTitleColorDark(Color.parseColor(paywallUi.getString("slider_title_color_dark")));
                            paywallBuilder.setSliderDescColorLight(Color.parseColor(paywallUi.getString("slider_desc_color_light")));
                            paywallBuilder.setSliderDescColorDark(Color.parseColor(paywallUi.getString("slider_desc_color_dark")));
                            paywallBuilder.setButtonColorLight(Color.parseColor(paywallUi.getString("button_color_light")));
                            paywallBuilder.setButtonColorDark(Color.parseColor(paywallUi.getString("button_color_dark")));
                            // Button text color comes from a resource in dark mode and is fixed
                            // black in light mode; neither is read from remote config.
                            paywallBuilder.setButtonTextColorDark(ContextCompat.getColor(activity, R.color.only_white_color));
                            paywallBuilder.setButtonTextColorLight(Color.parseColor("#000000"));
                            // Plan and slider data reach the builder as re-serialized JSON text,
                            // not as the JSONObject instances.
                            String subscriptionPlan = planData.toString();
                            Intrinsics.checkNotNullExpressionValue(subscriptionPlan, "toString(...)");
                            paywallBuilder.setJsonSubscriptionPlan(subscriptionPlan);
                            String sliderItems = sliderData.toString();
                            Intrinsics.checkNotNullExpressionValue(sliderItems, "toString(...)");
                            paywallBuilder.setJsonSliderData(sliderItems);
                            paywallBuilder.setEventListener(eventListener);
                            // The purchase listener is registered through PayWallConfigSetter
                            // rather than on this builder, and it receives the parsed plan data.
                            PayWallConfigSetter.setPurchaseListener(new PurchaseListener(new AdsPolicyChecker(activity), activity, planData));
                            paywallBuilder.setFinishOnCancel(this.flag);
                            paywallBuilder.setNotificationCallBack(new ImageLoadAdapter(2));
                            paywallBuilder.setDestroyCallBack(new DestroyCallback(activity, 5));
                            // Receives the same from value, preferences and class that this
                            // launcher holds.
                            paywallBuilder.setSplashDestroyCallback(new ContactCallbackFunction1(activity, FROM, appPreferences, className, 0));
                            paywallBuilder.setSimpleImageLoader(new ImageLoadAdapter(3));
                            paywallBuilder.setSliderImageLoader(new ActivityCallback(activity, 3));
                            paywallBuilder.setLoadDataIfInternetWasGoneForStart(new ActivityListener(activity, 1));
                            // The from value goes along as the launch source.
                            paywallBuilder.launch(FROM);
                        }
                    }
                }
            } else if (Intrinsics.areEqual(FROM, "splash")) {
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
            } else {
                String message = activity.getString(R.string.play_store_not_available);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ToastUtils.show(activity, message);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the original throwable is
        // thrown with its type and stack trace intact.
        throw (T) thrown;
    }
}
