/*
 * Preview host that renders RateScreen with an assigned model, send enabled and all events
 * ignored.
 */
package com.dorvano.moov.rate.impl.composable

import androidx.compose.runtime.Composable
import com.dorvano.moov.rate.impl.domain.model.MoovRatePageInfoUIModel

internal class RateScreenPreviewContent {
    /**
     * Must be assigned before Content runs.
     */
    lateinit var model: MoovRatePageInfoUIModel

    @Composable
    fun Content() {
        RateScreen(
            uiModel = model,
            uiState = RateUiState(
                isSendActive = true
            ),
            onEvent = {}
        )
    }
}
