/*
 * Resolves the back ad ids for app-open, banner, interstitial and native ads. Each getter reads
 * its key from ConfigStore first and falls back to a bundled string resource. All four follow the
 * same steps and log the chosen id under the AD_ID tag before returning it.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.config.ConfigStore;
import sms.app.messages.app.message.box.message.me.logging.AppLog;

public abstract class AdIdProvider {
    private static final boolean isDevelopmentMode = true;

    public static String getAppOpenBackAdId(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        String string;
        // A config value equal to the empty string counts as unset, so the resource default takes
        // over; ConfigStore is read a second time to fetch the value that passed the check.
        if (!NullChecks.areEqual(ConfigStore.getString("back_adid_app_open"), "")) {
            string = ConfigStore.getString("back_adid_app_open");
        } else {
            string = context.getString(R.string.back_adid_app_open);
            NullChecks.checkNotNull(string);
        }
        // The resolved id is logged on every call, whichever source it came from.
        AppLog.log("AD_ID", "getAdmobAppOpenBack: appopen back ad Id : ".concat(string));
        return string;
    }

    /**
     * Resolves the same way with key back_adid_banner and resource R.string.back_adid_banner.
     */
    public static String getBannerBackAdId(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        String string;
        if (!NullChecks.areEqual(ConfigStore.getString("back_adid_banner"), "")) {
            string = ConfigStore.getString("back_adid_banner");
        } else {
            string = context.getString(R.string.back_adid_banner);
            NullChecks.checkNotNull(string);
        }
        AppLog.log("AD_ID", "getAdmobBannerBack: banner back ad Id : ".concat(string));
        return string;
    }

    /**
     * Resolves the same way with key back_adid_interstitial and its matching string resource.
     */
    public static String getInterstitialBackAdId(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        String string;
        if (!NullChecks.areEqual(ConfigStore.getString("back_adid_interstitial"), "")) {
            string = ConfigStore.getString("back_adid_interstitial");
        } else {
            string = context.getString(R.string.back_adid_interstitial);
            NullChecks.checkNotNull(string);
        }
        AppLog.log("AD_ID", "getAdmobInterstitialBack: Interstitial back ad Id : ".concat(string));
        return string;
    }

    /**
     * Resolves the same way with key back_adid_native and its matching string resource.
     */
    public static String getNativeBackAdId(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        String string;
        if (!NullChecks.areEqual(ConfigStore.getString("back_adid_native"), "")) {
            string = ConfigStore.getString("back_adid_native");
        } else {
            string = context.getString(R.string.back_adid_native);
            NullChecks.checkNotNull(string);
        }
        AppLog.log("AD_ID", "getAdmobNativeBack: Native back ad Id : ".concat(string));
        return string;
    }
}
