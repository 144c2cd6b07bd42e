/*
 * Cleaning overlay state, hidden by default, with no countdown duration and a default timer state.
 */
package com.dorvano.getirmoov.feature.home.state

import com.dorvano.moov.clean.shared.domain.usecase.MoovTimerState

data class CleaningUiState(
    val isVisible: Boolean = false,
    val countdownDurationInSeconds: Long? = null,
    val timerState: MoovTimerState = MoovTimerState()
)
