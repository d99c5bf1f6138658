package sms.app.messages.app.message.box.message.me.model

import sms.app.messages.app.message.box.message.base_module.model.Conversation

/**
 * One row of the search results: the conversation that matched, the query it matched and how many
 * of its messages contain the query (0 when only the name or address matched).
 */
data class SearchResult(
    val query: String,
    val conversation: Conversation,
    val messageCount: Int
)
