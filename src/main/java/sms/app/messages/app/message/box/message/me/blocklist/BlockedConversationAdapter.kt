/*
 * Drives the list of blocked conversations on the BlockingActivity screen, mixing conversation
 * rows with ad rows chosen by each Conversation's isAd value. Conversation rows show a title,
 * date, draft or snippet and a SIM slot badge. A tap goes to onConvClick while nothing is
 * selected, and toggles selection once something is. The selection lives in
 * selectedConversationList; each change is passed to a SelectionChanges instance, and the
 * selection mode and count are pushed back to the host activity, which must be a BlockingActivity.
 * Ad rows load a native ad or an adaptive banner into their container and hide it when loading
 * fails or the user dismisses the ad.
 */
package sms.app.messages.app.message.box.message.me.blocklist

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads3.loadAdaptiveBanner
import sms.app.messages.app.message.box.message.me.ads3.showNativeAdInList
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.databinding.BlockedListItemBinding
import sms.app.messages.app.message.box.message.me.binding.HomeListAdTemplateBinding
import sms.app.messages.app.message.box.message.me.binding.LayoutHomeNativeAdsBinding
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.billing2.MessageRepository
import sms.app.messages.app.message.box.message.me.selection.SelectionChanges
import sms.app.messages.app.message.box.message.me.selection.SelectionChangesImpl
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter
import sms.app.messages.app.message.box.message.me.ads4.getScreenName

/**
 * The activity is cast to BlockingActivity whenever the selection changes, so hosting this adapter
 * in any other Activity throws ClassCastException at that point. blockConversationList is read by
 * position for every row, and the ad holder's close action also changes items in it.
 */
