/*
 * Runs a contact picker screen. It loads contacts, and in forward mode recent conversations,
 * through ContactViewModel and shows them in a searchable indexed list. A tap becomes a set of
 * picked addresses, which are either saved as chips or, when forwarding from a new message, sent
 * through checkForThreadAndSendMessage. Contacts with several numbers go through
 * phoneNumberDialog, whose buttons set action before selectContactItem runs, while isLongClick
 * picks which branch selectContactItem takes. Reading contacts needs READ_CONTACTS, and each
 * permission request code resumes the action that asked for it. The search field switches between
 * numeric dial-pad input and text input, and banners load only on a validated network.
 */
package sms.app.messages.app.message.box.message.me.presenter.contact.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.facebook.appevents.OooOO0O
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.base_module.model.ContactItem
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adapter.ContactItemAdapter
import sms.app.messages.app.message.box.message.me.adapter.PhoneNumberPickerAdapter
import sms.app.messages.app.message.box.message.me.address.AddressFilter
import sms.app.messages.app.message.box.message.me.ads.hideProgress
import sms.app.messages.app.message.box.message.me.ads.loadAdaptiveBanner
import sms.app.messages.app.message.box.message.me.ads.showBanner
import sms.app.messages.app.message.box.message.me.ads.showProgress
import sms.app.messages.app.message.box.message.me.binding.ContactSearchBinding
import sms.app.messages.app.message.box.message.me.callbacks5.InjectableContactActivity
import sms.app.messages.app.message.box.message.me.contactdialog.AlertDialogBuilder
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper
import sms.app.messages.app.message.box.message.me.coroutine.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.dialog.PhoneNumberDialog
import sms.app.messages.app.message.box.message.me.dialog.PickAction
import sms.app.messages.app.message.box.message.me.ads4.PermissionHelper
import sms.app.messages.app.message.box.message.me.ads4.openConversation
import sms.app.messages.app.message.box.message.me.helper.createBannerLayout
import sms.app.messages.app.message.box.message.me.helper.getScreenName
import sms.app.messages.app.message.box.message.me.navigation.ContactNavigatorHelper
import sms.app.messages.app.message.box.message.me.messages.MessageRepo
import sms.app.messages.app.message.box.message.me.observer2.MessageChangeObserver
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel
import sms.app.messages.app.message.box.message.me.remote.RemoteConfigLoader
import sms.app.messages.app.message.box.message.sync.MessageSyncListener
import sms.app.messages.app.message.box.message.me.ui.ToastUtils
import sms.app.messages.app.message.box.message.me.utils.AppThemeHelper
import sms.app.messages.app.message.box.message.me.utils.getConfig
import sms.app.messages.app.message.box.message.me.utils.getContactTitle
import sms.app.messages.app.message.box.message.me.utils.ioScope
import sms.app.messages.app.message.box.message.me.utils.logEvent
import sms.app.messages.app.message.box.message.me.utils.mainScope

class ContactActivity : InjectableContactActivity() {

    /**
     * Loads contacts and conversations, saves chips and default numbers, and sends forwarded
     * messages; onCreate hands it this activity through attach().
     */
    @Inject
    lateinit var contactViewModel: ContactViewModel

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Passed to contactsListener, and asked to syncContacts once READ_CONTACTS is granted under
     * the general request code.
     */
    @Inject
    lateinit var syncRepository: MessageSyncListener

    @Inject
    lateinit var contactNavigator: ContactNavigatorHelper

    /**
     * Shared with phoneNumberDialog; its hasSelectedNumber() gates the Just once and Always
     * buttons before any selection runs.
     */
    @Inject
    lateinit var phoneNumberPickerAdapter: PhoneNumberPickerAdapter

    @Inject
    lateinit var messageRepo: MessageRepo
    /**
     * Set in onCreate before anything else uses it; callbacks, the back handler and the companion
     * accessors all read it, so none may run before onCreate.
     */
    private lateinit var binding: ContactSearchBinding

    /**
     * Receives the full list from buildContactItems and filtered lists from the search listener;
     * neither path reads back from it.
     */
    private lateinit var contactItemAdapter: ContactItemAdapter

