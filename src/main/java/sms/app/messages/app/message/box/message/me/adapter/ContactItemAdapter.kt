/*
 * Shows ContactItem lists in rows built in code rather than from a layout, each a vertical title
 * over a subtitle. New lists go through ListAdapter, which diffs them with DIFF and rebinds the
 * rows that changed; onBindViewHolder picks the text for each item type and sets fresh click
 * listeners every time.
 */
package sms.app.messages.app.message.box.message.me.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.ContactItem
import sms.app.messages.app.message.box.message.me.R

/**
 * Rows of the contact picker: typed numbers, recent conversations, starred and other contacts.
 * A tap reports [onClick]; a long press reports [onSelected].
 */
class ContactItemAdapter(
    private val onClick: (ContactItem) -> Unit,
    private val onSelected: (ContactItem) -> Unit
) : ListAdapter<ContactItem, ContactItemAdapter.ItemHolder>(DIFF) {

    class ItemHolder(view: LinearLayout, val title: TextView, val subtitle: TextView) :
        RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val context = parent.context
        /**
         * Converts 12 dp to pixels: at density 2.0 this is 24 px, so rows get 24 px of padding at
         * top and bottom and 48 px at left and right.
         */
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding * 2, padding, padding * 2, padding)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val title = TextView(context).apply {
            textSize = 16f
            setTextColor(ContextCompat.getColor(context, R.color.text_theme_color))
        }
        val subtitle = TextView(context).apply {
            textSize = 13f
            setTextColor(ContextCompat.getColor(context, R.color.contactSubtitle))
        }
        row.addView(title)
        row.addView(subtitle)
        return ItemHolder(row, title, subtitle)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        // New, Starred and Person items all list their numbers' contactAddress values, joined by
        // the default ", " separator.
        when (item) {
            is ContactItem.New -> {
                holder.title.text = item.value.name
                holder.subtitle.text = item.value.numbers.joinToString { it.contactAddress }
            }
            is ContactItem.Recent -> {
                holder.title.text = item.value.title
                // Each recipient shows its contact's name when one is linked, and its raw address
                // otherwise.
                holder.subtitle.text =
                    item.value.recipients.joinToString(", ") { it.contact?.name ?: it.address }
            }
            is ContactItem.Starred -> {
                holder.title.text = item.value.name
                holder.subtitle.text = item.value.numbers.joinToString { it.contactAddress }
            }
            is ContactItem.Person -> {
                holder.title.text = item.value.name
                holder.subtitle.text = item.value.numbers.joinToString { it.contactAddress }
            }
        }
        // The listeners are replaced on every bind, so a recycled row always reports the item it
        // now shows.
        holder.itemView.setOnClickListener { onClick(item) }
        holder.itemView.setOnLongClickListener {
            onSelected(item)
            // Returning true consumes the long press, so it does not also fire the click.
            true
        }
    }

    private companion object {
        /**
         * Both checks compare by equality, so an item whose content changes counts as a new item:
         * DiffUtil removes the old row and inserts another instead of rebinding it in place.
         */
        val DIFF = object : DiffUtil.ItemCallback<ContactItem>() {
            override fun areItemsTheSame(oldItem: ContactItem, newItem: ContactItem) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ContactItem, newItem: ContactItem) =
                oldItem == newItem
        }
    }
}
