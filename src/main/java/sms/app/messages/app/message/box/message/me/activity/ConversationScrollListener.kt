/*
 * Reacts to RecyclerView scroll events on five screens, choosing behaviour by the mode integer and
 * casting the untyped holder and activityRef to the types that mode expects. For the blocked,
 * scheduled and starred lists, each time scrolling settles it walks the visible positions. For
 * each visible ad placeholder that has no load, request or failure recorded, it marks the row
 * requested and starts one ad load. For the bubble and compose screens, settling posts a delayed
 * task on the main thread and starting a drag hands the message field to an outside helper. Each
 * scroll step on those screens also toggles the scroll-down button by whether the last item is
 * visible. A mismatched holder or activity fails at the casts, and only onScrolled catches that.
 */
package sms.app.messages.app.message.box.message.me.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.OooOO0O
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.adloader.AdLoader2
import sms.app.messages.app.message.box.message.me.ads3.loadInlineBannerInList
import sms.app.messages.app.message.box.message.me.ads3.loadNativeAdInList
import sms.app.messages.app.message.box.message.me.ads4.AdItemUpdater
import sms.app.messages.app.message.box.message.me.ads4.getNativeAdConfig
import sms.app.messages.app.message.box.message.me.ads4.isKeyboardVisible
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding
import sms.app.messages.app.message.box.message.me.binding.ComposeScreenBinding
import sms.app.messages.app.message.box.message.me.util2.CallbackAdapter
import sms.app.messages.app.message.box.message.me.scroll.BaseScrollListener
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity
import sms.app.messages.app.message.box.message.me.tasks2.DelayedRunnable
import sms.app.messages.app.message.box.message.me.schedule2.ScheduleCallback
import sms.app.messages.app.message.box.message.me.starred.ui.StarredActionFunction