    /**
     * Read from the intent. Together with isFromNew it sends selectContactItem down the send path,
     * and on its own it decides whether recent conversations are loaded.
     */
    private var isForward: Boolean = false
    /**
     * Decides whether deliverPick opens a conversation or returns result 123 to the caller.
     */
    private var isFromNew: Boolean = false
    /**
     * Set to true only by onContactItemClick, for a multi-number contact whose default number is
     * flagged. It makes selectContactItem resolve every contact through the stored phoneNumber_id
     * and action. The dialog callbacks set it back to false after selecting.
     */
    private var isLongClick: Boolean = false
    /**
     * Built anew on every denial, with the request code that was denied.
     */
    private lateinit var managePermissions: PermissionHelper
    /**
     * The full, unfiltered list, rebuilt by buildContactItems. filterContacts and updateNoDataView
     * read this list and never the adapter's current contents.
     */
    private val contactItemList: ArrayList<ContactItem> = ArrayList()
    /**
     * Starts as CANCEL. The dialog buttons set it just before selection, and it keeps that value
     * until the next set. A CANCEL that reaches a number-resolving branch of selectContactItem
     * ends the whole pick.
     */
    private var action = PickAction.CANCEL
    /**
     * Filled in onCreate from the intent extras or the data URI, then handed on by deliverPick and
     * by the send path of selectContactItem.
     */
    private var forwardedMessage: String = ""
    private var forwardedImages: List<Uri> = emptyList()
    /**
     * Its keys are compared with phone-number addresses in onContactItemSelected to refuse a
     * number that is already a chip; it is also passed to loadContacts.
     */
    private var selectedChips: HashMap<String, String> = hashMapOf()
    /**
     * Lazy. Handler() binds to the looper of the thread that first touches it, which is the main
     * thread whether that first touch happens in onCreate or in onDestroy.
     */
    private val contactsListener by lazy { MessageChangeObserver(Handler(), syncRepository, messageRepo) }
    /**
     * The three codes tell onRequestPermissionsResult what to resume after a grant: 101 toggles
     * the dial pad from the search field, 102 opens the dial pad, and 103 starts the contact sync.
     */
    private var readContactPermissionSearchCode: Int = 101
    private var readContactPermissionDialPadCode: Int = 102
    private var readContactPermissionCode: Int = 103
    /**
     * The single permission asked for on every request; the same list is given to PermissionHelper
     * after a denial.
     */
    private val list: List<String> = listOf(Manifest.permission.READ_CONTACTS)
    /**
     * Lazy, so the first access builds it, and that includes the isShowing checks in the back
     * handler and the click handlers. Each button sets action before calling selectContactItem,
     * because that method reads action. isLongClick is cleared only afterwards, so the selection
     * still sees the value the click set.
     */
    val phoneNumberDialog: PhoneNumberDialog by lazy {
        PhoneNumberDialog(this).apply {
            adapter = phoneNumberPickerAdapter
            onJustOnce = {
                if (phoneNumberPickerAdapter.hasSelectedNumber()) {
                    this@ContactActivity.action = PickAction.JUST_ONCE
                    contactItem?.let { this@ContactActivity.selectContactItem(it) }
                    this@ContactActivity.isLongClick = false
                } else {
                    // With no number chosen, only a prompt is shown, and action and isLongClick
                    // keep their values.
                    ToastUtils.show(
                        this@ContactActivity,
                        this@ContactActivity.resources.getString(R.string.compose_number_picker_title)
                    )
                }
            }
            // Same gate as Just once, but under ALWAYS selectContactItem also marks the picked
            // number as the default and saves it.
            onAlways = {
                if (phoneNumberPickerAdapter.hasSelectedNumber()) {
                    this@ContactActivity.action = PickAction.ALWAYS
                    contactItem?.let { this@ContactActivity.selectContactItem(it) }
                    this@ContactActivity.isLongClick = false
                } else {
                    ToastUtils.show(
                        this@ContactActivity,
                        this@ContactActivity.resources.getString(R.string.compose_number_picker_title)
                    )
                }
            }
            // Resets both fields, so a later selection does not reuse this dialog's choice.
            onCancel = {
                this@ContactActivity.action = PickAction.CANCEL
                this@ContactActivity.isLongClick = false
            }
        }
    }

