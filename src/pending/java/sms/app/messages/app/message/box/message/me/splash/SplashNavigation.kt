/*
 * Chooses the splash screen's next step from mode. For mode 0 it picks the home, set-as-default or
 * language screen. The same decision tree appears twice: online it goes through
 * ActivityNavigator.navigate tagged "splash", and offline it calls startActivity directly and then
 * finishes the splash. Routing depends on the migratedUser and for_first_time preference keys, on
 * whether the app is the default SMS app, and on the splash_lang_checked flag.
 */
package sms.app.messages.app.message.box.message.me.splash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity

/**
 * Mode 0 routes from the splash screen to the next screen, modes 3 to 5
 * continue the splash flow, every other mode closes the splash screen.
 */
class SplashNavigation(
    private val activity: SplashActivity,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                // The device counts as connected only when the active network reports
                // NET_CAPABILITY_VALIDATED. A null network or null capabilities yields null from
                // the safe call, and comparing that with true gives false.
                val isInternetConnected =
                    capabilities?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    ) == true
                // The online branch leaves navigation to ActivityNavigator.navigate and, unlike
                // the offline branch, does not call finish here.
                if (isInternetConnected) {
                    // Migrated users never see the language screen. They go home if for_first_time
                    // exists or the app is already the default SMS app, and otherwise they go to
                    // set-as-default.
                    if (activity.preferences().contains("migratedUser")) {
                        if (activity.preferences()
                                .contains("for_first_time")
                            || activity.getPermissionManager()
                                .isDefaultSmsApp()
                        ) {
                            ActivityNavigator.navigate(
                                activity,
                                "splash",
                                true,
                                HomeActivity::class.java
                            )
                        } else {
                            ActivityNavigator.navigate(
                                activity,
                                "splash",
                                true,
                                SetAsDefaultScreenActivity::class.java
                            )
                        }
                    } else if (activity.getPermissionManager().isDefaultSmsApp()) {
                        // Non-migrated users who are already the default SMS app see the language
                        // screen until splash_lang_checked is true. The default value false means
                        // a missing key also leads to the language screen.
                        if (activity.preferences().getBoolean("splash_lang_checked", false)) {
                            ActivityNavigator.navigate(
                                activity,
                                "splash",
                                true,
                                HomeActivity::class.java
                            )
                        } else {
                            ActivityNavigator.navigate(
                                activity,
                                "splash",
                                true,
                                AppLanguageActivity::class.java
                            )
                        }
                    } else {

                        // Non-migrated users who are not the default SMS app always go to
                        // set-as-default first.
                        ActivityNavigator.navigate(
                            activity,
                            "splash",
                            true,
                            SetAsDefaultScreenActivity::class.java
                        )
                    }
                } else {
                    // The offline branch repeats the online decisions exactly, but opens screens
                    // with plain intents.
                    if (activity.preferences().contains("migratedUser")) {
                        if (activity.preferences()
                                .contains("for_first_time")
                            || activity.getPermissionManager()
                                .isDefaultSmsApp()
                        ) {
                            activity.startActivity(Intent(activity, HomeActivity::class.java))
                        } else {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    SetAsDefaultScreenActivity::class.java
                                )
                            )
                        }
                    } else if (activity.getPermissionManager().isDefaultSmsApp()) {
                        if (activity.preferences().getBoolean("splash_lang_checked", false)) {
                            activity.startActivity(Intent(activity, HomeActivity::class.java))
                        } else {
                            // This offline route to the language screen adds comeFrom=from_splash,
                            // while the online route above passes no extra from this class.
                            activity.startActivity(
                                Intent(
                                    activity,
                                    AppLanguageActivity::class.java
                                ).putExtra("comeFrom", "from_splash")
                            )
                        }
                    } else {
                        activity.startActivity(Intent(activity, SetAsDefaultScreenActivity::class.java))
                    }
                    // Finishes the splash after whichever offline screen was started, removing it
                    // from the back stack.
                    activity.finish()
                }
            }
            // Modes 1 and 2 behave the same as an unknown mode, and 3 to 5 share one handler.
            1 -> activity.finish()
            2 -> activity.finish()
            3 -> activity.proceedFromSplash()
            4 -> activity.proceedFromSplash()
            5 -> activity.proceedFromSplash()
            else -> activity.finish()
        }
    }
}
