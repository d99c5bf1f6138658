/*
 * Gives code that has no screen the ad-free and logging flags, reading them from AdConfig on each
 * call.
 */
package sms.app.messages.app.message.box.message.me.common;

import sms.app.messages.app.message.box.message.me.config.AdConfig;

/**
 * Process-wide view of the ad library's state that the Application reads before any screen
 * exists: whether the user is ad free and whether library logging is on.
 */
public final class CommonDataUtils {
    /**
     * getInstance returns this one shared object; both flags are static and no state is kept here.
     */
    private static final CommonDataUtils INSTANCE = new CommonDataUtils();

    private CommonDataUtils() {
    }

    public static CommonDataUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The ad-free flag of the ad module: the stored purchase state published by AdsPolicyChecker,
     * or the ad-free plan set through AdModuleController.
     */
    public static boolean isAdFree() {
        return AdConfig.isAdFree();
    }

    /**
     * Whether the ad library writes its error log lines.
     */
    public static boolean isLogEnabled() {
        return AdConfig.isLogEnabled();
    }
}
