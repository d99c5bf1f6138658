/*
 * Backs the home screen by reading conversation cursors and lists from MessageRepo and message
 * bodies from MessageRepository. Slower writes such as deleting, marking read and setting thread
 * flags go to coroutines that CoroutineLauncher starts on AppScopes.backgroundScope. Most of those
 * coroutines receive this view model itself, so its public members are what they can reach. Swipe
 * events and drawer counts reach the UI through LiveData. refreshCounts posts its values, so it
 * can run on any thread, while postSwipeEvent assigns value directly, so it must be called on the
 * main thread.
 */
package sms.app.messages.app.message.box.message.me.presenter.home.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.billing2.AppScopes
import kotlinx.coroutines.Job as CoroutineJob
import sms.app.messages.app.message.box.message.me.dbtask.ThreadCursor
import sms.app.messages.app.message.box.message.me.homecoroutines.DeleteConversationsCoroutine
import sms.app.messages.app.message.box.message.me.homecoroutines.SetThreadsFlagCoroutine
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.messages.MarkConversationsReadTask
import sms.app.messages.app.message.box.message.me.messages.MessageRepo
import sms.app.messages.app.message.box.message.me.model.CategoryItem
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository
import sms.app.messages.app.message.box.message.me.schedule.ScheduleMessageManager

class HomeViewModel(
    val conversationRepository: MessageRepo,
    val messagesRepository: MessageRepository,
    val addScheduledMessage: ScheduleMessageManager
) : ViewModel() {

    private val _swipeEventData = MutableLiveData<CategoryItem>()
    val swipeEventData: MutableLiveData<CategoryItem>
        get() = _swipeEventData

    fun getConversationFlow(): ThreadCursor {
        return conversationRepository.getLatestConversation()
    }

    fun deleteConversations(
        context: Context?,
        selectedThreadsIds: ArrayList<*>?,
        onSuccessDelete: () -> Unit
    ): CoroutineJob {
        // Returns the launched Job so the caller can cancel or await the delete, and
        // onSuccessDelete is handed over for the coroutine to invoke.
        return CoroutineLauncher.launch(
            AppScopes.backgroundScope,
            DeleteConversationsCoroutine(
                this,
                selectedThreadsIds,
                context,
                onSuccessDelete,
                null
            )
        )
    }

    /**
     * Read again from the repository on each access and never cached here, so it may be null.
     */
    val conversationUpdates: ThreadCursor?
        get() = conversationRepository.getConversationUpdates()

    fun changeConversationsState(
        activity: Activity,
        convIds: List<*>,
        boolean: Boolean
    ) {
        // The Job is discarded, so callers cannot wait for the change, and the flag is passed
        // through unchanged.
        CoroutineLauncher.launch(
            AppScopes.backgroundScope,
            MarkConversationsReadTask(convIds, boolean, conversationRepository, activity, null)
        )
    }

    fun postSwipeEvent(threadItem: CategoryItem?) {
        _swipeEventData.value = threadItem
    }

    /**
     * Runs synchronously on the caller's thread. For example, 650 ids become chunks of 300, 300
     * and 50, which means three repository calls, and an empty list makes no call.
     */
    fun updateConversationsChunked(ids: List<*>, isRefresh: Boolean) {
        // Update in batches of 300 ids
        for (chunkedList in ids.chunked(300)) {
            conversationRepository.updateConversations(chunkedList, isRefresh)
        }
    }

    fun updateConversationsAsync(threadIds: List<*>?, isRefresh: Boolean) {
        // This is the background counterpart of updateConversationsChunked. The coroutine gets
        // this view model, and threadIds may be null, in which case it is forwarded as is.
        CoroutineLauncher.launch(
            AppScopes.backgroundScope,
            SetThreadsFlagCoroutine(
                this,
                isRefresh,
                threadIds,
                null
            )
        )
    }

    /**
     * The element type is unchecked (ArrayList<*>), so callers must cast the entries.
     */
    fun getConversationsList(): ArrayList<*> {
        return conversationRepository.conversationsList
    }

    fun findConversation(threadId: Long): Conversation? {
        return conversationRepository.getConversation(threadId)
    }

    /** The conversation store, under the name the coroutines use. */
    val messageRepo: MessageRepo
        get() = conversationRepository

    fun pinConversations(ids: List<*>, pinned: Boolean) {
        // Runs on the caller's thread, unlike deletion, which is moved to a coroutine.
        conversationRepository.setPinned(ids, pinned)
    }

    /** The conversation's display title: contact names, or the addresses. */
    fun getContactName(threadId: Long): String {
        // Returns an empty string, not null, when no conversation matches threadId.
        return conversationRepository.getConversation(threadId)?.title ?: ""
    }

    fun getMessageBody(messageId: Long): String {
        return messagesRepository.getMessageBody(messageId)
    }

    /** Number of unread conversations, shown on the drawer's inbox row. */
    val primaryLiveData = MutableLiveData<Int>()

    /** Number of archived conversations, shown on the drawer's archive row. */
    val secondaryLiveData = MutableLiveData<Int>()

    /** The message store, under the name the delete coroutine uses for per-thread records. */
    val conversationRepo: MessageRepository
        get() = messagesRepository

    /** Counts unread and archived conversations and posts them to the drawer's live data. */
    fun refreshCounts() {
        // Both sizes come from fresh repository reads at call time. If the method runs twice
        // before the main thread handles the posts, observers see only the last values.
        primaryLiveData.postValue(conversationRepository.unreadConversations.size)
        secondaryLiveData.postValue(conversationRepository.archivedConversations.size)
    }

    /** Stores a flag in the app preferences. */
    fun putBoolean(key: String, value: Boolean) {
        // A new AppPreferences is built on each call from the message store's context.
        AppPreferences(messagesRepository.context).putBoolean2(key, value)
    }
}
