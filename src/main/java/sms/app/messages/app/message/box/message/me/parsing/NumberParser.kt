package sms.app.messages.app.message.box.message.me.parsing

/**
 * Lenient number parsing for ids taken from URIs and intents.
 */
object NumberParser {
    /**
     * The decimal value of [text], or null when it is not a valid long.
     */
    @JvmStatic
    fun parseLong(text: String): Long? = text.trim().toLongOrNull()
}
