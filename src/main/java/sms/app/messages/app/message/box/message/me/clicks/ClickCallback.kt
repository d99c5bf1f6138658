package sms.app.messages.app.message.box.message.me.clicks

/**
 * Receives the name of a clicked push notification.
 */
interface ClickCallback : (String) -> Unit