    /**
     * The order matters: binding is inflated and set before anything reads it, the permission
     * check comes next, and the intent extras are parsed before the list is built, because
     * loadContacts and the forward branch depend on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppPreferences(this)

        // When the permission is already granted, the observer watches the contacts URI including
        // its descendants (true). Otherwise the permission is requested under code 103, and a
        // grant leads to syncContacts.
        if (permissionManager.isGranted()) {
            contentResolver.registerContentObserver(
                ContactsContract.Contacts.CONTENT_URI,
                true,
                contactsListener
            )
            hideDialPad()
        } else {
            requestContactPermission(readContactPermissionCode)
        }


        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        showBackButton(true)
        toolbar.setNavigationIcon(AppThemeHelper(this).navigationIcon())
        // The toolbar arrow goes through the same callback as system back, so both follow one
        // path.
        toolbar.setNavigationOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        if (intent != null) {
            isForward = intent.getBooleanExtra("isForward", false)
            // The safe cast gives an empty map when the "chips" extra is missing or has another
            // type.
            selectedChips =
                (intent.extras?.getSerializable("chips") as? HashMap<String, String>)
                    ?: hashMapOf()
            // The body comes from "messageBody", then "sms_body", then the data URI. For the URI,
            // the string is percent-decoded if it contains '%', the part after '?' is split on
            // ',', and the value of the first part starting with "body" is used. Example:
            // "sms:5551234?body=Hello%20there" decodes to "sms:5551234?body=Hello there", which
            // yields "Hello there". If none of these exist, the body is an empty string.
            forwardedMessage = intent.extras?.getString("messageBody")
                ?: intent.extras?.getString("sms_body")
                        ?: intent?.data?.toString()?.let { uriString ->
                    (if (uriString.contains('%')) URLDecoder.decode(
                        uriString,
                        "UTF-8"
                    ) else uriString).substringAfter('?').split(',')
                        .firstOrNull { it.startsWith("body") }
                        ?.substringAfter('=')
                }.orEmpty()
            forwardedImages =
                intent.getParcelableArrayListExtra<Uri>("messageImgUri") ?: arrayListOf<Uri>()
            isFromNew = intent.getBooleanExtra("isFromNew", false)

        }
        // Tied to this activity's lifecycle; the callback object already exists because property
        // initializers run at construction.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        with(binding) {
            // A tap goes to onContactItemClick and a selection to onContactItemSelected; both end
            // in selectContactItem.
            contactItemAdapter =
                ContactItemAdapter(onClick = ::onContactItemClick, onSelected = ::onContactItemSelected)
            contacts.adapter = contactItemAdapter
            // Runs on the main scope from buildContactItems. It submits the list, then shows the
            // loading text only if contactItemList is still empty.
            val onContactsLoaded: (contacts: List<ContactItem>) -> Unit = {
                contactItemAdapter.submitList(it)
                updateNoDataView(getString(R.string.loading_contacts))
            }
            // Filled only in forward mode, so outside forwarding no Recent items are built.
            val conversations = ArrayList<Conversation>()
            val chipRecipients = ArrayList<Recipient>()
            if (isForward) {
                conversations.addAll(contactViewModel.getConversations())
            }

            // Recipients reported through onLoaded are added to chipRecipients. buildContactItems
            // reads that list on each emission, so only chips present at that moment are kept out
            // of the list.
            contactViewModel.loadContacts(
                chips = selectedChips,
                onLoaded = { recipients ->
                    chipRecipients.addAll(recipients)
                }
            )
            val loadingString = getString(R.string.loading_contacts)
            updateNoDataView(loadingString)
            contactViewModel.attach(this@ContactActivity)
            // Every emission rebuilds the whole list from scratch.
            contactViewModel.contactsLiveData().observe(this@ContactActivity) { contacts ->
                buildContactItems(
                    contacts = contacts,
                    onContactsLoaded = onContactsLoaded,
                    chips = chipRecipients,
                    conversations = conversations
                )
            }
            with(contacts) {
                setPreviewTextColor(R.color.text_theme_color)
                setPreviewColor(R.color.contactSliderBack)
                setIndexBarColor(R.color.contactSliderBack)
                setIndexBarCornerRadius(10)
                setPreviewVisibility(true)
                setIndexbarHorizontalMargin(15F)
                setIndexbarTopMargin(5F)
                setIndexbarBottomMargin(95F)
                setIndexTextSize(11)
                setIndexBarHighLightTextVisibility(true)
                setIndexbarHighLightTextColor(R.color.color_app_theme)
                setIndexBarTextColor(R.color.contactSubtitle)
                setIndexBarTransparentValue((0.5.toFloat()))
                // The !! throws if the list view has no layout manager at this point.
                layoutManager!!.scrollToPosition(0)
            }
            val drawable = ContextCompat.getDrawable(
                this@ContactActivity,
                R.drawable.grey_bg_light
            )
            toolbar.background = drawable

            // The dial pad opens only with the permission; otherwise the request uses code 102,
            // and a grant opens it from onRequestPermissionsResult.
            ivDial.setOnClickListener {
                if (permissionManager.isGranted()) {
                    showDialPad()
                } else {
                    requestContactPermission(readContactPermissionDialPadCode)
                }
            }
            // Returns from dial-pad mode to text mode: ivDial showing means text mode, ivKeyboard
            // showing means dial-pad mode. After 200 ms the field gets focus and normal text
            // input.
            ivKeyboard.setOnClickListener{
                ivDial.visibility = View.VISIBLE
                ivKeyboard.visibility = View.GONE
                search.postDelayed({
                    search.requestFocus()
                    search.inputType =
                        InputType.TYPE_TEXT_VARIATION_NORMAL
                    OooOO0O.Oooo0o(search)
                }, 200L)
            }
            // Toggles only with the permission; otherwise the request uses code 101, and a grant
            // toggles from onRequestPermissionsResult.
            search.setOnClickListener{
                if (permissionManager.isGranted()) {
                    toggleDialPad()
                } else {
                    requestContactPermission(readContactPermissionSearchCode)
                }
            }
            contacts.setIndexBarVisibility(true)


            // Each change filters contactItemList again from scratch, so clearing the text brings
            // back matches from the full list.
            search.addTextChangedListener {
                val filteredList = filterContacts(it.toString())
                contactItemAdapter.submitList(filteredList)
            }


            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // The banner path runs only when the active network is validated and
            // AppThemeHelper.isOnline() returns false.
            if (networkCapabilities != null
                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                && !AppThemeHelper(this@ContactActivity).isOnline()
            ) {
                val screenName = this@ContactActivity.getScreenName()
                // Loaded before RemoteConfigHelper is read for the back-press interstitial flag.
                RemoteConfigLoader.load()
                showBanner(
                    this@ContactActivity,
                    screenName,
                    showInterstitial = RemoteConfigHelper.getBoolean("enable_contact_backpress_interstitial")
                )
                // The pair's first value turns the inline list banner on, and its second is the ad
                // key passed as adKey.
                val getContactData = getConfig("contacts")
                if (getContactData.first) {
                    val adView = this@ContactActivity.createBannerLayout(getSettingsPrefs())
                    loadAdaptiveBanner(
                        this@ContactActivity,
                        screenName = this@ContactActivity.getScreenName(),
                        adKey = getContactData.second,
                        typeKey = "inl",
                        keyword = "inl",
                        adContainerView = binding.flListAds,
                        adView = adView,
                        onAdLoaded = {
                            flListAds.visibility = View.VISIBLE
                        },
                        onAdFailed = {
                            flListAds.visibility = View.GONE
                        }
                    )
                } else {
                    flListAds.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Pairs with the registration in onCreate. That registration happens only if the permission
     * was granted at start.
     */
    override fun onDestroy() {
        super.onDestroy()
        contentResolver.unregisterContentObserver(contactsListener)
    }

