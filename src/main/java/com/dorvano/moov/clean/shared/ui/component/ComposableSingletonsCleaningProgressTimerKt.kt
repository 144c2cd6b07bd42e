/*
 * Shows a CleaningProgressTimer over the theme background and steps it through five sample timer
 * states. A remembered index selects the current frame, and a LaunchedEffect advances it,
 * recomposing the timer each time.
 */
package com.dorvano.moov.clean.shared.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.clean.shared.domain.usecase.MoovTimerState
import kotlinx.coroutines.delay

internal object ComposableSingletonsCleaningProgressTimerKt {
    @JvmField
    val cleaningProgressTimerLambda: @Composable () -> Unit =
        {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(AtlasTheme.colors.background),
            ) {
                // remember keeps one list across recompositions; progress falls from 1 to 0.05 as
                // the shown time drops.
                val frames = remember {
                    listOf(
                        MoovTimerState("10:00", 1f),
                        MoovTimerState("07:30", 0.75f),
                        MoovTimerState("05:00", 0.5f),
                        MoovTimerState("02:15", 0.25f),
                        MoovTimerState("00:30", 0.05f),
                    )
                }
                // remember stops the index from resetting to 0 on each recomposition.
                var index by remember { mutableIntStateOf(0) }
                // Cycles through the sample timer states every three seconds.
                LaunchedEffect(Unit) {
                    // The first frame stays for three seconds before the loop starts advancing.
                    delay(3_000)
                    while (true) {
                        // With five frames, index 4 becomes (4 + 1) % 5 = 0, which restarts the
                        // cycle.
                        index = (index + 1) % frames.size
                        delay(3_000)
                    }
                }

                // onTogglePause is a no-op, so the frames keep cycling; durationMillis equals the
                // 3000 ms frame step.
                CleaningProgressTimer(
                    timerState = frames[index],
                    onTogglePause = {},
                    durationMillis = 3_000L,
                )
            }
        }
}
