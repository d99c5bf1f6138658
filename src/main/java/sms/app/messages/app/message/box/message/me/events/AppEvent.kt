package sms.app.messages.app.message.box.message.me.events

/**
 * Base of the events the feedback screen exchanges with the backup step over the event bus.
 */
open class AppEvent
