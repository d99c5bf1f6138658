/*
 * Wraps the contact and recent-conversation queries of the local database behind one class. Every
 * lookup by key reloads the whole contact list and scans it in memory.
 */
package sms.app.messages.app.message.box.message.me.repository

import androidx.lifecycle.LiveData
import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.database.ConverterProvider
import sms.app.messages.app.message.box.message.me.database.QueryMarker

/**
 * Contacts synced into the local database (contact_table), looked up by their lookup key.
 */
class ContactRepository(smsDAO: QueryMarker) {

    /**
     * The constructor's argument must also be a ConverterProvider, or this cast throws
     * ClassCastException when the repository is built.
     */
    private val smsDao = smsDAO as ConverterProvider

    fun getContacts(): ArrayList<Contact> = smsDao.getAllContacts()

    /** Every contact, updated whenever the contact table changes. */
    fun fetchAllContacts(): LiveData<List<Contact>> = smsDao.observeContacts()

    /** The contact with this lookup key, or null. */
    fun findContact(lookupKey: String): Contact? =
        smsDao.getAllContacts().firstOrNull { it.lookupKey == lookupKey }

    /**
     * Same lookup as findContact: the first contact whose lookupKey matches, or null when none
     * does.
     */
    fun getContact(lookupKey: String): Contact? = findContact(lookupKey)

    /** Stores the contact's current numbers and default-number flags. */
    fun updateContact(contact: Contact) = smsDao.updateContact(contact)

    /**
     * Only the contact's lookupKey reaches the DAO; its other fields play no part in the delete.
     */
    fun deleteContact(contact: Contact) = smsDao.deleteContact(contact.lookupKey)

    /** Deletes the contact that holds the phone number with this id. */
    fun deleteContactById(id: Long) {
        // Every contact holding a number with this id is deleted, not just the first; an id that
        // no contact holds deletes nothing.
        smsDao.getAllContacts().filter { contact -> contact.numbers.any { it.id == id } }
            .forEach { smsDao.deleteContact(it.lookupKey) }
    }

    /** Conversations with recent activity, newest first. */
    fun getRecentConversations(): List<Conversation> = smsDao.getRecentConversations()
}
