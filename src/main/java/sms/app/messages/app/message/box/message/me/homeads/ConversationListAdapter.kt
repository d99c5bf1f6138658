/*
 * Feeds a RecyclerView with a home conversation list that mixes conversation rows and ad rows,
 * telling the two apart by an isAd value of "AD". Every conversation handed to addConversation is
 * kept in conversationList, but only those passing the active filter enter filterConversationList,
 * which is the list every row position refers to. Selection is kept as a list matched by
 * conversation id; rows read it on bind to draw checkmarks and highlights, and the host is told of
 * changes through the callbacks and onSelectionChange. Ad rows are filled by AdLoader2 on the
 * first insertAds call, and later calls put already loaded ads back by position from adItemList.
 * Native and banner ads fall back to each other when one has failed, and the companion object
 * exposes private members and panel-based ad binders to code outside the class.
 */
package sms.app.messages.app.message.box.message.me.homeads

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adloader.AdLoader2
import sms.app.messages.app.message.box.message.me.ads3.showInlineBanner
import sms.app.messages.app.message.box.message.me.ads3.showNativeAdInList
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter
import sms.app.messages.app.message.box.message.me.ads4.getScreenName
import sms.app.messages.app.message.box.message.me.binding.ConversationListItemBinding
import sms.app.messages.app.message.box.message.me.blocklist.ConversationLongClickListener
import sms.app.messages.app.message.box.message.me.binding.HomeListAdBinding
import sms.app.messages.app.message.box.message.me.binding.HomeListAdTemplateBinding
import sms.app.messages.app.message.box.message.me.binding.LayoutHomeNativeAdsBinding
import sms.app.messages.app.message.box.message.me.constants.AppConstants
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.utils.ToastUtils

/**
 * The callbacks let the host act on taps, long presses, one-time codes and menu state.
 * conversationList is the unfiltered store; rows never read it directly.
 */