class BlockedConversationAdapter(
    private val activity: Activity,
    private val appPreference: AppPreferences,
    private var blockConversationList: ArrayList<Conversation>,
    private val subscriptionManager: MessageRepository,
    private val dateFormatter: DateFormatter,
    private val onConvClick: (Conversation, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Receives the current selection list after every toggle and every clear.
     */
    private val selectionChanges: SelectionChanges = SelectionChangesImpl()
    /**
     * Membership is tested with contains and remove, so it depends on Conversation equality.
     * getSelectedConversations hands out this same object, and callers see later toggles until
     * clearSelection swaps in a new list.
     */
    private var selectedConversationList = ArrayList<Conversation>()

     /**
      * A plain tap with an empty selection returns false and changes nothing, which tells the
      * caller to open the conversation. Any other case flips membership and returns true. Example:
      * empty, long press A gives [A]; tap B gives [A, B]; tap A gives [B].
      */
     fun toggleSelection(conversation: Conversation,isLongPress : Boolean): Boolean {
         if(!isLongPress && selectedConversationList.isEmpty()){
             return false
         }
         if(selectedConversationList.contains(conversation)){
             selectedConversationList.remove(conversation)
         }
         else{
             selectedConversationList.add(conversation)
         }
         selectionChanges.onChanged(selectedConversationList)
         return true
    }

    fun getSelectedConversations():ArrayList<Conversation>{
        return selectedConversationList
    }

    /**
     * Replaces the list instead of emptying it, so a list taken earlier from
     * getSelectedConversations keeps its items. It then leaves selection mode, reports a count of
     * 0 and rebinds every row so the check marks disappear.
     */
    fun clearSelection(){
        selectedConversationList = ArrayList()
        selectionChanges.onChanged(selectedConversationList)
        selectedConversationList.clear()
        (activity as BlockingActivity).setSelectionMode(false)
        (activity as BlockingActivity).updateSelectedCount(selectedConversationList.size)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return blockConversationList.size
    }

    // View type 1 marks an ad row, 0 a blocked conversation
    override fun getItemViewType(position: Int): Int {
        // Only the exact string "AD" selects the ad layout; any other value, including null or a
        // different case, gives a conversation row.
        return if(blockConversationList[position].isAd == "AD") 1 else 0
    }

    /**
     * Any exception while binding is caught and printed, so a failing row stays partly bound
     * instead of crashing the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val getItems = blockConversationList[position]
        try {
            if (holder is ConversationAdViewHolder) {
                holder.bind(blockConversationList[position])
                return
            }
            if (holder !is AdBindingViewHolder) {
                return
            }
            val bindingMain = holder.getBinding()
            // An empty title falls back to the last message's address; if there is no last
            // message, setText gets null and the title shows blank.
            if(getItems.title.length>0)
                bindingMain.title.setText(getItems.title)
            else
                bindingMain.title.setText(getItems.lastMessage?.address)
            // A date of zero or less maps to null, which leaves the date field empty instead of
            // formatting the epoch.
            bindingMain.date.setText(getItems.date.takeIf{ x -> x > 0}?.let { dateFormatter.format(it) })
            // A non-empty draft takes precedence over the snippet and is shown through the
            // main_draft format string.
            bindingMain.reason.setText(if(getItems.draft.isNotEmpty()) activity.getString(R.string.main_draft, getItems.draft) else getItems.snippet)

            val subscriptions = subscriptionManager.getSubscriptions()
            // The SIM badge appears only with two or more subscriptions. Example: subscriptions
            // [id 3, id 7] and a last message with subId 7 give index 1, shown as "2"; an
            // unmatched or missing subId shows "?".
            if (subscriptions.size <= 1) {
                bindingMain.flSim.visibility = View.GONE
            } else {
                // Postion is the position of the matched subscription from the subscriptions list
                val position = subscriptions.indexOfFirst { it.subscriptionId == getItems.lastMessage?.subId }
                bindingMain.simIndex.setText(if (position != -1) (position + 1).toString() else "?")
                bindingMain.flSim.visibility = View.VISIBLE
            }

            // Holders are recycled, so the selected and unselected looks must both be set on every
            // bind. Otherwise the look of a previous row would carry over.
            val isMarked = selectedConversationList.contains(getItems)
            val avatar = bindingMain.avatars
            val icCheckConv = bindingMain.icSelected
            if (isMarked) {
                icCheckConv.visibility = View.VISIBLE
                avatar.visibility = View.INVISIBLE
                bindingMain.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.subs_plan_select_bg))
            } else {
                bindingMain.root.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                icCheckConv.visibility = View.GONE
                avatar.visibility = View.VISIBLE
            }

            // The listeners capture this row's conversation and the position at bind time; the
            // click handler passes that position to onConvClick.
            bindingMain.root.setOnClickListener { conversationClickListener(getItems, bindingMain, position) }
            bindingMain.root.setOnLongClickListener { conversationLongClickListener(getItems, bindingMain) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * View type 1 gets the native ad layout and a holder that keeps a reference to this adapter
     * for its ad and close logic. Every other type gets the blocked item layout, which
     * onBindViewHolder reads back through getBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {

            val adBinding = LayoutHomeNativeAdsBinding.inflate(LayoutInflater.from(parent.context), parent , false)
            ConversationAdViewHolder(this,adBinding)
        } else {

            val bindingMain = BlockedListItemBinding.inflate(LayoutInflater.from(parent.context), parent , false)
            AdBindingViewHolder(bindingMain)
        }
    }

    /**
     * With no payloads this does a full bind. An "ad_payload" rebinds only ad holders. Any other
     * payload, or a conversation row that gets only payloads, is left unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // Perform a full bind if no payloads are provided
            onBindViewHolder(holder, position)
        } else {
            // Handle partial updates using payloads
            for (payload in payloads) {
                if (payload == "ad_payload") {  // Check for your payload type
                    if (holder is ConversationAdViewHolder) {
                        holder.bind(blockConversationList[position])  // Update specific parts of the ad ViewHolder
                    }
                }
            }
        }
    }

    /**
     * Restyles only this row directly instead of notifying the adapter, so the rest of the list is
     * not rebound on each tap.
     */
    private fun conversationClickListener(conversation: Conversation, binding: BlockedListItemBinding, position: Int) {
        val toggled = toggleSelection(conversation,false)
        if (toggled) {
            // Keeps the activated state in step with the selection for selectors that use it.
            binding.root.isActivated = selectedConversationList.contains(conversation)
        } else {
            onConvClick(conversation, position)
        }
        val isMarked = selectedConversationList.contains(conversation)
        val avatar = binding.avatars
        val icCheckConv = binding.icSelected
        if (isMarked) {
            icCheckConv.visibility = View.VISIBLE
            avatar.visibility = View.INVISIBLE
            binding.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.subs_plan_select_bg))
        } else {
            icCheckConv.visibility = View.GONE
            avatar.visibility = View.VISIBLE
            binding.root.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
        }
        // Deselecting the last item by tap ends selection mode; the count is reported either way.
        if (selectedConversationList.size == 0) {
            (activity as BlockingActivity).setSelectionMode(false)
        }
        (activity as BlockingActivity).updateSelectedCount(selectedConversationList.size)
    }

    /**
     * Unlike a tap, a long press always toggles, even with an empty selection, so it is how
     * selection starts. Returning true consumes the event so the click listener does not also
     * fire.
     */
    fun conversationLongClickListener(conversation: Conversation, binding: BlockedListItemBinding) :Boolean{
        toggleSelection(conversation,true)
        val isMarked = selectedConversationList.contains(conversation)
        val avatar = binding.avatars
        val icCheckConv = binding.icSelected
        if (isMarked) {
            icCheckConv.visibility = View.VISIBLE
            avatar.visibility = View.INVISIBLE
            binding.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.subs_plan_select_bg))
        } else {
            icCheckConv.visibility = View.GONE
            avatar.visibility = View.VISIBLE
            binding.root.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
        }
        (activity as BlockingActivity).setSelectionMode(true)
        // Selection mode is switched on and then straight back off when this long press removed
        // the only selected item.
        if (selectedConversationList.size == 0) {
            (activity as BlockingActivity).setSelectionMode(false)
        }
        (activity as BlockingActivity).updateSelectedCount(selectedConversationList.size)
        return true
    }

    /**
     * The container and divider are shown before the load starts. The trailing callback hides them
     * again, whenever showNativeAdInList invokes it. A conversation already flagged as failed is
     * hidden without a load attempt.
     */
    private fun showAd(adViewHolder: ConversationAdViewHolder, conv: Conversation) {
        adViewHolder.binding.flListAds.setVisibility(View.VISIBLE)
        adViewHolder.binding.viewDivider.setVisibility(View.VISIBLE)
        if (!conv.isNativeAdGotFailed) {
            val activity1 = activity
            showNativeAdInList(
                activity1,
                getScreenName(activity1),
                conv.adListItem,
                HomeListAdTemplateBinding.inflate(
                    LayoutInflater.from(
                        this@BlockedConversationAdapter.activity
                    )
                ).root,
                adViewHolder.binding.flListAds
            ) {
                adViewHolder.binding.flListAds.setVisibility(View.GONE)
                adViewHolder.binding.viewDivider.setVisibility(View.GONE)
            }
        } else {
            adViewHolder.binding.flListAds.setVisibility(View.GONE)
            adViewHolder.binding.viewDivider.setVisibility(View.GONE)
        }
    }

    /**
     * Old views are cleared first, because a recycled holder may still contain the previous row's
     * ad and a new banner would be stacked on top of it.
     */
    private fun showListAd(adViewHolder: ConversationAdViewHolder, conv : Conversation) {
        if (!conv.isNativeAdGotFailed) {
            adViewHolder.binding.flListAds.removeAllViews()
            adViewHolder.binding.flListAds.setVisibility(View.VISIBLE)
            adViewHolder.binding.viewDivider.setVisibility(View.VISIBLE)

            val activity1 = activity
            loadAdaptiveBanner(
                activity1,
                getScreenName(activity1),
                false,
                adViewHolder.binding.flListAds,
                {}
            ) {
                adViewHolder.binding.flListAds.setVisibility(View.GONE)
                adViewHolder.binding.viewDivider.setVisibility(View.GONE)
            }
        } else {
            adViewHolder.binding.flListAds.setVisibility(View.GONE)
            adViewHolder.binding.viewDivider.setVisibility(View.GONE)
        }
    }

    /**
     * Does the same work as showAd but takes the container and divider as arguments rather than
     * reading them from a holder.
     */
    private fun showNativeAdIn(container: android.widget.FrameLayout, divider: View, conv: Conversation) {
        container.visibility = View.VISIBLE
        divider.visibility = View.VISIBLE
        if (!conv.isNativeAdGotFailed) {
            showNativeAdInList(
                activity,
                getScreenName(activity),
                conv.adListItem,
                HomeListAdTemplateBinding.inflate(LayoutInflater.from(activity)).root,
                container
            ) {
                container.visibility = View.GONE
                divider.visibility = View.GONE
            }
        } else {
            container.visibility = View.GONE
            divider.visibility = View.GONE
        }
    }

    /**
     * Does the same work as showListAd with the container and divider passed in. Clearing the
     * container comes first for the same recycling reason.
     */
    private fun showBannerIn(container: android.widget.FrameLayout, divider: View, conv: Conversation) {
        if (!conv.isNativeAdGotFailed) {
            container.removeAllViews()
            container.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            loadAdaptiveBanner(activity, getScreenName(activity), false, container, {}) {
                container.visibility = View.GONE
                divider.visibility = View.GONE
            }
        } else {
            container.visibility = View.GONE
            divider.visibility = View.GONE
        }
    }

    /**
     * Static entry points that give callers outside the adapter access to its private members and
     * ad helpers.
     */
    companion object {
        /** Long press on a blocked conversation row: toggles its selection. */
        @JvmStatic
        fun onItemLongClick(adapter: BlockedConversationAdapter, conversation: Conversation, binding: BlockedListItemBinding): Boolean =
            adapter.conversationLongClickListener(conversation, binding)

        /** The screen hosting the list. */
        @JvmStatic
        fun getActivity(adapter: BlockedConversationAdapter): Activity = adapter.activity

        @JvmStatic
        fun getAppPreference(adapter: BlockedConversationAdapter): AppPreferences = adapter.appPreference

        /** Native ad in the list container of an ad row bound through NativeAdsBinding. */
        @JvmStatic
        fun showAd(
            adapter: BlockedConversationAdapter,
            holder: sms.app.messages.app.message.box.message.me.blocklist.ConversationAdViewHolder,
            conv: Conversation
        ) = adapter.showNativeAdIn(holder.binding.listAds, holder.binding.divider, conv)

        /** Adaptive banner in the list container of an ad row bound through NativeAdsBinding. */
        @JvmStatic
        fun showBanner(
            adapter: BlockedConversationAdapter,
            holder: sms.app.messages.app.message.box.message.me.blocklist.ConversationAdViewHolder,
            conv: Conversation
        ) = adapter.showBannerIn(holder.binding.listAds, holder.binding.divider, conv)
    }

    // Holder for the ad rows of the list
    class ConversationAdViewHolder(
        private val adapter: BlockedConversationAdapter,
        val binding:LayoutHomeNativeAdsBinding
    ): RecyclerView.ViewHolder(binding.root){

        /**
         * A loaded ad that has not failed is shown as a native ad. Every other case goes to
         * showListAd, which loads a banner, or hides the row when the failed flag is set.
         */
        fun bind(conv: Conversation){

            // The close option needs both the ad item's cross button flag and the remote native ad
            // option; when both are true, a tap anywhere on the row dismisses the ad.
            if(conv.adListItem?.isAdsLoaded() == true && !conv.isNativeAdGotFailed){
                if(conv.adListItem?.isCrossButtonShow() == true && adapter.appPreference.getAdsConfigurations().getNativeAds()?.getSquareAdOption()?.getShowCloseButton() == true){
                    itemView.setOnClickListener {
                        val cList = adapter.blockConversationList

                        // The item is looked up by its current adapter position at click time
                        // rather than through the bound conv. Trace: it is flagged as failed, its
                        // NativeAd is destroyed and adListItem is cleared. notifyItemChanged then
                        // rebinds the row into the else branch, where showListAd sees the flag and
                        // hides the container.
                        val get  =  cList.get(adapterPosition)
                        get.isNativeAdGotFailed = true
                        (get.adListItem?.adDataModel as? com.google.android.gms.ads.nativead.NativeAd)?.destroy()
                        get.adListItem = null

                        adapter.notifyItemChanged(adapterPosition)
                    }
                }
                adapter.showAd(this, conv)

            }else{
                adapter.showListAd(this,conv)
            }
        }
    }
}
