package sms.app.messages.app.message.box.message.me.network

/**
 * An HTTP call that came back with a non-success status; [statusCode] is the HTTP status.
 */
open class ApiException(val statusCode: Int, message: String?) : Exception(message)
