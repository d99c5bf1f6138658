package sms.app.messages.app.message.box.message.me.caller

/**
 * Receives the most recent call-log number and whether one was found ("" when not).
 */
typealias LastCallCallback = (String, Boolean) -> Unit