    /**
     * Each branch checks the current permission state with checkSelfPermission rather than reading
     * grantResults. On a grant it resumes the action for that code; on a denial it shows the
     * PermissionHelper dialog built for the same code.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
        if (requestCode == readContactPermissionDialPadCode) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {


                CoroutineLauncher.launchAllowed(ioScope()) {
                    delay(50)
                }
                // A grant reached from ivDial opens the dial pad, as the click would have.
                showDialPad()
                logEvent(null, "contacts_allow_perm_read_contact")
            } else {
                // The progress indicator is shown and hidden around building the helper, then the
                // explanation dialog for READ_CONTACTS is shown.
                showProgress(this, true)
                managePermissions = PermissionHelper(this, list, readContactPermissionDialPadCode)
                hideProgress(this)
                val name = resources.getString(R.string.read_contact)
                managePermissions.showPermissionDialog(name, false)
                logEvent(null, "contacts_dont_allow_perm_read_contact")
            }
        } else if (requestCode == readContactPermissionSearchCode) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                CoroutineLauncher.launchAllowed(ioScope()) {
                    delay(50)
                }
                // A grant reached from the search field resumes the toggle the tap asked for.
                toggleDialPad()
                logEvent(null, "contacts_allow_perm_read_contact")
            } else {
                showProgress(this, true)
                managePermissions = PermissionHelper(this, list, readContactPermissionSearchCode)
                hideProgress(this)
                managePermissions.showPermissionDialog(resources.getString(R.string.read_contact), false)
                logEvent(null, "contacts_dont_allow_perm_read_contact")
            }
        } else if (requestCode == readContactPermissionCode) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                CoroutineLauncher.launchAllowed(ioScope()) {
                    delay(50)
                }
                // The loading text stays while the list is still empty. The sync callback is
                // empty, so nothing else runs here when the sync ends.
                updateNoDataView(getString(R.string.loading_contacts))
                logEvent(null, "contacts_allow_perm_read_contact")
                syncRepository.syncContacts {

                }

            } else {
                showProgress(this, true)
                managePermissions = PermissionHelper(this, list, readContactPermissionCode)
                hideProgress(this)
                managePermissions.showPermissionDialog(resources.getString(R.string.read_contact), false)
                logEvent(null, "contacts_dont_allow_perm_read_contact")
            }
        }
    }

    /**
     * The request is asynchronous; the answer arrives later in onRequestPermissionsResult under
     * permissionCode.
     */
    fun requestContactPermission(permissionCode: Int) {
        ActivityCompat.requestPermissions(this, list.toTypedArray(), permissionCode)
        hideProgress(this)
        showProgress(this, false)
    }

    /**
     * Enabled from the start (true), so it handles every back press. The order is: close the
     * number picker, then finish from text mode, then leave dial-pad mode, then clear the search
     * text.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (phoneNumberDialog.isShowing) {
                phoneNumberDialog.dismiss()
            } else {
                val binding = binding
                if (binding.ivDial.visibility == View.VISIBLE) {
                    finish()
                } else if (binding.ivKeyboard.visibility == View.VISIBLE) {
                    binding.ivDial.visibility = View.VISIBLE
                    binding.ivKeyboard.visibility = View.GONE
                    hideDialPad()
                    binding.search.requestFocus()
                } else if (!binding.search.text.isNullOrEmpty()) {
                    binding.search.text = null
                }
            }
        }
    }

    /**
     * Checks the stored full list, not the filtered adapter contents, so a search with no matches
     * never shows this text.
     */
    fun updateNoDataView(text: String) {
        if (contactItemList.isEmpty()) {
            binding.tvContactNoData.text = text
            binding.tvContactNoData.visibility = View.VISIBLE
        } else {
            binding.tvContactNoData.visibility = View.GONE
        }
    }

    /**
     * While the picker is showing, every contact is skipped. A contact with one number selects the
     * whole item. A contact with several numbers opens the picker, or, when its default is
     * flagged, sets isLongClick first, and showNumberPicker then selects at once.
     */
    private fun onContactItemClick(contactItem: ContactItem) {
        for (contact in contactItem.contacts) {
            if (phoneNumberDialog.isShowing) {
                continue
            } else {
                if (contact.numbers.size > 1 && contact.defaultNumber?.isDefault == true && contact.defaultNumber != null) {
                    isLongClick = true
                    showNumberPicker(contact, contactItem)

                } else {
                    if (contact.numbers.size > 1) {
                        showNumberPicker(contact, contactItem)
                    } else {
                        selectContactItem(contactItem)
                    }
                }
            }
        }
    }

