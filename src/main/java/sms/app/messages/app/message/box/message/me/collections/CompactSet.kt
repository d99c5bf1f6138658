package sms.app.messages.app.message.box.message.me.collections

/**
 * Insertion-ordered set used while grouping members; most groups hold one or two elements.
 */
class CompactSet<T> : LinkedHashSet<T>()
