/*
 * Copies scheduled, starred, pinned, archived and blocked records out of the Realm database in
 * MessageBaseActivity.realmDb and into the home view model's repositories, then updates the
 * in-memory conversation list to match. Each query result is first copied into a fresh
 * realmListOf. When the database is null, every list stays empty and each later step is skipped.
 * Scheduled messages are rebuilt with recipient ids and names, starred messages become Starred
 * records with a text summary, and pinned, archived and blocked ids are flagged in bulk. The list
 * is refreshed at most once, and a blocking Realm write runs last.
 */
package sms.app.messages.app.message.box.message.me.callbacks4

import android.provider.Telephony
import android.telephony.PhoneNumberUtils
import java.util.Locale
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import sms.app.messages.app.message.box.message.base_module.model.Starred
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message
import sms.app.messages.app.message.box.message.base_module.realmmodels.MmsPartRealm
import sms.app.messages.app.message.box.message.base_module.realmmodels.Recipient
import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage
import io.realm.kotlin.ext.realmListOf
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils3
import sms.app.messages.app.message.box.message.me.collections.ListHelper
import sms.app.messages.app.message.box.message.me.strings.StringUtils
import sms.app.messages.app.message.box.message.me.util.DispatchFunction
import sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback
import sms.app.messages.app.message.box.message.me.bubble.IdFilterPredicate
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

