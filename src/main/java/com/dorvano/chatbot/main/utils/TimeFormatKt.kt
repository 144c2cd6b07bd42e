package com.dorvano.chatbot.main.utils

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Turns a message date, sent as an ISO offset date-time, into the "HH:mm" time shown beside the
 * message, in the device's zone. A date that cannot be parsed gives an empty text.
 */
fun String.formatTime(): String = try {
    OffsetDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        .atZoneSameInstant(ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("HH:mm"))
} catch (e: DateTimeParseException) {
    ""
}
