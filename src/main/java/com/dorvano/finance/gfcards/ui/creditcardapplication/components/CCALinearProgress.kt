/*
 * Draws a flat horizontal progress bar: a full-width track with a second bar of the same height
 * drawn over it, covering the given fraction of the width.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

@Composable
fun CCALinearProgressView(progress: Float) {
    // The outer box sets the bar's height and paints the track color behind the indicator.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(Spacing.spacing4)
            .background(GFComposeColor.progressTrack)
    ) {
        // fillMaxWidth expects a fraction from 0 to 1; for example 0.25 fills a quarter of the
        // track from the start edge.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = progress)
                .height(Spacing.spacing4)
                .background(GFComposeColor.progressIndicator)
        )
    }
}
