package sms.app.messages.app.message.box.message.me.dbtask

/**
 * Observable result of a conversation or message query: it emits the rows again whenever the
 * tables they come from change.
 */
typealias ThreadCursor = androidx.lifecycle.LiveData<*>
