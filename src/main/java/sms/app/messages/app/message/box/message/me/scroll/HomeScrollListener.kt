/*
 * Implements one scroll listener whose behaviour is picked by the integer type, casting target to
 * the class that type expects. Type 0 forwards scroll offsets to a ScrollOffsetCallback. Type 1
 * shows the fast-scroll index while the user drags and hides it one second after scrolling stops.
 * Type 2 drives the home screen: scrolling toggles the bottom sheet and the scroll-up button, and
 * stopping triggers ad requests for the visible ad rows. If target does not match type, the first
 * cast throws a ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.scroll

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.callbacks4.HomeActivityAction
import sms.app.messages.app.message.box.message.me.callbacks4.HomeActivityRunnable
import sms.app.messages.app.message.box.message.me.adloader.AdLoader2
import sms.app.messages.app.message.box.message.me.ads4.getNativeAdConfig
import sms.app.messages.app.message.box.message.me.presenter.contact.scroller.IndexFastScrollRecyclerView
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

// type selects the behaviour: 0 reports scroll offsets, 1 drives the fast-scroll index, 2 handles the home list
class HomeScrollListener(private val target: Any, private val type: Int) : BaseScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            // Both offsets are absolute positions taken from the RecyclerView, not the dx and dy
            // deltas of this event.
            0 -> {
                (target as ScrollOffsetCallback).onOffsetChanged(
                    recyclerView.computeHorizontalScrollOffset(),
                    recyclerView.computeVerticalScrollOffset()
                )
            }

            // The fast-scroll index reacts only to state changes, handled in onScrollStateChanged.
            1 -> {}
            2 -> {
                // The thresholds are asymmetric: any downward delta reacts, but upward moves count
                // only below -10. Small upward jitter between -10 and 0 changes nothing.
                if (dy > 0) {
                    (target as HomeActivity).binding.drawerContentBinding.bottomSheet.state =
                        2
                    // target is a private val, so after the cast above it is smart-cast to
                    // HomeActivity and no second cast is needed.
                    target.binding.drawerContentBinding.ivScrollUp.visibility =
                        View.VISIBLE
                } else if (dy < -10) {
                    (target as HomeActivity).binding.drawerContentBinding.bottomSheet.state =
                        3
                    // The button is hidden only when item 0 is the first visible one. The cast
                    // throws if the layout manager is null or not a LinearLayoutManager.
                    target.binding.drawerContentBinding.ivScrollUp.visibility =
                        if ((target.binding.drawerContentBinding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) View.GONE else View.VISIBLE
                }
            }
            else -> {}
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (type) {
            0 -> {}
            1 -> {
                // Dragging cancels any pending hide, so the index stays visible for the whole
                // gesture.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    recyclerView.removeCallbacks((target as IndexFastScrollRecyclerView).hideRunnable)
                    this.target.scroller.isShowing = true
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Going idle hides the index after 1000 ms unless a new drag removes the
                    // runnable first.
                    recyclerView.postDelayed((target as IndexFastScrollRecyclerView).hideRunnable, 1000L)
                }
            }
            2 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Every idle event posts a new HomeActivityRunnable with code 6, which runs
                    // 2000 ms later.
                    Handler(Looper.getMainLooper()).postDelayed(
                        HomeActivityRunnable(target as HomeActivity, 6),
                        2000L
                    )
                    // The null check guards the LinearLayoutManager casts below.
                    if (target.binding.drawerContentBinding.recyclerView.layoutManager != null) {
                        val firstVisibleItem =
                            (target.binding.drawerContentBinding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val lastVisibleItem =
                            (target.binding.drawerContentBinding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        // The layout manager reports -1 when nothing is visible. For example,
                        // first 3 and last 7 scan positions 3 through 7.
                        if (firstVisibleItem != -1 && lastVisibleItem != -1 && firstVisibleItem <= lastVisibleItem) {
                            for (i in firstVisibleItem..lastVisibleItem) {
                                // Positions already in loadedPositions are skipped.
                                if (i != -1 && !target.loadedPositions.contains(i)) {
                                    // The ad unit id decides whether the banner flags or the
                                    // native flags of the conversation are read below.
                                    val isBanner = getNativeAdConfig().adUnitId.contains(
                                        "list_banner",
                                        false
                                    )
                                    val adapter = target.conversationNewAdapter
                                    val conversation: Conversation? =
                                        adapter?.filterConversationList?.get(i)
                                    // Comparing a nullable Boolean with == false gives true only
                                    // when the flag is non-null and false. A null conversation or
                                    // a null flag yields false, which blocks the request.
                                    val isNativeAdGotFailed: Boolean =
                                        (if (isBanner) conversation?.isBannerGotLoaded else conversation?.isAdLoaded) == false
                                    val isBannerOrNormalAdRequested: Boolean =
                                        (if (isBanner) conversation?.isBannerAdRequested else conversation?.isAdRequested) == false
                                    val isNativeAdGotFailed2: Boolean =
                                        (if (isBanner) conversation?.isBannerAdGotFailed else conversation?.isNativeAdGotFailed) == false
                                    if (conversation?.isAd == "AD") {
                                        // The request goes ahead only when the ad is not loaded,
                                        // not yet requested and not failed.
                                        if (isNativeAdGotFailed && isBannerOrNormalAdRequested && isNativeAdGotFailed2) {
                                            if (isBanner) {
                                                // The conversation is marked as requested before the
                                                // load starts, so the check at the top keeps later
                                                // idle events from requesting it again.
                                                conversation.isBannerAdRequested = true
                                            } else {
                                                conversation?.isAdRequested = true
                                            }
                                            // If the adapter is null, empty collections are passed
                                            // instead.
                                            val conversationList =
                                                target.conversationNewAdapter?.filterConversationList
                                                    ?: ArrayList()
                                            val itemMap =
                                                target.conversationNewAdapter?.adItemList
                                                    ?: LinkedHashMap()
                                            AdLoader2.load(
                                                i,
                                                target,
                                                "home",
                                                conversationList,
                                                target.loadedPositions,
                                                itemMap,
                                                HomeActivityAction(target, 16),
                                                conversation
                                            )
                                        }
                                    }
                                }
                                if (i == lastVisibleItem) {
                                    return
                                }
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
