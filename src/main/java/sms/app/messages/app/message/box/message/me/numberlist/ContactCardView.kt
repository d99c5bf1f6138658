/*
 * A RecyclerView adapter that shows one kind of row for every contact item: typed-in new numbers,
 * people, recent conversations and starred contacts. It also works as a SectionIndexer for fast
 * scrolling. setItems sorts the list and redraws it. onBindViewHolder fills each row according to
 * the item kind and attaches a nested PhoneNumberAdapter, and all nested lists share one view
 * pool. getSections rebuilds the section positions and the translator map that
 * getPositionForSection reads, so it has to run on the current list before positions are asked
 * for.
 */
package sms.app.messages.app.message.box.message.me.numberlist

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.base_module.model.ContactItem
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.binding.GroupListBinding
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.utils.getContactTitle
import sms.app.messages.app.message.box.message.me.sorting.ContactNameMapper
import sms.app.messages.app.message.box.message.me.scroll.NumbersViewPool

class ContactCardView(
    onContactClick: (ContactItem) -> Unit,
    onContactLongClick: (ContactItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {

    /**
     * Both callbacks are wired to the row itself and to every nested number row, so a tap on a
     * number reports the whole item.
     */
    private val onContactClick: (ContactItem) -> Unit = onContactClick
    private val onContactLongClick: (ContactItem) -> Unit = onContactLongClick

    /**
     * A single pool is shared by every row's rcyNumbers, so nested number views can be reused
     * across contact rows.
     */
    private val numbersViewPool = NumbersViewPool()
    /**
     * Maps an index in the array returned by getSections to an index in mSectionPositions; it is
     * replaced on each getSections call.
     */
    private var sectionsTranslator: HashMap<Int, Int> = HashMap()
    /**
     * These fixed labels are always shown by the fast scroller, whatever letters the list actually
     * contains.
     */
    private val mSections: List<Char> = "❤ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toList()
    /**
     * Holds the adapter position of the first item of each discovered section, in discovery order.
     */
    private var mSectionPositions: ArrayList<Int> = ArrayList()

    private var contactItemList: List<ContactItem> = ArrayList()
    /**
     * Keyed by contact lookupKey; toRecipient checks this map first.
     */
    private var recipients = mapOf<String, Recipient>()

    /**
     * When the map has no entry, a Recipient is built from the contact's first number, or an empty
     * address if the contact has no numbers.
     */
    fun toRecipient(contact: Contact): Recipient {
        return recipients[contact.lookupKey]
            ?: Recipient(
                address = contact.numbers.firstOrNull()?.contactAddress ?: "",
                contact = contact
            )
    }

    fun setItems(data: List<ContactItem>) {
        // The sorted order matters because the section positions and the per-row index headers
        // both compare neighbouring items.
        contactItemList = data.sortedWith(ContactNameMapper(this, 9))

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contactItemList.size
    }

    /**
     * Logs an analytics event on every call, then resolves a label index to a real section and
     * that section to a position. For example, if A starts at 0 and C at 5, picking B returns 0.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        Analytics.logEvent(null, "contacts_fast_scroll")
        if (mSectionPositions.isEmpty()) return 0
        return mSectionPositions[sectionsTranslator[sectionIndex]!!]
    }

    /**
     * Every position reports section 0.
     */
    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    /**
     * Besides building labels, this rewrites mSectionPositions and sectionsTranslator as a side
     * effect.
     */
    override fun getSections(): Array<String> {
        val sectionList = ArrayList<String>()
        val sectionListWithStar = ArrayList<String>()
        mSectionPositions.clear()
        for (i in contactItemList.indices) {
            val item = contactItemList[i]
            // All recent conversations share one clock section, placed at the first recent item's
            // position.
            if (item is ContactItem.Recent) {
                if (!sectionList.contains("\uD83D\uDD54")) {
                    sectionList.add("\uD83D\uDD54")
                    sectionListWithStar.add("\uD83D\uDD54")
                    mSectionPositions.add(i)
                }
                continue
            }
            // The key is the uppercased first character of each non-empty name. Keys outside the
            // fixed alphabet, such as "7", still take a slot in mSectionPositions but get no
            // label.
            for (contact in item.contacts) {
                if (contact.name.isNotEmpty()) {
                    val section =
                        contact.name.substring(0, 1).uppercase(Locale.ROOT)
                    if (!sectionList.contains(section)) {
                        sectionList.add(section)
                        mSectionPositions.add(i)
                    }
                }
            }
        }

        // The labels are the clock (when recents exist) followed by the full fixed list.
        mSections.forEach {
            sectionListWithStar.add(it.toString())
        }

        sectionsTranslator = HashMap()
        var realPosition = 0
        // A label maps to its own discovered index when present. Otherwise it carries forward the
        // last matched index, starting from 0.
        for (i in sectionListWithStar.indices) {
            val section = sectionListWithStar[i]
            if (sectionList.isNotEmpty() && sectionList.contains(section)) {
                realPosition = sectionList.indexOf(section)
            }
            sectionsTranslator[i] = realPosition
        }
        return sectionListWithStar.toTypedArray()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ContactViewHolder
        val contactItem = contactItemList[position]
        val binding = holder.binding
        // In RTL locales the row gets a right padding of 28 pixels.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            binding.root.setPadding(0, 0, 28, 0)
        } else {
            binding.root.setPadding(0, 0, 0, 0)
        }
        binding.rcyNumbers.setRecycledViewPool(numbersViewPool)
        // A new nested adapter is created on every bind, with clicks forwarded to this item's
        // callbacks.
        binding.rcyNumbers.adapter = PhoneNumberAdapter(
            { onContactClick(contactItem) },
            { onContactLongClick(contactItem) }
        )
        holder.itemView.setOnClickListener { onContactClick(contactItem) }
        holder.itemView.setOnLongClickListener {
            onContactLongClick(contactItem)
            true
        }
        // The previous item decides whether index headers and the clock icon are shown, so they
        // appear once per run.
        val previousItem = if (position > 0) contactItemList[position - 1] else null

        when (contactItem) {
            is ContactItem.New -> {
                val contact = contactItem.value
                binding.mtIndex.isVisible = false
                binding.ivIcon.isVisible = false
                binding.gvAvatar.setRecipients(listOf(toRecipient(contact)))
                // Lists every number, joined with the default ", " separator.
                binding.mtTitle.text =
                    "Send to " + contact.numbers.joinToString { it.contactAddress }
                binding.mtSubtitle.isVisible = false
                binding.rcyNumbers.isVisible = true
                (binding.rcyNumbers.adapter as PhoneNumberAdapter).setNumbers(contact.numbers, true)
            }

            is ContactItem.Person -> {
                val contact = contactItem.value
                binding.mtIndex.isVisible = true
                binding.mtTitle.text = contact.name
                try {
                    // If the name is empty, the text becomes "#". The next statement then throws
                    // on name[0], and the catch leaves that "#" header visible.
                    binding.mtIndex.text =
                        if (contact.name.isNotEmpty() && contact.name[0].isLetter()) {
                            Character.toUpperCase(contact.name[0]).toString()
                        } else {
                            "#"
                        }
                    // The index letter is shown only for the first contact of each letter group
                    binding.mtIndex.visibility =
                        if (previousItem is ContactItem.Person &&
                            (!contact.name[0].isLetter() ||
                                    contact.name[0].equals(previousItem.value.name[0], ignoreCase = true)) &&
                            (contact.name[0].isLetter() || !previousItem.value.name[0].isLetter())
                        ) View.GONE else View.VISIBLE
                } catch (e: Exception) {
                    e.message
                }
                binding.ivIcon.isVisible = false
                binding.gvAvatar.setRecipients(listOf(toRecipient(contact)))
                binding.mtSubtitle.isVisible = false
                binding.rcyNumbers.isVisible = true
                (binding.rcyNumbers.adapter as PhoneNumberAdapter).setNumbers(contact.numbers, false)
            }

            is ContactItem.Recent -> {
                val conversation = contactItem.value
                binding.mtIndex.isVisible = false
                // The clock icon appears only on the first of consecutive recent items.
                binding.ivIcon.isVisible = previousItem !is ContactItem.Recent
                binding.gvAvatar.setRecipients(conversation.recipients)
                binding.mtTitle.text = conversation.title
                // Only unnamed group conversations get a subtitle, which lists contact names or
                // raw addresses.
                binding.mtSubtitle.isVisible =
                    conversation.recipients.size > 1 && conversation.name.isBlank()
                binding.mtSubtitle.text =
                    conversation.recipients.joinToString(", ") { it.contact?.name ?: it.address }
                // Numbers are shown only for single-recipient conversations. Recipients without a
                // contact contribute no numbers.
                binding.rcyNumbers.isVisible = conversation.recipients.size == 1
                val numbers = conversation.recipients
                    .mapNotNull { it.contact }
                    .flatMap { it.numbers }
                (binding.rcyNumbers.adapter as PhoneNumberAdapter).setNumbers(numbers, false)
            }

            is ContactItem.Starred -> {
                val contact = contactItem.value
                binding.mtIndex.isVisible = true
                binding.ivIcon.isVisible = false
                binding.mtIndex.text = "\u2764"
                // The heart header is shown only for the first starred contact of each letter group
                binding.mtIndex.visibility =
                    if (previousItem is ContactItem.Starred &&
                        contact.name.isNotEmpty() && previousItem.value.name.isNotEmpty() &&
                        (!contact.name[0].isLetter() ||
                                contact.name[0].equals(previousItem.value.name[0], ignoreCase = true)) &&
                        (contact.name[0].isLetter() || !previousItem.value.name[0].isLetter())
                    ) View.GONE else View.VISIBLE
                binding.gvAvatar.setRecipients(listOf(toRecipient(contact)))
                binding.mtTitle.text = getContactTitle(contact)
                binding.mtSubtitle.isVisible = false
                binding.rcyNumbers.isVisible = true
                (binding.rcyNumbers.adapter as PhoneNumberAdapter).setNumbers(contact.numbers, false)
            }
        }
    }

    /**
     * There is a single view type; every row is inflated from contact_list_item and bound through
     * GroupListBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.contact_list_item, parent, false)

        return ContactViewHolder(GroupListBinding.bind(itemView))
    }

}
