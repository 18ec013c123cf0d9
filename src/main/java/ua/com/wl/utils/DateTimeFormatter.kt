/*
 * Parsing tries three ISO forms in turn, and the first that succeeds is formatted with a pattern
 * the caller chooses.
 */
package ua.com.wl.utils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter as JavaFormatter
import java.util.Locale

/**
 * Formats the API's ISO dates (a date, a local date-time or one with an offset) for display. An
 * absent or unreadable date gives an empty string; withTime adds the hours and minutes.
 */
object DateTimeFormatter {

    fun format(date: String?, withTime: Boolean, locale: Locale): String =
        formatWith(if (withTime) "d MMMM yyyy, HH:mm" else "d MMMM yyyy", date, locale)

    /**
     * Appends " HH:mm" to the caller's pattern and uses the default locale; an invalid pattern
     * throws instead of giving "".
     */
    fun format(pattern: String, date: String?, withTime: Boolean): String =
        formatWith(if (withTime) "$pattern HH:mm" else pattern, date, Locale.getDefault())

    private fun formatWith(pattern: String, date: String?, locale: Locale): String {
        val value = date?.let { parse(it) } ?: return ""
        return JavaFormatter.ofPattern(pattern, locale).format(value)
    }

    /**
     * Times with an offset are moved to the device zone. "2024-05-01T10:00:00" has no offset, so
     * it parses as a local time and gives "1 May 2024, 10:00" in English, while "2024-05-07"
     * becomes midnight.
     */
    private fun parse(date: String): LocalDateTime? =
        runCatching { OffsetDateTime.parse(date).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }
            .recoverCatching { LocalDateTime.parse(date) }
            .recoverCatching { LocalDate.parse(date).atStartOfDay() }
            .getOrNull()
}
