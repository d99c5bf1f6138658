package sms.app.messages.app.message.box.message.me.numberlist

import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.me.binding.GroupListBinding

/**
 * One contact-picker row: avatar, title, subtitle, index letter and the contact's numbers.
 */
class ContactViewHolder(val binding: GroupListBinding) : RecyclerView.ViewHolder(binding.root)
