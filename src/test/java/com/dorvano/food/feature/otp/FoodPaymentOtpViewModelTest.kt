package com.dorvano.food.feature.otp

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FoodPaymentOtpViewModelTest {

    private val viewModel = FoodPaymentOtpViewModel()

    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theRemainingTimeIsShownAsMinutesAndSeconds() {
        assertEquals("00:00", viewModel.formattedTimeFlow.value)
        viewModel.updateRemainingTime(125)
        assertEquals(125L, viewModel.remainingSecondsFlow.value)
        assertEquals("02:05", viewModel.formattedTimeFlow.value)
        viewModel.updateRemainingTime(59)
        assertEquals("00:59", viewModel.formattedTimeFlow.value)
    }

    @Test
    fun theCountdownTicksEachSecondAndExpiresAtTheEnd() {
        viewModel.startCountdown(3)
        pass(1_100)
        assertEquals(2L, viewModel.remainingSecondsFlow.value)
        assertFalse(viewModel.expiredFlow.value)

        pass(3_000)
        assertEquals(0L, viewModel.remainingSecondsFlow.value)
        assertTrue(viewModel.expiredFlow.value)
    }

    @Test
    fun aRestartedCountdownReplacesTheRunningOne() {
        viewModel.startCountdown(2)
        pass(500)
        viewModel.startCountdown(120)
        pass(5_000)
        // the first timer would have expired by now
        assertFalse(viewModel.expiredFlow.value)
        assertTrue(viewModel.remainingSecondsFlow.value in 114L..116L)
        assertEquals("01:5", viewModel.formattedTimeFlow.value.take(4))
    }
}
