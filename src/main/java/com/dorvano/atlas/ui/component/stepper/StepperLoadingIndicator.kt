/*
 * Plays a looping Lottie spinner in the chosen color, filling whatever space the caller's modifier
 * allows.
 */
package com.dorvano.atlas.ui.component.stepper

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvano.atlas.ui.R

@Composable
fun StepperLoadingIndicator(
    modifier: Modifier,
    indicatorColor: StepperLoadingIndicatorColor
) {
    // The when covers every enum value, so adding a color will not compile until it is given a raw
    // resource here.
    val lottieId = when(indicatorColor) {
        StepperLoadingIndicatorColor.PURPLE -> R.raw.stepperloadingpurple
        StepperLoadingIndicatorColor.WHITE -> R.raw.stepperloading
    }

    val animation by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(lottieId),
    )
    // animation stays null until the resource is parsed, and LottieAnimation draws nothing until
    // then. Fit keeps the animation's aspect ratio within the bounds.
    LottieAnimation(
        composition = animation,
        modifier = modifier.fillMaxSize(),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.Fit,
    )
}
