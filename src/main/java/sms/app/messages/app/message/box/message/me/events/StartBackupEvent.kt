package sms.app.messages.app.message.box.message.me.events

/**
 * Asks for the encrypted message backup that may be attached to a feedback.
 */
class StartBackupEvent : AppEvent()
