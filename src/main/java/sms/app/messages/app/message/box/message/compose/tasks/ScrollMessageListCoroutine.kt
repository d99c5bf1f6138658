/*
 * Scrolls the conversation binding's message RecyclerView toward its end through the
 * scrollToEndOffset extension, passing the fixed values 30 and 1.0f.
 */
package sms.app.messages.app.message.box.message.compose.tasks

import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.me.ads4.scrollToEndOffset
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding

suspend fun ConversationItemBinding.scrollMessageListCoroutine() {
    val scrollingView: RecyclerView = rvMessageList
    scrollingView.scrollToEndOffset(30, 1.0f)
}
