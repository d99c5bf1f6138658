/*
 * Holds paywall configuration in static fields that the host sets and paywall screens read back.
 * This covers colours, images and URLs in dark/light pairs, display texts, JSON strings for the
 * slider and plans, purchase listeners and Kotlin callbacks. The class is abstract with only
 * static members, so one copy of this state is shared by every caller in the process. Every getter
 * or apply method that reads a dark/light pair picks its side from use_dark_mode at the moment it
 * is called, so setUseDarkMode and the relevant setters must run before views are styled. Values
 * never set read as 0, false or null, except the strings and functions initialised here.
 */
package sms.app.messages.app.message.box.message.me.util2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.config3.AdActionCallback;
import sms.app.messages.app.message.box.message.me.paywall.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.billing2.PurchaseListener;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;

public abstract class PayWallConfigSetter {
    /**
     * Dark and light variants live in separate fields and are chosen only at read time. Each int
     * colour or image field stays 0 until its setter runs, so a paywall shown before configuration
     * gets 0 for every such value.
     */
    private static int background_color_dark;

    private static int title_color_dark;

    private static int sub_title_color_dark;

    private static int button_color_dark;

    private static int button_text_color_dark;

    private static int button_text_color_light;

    private static int status_bar_color_dark;

    private static int sub_title_color_light;

    private static int background_color_light;

    private static int font_color_normal_light;

    private static int font_color_offer_dark;

    private static int font_color_offer_light;

    private static int font_color_default_dark;

    private static int font_color_default_light;

    private static int font_color_normal_dark;

    private static int button_color_light;

    private static String diamond_pos;

    private static boolean finish_on_cancel;

    private static boolean use_system_mode;

    private static int slider_desc_color_light;

    private static int slider_desc_color_dark;

    private static int slider_title_color_light;

    private static int slider_title_color_dark;

    private static String session_value;

    private static String day_value;

    /**
     * Stored and handed back as-is by getDestroyCallBack; nothing in this class invokes it, and it
     * is null until setDestroyCallBack runs, so callers must check before invoking.
     */
    private static Function1<? super Activity, Unit> destroy_callBack;

    /**
     * Two independent listener slots: setPurchaseListener fills only this one and
     * setPurchaseListenerForInternalPaywall only the other, and each stays null until its own
     * setter runs.
     */
    private static BillingCallbacks mPurchaseListener;

    private static int background_image_light;

    /**
     * Only tested for null in logEvent; the event itself is sent to Analytics.logEvent, so storing
     * any Marker turns logging on and storing null turns it off.
     */
    private static Marker event_listener;

    private static int title_color_light;

    private static int status_bar_color_light;

    private static int background_image_dark;

    private static BillingCallbacks mPurchaseListenerForInternalPaywall;

    private static String terms_url;

    /**
     * Starts as an AdActionCallback so getLoadDataIfInternetWasGoneFromStart returns a function
     * even if the setter never runs; the setter can replace it, including with null.
     */
    private static Function0<Unit> load_data_if_internet_was_gone_from_start = new AdActionCallback(10);

    /**
     * Switch read by every dark/light getter. It defaults to false, so light values are returned
     * until setUseDarkMode(true). Changing it affects only later reads, not views already styled.
     */
    private static boolean use_dark_mode;

    private static int no_internet_image_dark;

    private static Function3<? super Integer, ? super Long, ? super Integer, Unit> notification_callback;

    /**
     * Starts as "" rather than null, so getLaunchFrom is non-null until setLaunchFrom stores
     * something else.
     */
    private static String launch_from = "";

    private static String jsonSlider_data;

    private static int no_internet_image_light;

    private static int diamond_image_light;

    /**
     * Both image loaders start as ImageLoadAdapter instances built with different arguments, so
     * the slider and simple loaders differ by default; each can be replaced through its own
     * setter.
     */
    private static Function3<? super ImageView, ? super String, ? super Integer, Unit> slider_image_loader = new ImageLoadAdapter(1);

    /**
     * The diamond and background URL fields start as "", so their getters return "" rather than
     * null until set.
     */
    private static String diamond_url_light = "";

    private static String diamond_url_dark = "";

    private static Function1<? super Activity, Unit> splash_destroy_callback;

    private static String jsonSubscription_plan;

    private static boolean set_system_font;

    private static int diamond_image_dark;

    private static String background_url_light = "";

    private static String background_url_dark = "";

    private static String sub_title;

    private static String privacyPolicy_url;

