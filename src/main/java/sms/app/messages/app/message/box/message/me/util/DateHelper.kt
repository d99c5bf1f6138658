/*
 * The formatter is built anew on each call with the current default locale, so a locale change
 * shows in later labels.
 */
package sms.app.messages.app.message.box.message.me.util

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Date labels of the reminder date picker. */
object DateHelper {
    /** Formats picker dates such as "Mon, 14 Dec". */
    @JvmStatic
    fun dateFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, dd MMM", Locale.getDefault())

    @JvmStatic
    fun tomorrow(today: LocalDate): LocalDate = today.plusDays(1)
}
