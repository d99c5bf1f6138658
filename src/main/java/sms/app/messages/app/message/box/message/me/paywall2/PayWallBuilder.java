/*
 * Collects paywall settings through setters, then checks and copies them into the static
 * PayWallConfigSetter in launch before starting PayWallActivity. Each setter only stores a value
 * in a field. All the checks run in launch. Required text, JSON data, light colours and callbacks
 * throw IllegalArgumentException when they are empty, zero or null. Dark colours and a few
 * optional values fall back or are skipped instead. Values are pushed as soon as each one passes
 * its check, so an exception partway leaves the earlier values already written into
 * PayWallConfigSetter.
 */
package sms.app.messages.app.message.box.message.me.paywall2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;

import com.facebook.o00000;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util2.Marker;
import sms.app.messages.app.message.box.message.me.util2.ImageLoadAdapter;
import sms.app.messages.app.message.box.message.me.util2.PayWallConfigSetter;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import sms.app.messages.app.message.box.message.me.channels.ActivityCallback;
import sms.app.messages.app.message.box.message.me.activitysupport.ActivityListener;
import sms.app.messages.app.message.box.message.me.billing2.ContactCallbackFunction1;
import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback;

/**
 * Meant to be used once per launch: create it, call the setters, then call launch. Calling launch
 * again pushes the current field values again.
 */
public final class PayWallBuilder implements Serializable {
    /**
     * The Activity given to the constructor. It is used only to build the Intent and start the
     * paywall activity.
     */
    private final Context mContext;
    /**
     * Colour fields hold ARGB ints, and 0 means not set. For that reason launch can never accept
     * fully transparent black (0x00000000) as a light colour that it requires.
     */
    private int statusBarColorLight;
    private int statusBarColorDark;
    private int titleColorLight;
    private int titleColorDark;
    private int subTitleColorLight;
    private int subTitleColorDark;
    private int backgroundColorDark;
    private int fontColorDefaultLight;
    private int fontColorDefaultDark;
    private int offerFontColorLight;
    private int offerFontColorDark;
    private int normalFontColorLight;
    private int normalFontColorDark;
    private int sliderTitleColorDark;
    private int sliderTitleColorLight;
    private int sliderDescColorDark;
    private int sliderDescColorLight;
    private int buttonColorDark;
    private int buttonColorLight;
    private int buttonTextColorDark;
    private int buttonTextColorLight;
    private int backgroundColorLight;
    /**
     * Passed through to PayWallConfigSetter with no checks, so the empty string from the
     * constructor is sent if the setters are never called.
     */
    private String dayValue;
    private String sessionValue;
    /**
     * Title, subtitle, note, both URLs and diamondPos must be non-empty by the time launch runs,
     * or launch throws.
     */
    private String tvMainTitle;
    private String tvSubTitle;
    private String subscriptionNote;
    private String privacyPolicyUrl;
    private String termsUrl;
    private String diamondPos;
    private String backgroundUrlLight;
    private int backgroundImageLight;
    private String diamondUrlLight;
    private int diamondImageLight;
    private String diamondUrlDark;
    private int diamondImageDark;
    private String backgroundUrlDark;
    private int backgroundImageDark;
    /**
     * Drawable ids. They stay 0 unless the no-argument setters below are called, and launch
     * forwards them only when they are non-zero.
     */
    private int noInternetImageLight;
    private int noInternetImageDark;

    /**
     * Both JSON strings must be non-empty for launch to succeed. Their content is not parsed here.
     */
    private String jsonSubscriptionPlan;
    private String jsonSliderData;

    private Marker eventListener;

    /**
     * Loaders take an ImageView, a String and an Integer. Both are required by launch and are
     * passed on unchanged.
     */
    private Function3<? super ImageView, ? super String, ? super Integer, Unit> simpleImageLoader;
    private Function3<? super ImageView, ? super String, ? super Integer, Unit> sliderImageLoader;

    private Function3<? super Integer, ? super Long, ? super Integer, Unit> notificationCallBack;
    private Function1<? super Activity, Unit> destroyCallBack;
    private Function1<? super Activity, Unit> splashDestroyCallback;

    /**
     * Default to false. enableDarkMode and enableSystemMode can only switch their flags on, and
     * the builder has no way to switch them back off.
     */
    private boolean finishOnCancel;
    private boolean useDarkMode;
    private boolean useSystemMode;
    private boolean setSystemFont;
    private Function0<Unit> loadDataIfInternetWasGoneForStart;

