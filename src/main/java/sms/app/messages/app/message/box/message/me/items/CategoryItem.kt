package sms.app.messages.app.message.box.message.me.items

/**
 * A compose recipient chip's value: the contact's lookup key (name) and the label shown under it
 * (subtitle).
 */
data class CategoryItem(val name: String?, val subtitle: String?)
