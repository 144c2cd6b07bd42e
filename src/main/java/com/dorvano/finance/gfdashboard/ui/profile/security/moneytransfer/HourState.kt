/*
 * Holds the money transfer time window selection and turns a start and end time into a localized
 * duration label. The secondary constructor takes the raw times and a text manager and fills
 * hourDifference by calling calculateHourDifference, so a state built through it carries a label
 * that matches its times. The primary constructor sets the label directly and does not check it
 * against the times.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer

import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.fillPlaceholders
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

data class HourState(
    val selectionAccepted: Boolean,
    val startTime: String?,
    val endTime: String?,
    val hourDifference: String?
) {
    constructor(
        isStartTimeSelected: Boolean = false,
        startTime: String? = null,
        endTime: String? = null,
        textManager: GFTextManager
    ) : this(
        selectionAccepted = isStartTimeSelected,
        startTime = startTime,
        endTime = endTime,
        hourDifference = calculateHourDifference(startTime, endTime, textManager)
    )

    companion object {
        // Returns null when either time is null or when parsing fails. Otherwise it returns the
        // hour text followed by the minute text, each filled from a text manager key, and a part
        // whose value is zero is replaced by String.emptyString().
        fun calculateHourDifference(
            startTimeString: String?,
            endTimeString: String?,
            textManager: GFTextManager
        ): String? {
            var hourDifference: String? = null

            if (startTimeString != null && endTimeString != null) {
                try {
                    val currentDate = LocalDate.now()
                    // LocalTime.parse expects ISO times such as 09:30. An empty or malformed
                    // string throws, ends in the catch below and leaves the result null.
                    val startTime = LocalTime.parse(startTimeString)
                    val endTime = LocalTime.parse(endTimeString)

                    // Today's date only anchors both times so that a day can be added to the end.
                    // The duration does not depend on which date is used.
                    val startDateTime = LocalDateTime.of(currentDate, startTime)
                    var endDateTime = LocalDateTime.of(currentDate, endTime)

                    hourDifference = when (startTime) {
                        // Equal start and end times cover the whole day
                        endTime -> {
                            textManager.get("GF_TRANSFER_TIME_HOUR")?.fillPlaceholders("24")
                        }
                        else -> {
                            // An end time earlier than the start time falls on the next day
                            if (endDateTime.isBefore(startDateTime))
                                endDateTime = endDateTime.plusDays(1)
                            // Example: start 22:30 and end 01:15 moves the end to the next day,
                            // which gives 165 minutes, so 2 hours and 45 minutes.
                            val totalMinutes = Duration.between(startDateTime, endDateTime).toMinutes()
                            val hourDifference = totalMinutes / 60
                            val minuteDifference = totalMinutes % 60

                            val hour: String? = if (hourDifference == 0L) {
                                String.emptyString()
                            } else {
                                textManager.get("GF_TRANSFER_TIME_HOUR")?.fillPlaceholders(
                                    hourDifference.toString()
                                )
                            }
                            val minute: String? = if (minuteDifference == 0L) {
                                String.emptyString()
                            } else {
                                textManager.get("GF_TRANSFER_TIME_MINUTE")?.fillPlaceholders(
                                    minuteDifference.toString()
                                )
                            }

                            "${hour}${minute}"
                        }
                    }
                } catch (e: Exception) {
                    // Failures are logged at error level without the throwable and are not
                    // rethrown, so callers only see a null label.
                    GFLogger.baseLog(
                        level = GFLogLevel.E,
                        message = "calculateHourDifference error: ${e.message}",
                        throwable = null
                    )
                }
            }
            return hourDifference
        }
    }
}