    /**
     * Sets every string field to an empty string so the length() checks in launch work on unset
     * values without a null check. If a string setter is later passed null, launch throws
     * NullPointerException on that field instead of IllegalArgumentException.
     */
    public PayWallBuilder(Activity mContext) {

        this.mContext = mContext;

        tvMainTitle = "";
        tvSubTitle = "";
        subscriptionNote = "";
        privacyPolicyUrl = "";
        termsUrl = "";
        diamondPos = "";
        backgroundUrlLight = "";
        diamondUrlLight = "";
        diamondUrlDark = "";
        backgroundUrlDark = "";
        sessionValue = "";
        dayValue = "";

        jsonSubscriptionPlan = "";
        jsonSliderData = "";
    }

    public final void setStatusBarColorLight(int v) {
        this.statusBarColorLight = v;
    }

    public final void setStatusBarColorDark(int v) {
        this.statusBarColorDark = v;
    }

    public final void setTitleColorLight(int v) {
        this.titleColorLight = v;
    }

    public final void setTitleColorDark(int v) {
        this.titleColorDark = v;
    }

    public final void setSubTitleColorLight(int v) {
        this.subTitleColorLight = v;
    }

    public final void setSubTitleColorDark(int v) {
        this.subTitleColorDark = v;
    }

    public final void setBackgroundColorDark(int v) {
        this.backgroundColorDark = v;
    }

    public final void setFontColorDefaultLight(int v) {
        this.fontColorDefaultLight = v;
    }

    public final void setFontColorDefaultDark(int v) {
        this.fontColorDefaultDark = v;
    }

    public final void setOfferFontColorLight(int v) {
        this.offerFontColorLight = v;
    }

    public final void setOfferFontColorDark(int v) {
        this.offerFontColorDark = v;
    }

    public final void setNormalFontColorLight(int v) {
        this.normalFontColorLight = v;
    }

    public final void setNormalFontColorDark(int v) {
        this.normalFontColorDark = v;
    }

    public final void setSliderTitleColorDark(int v) {
        this.sliderTitleColorDark = v;
    }

    public final void setSliderTitleColorLight(int v) {
        this.sliderTitleColorLight = v;
    }

    public final void setSliderDescColorDark(int v) {
        this.sliderDescColorDark = v;
    }

    public final void setSliderDescColorLight(int v) {
        this.sliderDescColorLight = v;
    }

    public final void setButtonColorDark(int v) {
        this.buttonColorDark = v;
    }

    public final void setButtonColorLight(int v) {
        this.buttonColorLight = v;
    }

    public final void setButtonTextColorLight(int v) {
        this.buttonTextColorLight = v;
    }

    public final void setButtonTextColorDark(int v) {
        this.buttonTextColorDark = v;
    }

    public final void setBackgroundColorLight(int v) {
        this.backgroundColorLight = v;
    }

    public final void setTvMainTitle(String v) {
        this.tvMainTitle = v;
    }

    public final void setTvSubTitle(String v) {
        this.tvSubTitle = v;
    }

    public final void setSubscriptionNote(String v) {
        this.subscriptionNote = v;
    }

    public final void setPrivacyPolicyUrl(String v) {
        this.privacyPolicyUrl = v;
    }

    public final void setTermsUrl(String v) {
        this.termsUrl = v;
    }

    public final void setDiamondPos(String v) {
        this.diamondPos = v;
    }

    /**
     * Takes no argument and always stores the same drawable. Calling it is the only way this
     * builder sends a dark no-internet image.
     */
    public final void setNoInternetImageDark() {
        this.noInternetImageDark = R.drawable.ic_no_internet_available;
    }

    /**
     * Same as the dark variant, for the light theme. The image id is sent only if this setter has
     * been called before launch.
     */
    public final void setNoInternetImageLight() {
        this.noInternetImageLight = R.drawable.ic_no_internet_available;
    }


    public final void setJsonSubscriptionPlan(String v) {
        this.jsonSubscriptionPlan = v;
    }

    public final void setJsonSliderData(String v) {
        this.jsonSliderData = v;
    }

