/*
 * Builds and posts the per-conversation message notifications and the Android pieces they depend
 * on: notification channels, a long-lived dynamic shortcut and a bubble for each thread, avatars
 * from the contact photo or drawn as a letter tile, and the reply and action buttons. It also
 * sends a widget refresh broadcast and builds an ongoing backup-restore notice.
 * showThreadNotification checks the per-thread switch and hands the work to
 * NotificationPostCoroutine. notifyConversation builds a notification on the thread's channel,
 * lets buildConversationNotification attach the content intent, shortcut and bubble, then adds the
 * configured buttons. A thread's notification is posted under threadId.toInt(), so
 * cancelNotification with the same thread removes it. Channels are created inside coroutines, so a
 * caller can ask for a channel before it exists; getChannelId then falls back to the default
 * channel.
 */
package sms.app.messages.app.message.box.message.me.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.selrabex.common.utilities.ads.AdModuleController
import java.io.InputStream
import java.util.Collections
import java.util.Random
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.data_module.receiver.ActionCallReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.BubbleDismissReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.CopyOtpReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.DeleteMessagesReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.MarkReadReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.eventbus.EventBus as EventDispatcher
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker as AdFreeStatus
import sms.app.messages.app.message.box.message.me.common.AppScopes
import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager
import sms.app.messages.app.message.box.message.me.event.ShortcutEvent
import sms.app.messages.app.message.box.message.me.extensions.supportsShortcutPush
import sms.app.messages.app.message.box.message.me.messaging.MessageEntry
import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.messaging.NotificationConfig
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent as NotificationHandler
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager as Permissions
import sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher as PhoneNumberHelper
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences as AppPreference
import sms.app.messages.app.message.box.message.me.messages.MessageRepo as SmsRepository
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider

/**
 * Implements NotificationHandler for message threads. One instance holds the system notification
 * manager, the avatar color table and the set of group senders already notified.
 */
