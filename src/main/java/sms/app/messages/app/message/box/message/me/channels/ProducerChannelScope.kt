package sms.app.messages.app.message.box.message.me.channels

import kotlinx.coroutines.channels.ProducerScope

/** Scope of a producer coroutine, whatever the element type of its channel. */
typealias ProducerChannelScope = ProducerScope<*>
