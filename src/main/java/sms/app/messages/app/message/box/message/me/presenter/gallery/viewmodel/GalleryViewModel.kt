/*
 * Gives the gallery screen read access to one conversation's stored data by passing each call
 * straight to the injected MessageRepo. It returns a thread cursor, a thread id, an MMS part and a
 * message date. It keeps no state beyond the context and repository it was built with.
 */
package sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import sms.app.messages.app.message.box.message.me.dbtask.ThreadCursor
import sms.app.messages.app.message.box.message.me.messages.MessageRepo

class GalleryViewModel(
    private val context: Context,
    private val conversationRepository: MessageRepo
) : ViewModel() {
    /**
     * Returns the repository's cursor unchanged, and no flow is built here despite the name.
     */
    fun getConversationFlow(threadId: Long): ThreadCursor {
        return conversationRepository.getThreadCursor(threadId)
    }

    fun getThreadId(threadId: Long): Long? {
        return conversationRepository.getThreadId(threadId)
    }

    fun getContext(): Context {
        return context
    }

    fun getPart(partId: Long): MmsPart? {
        return conversationRepository.getMmsPartById(partId)
    }

    /** When the message holding a part was sent or received, or null when it is not stored. */
    fun getMessageDate(messageId: Long): Long? {
        return conversationRepository.getMessageById(messageId)?.date
    }
}
