/*
 * Preview row content that prints the progress flag, for example "Animate progress: true", and
 * recomposes when the flag flips.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun RowScope.AnimatedStepperPreviewContent(progressState: MutableState<Boolean>) {
    Text(text = "Animate progress: ${progressState.value}")
}
