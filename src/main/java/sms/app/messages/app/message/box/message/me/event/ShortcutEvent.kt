package sms.app.messages.app.message.box.message.me.event

/**
 * Posted after a conversation shortcut was pushed, so screens listing shortcuts can refresh.
 */
class ShortcutEvent
