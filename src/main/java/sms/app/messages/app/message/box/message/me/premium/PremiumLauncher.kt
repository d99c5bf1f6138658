/*
 * Thin wrapper over PremiumAdHelper.showPremiumDialog that filters the Boolean it reports.
 */
package sms.app.messages.app.message.box.message.me.premium

import android.app.Activity

/**
 * Entry point for pro features: shows the premium dialog of [PremiumAdHelper] (remote config
 * "premium_dialog"), where the feature is unlocked through the paywall or a rewarded ad.
 * [onUnlocked] runs only once the feature is unlocked (pro user or ad watched).
 */
object PremiumLauncher {

    @JvmStatic
    fun launch(activity: Activity, placement: String, featureName: String, onUnlocked: (Boolean) -> Any?) {
        // A false result stops here, so onUnlocked only ever receives true, and its return value
        // is ignored.
        PremiumAdHelper.showPremiumDialog(activity, placement, featureName) { unlocked ->
            if (unlocked) {
                onUnlocked(true)
            }
        }
    }
}
