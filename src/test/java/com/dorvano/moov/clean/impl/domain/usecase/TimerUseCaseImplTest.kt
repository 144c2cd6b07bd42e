package com.dorvano.moov.clean.impl.domain.usecase

import android.os.SystemClock
import com.dorvano.moov.clean.impl.data.local.CleanLocalDataSourceImpl
import com.dorvano.moov.clean.shared.MoovCleanMainHelper
import com.dorvano.moov.clean.shared.domain.usecase.MoovTimerState
import com.dorvano.moov.clean.shared.domain.usecase.TimerPersistedState
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import java.time.Duration
import java.util.Locale
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class TimerUseCaseImplTest {

    private class StoreHelper(var stored: TimerPersistedState? = null) : MoovCleanMainHelper {
        override fun getTitle() = ""
        override fun getItems(): List<Any?> = emptyList()
        override fun loadTimerState() = stored
        override fun saveTimerState(state: TimerPersistedState) { stored = state }
        override fun getAlert(): MoovAlertUIModel? = null
        override fun getLocale(): Locale = Locale.US
        override fun getSplashActivityClass(): Class<*> = Any::class.java
    }

    private fun timer(helper: StoreHelper) = TimerUseCaseImpl(CleanLocalDataSourceImpl(helper))

    private fun TimerUseCaseImpl.awaitState(condition: (MoovTimerState) -> Boolean): MoovTimerState {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            getState().value.let { if (condition(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timer state not reached, last: ${getState().value}")
    }

    @Test
    fun startShowsTheFullDurationAndTheListenerCountsDownToCompletion() {
        val helper = StoreHelper()
        val timer = timer(helper)
        timer.start(null)
        assertEquals(MoovTimerState("00:00", 0f, false), timer.getState().value)

        timer.start(90)
        assertEquals(MoovTimerState("01:30", 1f, false), timer.getState().value)
        assertEquals(90L, helper.stored?.durationSeconds)
        assertFalse(helper.stored!!.isInProgress)

        var completed = 0
        timer.setOnCompleteListener { completed++ }
        assertEquals(SystemClock.elapsedRealtime() + 90_000, helper.stored?.targetEndTimeMs)
        assertTrue(helper.stored!!.isInProgress)
        timer.awaitState { it.isInProgress && it.timeText == "01:30" }

        ShadowSystemClock.advanceBy(Duration.ofSeconds(60))
        val running = timer.awaitState { it.timeText == "00:30" }
        assertEquals(30f / 90f, running.progress, 0.001f)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        timer.awaitState { !it.isInProgress }
        assertEquals(MoovTimerState("00:00", 0f, false), timer.getState().value)
        assertEquals(1, completed)
        assertFalse(helper.stored!!.isInProgress)
        assertEquals(0L, helper.stored!!.targetEndTimeMs)
    }

    @Test
    fun aSavedRunResumesWithTheTimeLeftUntilStoppedOrIsClearedWhenOver() {
        val now = SystemClock.elapsedRealtime()
        val resumedHelper = StoreHelper(TimerPersistedState(now + 3_661_500, 7200, 7200, true))
        val resumed = timer(resumedHelper)
        val state = resumed.getState().value
        // hours are dropped: 3661 s left shows as 01:01
        assertEquals("01:01", state.timeText)
        assertTrue(state.isInProgress)
        assertEquals(3661f / 7200f, state.progress, 0.001f)
        resumed.stop()
        assertEquals(MoovTimerState("00:00", 0f, false), resumed.getState().value)
        assertEquals(TimerPersistedState(), resumedHelper.stored)

        val finishedHelper = StoreHelper(TimerPersistedState(now - 1, 60, 60, true))
        val finished = timer(finishedHelper)
        assertEquals(MoovTimerState("00:00", 0f, false), finished.getState().value)
        assertEquals(TimerPersistedState(0, 0, 0, false), finishedHelper.stored)
    }
}
