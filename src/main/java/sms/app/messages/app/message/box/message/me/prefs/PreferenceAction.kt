package sms.app.messages.app.message.box.message.me.prefs

/**
 * Receives a string result to keep, such as a push token or the error text that replaced it.
 */
interface PreferenceAction : (String) -> Unit