class NotificationHelper(
    private val context: Context,
    private val smsRepository: SmsRepository,
    private val appPreference: AppPreference,
    private val phoneNumberUtils: PhoneNumberHelper,
    private val permissions: Permissions,
    private val activeConversationManager: ActiveConversationManager
) : NotificationHandler {

    /**
     * Fetched once at construction and reused for every post, cancel and channel lookup; the
     * companion's getNotificationManager returns this same instance.
     */
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Thread 0 maps to this ID. Every other thread gets "notifications_<threadId>", built by
     * getChannelIdForThread.
     */
    private val defaultChannelId = "notifications_default"
    private val backupRestoreChannelId = "notifications_backup_restore"

    private val actionCopyOtp = 6
    /**
     * Android reads the pattern as alternating pause and vibrate durations in milliseconds,
     * starting with a pause, so this gives two 200 ms pulses with no gap between them.
     */
    private val vibratePattern = longArrayOf(0, 200, 0, 200)

    /**
     * Avatar background colors, indexed by createAvatarBitmap; each entry must be a string that
     * Color.parseColor accepts.
     */
    private val darkColors = context.resources.getStringArray(R.array.colors_dark)

    /**
     * Stands for the device user in conversation-style notifications and is read through the
     * companion's getUser.
     */
    private val user: Person = Person.Builder().setName("Me").build()

    init {
        // Creates the default channel as soon as the helper exists. Kotlin runs initializers in
        // textual order, so this block must stay below notificationManager, defaultChannelId and
        // vibratePattern, which ensureChannelForThread reads; placed above them, it would find
        // them still null.
        ensureChannelForThread(0L)
    }

    /**
     * Holds the comma-joined group senders already posted by postMessageNotification. Nothing in
     * this class removes entries, so each such sender is notified at most once per helper
     * instance, and only in memory.
     */
    private val notifiedAddresses: MutableSet<String> = mutableSetOf()

    /**
     * Public read-only access to the same manager the private field holds.
     */
    val notificationManager1: NotificationManager get() = notificationManager

    /**
     * Returns a square avatar. When char is a letter, it is a 150 px tile with the letter in white
     * on a colors_dark color; otherwise it is a 100 px tile with the ic_user drawable centered on
     * a fixed background color. index is truncated to pick the color, so 2.9 selects entry 2; it
     * must fall inside the array or the lookup throws.
     */
    fun createAvatarBitmap(char: Char?, index: Double): Bitmap {
        val size = 150

        // A null char, a digit or a symbol takes the default-avatar branch; only letters get a
        // letter tile.
        return if (char.toString().isNotEmpty() && char != null && char.isLetter()) {
            // Create a letter avatar
            val letter = char.toString()

            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // Draw background
            val bgPaint = Paint().apply {
                // Only the integer part of index is used. notifyConversation passes 0.0, so its
                // drawn tiles always use the first color.
                color = Color.parseColor(darkColors[index.toInt()]) // color from predefined colors

            }
            canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), bgPaint)

            // Draw letter
            val textPaint = Paint().apply {
                color = Color.WHITE
                textSize = 72f
                textScaleX = 1.0f    // Fine-tune horizontal spacing
            }
            // The letter is drawn at a fixed baseline point, x 55 and y 95 in the 150 px square,
            // with Paint's default left alignment, whatever the glyph's width.
            canvas.drawText(letter, 55f, 95f, textPaint)
            bitmap

        } else {
            // Create a default avatar with ic_user drawable
            val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // Draw background color
            val bgPaint = Paint().apply {
                color = Color.parseColor("#FFADAD")
            }
            canvas.drawRect(0f, 0f, 100f, 100f, bgPaint)

            // Load the default icon
            val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_user)
            val iconBitmap: Bitmap? = drawable?.let {
                if (it is BitmapDrawable) it.bitmap
                else {
                    // Vector and other non-bitmap drawables are rasterized into a new bitmap at
                    // their intrinsic width and height.
                    val bmp = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bmp)
                    it.setBounds(0, 0, canvas.width, canvas.height)
                    it.draw(canvas)
                    bmp
                }
            }

            // Draw the icon centered
            iconBitmap?.let {
                // Centers the icon by halving the spare space: a 48 px icon starts at (100 - 48) /
                // 2 = 26 on each axis. An icon wider than 100 px gets a negative offset and is
                // clipped on both sides.
                val iconX = (100 - it.width) / 2f
                val iconY = (100 - it.height) / 2f
                canvas.drawBitmap(it, iconX, iconY, null)
            }

            bitmap
        }
    }

    /**
     * Returns the contact's photo decoded from the contacts provider. It returns null when
     * contacts permission is missing, the lookup key is empty, the contact has no photo, or
     * decoding fails. use closes the stream after decoding.
     */
    fun loadContactPhoto(lookupKey: String): Bitmap? {
        if (permissions.hasReadContactsPermission() && lookupKey.isNotEmpty()) {
            val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey)
            val contactPhotoInputStream: InputStream? =
                ContactsContract.Contacts.openContactPhotoInputStream(context.contentResolver, uri)
            contactPhotoInputStream?.use {
                return BitmapFactory.decodeStream(it)
            }
        }
        return null
    }

    /**
     * Fills the notification builder passed as replyNumber with the thread's content intent,
     * bubble metadata and shortcut ID, and publishes a long-lived dynamic shortcut for the
     * conversation. The shortcut is pushed before setShortcutId, since conversation notifications
     * and bubbles refer to a published shortcut.
     */
    private fun buildConversationNotification(
        conversation: Conversation?,
        colorIndex: Double,
        threadId: Long,
        replyNumber: NotificationCompat.Builder,
        isPrivate: Boolean
    ) {
        // The letter for a drawn avatar comes from the first recipient's display name,
        // upper-cased, so "anna" gives 'A'. No recipients or an empty name leaves it null, which
        // selects the default icon.
        val firstCharOfName = conversation?.recipients?.firstOrNull()?.displayName
            ?.firstOrNull()?.uppercaseChar()
        val contact = conversation?.recipients?.firstOrNull()?.contact
        // No contact means an empty key, which makes loadContactPhoto return null at once.
        val lookupKey = contact?.lookupKey ?: ""
        val contactPhoto = loadContactPhoto(lookupKey)

        val circularBitmap = if (contactPhoto != null) {
            contactPhoto
        } else {
            createAvatarBitmap(firstCharOfName, colorIndex)
        }

        val avatar = Icon.createWithBitmap(circularBitmap)
        val avatarCompat = IconCompat.createFromIcon(context, avatar)

        // The shortcut title is the conversation title, else the last message's address, else the
        // app name; blank strings count as missing.
        val contactName = conversation?.title?.takeIf { it.isNotBlank() }
            ?: conversation?.lastMessage?.address?.takeIf { it.isNotBlank() }
            ?: context.resources.getString(R.string.app_name_message)

        val lastMessage = conversation?.lastMessage
        // Shortcut labels are cut to ten characters, so "Alexandra Smith" becomes "Alexandra "
        // with its trailing space.
        val shortcutTitle = contactName.take(10)
        val builder = ShortcutInfoCompat.Builder(context, lastMessage?.threadId.toString())

        // Android requires a long-lived shortcut for a notification to be treated as a
        // conversation and to bubble.
        builder.setLongLived(true)

        // One intent serves both the shortcut and the notification tap, opening HomeActivity on
        // this thread; the extras tell it the launch came from a notification.
        val intent = Intent(context, HomeActivity::class.java).apply {
            putExtra("threadId", threadId)
            putExtra("isFromNotification", true)
            putExtra("messageType", lastMessage?.type ?: "sms")
            action = Intent.ACTION_VIEW
        }

        builder.setIntent(intent)
        // Request code threadId.toInt() with FLAG_UPDATE_CURRENT keeps one content intent per
        // thread, whose extras are replaced on each post.
        replyNumber.setContentIntent(PendingIntent.getActivity(context, threadId.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        builder.setShortLabel(shortcutTitle)
        builder.setIcon(IconCompat.createFromIcon(context, avatar))

        val shortcutInfo = builder.build()
        // pushDynamicShortcut publishes or updates the shortcut and, at the shortcut limit, drops
        // the lowest-ranked one to make room; otherwise the shortcut is added through
        // addDynamicShortcuts.
        if (supportsShortcutPush()) {
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
        } else {
            ShortcutManagerCompat.addDynamicShortcuts(context, listOf(shortcutInfo))
        }

        // Tells event-bus subscribers that the shortcut set has changed.
        EventDispatcher.getInstance().post(ShortcutEvent())

        // The ad controller flag is set only for users who are not ad-free and only when the
        // active network reports validated internet; in every other case it is left as it is.
        if (!AdFreeStatus(context).isAdFree()) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

            // Only when the active network has validated internet access
            if (networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) {
                AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
            }
        }

        // Prepare bubble intent
        val bubbleIntent = PendingIntent.getActivity(
            context,
            threadId.toInt() + 600,
            Intent(context, MessagesBubbleActivity::class.java).apply {
                // The bubble opens MessagesBubbleActivity on this thread. Its request code is
                // threadId plus 600 and the dismiss broadcast's is threadId plus 500, so thread 7
                // uses 607 and 507 beside 7 for the content intent.
                putExtra("threadId", threadId)
                action = Intent.ACTION_VIEW
            },
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The dismiss broadcast carries no thread ID, so BubbleDismissReceiver gets the same
        // extras whichever bubble was closed.
        val bubbleIntentDelete = Intent(context, BubbleDismissReceiver::class.java).apply {
            action = "BUBBLE_DISMISS"
            putExtra("isBubbleDismiss", true)
        }

        val bubbleDeleteIntent = PendingIntent.getBroadcast(
            context,
            threadId.toInt() + 500,
            bubbleIntentDelete,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The notification itself is suppressed when the conversation is already open or private
        val bubbleMetadata = NotificationCompat.BubbleMetadata.Builder()
            .setDesiredHeight(context.resources.getDimensionPixelSize(R.dimen.bubble_height))
            .also { metadata ->
                if (!isPrivate) {
                    // A public thread is suppressed only when its ID equals the conversation on
                    // screen; a null active ID never matches.
                    val activeThreadId = activeConversationManager.getActiveConversation()
                    if (activeThreadId != null && activeThreadId == threadId) {
                        metadata.setSuppressNotification(true)
                    }
                } else {
                    metadata.setSuppressNotification(true)
                }
            }
            .setIcon(avatarCompat!!)
            .setIntent(bubbleIntent)
            .setDeleteIntent(bubbleDeleteIntent)
            .build()

        replyNumber.setBubbleMetadata(bubbleMetadata)
        // Building the shortcut again yields the same ID, the thread ID string given to the
        // shortcut builder, which ties this notification to the shortcut pushed above.
        replyNumber.setShortcutId(
            builder
                .build()
                .id
        )
    }
    /**
     * Builds the reply button: a RemoteInput under the key "body", whose typed text is delivered
     * to RemoteMessagingReceiver together with the thread ID, plus three canned replies. The
     * request code is threadId plus 40000.
     */
    private fun showReplyAction(threadId: Long): NotificationCompat.Action {
        val activityIntent = Intent(context, RemoteMessagingReceiver::class.java)
            .putExtra("threadId", threadId)

        // From Android 12 the pending intent must be mutable so the system can add the typed reply
        // to it. Earlier versions use FLAG_UPDATE_CURRENT, so a fresh post replaces the old
        // extras.
        val replyPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                threadId.toInt() + 40000,
                activityIntent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                threadId.toInt() + 40000,
                activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // Index 2 of notification_actions is the reply label, used both as the button text and as
        // the input hint.
        val actionLabelArtifact = context.resources.getStringArray(R.array.notification_actions)[2]
        val choices = context.resources.getStringArray(R.array._responses)
        val responseList = choices.asList().toMutableList()

        // Shuffling and then taking the first three picks three different suggestions at random on
        // each post; fewer than three entries yields all of them.
        Collections.shuffle(responseList)

        val recommendedReplies =
            responseList.take(3).toTypedArray()

        val remoteInput = RemoteInput.Builder("body").run {
            setLabel(actionLabelArtifact)
            // Suggested replies are set only on Android 9 and up; older versions show just the
            // free-text field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setChoices(recommendedReplies)
            }
            build()
        }

        return NotificationCompat.Action.Builder(
            R.drawable.ic_reply_white_24dp,
            actionLabelArtifact,
            replyPendingIntent
        ).run {
            // Marking the action as a reply lets the system and wearables treat it as one.
            setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
            addRemoteInput(remoteInput)
            build()
        }
    }

    /**
     * One button of notification_actions: 0 mark read, 1 call, 2 reply, 3 delete, 4 copy OTP. Copy
     * OTP is left out when the last message holds no code.
     */
    private fun notificationAction(action: Int, threadId: Long, lastMessage: Message?): NotificationCompat.Action? {
        // The when yields a receiver class and an icon; reply and the unavailable copy-OTP case
        // return directly. Indexes outside 0..4 give null, so an unknown stored setting adds no
        // button.
        val (receiver, icon) = when (action) {
            0 -> MarkReadReceiver::class.java to R.drawable.ic_check_white_24dp
            1 -> ActionCallReceiver::class.java to R.drawable.ic_call_white_24dp
            2 -> return showReplyAction(threadId)
            3 -> DeleteMessagesReceiver::class.java to R.drawable.ic_p34_delete
            4 -> if (lastMessage?.otpCode.isNullOrEmpty()) return null else CopyOtpReceiver::class.java to R.drawable.ic_schedule_copy
            else -> return null
        }
        // Only the last message's ID is sent, as a one-element array, and with no last message the
        // array holds 0. The same extras go to every receiver, which reads the ones it needs.
        val intent = Intent(context, receiver).putExtra("threadId", threadId)
            .putExtra("address", lastMessage?.address)
            .putExtra("messageIds", longArrayOf(lastMessage?.contentId ?: 0L))
            .putExtra("otpCode", lastMessage?.otpCode)
        // Each button gets its own request code, threadId + (action + 1) * 10000: for thread 7,
        // mark read (0) uses 10007 and call (1) uses 20007.
        val pendingIntent = PendingIntent.getBroadcast(context, threadId.toInt() + (action + 1) * 10000, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val label = context.resources.getStringArray(R.array.notification_actions)[action]
        return NotificationCompat.Action.Builder(icon, label, pendingIntent).build()
    }

    /**
     * Returns the existing channel for the thread. It returns null below Android 8, when no
     * channel matches, or when listing channels throws, in which case the stack trace is printed.
     */
    private fun findChannel(threadId: Long): NotificationChannel? {
        try {
            val target = getChannelIdForThread(threadId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return notificationManager.notificationChannels
                    .firstOrNull { it.id == target }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Thread 0 gives the default channel ID; thread 42 gives "notifications_42".
     */
    fun getChannelIdForThread(threadId: Long): String =
        if (threadId == 0L) defaultChannelId else "notifications_$threadId"

    /**
     * Below Android 8 there are no channels, and NotificationCompat ignores the ID. From Android
     * 8, a thread whose channel does not exist yet, including one whose creation coroutine is
     * still running, falls back to the default channel.
     */
    private fun getChannelId(threadId: Long): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return findChannel(threadId)?.id ?: defaultChannelId
        }
        return defaultChannelId
    }

    /**
     * Creates the thread's channel if it is absent. The default channel gets lights, a white light
     * color and vibration; a per-thread channel uses its ID as its visible name and sets only the
     * vibration pattern. Both paths create the channel inside coroutines, so it may not exist yet
     * when this returns.
     */
    fun ensureChannelForThread(threadId: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && findChannel(threadId) == null) {
            if (threadId == 0L) {
                val channel = NotificationChannel(defaultChannelId, "Messages", NotificationManager.IMPORTANCE_HIGH)
                channel.enableLights(true)
                channel.lightColor = Color.WHITE
                channel.enableVibration(true)
                channel.vibrationPattern = vibratePattern
                createChannelIfMissing(channel, threadId)
            } else {
                AppScopes.notificationScope().launch {
                    val channelId = getChannelIdForThread(threadId)
                    val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
                    channel.vibrationPattern = vibratePattern
                    createChannelIfMissing(channel, threadId)
                }
            }
        }
    }


    /**
     * Checks again with findChannel, then creates the channel on channelScope. Creating a channel
     * whose ID already exists only updates its name and description, so two racing calls still
     * leave one channel.
     */
    fun createChannelIfMissing(channel: NotificationChannel, threadId: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && findChannel(threadId) == null) {
            AppScopes.channelScope().launch {
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
    /**
     * Removes the thread's notification, using the same threadId.toInt() ID that
     * notifyConversation posts under.
     */
    fun cancelNotification(threadId: Long) {
        notificationManager.cancel(threadId.toInt())
    }
    fun postMessageNotification(
        threadId: Long,
        sender: String,
        message: String,
        formattedMessage: String
    ) {

        // Only senders containing a comma, treated here as group addresses, are de-duplicated;
        // single senders are posted every time.
        if (sender.contains(",")) {
            // Group addresses are notified only once.
            if (notifiedAddresses.contains(sender)) {
                return
            }
            notifiedAddresses.add(sender)
        }

        // A random value from 0 to 99, passed to RecipientConversationCoroutine along with the
        // sender and both message strings.
        val messageId = Random().nextInt(100)
        CoroutineLauncher.launch(ScopeProvider.scope(), null,
            RecipientConversationCoroutine(this, threadId, sender, formattedMessage, message, messageId, null), 3)
    }
    override fun showThreadNotification(threadId: Long, onlyUpdateOrCancelExisting: Boolean, alert: Boolean, isPrivate: Boolean) {
        // Per-thread switch stored under "notification_<threadId>". A missing key falls back to
        // the global switch, "notification_0", which is enabled when missing.
        if (appPreference.getBoolean("notification_$threadId", appPreference.getBoolean("notification_0", true))
        ) {
            // The notification is built in a coroutine, while the quick-reply activity below
            // starts at once on the calling thread, so the popup can appear before the
            // notification is posted.
            AppScopes.notificationScope().launch {
                NotificationPostCoroutine(this@NotificationHelper, threadId, onlyUpdateOrCancelExisting, isPrivate, alert)(this)
            }
            // Quick reply (switched on with the overlay grant) pops the thread up over other apps.
            if (alert && !onlyUpdateOrCancelExisting && appPreference.getBoolean("notification_quick_reply", false)
                && android.provider.Settings.canDrawOverlays(context)) {
                // FLAG_ACTIVITY_NEW_TASK is required because context need not be an activity.
                // Updates never open the popup; only alerting posts do.
                context.startActivity(Intent(context, MessagesReplyActivity::class.java)
                    .putExtra("threadId", threadId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

    }

    /** Refreshes the thread's notification in place, without alerting. */
    fun updateConversation(threadId: Long) {
        // Passes onlyUpdateOrCancelExisting true, alert false and isPrivate false.
        showThreadNotification(threadId, true, false, false)
    }

    /** Posts the thread's notification: its unread [messages] (oldest first) in conversation style. */
    fun notifyConversation(threadId: Long, conversation: Conversation?, messages: List<*>, alert: Boolean) {
        AppScopes.notificationScope().launch {
            // With alert false, setOnlyAlertOnce makes a re-post under the same ID update
            // silently. getChannelId may return the default channel while the thread's own channel
            // is still being created.
            val builder = NotificationCompat.Builder(context, getChannelId(threadId))
                .setSmallIcon(context.applicationInfo.icon)
                .setOnlyAlertOnce(!alert)
            // The last element is the newest message and must be a Message; an empty list makes
            // last() throw.
            val last = messages.last() as Message
            // The title is the conversation title, or the newest message's address when the title
            // is blank or missing.
            val sender = NotificationConfig().apply {
                title = conversation?.title?.takeIf { it.isNotBlank() } ?: last.address
            }
            // An MMS's line is its text, or the word for its attachment (an MMS has no body).
            builder.setStyle(ThreadNotificationBuilder(threadId.toInt(), messages.size, MessageEntry(sender),
                last.getText().ifEmpty { last.getSummary() }, last, this@NotificationHelper)(this))
            // A color index of 0.0 means avatars drawn here always use the first colors_dark
            // entry.
            buildConversationNotification(conversation, 0.0, threadId, builder, false)
            // The three buttons picked in the notification settings, slot by slot (by default
            // call, reply and mark read), as indexes into notification_actions.
            for ((slot, default) in listOf(1 to 1, 2 to 2, 3 to 0)) {
                // getInt takes the default first, then the key, so a slot with nothing stored uses
                // its default index: slot 3 with no setting gives 0, the mark-read button. A
                // copy-OTP choice whose last message holds no code yields null, and that slot
                // stays empty.
                notificationAction(appPreference.getInt(default, "notificationAction$slot"), threadId, last)
                    ?.let { builder.addAction(it) }
            }
            // Posting under threadId.toInt() replaces any earlier notification for the same
            // thread.
            notificationManager.notify(threadId.toInt(), builder.build())
        }
    }

    /**
     * Asks every placed WidgetProvider instance to refresh by broadcasting the standard update
     * action with all their IDs; with no widgets the ID array is empty. Uses the context argument,
     * not the helper's own.
     */
    fun updateWidgets(context: Context) {
        val widgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, WidgetProvider::class.java)
        val appWidgetIds = widgetManager.getAppWidgetIds(componentName)

        val updateIntent = Intent(context, WidgetProvider::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        }
        context.sendBroadcast(updateIntent)
    }

    /**
     * Returns an unposted builder for an ongoing notice with an indeterminate progress bar on its
     * own low-importance channel; the caller posts it. From Android 8 the channel is created on
     * every call, and once it exists repeat calls only refresh its name.
     */
    fun createBackupRestoreNotification(): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.backup_notification_channel_name)
            val channel =
                NotificationChannel(backupRestoreChannelId, name, NotificationManager.IMPORTANCE_LOW)
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }

        // setProgress(0, 0, true) shows a bar with no fixed end, and setOngoing stops the user
        // from swiping the notice away while the restore runs.
        val notification =
            NotificationBuilder(context, backupRestoreChannelId)
                .setContentTitle(context.getString(R.string.backup_restoring))
                .setShowWhen(false)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_file_download_black_24dp)
                .setColor(ContextCompat.getColor(context, R.color.color_app_theme))
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setProgress(0, 0, true)
                .setOngoing(true)

        return notification
    }

    companion object {
        /**
         * These static accessors let code outside the class that holds a helper instance read its
         * private fields and call the private getChannelId.
         */
        @JvmStatic
        fun getContext(helper: NotificationHelper): Context = helper.context

        @JvmStatic
        fun getSmsRepository(helper: NotificationHelper): SmsRepository = helper.smsRepository

        @JvmStatic
        fun getAppPreference(helper: NotificationHelper): AppPreference = helper.appPreference

        @JvmStatic
        fun getNotificationManager(helper: NotificationHelper): NotificationManager = helper.notificationManager

        @JvmStatic
        fun getActiveConversationManager(helper: NotificationHelper): ActiveConversationManager =
            helper.activeConversationManager

        /**
         * The same "Me" person object on every call for a given helper.
         */
        @JvmStatic
        fun getUser(helper: NotificationHelper): Person = helper.user

        /**
         * Returns the helper's own array rather than a copy, so writes through it change the
         * pattern this helper uses for new channels.
         */
        @JvmStatic
        fun getVibratePattern(helper: NotificationHelper): LongArray = helper.vibratePattern

        /**
         * Uses the same default-channel fallback as the instance method.
         */
        @JvmStatic
        fun getChannelId(helper: NotificationHelper, threadId: Long): String = helper.getChannelId(threadId)

        /** The shared default channel, for posts made without a helper instance. */
        @JvmStatic
        fun createPlaceholderChannel(): NotificationChannel =
            NotificationChannel("notifications_default", "Messages", NotificationManager.IMPORTANCE_HIGH)

        /** Bundle-argument query (API 26 and up). */
        @JvmStatic
        fun queryResolver(
            resolver: android.content.ContentResolver,
            uri: Uri,
            projection: Array<String>?,
            queryArgs: android.os.Bundle?
        ): android.database.Cursor? = resolver.query(uri, projection, queryArgs, null)
    }
}