// Scroll listener shared by several screens; mode selects the screen and the type of holder.
class ConversationScrollListener(
    val holder: Any,
    val activityRef: MessageBaseActivity,
    val mode: Int
) : BaseScrollListener() {

    /**
     * Ad loading waits for SCROLL_STATE_IDLE, so rows are requested only where the user stopped,
     * not for every row flung past. Mode 0, mode 3 and the default branch share one pattern and
     * differ in which list, ad map, callback and label they take from the activity.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
            0 -> { // Blocking
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = holder as LinearLayoutManager
                    var startIndex = layoutManager.findFirstVisibleItemPosition()
                    val endIndex = layoutManager.findLastVisibleItemPosition()

                    // findFirstVisibleItemPosition and findLastVisibleItemPosition return
                    // NO_POSITION (-1) when nothing is laid out, for example on an empty list, and
                    // then the whole pass is skipped.
                    if (startIndex != RecyclerView.NO_POSITION && endIndex != RecyclerView.NO_POSITION) {
                        // Created fresh for each idle pass and handed to the loader, so this loop
                        // and the load callbacks share it; the loop skips any index it already
                        // holds.
                        val visited = HashSet<Int>()
                        val typedActivity = activityRef as BlockingActivity

                        // The range is inclusive: with rows 4 to 9 on screen, indexes 4 through 9
                        // are all checked. The list is indexed without a bounds check, so every
                        // visible position must also be a valid index into the activity's list.
                        for (index in startIndex..endIndex) {
                            if (index != RecyclerView.NO_POSITION && !visited.contains(index)) {
                                val item = BlockingActivity
                                    .getConversationList(typedActivity)[index]

                                // Only rows whose isAd is exactly "AD" qualify, and only while
                                // none of loaded, requested or failed is set.
                                if (item.isAd == "AD" &&
                                    !BlockingActivity.getConversationList(typedActivity)[index].isAdLoaded &&
                                    !BlockingActivity.getConversationList(typedActivity)[index].isAdRequested &&
                                    !BlockingActivity.getConversationList(typedActivity)[index].isNativeAdGotFailed
                                ) {
                                    // The flag is set before the load starts. If rows 4..9 settle
                                    // with an ad at 6 and then rows 5..10 settle while that load
                                    // is pending, row 6 is not requested again.
                                    BlockingActivity.getConversationList(typedActivity)[index].isAdRequested = true

                                    // Gets the index, the full list, the ad map and the visited
                                    // set so the loader can update that row when the result
                                    // arrives.
                                    AdLoader2.loadAd(
                                        index,
                                        typedActivity,
                                        "block",
                                        BlockingActivity.getConversationList(typedActivity),
                                        visited,
                                        BlockingActivity.getAdItemMap(typedActivity),
                                        BlockingFunction(typedActivity, 3),
                                        item
                                    )
                                }
                            }
                        }
                    }
                }
            }

            1 -> { // Bubble
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Each idle event posts its own task with a 2000 ms delay on the main
                        // looper. Nothing here removes earlier posts, so several quick scroll
                        // stops leave several tasks pending.
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedRunnable(holder as ComposeScreenBinding, 25), 2000
                        )
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Runs once when the list changes into the dragging state, not on every
                        // scrolled pixel, and passes the screen's message field.
                        OooOO0O.OooOOOO((holder as ComposeScreenBinding).message)
                    }
                }
            }

            2 -> { // Compose
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Same flow as the bubble branch, but the task is built from the
                        // ConversationItemBinding holder with its own code.
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedRunnable(holder as ConversationItemBinding, 29), 2000
                        )
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        OooOO0O.OooOOOO((holder as ConversationItemBinding).message)
                    }
                }
            }

            3 -> { // Scheduled
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = holder as LinearLayoutManager
                    var startIndex = layoutManager.findFirstVisibleItemPosition()
                    val endIndex = layoutManager.findLastVisibleItemPosition()

                    if (startIndex != RecyclerView.NO_POSITION && endIndex != RecyclerView.NO_POSITION) {
                        val visited = HashSet<Int>()
                        val typedActivity = activityRef as ScheduleActivity

                        for (index in startIndex..endIndex) {
                            if (index != RecyclerView.NO_POSITION && !visited.contains(index)) {
                                val item = ScheduleActivity
                                    .getScheduledList(typedActivity)[index]

                                if (item.isAd == "AD" &&
                                    !ScheduleActivity.getScheduledList(typedActivity)[index].isAdLoaded &&
                                    !ScheduleActivity.getScheduledList(typedActivity)[index].isAdRequested &&
                                    !ScheduleActivity.getScheduledList(typedActivity)[index].isNativeAdGotFailed
                                ) {
                                    // Marked requested before either loader runs, so overlapping
                                    // idle passes cannot request this row twice.
                                    ScheduleActivity.getScheduledList(typedActivity)[index].isAdRequested = true

                                    val list = ScheduleActivity.getScheduledList(typedActivity)
                                    val adMap = ScheduleActivity.getAdItemMap(typedActivity)
                                    val callback = ScheduleCallback(typedActivity, 3)

                                    // The ad config is read at each request, so a change to
                                    // adListType applies to the next row loaded. "list_banner"
                                    // selects an inline banner fixed at 192 px; any other value
                                    // selects a native ad.
                                    if (getNativeAdConfig().adListType == "list_banner") {
                                        // The success and failure updaters share this adapter, the
                                        // list, the ad map and the visited set, and differ only by
                                        // their code.
                                        val adapter = CallbackAdapter(13, callback)
                                        loadInlineBannerInList(
                                            typedActivity,
                                            "sched",
                                            getNativeAdConfig().inlineBannerEnabled,
                                            item.adListItem,
                                            index,
                                            onCallbackModuleListener = AdItemUpdater(list, adMap, adapter, visited, 4),
                                            failed = AdItemUpdater(list, adMap, adapter, visited, 5),
                                            adHeightInPixels = 192
                                        )
                                    } else {
                                        val adapter = CallbackAdapter(14, callback)
                                        // The native path passes true where the banner path passes
                                        // the config's inlineBannerEnabled. Its two updaters are
                                        // built from the same shared list, map, adapter and
                                        // visited set.
                                        loadNativeAdInList(
                                            typedActivity,
                                            "sched",
                                            true,
                                            item.adListItem,
                                            index,
                                            AdItemUpdater(list, adMap, adapter, visited, 6),
                                            AdItemUpdater(list, adMap, adapter, visited, 7)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> { // Starred
                // Repeats the scheduled flow with the starred list, its ad map, a
                // StarredActionFunction callback and the "starred" label; a change to one of the
                // two branches usually belongs in both.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = holder as LinearLayoutManager
                    var startIndex = layoutManager.findFirstVisibleItemPosition()
                    val endIndex = layoutManager.findLastVisibleItemPosition()

                    if (startIndex != RecyclerView.NO_POSITION && endIndex != RecyclerView.NO_POSITION) {
                        val visited = HashSet<Int>()
                        val typedActivity = activityRef as StarredActivity

                        for (index in startIndex..endIndex) {
                            if (index != RecyclerView.NO_POSITION && !visited.contains(index)) {
                                val item = StarredActivity
                                    .getStarredList(typedActivity)[index]

                                if (item.isAd == "AD" &&
                                    !StarredActivity.getStarredList(typedActivity)[index].isAdLoaded &&
                                    !StarredActivity.getStarredList(typedActivity)[index].isAdRequested &&
                                    !StarredActivity.getStarredList(typedActivity)[index].isNativeAdGotFailed
                                ) {
                                    // Set before loading for the same reason as in the other list
                                    // modes: a later idle pass must not request this row again.
                                    StarredActivity.getStarredList(typedActivity)[index].isAdRequested = true

                                    val list = StarredActivity.getStarredList(typedActivity)
                                    val adMap = StarredActivity.getAdItemMap(typedActivity)
                                    val callback = StarredActionFunction(typedActivity, 3)

                                    // Same config switch as the scheduled branch, and the banner
                                    // height is also 192 px.
                                    if (getNativeAdConfig().adListType == "list_banner") {
                                        val adapter = CallbackAdapter(17, callback)
                                        loadInlineBannerInList(
                                            typedActivity,
                                            "starred",
                                            getNativeAdConfig().inlineBannerEnabled,
                                            item.adListItem,
                                            index,
                                            onCallbackModuleListener = AdItemUpdater(list, adMap, adapter, visited, 8),
                                            failed = AdItemUpdater(list, adMap, adapter, visited, 9),
                                            adHeightInPixels = 192
                                        )
                                    } else {
                                        val adapter = CallbackAdapter(18, callback)
                                        loadNativeAdInList(
                                            typedActivity,
                                            "starred",
                                            true,
                                            item.adListItem,
                                            index,
                                            AdItemUpdater(list, adMap, adapter, visited, 10),
                                            AdItemUpdater(list, adMap, adapter, visited, 11)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called on every scroll step, so each call does one layout query and one visibility update.
     * Only the bubble and compose modes act here; every other mode ignores these events.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            1 -> { // Bubble
                try {
                    val binding = holder as ComposeScreenBinding
                    // With the keyboard up the button is hidden first, and the assignment below
                    // then sets visibility from the last visible row.
                    if (binding.message.isKeyboardVisible()) {
                        binding.ivScrollDown.visibility = View.GONE
                    }

                    // Reads the layout manager of reactionList rather than the recyclerView
                    // argument, so the button follows that list's position.
                    val lastVisible = (binding.reactionList.layoutManager as LinearLayoutManager)
                        .findLastVisibleItemPosition()

                    // Hidden only when the adapter's last item is visible: with 20 items, a last
                    // visible row of 19 gives GONE and 17 gives VISIBLE. A null adapter makes the
                    // !! throw, and the catch below absorbs that.
                    binding.ivScrollDown.visibility =
                        if (lastVisible == MessagesBubbleActivity.getMessageAdapter(activityRef as MessagesBubbleActivity)!!.itemCount - 1)
                            View.GONE else View.VISIBLE
                } catch (e: Exception) {
                    // Any failure, such as a wrong holder or activity cast, is printed and the
                    // rest of the visibility update is skipped.
                    e.printStackTrace()
                }
            }

            2 -> { // Compose
                try {
                    val binding = holder as ConversationItemBinding
                    if (binding.message.isKeyboardVisible()) {
                        binding.ivScrollDown.visibility = View.GONE
                    }

                    // Here the last visible row comes from thirdList's layout manager.
                    val lastVisible = (binding.thirdList.layoutManager as LinearLayoutManager)
                        .findLastVisibleItemPosition()

                    val adapter = ComposeActivity.getMessageAdapter(activityRef as ComposeActivity)
                    // A null adapter counts as zero items, so count becomes -1. An empty list's
                    // last visible position is NO_POSITION (-1) as well, so the two match and the
                    // button is hidden instead of throwing.
                    val count = (adapter?.itemCount ?: 0) - 1

                    binding.ivScrollDown.visibility =
                        if (lastVisible == count) View.GONE else View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
