/*
 * Routes a back press to per-screen behaviour chosen by an integer id fixed at construction. The
 * screen object is held untyped and cast inside each branch. Ten branches share one pattern: when
 * isPremiumUser() is false and, in all but one of them, the device has validated internet, they
 * show an interstitial with a per-screen listener and a remote-config force flag; otherwise they
 * finish or open HomeActivity. The other branches adjust UI state, return a result, or pick the
 * next screen from stored preferences, and the private connectivity check at the bottom feeds the
 * network conditions.
 */
package sms.app.messages.app.message.box.message.me.backpress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import com.example.demoapp.caller.activity.CallEndActivity
import com.example.demoapp.caller.activity.CallerSettingActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads3.showInterstitial
import sms.app.messages.app.message.box.message.me.ads4.getScreenName
import sms.app.messages.app.message.box.message.me.ads4.isHomeActivityRunning
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.callbacks5.ContactActionFunction0
import sms.app.messages.app.message.box.message.me.callback.BackPressedCallback
import sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback
import sms.app.messages.app.message.box.message.me.config.RemoteConfig
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.activity.BlockingAction
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimDismissListener
import sms.app.messages.app.message.box.message.me.swipe.SwipeDismissListener
import sms.app.messages.app.message.box.message.me.backup3.AppDismissListener
import sms.app.messages.app.message.box.message.me.schedule2.ScheduleAction
import sms.app.messages.app.message.box.message.me.settings.SettingsLambda as SettingsDismissListener
import sms.app.messages.app.message.box.message.me.starred.ui.StarredCallback
import sms.app.messages.app.message.box.message.me.thememode.ui.ThemeModeAction
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity

// Back-press handling shared by many screens; actionId selects which screen's behaviour runs.
class BackPressHandler : BackPressedCallback {
    /**
     * Typed as Any so one class can serve every screen; each branch casts it to the class its id
     * expects, so an id paired with the wrong object throws ClassCastException on the first back
     * press.
     */
    val target: Any
    /**
     * Zero comes only from the FragmentManager constructor; 1 to 21 select specific screens, and
     * any other value, negative or above 21, falls to the ThemeModeActivity branch.
     */
    val actionId: Int

    /**
     * Fixes the id at 0 so the back press pops the fragment back stack; this path passes false to
     * the base constructor, while the Activity path passes true.
     */
    constructor(activity: FragmentManager) : super(false) {
        actionId = 0
        target = activity
    }

    /**
     * The caller must choose an id whose branch casts to this activity's class, e.g. 3 for
     * AboutActivity or 12 for ComposeActivity.
     */
    constructor(holder: Activity, actionId: Int) : super(true) {
        this.actionId = actionId
        target = holder
    }

