/*
 * Holds a composable lambda that renders CleaningSection with preview state from
 * DetailScreenPreviewProvider; its three input callbacks ignore every change, so the shown state
 * never updates.
 */
package com.dorvano.moov.clean.impl.composable.component

import androidx.compose.runtime.Composable
import com.dorvano.moov.clean.impl.composable.DetailScreenPreviewProvider

object CleaningSectionSingletons {
    val cleaningSectionLambda: @Composable () -> Unit = {
        val state = DetailScreenPreviewProvider.previewState()
        CleaningSection(
            uiState = state,
            onVolumeInputChange = { _ -> },
            onCustomerResponsibilityInputChange = { _ -> },
            onRoutineInputChange = { _ -> }
        )
    }
}
