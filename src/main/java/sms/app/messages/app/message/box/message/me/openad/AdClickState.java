/*
 * Holds static switches that decide when an app-open ad may be shown: a general gate, a gate that
 * other ads close while they are on screen, a show-any-time flag, a system-dialog and share
 * prevention flag, an onResume enable flag, a list of activity classes, and a six-argument event
 * callback. setState, setEnabled and setAdClosed all write the same canShowOpenAdAfterAd flag, so
 * the ad type that reported last decides its value. Four of the setters write a log line under the
 * tag "firebaseEvents", and only when wantToShowLogOfOpenAd is true and
 * AdConfig.isProductionMode() returns true.
 */
package sms.app.messages.app.message.box.message.me.openad;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

import sms.app.messages.app.message.box.message.me.adconfig.FirebaseLogger;
import sms.app.messages.app.message.box.message.me.config.AdConfig;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdClickState {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Defaults to false, so none of the setters log until setWantToShowLogOfOpenAd(true) is
     * called.
     */
    private static boolean wantToShowLogOfOpenAd;
    private static boolean canShowOpenAd = true;
    private static boolean canShowOpenAdAfterAd = true;
    private static boolean showOpenAdAnyTime = false;
    private static boolean preventOpenAdForSystemDialogAndShare = false;
    private static boolean openAdEnableInOnResume = true;

    /**
     * Starts empty. The getter returns this live list, so callers can add activity classes
     * directly, while the setter swaps in a different list object.
     */
    private static ArrayList<Class<?>> preventedActivityList = (ArrayList)new ArrayList();

    /**
     * Default callback FirebaseLogger(1); its arguments are String, String, Activity, String,
     * String, String.
     */
    private static Function6<? super String, ? super String,
            ? super Activity, ? super String,
            ? super String, ? super String, Unit> openAdEventCallback
            = (Function6) new FirebaseLogger(1);

    /**
     * Null is rejected, so getOpenAdEventCallback always returns a callback.
     */
    public static void setOpenAdEventCallback(Function6<? super String, ? super String,
            ? super Activity, ? super String,
            ? super String, ? super String, Unit> function6) {
        Intrinsics.checkNotNullParameter(function6, "<set-?>");
        AdClickState.openAdEventCallback = function6;
    }



    public static boolean isCanShowOpenAd() {
        return canShowOpenAd;
    }

    public static boolean isOpenAdEnableInOnResume() {
        return openAdEnableInOnResume;
    }

    public static boolean isPreventOpenAdForSystemDialogAndShare() {
        return preventOpenAdForSystemDialogAndShare;
    }

    public static boolean isShowOpenAdAnyTime() {
        return showOpenAdAnyTime;
    }

    public static boolean isWantToShowLogOfOpenAd() {
        return wantToShowLogOfOpenAd;
    }

    public static Function6<? super String, ? super String,
            ? super Activity, ? super String,
            ? super String, ? super String, Unit> getOpenAdEventCallback() {
        return openAdEventCallback;
    }

    public static boolean isCanShowOpenAdAfterAd() {
        return canShowOpenAdAfterAd;
    }

    public static ArrayList<Class<?>> getPreventedActivityList() {
        return preventedActivityList;
    }

    /**
     * The one field written by setState, setEnabled and setAdClosed. It starts true, so an open ad
     * is allowed until some ad reports that it is open.
     */
    public static void setCanShowOpenAdAfterAd(boolean canShowOpenAdAfterAd1) {
        canShowOpenAdAfterAd = canShowOpenAdAfterAd1;
    }

    /**
     * Banner listeners report with this whether no other ad is open (false while a clicked banner
     * has taken the user away, true once it is closed); an open ad may follow only then.
     */
    public static void setState(boolean noOtherAdOpen) {
        // The flag is shared, so an interstitial closing (setEnabled(true)) reopens the gate even
        // while a clicked banner has set it to false.
        setCanShowOpenAdAfterAd(noOtherAdOpen);
    }

    /** Full-screen listeners: false while an interstitial is on screen, true once it is gone. */
    public static void setEnabled(boolean noOtherAdOpen) {
        setCanShowOpenAdAfterAd(noOtherAdOpen);
    }

    /** Rewarded listeners: true once the rewarded ad is closed or failed, false while it shows. */
    public static void setAdClosed(boolean closed) {
        setCanShowOpenAdAfterAd(closed);
    }

    /**
     * The value is stored before the log check, so logging never affects the gate; the log line
     * shows the value just stored.
     */
    public static void setCanShowOpenAd(boolean canShowOpenAd1) {
        canShowOpenAd = canShowOpenAd1;
        if (wantToShowLogOfOpenAd){
            String message = "appopen setCanShowOpenAd: "+canShowOpenAd1;
            Intrinsics.checkNotNullParameter(message, "message");
            if (AdConfig.isProductionMode()) {
                Log.i("firebaseEvents", message);
            }
        }
    }

    /**
     * Stores first and then logs under the same two conditions as setCanShowOpenAd.
     */
    public static void setOpenAdEnableInOnResume(boolean openAdEnableInOnResume1) {
        openAdEnableInOnResume = openAdEnableInOnResume1;
        if (wantToShowLogOfOpenAd) {
            String message = "appopen setOpenAdEnableInOnResume: " + openAdEnableInOnResume1;
            Intrinsics.checkNotNullParameter(message, "message");
            if (AdConfig.isProductionMode()) {
                Log.i("firebaseEvents", message);
            }
        }
    }

    public static void setPreventOpenAdForSystemDialogAndShare(boolean preventOpenAdForSystemDialogAndShare1) {
        preventOpenAdForSystemDialogAndShare = preventOpenAdForSystemDialogAndShare1;
        if (wantToShowLogOfOpenAd) {
            String message = "appopen setPreventOpenAdForSystemDialogAndShare: " + preventOpenAdForSystemDialogAndShare1;
            Intrinsics.checkNotNullParameter(message, "message");
            if (AdConfig.isProductionMode()) {
                Log.i("firebaseEvents", message);
            }
        }
    }

    /**
     * Rejects null, so getPreventedActivityList never returns null.
     */
    public static void setPreventedActivityList(ArrayList<Class<?>> activityList) {
        Intrinsics.checkNotNullParameter(activityList, "activityList");
        preventedActivityList = activityList;
    }

    /**
     * Same store-then-log pattern; for example, true is stored and then "appopen
     * setShowOpenAdAnyTime: true" is logged only if logging and production mode are both on.
     */
    public static void setShowOpenAdAnyTime(boolean showOpenAdAnyTime1) {
        showOpenAdAnyTime = showOpenAdAnyTime1;
        if (wantToShowLogOfOpenAd) {
            String message = "appopen setShowOpenAdAnyTime: " + showOpenAdAnyTime1;
            Intrinsics.checkNotNullParameter(message, "message");
            if (AdConfig.isProductionMode()) {
                Log.i("firebaseEvents", message);
            }
        }
    }

    /**
     * Logs only when the flag is being turned on, so switching logging off produces no log line.
     */
    public static void setWantToShowLogOfOpenAd(boolean wantToShowLogOfOpenAd1) {
        wantToShowLogOfOpenAd = wantToShowLogOfOpenAd1;
        if (wantToShowLogOfOpenAd1){
            String message = "appopen setWantToShowLogOfOpenAd: "+ wantToShowLogOfOpenAd1;
            Intrinsics.checkNotNullParameter(message, "message");
            if (AdConfig.isProductionMode()) {
                Log.i("firebaseEvents", message);
            }
        }
    }
}
