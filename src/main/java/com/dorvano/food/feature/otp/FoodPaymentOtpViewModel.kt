/*
 * Runs a one-time-password countdown and exposes it as three state flows: remaining seconds, their
 * clock-style text, and an expired flag. startCountdown replaces any running timer, each tick
 * feeds updateRemainingTime, and the finish callback zeroes the seconds and sets expired.
 * onCleared stops the timer with the ViewModel.
 */
package com.dorvano.food.feature.otp

import android.os.CountDownTimer
import android.text.format.DateUtils

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.Overlay

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class FoodPaymentOtpViewModel @Inject constructor(

) : FoodBaseViewModel() {

    private val remainingSeconds = MutableStateFlow(0L)
    val remainingSecondsFlow: StateFlow<Long> = remainingSeconds

    private val formattedTime = MutableStateFlow("00:00")
    val formattedTimeFlow: StateFlow<String> = formattedTime.asStateFlow()

    private val expired = MutableStateFlow(false)
    val expiredFlow: StateFlow<Boolean> = expired

    var otpTicket: Overlay? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onCleared() {
        super.onCleared()
        // Stops ticks from writing into flows after the ViewModel is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun showErrorPrompt() {
        PromptModel(
            173,
            toasts = arrayListOf(
                ToastBO(
                    iconUrl = otpTicket?.errorNotification?.iconUrl,
                    message = otpTicket?.errorNotification?.message
                )
            )
        )
    }

    fun updateRemainingTime(time: Long) {
        remainingSeconds.value = time
        var oldValue: String
        var newValue: String
        // Retries until the text is swapped in without another writer changing it in between;
        // formatElapsedTime turns 125 into "02:05".
        do {
            oldValue = formattedTime.value
            newValue =
                DateUtils.formatElapsedTime(remainingSecondsFlow.value)

        } while (!formattedTime.compareAndSet(oldValue, newValue))
    }

    fun startCountdown(time: Long) {
        // Cancelling first keeps two timers from ticking into the same flows.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 59999 ms gives 59.
                val remainingTime = millisUntilFinished / 1000
                updateRemainingTime(remainingTime)
            }

            override fun onFinish() {
                remainingSeconds.value = 0
                expired.value = true
            }
        }.start()
    }
}