    /**
     * Each branch either closes or redirects its screen or leaves it open; no branch calls a
     * superclass back-press method.
     */
    override fun handleBackPressed() {
        when (actionId) {
            // The Boolean result is discarded, so with an empty back stack this press changes
            // nothing.
            0 -> (target as FragmentManager).popBackStackImmediate()

            1 -> (target as CallEndActivity).let { a ->
                a.stopTimeUpdates()
                a.callerDataHelper.finishCallback?.invoke(a)
                ToastUtils.setToastShown(false)
                ToastUtils.setAdShown(false)
                a.finish()
            }

            2 -> (target as CallerSettingActivity).finish()
            3 -> (target as AboutActivity).finish()
            4 -> (target as BackupActivity).let { a ->
                when {
                    // While a sync runs, the press only shows a wait message and the screen stays
                    // open.
                    BackupActivity.isSyncRunning(a) -> {
                        ToastUtils.showToast(a, a.resources.getString(R.string.sync_progress_wait))
                    }

                    // All three checks must pass to show an ad; a stored open_from_reward_ad flag
                    // of true skips the ad and finishes directly.
                    !AdsPolicyChecker(a).isPremiumUser() && a.isNetworkConnected() && !a.getPrefs().getBoolean(
                        "open_from_reward_ad"
                    ) -> {
                        val screenName = getScreenName(a)
                        // Every interstitial branch calls ensureInitialized() immediately before
                        // showInterstitial().
                        ConversationInfoCompanion.ensureInitialized()
                        // This branch does not call finish() itself; closing the screen after the
                        // ad is left to showInterstitial and the listener passed as adState.
                        a.showInterstitial(
                            screenName,
                            adState = AppDismissListener(a, 3),
                            force = RemoteConfig.isEnabled("enable_backup_backpress_interstitial")
                        )
                    }

                    else -> a.finish()
                }
            }

            5 -> (target as BlockingActivity).let { a ->
                when {
                    // Blocking mode takes priority: the press shows the blocked content and
                    // neither an ad nor navigation happens.
                    BlockingActivity.isBlockingMode(a) -> a.showBlockedContent()
                    !AdsPolicyChecker(a).isPremiumUser() && a.isNetworkConnected() -> {
                        val screenName = getScreenName(a)
                        ConversationInfoCompanion.ensureInitialized()
                        a.showInterstitial(
                            screenName,
                            adState = BlockingAction(a, 2),
                            force = RemoteConfig.isEnabled("enable_block_backpress_interstitial")
                        )
                    }

                    else -> {
                        // When HomeActivity is not running, HomeActivity is started without
                        // finish(), so this screen stays in the back stack beneath it.
                        if (a.isHomeActivityRunning()) {
                            a.finish()
                        } else {
                            a.startActivity(Intent(a, HomeActivity::class.java))
                        }
                    }
                }
            }

            6 -> (target as MessagesBubbleActivity).let { a ->
                when {
                    // No path in this branch finishes the activity; the press only refreshes
                    // bubbles or resets state.
                    MessagesBubbleActivity.isBubbleActive(a) -> a.refreshBubbles()
                    else -> {
                        // The scheduleClick flag is cleared whenever bubbles are inactive, whether
                        // or not the emoji view was showing.
                        a.getPrefs().putBoolean("scheduleClick", false)
                        // Hides the emoji panel only when it is visible; otherwise the press has
                        // no visible effect.
                        if (a.binding.rlEmojiView.visibility == View.VISIBLE) {
                            a.binding.rlEmojiView.visibility = View.GONE
                        }
                    }
                }
            }

            7 -> (target as ContactActivity).let { a ->
                a.appPrefs.putBoolean("scheduleClick", false)
                // Network is checked before premium status here, the reverse of the other ad
                // branches; both must pass to show an ad.
                if (a.isNetworkConnected() && !AdsPolicyChecker(a).isPremiumUser()) {
                    val screenName = getScreenName(a)
                    ConversationInfoCompanion.ensureInitialized()
                    a.showInterstitial(
                        screenName,
                        adState = ContactActionFunction0(a, 5),
                        force = RemoteConfig.isEnabled("enable_contact_backpress_interstitial")
                    )
                } else {
                    a.finish()
                }
            }


            8 -> (target as ConversationInfoActivity).let { a ->
                val resultIntent = Intent().apply {
                    // The result carries the screen title under the "title" key so the launching
                    // screen can read it.
                    putExtra("title", ConversationInfoActivity.getScreenTitle())
                }
                // setResult runs before finish() so the result is delivered to the caller.
                a.setResult(Activity.RESULT_OK, resultIntent)
                // Resets the stored ad-loaded flag so it reads false after this screen closes.
                a.getPrefs().putBoolean("isConvInfoAdLoaded", false)
                a.finish()
            }

            9 -> (target as MMSMediaActivity).finish()
            10 -> (target as HomeActivity).let { a ->
                val drawerLayout = a.binding.drawerContent
                val isDrawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START)
                // Order sets priority: with the drawer open and selection active, the first press
                // only closes the drawer and a second press exits selection.
                when {
                    isDrawerOpen -> a.closeDrawer()

                    a.isSelectionToolbar() -> a.exitSelectionMode()

                    a.isArchiveMenu() -> {
                        // The nav adapter item is unchecked only when the list has laid out a view
                        // holder at position 0; a null adapter skips the call.
                        if (a.binding.contentBinding.list.findViewHolderForLayoutPosition(
                                0
                            ) != null
                        ) {
                            HomeActivity.getNavMenuAdapter(a)?.setItemChecked(0, false)
                        }
                        a.showSearchToolbar()
                    }

                    else -> a.handleBackPress()
                }

            }

            11 -> (target as AppLanguageActivity).let { a ->
                if (a.getComeFrom() == "from_splash") {
                    a.proceedFromSplash()
                } else {
                    // If HomeActivity is not running the screen just finishes; if it is,
                    // HomeActivity is started and then this screen finishes.
                    if (!a.isHomeActivityRunning()) {
                        a.finish()
                    } else {
                        a.startActivity(Intent(a, HomeActivity::class.java))
                        a.finish()
                    }
                }
            }

            // All compose back-press logic lives in the activity's own handleBackPress().
            12 -> (target as ComposeActivity).handleBackPress()

            13 -> (target as ScheduleActivity).let { a ->
                when {
                    // Same three-part gate as the backup branch, with the reward flag read from
                    // appPrefs instead of getPrefs().
                    !AdsPolicyChecker(a).isPremiumUser() && a.isNetworkConnected() && !a.appPrefs.getBoolean(
                        "open_from_reward_ad"
                    ) -> {
                        val screenName = getScreenName(a)
                        ConversationInfoCompanion.ensureInitialized()
                        a.showInterstitial(
                            screenName,
                            adState = ScheduleAction(a, 2),
                            force = RemoteConfig.isEnabled("enable_schedule_backpress_interstitial")
                        )
                    }

                    else -> a.finish()
                }
            }

            14 -> (target as SearchActivity).finish()
            15 -> (target as SettingsActivity).let { a ->
                when {
                    // Only premium status is checked, with no network test; for premium users the
                    // press finishes when HomeActivity is running or else starts it, leaving this
                    // screen open.
                    !AdsPolicyChecker(a).isPremiumUser() -> {
                        val screenName = getScreenName(a)
                        ConversationInfoCompanion.ensureInitialized()
                        a.showInterstitial(
                            screenName,
                            adState = SettingsDismissListener(a, 6),
                            force = RemoteConfig.isEnabled("enable_settings_backpress_interstitial")
                        )
                    }

                    // Checked only after the ad condition fails, so it decides navigation for
                    // premium users alone.
                    a.isHomeActivityRunning() -> a.finish()
                    else -> a.startActivity(Intent(a, HomeActivity::class.java))
                }
            }

            16 -> (target as DefaultSimActivity).let { a ->
                when {
                    !AdsPolicyChecker(a).isPremiumUser() && a.isNetworkConnected() -> {
                        val screenName = getScreenName(a)
                        ConversationInfoCompanion.ensureInitialized()
                        a.showInterstitial(
                            screenName,
                            adState = DefaultSimDismissListener(a, 4),
                            force = RemoteConfig.isEnabled("enable_set_default_sim_backpress_interstitial")
                        )
                    }

                    else -> a.finish()
                }
            }

            17 -> (target as NotificationSettingsActivity).let { a ->
                when {
                    // No ad is offered here; if HomeActivity is not running it is started and this
                    // screen is not finished.
                    a.isHomeActivityRunning() -> a.finish()
                    else -> a.startActivity(Intent(a, HomeActivity::class.java))
                }
            }

            18 -> (target as SwipeSettingsActivity).let { a ->
                when {
                    // Requires non-premium, validated internet and a false open_from_reward_ad
                    // flag before the ad shows.
                    !AdsPolicyChecker(a).isPremiumUser() && a.isNetworkConnected() && !a.getPrefs().getBoolean(
                        "open_from_reward_ad"
                    ) -> {
                        val screenName = getScreenName(a)
                        ConversationInfoCompanion.ensureInitialized()
                        a.showInterstitial(
                            screenName,
                            adState = SwipeDismissListener(a, 4),
                            force = RemoteConfig.isEnabled("enable_swipe_backpress_interstitial")
                        )
                    }

                    else -> a.finish()
                }
            }

            19 -> (target as WidgetActivity).let { a ->
                when {
                    // Same gate as the swipe settings branch, with its own remote-config key for
                    // the force flag.
                    !AdsPolicyChecker(a).isPremiumUser() && a.isNetworkConnected() && !a.getPrefs().getBoolean(
                        "open_from_reward_ad"
                    ) -> {
                        val screenName = getScreenName(a)
                        ConversationInfoCompanion.ensureInitialized()
                        a.showInterstitial(
                            screenName,
                            adState = AnimeCallback(a, 15),
                            force = RemoteConfig.isEnabled("enable_widget_backpress_interstitial")
                        )
                    }
                    else -> a.finish()
                }
            }

            20 -> (target as SetAsDefaultScreenActivity).let { a ->
                when (a.getPrefs().getInt("sessionCount")) {
                    0 -> a.startActivity(
                        Intent(a, AppLanguageActivity::class.java).putExtra(
                            "comeFrom", "from_splash"
                        )
                    )

                    else -> a.startActivity(Intent(a, HomeActivity::class.java))
                }
                // Runs after either start, so this screen leaves the back stack whichever way the
                // count went.
                a.finish()
            }

            21 -> (target as StarredActivity).let { a ->
                when {
                    // An ad needs both a non-premium user and validated internet; either failing
                    // finishes the screen.
                    !AdsPolicyChecker(a).isPremiumUser() && a.isNetworkConnected() -> {
                        val screenName = getScreenName(a)
                        ConversationInfoCompanion.ensureInitialized()
                        a.showInterstitial(
                            screenName,
                            adState = StarredCallback(a, 2),
                            force = RemoteConfig.isEnabled("enable_starred_backpress_interstitial")
                        )
                    }

                    else -> a.finish()
                }
            }

            else -> (target as ThemeModeActivity).let { a ->
                when {
                    // Reached for every actionId not listed above, so a ThemeModeActivity must be
                    // the target whenever the id falls outside 0 to 21.
                    !AdsPolicyChecker(a).isPremiumUser() && a.isNetworkConnected() -> {
                        val screenName = getScreenName(a)
                        ConversationInfoCompanion.ensureInitialized()
                        a.showInterstitial(
                            screenName,
                            adState = ThemeModeAction(a, 4),
                            force = RemoteConfig.isEnabled("enable_app_theme_backpress_interstitial")
                        )
                    }

                    else -> a.finish()
                }
            }
        }
    }
}

// True when the active network has validated internet access.
private fun Context.isNetworkConnected(): Boolean {
    // The cast holds because CONNECTIVITY_SERVICE yields a ConnectivityManager.
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, activeNetwork is null and getNetworkCapabilities returns null, which
    // the next check turns into false.
    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
    // Requires VALIDATED rather than mere connection, so a network without working internet access
    // counts as disconnected and the ad branches finish instead.
    return networkCapabilities != null &&
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}
