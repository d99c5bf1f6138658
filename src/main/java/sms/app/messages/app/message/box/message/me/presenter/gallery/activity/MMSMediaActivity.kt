/*
 * Pages through the images and videos of one thread. onCreate sets up the toolbar and pager,
 * launches ConversationLoader on IO, and observes the thread's messages mapped to their image and
 * video parts; the mapped list goes to a MediaActionFunction observer. onMediaLoaded stores those
 * parts, gives them to mediaHost and moves the pager to the part named by "partId". Each page
 * change launches GalleryItemLoader on IO for the new position. The menu reads mediaParts at the
 * pager's current index, so mediaParts and the pager's pages must stay in the same order.
 */
package sms.app.messages.app.message.box.message.me.presenter.gallery.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter
import sms.app.messages.app.message.box.message.me.binding.PagerToolbarBinding
import sms.app.messages.app.message.box.message.me.gallery.saveMediaToDownloads
import sms.app.messages.app.message.box.message.me.gallery2.ConversationLoader
import sms.app.messages.app.message.box.message.me.gallery2.DelegateObserver
import sms.app.messages.app.message.box.message.me.gallery2.GalleryItemLoader
import sms.app.messages.app.message.box.message.me.gallery2.MediaActionFunction
import sms.app.messages.app.message.box.message.me.gallery2.MediaActivityBase
import sms.app.messages.app.message.box.message.me.launcher.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.media.MediaHost
import sms.app.messages.app.message.box.message.me.messages.MessageRepo
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel

/**
 * Full-screen pager over the pictures and videos of one conversation, opened on the part that was
 * tapped. The toolbar shows the conversation title and the date of the shown part; the menu saves
 * the part to Downloads or shares it.
 */
class MMSMediaActivity : MediaActivityBase() {

    /**
     * These are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException. galleryViewModel is read in onCreate and must be set
     * before then.
     */
    lateinit var galleryViewModel: GalleryViewModel
    lateinit var conversationRepository: MessageRepo
    lateinit var permissionManager: PermissionManager
    lateinit var dateFormatter: DateFormatter

    private lateinit var binding: PagerToolbarBinding
    private var conversation: Conversation? = null
    /**
     * Empty until onMediaLoaded runs, so until then the save and share items do nothing.
     */
    private var mediaParts: List<MmsPart> = emptyList()
    /**
     * Both ids default to 0 when the extras are missing; a partId of 0 then selects a page only if
     * some part has id 0.
     */
    private var threadId: Long = 0L
    private var partId: Long = 0L
    private var threadMessages: LiveData<*>? = null
    private lateinit var mediaHost: MediaHost

    /**
     * Every page change, including the one forced in onMediaLoaded, starts a fresh
     * GalleryItemLoader for that position.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            launchOnIo(GalleryItemLoader(position, this@MMSMediaActivity, null))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Built here from new preferences, replacing any value already in the field.
        dateFormatter = DateFormatter(this, AppPreferences(this))
        threadId = intent.getLongExtra("threadId", 0L)
        partId = intent.getLongExtra("partId", 0L)
        mediaHost = MediaHost(this)
        binding.viewPager.adapter = mediaHost
        // The callback is registered before any parts exist, so the first real page selection is
        // caught.
        binding.viewPager.registerOnPageChangeCallback(pageCallback)
        launchOnIo(ConversationLoader(this, null))
        val messages = galleryViewModel.getConversationFlow(threadId)
        threadMessages = messages
        // Non-list values become an empty list and non-Message rows are dropped. Parts keep
        // message order before the image and video filter; messages with [image, text] and [video]
        // give [image, video].
        @Suppress("UNCHECKED_CAST")
        (messages as LiveData<Any?>).map { rows ->
            (rows as? List<*>).orEmpty().filterIsInstance<Message>()
                .flatMap { it.parts }
                .filter { it.isImage() || it.isVideo() }
        }.observe(this, DelegateObserver(MediaActionFunction(this, 2)))
    }

    override fun onDestroy() {
        // The callback and players are released before super, while binding and mediaHost are
        // still usable.
        binding.viewPager.unregisterOnPageChangeCallback(pageCallback)
        mediaHost.releasePlayers()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, getString(sms.app.messages.app.message.box.message.me.R.string.save_attachment_to_download))
        menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, "Share")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Null when no parts are loaded yet or the pager index is past the end of the list.
        val part = mediaParts.getOrNull(binding.viewPager.currentItem)
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            MENU_SAVE, MENU_SHARE -> {
                if (part != null) {
                    // Selector 0 handles a finished save and 1 a share; both actions first save
                    // the part to Downloads, stamped with the current time.
                    val onSaved = MediaActionFunction(this, if (item.itemId == MENU_SAVE) 0 else 1)
                    galleryViewModel.saveMediaToDownloads(part.id, System.currentTimeMillis()) { file ->
                        onSaved.invoke(file)
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /** Called once the user made this app the default SMS app from this screen. */
    fun onDefaultSet() {
        refreshViews(this)
    }

    private fun launchOnIo(block: Function2<*, *, *>) {
        // Every background step here runs through CoroutineLauncher on Dispatchers.IO.
        CoroutineLauncher.launch(Dispatchers.IO, null, block, 3)
    }

    companion object {
        const val REQUEST_CODE = 1207
        private const val MENU_SAVE = 1
        private const val MENU_SHARE = 2

        @JvmStatic
        fun getBinding(activity: MMSMediaActivity): PagerToolbarBinding = activity.binding

        @JvmStatic
        fun getMediaParts(activity: MMSMediaActivity): List<MmsPart> = activity.mediaParts

        @JvmStatic
        fun getConversation(activity: MMSMediaActivity): Conversation? = activity.conversation

        @JvmStatic
        fun setConversation(activity: MMSMediaActivity, conversation: Conversation?) {
            activity.conversation = conversation
        }

        @JvmStatic
        fun getThreadId(activity: MMSMediaActivity): Long = activity.threadId

        @JvmStatic
        fun updateTitle(activity: MMSMediaActivity, title: String?) {
            activity.binding.titleView.text = title
        }

        /** Nothing in the toolbar depends on the conversation beyond its title. */
        @JvmStatic
        fun refreshToolbar(activity: MMSMediaActivity) {
            activity.binding.toolbar.invalidate()
        }

        @JvmStatic
        fun refreshActions(activity: MMSMediaActivity) {
            activity.invalidateOptionsMenu()
        }

        @JvmStatic
        fun refreshViews(activity: MMSMediaActivity) {
            activity.binding.viewPager.adapter?.notifyDataSetChanged()
        }

        /** Shows [parts] and opens the pager on the part the screen was started for. */
        @JvmStatic
        fun onMediaLoaded(activity: MMSMediaActivity, parts: List<*>): kotlin.Unit {
            // Elements that are not MmsPart are dropped before the list reaches mediaHost.
            activity.mediaParts = parts.filterIsInstance<MmsPart>()
            activity.mediaHost.setParts(activity.mediaParts)
            // indexOfFirst gives -1 when no part has the requested id; the pager then stays where
            // it is and no item load starts.
            val start = activity.mediaParts.indexOfFirst { it.id == activity.partId }
            if (start >= 0) {
                activity.binding.viewPager.setCurrentItem(start, false)
                // The callback is called directly because setCurrentItem does not dispatch
                // onPageSelected when the pager is already on that page, for example start 0 on a
                // fresh pager.
                activity.pageCallback.onPageSelected(start)
            }
            return kotlin.Unit
        }
    }
}