    private static Function3<? super ImageView, ? super String, ? super Integer, Unit> simple_image_loader = new ImageLoadAdapter(0);

    private static String main_title;

    private static String subscription_note;

    private static String subscription_type = "";

    /**
     * Sets the link colour, not the text colour, from the default pair; applyDefaultTextColor
     * styles plain text from the same two fields.
     */
    public static final void applyDefaultLinkColor(CustomTextView customTextView) {
        if (use_dark_mode) {
            customTextView.setLinkTextColor(font_color_default_dark);
        } else {
            customTextView.setLinkTextColor(font_color_default_light);
        }
    }

    public static final void applyDefaultTextColor(AppCompatTextView appCompatTextView) {

        if (use_dark_mode) {
            appCompatTextView.setTextColor(font_color_default_dark);
        } else {
            appCompatTextView.setTextColor(font_color_default_light);
        }
    }

    /**
     * Also reached through applyConfig, so changing the normal pair or this method changes plan
     * labels too.
     */
    public static final void applyNormalTextColor(CustomTextView customTextView) {

        if (use_dark_mode) {
            customTextView.setTextColor(font_color_normal_dark);
        } else {
            customTextView.setTextColor(font_color_normal_light);
        }
    }

    /**
     * Uses the offer pair, kept separate from the normal pair so offer text can be styled
     * differently in each mode.
     */
    public static final void applyOfferTextColor(CustomTextView customTextView) {

        if (use_dark_mode) {
            customTextView.setTextColor(font_color_offer_dark);
        } else {
            customTextView.setTextColor(font_color_offer_light);
        }
    }

    public static final int getBackgroundColor() {
        return use_dark_mode ? background_color_dark : background_color_light;
    }

    public static final int getBackgroundImage(Context context) {
        return use_dark_mode ? background_image_dark : background_image_light;
    }

    public static final String getBackgroundUrl(Context context) {

        return use_dark_mode ? background_url_dark : background_url_light;
    }

    public static final int getButtonColor() {
        return use_dark_mode ? button_color_dark : button_color_light;
    }

    public static final Function1 getDestroyCallBack() {
        return destroy_callBack;
    }

    public static final String getDayValue() {
        return day_value;
    }

    public static final int getDiamondImage(Context context) {

        return use_dark_mode ? diamond_image_dark : diamond_image_light;
    }

    public static final String getDiamondPos() {
        return diamond_pos;
    }

    public static final String getDiamondUrl(Context context) {

        return use_dark_mode ? diamond_url_dark : diamond_url_light;
    }

    public static final boolean isFinishOnCancel() {
        return finish_on_cancel;
    }

    /**
     * Reads back a DelayedRunner that other code stored as a view tag under R.id.infinite_timer.
     * Returns null when no tag was set under that key or the tag has another type, so callers must
     * null-check before using it.
     */
    public static final DelayedRunner getInfiniteTimer(ViewPager2 viewPager2) {
        Object tag = viewPager2.getTag(R.id.infinite_timer);
        if (tag instanceof DelayedRunner) {
            return (DelayedRunner) tag;
        }
        return null;
    }


    public static final String getJsonSliderData() {
        return jsonSlider_data;
    }

    public static final String getJsonSubscriptionPlan() {
        return jsonSubscription_plan;
    }

    public static final String getLaunchFrom() {
        return launch_from;
    }

    public static final Function0 getLoadDataIfInternetWasGoneFromStart() {
        return load_data_if_internet_was_gone_from_start;
    }

    public static final String getMainTitle() {
        return main_title;
    }

    public static final int getNoInternetImage(Context context) {

        return use_dark_mode ? no_internet_image_dark : no_internet_image_light;
    }

    public static final BillingCallbacks getPurchaseListener() {
        return mPurchaseListener;
    }

    public static final BillingCallbacks getPurchaseListenerForInternalPaywall() {
        return mPurchaseListenerForInternalPaywall;
    }

    public static final String getPrivacyPolicyUrl() {
        return privacyPolicy_url;
    }

    public static final Function3 getNotificationCallback() {
        return notification_callback;
    }

    public static final boolean isSetSystemFont() {
        return set_system_font;
    }

    public static final String getSessionValue() {
        return session_value;
    }

    public static final int getSliderDescColor(Context context) {

        return use_dark_mode ? slider_desc_color_dark : slider_desc_color_light;
    }


    public static final Function3 getSimpleImageLoader() {
        return simple_image_loader;
    }

