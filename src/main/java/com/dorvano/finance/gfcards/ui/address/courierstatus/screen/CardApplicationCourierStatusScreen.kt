/*
 * Shows a fixed courier-status panel with an animation, a localized title and a centered message,
 * all stacked and horizontally centered. The screen composable fills the space it is given and
 * places the panel at its top. The panel wraps its own height, fills the width and is inset by
 * horizontal and top padding. There is no state, input or callback, so the output is the same on
 * every composition.
 */
package com.dorvano.finance.gfcards.ui.address.courierstatus.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * The caller's modifier is applied only to the outer column, and each child starts from a fresh
 * Modifier, so the caller's sizing never reaches the animation or texts.
 */
@Composable
fun CardApplicationCourierStatusContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing32)
            .padding(top = Spacing.spacing99),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The animation is a square sized by a single spacing token and is loaded by its asset
        // file name.
        GFLottieDefaults(
            modifier = Modifier.size(Spacing.spacing168),
            lottie = ImageWrapper.Lottie.Asset(
                "gf_lottie_courier_info_getir.json"
            )
        )

        // The title text is looked up by key at composition time and is styled semibold in the
        // primary colour.
        Text(
            modifier = Modifier.padding(top = Spacing.spacing24),
            text = stringLocalise("GF_DOB_COURIER_PREPARATION_SCREEN_TITLE"),
            style = typography.subtitle1.withSemiBold()
                .copy(GFComposeColor.primary)
        )

        // Only this text sets center alignment, so a message that wraps to several lines stays
        // centered line by line; the title relies on the column to center its box.
        Text(
            modifier = Modifier.padding(top = Spacing.spacing16),
            text = stringLocalise("GF_CARDS_GETIR_COURIER_ASSIGN_LOADING"),
            textAlign = TextAlign.Center,
            style = typography.body1.copy(GFComposeColor.secondary)
        )
    }
}

/**
 * The screen passes its modifier only to the full-size column and calls the content with its
 * default modifier, so the content's top padding is measured from the top of the screen.
 */
@Composable
fun CardApplicationCourierStatusScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CardApplicationCourierStatusContent()
    }
}
