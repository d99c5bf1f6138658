package sms.app.messages.app.message.box.message.me.exceptions

/**
 * A message could not be handed to the radio or its provider row could not be updated.
 */
class SmsSendErrorException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
