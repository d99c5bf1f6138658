package sms.app.messages.app.message.box.message.me.serialization

/**
 * Thrown when required fields are absent from the input.
 */
class FieldsMissingException(
    val missingFields: List<String>,
    message: String?,
    cause: Throwable?
) : IllegalArgumentException(message, cause)
