package sms.app.messages.app.message.box.message.me.numberlist

import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.me.binding.TwoTextBinding

/**
 * One number row (address and type) of a contact in the picker.
 */
class NumberViewHolder(val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.root)
