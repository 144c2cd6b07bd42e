package com.dorvano.getirmoov.util

import android.os.Looper
import com.dorvano.getirmoov.R
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoovTimerHelperTest {

    private fun timer(start: String, local: String) =
        MoovTimerHelper("2026-05-01T$start.000000", "2026-05-01T$local.000000", Locale.US)

    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun MoovTimerHelper.firstEvent() = runBlocking { withTimeout(2000) { getEvents().first() } }

    @Test
    fun aRentStartingLaterCountsDownToZeroAndShowsMinutesThenHours() {
        val helper = timer("11:30:30", "10:00:00")
        assertTrue(helper.countdown)
        assertEquals(5430L, helper.getRemainingSeconds())
        val shown = (helper.firstEvent() as MoovTimerEvent.TickerState).time.displayParts
        assertEquals(R.string.gm_rent_timer_format_hours to listOf(1, 30, 30), shown)

        pass(10)
        assertEquals(5420L, helper.getRemainingSeconds())
        pass(6000)
        assertEquals(0L, helper.getRemainingSeconds())

        val short = timer("10:02:05", "10:00:00")
        assertEquals(R.string.gm_rent_timer_format_minutes to listOf(2, 5), (short.firstEvent() as MoovTimerEvent.TickerState).time.displayParts)
        assertEquals(R.string.gm_rent_timer_format_days to listOf(1, 1, 1, 1), MoovTimerModel(90061).displayParts)
    }

    @Test
    fun aRentThatAlreadyStartedCountsUpAndUnreadableDatesAreInvalid() {
        val helper = timer("10:00:00", "10:00:45")
        assertFalse(helper.countdown)
        assertEquals(45L, helper.getRemainingSeconds())
        pass(15)
        assertEquals(60L, helper.getRemainingSeconds())

        val broken = MoovTimerHelper("yesterday", "2026-05-01T10:00:00.000000", Locale.US)
        assertEquals(-1L, broken.getRemainingSeconds())
        assertEquals(MoovTimerEvent.InvalidState, broken.firstEvent())
    }

    @Test
    fun theEndOfTheCountdownIsAnnouncedOnceAndTheTimerThenCountsUp() {
        val helper = timer("10:00:01", "10:00:00")
        pass(5)
        val events = runBlocking { withTimeout(5000) { helper.getEvents().take(3).toList() } }
        assertEquals(
            listOf(
                MoovTimerEvent.TickerState(MoovTimerModel(0)),
                MoovTimerEvent.CountdownFinished,
                MoovTimerEvent.TickerState(MoovTimerModel(0))
            ),
            events
        )
        assertFalse(helper.countdown)
        pass(7)
        assertEquals(7L, helper.getRemainingSeconds())
    }
}
