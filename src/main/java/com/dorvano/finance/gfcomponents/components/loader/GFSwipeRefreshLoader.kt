/*
 * Plays a swipe-refresh loading animation through GFLottieDefaults, cropped to fill its bounds,
 * choosing a purple or white asset by color unless the caller supplies its own lottie.
 */
package com.dorvano.finance.gfcomponents.components.loader

import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieConstants
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun GFSwipeRefreshLoader(
    modifier: Modifier = Modifier,
    color: SwipeRefreshColor = SwipeRefreshColor.Purple,
    lottie: ImageWrapper.Lottie = when (color) {
        SwipeRefreshColor.Purple -> "gf_lottie_loading_purple.json".normalizeLottieAsset()
        SwipeRefreshColor.White -> "gf_lottie_loading_white.json".normalizeLottieAsset()
    },
    looping: Boolean = true,
) {
    GFLottieDefaults(
        modifier = modifier,
        lottie = lottie,
        iterations = if (looping) LottieConstants.IterateForever else 1,
        scale = ContentScale.Crop
    )
}
