/*
 * Shows a cleaning progress timer on the home screen. The timer fades in or out as the view
 * model's cleaning UI state toggles its visibility flag, and taps on it are routed back to the
 * owning fragment.
 */
package com.dorvano.getirmoov.feature.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvano.getirmoov.feature.home.state.CleaningUiState
import com.dorvano.moov.clean.shared.ui.component.CleaningProgressTimer

private class CleaningContentSection(
    private val fragment: MoovHomeFragment
) {

    @Composable
    fun CleaningContent() {
        // Collected with the lifecycle, so collection pauses while the fragment is below STARTED,
        // and each new state value triggers recomposition.
        val cleaningUiStateFlow: State<CleaningUiState> =
            fragment.homeViewModel.cleaningUiStateFlow().collectAsStateWithLifecycle()

        // Both fades run for 200 ms between full and zero alpha, and the timer stays composed
        // until the exit fade finishes.
        AnimatedVisibility(
            visible = cleaningUiStateFlow.value.isVisibleState,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 200
                ),
                initialAlpha = 0f
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 200
                ),
                targetAlpha = 0f
            )
        ) {
            CleaningProgressTimer(
                timerState = cleaningUiStateFlow.value.timerState,
                onTimerTapped = { fragment.handleCleaningTimerClick() }
            )
        }
    }
}
