/*
 * Works out how long until, or since, a start time relative to a given local time, with both
 * parsed from the same timestamp pattern, and reports it as a ticking event flow. The constructor
 * fixes the duration and direction once; afterwards only a monotonic clock read at construction
 * advances the count. The flow loop reads getRemainingSeconds each second. When a countdown hits
 * zero, the loop flips countdown and records pausedSeconds so that later reads count up from
 * there. getEvents hands out one lazily built flow.
 */
package com.dorvano.getirmoov.util

import android.os.SystemClock
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class MoovTimerHelper(startDateString: String, localTimeString: String, locale: Locale) {

    private val dateFormat = SimpleDateFormat(DATE_FORMAT, locale)
    /**
     * An unparseable string leaves its date null, so durationSeconds stays -1 and the flow emits
     * only InvalidState.
     */
    private val startDate: Date? = try { dateFormat.parse(startDateString) } catch (e: ParseException) { null }
    private val localTime: Date? = try { dateFormat.parse(localTimeString) } catch (e: ParseException) { null }

    private val startElapsedRealtime = SystemClock.elapsedRealtime()
    private var durationSeconds: Long = -1L
    var countdown = false
        private set
    // Seconds since construction at which the countdown reached zero
    private var pausedSeconds = 0L
    private var finishedNotified = false

    private val flowLazy: Lazy<Flow<MoovTimerEvent>> = lazy { createUnifiedTimer() }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"
    }

    init {
        if (startDate != null && localTime != null) {
            val diffMs = startDate.time - localTime.time
            countdown = diffMs > 0
            // Whole seconds, truncated: a start 90.5 s after local time gives countdown true and a
            // duration of 90.
            durationSeconds = TimeUnit.MILLISECONDS.toSeconds(abs(diffMs))
        }
    }

    fun getRemainingSeconds(): Long {
        if (durationSeconds == -1L) return -1L

        // Elapsed time is whole seconds since construction and is unaffected by wall-clock
        // changes.
        val elapsed = (SystemClock.elapsedRealtime() - startElapsedRealtime) / 1000
        return if (countdown) {
            max(0L, durationSeconds - elapsed)
        } else {
            // Counts up once the countdown is over, or since the start date if it already passed
            if (pausedSeconds > 0L) (elapsed - pausedSeconds) else (durationSeconds + elapsed)
        }
    }

    fun createUnifiedTimer(): Flow<MoovTimerEvent> {
        if (durationSeconds == -1L) {
            return flow { emit(MoovTimerEvent.InvalidState) }
        }

        return flow {
            emit(MoovTimerEvent.TickerState(MoovTimerModel(getRemainingSeconds())))

            delay(1000L)

            while (true) {
                val remainingSeconds = getRemainingSeconds()

                when {
                    // Emits a zero tick and, at most once, CountdownFinished, then switches to
                    // counting up from this moment.
                    countdown && remainingSeconds <= 0 -> {
                        emit(MoovTimerEvent.TickerState(MoovTimerModel(0)))
                        if (!finishedNotified) {
                            finishedNotified = true
                            emit(MoovTimerEvent.CountdownFinished)
                        }
                        countdown = false
                        pausedSeconds = (SystemClock.elapsedRealtime() - startElapsedRealtime) / 1000
                    }
                    // A count-up that reaches Int.MAX_VALUE ends the flow.
                    !countdown && remainingSeconds >= Int.MAX_VALUE -> {
                        emit(MoovTimerEvent.TimerFinish)
                        return@flow
                    }
                    else -> {
                        emit(MoovTimerEvent.TickerState(MoovTimerModel(remainingSeconds)))
                    }
                }

                delay(1000L)
            }
        }.distinctUntilChanged()
    }

    fun getEvents(): Flow<MoovTimerEvent> = flowLazy.value
}