    /**
     * An item holding several contacts is selected as a whole. For a single contact, several
     * numbers open the picker, and one number is checked against the chips. With the picker
     * showing, the call only closes it.
     */
    private fun onContactItemSelected(contactItem: ContactItem) {
        logEvent(null, "contacts_contact")
        if (contactItem.contacts.size > 1) {
            if (!phoneNumberDialog.isShowing) {
                isLongClick = false
                selectContactItem(contactItem)
            } else if (phoneNumberDialog.isShowing) {
                phoneNumberDialog.dismiss()
            }
        } else {
            for (contact: Contact in contactItem.contacts) {
                if (!phoneNumberDialog.isShowing) {
                    isLongClick = false

                    if (contact.numbers.size > 1) {
                        showNumberPicker(contact, contactItem)
                    } else {
                        // Example: if selectedChips holds the key "5551234" and the contact's only
                        // number has that address, the toast appears and nothing is selected.
                        if (selectedChips.isNotEmpty()) {
                            for (elem in contact.numbers) {
                                if (!selectedChips.containsKey(elem.contactAddress)) {
                                    selectContactItem(contactItem)
                                } else {
                                    ToastUtils.show(
                                        this@ContactActivity,
                                        ContextCompat.getString(this@ContactActivity, R.string.contact_already_selected)
                                    )
                                }
                            }
                        } else {

                            selectContactItem(contactItem)
                        }
                    }
                } else {
                    if (phoneNumberDialog.isShowing) {
                        phoneNumberDialog.dismiss()
                    }
                }
            }
        }
    }

    fun showNumberPicker(contact: Contact, contactItem: ContactItem) {
        val defaultNumber = contact.defaultNumber

        // A number already flagged as default skips the dialog and selects at once. Otherwise the
        // dialog opens and selection waits for the user's choice in it.
        if (defaultNumber?.isDefault == true) {
            selectContactItem(contactItem)
        } else {
            // Numbers and title are set before show(), so the dialog opens with this contact's
            // data. contactItem is the item its buttons later pass to selectContactItem.
            phoneNumberPickerAdapter.setNumbers(contact.numbers)
            phoneNumberDialog.setContactTitle(getContactTitle(contact))
            phoneNumberDialog.contactItem = contactItem
            phoneNumberPickerAdapter.notifyDataSetChanged()
            phoneNumberDialog.show()
        }
    }

    /**
     * Collects each contact's address into selectedContacts and maps address to (lookupKey,
     * title). It then either sends the forwarded message or saves chips on the IO scope. Branches
     * that pick among several numbers read the stored "phoneNumber_id" and the current action.
     */
    fun selectContactItem(contactItem: ContactItem) {
        val selectedContacts = arrayListOf<String>()
        val addressesAndNames = hashMapOf<String, Pair<String, String>>()

        selectedContacts.clear()

        for (contact in contactItem.contacts) {
            if (isLongClick) {
                // Defaults to 0L when unset. If no number has the stored id, number is null and
                // this contact adds nothing.
                val defaultFlag = getSettingsPrefs().sharedPreferences().getLong("phoneNumber_id", 0L)
                val number = contact.numbers.find { it.id == defaultFlag }
                if (action == PickAction.JUST_ONCE) {
                    number?.let { number ->
                        selectedContacts.add(number.contactAddress)
                        addressesAndNames[number.contactAddress] = Pair(
                            contact.lookupKey,
                            getContactTitle(contact)
                        )
                    }
                }
                when (action) {
                    PickAction.ALWAYS -> {
                        if (number != null) {
                            for (elem: PhoneNumber in contact.numbers) {
                                // Example: with numbers of ids 4 and 7 and the picked id 7, number
                                // 4 gets isDefault false and number 7 gets true.
                                elem.isDefault = elem.id == number.id
                            }
                            // The save is launched on the IO scope and not awaited, so selection
                            // goes on at once.
                            ioScope().launch {
                                contactViewModel.savePhoneNumber(contact, number)
                            }
                            selectedContacts.add(number.contactAddress)
                            addressesAndNames[number.contactAddress] = Pair(
                                contact.lookupKey,
                                getContactTitle(contact)
                            )
                        }
                    }
                    PickAction.CANCEL -> {
                        // Returns from selectContactItem entirely, so nothing is saved or sent,
                        // even for contacts already handled in this loop.
                        return
                    }
                    else -> {}
                }
            } else {
                // Example: a contact with the single number "5551234" adds that address; with a
                // default number set, the default's address is used instead of the last one.
                if (contact.numbers.size == 1 || contact.defaultNumber != null) {
                    val addresses =
                        contact.numbers.map { phoneNumber -> phoneNumber.contactAddress }
                    val address = contact.defaultNumber?.contactAddress ?: addresses.lastOrNull().toString()
                    selectedContacts.add(address)

                    // The raw address is the label unless the contact has a name, in which case
                    // getContactTitle is used.
                    var contactName = contact.defaultNumber?.contactAddress ?: addresses.lastOrNull().toString()
                    if (contact.name.isNotEmpty()) {
                        contactName = getContactTitle(contact)
                    }
                    addressesAndNames[contact.defaultNumber?.contactAddress
                        ?: addresses.lastOrNull().toString()] = Pair(contact.lookupKey, contactName)
                } else {
                    val defaultFlag = getSettingsPrefs().sharedPreferences().getLong("phoneNumber_id", 0L)
                    val number = contact.numbers.find { it.id == defaultFlag }
                    if (action == PickAction.JUST_ONCE) {
                        number?.let { number ->
                            selectedContacts.add(number.contactAddress)
                            addressesAndNames[number.contactAddress] = Pair(
                                contact.lookupKey,
                                getContactTitle(contact)
                            )
                        }
                    }
                    when (action) {
                        PickAction.ALWAYS -> {
                            if (number != null) {
                                for (elem: PhoneNumber in contact.numbers) {
                                    elem.isDefault = elem.id == number.id
                                }
                                ioScope().launch {
                                    contactViewModel.savePhoneNumber(contact, number)
                                }
                                selectedContacts.add(number.contactAddress)
                                addressesAndNames[number.contactAddress] = Pair(
                                    contact.lookupKey,
                                    getContactTitle(contact)
                                )
                            }
                        }
                        PickAction.CANCEL -> {
                            return
                        }
                        else -> {}
                    }
                }
            }
        }

        ioScope().launch {
            if (isForward && isFromNew) {
                // Each picked contact is rebuilt as a Contact with only the lookupKey and name
                // from the map.
                contactViewModel.checkForThreadAndSendMessage(
                    context = this@ContactActivity,
                    contactSelectedList = ArrayList(
                        addressesAndNames.values.map {
                            Contact(
                                lookupKey = it.first,
                                name = it.second
                            )
                        }),
                    body = forwardedMessage,
                    imageUri = forwardedImages,
                    isForward = isForward
                )
            } else {
                // Outside the new-message forward case, the picks go through saveChips together
                // with their names.
                contactViewModel.saveChips(selectedContacts, addressesAndNames, isForward = isForward)
            }
        }
    }

