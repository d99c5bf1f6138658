package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

/**
 * One row of the home-screen conversation widget: the thread id, the contact initial or photo,
 * the title, and the latest snippet, draft and time.
 */
@Keep
data class WidgetModel(
    var id: Long? = null,
    var initial: String? = null,
    var photoUri: String? = null,
    var title: String? = null,
    var unread: Boolean = false,
    var pinned: Boolean = false,
    var timestamp: Long = 0L,
    var draft: String? = null,
    var snippet: String? = null,
) {
    /**
     * Constructor taking a defaults mask, as compiled callers pass it: where bit i is set,
     * parameter i takes its default value.
     */
    constructor(
        id: Long?,
        initial: String?,
        photoUri: String?,
        title: String?,
        unread: Boolean,
        pinned: Boolean,
        timestamp: Long,
        draft: String?,
        snippet: String?,
        defaults: Int,
        marker: Any?,
    ) : this(
        if (defaults and 1 != 0) null else id,
        if (defaults and 2 != 0) null else initial,
        if (defaults and 4 != 0) null else photoUri,
        if (defaults and 8 != 0) null else title,
        if (defaults and 16 != 0) false else unread,
        if (defaults and 32 != 0) false else pinned,
        if (defaults and 64 != 0) 0L else timestamp,
        if (defaults and 128 != 0) null else draft,
        if (defaults and 256 != 0) null else snippet,
    )
}