    public static final int getSliderTitleColor(Context context) {
        return use_dark_mode ? slider_title_color_dark : slider_title_color_light;
    }


    public static final String getSubTitle() {
        return sub_title;
    }

    public static final Function1 getSplashDestroyCallback() {
        return splash_destroy_callback;
    }

    public static final Function3 getSliderImageLoader() {
        return slider_image_loader;
    }

    public static final int getStatusBarColor() {
        return use_dark_mode ? status_bar_color_dark : status_bar_color_light;
    }


    public static final int getSubTitleColor(Context context) {
        return use_dark_mode ? sub_title_color_dark : sub_title_color_light;

    }

    public static final String getTermsUrl() {
        return terms_url;
    }

    public static final int getTitleColor() {
        return use_dark_mode ? title_color_dark : title_color_light;
    }


    public static final String getSubscriptionNote() {
        return subscription_note;
    }


    // True when the text, trimmed, is neither empty nor the literal "null".
    public static final boolean isNotBlankText(String str) {
        // Worked cases: null gives false; "  null " trims to "null" and gives false; "   " trims
        // to "" and gives false; " NULL " gives true because the comparison is case-sensitive; " a
        // " gives true.
        if (str != null) {
            CharSequence trimmed = str.trim();

            if (!trimmed.toString().equals("null")) {
                CharSequence charSequence = str.trim();

                if (!(charSequence.toString().length() == 0)) {

                    return true;
                }
            }
        }
        return false;
    }

    /** Styles a plan label with the normal text colour of the current mode. */
    public static final void applyConfig(CustomTextView customTextView) {
        // Delegates so plan labels follow the same normal-colour pair as applyNormalTextColor,
        // switching with use_dark_mode like the rest.
        applyNormalTextColor(customTextView);
    }

    /** The text as shown on the paywall: blank text and the literal "null" become "". */
    public static final String formatText(String str) {
        // Non-blank text comes back exactly as given, not trimmed: " Pro " stays " Pro ", while "
        // null " becomes "".
        return isNotBlankText(str) ? str : "";
    }

    public static final boolean isUseSystemMode() {
        return use_system_mode;
    }

    public static final void logEvent(Bundle bundle, String str) {
        // The Marker is never called here; it only gates whether the bundle and event name are
        // passed on to Analytics.logEvent.
        if (event_listener != null) {
            Analytics.logEvent(bundle, str);
        }
    }

    public static final void setBackgroundColorDark(int n) {
        background_color_dark = n;
    }

    public static final void setBackgroundColorLight(int n) {
        background_color_light = n;
    }

    public static final void setBackgroundImageDark(int n) {
        background_image_dark = n;
    }

    public static final void setBackgroundImageLight(int n) {
        background_image_light = n;
    }

    public static final void setBackgroundUrlDark(String str) {
        background_url_dark = str;
    }

    public static final void setBackgroundUrlLight(String str) {
        background_url_light = str;
    }

    public static final void setButtonColorDark(int n) {
        button_color_dark = n;
    }

    public static final void setButtonColorLight(int n) {
        button_color_light = n;
    }

    public static final void setButtonTextColorDark(int n) {
        button_text_color_dark = n;
    }

    public static final void setButtonTextColorLight(int n) {
        button_text_color_light = n;
    }

    public static final void setDayValue(String str) {
        day_value = str;
    }

    public static final void setDestroyCallBack(Function1 function1) {
        destroy_callBack = function1;
    }

    public static final void setDiamondImageDark(int n) {
        diamond_image_dark = n;
    }

    public static final void setDiamondImageLight(int n) {
        diamond_image_light = n;
    }

    public static final void setDiamondPos(String str) {
        diamond_pos = str;
    }

    public static final void setDiamondUrlDark(String str) {
        diamond_url_dark = str;
    }

    public static final void setDiamondUrlLight(String str) {
        diamond_url_light = str;
    }

    public static final void setFinishOnCancel(boolean bl) {
        finish_on_cancel = bl;
    }

    public static final void setFontColorDefaultDark(int n) {
        font_color_default_dark = n;
    }

    public static final void setFontColorDefaultLight(int n) {
        font_color_default_light = n;
    }

    public static final void setFontColorNormalDark(int n) {
        font_color_normal_dark = n;
    }

    public static final void setFontColorNormalLight(int n) {
        font_color_normal_light = n;
    }

    public static final void setFontColorOfferDark(int n) {
        font_color_offer_dark = n;
    }

