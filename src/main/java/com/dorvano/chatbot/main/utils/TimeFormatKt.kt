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

/**
 * Camera timer text: whole seconds as "mm:ss", e.g. 5 gives "00:05".
 */
fun Int.formatSeconds(): String = String.format("%02d:%02d", this / 60, this % 60)

/**
 * Video length in milliseconds as "m:ss", e.g. 65000 gives "1:05".
 */
fun formatDuration(durationMillis: Long): String {
    val totalSeconds = durationMillis / 1000
    return String.format("%d:%02d", totalSeconds / 60, totalSeconds % 60)
}
