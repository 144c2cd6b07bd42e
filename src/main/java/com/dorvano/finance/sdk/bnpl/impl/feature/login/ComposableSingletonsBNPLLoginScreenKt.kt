/*
 * Defines a single top-level loading lambda, run as content inside an animated visibility scope,
 * that fills its space with the loading background and centres a Lottie animation.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

internal val loadingAnimationContent: @Composable AnimatedVisibilityScope.() -> Unit = 
    @Composable {
        // Filling the whole available area lets the background colour span all the space given to
        // the animation.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = GFComposeColor.loadingBackground)
        ) {
            // The asset name goes through normalizeLottieAsset before it reaches the Lottie
            // component, and the animation is pinned to the centre of the box.
            GFLottieDefaults(modifier = Modifier.align(Alignment.Center), lottie = "gf_lottie_loading_gf.json".normalizeLottieAsset())
        }
    }
