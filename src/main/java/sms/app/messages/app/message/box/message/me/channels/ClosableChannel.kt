package sms.app.messages.app.message.box.message.me.channels

import kotlinx.coroutines.channels.SendChannel

/** A channel that can be closed and tells its close handlers, whatever its element type. */
typealias ClosableChannel = SendChannel<*>
