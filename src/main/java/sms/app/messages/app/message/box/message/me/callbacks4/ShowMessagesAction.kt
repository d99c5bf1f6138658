/*
 * Runs one bulk action on a list of selected conversations when invoked as a no-argument callback,
 * with the action chosen by switchIndex. Indexes 0 and 1 block, 2 and 3 archive through two
 * different HomeActivity helpers, 4 restores, and any other value deletes. Only index 0 checks
 * connectivity and remote config, and may route the block through showInterstitial. A null list
 * becomes an empty ArrayList before blocking, but is passed unchanged to the archive, restore and
 * delete helpers.
 */
package sms.app.messages.app.message.box.message.me.callbacks4

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import sms.app.messages.app.message.box.message.me.ads3.showInterstitial
import sms.app.messages.app.message.box.message.me.utils.AppUtils
import sms.app.messages.app.message.box.message.me.ads4.getScreenName
import sms.app.messages.app.message.box.message.me.config.RemoteConfig
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

class ShowMessagesAction(
    val activity: HomeActivity,
    val list: ArrayList<*>?,
    val switchIndex: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (switchIndex) {
            0 -> {
                // isConnected stays false when getNetworkCapabilities returns null, for example
                // with no active network. Only NET_CAPABILITY_VALIDATED counts, so a network that
                // is present but not validated is treated as offline.
                var isConnected = false
                val states: NetworkCapabilities? =
                    (activity.getSystemService("connectivity") as ConnectivityManager).run {
                        getNetworkCapabilities(activeNetwork)
                    }
                if (states != null) {
                    isConnected = states.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }

                // With a validated connection the conversations are blocked through the interstitial flow
                if (isConnected && !AppUtils.isHomeReady(activity) && RemoteConfig.getBoolean("enable_block_dialog_ok_interstitial")) {
                    val screenName = getScreenName(activity)
                    ConversationInfoCompanion.initialize()
                    // The block is deferred into the checkedIds lambda, so it runs only if and
                    // when showInterstitial invokes it.
                    showInterstitial(
                        activity,
                        screenName,
                        checkedIds = {
                            activity.blockConversations(list ?: arrayListOf<Any?>())
                        },
                    )
                } else {
                    // Reached when offline, when AppUtils.isHomeReady is true, or when the remote
                    // flag is off.
                    activity.blockConversations(list ?: arrayListOf<Any?>())
                }

            }
            1 -> {
                activity.blockConversations(list ?: arrayListOf<Any?>())
            }
            2 -> {
                HomeActivity.archiveSelected(activity, list)
            }
            3 -> {
                HomeActivity.archiveSelectedConversations(activity, list)
            }
            4 -> {
                HomeActivity.restoreSelectedConversations(activity, list)
            }
            else -> {
                // Every index outside 0 to 4, including negatives, falls through to delete.
                HomeActivity.deleteSelectedConversations(activity, list)

            }
        }
    }
}