class ConversationListAdapter(val activity: Activity, var conversationList: ArrayList<Conversation>, private val dateFormatter : DateFormatter, private val appPreference : AppPreferences, private val otpClick : (msg: String) -> Unit, private val onConvClick : (conv: Conversation, position: Int) -> Unit, private val onConvLongClick : () -> Unit, private val onHomeActivityView : (state : Boolean, from: String) -> Unit, val onHomeMenu : (state: Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Only an isAd value exactly equal to "AD" gives an ad row; any other value, null included,
     * gives a conversation row.
     */
    override fun getItemViewType(position: Int): Int {
        val conversation = filterConversationList[position]
        return if (conversation.isAd == "AD") AD_TYPE
        else CONVERSATION_TYPE
    }
    /**
     * Ad rows report adIndexId and conversation rows their id; RecyclerView only uses these when
     * stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        val conversation = filterConversationList[position]
        return if (conversation.isAd == "AD") conversation.adIndexId
        else conversation.id
    }

    /**
     * Stays false until insertAds first runs. That first call starts an ad load, and later calls
     * only restore loaded ads; resetFirstTimeCall clears it so the next insertAds loads again.
     */
    var isFirstTimeCall = false
    /**
     * Replaced as a whole by each AdLoader2 callback.
     */
    private val adIdsList = arrayListOf<Long>()
    /**
     * The rows actually shown. getItemCount, getItemViewType, getItemId and both bind methods all
     * index into this list.
     */
    var filterConversationList = arrayListOf<Conversation>()
    /**
     * Membership is by conversation id, not by object identity, so a fresh copy of a selected
     * conversation still counts as selected.
     */
    val selectedConversationList = ArrayList<Conversation>()
    /**
     * Gates only the tap listeners on snippet and row; long press ignores it.
     */
    var convClickEnable = true
    /**
     * Keyed by list position. AdLoader2 fills it on the first load, and insertAds later reads it
     * back at the same positions.
     */
    val adItemList: MutableMap<Int, Conversation> = LinkedHashMap()

    /**
     * Always appends to conversationList, and appends to the shown list only when the conversation
     * passes the filter. The inserted row is announced at the position indexOf returns, which is
     * the first element equal to the new one.
     */
    fun addConversation(filter: Int, messageConversation: Conversation) {
        conversationList.add(messageConversation)

        // 1: only conversations with a named contact, 2..4: message category 1..3, otherwise every conversation
        when(filter) {
            1 -> {
                // With no recipients at all, the conversation never enters the shown list under
                // filter 1.
                if (messageConversation.recipients.isNotEmpty()) {
                    var isContactAvailable = false
                    for (recipient in messageConversation.recipients) {
                        // A single recipient with a non-null contact whose name is non-empty is
                        // enough, so the loop stops at the first one.
                        if (recipient.contact != null && !recipient.contact!!.name.isNullOrEmpty()) {
                            isContactAvailable = true
                            break
                        }
                    }
                    if (isContactAvailable) {
                        filterConversationList.add(messageConversation)
                        notifyItemInserted(filterConversationList.indexOf(messageConversation))
                    }
                }
            }
            2 -> {
                if (messageConversation.messageCatType == 1) {
                    filterConversationList.add(messageConversation)
                    notifyItemInserted(filterConversationList.indexOf(messageConversation))
                }
            }
            3 -> {
                if (messageConversation.messageCatType == 2) {
                    filterConversationList.add(messageConversation)
                    notifyItemInserted(filterConversationList.indexOf(messageConversation))
                }
            }
            4 -> {
                if (messageConversation.messageCatType == 3) {
                    filterConversationList.add(messageConversation)
                    notifyItemInserted(filterConversationList.indexOf(messageConversation))
                }
            }
            else -> {
                // Covers 0, negative values and anything above 4.
                filterConversationList.add(messageConversation)
                notifyItemInserted(filterConversationList.indexOf(messageConversation))
            }
        }
    }

    /**
     * Counts only filtered rows, so conversations left out by the filter are not rows.
     */
    override fun getItemCount(): Int {
        return filterConversationList.size
    }

    /**
     * The full bind picks the binder by holder type. Both kinds read the same filtered list at the
     * given position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> {
                val messageConversation = filterConversationList[position]
                holder.bindAds(messageConversation)
            }
            is ConversationViewHolder -> {
                val messageConversation = filterConversationList[position]
                holder.bind(position, messageConversation)
            }
        }
    }

    /**
     * Clears first because toggleSelection removes an id that is already present, so a pass
     * without clearing would deselect rows that were selected before. Ad rows are skipped. For
     * example, five rows with one ad give a count of 4.
     */
    fun selectAllConversations() {
        this.selectedConversationList.clear()
        filterConversationList.forEach {
            if (it.isAd != "AD") {
                toggleSelection(it)
            }
        }
        // The bare cast smart-casts activity for the next line. It throws ClassCastException when
        // the host is not a HomeActivity, so this method must only be called from that host.
        activity as HomeActivity
        activity.updateTitleCount(selectedConversationList.size)
        // Rebinds every row so checkmarks and highlight colours follow the new selection.
        notifyDataSetChanged()
    }
    /**
     * Adds the conversation when its id is absent and removes every entry with that id when
     * present. It neither notifies the adapter nor calls onSelectionChange, so callers must do
     * both.
     */
    fun toggleSelection(conversation: Conversation) {
        if (this.selectedConversationList.isNotEmpty()) {
            for (conv in this.selectedConversationList) {
                if (conv.id == conversation.id) {
                    // Returning right after removeAll is needed, because carrying on with the for
                    // loop over the list it just changed would throw
                    // ConcurrentModificationException.
                    this.selectedConversationList.removeAll {
                        it.id == conversation.id
                    }
                    return
                }
            }
            this.selectedConversationList.add(conversation)
        } else {
            this.selectedConversationList.add(conversation)
        }
    }

    /**
     * AD_TYPE inflates the native-ads row; every other view type inflates a conversation row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AD_TYPE -> {
                AdViewHolder(LayoutHomeNativeAdsBinding.inflate(LayoutInflater.from(
                    parent.context), parent, false))
            }
            else -> {
                /*CONVERSATION TYPE*/
                ConversationViewHolder(ConversationListItemBinding.inflate(LayoutInflater.from(
                    parent.context), parent, false))
            }
        }
    }
    /**
     * With a non-empty payload list, only "ad_payload" on an ad row rebinds it. Any other payload,
     * or any payload on a conversation row, leaves the row untouched instead of doing a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // The base implementation calls the two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload == "ad_payload" && holder is AdViewHolder) {
                    val messageConversation = filterConversationList[position]
                    holder.bindAds(messageConversation)
                }
            }
        }
    }
    /**
     * rootLayout must be set by the ad binders before showNativeAdInList reads it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    inner class AdViewHolder(val binding: LayoutHomeNativeAdsBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var rootLayout: ConstraintLayout
        private lateinit var conv: Conversation
        fun bindAds(messageConversation: Conversation) {
            conv = messageConversation
            // The !! throws when isAdsTypeNative is null. True tries a native ad first with a
            // banner fallback, and false tries a banner first with a native fallback.
            if (conv.isAdsTypeNative!!) {
                /*Native Ads*/
                bindNativeAd(this, conv)
            } else {
                /*Banner Ads*/
                bindBannerAd(this, conv)
            }
        }
    }
    inner class ConversationViewHolder(val binding: ConversationListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * pos is one-based and captured when the row is bound, so taps report the position the row
         * had at its last bind.
         */
        fun bind(position: Int, conversation: Conversation?) {
            val pos = position + 1
            binding.apply {

                // A theme of 1 or 2 picks the multi or classic style directly, while 0 defers to
                // ToastUtils.getThemeVariant.
                val theme = appPreference.getInt(0, "themeMode")

                // The SIM badge shows only when more than one SIM is present. For example, theme 1
                // with two SIMs draws the multi "2" badge, and three SIMs draw "+". The branches
                // that follow hide the badge for zero or one SIM in either style.
                if (theme == 1 && conversation!!.simCards.size > 1 || theme == 0 && ToastUtils.getThemeVariant(activity) == 1 && conversation!!.simCards.size > 1) {
                    // The !! in the condition smart-casts conversation to non-null, so simCards
                    // needs no further check here.
                    when (conversation.simCards.size) {
                        1 -> {
                            sim.setImageResource(R.drawable.ic_sim_one_multi_theme)
                            TextViewCompat.setTextAppearance(simIndex, R.style.SmallTextMulti)
                            simIndex.text = "1"
                            flSim.visibility = View.VISIBLE
                        }

                        2 -> {
                            sim.setImageResource(R.drawable.ic_sim_two_multi_theme)
                            TextViewCompat.setTextAppearance(simIndex, R.style.SmallTextMulti)
                            simIndex.text = "2"
                            flSim.visibility = View.VISIBLE
                        }

                        else -> {
                            sim.setImageResource(R.drawable.ic_sim_one_multi_theme)
                            TextViewCompat.setTextAppearance(simIndex, R.style.SmallTextMulti)
                            simIndex.text = "+"
                            flSim.visibility = View.VISIBLE
                        }
                    }
                } else if (theme == 1 && conversation!!.simCards.isEmpty() || theme == 0 && ToastUtils.getThemeVariant(activity) == 1 && conversation!!.simCards.isEmpty()) {
                    flSim.visibility = View.GONE
                } else if (theme == 2 && conversation!!.simCards.size > 1 || theme == 0 && ToastUtils.getThemeVariant(activity) == 2 && conversation!!.simCards.size > 1) {
                    when (conversation.simCards.size) {
                        1 -> {
                            sim.setImageResource(R.drawable.ic_sim_one_classic_theme)
                            TextViewCompat.setTextAppearance(simIndex, R.style.SmallTextClassic)
                            simIndex.text = "1"
                            flSim.visibility = View.VISIBLE
                        }

                        2 -> {
                            sim.setImageResource(R.drawable.ic_sim_two_classic_theme)
                            TextViewCompat.setTextAppearance(simIndex, R.style.SmallTextClassic)
                            simIndex.text = "2"
                            flSim.visibility = View.VISIBLE
                        }

                        else -> {
                            sim.setImageResource(R.drawable.ic_sim_one_classic_theme)
                            TextViewCompat.setTextAppearance(simIndex, R.style.SmallTextClassic)
                            simIndex.text = "+"
                            flSim.visibility = View.VISIBLE
                        }
                    }
                } else if (theme == 2 && conversation!!.simCards.isEmpty() || theme == 0 && ToastUtils.getThemeVariant(activity) == 2 && conversation!!.simCards.isEmpty()) {
                    flSim.visibility = View.GONE
                } else if (theme == 1 && conversation!!.simCards.size == 1 || theme == 0 && ToastUtils.getThemeVariant(activity) == 1 && conversation!!.simCards.size == 1) {
                    flSim.visibility = View.GONE
                } else if (theme == 2 && conversation!!.simCards.size == 1 || theme == 0 && ToastUtils.getThemeVariant(activity) == 2 && conversation!!.simCards.size == 1) {
                    flSim.visibility = View.GONE
                } else {
                    sim.setImageResource(R.drawable.ic_sim_one_multi_theme)
                    TextViewCompat.setTextAppearance(simIndex, R.style.SmallTextMulti)
                    simIndex.text = "+"
                    flSim.visibility = View.VISIBLE
                }

                // Everything below needs a non-null conversation; with null, the row keeps
                // whatever a recycled holder last showed.
                if (conversation != null) {
                    if (conversation.isPinned) {
                        pinned.visibility = View.VISIBLE
                    } else {
                        pinned.visibility = View.GONE
                    }
                    if (conversation.recipients != null) {
                        if (conversation.recipients.size == 1) {
                            title.text = ToastUtils.getRecipient(
                                conversation.recipients[0].address,
                                title.context
                            )
                            // The contact's own avatar is used when the contact and its lookupKey
                            // exist and the address fails to match at least one of the two
                            // regexes; an address matching both gets the recipients avatar.
                            if (conversation.recipients[0].contact != null && conversation.recipients[0].contact!!.lookupKey != null && (!conversation.recipients[0].address.matches(
                                    ToastUtils.regex
                                ) || !conversation.recipients[0].address.matches(ToastUtils.regex1))
                            ) {
                                avatars!!.setAvatar(conversation.recipients[0].contact!!)
                            } else {
                                avatars!!.isSelected = isSelected(conversation)
                                avatars.setRecipients(conversation.recipients as List<Recipient>?)
                            }
                        } else {
                            // Group conversations take a title built from all recipients and a
                            // combined avatar.
                            title.text = ToastUtils.getTitle(conversation.recipients)
                            avatars!!.setRecipients(conversation.recipients as List<Recipient>?)
                        }
                    }
                    // Selection drives three things: the checkmark, the avatar being INVISIBLE (so
                    // it keeps its space under the checkmark), and the highlight background.
                    avatars.isSelected = isSelected(conversation)
                    icSelected.visibility = if (avatars.isSelected) View.VISIBLE else View.GONE
                    avatars.visibility = if (avatars.isSelected) View.INVISIBLE else View.VISIBLE
                    root.setBackgroundColor(ContextCompat.getColor(activity, if (avatars.isSelected) R.color.subs_plan_select_bg else android.R.color.transparent))

                    // ivUnread is hidden in both branches. The count text is cleared when nothing
                    // is unread so a recycled row does not keep an old count.
                    if (conversation.unreadCount > 0) {
                        ivUnread!!.visibility = View.GONE
                        tvUnread!!.text = ("" + conversation.unreadCount)
                    } else {
                        ivUnread!!.visibility = View.GONE
                        tvUnread!!.text = ""
                    }
                    // More than one image shows the count followed by mms_with_texts, for example
                    // 3 images give "3" plus that string. Exactly one image shows the mms string,
                    // and none shows the text snippet.
                    if (conversation.snippetImages.isNotEmpty() && conversation.snippetImages.size > 1) {
                        snippet.text = (conversation.snippetImages.size.toString()) +
                                snippet.context.getString(R.string.mms_with_texts)
                    } else if (!conversation.snippetImages.isNullOrEmpty()) {
                        snippet.text = (snippet.context.getString(R.string.mms))
                    } else {
                        snippet.text = (conversation.snippet)
                    }
                    // Bold only when snippetRead is 0. Building from the current typeface lets a
                    // recycled bold row return to normal.
                    snippet.setTypeface(Typeface.create(snippet.typeface, if (conversation.snippetRead == 0) Typeface.BOLD else Typeface.NORMAL))
                    date.text = (dateFormatter.getDateTimeConvDetails(conversation.getMilli()))

                    // Reset on every bind because holders are recycled from rows that may have
                    // hidden these views.
                    sim.visibility = View.VISIBLE
                    simIndex.visibility = View.VISIBLE
                    date.visibility = View.VISIBLE
                    snippet.maxLines = 2

                    // The snippet and the whole row share one tap action, both gated by
                    // convClickEnable.
                    snippet.setOnClickListener { _: View? ->
                        if (convClickEnable) {
                            onConvClick.invoke(conversation, pos)
                        }
                    }
                    root.setOnClickListener { _: View? ->
                        if (convClickEnable) {
                            onConvClick.invoke(conversation, pos)
                        }
                    }
                    // The host's callback runs first; the value returned by
                    // ConversationLongClickListener decides whether the long press is consumed.
                    root.setOnLongClickListener {
                        onConvLongClick.invoke()
                        ConversationLongClickListener(this@ConversationListAdapter, conversation, binding, 1).onLongClick(it)
                    }

                    // These host callbacks fire on every row bind, not once per list. Only hosts
                    // other than HomeActivity show the one-time-code chip.
                    if (activity is HomeActivity) {
                        onHomeActivityView.invoke(true, "HomeActivity")
                        onHomeMenu.invoke(false)
                    } else {
                        onHomeActivityView.invoke(false, "")
                        val inputText = AppConstants().getOtpCode(SpannableString(conversation.snippet))
                        // The chip appears only when getOtpCode returns non-blank text. A tap
                        // extracts the code again from the snippet at that moment and passes it to
                        // otpClick.
                        if (inputText.isNotEmpty() && inputText.isNotBlank()) {
                            tvOTP.visibility = View.VISIBLE
                            tvOTP.setOnClickListener {
                                otpClick.invoke(AppConstants().getOtpCode(SpannableString(conversation.snippet)))
                            }
                        } else {
                            tvOTP.visibility = View.GONE
                        }
                    }

                    // Only the image is reset here; visibility was already decided from the
                    // selection state.
                    icSelected.setImageResource(R.drawable.ic_checked)
                }
            }
        }
    }

    /** Tells the host the selection changed: its selection menu shows while anything is selected. */
    fun onSelectionChange() {
        onHomeMenu.invoke(selectedConversationList.isNotEmpty())
    }

    /**
     * Makes the next insertAds start a fresh AdLoader2 load instead of restoring saved ads.
     */
    fun resetFirstTimeCall() {
        isFirstTimeCall = false
    }

    override fun getFilter(): Filter {
        // A new ConversationFilter is built on every call, so any filter state lives per call
        // rather than in the adapter.
        return ConversationFilter(this)
    }

    /**
     * Shows the native ad container and divider and hides the banner slot. If the native ad has
     * already failed, it falls back to an inline banner, and if that has failed too it hides all
     * three views so the row collapses.
     */
    private fun bindNativeAd(hv: AdViewHolder, conversation: Conversation) {
        hv.binding.apply {
            /*Native Ads*/
            flListAds.visibility = View.VISIBLE
            viewDivider.visibility = View.VISIBLE
            flBannerListAds.visibility = View.GONE

            if (!conversation.isNativeAdGotFailed) {
                // Theme 1 uses the template layout and 2 the list-ad layout. Otherwise variant 2
                // picks the list-ad layout and any other variant the template.
                when (appPreference.getInt(0, "themeMode")) {

                    1 -> {
                        hv.rootLayout = HomeListAdTemplateBinding.inflate(LayoutInflater.from(activity)).root
                    }
                    2 -> {
                        hv.rootLayout = HomeListAdBinding.inflate(LayoutInflater.from(activity)).root
                    }

                    else -> {
                        when (ToastUtils.getThemeVariant(activity)) {
                            1 -> {
                                hv.rootLayout = HomeListAdTemplateBinding.inflate(
                                    LayoutInflater.from(activity)
                                ).root
                            }

                            2 -> {
                                hv.rootLayout = HomeListAdBinding.inflate(
                                    LayoutInflater.from(
                                        activity
                                    )
                                ).root
                            }

                            else -> {
                                hv.rootLayout = HomeListAdTemplateBinding.inflate(
                                    LayoutInflater.from(activity)
                                ).root
                            }
                        }
                    }
                }
                // The native ad fills the rootLayout picked above, which is placed in flListAds.
                // The listener's second argument is 1 on this native-first path and 0 in
                // bindBannerAd.
                showNativeAdInList(
                    activity, getScreenName(activity), conversation.adListItem, hv.rootLayout,  /*Top layout of Native Ads*/
                    flListAds, HomeNativeAdListener(hv, 1)
                )
            } else {
                /*Banner Ads when the native ad failed*/
                flBannerListAds.visibility = View.VISIBLE
                flListAds.visibility = View.GONE
                viewDivider.visibility = View.GONE

                if (!conversation.isBannerAdGotFailed) {
                    // Clears the slot so a recycled row does not keep an earlier banner view next
                    // to the new one.
                    flBannerListAds.removeAllViews()
                    showInlineBanner(
                        activity, conversation.adListItem?.adDataModel, flBannerListAds,
                        HomeBannerAdListener(hv, 1),
                    )
                } else {
                    flBannerListAds.visibility = View.GONE
                    flListAds.visibility = View.GONE
                    viewDivider.visibility = View.GONE
                }
            }

        }
    }
    /**
     * Mirror of bindNativeAd with the order reversed: banner first, then a native ad if the banner
     * has failed, and a fully hidden row when both have failed.
     */
    private fun bindBannerAd(hv: AdViewHolder, conversation: Conversation) {
        hv.binding.apply {
            /*Banner Ads*/
            flBannerListAds.visibility = View.VISIBLE
            flListAds.visibility = View.GONE
            viewDivider.visibility = View.GONE

            if (!conversation.isBannerAdGotFailed) {
                flBannerListAds.removeAllViews()
                showInlineBanner(
                    activity, conversation.adListItem?.adDataModel, flBannerListAds,
                    HomeBannerAdListener(hv, 0),
                )
            } else if (!conversation.isNativeAdGotFailed) {
                // Native fallback: swaps the visible container and picks the template by the same
                // theme rules as bindNativeAd.
                flBannerListAds.visibility = View.GONE
                flListAds.visibility = View.VISIBLE
                viewDivider.visibility = View.VISIBLE

                when (appPreference.getInt(0, "themeMode")) {

                    1 -> {
                        hv.rootLayout = HomeListAdTemplateBinding.inflate(LayoutInflater.from(activity)).root
                    }
                    2 -> {
                        hv.rootLayout = HomeListAdBinding.inflate(LayoutInflater.from(activity)).root
                    }

                    else -> {
                        when (ToastUtils.getThemeVariant(activity)) {
                            1 -> {
                                hv.rootLayout = HomeListAdTemplateBinding.inflate(
                                    LayoutInflater.from(activity)
                                ).root
                            }

                            2 -> {
                                hv.rootLayout = HomeListAdBinding.inflate(
                                    LayoutInflater.from(
                                        activity
                                    )
                                ).root
                            }

                            else -> {
                                hv.rootLayout = HomeListAdTemplateBinding.inflate(
                                    LayoutInflater.from(activity)
                                ).root
                            }
                        }
                    }
                }
                showNativeAdInList(
                    activity, getScreenName(activity), conversation.adListItem, hv.rootLayout,  /*Top layout of Native Ads*/
                    flListAds, HomeNativeAdListener(hv, 0)
                )
            } else {
                // Both ads failed, so nothing is shown and the row takes no visible space.
                flListAds.visibility = View.GONE
                viewDivider.visibility = View.GONE
                flBannerListAds.visibility = View.GONE
            }
        }
    }
    /** The list ad layout for the current theme, as the row binders pick it. */
    private fun inflateAdTemplate(): ConstraintLayout {
        // Inflated without a parent; the ad call that receives the layout places it.
        val inflater = LayoutInflater.from(activity)
        val theme = appPreference.getInt(0, "themeMode")
        return if (theme == 2 || theme == 0 && ToastUtils.getThemeVariant(activity) == 2) {
            HomeListAdBinding.inflate(inflater).root
        } else {
            HomeListAdTemplateBinding.inflate(inflater).root
        }
    }

    /**
     * A linear scan by id, run once per bind and per selection check. An empty selection answers
     * false at once.
     */
    fun isSelected(messageConversation: Conversation) : Boolean {
        if (selectedConversationList.isNotEmpty()) {
            for (conv in selectedConversationList) {
                if (conv.id == messageConversation.id) {
                    return true
                }
            }
        } else {
            return false
        }
        return false
    }
    /**
     * The first call marks the flag and starts an ad load over the shown list and adItemList, and
     * its callback replaces adIdsList. Later calls walk the rows by position. Each "AD" row whose
     * saved entry at that position is loaded as a native ad (isAdLoaded) or a banner
     * (isBannerGotLoaded) is replaced by the saved entry. No notify is sent here.
     */
    private fun insertAds() {
        val items = filterConversationList
        val savedAdItemList = adItemList
        val callerFrom = "home"
        if (!isFirstTimeCall) {
            // Set before the load starts, so a second call while loading takes the restore path
            // instead of loading twice.
            isFirstTimeCall = true
            AdLoader2.loadAds(activity, callerFrom, items, savedAdItemList) { adsIdsList ->
                adIdsList.clear()
                adIdsList.addAll(adsIdsList)
            }
        } else {
            // Put the ads that were already loaded back into their list positions
            var currentPos = 0
            // Replacing elements during the for-each is allowed, because ArrayList.set does not
            // count as a structural change for the iterator. For example, items[3] marked "AD"
            // with a loaded adItemList[3] becomes that saved conversation.
            for (msgItem in items) {
                val msgData = savedAdItemList[currentPos]
                if (msgItem.isAd == "AD") {
                    if (msgData != null && msgData.isAdLoaded) {
                        items[currentPos] =
                            msgData
                    } else if (msgData != null && msgData.isBannerGotLoaded) {
                        items[currentPos] =
                            msgData
                    }
                }
                currentPos++
            }
        }
    }

    companion object {
        /**
         * View types returned by getItemViewType and switched on in onCreateViewHolder.
         */
        private const val CONVERSATION_TYPE = 0
        private const val AD_TYPE = 1

        /** Ids of the ad rows placed by the last ad load; read by the list filter. */
        @JvmStatic
        fun getAdIdsList(adapter: ConversationListAdapter): ArrayList<Long> = adapter.adIdsList

        /** Puts ads that already loaded back into the filtered list. */
        @JvmStatic
        fun insertAds(adapter: ConversationListAdapter) = adapter.insertAds()

        /**
         * These companion accessors let code outside the class reach constructor members that are
         * private.
         */
        @JvmStatic
        fun getOnHomeActivityView(adapter: ConversationListAdapter): (Boolean, String) -> Unit = adapter.onHomeActivityView

        @JvmStatic
        fun getAppPreference(adapter: ConversationListAdapter): AppPreferences = adapter.appPreference

        /** The callback that receives the one-time code found in a conversation's snippet. */
        @JvmStatic
        fun getOtpClick(adapter: ConversationListAdapter): (String) -> Unit = adapter.otpClick

        @JvmStatic
        fun getDateFormatter(adapter: ConversationListAdapter): DateFormatter = adapter.dateFormatter

        /** Whether the conversation is among the selected rows. */
        @JvmStatic
        fun isSelected(adapter: ConversationListAdapter, conversation: Conversation): Boolean = adapter.isSelected(conversation)

        /** The callback that opens a tapped conversation row. */
        @JvmStatic
        fun getOnConvClick(adapter: ConversationListAdapter): (Conversation, Int) -> Unit = adapter.onConvClick

        /**
         * Native ad in an ad row bound through ItemPanelBinding: the right panel holds the ad, the
         * left panel (the banner slot) stays hidden, and a failed ad hides the row's panels.
         */
        @JvmStatic
        fun bindNativeAd(
            adapter: ConversationListAdapter,
            holder: sms.app.messages.app.message.box.message.me.homeads.AdViewHolder,
            conversation: Conversation
        ) {
            // The left panel is hidden first so a recycled row never shows a banner alongside the
            // native ad.
            val binding = holder.binding
            binding.leftPanel.visibility = View.GONE
            if (conversation.isNativeAdGotFailed) {
                binding.rightPanel.visibility = View.GONE
                binding.divider.visibility = View.GONE
                return
            }
            binding.rightPanel.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            // Must come before showNativeAdInList, which reads holder.rootLayout.
            holder.setRootLayout(adapter.inflateAdTemplate())
            showNativeAdInList(
                adapter.activity, getScreenName(adapter.activity), conversation.adListItem, holder.rootLayout,
                binding.rightPanel
            ) { shown ->
                val visibility = if (shown == true) View.VISIBLE else View.GONE
                binding.rightPanel.visibility = visibility
                binding.divider.visibility = visibility
            }
        }

        /**
         * Inline banner in the left panel of an ad row bound through ItemPanelBinding; a failed
         * banner hides the panel.
         */
        @JvmStatic
        fun bindBannerAd(
            adapter: ConversationListAdapter,
            holder: sms.app.messages.app.message.box.message.me.homeads.AdViewHolder,
            conversation: Conversation
        ) {
            val binding = holder.binding
            // The native panel and divider are hidden up front, leaving only the banner slot in
            // play.
            binding.rightPanel.visibility = View.GONE
            binding.divider.visibility = View.GONE
            if (conversation.isBannerAdGotFailed) {
                binding.leftPanel.visibility = View.GONE
                return
            }
            binding.leftPanel.visibility = View.VISIBLE
            // Clears any banner left from a recycled row before a new one is added.
            binding.leftPanel.removeAllViews()
            // One hide action shared by every callback that means no banner will show.
            val hide = { binding.leftPanel.visibility = View.GONE }
            showInlineBanner(adapter.activity, conversation.adListItem?.adDataModel, binding.leftPanel,
                object : com.selrabex.common.utilities.ads.BannerAdListener {
                    // Click, impression, open and close do not change layout; only load and the
                    // failure callbacks below change visibility.
                    override fun onAdClick() {}
                    override fun onAdImpression() {}
                    override fun onAdOpened() {}
                    override fun onAdClosed() {}
                    // A loaded banner keeps the panel visible, while a failed load, no ID, no
                    // internet, ad-free, disabled or an exception all hide it.
                    override fun onAdLoad() { binding.leftPanel.visibility = View.VISIBLE }
                    override fun onAdFailToLoad() { hide() }
                    override fun onAdNoIDFound() { hide() }
                    override fun onAdNoInternet() { hide() }
                    override fun onAdFree() { hide() }
                    override fun onAdDisable() { hide() }
                    override fun onAdException() { hide() }
                })
        }
    }
}
