package sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.me.observers.FunctionObserver
import sms.app.messages.app.message.box.message.me.repository.ContactRepository

class ContactViewModel(
    private val contactRepository: ContactRepository
) : ViewModel() {

    private var contactFetch = false
    val allContact = MutableLiveData<List<Contact>>()

    /**
     * Synchronous read from the repository, separate from the allContact LiveData.
     */
    fun contacts(): ArrayList<Contact> {
        return this.contactRepository.getContacts()
    }

    fun observeContacts(lifecycle: LifecycleOwner) {
        // Fetches only when nothing is loaded and no fetch is pending. This keeps repeated calls
        // from adding more observers. The flag clears on the first result.
        if (allContact.value.isNullOrEmpty() && !contactFetch) {
            contactFetch = true
            this.contactRepository.fetchAllContacts().observe(lifecycle, FunctionObserver({
                contactFetch = false
                allContact.postValue(it)
            }))
        }
    }

    fun deleteContact(contact: Contact) {
        contactRepository.deleteContact(contact)
    }

    fun deleteContactById(id: Long) {
        contactRepository.deleteContactById(id)
    }

}