    /**
     * Stores the argument in the Marker-typed field, so the parameter type must be assignable to
     * Marker.
     */
    public final void setEventListener(o00000 v) {
        this.eventListener = v;
    }

    public final void setNotificationCallBack(ImageLoadAdapter v) {
        this.notificationCallBack = v;
    }

    public final void setDestroyCallBack(DestroyCallback v) {
        this.destroyCallBack = v;
    }

    /**
     * The cast to raw Function1 leaves the argument and result types unchecked here. A mismatch
     * would show up only when the callback is invoked.
     */
    public final void setSplashDestroyCallback(ContactCallbackFunction1 v) {
        this.splashDestroyCallback = (Function1) v;
    }

    public final void setSimpleImageLoader(ImageLoadAdapter v) {
        this.simpleImageLoader = v;
    }

    public final void setSliderImageLoader(ActivityCallback v) {
        this.sliderImageLoader = v;
    }

    public final void setLoadDataIfInternetWasGoneForStart(ActivityListener v) {
        this.loadDataIfInternetWasGoneForStart = v;
    }

    public final void setFinishOnCancel(boolean v) {
        this.finishOnCancel = v;
    }

    public final void enableDarkMode() {
        this.useDarkMode = true;
    }

    public final void enableSystemMode() {
        this.useSystemMode = true;
    }

    public final void setSessionValue(String value) {
        this.sessionValue = value;
    }