    /**
     * Ends the pick: clears the search, closes the number picker and either opens the thread of
     * the picked addresses or, for the new-message caller, returns it as result 123.
     */
    fun deliverPick(threadId: Long, chips: HashMap<String, String>, isForward: Boolean) {
        // Setting the text fires the search listener, which submits a list filtered from
        // contactItemList again.
        binding.search.setText("")
        if (!isFinishing && phoneNumberDialog.isShowing) {
            phoneNumberDialog.dismiss()
        }
        OooOO0O.OooOOOO(binding.search)
        // Without the new-message caller, the thread opens directly, carrying the forwarded body
        // and images.
        if (!isFromNew) {
            openConversation(
                mThreadId = threadId,
                mMessageBody = forwardedMessage,
                isFromContact = true,
                images = forwardedImages,
                selectedChips = chips,
                isForward = isForward
            )
        } else {
            // The caller receives the chips, the thread id and an isFromContact flag under result
            // code 123.
            setResult(
                123,
                Intent().putExtra("chips", chips).putExtra("threadId", threadId)
                    .putExtra("isFromContact", true)
            )
        }
        finish()
    }

    /**
     * In text mode (ivDial showing) it runs hideDialPad. Otherwise, after 200 ms the field gets
     * focus with number input and the soft keyboard.
     */
    fun toggleDialPad() {
        val binding = binding
        if (binding.ivDial.visibility == View.VISIBLE) {
            hideDialPad()
        } else {

            binding.search.postDelayed({
                binding.search.let {
                    it.requestFocus()
                    it.inputType = InputType.TYPE_CLASS_NUMBER

                    val imm = it.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                }
            }, 200L)
        }
    }

