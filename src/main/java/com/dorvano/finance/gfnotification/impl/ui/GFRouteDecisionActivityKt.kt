/*
 * Draws the loading screen shown during routing. A box fills the screen with the theme background.
 * safeDrawingPadding keeps the centered animation clear of system bars and display cutouts.
 */
package com.dorvano.finance.gfnotification.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun PushDecisionLoader() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background)
            .safeDrawingPadding(),
    ) {
        // The asset name is passed through normalizeLottieAsset before it reaches the Lottie
        // component.
        GFLottieDefaults(
            modifier = Modifier.align(Alignment.Center),
            lottie = "gf_lottie_loading_gf.json".normalizeLottieAsset(),
        )
    }
}
