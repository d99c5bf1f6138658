package sms.app.messages.app.message.box.message.base_module.model

/**
 * One row of the contact picker: a number typed by the user, a recent conversation, a starred
 * contact or any other contact.
 */
sealed class ContactItem {
    data class New(val value: Contact) : ContactItem()

    data class Recent(val value: Conversation) : ContactItem()

    data class Starred(val value: Contact) : ContactItem()

    data class Person(val value: Contact) : ContactItem()
}
