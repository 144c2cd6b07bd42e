/*
 * Holds one shared composable lambda that draws a CleaningInfoCard centered in a box filling all
 * available space, with a fixed MoovInfoPanelUiModel of sample text, animation URL and hex colors.
 */
package com.dorvano.moov.clean.shared.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.moov.clean.shared.domain.model.MoovInfoPanelUiModel

/**
 * As an object it has a single instance, so the lambda is created once and reused by every caller.
 */
internal object ComposableSingletonsCleaningInfoCardKt {
    /**
     * JvmField exposes the lambda to Java as a plain static field, with no getter.
     */
    @JvmField
    val cleaningInfoCardLambda: @Composable () -> Unit =
        {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The model's values are hard-coded, so every invocation renders the same card,
                // whatever the app state.
                CleaningInfoCard(
                    uiModel =
                        MoovInfoPanelUiModel(
                            text = "Bu araç yeni temizlendi. Araca giderek kiralamanı başlatabilir ve puan verebilirsin.",
                            lottieUrl = "https://cdn.example/static/d91515e6-af1d-4bdf-918a-53f96fedff43.json",
                            backgroundColor = "#EFF4FA",
                            actionButtonColor = "#008CFF",
                        ),
                )
            }
        }
}
