package sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.Telephony
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.ads4.openConversation
import sms.app.messages.app.message.box.message.me.repository.ContactRepository
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.utils.ioScope
import kotlinx.coroutines.launch

class ContactViewModel(
    private val contactRepository: ContactRepository
) : ViewModel() {

    private var contactFetch = false
    val allContact = MutableLiveData<List<Contact>>()
    private var screen: WeakReference<ContactActivity>? = null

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
            this.contactRepository.fetchAllContacts().observe(lifecycle, Observer {
                contactFetch = false
                allContact.postValue(it)
            })
        }
    }

    fun deleteContact(contact: Contact) {
        contactRepository.deleteContact(contact)
    }

    fun deleteContactById(id: Long) {
        contactRepository.deleteContactById(id)
    }

    /** Binds the picker screen that receives the result of a pick, and starts loading contacts. */
    fun attach(activity: ContactActivity) {
        screen = WeakReference(activity)
        observeContacts(activity)
    }

    fun contactsLiveData(): LiveData<List<Contact>> = allContact

    /** Recent conversations, offered first when forwarding. */
    fun getConversations(): List<Conversation> = contactRepository.getRecentConversations()

    /**
     * Builds one recipient per chip (address to contact lookup key); a chip whose key matches no
     * stored contact gives a recipient without contact. [onLoaded] gets them all at once.
     */
    fun loadContacts(chips: Map<String, String>, onLoaded: (List<Recipient>) -> Unit) {
        ioScope().launch {
            val recipients = chips.map { (address, lookupKey) ->
                Recipient(address = address, contact = contactRepository.findContact(lookupKey))
            }
            onLoaded(recipients)
        }
    }

    /** Stores [number] as the contact's default number (the flags are already set on [contact]). */
    fun savePhoneNumber(contact: Contact, number: PhoneNumber) {
        if (contact.numbers.none { it.id == number.id }) return
        contactRepository.updateContact(contact)
    }

    /**
     * Forward from the new-message flow: resolves each picked contact to its default (or first)
     * number, gets the thread of those addresses and opens it with the forwarded text and images.
     */
    suspend fun checkForThreadAndSendMessage(
        context: Context,
        contactSelectedList: ArrayList<Contact>,
        body: String,
        imageUri: List<Uri>,
        isForward: Boolean
    ) {
        val chips = HashMap<String, String>()
        for (picked in contactSelectedList) {
            val stored = contactRepository.findContact(picked.lookupKey) ?: continue
            val address = (stored.defaultNumber ?: stored.numbers.firstOrNull())?.contactAddress ?: continue
            chips[address] = stored.lookupKey
        }
        if (chips.isEmpty()) return
        val threadId = threadIdFor(context, chips.keys)
        withContext(Dispatchers.Main) {
            val activity = screen?.get() ?: return@withContext
            activity.openConversation(
                mThreadId = threadId,
                mMessageBody = body,
                isFromContact = true,
                images = imageUri,
                selectedChips = chips,
                isForward = isForward
            )
            activity.finish()
        }
    }

    /**
     * Hands the picked addresses back: the thread of those addresses is looked up (or created),
     * then the screen either opens that conversation or returns it to the new-message caller.
     */
    suspend fun saveChips(
        selectedContacts: ArrayList<String>,
        addressesAndNames: HashMap<String, Pair<String, String>>,
        isForward: Boolean
    ) {
        if (selectedContacts.isEmpty()) return
        val activity = screen?.get() ?: return
        val chips = HashMap<String, String>()
        for (address in selectedContacts) {
            chips[address] = addressesAndNames[address]?.first.orEmpty()
        }
        val threadId = threadIdFor(activity, chips.keys)
        withContext(Dispatchers.Main) {
            activity.deliverPick(threadId, chips, isForward)
        }
    }

    private fun threadIdFor(context: Context, addresses: Set<String>): Long = try {
        Telephony.Threads.getOrCreateThreadId(context, addresses)
    } catch (e: Exception) {
        0L
    }

    /** Starts loading the stored contacts for a screen other than the picker (e.g. home). */
    fun loadContacts(owner: LifecycleOwner) {
        observeContacts(owner)
    }

    /** Drops the loaded contacts and loads them again, after the device's contacts changed. */
    fun refreshContacts(owner: LifecycleOwner) {
        contactFetch = false
        allContact.value = emptyList()
        observeContacts(owner)
    }

    companion object {
        /** The repository a view model reads contacts from, for the loaders in other packages. */
        @JvmStatic
        fun getContactRepository(viewModel: ContactViewModel): ContactRepository =
            viewModel.contactRepository

        /** Publishes a freshly read contact list to the view model's observers. */
        @JvmStatic
        fun refreshContacts(viewModel: ContactViewModel, contacts: List<*>): Any {
            viewModel.allContact.postValue(contacts.filterIsInstance<Contact>())
            return Unit
        }
    }
}
