/*
 * Routes a long press on a list row to the handling code for one of three adapters, chosen by an
 * integer kind given at construction. The listener holds the adapter, the row's model and the
 * row's binding or holder as untyped values and casts them in the branch for that kind. None of
 * these casts is inside a try block, so a kind that does not match its arguments throws at press
 * time. Kind 1 toggles the conversation's selection on the home list and updates the row's look,
 * the home toolbar and the selection count.
 */
package sms.app.messages.app.message.box.message.me.blocklist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.attachments.MmsPartAdapter
import sms.app.messages.app.message.box.message.me.attachments.MmsPartViewHolder
import sms.app.messages.app.message.box.message.me.binding.AvatarRowBinding
import sms.app.messages.app.message.box.message.me.databinding.BlockedListItemBinding
import sms.app.messages.app.message.box.message.me.binding.ConversationListItemBinding
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.utils.ToastUtils

/**
 * The arguments must match kind: 0 takes BlockedConversationAdapter, Conversation and
 * BlockedListItemBinding; 1 takes ConversationListAdapter, Conversation and
 * ConversationListItemBinding; 2 takes MmsPartAdapter, MmsPart and AvatarRowBinding; any other
 * value takes MmsPartAdapter, MmsPart and MmsPartViewHolder.
 */
class ConversationLongClickListener(
    @JvmField val target: RecyclerView.Adapter<*>,
    @JvmField val data: Any,
    @JvmField val extra: Any,
    @JvmField val kind: Int
) : View.OnLongClickListener {

    // kind selects which adapter's long-click handling runs
    override fun onLongClick(v: View): Boolean {
        when (kind) {
            0 -> {
                BlockedConversationAdapter.onItemLongClick(
                    target as BlockedConversationAdapter,
                    data as Conversation,
                    extra as BlockedListItemBinding
                )
                // Returning true consumes the press, so no ordinary click follows it.
                return true
            }
            1 -> {
                val adapter = target as ConversationListAdapter
                val conversation = data as Conversation
                val binding = extra as ConversationListItemBinding

                return with(adapter) {
                    try {
                        // While selection is disabled or HomeActivity reports it is running, this
                        // shows a wait toast and returns false, so the press is not consumed and
                        // the selection stays unchanged.
                        if (!convClickEnable || HomeActivity.isRunning()) {
                            return@with ToastUtils.showToast(
                                activity,
                                activity.resources.getString(R.string.sync_progress_wait)
                            ).let { false }
                        }

                        // The selection is toggled first and then read back, so the visuals below
                        // match the state after the toggle.
                        toggleSelection(conversation)
                        val isSelected = isSelected(conversation)
                        val imageViewContactPhoto = binding.avatars
                        val lottieAnimationView = binding.icSelected

                        try {
                            // A selected row swaps its avatar for the selection icon and tints its
                            // background. The avatar is made INVISIBLE rather than GONE, so it
                            // keeps its layout space. Deselecting reverses this, hiding the icon
                            // with GONE and clearing the background.
                            if (isSelected) {
                                adapter.onHomeMenu(true)
                                lottieAnimationView.visibility = View.VISIBLE
                                imageViewContactPhoto.visibility = View.INVISIBLE
                                binding.root.setBackgroundColor(ContextCompat.getColor(adapter.activity, R.color.subs_plan_select_bg))
                            } else {
                                adapter.onHomeMenu(false)
                                imageViewContactPhoto.visibility = View.VISIBLE
                                lottieAnimationView.visibility = View.GONE
                                binding.root.setBackgroundColor(ContextCompat.getColor(adapter.activity, android.R.color.transparent))
                            }
                            (adapter.activity as HomeActivity).updateToolbarState(true, conversation.archived)
                            // The toolbar first enters selection mode with this conversation's
                            // archived flag, then is reset once nothing is selected. For example,
                            // deselecting the last selected row leaves size 0, so the toolbar
                            // returns to normal.
                            if (adapter.selectedConversationList.size == 0) {
                                (adapter.activity as HomeActivity).updateToolbarState(false, false)
                            }
                            (adapter.activity as HomeActivity).updateTitleCount(adapter.selectedConversationList.size)
                            adapter.onSelectionChange()
                        } catch (e: Exception) {
                        }
                        // Exceptions from the UI updates above are swallowed, so the press is
                        // still reported as consumed even when only part of the update ran.
                        return true
                    } catch (e: Exception) {
                        return true
                    }
                }
            }

            2 -> {
                MmsPartAdapter.onThumbnailLongClick(
                    target as MmsPartAdapter,
                    data as MmsPart,
                    extra as AvatarRowBinding
                )
                return true
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here.
                MmsPartAdapter.onPartLongClick(
                    target as MmsPartAdapter,
                    data as MmsPart,
                    extra as MmsPartViewHolder
                )
                return true
            }
        }
    }

}