    public final void setDayValue(String value) {
        this.dayValue = value;
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure. Every value checked
     * before that failure has already been handed to PayWallConfigSetter. The paywall activity is
     * started only when every check passes.
     */
    public final void launch(String subscriptionType) {

        // Required text is checked by length only, so a string of spaces passes.
        if (tvMainTitle.length() == 0)
            throw new IllegalArgumentException("Cannot resolve symbol `setMainTitle()`");
        PayWallConfigSetter.setMainTitle(tvMainTitle);
        if (tvSubTitle.length() == 0)
            throw new IllegalArgumentException("Cannot resolve symbol `setSubTitle()`");
        PayWallConfigSetter.setSubTitle(tvSubTitle);
        if (subscriptionNote.length() == 0)
            throw new IllegalArgumentException("Cannot resolve symbol `setSubscriptionNote()`");
        PayWallConfigSetter.setSubscriptionNote(subscriptionNote);
        if (privacyPolicyUrl.length() == 0)
            throw new IllegalArgumentException("Cannot resolve symbol `setPrivacyPolicyUrl()`");
        PayWallConfigSetter.setPrivacyPolicyUrl(privacyPolicyUrl);
        if (termsUrl.length() == 0)
            throw new IllegalArgumentException("Cannot resolve symbol `setPrivacyPolicyUrl()`");
        PayWallConfigSetter.setTermsUrl(termsUrl);
        if (diamondPos.length() == 0)
            throw new IllegalArgumentException("Cannot resolve symbol `setDiamondPos()`");
        PayWallConfigSetter.setDiamondPos(diamondPos);

        if (diamondUrlLight.length() != 0 && diamondImageLight != 0) {
            PayWallConfigSetter.setDiamondUrlLight("");
        } else {
            PayWallConfigSetter.setDiamondUrlLight(diamondUrlLight);
            PayWallConfigSetter.setDiamondImageLight(diamondImageLight);
        }

        if (diamondUrlDark.length() != 0 && diamondImageDark != 0) {
            PayWallConfigSetter.setDiamondUrlDark("");
        } else {
            PayWallConfigSetter.setDiamondUrlDark(diamondUrlDark);
            PayWallConfigSetter.setDiamondImageDark(diamondImageDark);
        }

        // If either the URL or the image id is set, both are forwarded. Otherwise only an empty
        // URL is sent and the image setter is not called, so any image value set earlier in
        // PayWallConfigSetter is left as it was.
        if (backgroundUrlLight.length() > 0 || backgroundImageLight != 0) {
            PayWallConfigSetter.setBackgroundUrlLight(backgroundUrlLight);
            PayWallConfigSetter.setBackgroundImageLight(backgroundImageLight);
        } else {
            PayWallConfigSetter.setBackgroundUrlLight("");
        }
        if (backgroundUrlDark.length() > 0 || backgroundImageDark != 0) {
            PayWallConfigSetter.setBackgroundUrlDark(backgroundUrlDark);
            PayWallConfigSetter.setBackgroundImageDark(backgroundImageDark);
        } else {
            PayWallConfigSetter.setBackgroundUrlDark("");
        }

        // Optional. A zero id skips the call instead of overwriting the stored value.
        if (noInternetImageLight != 0) PayWallConfigSetter.setNoInternetImageLight(noInternetImageLight);
        if (noInternetImageDark != 0) PayWallConfigSetter.setNoInternetImageDark(noInternetImageDark);

        // Each light colour below is mandatory and must be non-zero. The dark fallbacks further
        // down depend on these already having been checked.
        if (titleColorLight != 0) {
            PayWallConfigSetter.setTitleColorLight(titleColorLight);
        } else {
            throw new IllegalArgumentException("Cannot resolve symbol `setTitleColorLight()`");
        }
        if (subTitleColorLight != 0) {
            PayWallConfigSetter.setSubTitleColorLight(subTitleColorLight);
        } else {
            throw new IllegalArgumentException("Cannot resolve symbol `setSubTitleColorLight()`");
        }
        if (statusBarColorLight != 0) {
            PayWallConfigSetter.setStatusBarColorLight(statusBarColorLight);
        } else {
            throw new IllegalArgumentException("Cannot resolve symbol `setStatusBarColorLight()`");
        }
        if (backgroundColorLight != 0) {
            PayWallConfigSetter.setBackgroundColorLight(backgroundColorLight);
        } else {
            throw new IllegalArgumentException("Cannot resolve symbol `setBackgroundColorLight()`");
        }

        if (normalFontColorLight != 0) {
            PayWallConfigSetter.setFontColorNormalLight(normalFontColorLight);
        } else {
            throw new IllegalArgumentException("Cannot resolve symbol `settNormalFontColorLight()`");
        }
        if (offerFontColorLight != 0) {
            PayWallConfigSetter.setFontColorOfferLight(offerFontColorLight);
        } else {
            throw new IllegalArgumentException("Cannot resolve symbol `setOfferFontColorLight()`");
        }
        if (fontColorDefaultLight != 0) {
            PayWallConfigSetter.setFontColorDefaultLight(fontColorDefaultLight);
        } else {
            throw new IllegalArgumentException("Cannot resolve symbol `setFontColorDefaultLight()`");
        }

        if (sliderTitleColorLight != 0) {
            PayWallConfigSetter.setSliderTitleColorLight(sliderTitleColorLight);
        } else {
            throw new IllegalArgumentException("Cannot resolve symbol `setSliderTitleColorLight()`");
        }
        if (sliderDescColorLight != 0) {
            PayWallConfigSetter.setSliderDescColorLight(sliderDescColorLight);
        } else {
            throw new IllegalArgumentException("Cannot resolve symbol `setSliderDescColorLight()`");
        }
        if (buttonColorLight != 0) {
            PayWallConfigSetter.setButtonColorLight(buttonColorLight);
        } else {
            throw new IllegalArgumentException("Cannot resolve symbol `setButtonColorLight()`");
        }
        if (buttonTextColorLight != 0) {
            PayWallConfigSetter.setButtonTextColorLight(buttonTextColorLight);
        } else Color.parseColor("#1E3354");


        // Dark colours fall back to their light counterparts when unset
        PayWallConfigSetter.setTitleColorDark(titleColorDark == 0 ? titleColorLight : titleColorDark);

        // Example: if subTitleColorDark is 0 and subTitleColorLight is 0xFF112233, the dark
        // subtitle colour sent is 0xFF112233. If a dark value is set, it is used unchanged.
        PayWallConfigSetter.setSubTitleColorDark(subTitleColorDark == 0 ? subTitleColorLight : subTitleColorDark);
        PayWallConfigSetter.setStatusBarColorDark(statusBarColorDark == 0 ? statusBarColorLight : statusBarColorDark);
        PayWallConfigSetter.setBackgroundColorDark(backgroundColorDark == 0 ? backgroundColorLight : backgroundColorDark);

        PayWallConfigSetter.setFontColorNormalDark(normalFontColorDark == 0 ? normalFontColorLight : normalFontColorDark);
        PayWallConfigSetter.setFontColorOfferDark(offerFontColorDark == 0 ? offerFontColorLight : offerFontColorDark);
        PayWallConfigSetter.setFontColorDefaultDark(fontColorDefaultDark == 0 ? fontColorDefaultLight : fontColorDefaultDark);
        PayWallConfigSetter.setSliderTitleColorDark(sliderTitleColorDark == 0 ? sliderTitleColorLight : sliderTitleColorDark);
        PayWallConfigSetter.setSliderDescColorDark(sliderDescColorDark == 0 ? sliderDescColorLight : sliderDescColorDark);
        PayWallConfigSetter.setButtonColorDark(buttonColorDark == 0 ? buttonColorLight : buttonColorDark);

        // Unlike the other light colours, buttonTextColorLight is not enforced above. So if both
        // button text colours are unset, the value sent here is 0.
        PayWallConfigSetter.setButtonTextColorDark(buttonTextColorDark == 0 ? buttonTextColorLight : buttonTextColorDark);

        // Both JSON strings are required and are checked only for being non-empty.
        if (jsonSubscriptionPlan.length() == 0)
            throw new IllegalArgumentException("Cannot resolve symbol `setJsonSubscriptionPlan()`");
        PayWallConfigSetter.setJsonSubscriptionPlan(jsonSubscriptionPlan);
        if (jsonSliderData.length() == 0)
            throw new IllegalArgumentException("Cannot resolve symbol `setJsonSliderData()`");
        PayWallConfigSetter.setJsonSliderData(jsonSliderData);
        // Every callback from here on is mandatory, and a null callback throws before the activity
        // can start.
        if (eventListener != null) PayWallConfigSetter.setEventListener(eventListener);
        else
            throw new IllegalArgumentException("Cannot resolve symbol `setEventListener()`");

        if (notificationCallBack != null) PayWallConfigSetter.setNotificationCallback(notificationCallBack);
        else
            throw new IllegalArgumentException("Cannot resolve symbol `setNotificationCallBack()`");

        if (destroyCallBack != null) PayWallConfigSetter.setDestroyCallBack(destroyCallBack);
        else
            throw new IllegalArgumentException("Cannot resolve symbol `setDestroyCallBack()`");

        if (splashDestroyCallback != null) PayWallConfigSetter.setSplashDestroyCallback(splashDestroyCallback);
        else
            throw new IllegalArgumentException("Cannot resolve symbol `splashDestroyCallback()`");

        // The boolean flags are forwarded as they are, with false as the default when they were
        // never set.
        PayWallConfigSetter.setFinishOnCancel(finishOnCancel);

        PayWallConfigSetter.setUseDarkMode(useDarkMode);
        PayWallConfigSetter.setUseSystemMode(useSystemMode);
        PayWallConfigSetter.setSystemFont(setSystemFont);

        // Not checked, so empty strings are sent when these values were never set.
        PayWallConfigSetter.setDayValue(dayValue);
        PayWallConfigSetter.setSessionValue(sessionValue);

        // If StringUtils.trim of the argument has length zero, an empty string is stored.
        // Otherwise the argument is stored as given, not in its trimmed form. For example, "  "
        // becomes "" and " gold " stays " gold ".
        if (StringUtils.trim(subscriptionType).toString().length() <= 0)
            subscriptionType = "";
        PayWallConfigSetter.setSubscriptionType(subscriptionType);

        // Both image loaders are checked after the subscription type has already been pushed, so a
        // missing loader still leaves that earlier state written.
        if (simpleImageLoader != null) PayWallConfigSetter.setSimpleImageLoader(simpleImageLoader);
        else
            throw new IllegalArgumentException("Cannot resolve symbol `setSimpleImageLoader()`");
        if (sliderImageLoader != null) PayWallConfigSetter.setSliderImageLoader(sliderImageLoader);
        else
            throw new IllegalArgumentException("Cannot resolve symbol `setSliderImageLoader()`");

        // This is the last required check. The activity is started only if it passes.
        if (loadDataIfInternetWasGoneForStart != null) {
            PayWallConfigSetter.setLoadDataIfInternetWasGoneFromStart(loadDataIfInternetWasGoneForStart);
        } else
            throw new IllegalArgumentException("Cannot resolve symbol 'setLoadDataIfInternetWasGoneForStart'");

        // Reached only when every required value passed its check. The NEW_TASK flag is added to
        // the Intent before it is started from the stored context.
        mContext.startActivity(new Intent(mContext, PayWallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
