package sms.app.messages.app.message.box.message.me.appupdate

/**
 * A state change of the in-app update flow (resolution result or install state) that the home
 * screen reacts to by reloading its list.
 */
class ConversationItem
