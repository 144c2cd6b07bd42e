/*
 * Plays one fixed loading animation through GFLottieDefaults, cropped to fill the modifier's
 * bounds, looping or not.
 */
package com.dorvano.finance.gfcomponents.components.loader

import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieConstants
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun GFMainLoader(
    modifier: Modifier = Modifier,
    looping: Boolean = true,
) {
    GFLottieDefaults(
        modifier = modifier,
        lottie = "gf_lottie_loading_getir.json".normalizeLottieAsset(),
        iterations = if (looping) LottieConstants.IterateForever else 1,
        scale = ContentScale.Crop
    )
}
