/*
 * Shows a small looping Lottie spinner whose raw animation resource is chosen by the variant, and
 * previews it with the default white variant.
 */
package com.dorvano.market.productcard

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvano.market.R

@Preview
@Composable
internal fun MiniProgressIndicatorPreview() {
    ProductButtonLoading()
}

@Composable
internal fun ProductButtonLoading(
    modifier: Modifier = Modifier,
    variant: ProductLoadingVariant = ProductLoadingVariant.WHITE,
) {
    // Select resource based on variant
    val compositionResId =
        when (variant) {
            // The when has no else branch, so each new variant needs its own raw resource here.
            ProductLoadingVariant.WHITE -> R.raw.stepperloading
            ProductLoadingVariant.PURPLE -> R.raw.stepperloadingpurple
        }

    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(compositionResId))
    // Int.MAX_VALUE iterations make the spinner repeat indefinitely while it stays composed.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = Int.MAX_VALUE,
    )
    // Progress is passed as a lambda so each frame is read at draw time; a fixed 20dp size is
    // appended after the caller's modifier.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.size(20.dp),
    )
}
