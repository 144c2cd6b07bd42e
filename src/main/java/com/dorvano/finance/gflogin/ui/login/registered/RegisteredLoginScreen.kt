package com.dorvano.finance.gflogin.ui.login.registered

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

// Full-screen loading overlay with a centered Lottie animation.
val loadingLambda: @Composable AnimatedVisibilityScope.() -> Unit =
  {
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(GFComposeColor.loadingBackground),
    ) {
      // The Box fills its parent and paints the loading background, so the overlay sits above the
      // content beneath it. Only the animation is centered.
      GFLottieDefaults(
        modifier = Modifier.align(
          Alignment.Center,
        ),
        lottie = ImageWrapper.Lottie.Asset(normalizeLottieAsset("gf_lottie_loading_gf.json")),
      )
    }
  }
