/*
 * Runs one step of a block or unblock flow for the selected conversations from the conversation
 * info screen, choosing the step by caseId. Cases 0 and 2 log an analytics event. Then, when the
 * network is validated and ads are not disabled, they show an interstitial and pass a new instance
 * of this class, with caseId 3 or 4, as its final argument. Otherwise they launch a coroutine job
 * straight away. Cases 1, 3 and any other value act at once, with no network or ad check.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import sms.app.messages.app.message.box.message.me.ads3.showInterstitial
import sms.app.messages.app.message.box.message.me.ads4.getScreenName
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.background.BackgroundScope as AppCoroutineScope
import sms.app.messages.app.message.box.message.me.config.RemoteConfig
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion

/**
 * Implements () -> Unit so that an instance can be handed on as a plain callback, as cases 0 and 2
 * do with a copy carrying the same activity and ids.
 */
class ConversationInfoAction(
    val activity: ConversationInfoActivity,
    val selectedConvIds: List<*>,
    val caseId : Int
) : () -> Unit
{

        override fun invoke() {
            when (caseId) {
                0 -> {

                    Analytics.logEvent(null, "conver_info_block")

                    val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // When there is no active network this yields null, and the null check below
                    // then sends control to the direct-launch branch.
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    // With a validated connection and ads enabled, the interstitial runs first and case 3 continues afterwards
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && !AdsPolicyChecker(activity).isAdFree()){
                        val screenName = activity.getScreenName()
                        ConversationInfoCompanion.prepareInterstitial()
                        // The instance passed here differs from this one only in caseId, 3 instead
                        // of 0, so the block work is left to that instance's invoke.
                        activity.showInterstitial(screenName, null, false, RemoteConfig.getBoolean("enable_block_dialog_ok_interstitial"), false, ConversationInfoAction(activity, selectedConvIds, 3) )
                    }else{
                        // This branch is taken when offline, on an unvalidated network or when
                        // ad-free, and it launches ConversationUnselectJob on the app-wide scope
                        // right away.
                        CoroutineLauncher.launch(AppCoroutineScope.get(), null, ConversationUnselectJob(activity, selectedConvIds, null), 3)
                    }



                }

                1 -> {
                    // Deletion logs no event and shows no interstitial; the selected ids go
                    // straight to the activity.
                    activity.deleteSelectedConversations(selectedConvIds)
                }

                2 -> {

                    Analytics.logEvent(null, "conver_info_unblock")

                    val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    // With a validated connection and ads enabled, the interstitial runs first and case 4 continues afterwards
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && !AdsPolicyChecker(activity).isAdFree()){
                        val screenName = activity.getScreenName()
                        ConversationInfoCompanion.prepareInterstitial()
                        activity.showInterstitial(screenName, null, false, RemoteConfig.getBoolean("enable_block_dialog_ok_interstitial"), false, ConversationInfoAction(activity, selectedConvIds, 4) )
                    }else{
                        // This branch is taken without an interstitial and launches
                        // ConversationLoadCoroutine immediately.
                        CoroutineLauncher.launch(AppCoroutineScope.get(), null, ConversationLoadCoroutine(activity, selectedConvIds, null), 3)
                    }
                }

                3 -> {
                    // caseId 3 is the value that case 0 passes to the interstitial.
                    CoroutineLauncher.launch(AppCoroutineScope.get(), null, ConversationSelectJob(activity, selectedConvIds, null), 3)
                }

                else -> {
                    // This branch handles caseId 4, the value case 2 passes to the interstitial,
                    // along with any other value not matched above.
                    CoroutineLauncher.launch(AppCoroutineScope.get(), null, ConversationDeselectJob(activity, selectedConvIds, null), 3)
                }
            }
        }
    }
