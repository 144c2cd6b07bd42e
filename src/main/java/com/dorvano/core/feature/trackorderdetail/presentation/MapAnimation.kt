/*
 * Loads a Lottie animation from a URL and loops it without end, drawn across a Box that fills all
 * the space its parent allows. The composition stays null until loading finishes, so only the
 * empty Box shows until then. The looping progress value feeds LottieAnimation through a lambda,
 * so the frame is read at draw time.
 */
package com.dorvano.core.feature.trackorderdetail.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
internal fun MapAnimation(
    url: String,
    bottomOffset: Dp,
    modifier: Modifier = Modifier,
) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Url(
            url = url
        )
    )

    // IterateForever makes progress run from 0 to 1 and restart for as long as this stays in
    // composition.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )

    // Read from composition locals, so the height below is recomputed when density or screen size
    // changes.
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // Screen height minus the bottom navigation and the given offset, never below zero
    val bottomOffsetDp = with(density) {
        val screenHeightPx = configuration.screenHeightDp.dp.toPx()
        val bottomNavigationHeightPx = 48.dp.toPx()
        // For example, an 800dp screen with a 200dp bottomOffset gives 800 - 48 - 200 = 552dp.
        val remainingHeightPx = screenHeightPx - bottomNavigationHeightPx - bottomOffset.toPx()
        remainingHeightPx.coerceAtLeast(0f).toDp()
    }
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        composition?.let {
            // Passing progress as a lambda lets each frame be read at draw time.
            LottieAnimation(
                composition = it,
                progress = { progress },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