// Moves scheduled, starred, pinned, archived and blocked data from the Realm database
// into the app's repositories and refreshes the conversation list when needed.
suspend fun loadHomeData(activity: HomeActivity) {
    // TRUEPREDICATE matches every ScheduledMessage row, so all scheduled rows are loaded; with a
    // null realmDb the list stays empty and the scheduled loop below never runs.
    val scheduled = run {
        val db = MessageBaseActivity.realmDb
        val result = if (db != null) db.query(ScheduledMessage::class, "TRUEPREDICATE").find() else null
        val list = realmListOf<ScheduledMessage>()
        list.addAll(result ?: realmListOf<ScheduledMessage>())
        list
    }
    // Only Message rows whose starred flag is true; this query and the three below fall back to an
    // empty list in the same way when realmDb is null.
    val starred = run {
        val db = MessageBaseActivity.realmDb
        val result = if (db != null) db.query(Message::class, "starred == true").find() else null
        val list = realmListOf<Message>()
        list.addAll(result ?: realmListOf<Message>())
        list
    }
    val pinnedConversations = run {
        val db = MessageBaseActivity.realmDb
        val result = if (db != null) db.query(Conversation::class, "pinned == true").find() else null
        val list = realmListOf<Conversation>()
        list.addAll(result ?: realmListOf<Conversation>())
        list
    }
    val archivedConversations = run {
        val db = MessageBaseActivity.realmDb
        val result = if (db != null) db.query(Conversation::class, "archived == true").find() else null
        val list = realmListOf<Conversation>()
        list.addAll(result ?: realmListOf<Conversation>())
        list
    }
    val blockedConversations = run {
        val db = MessageBaseActivity.realmDb
        val result = if (db != null) db.query(Conversation::class, "blocked == true").find() else null
        val list = realmListOf<Conversation>()
        list.addAll(result ?: realmListOf<Conversation>())
        list
    }
    // Set by the pinned and archived branches; the blocked branch refreshes on its own, so the
    // conversation list is refreshed at most once per call.
    var needRefresh = false
    if (scheduled.isNotEmpty()) {
        val iterator = scheduled.iterator()
        while (iterator.hasNext()) {
            val scheduledMessage = iterator.next()
            val contacts = CollectionUtils3.toArrayList(scheduledMessage.recipients)
            val attachments = CollectionUtils3.toArrayList(scheduledMessage.attachments)
            // Stays 0 if getOrCreateThreadId throws, so the view-model and Realm lookups below
            // then search for conversation id 0.
            var threadId = 0L
            try {
                // Asks the telephony provider for the thread matching this set of recipient
                // addresses, creating one if none exists.
                threadId = Telephony.Threads.getOrCreateThreadId(activity, CollectionUtils3.toSet(contacts))
            } catch (_: Exception) {
            }
            // A conversation already known to the view model takes priority; when it has
            // recipients, they supply both the id list and the name list below.
            val conversation = activity.homeViewModel.findConversation(threadId)
            val conversationRecipients = realmListOf<Recipient>()
            // Without a known conversation, take the recipients from the Realm conversation with this thread id.
            if (conversation == null) {
                val db = MessageBaseActivity.realmDb
                // Only the first matching Realm conversation is used; if none matches,
                // conversationRecipients stays empty and the scheduled message is built with no
                // recipient ids or names.
                val result = if (db != null) db.query(Conversation::class, "id == $threadId").find() else null
                val queried = realmListOf<Conversation>()
                queried.addAll(result ?: realmListOf<Conversation>())
                val firstConversation = CollectionUtils3.firstOrNull<Conversation>(queried)
                if (firstConversation != null) {
                    val recipients = firstConversation.recipients
                    if (recipients != null) {
                        conversationRecipients.addAll(recipients)
                    }
                }
            }
            // Builds the model-layer ScheduledMessage with id 0; the later positional arguments
            // are either taken from the Realm row or passed as constants.
            val homeScheduledMessage = sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage(
                0L,
                scheduledMessage.date,
                scheduledMessage.subId,
                run {
                    val listRecipients: ArrayList<kotlin.Long>
                    // Recipient ids come from the view-model conversation when it has a recipient
                    // list, otherwise from the Realm fallback list.
                    if ((conversation != null && (conversation.recipients != null))) {
                        val __list = (conversation.recipients)
                        val __result = ArrayList<kotlin.Long>(CollectionUtils2.sizeOrDefault(__list, 10))
                        val __it = __list.iterator()
                        while (__it.hasNext()) {
                            val item = __it.next()
                            val __listVal = (item.id)
                            __result.add(__listVal)
                        }
                        listRecipients = __result
                    } else {
                        val __list = (conversationRecipients)
                        val __result = ArrayList<kotlin.Long>(CollectionUtils2.sizeOrDefault(__list, 10))
                        val __it = __list.iterator()
                        while (__it.hasNext()) {
                            val item = __it.next()
                            val __listVal = (item.id)
                            __result.add(__listVal)
                        }
                        listRecipients = __result
                    }
                    ArrayList<kotlin.Long>(listRecipients)
                },
                contacts,
                run {
                    val listRecipients: ArrayList<kotlin.String?>
                    // Names use the same source and the same condition as the ids above, so both
                    // lists have the same length and order.
                    if ((conversation != null && (conversation.recipients != null))) {
                        val __list = (conversation.recipients)
                        val __result = ArrayList<kotlin.String?>(CollectionUtils2.sizeOrDefault(__list, 10))
                        val __it = __list.iterator()
                        while (__it.hasNext()) {
                            val item = __it.next()
                            // The view-model path takes displayName as it is, with no fallback to
                            // the address.
                            __result.add(item.displayName)
                        }
                        listRecipients = __result
                    } else {
                        val __list = (conversationRecipients)
                        val __result = ArrayList<kotlin.String?>(CollectionUtils2.sizeOrDefault(__list, 10))
                        val __it = __list.iterator()
                        while (__it.hasNext()) {
                            val item = __it.next()
                            val __listVal = (
                                run {
                                    var displayContact = item.contact?.name
                                    // A blank contact name counts as missing; for example, a name
                                    // made only of spaces falls through to the address.
                                    if ((displayContact == null || (StringUtils.isBlankString(displayContact)))) {
                                        displayContact = null
                                    }
                                    var displayAddress = displayContact
                                    if (displayContact == null) {
                                        // No usable contact name: fall back to the formatted address.
                                        val address = PhoneNumberUtils.formatNumber(item.address, Locale.getDefault().country)
                                        displayAddress = address ?: item.address
                                    }
                                    displayAddress
                                }
                            )
                            __result.add(__listVal)
                        }
                        listRecipients = __result
                    }
                    ArrayList<kotlin.String?>(listRecipients)
                },
                "",
                scheduledMessage.sendAsGroup,
                scheduledMessage.body,
                attachments,
                scheduledMessage.threadId,
                0,
                "",
                null
            )
            // Hands the rebuilt message to the view model's scheduling entry point, together with
            // an AnimeCallback that carries the Realm row; this happens once for each scheduled
            // row.
            activity.homeViewModel.addScheduledMessage.setScheduleMessageParams(
                homeScheduledMessage,
                AnimeCallback(scheduledMessage, 12)
            )
        }
    }
    if (starred.isNotEmpty()) {
        for (realmMessage in starred) {
            // Only the first MMS part feeds mmsParts; when there is no part, the defaults are 0,
            // empty strings and seq -1.
            val part = CollectionUtils3.firstOrNull<MmsPartRealm?>(realmMessage.parts)
            val cursor = activity.homeViewModel.messageRepo.getConversationById(realmMessage.threadId)
            val mmsParts = arrayListOf(MmsPart(0L, part?.messageId ?: 0L, part?.type ?: "", part?.seq ?: -1, part?.name ?: "", part?.text ?: "", part?.text ?: ""))
            val messageRepository = activity.homeViewModel.messagesRepository
            val id0 = realmMessage.threadId
            val id1 = realmMessage.id
            val address = realmMessage.address
            val recipients: ArrayList<kotlin.Long>
            // Recipient ids come from the conversation that messageRepo returns for this thread;
            // with no conversation or no recipients, contacts is empty.
            if ((cursor != null && (cursor.recipients != null))) {
                val list = (cursor.recipients)
                val result = ArrayList<kotlin.Long>(CollectionUtils2.sizeOrDefault(list, 10))
                for (recipient in list) {
                    val item = (recipient.id)
                    result.add(item)
                }
                recipients = result
            } else {
                recipients = arrayListOf()
            }
            val contacts = ArrayList<kotlin.Long>(recipients)
            val date = realmMessage.date
            // The current time is captured for each message and stored alongside the message's own
            // date.
            val date2 = System.currentTimeMillis()
            val messageType = realmMessage.type
            // SMS rows keep their body unchanged; any other type gets a summary built from its
            // subject and parts.
            val text = if (realmMessage.type == "sms") {
                realmMessage.body
            } else {
                // MMS: subject (unless a placeholder) followed by a line per readable part.
                var subject = ""
                // Placeholder subjects are dropped. For example, subject NoSubject with a
                // text/plain part "hi" and an image/jpeg part gives "hi\nPhoto\n", which trim
                // turns into "hi\nPhoto".
                if (!listOf("no subject", "NoSubject", "<not present>").contains(realmMessage.subject)) {
                    subject = realmMessage.subject
                }
                val item: String? = subject.takeIf { it.isNotEmpty() }
                if (item != null) {
                    StringBuilder().apply {
                        append(item)
                        append('\n')
                    }
                } else {
                    StringBuilder()
                }.apply {
                    // Parts whose type matches none of these cases map to null and are left out of
                    // the summary.
                    for (part2 in (realmMessage.parts).mapNotNull { realmMmsPart ->
                        when {
                            realmMmsPart.type == "text/plain" -> realmMmsPart.text
                            realmMmsPart.type == "text/x-vCard" -> "Contact card"
                            StringUtils.startsWith(realmMmsPart.type, "image", false) -> "Photo"
                            StringUtils.startsWith(realmMmsPart.type, "video", false) -> "Video"
                            else -> null
                        }
                    }) {
                        append(part2)
                        append('\n')
                    }
                }.toString().trim()
            }
            // The starred record gets id 0 and the values collected above, passed in this
            // positional order.
            val a1 = 0L
            val a2 = id0
            val a3 = id1
            val a4 = address
            val a5 = contacts
            val a6 = date
            val a7 = date2
            val a8 = messageType
            val a9 = text
            val a10 = realmMessage.subject
            val a11 = mmsParts
            val a12 = 0
            val a13 = ""
            val a14 = null
            // Each starred Realm message is sent to messagesRepository, which is a different
            // repository from the messageRepo used for the conversation lookup above.
            messageRepository.starMessage(
                Starred(
                    a1,
                    a2,
                    a3,
                    a4,
                    a5,
                    a6,
                    a7,
                    a8,
                    a9,
                    a10,
                    a11,
                    a12,
                    a13,
                    a14
                )
            )
        }
    }
    // Pinned ids are written through messageRepo and also set on matching in-memory conversations,
    // so the refresh below shows the new state.
    if (pinnedConversations.isNotEmpty()) {
        val __list = (pinnedConversations)
        val __result = ArrayList<kotlin.Long>(CollectionUtils2.sizeOrDefault(__list, 10))
        val __it = __list.iterator()
        while (__it.hasNext()) {
            val item = __it.next()
            val __listVal = (item.id)
            __result.add(__listVal)
        }
        val conversationIds = __result
        activity.homeViewModel.messageRepo.setPinned(conversationIds, true)
        val iterator = activity.conversationList.iterator()
        while (iterator.hasNext()) {
            val conversation = iterator.next()
            if (conversationIds.contains(conversation.id)) {
                conversation.pinned = true
            }
        }
        needRefresh = true
    }
    // Same steps as for pinned, with the archived flag set both in the repository and on matching
    // list entries.
    if (archivedConversations.isNotEmpty()) {
        val __list = (archivedConversations)
        val __result = ArrayList<kotlin.Long>(CollectionUtils2.sizeOrDefault(__list, 10))
        val __it = __list.iterator()
        while (__it.hasNext()) {
            val item = __it.next()
            val __listVal = (item.id)
            __result.add(__listVal)
        }
        val conversationIds = __result
        activity.homeViewModel.messageRepo.setArchived(conversationIds, true)
        val iterator = activity.conversationList.iterator()
        while (iterator.hasNext()) {
            val conversation = iterator.next()
            if (conversationIds.contains(conversation.id)) {
                conversation.archived = true
            }
        }
        needRefresh = true
    }
    // Blocked ids are flagged in messageRepo, and the matching conversations are then removed from
    // the in-memory list through IdFilterPredicate.
    if (blockedConversations.isNotEmpty()) {
        val __list = (blockedConversations)
        val __result = ArrayList<kotlin.Long>(CollectionUtils2.sizeOrDefault(__list, 10))
        val __it = __list.iterator()
        while (__it.hasNext()) {
            val item = __it.next()
            val __listVal = (item.id)
            __result.add(__listVal)
        }
        val conversationIds = __result
        activity.homeViewModel.messageRepo.setBlocked(conversationIds, true)
        ListHelper.removeIf(
            activity.conversationList,
            IdFilterPredicate(
                conversationIds,
                2
            )
        )
        // This refresh also covers any pinned or archived changes, which is why needRefresh is
        // only checked in the else branch.
        activity.refreshConversationList()
    } else if (needRefresh) {
        activity.refreshConversationList()
    }
    // Runs last, after all reads and repository updates: a blocking write transaction that invokes
    // DispatchFunction(18) with the transaction as its receiver; it is skipped when realmDb is
    // null.
    run {
        val db = MessageBaseActivity.realmDb
        if (db != null) {
            db.writeBlocking { DispatchFunction(18).invoke(this) }
        }
    }
}
