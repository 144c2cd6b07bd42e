package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.state.CleaningUiState
import com.dorvano.getirmoov.feature.main.event.MoovUserRentStatusEvent
import com.dorvano.moov.clean.shared.domain.usecase.MoovTimerState

/**
 * Builds the cleaning UI state; the timer state is reset to defaults when the user is not on rent.
 */
fun buildCleaningUiState(
    cleanTimer: Long?,
    userRentStatus: MoovUserRentStatusEvent,
    timerState: MoovTimerState
): CleaningUiState {
    // Progress 0.0f hides the timer even while it is in progress and the user is on rent.
    val shouldShowTimer = userRentStatus == MoovUserRentStatusEvent.OnRent &&
        timerState.isInProgress &&
        timerState.progress > 0.0f
    // When the user is off rent, the given timer state is swapped for defaults. cleanTimer is
    // still passed through in every case.
    val safeTimerState = if (userRentStatus == MoovUserRentStatusEvent.OnRent) {
        timerState
    } else {
        MoovTimerState()
    }
    return CleaningUiState(
        isVisible = shouldShowTimer,
        countdownDurationInSeconds = cleanTimer,
        timerState = safeTimerState
    )
}
