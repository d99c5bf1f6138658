package sms.app.messages.app.message.box.message.me.dates

/**
 * A date range picked for the home list filter, as epoch milliseconds (start inclusive, end
 * exclusive).
 */
data class DateRangeResult(val startDate: Long, val endDate: Long)
