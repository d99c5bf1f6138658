/*
 * Binds one SIM entry into a contact-style row of the SIM list, reading the adapter's list,
 * context and preferences through SimListAdapter's static accessors. The last row loses its
 * divider and gets extra bottom margin. The row matching the stored selection is marked activated,
 * and taps go to a SimClickListener holding the adapter, position and SIM.
 */
package sms.app.messages.app.message.box.message.me.sim

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import sms.app.messages.app.message.box.message.base_module.model.SimInfo
import sms.app.messages.app.message.box.message.me.binding.ContactRowBinding

@SuppressLint("SetTextI18n")
class SimViewHolder(val adapter: SimListAdapter, private val binding: ContactRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(sim: SimInfo, position: Int) {
        // The last row's bottom margin is 20 dp converted to pixels, e.g. density 2.75 gives 55
        // px.
        if (position == SimListAdapter.accessSimList(adapter).size -1) {
            binding.divider.isVisible = false
            val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin =
                (20 * SimListAdapter.accessContext(adapter).resources.displayMetrics.density).toInt()
            binding.root.layoutParams = params
        }
        // The stored selection is 1-based, so position 0 matches a stored 1. The default -1 maps
        // to -2 and marks no row.
        if (position == SimListAdapter.accessAppPreference(adapter).getInt2(-1, "selected_sim") - 1) {
            binding.avatarIcon.isActivated = true
        }
        // The operator name fills the time slot with its first letter uppercased; the SIM index
        // goes in the name slot.
        binding.timeText.text =
            sim.operator.replaceFirstChar { it.uppercaseChar() }
        binding.nameText.text = sim.simIndex
        binding.statusIcon.imageTintList = ColorStateList.valueOf(sim.color)
        binding.root.setOnClickListener(
            SimClickListener(
                adapter, position, sim
            )
        )
    }
}