    /**
     * Swaps the icons into dial-pad mode first, so the back handler and toggleDialPad see the new
     * mode, then switches the field to number input after 200 ms.
     */
    fun showDialPad() {
        logEvent(null, "contacts_top_dial")
        val binding = binding
        binding.ivDial.visibility = View.GONE
        binding.ivKeyboard.visibility = View.VISIBLE
        binding.search.postDelayed({
            binding.search.let {
                it.requestFocus()
                it.inputType = InputType.TYPE_CLASS_NUMBER

                val imm = it.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 200L)
    }

    /** Back to text input: the search field takes focus with a plain-text keyboard. */
    fun showKeyboard() {
        // Does not swap the icons, so callers that leave dial-pad mode must update ivDial and
        // ivKeyboard themselves.
        binding.search.postDelayed({
            binding.search.requestFocus()
            binding.search.inputType = InputType.TYPE_TEXT_VARIATION_NORMAL
            OooOO0O.Oooo0o(binding.search)
        }, 200L)
    }

    /**
     * Only calls OooOO0O.Oooo0o after 200 ms; the input type and the icons stay as they are.
     */
    fun hideDialPad() {
        binding.search.postDelayed({
            OooOO0O.Oooo0o(binding.search)
        }, 200L)
    }

    /**
     * Rebuilds contactItemList in a fixed order: Recent items for conversations, then starred
     * contacts, then all others. Contacts already present as chips are left out. The result goes
     * to onContactsLoaded on the main scope.
     */
    private fun buildContactItems(
        contacts: List<Contact>,
        onContactsLoaded: (List<ContactItem>) -> Unit,
        chips: ArrayList<Recipient>,
        conversations: ArrayList<Conversation>
    ) {
        val chipLookupKeys = chips.mapNotNull { it.contact?.lookupKey }
        val starredContacts = contacts.filter { it.starred }
        for (contact in starredContacts) {
            // This changes the Contact objects passed in, so the name seen by the search and by
            // selection carries the prefix.
            contact.name = "\u2764" + contact.name
        }
        val otherContacts = contacts.filter { !it.starred }

        contactItemList.clear()
        // Recent conversations that still have a recipient who is not already a chip
        contactItemList.addAll(
            conversations.filter { conversation ->
                conversation.recipients.any { recipient ->
                    chips.none { chip ->
                        if (recipient.contact == null) {
                            chip.address == recipient.address
                        } else {
                            chip.contact?.lookupKey == recipient.contact?.lookupKey
                        }
                    } && recipient.address.isNotEmpty() && !AddressFilter.isExcluded(recipient.address)
                }
            }.map { ContactItem.Recent(it) }
        )
        // Starred contacts whose lookupKey belongs to a chip are dropped.
        contactItemList.addAll(
            starredContacts.filter { contact ->
                chips.none { it.contact?.lookupKey == contact.lookupKey }
            }.filter { !chipLookupKeys.contains(it.lookupKey) }
                .map { ContactItem.Starred(it) }
        )
        // Non-starred contacts are filtered against the chips the same way.
        contactItemList.addAll(
            otherContacts.filter { contact ->
                chips.none { it.contact?.lookupKey == contact.lookupKey } && !contact.starred
            }.filter { !chipLookupKeys.contains(it.lookupKey) }
                .map { ContactItem.Person(it) }
        )
        // Passes a copy, so a later clear() on contactItemList does not change the list already
        // submitted.
        mainScope().launch {
            onContactsLoaded(ArrayList(contactItemList))
        }
    }

    /**
     * A filter made only of digits matches phone numbers and also puts a New item first, built
     * from the typed number. Any other filter matches contact names, ignoring case.
     */
    private fun filterContacts(filter: String): ArrayList<ContactItem> {
        val list: ArrayList<ContactItem> = ArrayList()
        val normalizedFilter = if (TextUtils.isDigitsOnly(filter))
            // Unicode digits are turned into ASCII digits. Example: "٠١٢" becomes "012".
            filter.map { c -> Character.getNumericValue(c).let { if (it in 0..9) "$it" else "$c" } }
                .joinToString("")
        else filter

        val contactItems: ArrayList<ContactItem> = ArrayList()
        contactItems.addAll(contactItemList)
        if (!normalizedFilter.isNullOrBlank()) {
            if (TextUtils.isDigitsOnly(normalizedFilter)) {
                val conList = ArrayList<Contact>()
                for (items in contactItems) {
                    conList.addAll(items.contacts)
                }

                // The first contact with a number containing the filter lends its name to the New
                // item. The item's number is still the typed text, not the stored address.
                val contact =
                    conList.firstOrNull {
                        it.numbers.any { phoneNumber ->
                            phoneNumber.contactAddress
                                .replace(Regex("[\\s-]"), "").contains(normalizedFilter, true)
                        }
                    }
                if (contact != null) {
                    val contactName = contact.name
                    val los = arrayListOf(
                        PhoneNumber(
                            contactAddress = normalizedFilter
                        )
                    )
                    val newItem = ContactItem.New(
                        Contact(name = contactName, numbers = los)
                    )
                    list.add(newItem)
                } else {
                    val arrayList = arrayListOf(PhoneNumber(contactAddress = normalizedFilter))
                    val newItem = ContactItem.New(
                        Contact(name = normalizedFilter, numbers = arrayList)
                    )
                    list.add(newItem)
                }
            }
        }
        list.addAll(
            contactItems.filter { item ->
                item.contacts.any { contact ->
                    if (TextUtils.isDigitsOnly(normalizedFilter)) {
                        // Spaces and hyphens are removed before comparing. Example: with the
                        // filter "555", the address "555-12 34" becomes "5551234" and matches.
                        contact.numbers.any {
                            it.contactAddress.replace(Regex("[\\s-]"), "").contains(
                                normalizedFilter, true
                            )
                        }
                    } else {
                        contact.name.contains(normalizedFilter, true)
                    }
                }
            }
        )
        return list
    }

    /**
     * Static entry points that take the activity explicitly and forward to its private members, or
     * repeat the click handlers set up in onCreate.
     */
    companion object {
        /** Builds the picker's list items from the contacts (see the instance method). */
        @JvmStatic
        fun buildContactItems(
            activity: ContactActivity,
            contacts: List<Contact>,
            onContactsLoaded: (List<ContactItem>) -> Unit,
            chips: ArrayList<Recipient>,
            conversations: ArrayList<Conversation>
        ) = activity.buildContactItems(contacts, onContactsLoaded, chips, conversations)

        /** Hides the inline list banner. */
        @JvmStatic
        fun hideListAds(activity: ContactActivity): Any {
            activity.binding.flListAds.visibility = View.GONE
            return Unit
        }

        /** Shows the inline list banner. */
        @JvmStatic
        fun showListAds(activity: ContactActivity): Any {
            activity.binding.flListAds.visibility = View.VISIBLE
            return Unit
        }

        /** The number picker was dismissed: nothing is picked. */
        @JvmStatic
        fun onNumberPickerCancelled(activity: ContactActivity): Any {
            // Same effect as the dialog's onCancel callback.
            activity.action = PickAction.CANCEL
            activity.isLongClick = false
            return Unit
        }

        /** "Always": the picked number becomes the contact's default. */
        @JvmStatic
        fun onNumberPickedAlways(activity: ContactActivity, dialog: AlertDialogBuilder): Any {
            // The dialog's contact is passed on as the item to select, through the same gate as
            // the lazy dialog's buttons.
            activity.pickFromDialog(PickAction.ALWAYS, dialog.contact)
            return Unit
        }

        /** "Just once": the picked number is used for this message only. */
        @JvmStatic
        fun onNumberPickedOnce(activity: ContactActivity, dialog: AlertDialogBuilder): Any {
            activity.pickFromDialog(PickAction.JUST_ONCE, dialog.contact)
            return Unit
        }

        /** The dial-pad button: opens the dial pad once contacts may be read. */
        @JvmStatic
        fun onDialClick(activity: ContactActivity) {
            if (activity.permissionManager.isGranted()) {
                activity.showDialPad()
            } else {
                activity.requestContactPermission(activity.readContactPermissionDialPadCode)
            }
        }

        /** The keyboard button: back from the dial pad to text input on the search field. */
        @JvmStatic
        fun onKeyboardClick(activity: ContactActivity) {
            // Repeats the ivKeyboard listener from onCreate: the icon swap, then focus and text
            // input after 200 ms.
            val binding = activity.binding
            binding.ivDial.visibility = View.VISIBLE
            binding.ivKeyboard.visibility = View.GONE
            binding.search.postDelayed({
                binding.search.requestFocus()
                binding.search.inputType = InputType.TYPE_TEXT_VARIATION_NORMAL
                OooOO0O.Oooo0o(binding.search)
            }, 200L)
        }

        /** A tap on the search field toggles the dial pad once contacts may be read. */
        @JvmStatic
        fun onSearchClick(activity: ContactActivity) {
            if (activity.permissionManager.isGranted()) {
                activity.toggleDialPad()
            } else {
                activity.requestContactPermission(activity.readContactPermissionSearchCode)
            }
        }

        /** The contacts matching the filter, from the stored list. */
        @JvmStatic
        fun filterContacts(activity: ContactActivity, filter: String): ArrayList<ContactItem> =
            activity.filterContacts(filter)

        /**
         * Plain read access to private state for callers that hold an activity reference.
         */
        @JvmStatic
        fun getContactItemAdapter(activity: ContactActivity): ContactItemAdapter = activity.contactItemAdapter

        @JvmStatic
        fun getBinding(activity: ContactActivity): ContactSearchBinding = activity.binding

        @JvmStatic
        fun getContactItemList(activity: ContactActivity): ArrayList<ContactItem> = activity.contactItemList

        @JvmStatic
        fun isFromNew(activity: ContactActivity): Boolean = activity.isFromNew

        @JvmStatic
        fun isForward(activity: ContactActivity): Boolean = activity.isForward

        @JvmStatic
        fun getForwardedMessage(activity: ContactActivity): String = activity.forwardedMessage

        @JvmStatic
        fun getForwardedImages(activity: ContactActivity): List<Uri> = activity.forwardedImages

        /** Hides the soft keyboard from the search field. */
        @JvmStatic
        fun hideSearchKeyboard(activity: ContactActivity) {
            // Hides the keyboard through the window token of the search field.
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.binding.search.windowToken, 0)
        }

        /** The search field takes focus and shows the soft keyboard. */
        @JvmStatic
        @JvmName("showSearchKeyboard\$lambda\$32")
        fun showSearchKeyboardNow(activity: ContactActivity) {
            // Runs at once, without the 200 ms delay the other keyboard helpers use.
            activity.binding.search.requestFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(activity.binding.search, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Applies the same gate as the dialog callbacks: action is set before selection, and
     * isLongClick is cleared afterwards.
     */
    private fun pickFromDialog(pickAction: PickAction, contactItem: ContactItem?) {
        if (phoneNumberPickerAdapter.hasSelectedNumber()) {
            action = pickAction
            contactItem?.let { selectContactItem(it) }
            isLongClick = false
        } else {
            ToastUtils.show(this, resources.getString(R.string.compose_number_picker_title))
        }
    }
}
