/*
 * Shows a basket progress bar that slides in from below, driven by the percentage in the UI data.
 * An effect restarted on each new percentage picks the phase: at full progress it shows the
 * success message for 1.5 s, hides the bar, then calls onDismiss. Otherwise it shows the bar and
 * calls onAppear, or hides it and calls onDismiss, according to the visible flag.
 */
package com.dorvano.market.feature.newbasket.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.dorvano.atlas.ui.component.FloatProgressState
import com.dorvano.atlas.ui.component.ProgressBar
import com.dorvano.market.feature.newbasket.uidata.BasketProgressBarUIData
import kotlinx.coroutines.delay

@Composable
internal fun BasketProgressBar(
    uiState: BasketProgressBarUIData,
    onDismiss: () -> Unit,
    onAppear: () -> Unit,
) {
    val progressState = remember { FloatProgressState(0f) }
    val visible = remember { mutableStateOf(false) }
    // Set from message only on first composition; after that, the effect alone updates it.
    val text = remember { mutableStateOf(uiState.message) }

    val progressPercent = uiState.percentage

    // A change of visible or message alone does not rerun this. A new percentage cancels a running
    // pass, including its pending onDismiss.
    LaunchedEffect(progressPercent) {
        val percentage = uiState.percentage

        // Exact comparison, so 0.999f takes the normal branch.
        if (percentage == 1f) {
            // Full progress: show the success message briefly, then hide and dismiss
            text.value = uiState.successMessage
            progressState.setProgress(1f)
            visible.value = true

            delay(1500L)

            visible.value = false

            // Matches the 500 ms exit tween, so onDismiss runs after the slide-out ends.
            delay(500L)

            onDismiss()
        } else if (uiState.visible) {
            text.value = uiState.message
            progressState.setProgress(uiState.percentage)

            delay(100L)

            visible.value = true

            onAppear()
        } else {
            visible.value = false

            onDismiss()
        }
    }

    AnimatedVisibility(
        visible = visible.value,
        enter = slideInVertically(
            animationSpec = tween(durationMillis = 500),
            initialOffsetY = { it }
        ),
        exit = slideOutVertically(
            animationSpec = tween(durationMillis = 500),
            targetOffsetY = { it }
        ),
    ) {
        ProgressBar(
            labelText = AnnotatedString(text = text.value),
            progressState = progressState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
