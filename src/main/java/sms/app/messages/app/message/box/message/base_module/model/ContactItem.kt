/*
 * Sealed row type for the contact picker: three cases wrap a Contact and Recent wraps a
 * Conversation. The contacts property turns any row into a list, so callers can treat every row as
 * a set of contacts.
 */
package sms.app.messages.app.message.box.message.base_module.model

/**
 * One row of the contact picker: a number typed by the user, a recent conversation, a starred
 * contact or any other contact.
 */
sealed class ContactItem {
    data class New(val value: Contact) : ContactItem()

    /**
     * Only this case can yield more than one contact, one for each recipient of the conversation.
     */
    data class Recent(val value: Conversation) : ContactItem()

    data class Starred(val value: Contact) : ContactItem()

    data class Person(val value: Contact) : ContactItem()

    /**
     * The contacts behind this row. A recent conversation yields one contact per recipient; a
     * recipient without a saved contact stands as a contact holding only its address.
     */
    val contacts: List<Contact>
        get() = when (this) {
            is New -> listOf(value)
            is Starred -> listOf(value)
            is Person -> listOf(value)
            is Recent -> value.recipients.map { recipient ->
                recipient.contact ?: Contact(
                    name = recipient.address,
                    numbers = arrayListOf(PhoneNumber(contactAddress = recipient.address))
                )
            }
        }
}
