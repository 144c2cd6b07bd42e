/*
 * Pairs the hour state the screen opened with and the currently edited one, and uses the two to
 * decide whether saving is allowed.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember

@Stable
data class ProfileMoneyTransferHourUpdateUiState(
    val initialState: HourState,
    val state: HourState,
) {

    /**
     * Returns true only after an edit. When the window is enabled, both times must be non-empty.
     * When it is disabled, any difference from the initial state is enough.
     */
    @Composable
    fun isReadyToUpdate(): Boolean = remember(this) {
        var isReady = false
        if (initialState != state) {
            isReady = if (state.selectionAccepted) {
                !state.startTime.isNullOrEmpty() && !state.endTime.isNullOrEmpty()
            } else {
                true
            }
        }
        return@remember isReady
    }

    fun updateState(callback: (HourState) -> HourState): ProfileMoneyTransferHourUpdateUiState =
        copy(
            state = callback(state)
        )
}
