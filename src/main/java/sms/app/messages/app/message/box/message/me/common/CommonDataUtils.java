package sms.app.messages.app.message.box.message.me.common;

import sms.app.messages.app.message.box.message.me.adconfig.AdConfig;

/**
 * Process-wide view of the ad library's state that the Application reads before any screen
 * exists: whether the user is ad free and whether library logging is on.
 */
public final class CommonDataUtils {
    private static final CommonDataUtils INSTANCE = new CommonDataUtils();

    private CommonDataUtils() {
    }

    public static CommonDataUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The ad-free flag as last published by AdsPolicyChecker (stored purchase state).
     */
    public static boolean isAdFree() {
        return AdConfig.isIsAdFree();
    }

    /**
     * Library errors are logged only outside production mode.
     */
    public static boolean isLogEnabled() {
        return !AdConfig.isProductionMode();
    }
}