    public static final void setFontColorOfferLight(int n) {
        font_color_offer_light = n;
    }

    public static final void setJsonSliderData(String str) {
        jsonSlider_data = str;
    }

    public static final void setJsonSubscriptionPlan(String str) {
        jsonSubscription_plan = str;
    }

    public static final void setLaunchFrom(String str) {
        launch_from = str;
    }

    public static final void setLoadDataIfInternetWasGoneFromStart(Function0 function0) {
        load_data_if_internet_was_gone_from_start = function0;
    }

    public static final void setMainTitle(String str) {
        main_title = str;
    }

    public static final void setNoInternetImageDark(int n) {
        no_internet_image_dark = n;
    }

    public static final void setNoInternetImageLight(int n) {
        no_internet_image_light = n;
    }

    public static final void setNotificationCallback(Function3 function3) {
        notification_callback = function3;
    }

    public static final void setPrivacyPolicyUrl(String str) {
        privacyPolicy_url = str;
    }

    /**
     * The parameter is a PurchaseListener but is stored in a BillingCallbacks field, so this
     * compiles only while PurchaseListener is a BillingCallbacks subtype.
     */
    public static final void setPurchaseListener(PurchaseListener purchaseListener) {
        mPurchaseListener = purchaseListener;
    }

    /**
     * Same rule as setPurchaseListener: PayWallBillingListener must be a BillingCallbacks subtype
     * for this assignment to compile.
     */
    public static final void setPurchaseListenerForInternalPaywall(
            PayWallBillingListener purchaseListenerForInternalPaywall) {
        mPurchaseListenerForInternalPaywall = purchaseListenerForInternalPaywall;
    }

    public static final void setSessionValue(String str) {
        session_value = str;
    }

    public static final void setSimpleImageLoader(Function3 function3) {
        simple_image_loader = function3;
    }

    public static final void setSliderDescColorDark(int n) {
        slider_desc_color_dark = n;
    }

    public static final void setSliderDescColorLight(int n) {
        slider_desc_color_light = n;
    }

    public static final void setSliderImageLoader(Function3 function3) {
        slider_image_loader = function3;
    }

    public static final void setSliderTitleColorDark(int n) {
        slider_title_color_dark = n;
    }

    public static final void setSliderTitleColorLight(int n) {
        slider_title_color_light = n;
    }

    public static final void setSplashDestroyCallback(Function1 function1) {
        splash_destroy_callback = function1;
    }

    public static final void setSubTitle(String str) {
        sub_title = str;
    }

    public static final void setSubTitleColorDark(int n) {
        sub_title_color_dark = n;
    }

    public static final void setSubTitleColorLight(int n) {
        sub_title_color_light = n;
    }

    public static final void setSubscriptionNote(String str) {
        subscription_note = str;
    }

    public static final void setStatusBarColorDark(int n) {
        status_bar_color_dark = n;
    }

    public static final void setStatusBarColorLight(int n) {
        status_bar_color_light = n;
    }

    /** The product type the paywall sells ("subs" or "inapp"); "" when not set. */
    public static final String getSubscriptionType() {
        return subscription_type;
    }

    public static final void setSubscriptionType(String str) {
        subscription_type = str;
    }

    public static final void setSystemFont(boolean bl) {
        set_system_font = bl;
    }

    public static final void setTermsUrl(String str) {
        terms_url = str;
    }


    public static final void setTitleColorDark(int n) {
        title_color_dark = n;
    }

    public static final void setTitleColorLight(int n) {
        title_color_light = n;
    }

    /**
     * Only affects reads made after this call; views styled earlier keep the colours they were
     * given.
     */
    public static final void setUseDarkMode(boolean bl) {
        use_dark_mode = bl;
    }

    /**
     * Only stored for isUseSystemMode; the dark/light getters here read use_dark_mode alone, so a
     * caller that follows the system theme must also call setUseDarkMode with the matching value.
     */
    public static final void setUseSystemMode(boolean bl) {
        use_system_mode = bl;
    }

    public static final void setEventListener(Marker marker) {
        event_listener = marker;
    }

    // Returns the string unchanged when, trimmed, it is neither empty nor the literal "null"; otherwise "".
    public static String trimOrEmpty(String s) {
        // Gives the same result as formatText for every input: null, "", "  " and " null " yield
        // "", and anything else comes back untrimmed.
        if (s != null) {
            if (!s.trim().equals("null") && s.trim().length() != 0) {
                return s;
            }
        }

        return "";
    }




}
