package com.dorvano.getirtaxi.domain.usecase.chat

import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Turns a message's ISO-8601 timestamp into the "HH:mm" clock time shown in the chat, in the
 * device's time zone. An unparsable timestamp throws, which callers treat as a failure.
 */
class FormatMessageTimeUseCase @Inject constructor() {

    fun formatTime(time: String): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date.from(Instant.parse(time)))
}
